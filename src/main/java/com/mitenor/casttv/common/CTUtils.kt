/*
 * Holds app-wide helpers for clock-style duration text, cover art embedded in a media URI, and a
 * daily count of casting turns. The count is kept in CTPreferencesUtils under a key built from
 * today's date, so CTPreferencesUtils.init must run first.
 */
package com.mitenor.casttv.common

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object CTUtils {

    const val TYPE_VIDEO = "TYPE_VIDEO"
    const val TYPE_AUDIO = "TYPE_AUDIO"
    const val TYPE_IMAGE = "TYPE_IMAGE"
    const val FIRST_INTRO = "FIRST_INTRO"
    const val FIRST_OPEN_APP = "FIRST_OPEN_APP"

    /**
     * Worked example: 3,725,000 ms gives 01:02:05, while 125,000 ms is under an hour and gives
     * 02:05.
     */
    fun formatDurationLong(duration: Long): String {
        // Durations of an hour or more get a 24-hour field. Formatting is in UTC, so the device's
        // time zone never shifts the fields.
        return if (duration >= 3600000) durationFormat("HH:mm:ss").format(duration) else durationFormat("mm:ss").format(duration)
    }

    fun formatDurationInt(duration: Int): String {
        return if (duration >= 3600000) durationFormat("HH:mm:ss").format(duration) else durationFormat("mm:ss").format(duration)
    }

    private fun durationFormat(pattern: String) = SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Returns the picture embedded in the file at path, or null when it has none or when opening
     * or reading it throws; the retriever is released either way.
     */
    fun getAlbumArt(path: String, context: Context): ByteArray? {
        val mmr = MediaMetadataRetriever()
        var art: ByteArray? = null
        try {
            mmr.setDataSource(context, Uri.parse(path))
            art = mmr.embeddedPicture

        } catch (e: Exception) {
        } finally {
            mmr.release()
        }
        return art
    }

    // Casting turns are stored per day, keyed by today's date.
    fun dateKey(): String {
        val date = Date()

        return SimpleDateFormat("dd/MM/yyy").format(date)
    }

    /**
     * A date with nothing stored yet reads as 5, so each new day starts at 5 turns.
     */
    val castingTurn: Int get() {
        return CTPreferencesUtils.getInteger(dateKey(), 5)
    }

    fun plusCastingTurn() {
        var turn = CTPreferencesUtils.getInteger(dateKey(), 5)
        turn += 1
        CTPreferencesUtils.putInteger(dateKey(), turn)
    }

    /**
     * Never goes below 0: at 0, the same 0 is written back.
     */
    fun minusCastingTurn() {
        var turn = CTPreferencesUtils.getInteger(dateKey(), 5)
        if (turn > 0) {
            turn -= 1
        }
        CTPreferencesUtils.putInteger(dateKey(), turn)
    }

}
