/*
 * Talks to the event service to read one event by id, list events, read event details, record
 * interest and clicks, and register. getEventDetail and postInterestedStatus build their request
 * objects from plain arguments. The other methods pass a caller-built request straight to
 * NetworkManager. Replies are delivered only through the listener: interest and click calls both
 * parse into StyleLikeResponse, and registration parses into the generic RestResponse.
 * initialize(Context) must create the single shared instance before getInstance() is used.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.responseObjects.StyleLikeResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.MarkEventAsIntrestedRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventDeatilsResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventsRegisterRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventsClicksRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventsListRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;

public class EventServiceCommunicator {

    /**
     * Set once in the constructor; every request uses it to fetch NetworkManager.
     */
    public final Context context;
    /**
     * Null until initialize runs; getInstance throws while it is null.
     */
    public static EventServiceCommunicator instance;

    public EventServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance on the first call only; the context passed on later calls is ignored.
     */
    public static synchronized EventServiceCommunicator initialize(Context context) {
        if (EventServiceCommunicator.instance == null) {
            EventServiceCommunicator.instance = new
                    EventServiceCommunicator(context);
        }
        return EventServiceCommunicator.instance;
    }

    /**
     * Never creates the instance, so a call before initialize fails with IllegalStateException.
     */
    public static synchronized EventServiceCommunicator getInstance() {
        if (EventServiceCommunicator.instance == null) {
            throw new IllegalStateException(EventServiceCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return EventServiceCommunicator.instance;
    }

    /**
     * Builds a new SimpleGetRequest for each call and puts the id into its query parameters under
     * eventId. The id is not added to the path, which ends in a slash.
     */
    public void getEventDetail(int eventId, NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/eventService" + "/eventDetail/";
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        simpleGetRequest.getQueryParams().put("eventId", eventId);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, apiUrl,simpleGetRequest, EventDeatilsResponse.class, false, true, EventDeatilsResponse.class.getSimpleName(), true, listener);

    }

    /**
     * eventId is a String here, while getEventDetail takes an int. The id and the flag are wrapped
     * in a MarkEventAsIntrestedRequest built on the spot.
     */
    public void postInterestedStatus(String eventId, boolean status,NetworkManagerListener<String> listener) throws RestError {

        String apiUrl = "https://services.contractor-portal.example/eventService" + "/postInterestedStatus";
        MarkEventAsIntrestedRequest intrestedStatusPayload = new MarkEventAsIntrestedRequest(eventId,status);
        // The reply is parsed as StyleLikeResponse, a class from the style favourite objects.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, intrestedStatusPayload,
                StyleLikeResponse.class, false, true, StyleLikeResponse.class.getSimpleName(), true, listener);

    }

    /**
     * One page of upcoming or past events, as the request's listing type, offset and limit say.
     */
    public void getEventsList(EventsListRequest request, NetworkManagerListener<String> listener) throws RestError {
        String apiUrl = "https://services.contractor-portal.example/eventService" + "/eventsList";
        // Listing is sent as a POST with the request object, unlike getEventDetail's GET with
        // query parameters.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, request,
                EventsListResponse.class, false, true, EventsListResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Unlike getEventDetail, this posts a request object to /eventDetails and parses the reply as
     * EventsDetailsResponse instead of EventDeatilsResponse.
     */
    public void getEventDetails(EventDetailsRequest request, NetworkManagerListener<String> listener) throws RestError {
        String apiUrl = "https://services.contractor-portal.example/eventService" + "/eventDetails";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, request,
                EventsDetailsResponse.class, false, true, EventsDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Records a click of the request's operation type, such as marking interest in the event.
     */
    public void postEventClick(EventsClicksRequest request, NetworkManagerListener<String> listener) throws RestError {
        String apiUrl = "https://services.contractor-portal.example/eventService" + "/eventClicks";
        // Shares StyleLikeResponse with postInterestedStatus, so both reach their listeners in the
        // same reply shape.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, request,
                StyleLikeResponse.class, false, true, StyleLikeResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Registration posts the request to /registerEvent and parses the reply as the generic
     * RestResponse instead of an event-specific class.
     */
    public void registerForEvent(EventsRegisterRequest request, NetworkManagerListener<String> listener) throws RestError {
        String apiUrl = "https://services.contractor-portal.example/eventService" + "/registerEvent";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, apiUrl, request,
                RestResponse.class, false, true, RestResponse.class.getSimpleName(), true, listener);
    }
}
