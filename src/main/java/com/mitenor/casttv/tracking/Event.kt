/*
 * Defines compile-time string constants, each a lowercase snake_case value matching its name,
 * grouped as home clicks, device scanning and connection, cast types and cast results.
 */
package com.mitenor.casttv.tracking

/**
 * As const val, each value is inlined where it is used, so a changed string takes effect only in
 * recompiled callers.
 */
object Event {

  // Home
  const val HOME = "home"
  const val HOME_PREMIUM_CLICK = "home_premium_click"
  const val HOME_CAST_CLICK = "home_cast_click"
  const val HOME_MIRROR_CLICK = "home_mirror_click"
  const val HOME_AUDIO_CLICK = "home_audio_click"
  const val HOME_VIDEO_CLICK = "home_video_click"
  const val HOME_IMAGE_CLICK = "home_image_click"
  const val HOME_YOUTUBE_CLICK = "home_youtube_click"
  const val HOME_MORE_CLICK = "home_more_click"

  // Device scan and connection
  const val DEVICE_SCAN_SHOW = "device_scan_show"
  const val DEVICE_CONNECT_SUCCESS = "device_connect_success"
  const val DEVICE_CONNECT_FAIL = "device_connect_fail"

  // Cast types
  const val CAST_YOUTUBE = "cast_youtube"
  const val CAST_AUDIO = "cast_audio"
  const val CAST_VIDEO = "cast_video"
  const val CAST_IMAGE = "cast_image"

  // Cast results
  const val CAST_MEDIA_SUCCESS = "cast_media_success"
  const val CAST_MEDIA_FAIL = "cast_media_fail"
  const val CAST_IMAGE_SUCCESS = "cast_image_success"
  const val CAST_IMAGE_FAIL = "cast_image_fail"

  /**
   * This is a separate value from DEVICE_SCAN_SHOW; the two strings differ.
   */
  const val DEVICE_SCANNED = "device_scanned"
}
