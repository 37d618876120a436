/*
 * Taps the first video in VideosActivity, using a list set directly on the MainViewModel that Koin
 * holds. With no device connected, the tap must open BottomSheetScanDevices and start no activity.
 * After five turns are spent, it must open DialogWatchAds and not the scan sheet.
 */
package com.mitenor.casttv.presentation.media

import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.mitenor.casttv.common.CTMediaType
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.dialog.DialogWatchAds
import com.mitenor.casttv.presentation.main.MainViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosActivityTapTest {
    /**
     * Fetched when the test class is created, so Koin must already have been started by the
     * application at that point.
     */
    private val viewModel = GlobalContext.get().get<MainViewModel>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun tapVideo(): VideosActivity {
        // The value from before the activity starts lets the wait below notice, by reference, when
        // the screen's own load has replaced it.
        val unloaded = viewModel.videosData.value
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        // The screen's own load posts its list later; set the test's list only after it.
        idleUntil { viewModel.videosData.value !== unloaded }
        viewModel.videosData.value = listOf(RTMediaModel(mediaType = CTMediaType.Video.value, mediaName = "clip", path = "/sdcard/clip.mp4"))
        idleUntil { videos.binding.rcvVideos.findViewHolderForAdapterPosition(0) != null }
        videos.binding.rcvVideos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return videos
    }

    @Test
    fun withNoDeviceATapOpensTheScanSheet() {
        val videos = tapVideo()
        idleUntil { videos.supportFragmentManager.fragments.any { it is BottomSheetScanDevices } }
        assertNull(shadowOf(videos).nextStartedActivity)
    }

    @Test
    fun withNoTurnsLeftATapOpensTheWatchAdsDialog() {
        // Five calls to minusCastingTurn are meant to use up the turns, so the tap is expected to
        // offer the ad and not the scan sheet.
        repeat(5) { CTUtils.minusCastingTurn() }
        val videos = tapVideo()
        idleUntil { videos.supportFragmentManager.fragments.any { it is DialogWatchAds } }
        assertFalse(videos.supportFragmentManager.fragments.any { it is BottomSheetScanDevices })
    }
}
