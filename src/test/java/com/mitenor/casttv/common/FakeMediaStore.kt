/*
 * Registers an in-memory SQLite database under the media authority, so ContentResolver calls from
 * the app reach it. The table comes from the URI's second path segment, and query and insert go
 * straight to SQLite. Delete and update change nothing and report 0 rows.
 */
package com.mitenor.casttv.common

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * The "media" provider for tests (Robolectric has none): one in-memory table per media kind
 * (content://media/external/{video,audio,images}/media), answering projection, selection and order.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * A null path makes an in-memory database that disappears with the provider. Its column names
     * match the MediaStore columns the tests insert.
     */
    private val db = SQLiteDatabase.create(null).apply {
        for (t in listOf("video", "audio", "images")) {
            execSQL("CREATE TABLE $t (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, date_added INTEGER, mime_type TEXT, duration INTEGER)")
        }
    }

    private fun table(uri: Uri) = uri.pathSegments[1]
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        db.query(table(uri), projection, selection, args, null, null, order)
    /**
     * Appends the new row id to the URI. SQLite's insert returns -1 on failure, which would end
     * the URI in /-1.
     */
    override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Must run before the app or a test uses the resolver for media URIs.
         */
        fun install() = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)!!
    }
}
