/*
 * Fragment that lists the services a partner offers through PartnerServiceAdapter. A null or empty
 * list shows an empty-state message chosen by view type. In both cases the content container is
 * then resized to the display height minus 300 pixels, keeping the width from its inflated layout
 * parameters. The binding is created in onCreateView and reused in onResume.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerServiceAdapter;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.ServicesOffered;
import com.ralrenor.utecPartner.databinding.FragmentPartnerServiceBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerService extends Fragment {

    public FragmentPartnerServiceBinding binding;

    @Nullable
    public final ArrayList<ServicesOffered> servicesOffered;
    @Nullable
    public final String subtitle;
    @NotNull
    public final String viewType;

    /**
     * The no-argument form gives a null list and subtitle and an empty view type, so the view
     * shows the empty state with the non-expert message.
     */
    public PartnerService() {
        this(null, null, "");
    }

    public PartnerService(
                          @Nullable ArrayList<ServicesOffered> servicesOffered,
                          @Nullable String subtitle,
                          @NotNull String viewType) {
        this.servicesOffered = servicesOffered;
        this.subtitle = subtitle;
        this.viewType = viewType;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentPartnerServiceBinding.inflate(layoutInflater, viewGroup, false);

        if (servicesOffered == null || servicesOffered.isEmpty()) {
            if (StringsKt.equals(viewType, "EXPERT-VIEW", true)) {
                binding.E.setText(requireActivity().getResources().getString(R.string.str_expert_does_not_offer_services));
            } else {
                binding.E.setText(requireActivity().getResources().getString(R.string.str_u_havent_added_any_info));
            }
            binding.C.setVisibility(View.GONE);
            binding.D.setVisibility(View.VISIBLE);
        } else {
            // The subtitle is passed through unchanged and may be null.
            binding.F.setAdapter(new PartnerServiceAdapter(
                    servicesOffered, subtitle
            ));

            binding.C.setVisibility(View.VISIBLE);
            binding.D.setVisibility(View.GONE);
        }


        // Size the content container to the screen height minus a fixed offset
        Display display = this.requireActivity().getWindowManager().getDefaultDisplay();
        // The width is whatever the inflated layout declared for the container, which may be a
        // size constant rather than a pixel value.
        int width = binding.C.getLayoutParams().width;
        // For example, a display 2000 pixels high gives the container a height of 1700.
        int height = display.getHeight() - 300;
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
        // Brand-new LinearLayout parameters replace the old ones, so only the width and height set
        // here carry over. This runs after the visibility choice in both branches.
        binding.C.setLayoutParams(parms);


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
    }

}
