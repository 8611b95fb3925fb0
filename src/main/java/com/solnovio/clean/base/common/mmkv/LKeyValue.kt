/*
 * Reads and writes strings and booleans in one private SharedPreferences file. The file is fetched
 * through App.CONTEXT on each access, so it works only after App.onCreate.
 */
package com.solnovio.clean.base.common.mmkv

import android.content.Context
import com.solnovio.clean.base.App

/**
 * 本地键值存储，重启后仍在（SharedPreferences）
 */
object LKeyValue {

    private val prefs get() = App.CONTEXT.getSharedPreferences("lkeyvalue", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    /**
     * apply writes to disk in the background; a read right after already sees the new value.
     */
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
