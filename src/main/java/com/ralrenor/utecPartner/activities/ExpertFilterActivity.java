/*
 * Edits a shared expert search filter through three tabs, each shown as a fragment in the
 * expert_frame_layout container: years of experience, project types and services offered. The
 * filter lives in the ExpertHelper obtained in onCreate. The listener methods change its lists in
 * place, so each tab's fragment is rebuilt from the filter's current contents whenever that tab is
 * picked. Reset swaps in a fresh filter and close finishes without a result. Apply finishes with
 * RESULT_OK and the launching intent, so the chosen values stay in the helper rather than
 * travelling in the result.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.fragments.ServiceOfferedFragment;
import com.ralrenor.utecPartner.fragments.TypesOfProjectFragment;
import com.ralrenor.utecPartner.fragments.YearsOfExperienceFragment;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.ExpertFilterChangeEventListener;
import com.ralrenor.utecPartner.models.Experience;
import com.ralrenor.utecPartner.models.ExpertFilter;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ProductType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpertFilterActivity extends BaseActivity implements View.OnClickListener, ExpertFilterChangeEventListener {

    public static final String TAG = ExpertFilterActivity.class.getSimpleName();

    /**
     * Holds the ExpertFilter being edited and is assigned in onCreate, so every listener method
     * and click handler assumes onCreate has already run.
     */
    public ExpertHelper expertHelper;
    public TextView experienceTab;
    public TextView serviceTab;
    public TextView projectTab;
    /**
     * Application context, used only to load the selected-tab background drawable.
     */
    public Context context;


    public ExpertFilterActivity() {
        new Experience();
    }

    /**
     * Appends one experience range, first creating an ArrayList when the filter has none;
     * duplicates are kept.
     */
    @Override
    public void setExperience(Experience exp) {
        if (expertHelper.getExpertFilter().getExperience() != null)
            expertHelper.getExpertFilter().getExperience().add(exp);
        else {
            expertHelper.getExpertFilter().setExperience(new ArrayList<>());
            expertHelper.getExpertFilter().getExperience().add(exp);
        }

    }

    @Override
    public void removeServiceOfferedType(String search) {
        expertHelper.getExpertFilter().getServiceOfferedTypes().remove(search);
    }

    /**
     * Removes one entry matched by its minimum: with minimums [1, 3, 5] and exp.getMin() 3 the
     * loop stops at j = 1 and the second entry goes, while a minimum of 7 leaves i at 0 and drops
     * the first. exp.getMin() must not be null because equals is called on it, and a null or empty
     * list is left unchanged.
     */
    @Override
    public void onExperienceChanged(Experience exp) {
        if (expertHelper.getExpertFilter().getExperience() != null && !expertHelper.getExpertFilter().getExperience().isEmpty()) {
            // removes the entry with the same minimum, or the first one if none matches
            int i = 0;
            for (int j = 0; j < expertHelper.getExpertFilter().getExperience().size(); j++) {
                if (exp.getMin().equals(expertHelper.getExpertFilter().getExperience().get(j).getMin())) {
                    i = j;
                    break;
                }
            }
            expertHelper.getExpertFilter().getExperience().remove(i);
        }
    }

    /**
     * List.remove(Object) drops only the first equal entry and does nothing if there is none, so a
     * type added twice must be removed twice.
     */
    @Override
    public void removeProjectType(ProductType productType) {
        expertHelper.getExpertFilter().getProductTypes().remove(productType);
    }


    /**
     * Adds with no duplicate check and, unlike setExperience, assumes the filter's product type
     * list already exists.
     */
    @Override
    public void setProjectType(ProductType projectType) {
        expertHelper.getExpertFilter().getProductTypes().add(projectType);
    }

    @Override
    public void setServiceOfferedType(String serviceOfferedType) {
        expertHelper.getExpertFilter().getServiceOfferedTypes().add(serviceOfferedType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_button:
                // Reset replaces the whole filter, then seeds it with one blank Experience before
                // redrawing the experience tab from that list.
                expertHelper.setExpertFilter(new ExpertFilter());
                setExperience(new Experience());
                selectExperienceTab();
                break;
            case R.id.close_button: this.finish(); break;
            // The intent handed back is the one that started this screen; the chosen filter is
            // read from the helper, not from extras.
            case R.id.apply_button: setResult(RESULT_OK, getIntent()); this.finish(); break;
            case R.id.tv_exp:
                selectExperienceTab();
                break;
            case R.id.tv_proj: {
                projectTab.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_filter_background));
                projectTab.setTextColor(getResources().getColor(R.color.text_orange));

                experienceTab.setBackground(null);
                experienceTab.setTextColor(getResources().getColor(R.color.text_color_dark_fifty_opacity));

                serviceTab.setBackground(null);
                serviceTab.setTextColor(getResources().getColor(R.color.text_color_dark_fifty_opacity));

                // Project types reach the fragment as their name() strings under "projects",
                // because a Bundle string list cannot hold the ProductType values themselves.
                Fragment fragment = new TypesOfProjectFragment();
                List<ProductType> projectTypes = expertHelper.getExpertFilter().getProductTypes();
                ArrayList<String> pt = new ArrayList<>();
                for (ProductType projectType : projectTypes) {
                    projectType.name();
                    pt.add(projectType.name());
                }
                Bundle args = new Bundle();
                args.putStringArrayList("projects", pt);
                fragment.setArguments(args);

                replaceFragment(fragment);
            }
            break;
            case R.id.tv_src: {

                serviceTab.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_filter_background));
                serviceTab.setTextColor(getResources().getColor(R.color.text_orange));

                experienceTab.setBackground(null);
                experienceTab.setTextColor(getResources().getColor(R.color.text_color_dark_fifty_opacity));

                projectTab.setBackground(null);
                projectTab.setTextColor(getResources().getColor(R.color.text_color_dark_fifty_opacity));

                Fragment fragment = new ServiceOfferedFragment();
                List<String> serviceOfferedTypes = expertHelper.getExpertFilter().getServiceOfferedTypes();
                serviceOfferedTypes.size();
                // Copied into a fresh ArrayList because putStringArrayList takes that type,
                // whatever List implementation the filter holds.
                ArrayList<String> st = new ArrayList<>();
                for (String serviceOfferedType : serviceOfferedTypes) {
                    st.add(serviceOfferedType);
                }
                Bundle args = new Bundle();
                args.putStringArrayList("services", st);
                fragment.setArguments(args);

                replaceFragment(fragment);
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_filter);
        // The helper is fetched before the views are set up because the first fragment below is
        // built from its filter.
        expertHelper = ExpertHelper.getOrCreate(this.getApplicationContext());

        context = this.getApplicationContext();
        FrameLayout f = findViewById(R.id.expert_frame_layout);
        experienceTab = findViewById(R.id.tv_exp);
        experienceTab.setOnClickListener(this);
        projectTab = findViewById(R.id.tv_proj);
        projectTab.setOnClickListener(this);
        serviceTab = findViewById(R.id.tv_src);
        serviceTab.setOnClickListener(this);
        TextView resetButton = findViewById(R.id.reset_button);
        resetButton.setOnClickListener(this);

        ImageView close = findViewById(R.id.close_button);

        Button apply = findViewById(R.id.apply_button);

        close.setOnClickListener(this);
        apply.setOnClickListener(this);

        // With no experience list, the first fragment gets no arguments at all. Otherwise the list
        // goes under "experienceList", the same key selectExperienceTab uses.
        if (expertHelper.getExpertFilter().getExperience() != null) {
            Fragment fragment = new YearsOfExperienceFragment();

            Bundle args = new Bundle();
            // The cast needs the list object to implement Serializable, as the ArrayList created
            // in setExperience does.
            args.putSerializable("experienceList", (Serializable) expertHelper.getExpertFilter().getExperience());
            fragment.setArguments(args);

            replaceFragment(fragment);
        } else {
            replaceFragment(new YearsOfExperienceFragment());
        }

        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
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
     * Swaps the container's content for the given fragment with no tag and no back stack entry, so
     * the back button leaves the screen instead of stepping through earlier tabs; commit only
     * schedules the change, which runs asynchronously.
     */
    public final void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.expert_frame_layout, fragment, null);
        fragmentTransaction.commit();

    }

    /**
     * Highlights the experience tab in the Link colour, whereas the other two tabs turn orange
     * when picked, and dims the other two. It then shows a new experience fragment built from the
     * current list, which is passed here even when null, unlike in onCreate.
     */
    public final void selectExperienceTab(){
        experienceTab.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_filter_background));
        experienceTab.setTextColor(getResources().getColor(R.color.Link));

        projectTab.setBackground(null);
        projectTab.setTextColor(getResources().getColor(R.color.text_color_dark_fifty_opacity));

        serviceTab.setBackground(null);
        serviceTab.setTextColor(getResources().getColor(R.color.text_color_dark_fifty_opacity));

        Fragment fragment = new YearsOfExperienceFragment();

        Bundle args = new Bundle();
        args.putSerializable("experienceList", (Serializable) expertHelper.getExpertFilter().getExperience());
        fragment.setArguments(args);

        replaceFragment(fragment);
    }
}
