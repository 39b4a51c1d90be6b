/*
 * Shows a paged list of UTCL points transactions for one product group, cement, RMC or BPD, chosen
 * by the "pointsType" extra. onCreate sets the labels and product code for that group and fetches
 * the first page, and a scroll listener fetches further pages when the list reaches its end.
 * fetchTransactions sends the request through NetworkManager with a UtclPointsResponseListener2
 * built with this activity, and showResults fills or extends the adapter's list. pageIndex,
 * pageSize and hasMore are shared by these steps: hasMore blocks overlapping loads, and
 * restorePaging rolls the counters back when a request cannot be made.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.UTCLCornerListAdapter;
import com.ralrenor.utecPartner.communicators.UTCLCornerCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data.SelectResponseInList;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects.GetUTCLCornerTransactionsRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class UTCLPointsDataActivity extends BaseActivity implements View.OnClickListener {

	public ImageView backButton;
	public TextView toolbarTitle;
	public String className = UTCLPointsDataActivity.class.getSimpleName();
	private List<Integer> clickedProductsList = new ArrayList<>();
	public ArrayList<SelectResponseInList> dataList = new ArrayList<>();
	public final RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
		@Override
		public void onRecyclerItemClick(View clickedView, int position, int clickAction) {

		}
	};

	public RecyclerView recyclerView;
	public List<SelectResponseInList> responseList;
	/**
	 * pageIndex is sent as the request's page, starting at 0; pageSize is sent as ROW_NUM and
	 * grows by 10 per page, so page 1 asks for ROW_NUM "20" while the limit stays 10.
	 */
	public int pageIndex = 0;
	public int pageSize = 10;
	/**
	 * Cleared when a scroll-triggered load starts and set again by a non-empty result or by
	 * restorePaging, so only one such load runs at a time.
	 */
	public boolean hasMore = true;
	public UTCLCornerListAdapter adapter;

	public String pointsType = "";

	public UtecLoaderView loaderView;
	public LinearLayoutManager layoutManager;

	public TextView pointsText;
	public TextView totalPointText;
	public TextView totalBagsText;
	public TextView purchasedText;
	public String fromDate = "", toDate = "", totalPoints = "", productCode, extraText = "";
	public String mobileNumber;
	public int visibleItemCount;
	public int totalItemCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_utclpoints_data);

		backButton = findViewById(R.id.iv_back_button);
		pointsText = findViewById(R.id.points_text);
		purchasedText = findViewById(R.id.purchased_text);
		loaderView = findViewById(R.id.utec_loader_view);
		LinearLayout cementLayout = findViewById(R.id.ll_UnavailableBPD);
		LinearLayout rmcLayout = findViewById(R.id.ll_AvailableBPD);
		toolbarTitle = findViewById(R.id.tv_toolbar_Title);
		recyclerView = findViewById(R.id.rv_utcl_corner);
		totalBagsText = findViewById(R.id.total_bags);
		totalPointText = findViewById(R.id.tv_total_Point);
		toolbarTitle.setText(getResources().getString(R.string.utec_corner));

		// Stays null when no number is stored, and is then sent as a null CONTACT_NO.
		if (SharedPreferencesHelper.getInstance().getMobileNumber() != null) {
			mobileNumber = SharedPreferencesHelper.getInstance().getMobileNumber();
			System.out.println("loggedInUser: " + this.mobileNumber);
		}

		backButton.setOnClickListener(view -> {
			finish();
		});

		if (getIntent() != null) {
			pointsType = getIntent().getStringExtra("pointsType");
			fromDate = getIntent().getStringExtra("fromDate");
			toDate = getIntent().getStringExtra("toDate");
			totalPoints = getIntent().getStringExtra("totalPoints");
			totalPointText.setText(new StringBuilder().append(totalPoints).append(" ").append(getResources().getString(R.string.str_utcl_points)).toString());
		}


		// The three checks test different values, so at most one matches; it picks the labels and
		// the one-letter product code, which must be set before fetchTransactions reads it, then
		// loads page 0 with ROW_NUM 10. Any other pointsType fetches nothing.
		if (pointsType.equals("CEMENT")) {
			pointsText.setText(getResources().getString(R.string.str_utcl_cement_points));
			purchasedText.setText(getResources().getString(R.string.str_utcl_cement_purchased));
			totalBagsText.setText(new StringBuilder()
							.append(totalPoints)
							.append(" ")
							.append((getResources().getString(R.string.str_utcl_bags)))
							.append(" i.e ").toString());
			productCode = "C";
			fetchTransactions(fromDate, toDate, pageIndex, pageSize);
		}

		if (pointsType.equals("RMC")) {
			pointsText.setText(getResources().getString(R.string.str_utcl_rmc_points));
			purchasedText.setText(getResources().getString(R.string.str_utcl_rmc_purchased));
			totalBagsText.setText(new StringBuilder()
							.append(totalPoints)
							.append(" ")
							.append((getResources().getString(R.string.str_utcl_bags)))
							.append(" i.e ").toString());
			productCode = "R";
			fetchTransactions(fromDate, toDate, pageIndex, pageSize);
		}

		if (pointsType.equals("BPD")) {
			pointsText.setText(getResources().getString(R.string.str_utcl_bpd_points));
			purchasedText.setText(getResources().getString(R.string.str_utcl_bpd_products_purchased));
			totalBagsText.setText(new StringBuilder()
							.append(totalPoints)
							.append(" ")
							.append((getResources().getString(R.string.products)))
							.append(" i.e ").toString());
			productCode = "B";
			fetchTransactions(fromDate, toDate, pageIndex, pageSize);
		}

		// The adapter starts on dataList; showResults later swaps its contents through setList.
		layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new UTCLCornerListAdapter(this, clickListener, dataList);
		recyclerView.setAdapter(adapter);

		// Load the next page once the list is scrolled to its end
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Only downward scrolls (dy > 0) can trigger a load.
				if (dy > 0) {
					visibleItemCount = layoutManager.getChildCount();
					totalItemCount = layoutManager.getItemCount();

					layoutManager.findFirstVisibleItemPosition();
					int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
					if (hasMore) {
						// The end is reached when visible rows plus the first visible position
						// cover all items: with 10 items, 6 visible and the first at 4, 6 + 4 >=
						// 10 loads the next page. pastVisibleItems is -1
						// (RecyclerView.NO_POSITION) when nothing is laid out, which the next
						// check excludes.
						if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
							if (pastVisibleItems >= 0) {
								// hasMore is cleared before the counters move, so later scroll
								// events do nothing until a result or a rollback sets it again;
								// after page 0 the counters become page 1 and ROW_NUM 20.
								hasMore = false;
								pageIndex++;
								pageSize = pageSize + 10;
								if (pointsType.equals("CEMENT")) {
									fetchTransactions(fromDate, toDate, pageIndex, pageSize);
								}
								if (pointsType.equals("RMC")) {
									fetchTransactions(fromDate, toDate, pageIndex, pageSize);
								}
								if (pointsType.equals("BPD")) {
									fetchTransactions(fromDate, toDate, pageIndex, pageSize);
								}
							}
						}
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * The parameters shadow the fields of the same names, and the pageIndex passed in is what
	 * restorePaging compares with the field. Without network, or when the request throws
	 * RestError, the paging counters are rolled back; only the RestError path also hides the
	 * loader and shows the default error toast.
	 */
	public final void fetchTransactions(String fromDate, String toDate, int pageIndex, int pageSize) {
		if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
			try {
				loaderView.showUtecLoader(this);

				PaginationObject paginationObject = new PaginationObject();
				paginationObject.setPage(pageIndex);
				// The limit stays 10 on every page while ROW_NUM carries the growing pageSize.
				paginationObject.setLimit((float) 10);

				GetUTCLCornerTransactionsRequest getUTCLCornerTransactionsRequest = new GetUTCLCornerTransactionsRequest();
				getUTCLCornerTransactionsRequest.setCONTACT_NO(mobileNumber);
				getUTCLCornerTransactionsRequest.setFROM_DATE(fromDate);
				getUTCLCornerTransactionsRequest.setTO_DATE(toDate);
				getUTCLCornerTransactionsRequest.setROW_NUM(pageSize + "");
				getUTCLCornerTransactionsRequest.setPRODUCT_CODE(productCode);
				getUTCLCornerTransactionsRequest.setServiceName("CLP_INF_PRODUCT_TRANS");
				getUTCLCornerTransactionsRequest.setAppId(null);
				UTCLCornerCommunicator communicator = UTCLCornerCommunicator.getOrCreate(this.getApplicationContext());
				UtclPointsResponseListener2 responseListener = new UtclPointsResponseListener2(this);
				NetworkManager networkManager = NetworkManager.getOrCreateInstance(communicator.context);
				networkManager.executeUTClRequest(1, "https://api.partner.example/service/doservice", getUTCLCornerTransactionsRequest, Boolean.TRUE, Boolean.TRUE, responseListener);
			} catch (RestError error) {
				loaderView.dismissUtecLoader(this);
				restorePaging(pageIndex);
				AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
			}
		} else {
			restorePaging(pageIndex);
		}
	}

	/**
	 * Undoes one scroll step only when the failed page is past 0 and still the current one:
	 * failing page 1 turns page 1 with size 20 back into page 0 with size 10. A failed first page
	 * changes no counter. hasMore is always set to true so the next scroll to the end can retry.
	 */
	private void restorePaging(int failedPage) {
		if (failedPage > 0 && failedPage == this.pageIndex) {
			this.pageIndex--;
			this.pageSize = this.pageSize - 10;
		}
		hasMore = true;
	}

	/**
	 * Page 0 replaces responseList with content and hands it to the adapter; later pages append to
	 * responseList and push the whole list again. A non-empty page allows further loads; an empty
	 * page stops paging and hides the list when it is the first page or nothing has been loaded.
	 */
	public final void showResults(ArrayList<SelectResponseInList> content) {
		if (content.size() > 0) {
			if (pageIndex == 0) {
				this.responseList = new ArrayList<>();
				this.responseList = content;
				adapter.setList(content);
				System.out.println("response_orderListSize1  : " + responseList.size());
			} else {
				responseList.addAll(content);
				adapter.setList(responseList);
				adapter.notifyDataSetChanged();
				System.out.println("response_orderListSize2  : " + responseList.size());
			}
			hasMore = true;
		} else {
			hasMore = false;
			// The || short-circuits, so responseList is read only when pageIndex is above 0.
			if (pageIndex == 0 || responseList.isEmpty()) {
				recyclerView.setVisibility(View.GONE);
			}
		}
	}
}
