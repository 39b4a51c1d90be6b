/*
 * Reacts to taps on a customer search result row, where the click action type picks between
 * dialling, messaging or opening the customer's module screen. Each branch reads the customer from
 * the activity's searchResults at the tapped position. That list must therefore still match the
 * rows shown when the tap arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class CustomerSearchItemClickListener implements RecyclerViewClickListener {

    public final CustomerSearchActivity activity;

    public CustomerSearchItemClickListener(CustomerSearchActivity activity) { this.activity = activity; }


    @Override
    public final void onRecyclerItemClick(View v, int position, int enquiryType) {


        // CALL_CUSTOMER opens the dialer and MESSAGE_CUSTOMER opens messaging for the customer's
        // number. Any other type opens the customer module.
        switch (enquiryType) {

            case ClickAction.CALL_CUSTOMER:
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // shows the unavailable-number message instead of starting an intent.
                if (!TextUtils.isEmpty(activity.searchResults.get(position).getCustomerDetails().getMobileNumber()))
                {
                    // ACTION_DIAL only fills the dialer with the number, and the user still places
                    // the call. For example, a number 9876543210 becomes the URI tel:9876543210.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(
                            Uri.parse(AppHelpers.createStringBuilder("tel:")
                                    .append(activity.searchResults.get(position).getCustomerDetails().getMobileNumber())
                                    .toString()));
                    activity.startActivity(callIntent);
                } else
                    AppHelpers.showCustomerSearchMessage(activity, R.string.cu_mobile_number_unavailable, activity.getApplicationContext(), 2);
                break;
            // Uses the same emptiness rule as the call branch. A present number opens an sms URI
            // built by Uri.fromParts, which escapes the number as needed.
            case ClickAction.MESSAGE_CUSTOMER:

                if (!TextUtils.isEmpty(activity.searchResults.get(position).getCustomerDetails().getMobileNumber()))
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms",
                            activity.searchResults.get(position).getCustomerDetails().getMobileNumber(), null)));

                else
                    AppHelpers.showCustomerSearchMessage(activity, R.string.cu_mobile_number_unavailable, activity.getApplicationContext(), 2);

                break;
            default:
                Intent intent = new Intent(activity.getApplicationContext(),
                        CustomerModuleActivity.class);
                // Only the customer id is passed to the module screen as an extra.
                intent.putExtra("customerId", activity.searchResults.get(position).getCustomerDetails().getId()
                );
                // The activity's onActivityResult receives request code 22 when
                // CustomerModuleActivity returns.
                activity.startActivityForResult(intent,22);
                break;
        }
    }
}
