package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.CustomisePlanImageDetailsActivity;
import com.ralrenor.utecPartner.adapters.ThreedElevationSiteImageAdapter;

import java.util.ArrayList;

/**
 * The rough sketch tab of CustomisePlanImageDetailsActivity: SiteDiagramFragment's screen for attaching rough
 * sketches as images or PDFs, with its own list of picked files and its own place as the activity's receiver of
 * picker and camera results.
 */
public class RoughSketchFragment extends SiteDiagramFragment {
    public static final String TAG = RoughSketchFragment.class.getSimpleName();
    /**
     * Static, so entries survive this fragment being recreated and are shared by every instance.
     * It runs parallel to imageNames: both are written at index 0 together, so index i in one
     * matches index i in the other and the newest entry comes first.
     */
    public static ArrayList<String> selectedImageUris = new ArrayList<>();

    @Override
    public ArrayList<String> pickedFiles() {
        return selectedImageUris;
    }

    @Override
    public void holdForResults(Fragment tab) {
        CustomisePlanImageDetailsActivity.secondFragment = tab;
    }

    /** The sketch tiles answer through RoughSketchItemClickListener2: 4 asks to delete a file, 6 adds one. */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageAdapter = new ThreedElevationSiteImageAdapter(getActivity(), pickedFiles(), new RoughSketchItemClickListener2(this), imageNames);
        imageRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.browse_linear) {
            bottomSheetDialog.setOnCancelListener(new RoughSketchCancelListener(this));
        }
    }
}
