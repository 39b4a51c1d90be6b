/*
 * Shows a fixed menu of expert categories, chosen from the profession stored in shared
 * preferences, and asks the server for favourite counts. onCreate sets up the RecyclerView and
 * fills experts through buildExpertList before the adapter is made, so the adapter starts with
 * every entry. buildExpertList ends by calling loadExperts, whose result goes to a
 * FavouriteExpertsCountListener holding this activity. A result for request code 15 repeats only
 * the count request and leaves the menu as built.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FavouriteExpertsAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Experts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavouriteExpertsActivity extends BaseActivity {
    public static final String TAG = FavouriteMaterialActivity.class.getSimpleName();
    public FavouriteExpertsAdapter adapter;
    public RecyclerView recyclerView;
    public int pageOffset;
    public int pageLimit;
    public int pageCount;
    /**
     * Filled once in onCreate and never cleared in this class; each entry carries an icon, a title
     * string and a favouriteType key.
     */
    public final List<Experts> experts = new ArrayList<>();
    public boolean loading = false, finished = false;
    public final RecyclerViewClickListener itemClickListener = new FavouriteExpertTypeClickListener(this);
    public LinearLayoutManager layoutManager;
    public HashMap<String, Integer> expertIndexMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_experts);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Must run before the adapter is created below; it also starts the count request, so
        // counts are requested as soon as the menu exists.
        buildExpertList();
        adapter = new FavouriteExpertsAdapter(experts, itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavouriteExpertsScrollListener(this));
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FavouriteExpertsCloseListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches counts only, with no paging. A RestError shows its message in a toast.
     * Offline, only a toast is shown, because this screen has no empty or error panel.
     */
    public final void loadExperts() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getFavouriteCount(request, new FavouriteExpertsCountListener(this));
            } catch (RestError e) {
                String message = e.getMessage();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), message != null ? message : e.toString(), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    public final void buildExpertList() {
        SharedPreferencesHelper SPHelper = SharedPreferencesHelper.getInstance();
        // A missing preference gives null. The literal-first equals calls below then return false,
        // so a user with no stored profession falls through to the full list.
        String userType = SPHelper.preferences.getString("profession", null);
        // Each known profession sees the two other categories: Architect gets contractors then
        // engineers, Engineer gets architects then contractors, and Contractor gets engineers then
        // architects.
        if ("Architect".equals(userType)) {
            Experts contractorExperts = new Experts();
            contractorExperts.setIcon(R.drawable.group_11);
            contractorExperts.setTitle(getString(R.string.contractors));
            contractorExperts.setFavouriteType("contractor");
            experts.add(contractorExperts);

            Experts engineerExperts = new Experts();
            engineerExperts.setIcon(R.drawable.group_11_2);
            engineerExperts.setTitle(getString(R.string.engineers));
            engineerExperts.setFavouriteType("engineer");
            experts.add(engineerExperts);
        } else if ("Engineer".equals(userType)) {
            Experts architectExperts = new Experts();
            architectExperts.setIcon(R.drawable.group_11_3);
            architectExperts.setFavouriteType("architect");
            architectExperts.setTitle(getString(R.string.architects));
            experts.add(architectExperts);

            Experts contractorExperts = new Experts();
            contractorExperts.setIcon(R.drawable.group_11);
            contractorExperts.setTitle(getString(R.string.contractors));
            contractorExperts.setFavouriteType("contractor");
            experts.add(contractorExperts);
        } else if ("Contractor".equals(userType)) {
            Experts engineerExperts = new Experts();
            engineerExperts.setIcon(R.drawable.group_11_2);
            engineerExperts.setTitle(getString(R.string.engineers));
            engineerExperts.setFavouriteType("engineer");
            experts.add(engineerExperts);

            Experts architectExperts = new Experts();
            architectExperts.setIcon(R.drawable.group_11_3);
            architectExperts.setFavouriteType("architect");
            architectExperts.setTitle(getString(R.string.architects));
            experts.add(architectExperts);
        } else {
            // Any other value, including null or a different spelling such as architect in lower
            // case, shows all three categories in the order contractors, engineers, architects.
            Experts contractorExperts = new Experts();
            contractorExperts.setIcon(R.drawable.group_11);
            contractorExperts.setTitle(getString(R.string.contractors));
            contractorExperts.setFavouriteType("contractor");
            experts.add(contractorExperts);

            Experts engineerExperts = new Experts();
            engineerExperts.setIcon(R.drawable.group_11_2);
            engineerExperts.setTitle(getString(R.string.engineers));
            engineerExperts.setFavouriteType("engineer");
            experts.add(engineerExperts);

            Experts architectExperts = new Experts();
            architectExperts.setIcon(R.drawable.group_11_3);
            architectExperts.setFavouriteType("architect");
            architectExperts.setTitle(getString(R.string.architects));
            experts.add(architectExperts);
        }

        // Counts are requested only after the list is complete, so every category entry is already
        // in experts when the count request is made.
        loadExperts();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 15 only refreshes the counts. The category list is kept, because buildExpertList is
        // not called again; calling it would add the entries a second time.
        if (15 == requestCode) {
            loadExperts();
        }
    }
}
