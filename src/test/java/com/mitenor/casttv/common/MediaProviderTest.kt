/*
 * Fills the fake media store with three videos, an image and an audio row, then checks what
 * MediaProvider builds for each kind. Rows come newest first by date_added, the path is reused as
 * the thumbnail, and a row without a file path is left out. runBlocking runs the test body as a
 * coroutine, so the loaders can be called from it.
 */
package com.mitenor.casttv.common

import android.content.ContentValues
import android.provider.MediaStore
import com.mitenor.casttv.model.RTMediaModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Duration is written only when it is given, so the image row leaves that column empty. A null
     * path mimics a row with no file.
     */
    private fun insert(uri: android.net.Uri, name: String, path: String?, added: Long, mime: String, duration: Long? = null) {
        app.contentResolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.DATA, path)
            put(MediaStore.MediaColumns.DATE_ADDED, added)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            duration?.let { put("duration", it) }
        })
    }

    @Test
    fun loadsEachKindNewestFirstAndSkipsRowsWithoutAFile() = runBlocking {
        FakeMediaStore.install()
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        insert(videos, "old.mp4", "/sdcard/Movies/old.mp4", 100, "video/mp4", 61_000)
        insert(videos, "new.mkv", "/sdcard/Movies/new.mkv", 200, "video/x-matroska", 5_000)
        // This row is the newest of all but has no path, and the expected video list omits it.
        insert(videos, "gone.mp4", null, 300, "video/mp4", 1_000)
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "/sdcard/DCIM/a.jpg", 50, "image/jpeg")
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "s.mp3", "/sdcard/Music/s.mp3", 70, "audio/mpeg", 180_000)
        val provider = MediaProvider(app)

        // new.mkv (added 200) comes before old.mp4 (added 100), and each item's thumbnals equals
        // its path.
        assertEquals(listOf(
            RTMediaModel(CTMediaType.Video.value, "new.mkv", path = "/sdcard/Movies/new.mkv", duration = 5_000, timeRecent = 200,
                thumbnals = "/sdcard/Movies/new.mkv", type = "video/x-matroska"),
            RTMediaModel(CTMediaType.Video.value, "old.mp4", path = "/sdcard/Movies/old.mp4", duration = 61_000, timeRecent = 100,
                thumbnals = "/sdcard/Movies/old.mp4", type = "video/mp4"),
        ), provider.loadVideos())
        assertEquals(listOf(RTMediaModel(CTMediaType.Image.value, "a.jpg", path = "/sdcard/DCIM/a.jpg", timeRecent = 50,
            thumbnals = "/sdcard/DCIM/a.jpg", type = "image/jpeg")), provider.loadImages())
        // Audio is compared only by media type and duration, so the other fields are left
        // unchecked.
        assertEquals(listOf(CTMediaType.Audio.value to 180_000L), provider.loadAudios().map { it.mediaType to it.duration })
    }
}
