/*
 * Shows a popup window that holds a vertical RecyclerView list of TeamMenuItem entries, drawn by
 * CategoryDropdownAdapter. The constructor builds the whole content view straight away. As a
 * result, the adapter exists before a caller can attach a selection listener, and
 * setCategorySelectedListener simply passes that listener on to the adapter.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CategoryDropdownAdapter;
import com.ralrenor.utecPartner.models.TeamMenuItem;

import java.util.ArrayList;

public class TeamSettingDropdownMenu extends PopupWindow {

    private final Context context;
    private ArrayList<TeamMenuItem> mArrTeamMenuItem = new ArrayList<>();
    private CategoryDropdownAdapter dropdownAdapter;

    public TeamSettingDropdownMenu(Context context, ArrayList<TeamMenuItem> arrTeamMenuItem) {
        super(context);
        this.context = context;
        // The caller's list reference replaces the empty default and is the one handed to the
        // adapter in setupView.
        mArrTeamMenuItem = arrTeamMenuItem;
        setupView();
    }

    private void setupView() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.popup_category, null);

        final RecyclerView rvCategory = (RecyclerView) view.findViewById(R.id.rvCategory);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own
        // dimensions, so it can skip a full relayout.
        rvCategory.setHasFixedSize(true);
        rvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvCategory.setAdapter(dropdownAdapter = new CategoryDropdownAdapter(mArrTeamMenuItem));

        setContentView(view);
    }

    public void setCategorySelectedListener(CategoryDropdownAdapter.CategorySelectedListener listener) {
        dropdownAdapter.setCategorySelectedListener(listener);
    }

}
