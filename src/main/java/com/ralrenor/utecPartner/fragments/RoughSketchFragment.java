package com.ralrenor.utecPartner.fragments;

import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.activities.CustomisePlanImageDetailsActivity;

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
}
