package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.databinding.ActivityAwardCertificationsBinding;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.views.MonthYearPickerDialog;

import java.util.Objects;

/**
 * A [View.OnFocusChangeListener] class responsible for handling when an EditText field receives focus.
 * Its primary responsibility is to show a custom month-year picker dialog and handle the selection.
 * It also clears the focus from the field once the dialog is shown.
 */
public final class MonthYearFocusListener implements View.OnFocusChangeListener {

    /**
     * The instance of the [AwardAndCertificationUploadActivity] from which this listener is being used.
     * This provides access to the activity's context, binding, and fragment manager.
     */
    public final AwardAndCertificationUploadActivity activity;

    public MonthYearFocusListener(AwardAndCertificationUploadActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the EditText field receives or loses focus.
     *
     * <p>If the field gains focus, this method performs several actions:</p>
     * <ul>
     * <li>Hides the keyboard to prevent it from obscuring the dialog.</li>
     * <li>Shows a [MonthYearPickerDialog] to allow the user to select a month and year.</li>
     * <li>Clears the focus from the EditText field.</li>
     * </ul>
     *
     * @param view The EditText field whose focus changed.
     * @param hasFocus A boolean indicating whether the field has gained focus (true) or lost it (false).
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, so only gaining focus opens the picker.
        if (hasFocus) {
            // The keyboard is hidden first so it does not cover the dialog.
            UiUtil.hideKeyboard(this.activity);
            // The chosen month and year are handled by AwardDateSetListener, not here.
            MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(new
                    AwardDateSetListener(this.activity), 1970, "Profile");
            AwardAndCertificationUploadActivity awardAndCertificationUploadActivity = this
                    .activity;
            FragmentManager supportFragmentManager = awardAndCertificationUploadActivity
                    .getSupportFragmentManager();
            // The tag "year_picker" is the name the dialog is registered under in the fragment
            // manager.
            monthYearPickerDialog.show(supportFragmentManager, "year_picker");
            ActivityAwardCertificationsBinding activityAwardCertificationsBinding = this
                    .activity.binding;
            Objects.requireNonNull(activityAwardCertificationsBinding);
            // Focus is cleared so the next tap gains focus again and reopens the picker. A field
            // that kept focus would fire no new change.
            activityAwardCertificationsBinding.certificateReceivedEdittext.clearFocus();
        }
    }
}
