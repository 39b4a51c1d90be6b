/*
 * Keeps a process-wide list of public key strings, refreshed from the "encodedKeys" JSON array in
 * shared preferences. initialize(context) creates the single shared instance on the first call and
 * returns it on later calls. getInstance() returns that instance and throws IllegalStateException
 * if initialize has not run. Both are synchronized on the class.
 */
package com.ralrenor.utecPartner.managers;

import android.content.Context;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lets Jackson skip unknown JSON properties if this class is deserialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicKeyManager {

    public static final String tag = NetworkManager.class.getSimpleName();

    public static PublicKeyManager instance;

    public Context context;
    public ArrayList<String> publicKey = new ArrayList<>();

    public PublicKeyManager() {
    }

    public static synchronized PublicKeyManager initialize(Context context) {
        if (instance == null) {
            // Only the first context is kept; later calls return the existing instance and ignore
            // their argument.
            instance = new PublicKeyManager(context);
        }
        return instance;
    }

    public static synchronized PublicKeyManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(tag + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up here.
     */
    public ArrayList<String> getPublicKey() {
        return publicKey;
    }

    public ArrayList<String> getUpdatedKey() {
        try {
            // Parsing happens before the list is cleared, so if the stored text is not a valid
            // JSON array, the exception is printed and the previous keys stay.
            JSONArray publicKeyJsonArray = new JSONArray(SharedPreferencesHelper.getInstance().preferences.getString("encodedKeys", ""));
            // Writes into the shared instance's list, not necessarily this object's, so call it on
            // the instance from getInstance for the returned list to hold the new keys.
            instance.publicKey.clear();

            for (int i0 = 0; i0 < publicKeyJsonArray.length(); i0++) {
                String key = publicKeyJsonArray.getString(i0);
                instance.publicKey.add(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference, and a later getUpdatedKey clears and refills whichever list the
     * shared instance then holds.
     */
    public void setPublicKey(final ArrayList<String> publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        return "PublicKeyManager(context=" + PublicKeyManager.this.getContext() + ", publicKey=" + PublicKeyManager.this.getPublicKey() + ")";
    }

    public PublicKeyManager(Context context) {
        this.context = context;
    }
}
