package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utecPartner.databinding.ActivityAddProjectPartnerProfileBinding;

import java.util.Objects;

/**
 * A [DatePickerDialog.OnDateSetListener] class responsible for handling the selection of a date.
 * This listener is used to receive the date that the user picks from a [DatePickerDialog].
 * Its primary responsibility is to update the associated [EditText] field with the selected year.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    /**
     * The instance of the [PartnerProfileAddProjectActivity] from which this listener is being used.
     * This activity contains the [EditText] field to be updated.
     */
    public final PartnerProfileAddProjectActivity activity;

    /**
     * Only the add-project screen's binding is touched, so this listener fits that activity alone.
     */
    public DatePickedListener(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a date is set in the [DatePickerDialog].
     *
     * <p>This method updates the project completion [EditText] with the year selected by the user.
     * It retrieves the binding from the associated activity and sets the text of the
     * `projectCompletionEdittext` field.</p>
     *
     * @param datePicker The [DatePicker] view associated with this listener.
     * @param year The year that was set.
     * @param month The month that was set.
     * @param day The day of the month that was set.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Month and day are ignored; only the year reaches the field.
        ActivityAddProjectPartnerProfileBinding activityAddProjectPartnerProfileBinding =
                this.activity.binding;
        // The binding must exist by the time a date is picked, or this throws.
        Objects.requireNonNull(activityAddProjectPartnerProfileBinding);
        // Writes the year as plain digits, for example 2021 gives "2021".
        activityAddProjectPartnerProfileBinding.projectCompletionEdittext.setText("" +
                year);
    }
}
