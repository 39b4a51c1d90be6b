/*
 * Routes an incoming link URI to an Activity launch. dispatch either hands the URI straight to
 * handleDeepLink or first asks Firebase Dynamic Links to expand it. The success listener passes
 * the expanded link on to the same handler, and the failure listener opens MainActivity.
 * handleDeepLink starts the intent that UriToIntentMapper resolves. When that intent is null, it
 * opens MainActivity after storing the link's last id query value in SharedPreferencesHelper.
 */
package com.ralrenor.utecPartner.dispatchers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.utils.UriToIntentMapper;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
@Getter
@ToString
public class LinkDispatcher {

    @NonNull
    private final Activity activity;

    @NonNull
    private final Uri uri;

    public void dispatch() {
        // Service links are handled directly; short dynamic links are resolved through Firebase first.
        if(!(this.uri != null && this.uri.toString().contains("/service?")) && (this.uri != null && ((this.uri.toString().contains("https://deeplinks-one.example")) || (this.uri.toString().contains("https://deeplinks-two.example"))))){

            // Both listeners are scoped to the activity, so the Tasks API drops them when it
            // stops, and a result that arrives later launches nothing.
            FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
                    .addOnSuccessListener(activity, onSuccessListener)
                    .addOnFailureListener(activity, onFailureListener);
        }
        else {
            handleDeepLink(uri);
        }
    }

    private final OnSuccessListener onSuccessListener = new OnSuccessListener<PendingDynamicLinkData>() {
        @Override
        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
            Uri deepLongLink = null;
            if (pendingDynamicLinkData != null) {
                deepLongLink = pendingDynamicLinkData.getLink();
            }

            handleDeepLink(deepLongLink);
        }
    };

    private final OnFailureListener onFailureListener = new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Clears any stored data collection id so that none from an earlier link stays stored.
            SharedPreferencesHelper.getInstance().setDatacollectionId(null);
            activity.startActivity(intent);
        }
    };

    private void handleDeepLink(Uri deepLongLink) {
        Intent mainActivityIntent;
        UriToIntentMapper uriToIntentMapper = new UriToIntentMapper(activity.getApplicationContext());
        mainActivityIntent = uriToIntentMapper.resolveIntent(deepLongLink, "");
        String id = null;
        try{
            // Takes the last of the repeated id parameters, so "?id=a&id=b" gives "b". With no id
            // parameter the index is -1, and a null URI fails on the call; both exceptions leave
            // id null.
            id = deepLongLink.getQueryParameters("id").toArray(new String[0])[deepLongLink.getQueryParameters("id").toArray(new String[0]).length-1];
        }catch (Exception exception){
            id = null;
        }

        if(mainActivityIntent != null){
            activity.startActivity(mainActivityIntent);
        }
        else{
            Intent intent = new Intent(activity, MainActivity.class);
            SharedPreferencesHelper.getInstance().setDatacollectionId(id);
            activity.startActivity(intent);
        }
    }

}
