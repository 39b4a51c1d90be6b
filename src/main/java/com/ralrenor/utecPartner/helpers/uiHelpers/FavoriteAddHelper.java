/*
 * Holds two app-wide flags, like and favorite, in one shared instance made by getOrCreate; both
 * start false and change only through their setters. The constructor makes sure
 * SharedPreferencesHelper's instance exists but keeps nothing from it, and since the flags are
 * Boolean, a setter can store null.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class FavoriteAddHelper {
    public static FavoriteAddHelper instance;

    public Boolean isLike = false;
    public Boolean isFavorite = false;

    public FavoriteAddHelper(Context context) {
        this.isLike = false;
        this.isFavorite = false;
        SharedPreferencesHelper.getOrCreateInstance(context);
    }

    public static synchronized FavoriteAddHelper getOrCreate(Context context) {
        if (instance == null) {
            instance = new FavoriteAddHelper(context);
        }
        return instance;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Boolean getIsFavorite() {
        return this.isFavorite;
    }

    public void setIsLike(Boolean like) {
        this.isLike = like;
    }

    public Boolean getIsLike() {
        return this.isLike;
    }
}
