/*
 * Builds URLs for three learn-service endpoints and hands each call to the shared NetworkManager,
 * which sends it and reports to the given listener. A single instance is made with create and
 * fetched with getInstance; its Context is used only to reach NetworkManager and the preferences
 * helper. The topic-cards URL depends on the selected language, read at call time, while the two
 * topic-preference endpoints use fixed URLs.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.LearnRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.PostUserSelectedTopicsRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects.GetUserSelectedTopicsResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects.LearnResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects.PostUserSelectedTopicsResponse;

public class LearnCommunicator {

    /**
     * Set by the first create; getInstance throws IllegalStateException until then.
     */
    public static LearnCommunicator instance;
    public final Context context;


    public LearnCommunicator(final Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their Context argument.
     */
    public static synchronized LearnCommunicator create(final Context context) {
        if (instance == null) {
            instance = new LearnCommunicator(context);
        }
        return instance;
    }

    public static synchronized LearnCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(LearnCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public void getTopicCards(LearnRequest learnRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {

        String url = new StringBuilder("https://ms-api.example/")
                .append(SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode())
                .append("/learnService/getTopicCards")
                .toString();
        // The reply is mapped to LearnResponse, and that class's simple name is passed along as
        // well.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, learnRequest, LearnResponse.class,
                false, true, LearnResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getUserSelectedTopics(GetUserSelectedTopicsRequest getUserSelectedTopicsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {

        String url = "https://services.example/learnService" + "/getUsersLearnCategories";
        // GET to a fixed URL with the reply mapped to GetUserSelectedTopicsResponse; unlike
        // getTopicCards, this URL has no language segment.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, getUserSelectedTopicsRequest, GetUserSelectedTopicsResponse.class,
                false, true, GetUserSelectedTopicsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void postUserSelectedTopics(PostUserSelectedTopicsRequest postUserSelectedTopicsRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {

        String url = "https://services.example/learnService" + "/addPreferences";
        // POST counterpart that sends the chosen topics, using the same flag values as the other
        // two calls.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postUserSelectedTopicsRequest, PostUserSelectedTopicsResponse.class,
                false, true, PostUserSelectedTopicsResponse.class.getSimpleName(), true, networkManagerListener);
    }
}
