package com.skydoves.balloon

import android.content.SharedPreferences

internal class k {

    companion object {
        // Shared instance and the preferences it works with
        @Volatile
        @JvmField
        var a: k? = null

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var b: SharedPreferences
    }
}
