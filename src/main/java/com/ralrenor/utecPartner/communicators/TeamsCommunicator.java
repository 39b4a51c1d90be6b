/*
 * Sends team calls to one remote teams service. Each public method pairs a fixed URL and HTTP verb
 * with the caller's request object and a response class, then hands them to the shared
 * NetworkManager obtained from the stored Context. Each method returns void, so a result can reach
 * the caller only through the NetworkManagerListener<String> it supplies, or through an exception.
 * The intended path is to create the object once with getOrCreate and fetch it later with
 * getInstance. The only state is the static instance and the Context it was built with.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects.GetTeamCustomerInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.joinRequest.JoinRequest;
import com.ralrenor.utecPartner.serviceObjects.teamSettingServiceObject.responseObject.TeamMembersListResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.AddToTeamFromJoinRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.AddUserToTeamRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamMemberRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.IgnoreJoinRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.JoinTeamRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.TeamMemberStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.AddToTeamFromJoinResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.AddUserToTeamResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamMemberResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.IgnoreJoinResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.JoinTeamResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ListShareResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.MediaResponseObject;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.TeamMemberStatusResponse;

/**
 * Holds no per-call state, so one instance can serve every team call in turn. All variation
 * between calls lives in the URL, verb, request object and response class each method passes.
 */
public class TeamsCommunicator {

    /**
     * The shared instance, null until getOrCreate first runs. getInstance checks it for null
     * before returning it.
     */
    public static TeamsCommunicator instance;

    /**
     * Passed to NetworkManager.getOrCreateInstance on every request. When the singleton path is
     * used, this is the Context from the first getOrCreate call.
     */
    public final Context context;

    /**
     * Synchronized on the class, so two threads racing on first use cannot each build an instance.
     * Only the first call's context is used; every later call returns the existing object and
     * ignores its argument.
     */
    public static synchronized TeamsCommunicator getOrCreate(Context context) {
        // This null check is the only thing that keeps later calls from replacing the stored
        // instance and its Context.
        if (TeamsCommunicator.instance == null) {
            TeamsCommunicator.instance = new TeamsCommunicator(context);
        }
        return TeamsCommunicator.instance;
    }

