/*
 * Shows call logs in a RecyclerView and switches to an empty view when there are none.
 * onCreateView builds the adapter from callLogs and attaches a scroll listener that receives this
 * fragment. appendCallLogs then adds each later batch to callLogs, clears isLoading and refreshes
 * which view is visible. Logs passed in before the view exists are dropped, because the adapter is
 * still null then.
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

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MissedCallFragmentAdapterNew;
import com.ralrenor.utecPartner.listeners.CallLogsInterface;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class AttendedCallFragment extends Fragment implements TraceFieldInterface {
  public CallLogsInterface callLogsListener;
  public LinearLayoutManager layoutManager;
  public int totalCount, pageIndex, pageSize;
  public RecyclerView callList;
  public RelativeLayout emptyView;
  public MissedCallFragmentAdapterNew adapter;
  /**
   * appendCallLogs clears this when a non-empty batch arrives.
   */
  public boolean isLoading = false;
  /**
   * Starts as an empty list rather than null and is handed to the adapter in onCreateView;
   * appendCallLogs recreates it if it was set to null.
   */
  public List<CallLogs> callLogs = new ArrayList<>();

  @Override
  public void _nr_setTrace(Trace trace) {
    // traces are entered without a parent trace
  }

  public void appendCallLogs(List<CallLogs> callLogs1) {
    // Without an adapter the views are not bound yet, so the batch is ignored instead of touching
    // null views.
    if (adapter == null) {
      return;
    }
    // A null or empty batch leaves both the list and isLoading unchanged, but the visibility check
    // below still runs.
    if (callLogs1 != null && !callLogs1.isEmpty()) {
      // new logs arrived, clear the loading flag
      isLoading = false;
      if (callLogs == null) {
        callLogs = new ArrayList<>();
      }
      callLogs.addAll(callLogs1);
    }

    // The list and the empty view are shown one at a time, and notifyDataSetChanged runs only when
    // there are rows to draw.
    if (callLogs == null || callLogs.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      callList.setVisibility(View.INVISIBLE);
    } else {
      callList.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.INVISIBLE);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    while (true) {
      try {
        TraceMachine.enterMethod(null, "AttendedCallFragment#onCreateView", null);
        break;
      } catch (NoSuchFieldError e) {
          break;
      }
    }

    View v = inflater.inflate(R.layout.layout_customer_call_list, container, false);
    callList = (RecyclerView) v.findViewById(R.id.call_list);
    emptyView = (RelativeLayout) v.findViewById(R.id.empty_call_list);

    layoutManager = new LinearLayoutManager(getActivity());
    // Tells the RecyclerView that adapter changes do not alter its own size, so it need not
    // measure itself again on each data change.
    callList.setHasFixedSize(true);
    callList.setLayoutManager(layoutManager);
    adapter = new MissedCallFragmentAdapterNew(getActivity(), callLogs);
    callList.setAdapter(adapter);

    // Applies the same visibility rule as appendCallLogs to logs already held when this view is
    // built.
    if (callLogs == null || callLogs.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      callList.setVisibility(View.INVISIBLE);
    } else {
      callList.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.INVISIBLE);
      adapter.notifyDataSetChanged();
    }
    callList.addOnScrollListener(new AttendedCallScrollListener(this));

    TraceMachine.exitMethod();
    return v;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing for this fragment starts here, before the trace for onCreate itself is entered.
    TraceMachine.startTracing("AttendedCallFragment");
    while (true) {
      try {
        TraceMachine.enterMethod(null, "AttendedCallFragment#onCreate", null);
        break;
      } catch (NoSuchFieldError e) {
          break;
      }
    }
    super.onCreate(savedInstanceState);
    TraceMachine.exitMethod();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Lets the owner store and read back the CallLogsInterface held by this fragment.
   */
  public CallLogsInterface getInterface() {
    return callLogsListener;
  }

  public void setInterface(CallLogsInterface callLogsListener) {
    this.callLogsListener = callLogsListener;
  }
}
