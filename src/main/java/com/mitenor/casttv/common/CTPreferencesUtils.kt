/*
 * Wraps one SharedPreferences file, named after the app's package and opened in private mode,
 * behind typed put and get helpers. init must run before any other call, because every method
 * reads the lateinit field and throws until it is set.
 */
package com.mitenor.casttv.common

import android.content.Context
import android.content.SharedPreferences

object CTPreferencesUtils {

    private lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    private fun editor() = sharedPreferences.edit()

    /**
     * Each put opens a fresh editor and commits with apply, so later gets see the value at once
     * while the disk write happens in the background.
     */
    fun putBoolean(key: String?, value: Boolean) {
        editor().putBoolean(key, value).apply()
    }

    /**
     * The getters without a default fall back to false, an empty string, 0 or 0L when the key is
     * absent.
     */
    fun getBoolean(key: String?) = getBoolean(key, false)

    fun getBoolean(key: String?, defaultValue: Boolean) =
            sharedPreferences.getBoolean(key, defaultValue)

    fun putString(key: String?, value: String?) {
        editor().putString(key, value).apply()
    }

    fun getString(key: String?) = getString(key, "")

    fun getString(key: String?, defaultValue: String?) =
            sharedPreferences.getString(key, defaultValue)

    fun putInteger(key: String?, value: Int) {
        editor().putInt(key, value).apply()
    }

    fun getInteger(key: String?) = sharedPreferences.getInt(key, 0)

    fun getInteger(key: String?, defaultValue: Int) =
                sharedPreferences.getInt(key, defaultValue)

    fun putLong(key: String?, value: Long) {
        editor().putLong(key, value).apply()
    }

    fun getLong(key: String?) = sharedPreferences.getLong(key, 0L)

    fun getLong(key: String?, defaultValue: Long) =
            sharedPreferences.getLong(key, defaultValue)

}
