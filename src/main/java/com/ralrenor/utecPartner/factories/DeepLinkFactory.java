/*
 * Builds a Firebase short dynamic link and reports it to a DeepLinkFactoryListener.
 * createShortLink appends queryParams to a fixed site URL. That URL becomes the link parameter of
 * a long link on a dynamic-link host, with the app package as apn, and Firebase is asked to
 * shorten it. onCompleteListener then passes the outcome to listener. Both activity and listener
 * must be set before createShortLink runs, since both are dereferenced without checks.
 */
package com.ralrenor.utecPartner.factories;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Joiner;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(builderClassName = "DeepLinkFactoryBuilder")
@ToString
@Getter
public class DeepLinkFactory {
    private Activity activity;

    private DeepLinkFactoryListener listener;

    private Map queryParams;

    /**
     * Starts a Lombok builder with the activity preset; the other fields still come from the
     * builder's setters.
     */
    public static DeepLinkFactoryBuilder builder(Activity activity) {
        return new DeepLinkFactoryBuilder().activity(activity);
    }

    public void createShortLink(){
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        String url = "https://www.homesite.example";
        Map<String, Object> map = new HashMap<>();
        map.put("link", buildUrl(url, queryParams));
        map.put("apn", activity.getApplicationContext().getPackageName());
        // The inner URL is encoded once more as a value here, so its own parameter values end up
        // encoded twice: {id: "a b"} gives link=https%3A%2F%2Fwww.homesite.example%3Fid%3Da%2Bb.
        url = buildUrl("https://deeplinks-one.example", map);

        builder.setLongLink(Uri.parse(url))
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, onCompleteListener);
    }

    private String buildUrl(String url, Map<String, Object> queryParams) {
        if (queryParams == null || queryParams.isEmpty()) {
            return url;
        }

        // encode the values
        Map<String, Object> encoded = new HashMap<>(queryParams);
        for (Map.Entry<String, Object> entry : encoded.entrySet()) {
            try {
                // This overwrites the values in a copy of the caller's map. Replacing existing keys
                // does not disturb the iteration. A null value throws NullPointerException, and
                // keys are not encoded.
                encoded.put(entry.getKey().toString(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }
        // Pairs are joined in HashMap iteration order, which is not fixed, so the order of
        // parameters in the result can vary between calls.
        String params = Joiner.on("&").withKeyValueSeparator("=").join(encoded);

        return url + "?" + params;
    }

    private final OnCompleteListener onCompleteListener = new OnCompleteListener<ShortDynamicLink>() {
        @Override
        public void onComplete(Task<ShortDynamicLink> task) {
            Uri shortUrl = null;
            Uri previewUrl = null;

            // getResult() throws for a failed task, so only read it on success
            if (task.isSuccessful() && task.getResult() != null) {
                shortUrl = task.getResult().getShortLink();
                previewUrl = task.getResult().getPreviewLink();
            }

            // Called on success and failure alike; on failure, or when there is no result, both
            // URIs are null.
            listener.onDeepLinkCreated(task.isSuccessful(), shortUrl, previewUrl);
        }
    };
}
