package com.skydoves.balloon

import android.content.SharedPreferences

internal class BalloonPersistence {

    companion object {
        // Shared instance and the preferences it works with
        @Volatile
        @JvmField
        var instance: BalloonPersistence? = null

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferenceManager: SharedPreferences
    }
}
