package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ServiceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ValueAddedServicesActivity activity;

    public ServiceSpinnerListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable rightDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowView.setBackground(rightDrawable);
        // The chosen option's flag is toggled and all others cleared, so picking it again
        // deselects it while selectedService keeps its name.
        if (activity.serviceOptions != null && !activity.serviceOptions.isEmpty()) {
            for (int i = 0; i < activity.serviceOptions.size(); i++) {
                if (i == position) {
                    activity.selectedService = activity.serviceOptions.get(i).getName();
                    activity.serviceOptions.get(i).setSelected(!activity.serviceOptions.get(i).isSelected());
                } else
                    activity.serviceOptions.get(i).setSelected(false);
            }
        }
        activity.serviceAdapter.notifyDataSetChanged();
        // Position 0 is shown in the hint colour, any other in the primary text colour.
        if (position == 0) {
            activity.selectedServiceText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedServiceText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }

        // A null or blank name shows empty text.
        if (activity.selectedService != null && activity.selectedService.trim().length() > 0)
            activity.selectedServiceText.setText(activity.selectedService);
        else
            activity.selectedServiceText.setText("");

        // Inputs are revalidated after every selection.
        activity.validateInputs();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        String tag = ValueAddedServicesActivity.TAG;
    }
}
