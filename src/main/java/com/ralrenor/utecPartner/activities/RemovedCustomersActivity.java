/*
 * Shows a paged list of customers whose status is "removed" and lets the user restore or delete
 * one of them. onCreate binds the views, builds two dialogs that cannot be cancelled by back or
 * outside touch, attaches the adapter and a scroll listener, then asks for the first page through
 * loadCustomers. Each page request sends the "removed" status with pageSize and pageOffset, and
 * hands this activity to RemovedCustomersResponseListener. The isLoading flag keeps two page
 * requests from running at once. The confirm buttons send a status update for the customer at
 * selectedIndex and drop that row from the local list at once, without waiting for the server's
 * answer.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.RemoveCustomerAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.Customers;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.GetCustomerByStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.UpdateCustomerStatusRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class RemovedCustomersActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = RemovedCustomersActivity.class.getSimpleName();

    public RecyclerView recyclerView;
    /**
     * The adapter is built over this same list, so rows change by mutating it and calling
     * notifyDataSetChanged; being final, it is never replaced.
     */
    public final List<Customers> customers = new ArrayList<>();
    public RemoveCustomerAdapter adapter;
    public RelativeLayout emptyView;
    /**
     * Read by both confirm buttons; it must be a valid index into customers when they are pressed,
     * or get and remove throw IndexOutOfBoundsException.
     */
    public int selectedIndex = 0;
    public UtecLoaderView loaderView;
    public Dialog restoreDialog, deleteDialog;
    /**
     * Set true just before a page request and reset here only when the request throws RestError;
     * while it stays true, loadCustomers returns without doing anything.
     */
    public boolean isLoading = false;
    /**
     * Only totalCount has an explicit initializer, but currentPage and lastPage also start at 0 as
     * int fields.
     */
    public int currentPage,lastPage,totalCount = 0;
    public boolean loadFailed = false;
    /** Set once a page comes back with no customer list. */
    public boolean isLastPage = false;
    public Integer pageOffset = 0;
    /**
     * Each request asks for 10 records starting at pageOffset, so the first call asks for records
     * 0 to 9.
     */
    public final Integer pageSize = 10;

    @Override
    public void onBackPressed() {
        // The result is set before finish so the calling screen receives RESULT_OK along with this
        // activity's own launching intent.
        setResult(RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removed_customers);
        ImageView backImg = findViewById(R.id .back_button);
        recyclerView = findViewById(R.id.recycler_view);
        TextView noRemovedCtm = findViewById(R.id.no_removed_customers);
        emptyView = findViewById(R.id.relative_empty);
        loaderView = findViewById(R.id.utec_loader_view);

        // set up the click listener
        backImg.setOnClickListener(this);

        // Restore customer Dialog set up
        restoreDialog = new Dialog(RemovedCustomersActivity.this);
        restoreDialog.setCancelable(false);
        restoreDialog.setCanceledOnTouchOutside(false);

        //Delete customer Dialog set up
        deleteDialog = new Dialog(RemovedCustomersActivity.this);
        deleteDialog.setCancelable(false);
        deleteDialog.setCanceledOnTouchOutside(false);

        // Set Recycler view data
        recyclerView.setHasFixedSize(true);

        // Kept final and shared with the scroll listener, which needs the same layout manager the
        // RecyclerView uses.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RemoveCustomerAdapter(this.getApplicationContext(), customers, itemClickListener);
        recyclerView.setAdapter(adapter);

        // loads the next page when the list is scrolled to its end
        recyclerView.addOnScrollListener(new RemovedCustomersScrollListener(this, layoutManager));
        // First page load; pageOffset is still 0 here.
        loadCustomers();

    }

    /**load list of customers**/
    public final void loadCustomers() {
        // Guards against overlapping requests, for example when the scroll listener fires again
        // before the previous page has answered.
        if(!isLoading) {
            // check network availibility
            if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {

                // loader show
                if(customers == null || customers.isEmpty())
                    loaderView.showUtecLoader(this);

                try {
                    // Set before the call so that a second trigger during the request is ignored.
                    isLoading = true;
                    final GetCustomerByStatusRequest request = new GetCustomerByStatusRequest("removed",pageSize,pageOffset);
                    // call for service
                    PartnerProfileServiceCommunicator.initialize(this.getApplicationContext()).getCustomersByStatus(request, new RemovedCustomersResponseListener(this));

                } catch (final RestError e) {
                    //dismiss loader
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    loaderView.dismissUtecLoader(this);
                    // Cleared on failure so a later call can retry the same page.
                    isLoading = false;
                }
            } else {
                // error
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                // isLoading was never set on this path, so there is nothing to reset.
                loaderView.dismissUtecLoader(this);
            }
        }
    }

    /**
     * Field initializers run during construction, before onCreate, so the adapter built in
     * onCreate receives a non-null listener even though this line comes later in the file.
     */
    public final RecyclerViewClickListener itemClickListener = new RemovedCustomersItemClickListener(this);

    public final void updateCustomerStatus(int customerId, final String status) {
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            // Only "restored" and "deleted" show the loader; any other status sends the request
            // without it.
            if(status.equals("restored"))
                loaderView.showUtecLoader(this);
            else if(status.equals("deleted"))
                loaderView.showUtecLoader(this);
            UpdateCustomerStatusRequest request = new UpdateCustomerStatusRequest(customerId, status);

            try {
                // The status is passed on so the response listener knows which action it is
                // answering.
                PartnerProfileServiceCommunicator.initialize(this.getApplicationContext()).updateCustomerStatus(request, new CustomerStatusResponseListener(this, status));
            } catch (final RestError restError) {
                //dismiss loader
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                loaderView.dismissUtecLoader(this);
            }
        } else {
            // error
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            loaderView.dismissUtecLoader(this);
        }
    }

    /*-----------------Function on View Click options -----------------------------------*/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // on back pressed
            case R.id.back_button:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            // On restore button click
            case R.id.confirm_button_restore:
                // The id is read before the row is removed, because remove shifts later rows down
                // one index and would change what selectedIndex points to.
                updateCustomerStatus(customers.get(selectedIndex).getCustomerId(), "restored");

                // On button removal remove it from adapter and notify
                customers.remove(selectedIndex);
                // The row is gone locally as soon as the request is sent; a failed update does not
                // bring it back here.
                adapter.notifyDataSetChanged();

                restoreDialog.dismiss();
                break;

             // On cancel of restore dialog
            case R.id.cancel_button_restore:
                if(restoreDialog != null)
                    restoreDialog.dismiss();
                break;

            // On delete button click
            case R.id.confirm_button_delete:
                updateCustomerStatus(customers.get(selectedIndex).getCustomerId(), "deleted");

                //On delete remove it from the adpater
                customers.remove(selectedIndex);
                adapter.notifyDataSetChanged();

                deleteDialog.dismiss();
                break;

            // On cancel of delete dialog
            case R.id.cancel_button_delete:
                if(deleteDialog != null)
                    deleteDialog.dismiss();
                break;

        }
    }
}
