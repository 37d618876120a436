/*
 * All three loaders share query and differ only in the content URI, the media type tag and whether
 * a duration column is read. Images have no duration column. Rows come sorted by date added,
 * largest first. Rows without a file path are skipped, and the path also serves as the thumbnail
 * source.
 */
package com.mitenor.casttv.common

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.mitenor.casttv.model.RTMediaModel

/**
 * Reads the device's videos, audios and images from MediaStore, newest first. The path is the
 * file's path on the device, which MyServer serves to the TV.
 */
class MediaProvider(private val context: Context) : IMediaProvider {

    override suspend fun loadVideos(): ArrayList<RTMediaModel> =
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CTMediaType.Video, MediaStore.Video.Media.DURATION)

    override suspend fun loadAudios(): List<RTMediaModel> =
        query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, CTMediaType.Audio, MediaStore.Audio.Media.DURATION)

    override suspend fun loadImages(): ArrayList<RTMediaModel> =
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CTMediaType.Image, null)

    private fun query(uri: Uri, type: CTMediaType, durationColumn: String?): ArrayList<RTMediaModel> {
        val result = ArrayList<RTMediaModel>()
        // listOfNotNull drops the null duration column for images, leaving four columns. The
        // cursor indices below follow this order: 0 name, 1 path, 2 date added, 3 MIME type, 4
        // duration.
        val projection = listOfNotNull(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            durationColumn,
        ).toTypedArray()
        // A null cursor leaves the result empty; use closes the cursor even if reading throws.
        context.contentResolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(1) ?: continue
                // Index 4 is read only when the duration column was projected; images get 0.
                result.add(
                    RTMediaModel(
                        mediaType = type.value,
                        mediaName = cursor.getString(0),
                        path = path,
                        duration = if (durationColumn != null) cursor.getLong(4) else 0,
                        timeRecent = cursor.getLong(2),
                        thumbnals = path,
                        type = cursor.getString(3),
                    )
                )
            }
        }
        return result
    }
}
