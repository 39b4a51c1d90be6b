/*
 * Runs the app's share flows for articles, design libraries, design elements, events and profiles.
 * Each share method checks connectivity, shows a blocking progress dialog, puts a qtype and
 * content ids into a query map, and asks a DeepLinkFactory for a short link, passing a listener
 * built with this helper and the activity. Listeners such as ProfileShareListener then call
 * dismissProgressDialog and, on success, startShareIntent with text from the getters here. The
 * progressDialog field is the state shared between a request and its callback. Without a network,
 * only a toast appears and no request is made.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.HashMap;
import java.util.Objects;

public class ShareHelper {

    /**
     * The field is public and static, so any code can read or replace the shared instance;
     * getInstance creates one only while it is null.
     */
    public static ShareHelper instance;
    /**
     * Only the most recent dialog is held. A second showProgressDialog before the first callback
     * replaces this reference, and dismissProgressDialog then closes only the newer dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * The method is synchronized so that two threads calling it at once cannot each create their
     * own instance.
     */
    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * Dismisses the progress dialog if one was shown.
     */
    public final void dismissProgressDialog() {
        // The null check covers a dismiss that arrives before any dialog has been shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows progress dialog.
     *
     * @param activity activity.
     */
    public final void showProgressDialog(Activity activity) {
        // The last argument makes the dialog non-cancelable, so it stays on screen until a share
        // listener calls dismissProgressDialog.
        progressDialog = ProgressDialog.show(activity, "",
                activity.getResources().getString(R.string.sh_preparing_sharable_link_message), false, false);
    }

    /**
     * Shares article.
     *
     * @param activity activity.
     * @param article  article to be shared.
     */
    public void shareArticle(Activity activity, Article article) {
        // A null article throws NullPointerException with this message before the network check,
        // so no dialog or request starts.
        Objects.requireNonNull(article, "article is marked non-null but is null");
        // The dialog and the link request happen only when a network is available; otherwise only
        // the toast below appears.
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            showProgressDialog(activity);

            // The article URL, not a numeric id, is what goes into the map under the "id" key.
            String articleId = article.getArticleUrl();
            String title = article.getTitle();
            ShareArticleCallback listener = new ShareArticleCallback(this,
                    activity, article);
            // The qtype here is "article". Neither the URL nor the title is checked, so either may
            // be stored as null.
            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "article");
            queryParams.put("id", articleId);
            queryParams.put("titleOfArticle", title);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(listener);
            // The factory is built and asked for the link in one step, and the result goes to the
            // listener registered just above.
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
    }

    /**
     * Share design or design library
     *
     * @param activity       activity.
     * @param myDesignDetail design library detail.
     * @param resourcePath   path of the design library
     */
    public void shareDesignLibrary(Activity activity, VRDesignLibraryDetailResult myDesignDetail, String resourcePath) {
        // Only the detail is null-checked. The resourcePath is put into the map as given, even
        // when it is null.
        Objects.requireNonNull(myDesignDetail, "myDesignDetail is marked non-null but is null");
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            showProgressDialog(activity);
            // DesignLibraryShareListener builds its text from the returned link alone, through
            // getDesignLibraryShareText.
            DesignLibraryShareListener listener = new DesignLibraryShareListener(this,
                    activity, myDesignDetail);

            HashMap queryParams = new HashMap();
            // This uses the same qtype as shareDesignLibraryWithRequestId; the two methods differ
            // by the serviceRequestId entry and by the listener class.
            queryParams.put("qtype", "designLibrary2");
            queryParams.put("resourcePath", resourcePath);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(listener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
    }

    /**
     * Share design or design library together with its service request id
     *
     * @param activity         activity.
     * @param myDesignDetail   design library detail.
     * @param resourcePath     path of the design library
     * @param serviceRequestId id of the service request
     */
    public void shareDesignLibraryWithRequestId(Activity activity, VRDesignLibraryDetailResult myDesignDetail, String resourcePath, long serviceRequestId) {
        Objects.requireNonNull(myDesignDetail, "myDesignDetail is marked non-null but is null");
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            showProgressDialog(activity);
            DesignLibraryShareListener2 listener = new DesignLibraryShareListener2(this,
                    activity, myDesignDetail);

            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "designLibrary2");
            // The id is stored as a string, so 42 becomes "42".
            queryParams.put("serviceRequestId", String.valueOf(serviceRequestId));
            queryParams.put("resourcePath", resourcePath);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(listener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
    }

    /**
     * Shares a design element under qtype "designLibrary3". The resource path is required, while
     * uniqueId is not checked and may be stored as null.
     */
    public void shareDesignElement(Activity activity, String myDesignDetailResourcePath, String uniqueId) {
        Objects.requireNonNull(myDesignDetailResourcePath, "myDesignDetailResourcePath is marked non-null but is null");
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            showProgressDialog(activity);
            // The listener keeps the path, but the text it shares comes from
            // getDesignElementShareText and the link alone.
            DesignElementShareListener listener = new DesignElementShareListener(this,
                    activity, myDesignDetailResourcePath);

            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "designLibrary3");
            queryParams.put("DESIGN_ELEMENT_RESOURCE_PATH", myDesignDetailResourcePath);
            queryParams.put("uniqueId", uniqueId);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(listener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
    }

    /**
     * Share text for an article.
     *
     * @param activity  activity.
     * @param article   article to share.
     * @param shortLink link uri
     * @return String
     */
    public final String getArticleShareText(Activity activity, Article article, Uri shortLink) {
        String desc1 = activity.getResources().getString(R.string.share_read_description_1);
        String desc2 = activity.getResources().getString(R.string.share_article_description_2);
        // Placeholders are filled one at a time: the first description here, then the name, the
        // second description and finally the link.
        String text = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__".replace("__DESCRIPTION_1__", desc1);
        // TextUtils.isEmpty treats null and empty titles alike, so either one leaves the name part
        // empty.
        if (!TextUtils.isEmpty(article.getTitle())) {
            text = text.replace("__NAME__", article.getTitle());
        } else {
            text = text.replace("__NAME__", "");
        }
        // For example, descriptions A and B, title T and link L give "A T B\n\nL".
        return text.replace("__DESCRIPTION_2__", desc2).replace("__LINK__", shortLink.toString());
    }

    /**
     * Share text for a design library.
     *
     * @param activity         activity.
     * @param myDesignDetailVr link uri
     * @return String
     */
    public final String getDesignLibraryShareText(Activity activity, Uri myDesignDetailVr) {
        // The link is put after the description and a blank line. For example, description D and
        // link L give "D\n\nL".
        String text = "__DESCRIPTION__\n\n__LINK__".replace("__DESCRIPTION__",
                activity.getResources().getString(R.string.share_design_description));
        return text.replace("__LINK__", myDesignDetailVr.toString());
    }

    /**
     * Share text for a design element.
     *
     * @param activity                   activity.
     * @param myDesignDetailResourcePath link uri
     * @return String
     */
    public final String getDesignElementShareText(Activity activity, Uri myDesignDetailResourcePath) {
        // For the same link, this returns exactly the same text as getDesignLibraryShareText.
        String text = "__DESCRIPTION__\n\n__LINK__".replace("__DESCRIPTION__",
                activity.getResources().getString(R.string.share_design_description));
        return text.replace("__LINK__", myDesignDetailResourcePath.toString());
    }

    /**
     * Shares event.
     *
     * @param activity activity.
     * @param eventId  id of the event to share.
     */
    public void shareEvent(Activity activity, int eventId) {
        // Unlike the other share methods, there is no argument check here, because eventId is a
        // primitive int.
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            showProgressDialog(activity);
            EventShareListener listener = new EventShareListener(this,
                    activity);

            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "event");
            // The id is stored boxed as an Integer, whereas shareEventNew stores its id as a
            // String.
            queryParams.put("eventId", eventId);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(listener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
    }

    /**
     * Shares an event by a string id under qtype "eventNew". The topic and mode go only to the
     * callback, not into the link parameters, and the offline message is a long toast with its own
     * text.
     */
    public void shareEventNew(Activity activity, String eventId, String topic, String mode) {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            showProgressDialog(activity);
            ShareEventCallback listener = new ShareEventCallback(this,
                    activity, topic, mode);

            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "eventNew");
            queryParams.put("eventId", eventId);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(listener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showLongToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    /**
     * Share profile.
     *
     * @param activity     activity.
     * @param resourcepath resource path of the profile
     * @param userId       id of user
     */
    public void shareProfile(Activity activity, String resourcepath, Long userId) {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(false)) {
            // The user's profession is read from shared preferences and sent as "cat".
            String catType = SharedPreferencesHelper.getInstance().getUserProfession();
            // A missing path or profession stops the share with the error toast, before any dialog
            // is shown or request made.
            if (resourcepath == null || catType == null) {
                AndroidDesignHelper.showStatusToast(activity,
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                showProgressDialog(activity);
                ProfileShareListener listener = new ProfileShareListener(this,
                        activity);

                HashMap queryParams = new HashMap();
                queryParams.put("qtype", "profile");
                queryParams.put("resourcePath", resourcepath);
                queryParams.put("cat", catType);
                // The userId is not checked, so a null Long is stored in the map as null.
                queryParams.put("userId", userId);
                DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
                builder.queryParams(queryParams);
                builder.listener(listener);
                builder.build().createShortLink();
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, "No internet connection!", 3);
        }
    }

    /**
     * Start share intent.
     *
     * @param activity activity.
     * @param message  text to share.
     */
    public final void startShareIntent(Activity activity, String message) {
        // ACTION_SEND with type text/plain and EXTRA_TEXT is the standard way to pass plain text
        // to other apps.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Wrapping the intent in a chooser makes the system show the app picker every time,
        // instead of using a remembered default app.
        activity.startActivity(Intent.createChooser(sendIntent, "Share via..."));
    }

}
