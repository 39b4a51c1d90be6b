package com.ralrenor.utecPartner.threed.color_palette.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.databinding.ActivityColorPaletteActivity3DBinding;
import com.ralrenor.utecPartner.threed.budget.BudgetActivity3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;

/**
 * The colour palette step of a 3D request: a primary and a secondary section, each opened and
 * closed from its header, with the list of colours and the list of their shades. The left arrow
 * goes back; the right one moves on to the budget, or, when started with "refresh" 1 (from the
 * summary), returns there.
 */
public class ColorPaletteActivity3D extends BaseActivity {
    public ActivityColorPaletteActivity3DBinding binding;
    public int refreshMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_palette_activity3_d);
        refreshMode = getIntent().getIntExtra("refresh", 0);
        binding.appBar.backButton.setOnClickListener(v -> onBackPressed());
        binding.appBar.callButton.setOnClickListener(v -> CommonUtils.checkCallPermissionAndDial(this));
        for (RecyclerView list : new RecyclerView[]{binding.rvPrimaryColorList, binding.rvPrimaryColorVal,
                binding.rvSecondaryColorList, binding.rvSecondaryColorVal}) {
            list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }
        binding.lvPrimary.setOnClickListener(v -> {
            binding.expandableLayoutPrimary.toggle();
            binding.ivPrimaryArrow.setRotation(binding.expandableLayoutPrimary.isExpanded() ? 180 : 0);
        });
        binding.lvSecondary.setOnClickListener(v -> {
            binding.expandableLayoutSecondary.toggle();
            binding.ivSecondaryArrow.setRotation(binding.expandableLayoutSecondary.isExpanded() ? 180 : 0);
        });
        binding.leftArrow.setOnClickListener(v -> onBackPressed());
        binding.rightArrow.setOnClickListener(v -> {
            if (refreshMode == 1) {
                setResult(RESULT_OK, getIntent());
            } else {
                startActivity(new Intent(this, BudgetActivity3D.class));
            }
            finish();
        });
    }
}
