/*
 * Fragment that shows a partner's awards and certifications. An empty list shows an empty-state
 * message chosen by view type; otherwise it shows a count header and a list adapter. The header
 * text and the extra control's visibility depend on awardCount, not on the list size, and that
 * control opens the full listing through AwardsClickListener. The binding is created in
 * onCreateView and reused in onResume.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerAwardAdapter;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.AwardsCertificate;
import com.ralrenor.utecPartner.databinding.FragmentPartnerAwardsBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerAwards extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    @Nullable
    public final String label;
    public final long awardCount;
    @NotNull
    public final ArrayList<AwardsCertificate> awards;
    @NotNull
    public final String viewType;
    public FragmentPartnerAwardsBinding binding;

    /**
     * The no-argument form gives an empty list, a zero count, an empty view type and a null label,
     * so the view falls to the empty state with the non-expert message.
     */
    public PartnerAwards() {
        this(new ArrayList<>(), DEFAULT_VALUE, "", null);
    }

    public PartnerAwards(
            @NotNull ArrayList<AwardsCertificate> awards,
            long awardCount,
            @NotNull String viewType,
            @Nullable String label
    ) {
        this.awards = awards;
        this.awardCount = awardCount;
        this.viewType = viewType;
        this.label = label;
    }

    @SuppressLint("SetTextI18n")
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentPartnerAwardsBinding.inflate(layoutInflater,viewGroup,false);
        if (awards.isEmpty()) {
            // The match ignores case, so "expert-view" also selects the expert message.
            if (StringsKt.equals(viewType, "EXPERT-VIEW", true)) {
                binding.E.setText(requireActivity().getResources().getString(R.string.str_expert_does_not_have_awards));
            } else {
                binding.E.setText(requireActivity().getResources().getString(R.string.str_u_havent_added_any_info));
            }
            binding.D.setVisibility(View.VISIBLE);
            binding.C.setVisibility(View.GONE);
        } else {
            binding.D.setVisibility(View.GONE);
            binding.C.setVisibility(View.VISIBLE);

            // Only counts above five keep the extra control; for example, 5 hides it and 6 leaves
            // its visibility unchanged.
            if (awardCount <= 5) {
                binding.H.setVisibility(View.GONE);
            }
            binding.G.setText(
                    awardCount
                            + " "
                            + this.getResources().getString(R.string.str_awards_n_certifications)
            );
            // The adapter gets the awards, an empty second list, the view type, a SORT mode, the
            // count and the label.
            binding.F.setAdapter(new PartnerAwardAdapter(awards,new ArrayList<>(), viewType,"SORT", awardCount, label));
            // The listener is attached even when the control was hidden above.
            binding.H.setOnClickListener(new AwardsClickListener(this));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView sets binding before onResume runs, so the root view is available here.
        binding.getRoot().requestLayout();
    }

}
