/*
 * Fragment that shows a partner's projects. A null or empty list shows an empty-state message
 * chosen by view type. Otherwise it shows a capitalized count header and a PartnerProjectAdapter
 * list, where the count comes from projectCount or, when that is null, from the list size. The
 * extra control opens PartnerDataListingActivity through ProjectsClickListener and gets its
 * listener in both branches.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerProjectAdapter;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.Project;
import com.ralrenor.utecPartner.databinding.FragmentPartnerProjectsBinding;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerProjects extends Fragment {

    public FragmentPartnerProjectsBinding binding;
    @Nullable
    public final ArrayList<Project> projects;
    @NotNull
    public final String viewType;
    public final static int DEFAULT_VALUE = 0;
    @Nullable
    public final Long projectCount;

    /**
     * The no-argument form passes a null list and a null count, which the null check in
     * onCreateView sends to the empty state with the non-expert message.
     */
    public PartnerProjects() {
        this(null, "", null);
    }

    public PartnerProjects(
            @Nullable ArrayList<Project> projects,
            @NotNull String viewType,
            @Nullable Long projectCount
    ) {
        this.projects = projects;
        this.viewType = viewType;
        this.projectCount = projectCount;
    }

    @SuppressLint("SetTextI18n")
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentPartnerProjectsBinding.inflate(layoutInflater,viewGroup,false);

        // The null check comes first, so a null list never reaches isEmpty.
        if (projects == null || projects.isEmpty()) {
            if (StringsKt.equals(viewType, "EXPERT-VIEW", true)) {
                binding.E.setText(requireActivity().getResources().getString(R.string.str_expert_does_not_have_projects));
            } else {
                binding.E.setText(requireActivity().getResources().getString(R.string.str_u_havent_added_any_info));
            }
            binding.C.setVisibility(View.GONE);
            binding.D.setVisibility(View.VISIBLE);
        } else {

            // Capitalize the first letter of the lower-cased label
            String projectString = getString(R.string.projects).toLowerCase(Locale.ROOT);
            // The length check keeps charAt(0) from failing on an empty label. A label such as
            // "PROJECTS" becomes "projects" and then "Projects".
            if (projectString.length() > 0) {
                projectString = String.valueOf(projectString.charAt(DEFAULT_VALUE)).toUpperCase(Locale.ROOT) + projectString.substring(1);
            }
            // A null count falls back to the size of the list.
            long count = projectCount != null ? projectCount : projects.size();
            binding.G.setText(count + " " +projectString);

            // The count decides this, not the list size. For example, a projectCount of 8 with
            // three loaded items keeps the control visible.
            if (count <= 5) {
                binding.H.setVisibility(View.GONE);
            }

            // The adapter takes the count as an int, so the long value is narrowed here.
            binding.F.setAdapter(new PartnerProjectAdapter(
                    projects,
                    viewType,
                    "SORT",
                    (int) count
            ));

            binding.C.setVisibility(View.VISIBLE);
            binding.D.setVisibility(View.GONE);
        }

        // Unlike the awards fragment, the listener is set even on the empty-state path.
        binding.H.setOnClickListener(new ProjectsClickListener(this));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
    }

}
