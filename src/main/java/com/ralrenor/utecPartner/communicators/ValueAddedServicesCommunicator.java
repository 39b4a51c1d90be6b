/*
 * Groups the value-added-service and construction-advisory calls. Each method picks a fixed
 * endpoint under one base path, uses GET for lookups or POST for submissions, and passes the
 * request plus the expected response class to NetworkManager, which reports back through the
 * caller's listener; none returns data directly. The single shared instance lives in a static
 * field set by getOrCreateInstance, and getInstance only reads it. Every call reuses the Context
 * captured at first creation to reach NetworkManager. The profile-image method differs by
 * targeting a presigned-URL endpoint on another host.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.ExistingServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteCalendarRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteConsultancyRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteRescheduleRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteVehicleRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.PincodeWiseServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnBookingsOfVehicleResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnDateAndHolidaysResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteVehicleResponseWithPincode;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.GetValueServicesResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.VaastuFileResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.getImagesResponse;

public class ValueAddedServicesCommunicator {
    /**
     * Held to look up NetworkManager on each request; for the shared instance it stays the Context
     * from the first getOrCreateInstance call.
     */
    public final Context context;

    public static ValueAddedServicesCommunicator instance;

    public ValueAddedServicesCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Synchronized lazy creation: the first caller's Context wins, and the arguments of later
     * calls are ignored.
     */
    public static synchronized ValueAddedServicesCommunicator getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new ValueAddedServicesCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until getOrCreateInstance has stored an instance, so callers
     * must create it first.
     */
    public static synchronized ValueAddedServicesCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ValueAddedServicesCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * A GET with a SimpleGetRequest built by the caller. The response class's simple name is
     * passed as the extra string argument, as in the other lookup calls here.
     */
    public void getBookingsOfVehicle(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getBookingsOfVehicle";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, OnBookingsOfVehicleResponse.class, false, true, OnBookingsOfVehicleResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Builds its own query, taking serviceName from the argument and fixing fileType to image. For
     * serviceName "vastu", the request carries serviceName=vastu and fileType=image, and the reply
     * is read as getImagesResponse.
     */
    public void getFilesForSlider(String serviceName, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getFilesForSlider";
        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("serviceName", serviceName);
        request.getQueryParams().put("fileType", "image");
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, getImagesResponse.class, false, true, getImagesResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Hits the same getFilesForSlider endpoint, but the caller sets every query parameter itself
     * rather than having fileType forced to image. The reply is mapped to PlansImageVideoResponse
     * instead.
     */
    public void getPlansImageVideo(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getFilesForSlider";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, PlansImageVideoResponse.class, false, true,PlansImageVideoResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Sent as a GET even though it takes a typed OnSiteCalendarRequest; NetworkManager decides how
     * that object's fields reach the server.
     */
    public void getCalendar(OnSiteCalendarRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getCalender";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, OnSiteCalendarResponse.class, false, true, OnSiteCalendarResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Also a GET with a typed request; the reply is read as OnSiteVehicleResponseWithPincode.
     */
    public void selectVehicle(OnSiteVehicleRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/selectVehicle";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, OnSiteVehicleResponseWithPincode.class, false, true, OnSiteVehicleResponseWithPincode.class.getSimpleName(), true, networkManagerListener);
    }

    public void getSlotsAndHolidays(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getSlotsAndHolidays";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, OnDateAndHolidaysResponse.class, false, true, OnDateAndHolidaysResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Sample vastu files come from this value-added base path, not from the vastuCheck host that
     * VaastuServiceCommunicator uses.
     */
    public void getSampleVastuFiles(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getSampleVastuFiles";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, VaastuFileResponse.class, false, true, VaastuFileResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * No parameters are added here, so the caller's SimpleGetRequest alone decides the query.
     */
    public void getServices(SimpleGetRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/getServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, endPoint, request, GetValueServicesResponse.class, false, true, GetValueServicesResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * A POST whose reply shares ExistingServiceDetailsResponse with
     * getExistingConstructionAdvisory, so both lists are parsed by the same type.
     */
    public void getPincodeWiseConstructionAdvisoryList(PincodeWiseServiceRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/pincodeWiseConstructionAdvisoryList";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, ExistingServiceDetailsResponse.class, false, true, ExistingServiceDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * The submission calls postConstructionAdvisory, postRescheduleConsultancyAppointment and
     * postServices all expect ValueAddedServiceRequestResponse. They differ only in endpoint and
     * request type.
     */
    public void postConstructionAdvisory(OnSiteConsultancyRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/postConstructionAdvisory";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, ValueAddedServiceRequestResponse.class, false, true, ValueAddedServiceRequestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Although it fetches existing records, it sends the ExistingServiceRequest as the body of a
     * POST.
     */
    public void getExistingConstructionAdvisory(ExistingServiceRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/existingConstructionAdvisory";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, ExistingServiceDetailsResponse.class, false, true, ExistingServiceDetailsResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Uses its own endpoint rather than resubmitting through postConstructionAdvisory, while
     * expecting the same reply type.
     */
    public void postRescheduleConsultancyAppointment(OnSiteRescheduleRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/postRescheduleConsultancyAppointment";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, ValueAddedServiceRequestResponse.class, false, true, ValueAddedServiceRequestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Generic service submission with a ValueAddedRequest. Its endpoint path is also the one
     * stamped into the request by updateProfileImage.
     */
    public void postServices(ValueAddedRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        String endPoint = "https://services.partner-api.example/valueAddedService" + "/postServices";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, endPoint, request, ValueAddedServiceRequestResponse.class, false, true, ValueAddedServiceRequestResponse.class.getSimpleName(), true, networkManagerListener);
    }

    /**
     * Changes the caller's request by setting its endPoint to valueAddedService/postServices, then
     * posts it to the getPresignedURL address on the ms-api host instead of the base path used
     * elsewhere. The reply maps to UpdateProfileImageResponse.
     */
    public void updateProfileImage(UpdateProfileImageRequest request, NetworkManagerListener<String> networkManagerListener) throws RestError {
        request.setEndPoint("valueAddedService/postServices");
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, "https://ms-api.partner-api.example/v1/getPresignedURL", request, UpdateProfileImageResponse.class, false, true, UpdateProfileImageRequest.class.getSimpleName(), true, networkManagerListener);
    }
}
