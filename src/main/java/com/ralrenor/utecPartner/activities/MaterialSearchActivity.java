/*
 * Runs the material search screen: typing in the search box shows recent searches when the box is
 * empty or schedules an autocomplete lookup otherwise, and submitting starts a search whose
 * results the shared material helper holds and the adapter draws. Category toggles rebuild the
 * type list on the helper's material filter and, while results are on screen, rerun the search
 * after a short delay. The search fetch listener then switches between the results list, the empty
 * view and the initial list, and it hides the loader. One Handler carries both the autocomplete
 * and the filter-refresh tasks, so scheduling either cancels any pending task of the other. The
 * favourite and call actions take a position into the helper's result list.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.NewPartnerMaterialAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

	public static final String logTag = MaterialSearchActivity.class.getSimpleName();
	public Context appContext;
	public SearchHelper searchHelper;
	public MaterialHelper materialHelper;

	public SearchView searchView;
	public ToggleButton allToggle, cementToggle, hardwareToggle, electricalsToggle, steelToggle, paintsToggle,
			sanitaryToggle, bricksToggle, sandToggle, aggregatesToggle, electricToggle;
	public RecyclerView materialRecyclerView, initialRecyclerView;
	public RelativeLayout recentSuggestLayout;
	public TextView searchTextView;
	public NewPartnerMaterialAdapter materialAdapter;
	/**
	 * Shared by triggerAutoCompleteAction and applyTypeFilter; removeCallbacksAndMessages(null) in
	 * either one drops every pending task on this handler.
	 */
	public final Handler handler = new Handler();
	/**
	 * True before a fresh search; the first successful page flips it to false and swaps the
	 * visible views, and a failed later page sets it back to true.
	 */
	public boolean firstPage = true;
	/**
	 * submittedQuery blocks resending the same query; it is cleared on any text change and on a
	 * failed fetch so the same text can be searched again.
	 */
	public String submittedQuery = null,pendingQuery = null;
	public RelativeLayout emptyView;

	/**
	 * Labels in a fixed order, rebuilt from the toggle states whenever a specific category
	 * changes; it is empty while "all" is selected.
	 */
	public List<String> selectedMaterialTypes = new ArrayList<>();
	/**
	 * Reset to false when a page arrives successfully.
	 */
	public boolean fetching = false;
	public int previousTotal = 0;
	// Failures reported to the error screen so far; the count is sent before it is raised.
	public int errorRetryCount = 0;
	public int visibleItemCount;
	public int totalItemCount;
	public int pastVisibleItems;
	public UtecLoaderView loaderView;
	public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

	/**
	 * Passes this activity in at field initialisation, before onCreate has found any view.
	 */
	public final RecyclerViewClickListener itemClickListener = new MaterialSearchItemClickListener2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_material_search);

		appContext = getApplicationContext();
		searchHelper = SearchHelper.getInstance(appContext);
		materialHelper = MaterialHelper.getInstance(getApplicationContext());

		searchView = (SearchView) findViewById(R.id.search_view_material);
		allToggle = (ToggleButton) findViewById(R.id.all);
		cementToggle = (ToggleButton) findViewById(R.id.cement);
		hardwareToggle = (ToggleButton) findViewById(R.id.hardware);
		electricalsToggle = (ToggleButton) findViewById(R.id.electricals);
		steelToggle = (ToggleButton) findViewById(R.id.steel);
		paintsToggle = (ToggleButton) findViewById(R.id.paints);
		sanitaryToggle = (ToggleButton) findViewById(R.id.sanitary);
		bricksToggle = (ToggleButton) findViewById(R.id.bricks);
		sandToggle = (ToggleButton) findViewById(R.id.sand);
		aggregatesToggle = (ToggleButton) findViewById(R.id.aggregates);
		electricToggle = (ToggleButton) findViewById(R.id.electric);
		initialRecyclerView = (RecyclerView) findViewById(R.id.initial_recyclerview);
		searchTextView = (TextView) findViewById(R.id.text_search);
		recentSuggestLayout = (RelativeLayout) findViewById(R.id.recent_suggest);
		searchTextView.setText(getResources().getString(R.string.recent_searches));

		materialRecyclerView = (RecyclerView) findViewById(R.id.material_recycler_view);
		emptyView = (RelativeLayout) findViewById(R.id.empty_view);

		loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

		materialRecyclerView.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
		materialRecyclerView.setLayoutManager(llm);
		// The adapter is given the helper's result list, and each later change to that list is
		// followed by notifyDataSetChanged.
		materialAdapter = new NewPartnerMaterialAdapter(getApplicationContext(), materialHelper.getMaterialSearchResult(),
				false, itemClickListener);
		materialRecyclerView.setAdapter(materialAdapter);
		materialRecyclerView.addOnScrollListener(new MaterialSearchScrollListener(this, llm));

		// Listeners are attached before the resets below, so a reset that actually changes a
		// toggle's state runs applyTypeFilter; CompoundButton notifies only on a real change.
		allToggle.setOnCheckedChangeListener(this);
		cementToggle.setOnCheckedChangeListener(this);
		hardwareToggle.setOnCheckedChangeListener(this);
		electricalsToggle.setOnCheckedChangeListener(this);
		steelToggle.setOnCheckedChangeListener(this);
		paintsToggle.setOnCheckedChangeListener(this);
		sanitaryToggle.setOnCheckedChangeListener(this);
		bricksToggle.setOnCheckedChangeListener(this);
		sandToggle.setOnCheckedChangeListener(this);
		aggregatesToggle.setOnCheckedChangeListener(this);
		electricToggle.setOnCheckedChangeListener(this);

		searchView.setIconified(true);
		searchView.setOnQueryTextListener(queryTextListener);
		searchTextView.setText(getString(R.string.recent_searches));
		searchTextView.setAllCaps(true);
		searchView.setQuery("", false);
		searchView.clearFocus();
		allToggle.setChecked(false);
		// "All" starts unchecked and disabled, and it is enabled again once a specific category is
		// toggled.
		allToggle.setEnabled(false);
		cementToggle.setChecked(false);
		hardwareToggle.setChecked(false);
		electricalsToggle.setChecked(false);
		steelToggle.setChecked(false);
		paintsToggle.setChecked(false);
		sanitaryToggle.setChecked(false);
		bricksToggle.setChecked(false);
		sandToggle.setChecked(false);
		aggregatesToggle.setChecked(false);
		electricToggle.setChecked(false);
		recentSuggestLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Rows are refreshed only when the results list is showing.
		if (requestCode == 104) {
			if (materialAdapter != null && materialRecyclerView.getVisibility() == View.VISIBLE)
				MaterialSearchActivity.this.runOnUiThread(new NotifyAdapterRunnable(this));
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		int viewId = view.getId();
		// Code 0 marks the "all" toggle and code 1 marks any specific category, whether it was
		// checked or unchecked.
		switch (viewId) {
			case R.id.all:
				applyTypeFilter(0, isChecked);
				break;
			case R.id.cement:
			case R.id.steel:
			case R.id.hardware:
			case R.id.paints:
			case R.id.sanitary:
			case R.id.bricks:
			case R.id.sand:
			case R.id.aggregates:
			case R.id.electricals:
			case R.id.electric:
				applyTypeFilter(1, isChecked);
				break;
			default:
				break;
		}
	}

	public final void applyTypeFilter(int filterCode, boolean isChecked) {
		// Cleared first because the list is written back only when the selection is not empty, so
		// an empty selection leaves the filter with no types.
		materialHelper.getMaterialFilter().getProductMaterialTypes().clear();
		if(filterCode == 0){
			// Each setChecked(false) that changes a toggle re-enters onCheckedChanged with code 1,
			// so those nested calls run before this one continues.
			if (isChecked) {
				allToggle.setEnabled(false);
				selectedMaterialTypes = null;
				selectedMaterialTypes = new ArrayList<>();
				cementToggle.setChecked(false);
				steelToggle.setChecked(false);
				hardwareToggle.setChecked(false);
				paintsToggle.setChecked(false);
				sanitaryToggle.setChecked(false);
				bricksToggle.setChecked(false);
				sandToggle.setChecked(false);
				aggregatesToggle.setChecked(false);
				electricalsToggle.setChecked(false);
				electricToggle.setChecked(false);
			} else {
				allToggle.setEnabled(true);
			}
		} else {
			int flag = 0;
			// Rebuilt from every toggle's current state; for example, with cement and sand checked
			// the list becomes ["Cement", "Sand"].
			selectedMaterialTypes = new ArrayList<>();
			allToggle.setEnabled(true);
			// Picking a specific category unchecks "all" and makes it selectable again.
			allToggle.setChecked(false);
			if (cementToggle.isChecked()) {
				selectedMaterialTypes.add("Cement");
				flag = 1;
			}
			if (steelToggle.isChecked()) {
				selectedMaterialTypes.add("Steel");
				flag = 1;
			}
			if (hardwareToggle.isChecked()) {
				selectedMaterialTypes.add("Hardware");
				flag = 1;
			}
			if (paintsToggle.isChecked()) {
				selectedMaterialTypes.add("Paints");
				flag = 1;
			}
			if (sanitaryToggle.isChecked()) {
				selectedMaterialTypes.add("Sanitary Ware");
				flag = 1;
			}
			if (bricksToggle.isChecked()) {
				selectedMaterialTypes.add("Bricks");
				flag = 1;
			}
			if (sandToggle.isChecked()) {
				selectedMaterialTypes.add("Sand");
				flag = 1;
			}
			if (aggregatesToggle.isChecked()) {
				selectedMaterialTypes.add("Aggregates");
				flag = 1;
			}
			if (electricalsToggle.isChecked()) {
				selectedMaterialTypes.add("Electricals");
				flag = 1;
			}
			if (electricToggle.isChecked()) {
				selectedMaterialTypes.add("Electric wires and fittings");
				flag = 1;
			}
			// No type selected: fall back to "all"
			if (flag == 0) {
				allToggle.setChecked(true);
				// Disabling stops the user from unchecking "all" while it stands for the only
				// selection.
				allToggle.setEnabled(false);
			}
		}
		// With "all" selected the list is empty, so the filter keeps the cleared state from the
		// start of this method.
		if (selectedMaterialTypes != null && selectedMaterialTypes.size() != 0) {
			materialHelper.getMaterialFilter().setProductMaterialTypes(selectedMaterialTypes);
		}

		// The initial list is gone only while results or the empty view are on screen; restarting
		// the 500 ms timer turns a burst of toggles into one refresh.
		if (initialRecyclerView.getVisibility() == View.GONE) {
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new MaterialSearchRefreshTask2(this), 500);
		}
	}

	/**
	 * The network is checked before a request is built; with no connection only a toast appears.
	 */
	public final void toggleFavourite(int position) {
		if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
			PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
			// A null entry at this position sends nothing and shows no message.
			if (materialHelper.getMaterialSearchResult().get(position) != null) {
				favouriteRequest.setFavouriteType(QueryCategory.material.toString());
				favouriteRequest.setFavouriteResourcePath(materialHelper.getMaterialSearchResult().get(position).getResourcePath());

				try {
					// The response listener is given the position so it knows which result the
					// request was for.
					UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(favouriteRequest,
							new MaterialFavouriteResponseListener(MaterialSearchActivity.this, position));
				} catch (RestError e) {
					// A RestError thrown while sending gets a generic error toast.
					AndroidDesignHelper.showStatusToast(getApplicationContext(),
							getResources().getString(R.string.common_default_error_message), 3);
				}
			}

		} else {
			AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.NO_INTERNET),
					3);
		}
	}

	public final DataFetchListener suggestFetchListener = new DataFetchListener() {

		@Override
		public void onDataFetched(Boolean dataFetchSuccess, ErrorTypes errorType) {
			// Nothing to update once suggestions are fetched
		}
	};
	public final DataFetchListener searchFetchListener = new DataFetchListener() {

		@Override
		public void onDataFetched(Boolean dataFetchSuccess, ErrorTypes errorType) {
			if (dataFetchSuccess) {
				// The first successful page hides the suggestions and reveals the results before
				// the empty check below.
				if (firstPage) {
					firstPage = false;
					materialRecyclerView.setVisibility(View.VISIBLE);
					searchTextView.setVisibility(View.GONE);
					initialRecyclerView.setVisibility(View.GONE);
					emptyView.setVisibility(View.GONE);
				}
				materialAdapter.notifyDataSetChanged();
				fetching = false;
				// An empty result shows the empty view instead; for example, a search with no
				// matches leaves the list at size 0 and only emptyView visible.
				if (materialHelper.getMaterialSearchResult().isEmpty()) {
					emptyView.setVisibility(View.VISIBLE);
					materialRecyclerView.setVisibility(View.GONE);
					initialRecyclerView.setVisibility(View.GONE);
				}else {
					materialRecyclerView.setVisibility(View.VISIBLE);
					searchTextView.setVisibility(View.GONE);
					initialRecyclerView.setVisibility(View.GONE);
					emptyView.setVisibility(View.GONE);
				}
			}else {
				// Clearing the submitted query lets the user resubmit the same text to retry.
				submittedQuery = null;
				if(firstPage){
					emptyView.setVisibility(View.VISIBLE);
					materialRecyclerView.setVisibility(View.GONE);
					initialRecyclerView.setVisibility(View.GONE);
				}else {
					firstPage = true;
				}
			}
			// The loader is dismissed on both success and failure.
			loaderView.dismissUtecLoader(MaterialSearchActivity.this);
		}
	};

	public final void callSupplier(int position) {

		// Only rows with a mobile number start a call; the others do nothing.
		if (!TextUtils.isEmpty(materialHelper.getMaterialSearchResult().get(position).getMobileNumber())) {
		    final String number = materialHelper.getMaterialSearchResult().get(position).getMobileNumber();
		    // A fixed screen label is passed with the supplier's name and resource path.
		    final String screenName = "Partner";
		    final String serviceName = materialHelper.getMaterialSearchResult().get(position).getName();
		    final String serviceResourcePath = materialHelper.getMaterialSearchResult().get(position).getResourcePath();
			callMaskingHelper.startCallMasking(number, screenName, serviceName, serviceResourcePath);

		}
	}

	public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

		@Override
		public boolean onQueryTextSubmit(final String query) {
			// Whitespace-only input trims to empty, which keeps the focus and is ignored by
			// triggerQueryAction.
			String q = query.trim();
			if (!TextUtils.isEmpty(q)) {
				firstPage = true;
				searchView.clearFocus();
			}
			triggerQueryAction(q);
			// Returning false leaves SearchView's default submit handling in place.
			return false;
		}

		@Override
		public boolean onQueryTextChange(final String newText) {
			// Any edit forgets the last submitted query and hides the results and the empty view
			// until a new submit.
			submittedQuery = null;
			recentSuggestLayout.setVisibility(View.VISIBLE);
			materialRecyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			// An empty box reloads the recent searches, and typed text asks for suggestions
			// instead.
			if (TextUtils.isEmpty(newText)) {

				searchTextView.setText(getResources().getString(R.string.recent_searches));
				materialRecyclerView.setVisibility(View.GONE);
				searchTextView.setVisibility(View.VISIBLE);
				initialRecyclerView.setVisibility(View.VISIBLE);
				triggerSuggestAction();


			} else {

				searchTextView.setText(getResources().getString(R.string.ri_suggested));
				materialRecyclerView.setVisibility(View.GONE);
				searchTextView.setVisibility(View.VISIBLE);
				initialRecyclerView.setVisibility(View.VISIBLE);
				triggerAutoCompleteAction(newText);
			}
			return false;
		}
	};

	private void triggerSuggestAction() {
		List<String> queryCategories = new ArrayList<String>();
		// The category is passed with its double quotes included in the string.
		queryCategories.add("\"material\"");
		searchHelper.fetchSearchHistory(Constants.DEFAULT_LIMIT_LONG, Constants.DEFAULT_OFFSET, queryCategories,
				suggestFetchListener, true);

	}

	private void triggerAutoCompleteAction(String query) {
		// Restart the delay on every change so only the last input is looked up
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new MaterialSearchRunnable(this, query), 500);
	}

	private void triggerQueryAction(String query) {

		// Empty queries and a repeat of the last submitted query are ignored.
		if (!TextUtils.isEmpty(query) && !query.equals(submittedQuery)) {
			pendingQuery = query;
			submittedQuery = query;
			// Old rows are cleared and redrawn before the loader appears, so stale results never
			// show under it.
			materialHelper.getMaterialSearchResult().clear();
			materialAdapter.notifyDataSetChanged();
			loaderView.showUtecLoader(MaterialSearchActivity.this);
			emptyView.setVisibility(View.GONE);
			materialHelper.searchMaterials(query, searchFetchListener, true);
		}
	}
}
