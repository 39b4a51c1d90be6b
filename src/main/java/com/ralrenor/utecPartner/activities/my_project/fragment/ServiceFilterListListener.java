/*
 * Fills the fragment's status and service filter lists from a filter-list reply and, when the
 * fragment's static resetSelection flag is set, preselects the statuses whose value contains
 * "completed". Each list gets a selected "All" entry first, then the reply's items, and its
 * adapter is told to redraw. The loader is dismissed before anything else. A missing or
 * non-success reply shows the default error toast, while an exception inside the try ends the
 * handler without any toast. The lists are appended to and never cleared here, so they fill
 * correctly only if they start empty.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListResponse;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListService;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.Status;
import com.ralrenor.utecPartner.databinding.FragmentsMyProjectServiceRequestBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ServiceFilterListListener implements NetworkManagerListener {
    public final MyWorkServiceRequestFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        FragmentsMyProjectServiceRequestBinding fragmentsMyProjectServiceRequestBinding = fragment.binding;
        Objects.requireNonNull(fragmentsMyProjectServiceRequestBinding);
        UtecLoaderView utecLoaderView = fragmentsMyProjectServiceRequestBinding.utecLoaderView;
        Context context = fragment.mContext;
        Objects.requireNonNull(context);
        utecLoaderView.dismissUtecLoader(context);
        try {
            // The status comparison ignores case, so "SUCCESS" and "success" both pass.
            if (response == null || !StringsKt.equals("success", response.getStatus(), true)) {
                Context toastContext = fragment.mContext;
                Objects.requireNonNull(toastContext);
                AndroidDesignHelper.showDismissibleErrorToast(toastContext, toastContext.getString(R.string.common_default_error_message));
                return;
            }
            ServiceFilterListResponse serviceFilterListResponse = (ServiceFilterListResponse) response;
            if (serviceFilterListResponse.getPayload() != null) {
                // The "All" entry is added whenever a payload exists, even if the status list is
                // null, but the adapter is refreshed only when statuses are present.
                fragment.statusSpinnerItems.add(new MyProjectSpinnerObject(0, fragment.getString(R.string.all), "All", true));
                if (serviceFilterListResponse.getPayload().getStatus() != null) {
                    for (Status status : serviceFilterListResponse.getPayload().getStatus()) {
                        fragment.statusSpinnerItems.add(new MyProjectSpinnerObject(0, status.getTranslatedName(), status.getRequestStatus(), false));
                    }
                    ArrayAdapter statusAdapter = fragment.statusAdapter;
                    Objects.requireNonNull(statusAdapter);
                    statusAdapter.notifyDataSetChanged();
                }
                // The service list likewise always gets its "All" entry at index 0 ahead of the
                // reply's services.
                fragment.serviceSpinnerItems.add(new ServiceFilterListService(0, fragment.getString(R.string.all), true));
                if (serviceFilterListResponse.getPayload().getServices() != null) {
                    fragment.serviceSpinnerItems.addAll(serviceFilterListResponse.getPayload().getServices());
                    RecyclerView.Adapter serviceAdapter = fragment.serviceAdapter;
                    Objects.requireNonNull(serviceAdapter);
                    serviceAdapter.notifyDataSetChanged();
                }
                // The flag is static, so it is shared by every fragment instance; it is cleared at
                // the end of this block, so preselection runs once each time it is set.
                if (MyWorkServiceRequestFragment.resetSelection) {
                    // Preselect every status whose value contains "completed"
                    Iterator<MyProjectSpinnerObject> it = fragment.statusSpinnerItems.iterator();
                    // Position counts the index of the current item so the spinner can be pointed
                    // at the matching row.
                    int position = 0;
                    while (true) {
                        if (it.hasNext()) {
                            int nextPosition = position + 1;
                            // Position only turns negative if the count overflows int, and then
                            // throwIndexOverflow throws.
                            if (position >= 0) {
                                MyProjectSpinnerObject item = it.next();
                                // Every item, "All" included, is deselected first, so only
                                // matching items end up selected.
                                item.setSelected(false);
                                Locale locale = Locale.ROOT;
                                // Case-insensitive substring match: with items All, Pending and
                                // Completed, only Completed at position 2 is selected, the spinner
                                // moves to 2 and selectedStatus becomes its value. If two items
                                // match, both stay selected but the spinner and selectedStatus
                                // keep the later one.
                                if (StringsKt.contains(item.getValue().toLowerCase(locale), "Completed".toLowerCase(locale), false)) {
                                    item.setSelected(true);
                                    FragmentsMyProjectServiceRequestBinding statusBinding = fragment.binding;
                                    Objects.requireNonNull(statusBinding);
                                    statusBinding.statusSpinner.setSelection(position);
                                    fragment.selectedStatus = item.getValue();
                                }
                                position = nextPosition;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        } else {
                            break;
                        }
                    }
                    ArrayAdapter statusAdapter = fragment.statusAdapter;
                    Objects.requireNonNull(statusAdapter);
                    statusAdapter.notifyDataSetChanged();
                    MyWorkServiceRequestFragment.resetSelection = false;
                    return;
                }
                // Without the flag, "All" is left as the only selected status.
                return;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public ServiceFilterListListener(MyWorkServiceRequestFragment myWorkServiceRequestFragment) {
        this.fragment = myWorkServiceRequestFragment;
    }
}
