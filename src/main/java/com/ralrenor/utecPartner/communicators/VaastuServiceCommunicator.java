/*
 * Sends vastu-check calls to one base path. Each method builds its full endpoint by appending an
 * operation name, then hands the request, the HTTP method and the expected response class to
 * NetworkManager, which delivers the outcome through the supplied listener. One instance is shared
 * through a static field: getOrCreateInstance fills it, getInstance only reads it, and the Context
 * captured at first creation is reused for every later call.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects.DirectionDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects.RoomDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetDirectionDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetVaastuScoreResponse;

import org.json.JSONObject;

public class VaastuServiceCommunicator {

    public final Context context;

    public static VaastuServiceCommunicator instance;

    public VaastuServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads cannot each create an instance. Once the field is set, any
     * later Context passed here is ignored and the first one stays.
     */
    public static synchronized VaastuServiceCommunicator getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new VaastuServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Needs an earlier getOrCreateInstance call; otherwise it throws IllegalStateException instead
     * of returning null.
     */
    public static synchronized VaastuServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(VaastuServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public void getDirectionDetails(DirectionDetailsRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://ms-api.partner-api.example/vastuCheck" + "/getDirectionDetails";
        // The response class's simple name, here GetDirectionDetailsResponse, is passed as an
        // extra string argument alongside the class itself. getRoomDetails and getRoomList follow
        // the same pattern.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, GetDirectionDetailsResponse.class, false, true, GetDirectionDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    public void getRoomDetails(RoomDetailsRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://ms-api.partner-api.example/vastuCheck" + "/getRoomDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, GetRoomDetailsResponse.class, false, true, GetRoomDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }


    /**
     * This call uses GET rather than POST, so its inputs travel in the SimpleGetRequest, whose
     * query parameters the caller fills in.
     */
    public void getRoomList(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://ms-api.partner-api.example/vastuCheck" + "/getRoomList";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, GetRoomsListLatestResponse.class, false, true, GetRoomsListLatestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Unlike the other calls, the body is a raw JSONObject sent through executeJsonRequest, with
     * no class-name argument. The catch rethrows the same exception, so failures reach the caller
     * exactly as they would without the try block.
     */
    public void getVastuScore(JSONObject request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        try {
            String endPoint = "https://ms-api.partner-api.example/vastuCheck" + "/getVastuScore";
            NetworkManager.getOrCreateInstance(context).executeJsonRequest(Request.Method.POST, endPoint, request, GetVaastuScoreResponse.class, false, true, networkManagerListener);
        } catch (Exception e) {
            throw e;
        }
    }
}