    /**
     * Lookup for callers that have no Context at hand. It never creates an instance, so
     * getOrCreate has to run at least once before this is called.
     */
    public static synchronized TeamsCommunicator getInstance() {
        if (TeamsCommunicator.instance == null) {
            // Reached when getOrCreate has never run; it fails fast with IllegalStateException
            // instead of returning null.
            throw new IllegalStateException(TeamsCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return TeamsCommunicator.instance;
    }

    /**
     * The constructor is public, so constructing directly gives an object separate from the shared
     * instance and leaves the static field untouched.
     */
    public TeamsCommunicator(Context context) {
        this.context = context;
    }

    //region JoinTeam
    public void joinTeam(final JoinTeamRequest joinTeamRequest, final NetworkManagerListener<String> listener) throws RestError {
        // Both parts are string literals, so Java folds them into one constant at compile time;
        // moving the host means editing it in every method. A POST here sends a join request,
        // while getJoinTeamRequests uses this same path with GET to read them.
        final String url = "https://teams.api.example/teamsService" + "/joinTeamRequests";
        // Every call in this class passes the same argument layout. In order: verb, URL, request
        // object, expected response class, false, true, the response class's simple name as text,
        // true, then the listener. Nothing here catches RestError, so whatever this call throws
        // goes straight to the caller.
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        joinTeamRequest,
                        JoinTeamResponse.class,
                        false,
                        true,
                        JoinTeamResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region SendPost
    public void sendPost(final PostDataRequest postDataRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to /sendPost with the caller's PostDataRequest. The reply type handed over is
        // PostDataResponse.
        final String url = "https://teams.api.example/teamsService" + "/sendPost";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        postDataRequest,
                        PostDataResponse.class,
                        false,
                        true,
                        PostDataResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region GetMedia
    public void getMedia(final SimpleGetRequest getMediaRequest, final NetworkManagerListener<String> listener) throws RestError {
        // GET to /getMedia. A SimpleGetRequest is still passed as the request object even though
        // the verb is GET.
        final String url = "https://teams.api.example/teamsService" + "/getMedia";
        // The simple name MediaResponseObject is the string passed in the tag position, matching
        // the response class given just before it.
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        getMediaRequest,
                        MediaResponseObject.class,
                        false,
                        true,
                        MediaResponseObject.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region GetShareTeamList
    public void getShareTeamList(final SimpleGetRequest getShareTeamListRequest, final NetworkManagerListener<String> listener) throws RestError {
        // GET to /getShareTeamList, with ListShareResponse as the reply type.
        final String url = "https://teams.api.example/teamsService" + "/getShareTeamList";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        getShareTeamListRequest,
                        ListShareResponse.class,
                        false,
                        true,
                        ListShareResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region GetCustomerTeam
    public void getCustomerTeam(final SimpleGetRequest getCustomerTeamRequest, final NetworkManagerListener<String> listener) throws RestError {
        // GET to /getCustomerTeam. Its response class, GetTeamCustomerInfoResponse, comes from a
        // different service-object package than most others here.
        final String url = "https://teams.api.example/teamsService" + "/getCustomerTeam";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        getCustomerTeamRequest,
                        GetTeamCustomerInfoResponse.class,
                        false,
                        true,
                        GetTeamCustomerInfoResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region ShareUtecContent
    public void shareUtecContent(final ShareUtecRequest shareUtecRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to the share path, sending the ShareUtecRequest; the path text must stay exactly as
        // written for the call to reach the same route.
        final String url = "https://teams.api.example/teamsService" + "/shareUtecCotent";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        shareUtecRequest,
                        ShareUtecResponse.class,
                        false,
                        true,
                        ShareUtecResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region GetJoinTeamRequests
    public void getJoinTeamRequests(final SimpleGetRequest getJoinTeamRequest, final NetworkManagerListener<String> listener) throws RestError {
        // Same path as joinTeam, but with GET and a SimpleGetRequest. The reply is described by
        // JoinRequest rather than by a class named as a response.
        final String url = "https://teams.api.example/teamsService" + "/joinTeamRequests";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        getJoinTeamRequest,
                        JoinRequest.class,
                        false,
                        true,
                        JoinRequest.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region DeleteTeam
    public void deleteTeam(final DeleteTeamRequest deleteTeamRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to /deleteTeam with the caller's DeleteTeamRequest. The verb is POST, not DELETE,
        // and the identifying data travels in the request object.
        final String url = "https://teams.api.example/teamsService" + "/deleteTeam";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        deleteTeamRequest,
                        DeleteTeamResponse.class,
                        false,
                        true,
                        DeleteTeamResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region GetTeamMemberList
    public void getTeamMembers(final SimpleGetRequest getTeamMembersRequest, final NetworkManagerListener<String> listener) throws RestError {
        // GET to /getTeamMemberList, read into TeamMembersListResponse.
        final String url = "https://teams.api.example/teamsService" + "/getTeamMemberList";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        getTeamMembersRequest,
                        TeamMembersListResponse.class,
                        false,
                        true,
                        TeamMembersListResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region AddUsersToTeam
    public void addUsersToTeam(final AddUserToTeamRequest addUserToTeamRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to /addUsers with one AddUserToTeamRequest.
        final String url = "https://teams.api.example/teamsService" + "/addUsers";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        addUserToTeamRequest,
                        AddUserToTeamResponse.class,
                        false,
                        true,
                        AddUserToTeamResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region DeleteTeamMember
    public void deleteTeamMember(final DeleteTeamMemberRequest deleteTeamMemberRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to /deleteTeamMember. Like deleteTeam, it uses POST and carries the member details
        // in the request object.
        final String url = "https://teams.api.example/teamsService" + "/deleteTeamMember";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        deleteTeamMemberRequest,
                        DeleteTeamMemberResponse.class,
                        false,
                        true,
                        DeleteTeamMemberResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region GetTeamMemberStatus
    public void getTeamMemberStatus(final TeamMemberStatusRequest teamMemberStatusRequest, final NetworkManagerListener<String> listener) throws RestError {
        // Although this reads a member's status, it uses POST to /teamMember with a
        // TeamMemberStatusRequest body, not a GET.
        final String url = "https://teams.api.example/teamsService" + "/teamMember";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        teamMemberStatusRequest,
                        TeamMemberStatusResponse.class,
                        false,
                        true,
                        TeamMemberStatusResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region IgnoreJoinRequest
    public void ignoreJoinRequest(final IgnoreJoinRequest ignoreJoinRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to /ignoreJoinRequest. It shares the argument layout with acceptJoinRequest and
        // differs only in path, request type and response type.
        final String url = "https://teams.api.example/teamsService" + "/ignoreJoinRequest";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        ignoreJoinRequest,
                        IgnoreJoinResponse.class,
                        false,
                        true,
                        IgnoreJoinResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion

    //region AcceptJoinRequest
    public void acceptJoinRequest(final AddToTeamFromJoinRequest addToTeamFromJoinRequest, final NetworkManagerListener<String> listener) throws RestError {
        // POST to /acceptJoinRequest with an AddToTeamFromJoinRequest, read into
        // AddToTeamFromJoinResponse.
        final String url = "https://teams.api.example/teamsService" + "/acceptJoinRequest";
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.POST,
                        url,
                        addToTeamFromJoinRequest,
                        AddToTeamFromJoinResponse.class,
                        false,
                        true,
                        AddToTeamFromJoinResponse.class.getSimpleName(),
                        true,
                        listener);
    }
    //endregion
}
