/*
 * Sends content requests through the API's aemResponseProxy service. Most methods GET the aemProxy
 * path with a request naming a resourcePath and a type, and they differ only in the request class,
 * the type string and the response class NetworkManager parses into. fetchContactCard and
 * fetchWebViewLink use their own paths, and fetchContactCard is the only POST. A shared instance
 * is created by getOrCreate and read by getInstance, its Context is handed to NetworkManager on
 * every call, and replies reach callers through the NetworkManagerListener.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.AboutUtechRequest;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.ArticleInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetBudgetDisclaimer;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequestNew;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.VideoInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.AboutUtechResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.ArticleInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.VideoInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.WebViewLinkResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.LanguagePartnerRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.LanguagePartnerResponse;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.responseObject.GetDocumentLinkResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetDesignElementDetailRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetWebViewLinkRequest;

public class AemProxyServiceCommunicator
{
    /**
     * Holds the single instance. It stays null until getOrCreate runs, and nothing in this class
     * clears it.
     */
    public static AemProxyServiceCommunicator sharedInstance = null;
    /**
     * Used on every call to obtain the NetworkManager, and fixed once the instance is built.
     */
    public final Context context;


    public AemProxyServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Builds the instance on the first call only. Later callers get the same object whatever
     * context they pass, so the first Context wins. Synchronization stops two first calls from
     * each creating an instance.
     */
    public static synchronized AemProxyServiceCommunicator getOrCreate(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new AemProxyServiceCommunicator(context);
        }

        return sharedInstance;
    }

    /**
     * Never creates an instance. It throws IllegalStateException unless getOrCreate has already
     * run.
     */
    public static synchronized AemProxyServiceCommunicator getInstance()
    {
        if (sharedInstance == null)
        {
            throw new IllegalStateException(AemProxyServiceCommunicator.class.getSimpleName() + " is not initialized,"
                                                    + " call getInstance(...) first");
        }

        return sharedInstance;
    }

    /**
     * Builds a GetCustomerCallRequest with the given resourcePath and an empty type, GETs aemProxy
     * and parses the reply as GetSupportResponse. A null resourcePath is passed through unchanged,
     * because nothing here checks it.
     */
    public void fetchSupport(String resourcePath,
                             NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
    throws RestError
    {
        String url = "https://api.example/aemResponseProxy" + "/aemProxy";
        GetCustomerCallRequest request = new GetCustomerCallRequest();
        request.setResourcePath(resourcePath);
        request.setType("");
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                                                                url,
                                                                request,
                                                                GetSupportResponse.class,
                                                                false,
                                                                true,
                                                                GetSupportResponse.class.getSimpleName(),
                                                                true,
                                                                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Identical to fetchSupport except that the sixth executeRequest argument is false instead of
     * true. That flag is the only thing separating the two methods, so choose between them by what
     * NetworkManager does with it.
     */
    public void fetchSupportAlternate(String resourcePath,
                             NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
            throws RestError
    {
        String url = "https://api.example/aemResponseProxy" + "/aemProxy";
        GetCustomerCallRequest request = new GetCustomerCallRequest();
        request.setResourcePath(resourcePath);
        request.setType("");
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                request,
                GetSupportResponse.class,
                false,
                false,
                GetSupportResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Posts to getContactCard instead of the proxy path. The request carries the requestType and a
     * null appId. Like fetchSupportAlternate, it passes false as the sixth argument, and the reply
     * is parsed as GetCustomerCallResponse.
     */
    public void fetchContactCard(String requestType, NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener) throws RestError
    {
        String url = "https://api.example/aemResponseProxy" + "/getContactCard";
        GetCustomerCallRequestNew request = new GetCustomerCallRequestNew();
        // appId is set to null explicitly, so the request never relies on whatever default
        // GetCustomerCallRequestNew gives it.
        request.setAppId(null);
        request.setRequestType(requestType);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                request,
                GetCustomerCallResponse.class,
                false,
                false,
                GetCustomerCallResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Same proxy GET as fetchSupport, but it sends an ArticleInfoRequest with type "article", so
     * the reply is parsed as ArticleInfoResponse.
     */
    public void fetchArticleInfo(String resourcePath,
        NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError {
      String url = "https://api.example/aemResponseProxy" + "/aemProxy";
      ArticleInfoRequest request = new ArticleInfoRequest();
      request.setResourcePath(resourcePath);
      request.setType("article");
      NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
          url,
          request,
          ArticleInfoResponse.class,
          false,
          true,
          ArticleInfoResponse.class.getSimpleName(),
          true,
          networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Mirrors fetchArticleInfo with a VideoInfoRequest and type "video", and maps the reply to
     * VideoInfoResponse.
     */
    public void fetchVideoInfo(String resourcePath,
        NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError {
      String url = "https://api.example/aemResponseProxy" + "/aemProxy";
      VideoInfoRequest request = new VideoInfoRequest();
      request.setResourcePath(resourcePath);
      request.setType("video");
      NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
          url,
          request,
          VideoInfoResponse.class,
          false,
          true,
          VideoInfoResponse.class.getSimpleName(),
          true,
          networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Sends a GetDesignElementDetailRequest with an empty type to the proxy and parses the reply
     * as GetDocumentLinkResponse, which is the resolved document link.
     */
    public void fetchDocumentLink(String resourcePath,
                                NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
            throws RestError {
        String url = "https://api.example/aemResponseProxy" + "/aemProxy";
        GetDesignElementDetailRequest request = new GetDesignElementDetailRequest();
        request.setResourcePath(resourcePath);
        request.setType("");
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                request,
                GetDocumentLinkResponse.class,
                false,
                true,
                GetDocumentLinkResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Sends the caller-built request unchanged to getWebViewLink. Unlike the proxy methods, this
     * one sets nothing on the request, so whatever the caller filled in is sent.
     */
    public void fetchWebViewLink(GetWebViewLinkRequest request,
                                 NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
    throws RestError {

        String url = "https://api.example/aemResponseProxy" + "/getWebViewLink";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
            url,
            request,
            WebViewLinkResponse.class,
            false,
            true,
            WebViewLinkResponse.class.getSimpleName(),
            true,
            networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Takes a fully built AboutUtechRequest and sets no fields on it. Its contents come entirely
     * from the caller, and the reply is parsed as AboutUtechResponse.
     */
    public void fetchAboutUtech(AboutUtechRequest requestSample,
                                NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
        throws RestError
    {
        String url = "https://api.example/aemResponseProxy" + "/aemProxy";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
            url,
            requestSample,
            AboutUtechResponse.class,
            false,
            true,
            AboutUtechResponse.class.getSimpleName(),
            true,
            networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Forwards the caller's LanguagePartnerRequest to the proxy path as is, and parses the reply
     * as LanguagePartnerResponse.
     */
    public void fetchLanguagePartner(LanguagePartnerRequest requestSample,
                                NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
    throws RestError
    {
        requestSample.toString();
        String url = "https://api.example/aemResponseProxy" + "/aemProxy";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                requestSample,
                LanguagePartnerResponse.class,
                false,
                true,
                LanguagePartnerResponse.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }

    /**
     * Wraps the resourcePath in a GetBudgetDisclaimer with an empty type and parses the proxy
     * reply as GetBudgetDisclaimerResponce.
     */
    public void fetchBudgetDisclaimer(String resourcePath,
                                   NetworkManagerListener<String> networkManagerIntegerNetworkManagerListener)
            throws RestError
    {
        String url = "https://api.example/aemResponseProxy" + "/aemProxy";
        GetBudgetDisclaimer request = new GetBudgetDisclaimer();
        request.setResourcePath(resourcePath);
        request.setType("");
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET,
                url,
                request,
                GetBudgetDisclaimerResponce.class,
                false,
                true,
                GetBudgetDisclaimerResponce.class.getSimpleName(),
                true,
                networkManagerIntegerNetworkManagerListener);
    }
}
