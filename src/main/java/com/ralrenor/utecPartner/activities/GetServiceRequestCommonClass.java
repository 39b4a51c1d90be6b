/*
 * Fetches a service request's details by id and delegates the result to a response listener that
 * holds the loader and activity. It also declares a callback interface for passing on the fetched
 * response.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsRequest;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class GetServiceRequestCommonClass {


   /**
    * Does nothing when the network check fails. Otherwise it shows the loader, builds a request
    * carrying serviceId with a null app id, and hands it to the communicator.
    */
   public static void fetchServiceRequest(Activity context, Long serviceId,UtecLoaderView loaderView) {

       if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
           loaderView.showUtecLoader(context);
           try {

               GetSrDetailsRequest getSrDetailsRequest= new GetSrDetailsRequest();
               getSrDetailsRequest.setServiceId(serviceId);
               getSrDetailsRequest.setAppId(null);
               // get service request call
               PartnerProfileServiceCommunicator.initialize(context).getServiceRequestDetails(getSrDetailsRequest, new ServiceRequestDetailsResponseListener(loaderView,context));

           } catch (Exception restError) {
               // Any exception thrown while sending hides the loader that was just shown and shows
               // a dismissible default error toast.
               loaderView.dismissUtecLoader(context);
               AndroidDesignHelper.showDismissibleErrorToast(context, context.getString(R.string.common_default_error_message));
           }
       }


   }




    /**
     * Callback with one method that receives the fetched service-request details.
     */
    public interface ReturnServiceRequestInterface {

        public void onServiceRequestReceived(GetSrDetailsResponse getSrDetailsResponse);
    }
}
