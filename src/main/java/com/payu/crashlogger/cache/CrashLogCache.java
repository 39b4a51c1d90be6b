/*
 * Keeps crash logs as one JSON array string in a private SharedPreferences file, reached through a
 * lazily created shared instance. saveLogs overwrites and commits the string. getLogs parses it
 * and then blanks it, so each saved batch is handed out once.
 */
package com.payu.crashlogger.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;

@Instrumented
public final class CrashLogCache {
    public CrashLogCache(Context context) {
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        // The editor is fetched once and reused by every saveLogs call; it stays null when there
        // are no preferences.
        this.editor = sharedPreferences == null ? null : sharedPreferences.edit();
    }

    @Nullable
    public static volatile CrashLogCache instance;

    @Nullable
    public Context context;

    @Nullable
    public SharedPreferences preferences;

    @Nullable
    public SharedPreferences.Editor editor;

    @NotNull
    public static final Provider Provider = new Provider();

    public final Boolean saveLogs(String jsonArray) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString("KEY_PAYU_LOGS", jsonArray);
        }
        SharedPreferences.Editor editorToCommit = this.editor;
        // commit writes synchronously and reports success; with no editor the result is null
        // rather than false.
        return editorToCommit == null ? null : Boolean.valueOf(editorToCommit.commit());
    }

    /** Reads the stored logs and clears them from the preferences. */
    @NotNull
    public final JSONArray getLogs() throws JSONException {
        JSONArray jSONArray;
        synchronized (this) {
            jSONArray = new JSONArray();
            SharedPreferences prefs = this.preferences;
            String string = prefs == null ? null : prefs.getString("KEY_PAYU_LOGS", "");
            // A blank stored string, the default when nothing was saved, yields an empty array.
            if (!(string.length() == 0)) {
                jSONArray = new JSONArray(string);
            }
            // Clearing runs inside the same lock as the read, so two getLogs calls on this
            // instance cannot both return one batch.
            saveLogs("");
        }
        return jSONArray;
    }
    public static final class Provider {

        @NotNull
        public final CrashLogCache getInstance(@NotNull Context context) {
            CrashLogCache crashLogCache;
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check stops two threads from building two caches. Only the first context
            // passed in is kept.
            CrashLogCache existingCache = instance;
            if (existingCache != null) {
                return existingCache;
            }
            synchronized (this) {
                CrashLogCache lockedCache = instance;
                if (lockedCache == null) {
                    lockedCache = new CrashLogCache(context);
                    instance = lockedCache;
                }
                crashLogCache = lockedCache;
            }
            return crashLogCache;
        }
    }
}
