/*
 * Covers CTUtils' daily casting turns, its duration formatting, and how a video tap is gated once
 * no turns remain. Premium status lives in the IAPUtils singleton, so tearDown resets it along
 * with Koin to keep the next test from starting as premium.
 */
package com.mitenor.casttv.common

import android.content.ContentValues
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.google.android.gms.ads.ez.IAPUtils
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.dialog.DialogWatchAds
import com.mitenor.casttv.presentation.media.VideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CTUtilsTest {
    @After
    fun tearDown() {
        stopKoin()
        IAPUtils.getInstance().setPremium(false)
    }

    @Test
    fun eachDayStartsAtFiveTurnsAndNeverGoesBelowZero() {
        // Stores 0 under a key made from yesterday's date. Today's count still reads 5, so a day
        // with no turns left does not carry over.
        val yesterday = SimpleDateFormat("dd/MM/yyy").format(Date(System.currentTimeMillis() - 86_400_000))
        CTPreferencesUtils.putInteger(yesterday, 0)
        assertEquals(5, CTUtils.castingTurn)
        // Six decrements from 5 stop at 0 instead of reaching -1.
        repeat(6) { CTUtils.minusCastingTurn() }
        assertEquals(0, CTUtils.castingTurn)
        CTUtils.plusCastingTurn()
        assertEquals(1, CTUtils.castingTurn)
    }

    @Test
    fun durationsReadTheSameInEveryTimeZone() {
        val zone = TimeZone.getDefault()
        // The default zone is shared by the whole JVM, so finally restores it for other tests.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            // 3,599,000 ms is 59 min 59 s and shows no hours field, while 3,723,000 ms is 1 h 2
            // min 3 s and gains one. Kolkata's half-hour offset would show up in the output if a
            // zone were applied.
            assertEquals("59:59", CTUtils.formatDurationLong(3_599_000))
            assertEquals("01:02:03", CTUtils.formatDurationLong(3_723_000))
            // 46,800,000 ms is exactly 13 hours.
            assertEquals("13:00:00", CTUtils.formatDurationInt(46_800_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun castingAVideoWithNoTurnLeftOffersAdsUnlessPremium() {
        // Installed before the insert, so the resolver's media URIs reach the fake.
        FakeMediaStore.install()
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4")
            put(MediaStore.MediaColumns.DATA, "/sdcard/Movies/clip.mp4")
        })
        // Uses up all five of today's turns before the screen loads.
        repeat(5) { CTUtils.minusCastingTurn() }
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        val list = videos.binding.rcvVideos
        idleUntil { list.adapter!!.itemCount == 1 }
        // Lays the list out so it creates the row that getChildAt(0) returns.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Counts the ads dialogs and scan sheets showing after one tap. executePendingTransactions
        // makes the fragments the tap added visible to the count right away.
        fun tapAndCount(): Pair<Int, Int> {
            list.getChildAt(0).performClick()
            videos.supportFragmentManager.executePendingTransactions()
            val shown = videos.supportFragmentManager.fragments
            return shown.count { it is DialogWatchAds } to shown.count { it is BottomSheetScanDevices }
        }
        // With no turns left, the tap shows only the ads dialog. After premium, a second tap adds
        // the scan sheet while the first dialog is still showing, which gives 1 to 1.
        assertEquals(1 to 0, tapAndCount())
        IAPUtils.getInstance().setPremium(true)
        assertEquals(1 to 1, tapAndCount())
    }
}
