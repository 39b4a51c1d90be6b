/*
 * Shows call logs in a RecyclerView, with an empty-state layout that replaces the list whenever no
 * logs are held. onCreateView builds the adapter over the callLogs field and attaches a
 * MissedCallScrollListener that receives this fragment. Later pages arrive through updateCallLogs,
 * which appends them and refreshes the adapter. updateCallLogs does nothing until onCreateView has
 * created the adapter, so it only has an effect once the view exists.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MissedCallFragmentAdapterNew;
import com.ralrenor.utecPartner.listeners.CallLogsInterface;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment displays a list of call logs
 *
 *
 */

@Instrumented
public class MissedCallFragment extends Fragment {

    /**
     * Logs accumulated across pages; updateCallLogs only appends to this list and never replaces
     * its contents.
     */
    public List<CallLogs> callLogs = new ArrayList<CallLogs>();
    public MissedCallFragmentAdapterNew adapter;
    public RecyclerView callList;
    public RelativeLayout emptyView;
    public LinearLayoutManager layoutManager;
    public int pageSize;
    public int pageIndex;
    public int totalCount;
    /**
     * Cleared by updateCallLogs whenever a non-empty page arrives.
     */
    public boolean loading = false;
    public CallLogsInterface callLogsListener;

    public void updateCallLogs(List<CallLogs> callLogs) {

        // Before onCreateView the adapter is null, and logs passed in are dropped rather than
        // stored.
        if (adapter == null)
            return;

        // A null or empty page leaves the list and the loading flag unchanged but still refreshes
        // visibility below.
        if (callLogs != null && !callLogs.isEmpty()) {
            loading = false;
            if (this.callLogs == null)
                this.callLogs = new ArrayList<>();
            this.callLogs.addAll(callLogs);
        }

        // Visibility follows the accumulated list, not the latest page, so an empty page after
        // earlier data keeps the list shown.
        if (this.callLogs != null && !this.callLogs.isEmpty()) {
            callList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            callList.setVisibility(View.INVISIBLE);
        }
    }

    public CallLogsInterface getInterface(){
        return this.callLogsListener;
    }

    /**
     * Holds the call-log listener so that others can fetch it through getInterface.
     */
    public void setInterface(CallLogsInterface callLogsListener){
        this.callLogsListener=callLogsListener;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_customer_call_list, container, false);

        this.callList = (RecyclerView) view.findViewById(R.id.call_list);
        this.emptyView = (RelativeLayout) view.findViewById(R.id.empty_call_list);

        //This tells the recyclerView that its size is the same regardless of what
        //is inside it.
        layoutManager = new LinearLayoutManager(getActivity());


        this.callList.setHasFixedSize(true);
        this.callList.setLayoutManager(layoutManager);
        adapter = new MissedCallFragmentAdapterNew(getActivity(), callLogs);
        this.callList.setAdapter(adapter);
        // A list already held when the view is rebuilt is shown at once; otherwise the empty view
        // stays until updateCallLogs brings data.
        if (callLogs != null && !callLogs.isEmpty()) {
            callList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            callList.setVisibility(View.INVISIBLE);
        }
        // The scroll listener gets this fragment, giving it the public paging fields and
        // callLogsListener.
        callList.addOnScrollListener(new MissedCallScrollListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
