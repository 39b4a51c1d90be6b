/*
 * Shows a month and year chooser inside an AlertDialog and reports the choice to a
 * DatePickerDialog.OnDateSetListener. Constructors set the listener, the lowest year, the highest
 * selectable year and an optional caller tag, and the bundle methods keep the last three across
 * recreation. onCreateDialog inflates the layout, restyles its own buttons when the tag is
 * "Profile", wires them and fills both pickers. onStart then hides the builder's positive and
 * negative buttons, so the choice is made through the layout's buttons.
 */
package com.ralrenor.utecPartner.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ralrenor.utecPartner.R;

import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment {

    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Lowest year the year picker offers.
     */
    private int minYear = 1900;
    private int maxYear = 2900;
    /**
     * Highest year the year picker offers. The default of 2900 holds unless a constructor replaces
     * it.
     */
    private int year = 2900;

    /**
     * Caller tag compared against "Profile" in onCreateDialog. Any other value keeps the layout's
     * default button styling.
     */
    private String fromWhere = "";

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    public MonthYearPickerDialog() {
    }

    /**
     * The third argument becomes the year picker's upper bound through the year field.
     */
    public MonthYearPickerDialog(DatePickerDialog.OnDateSetListener listener, int minYear, int maxYear) {
        this.listener = listener;
        this.minYear = minYear;
        this.year = maxYear;
    }

    public MonthYearPickerDialog(DatePickerDialog.OnDateSetListener listener, int minYear, String fromWhere) {
        this.listener = listener;
        this.minYear = minYear;
        this.fromWhere = fromWhere;

        // The upper bound becomes the current year, so later years cannot be chosen.
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);

        this.year = currentYear;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment starts from the no-argument constructor, so without this restore
        // the values set by the other constructors would fall back to the field defaults.
        if (savedInstanceState != null) {
            minYear = savedInstanceState.getInt("minYear", minYear);
            year = savedInstanceState.getInt("year", year);
            fromWhere = savedInstanceState.getString("fromWhere", fromWhere);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("minYear", minYear);
        outState.putInt("year", year);
        outState.putString("fromWhere", fromWhere);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar cal = Calendar.getInstance();

        View dialog = inflater.inflate(R.layout.month_year_picker_dialog, null);
        final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.picker_year);

        Button okayButton =   (Button) dialog.findViewById(R.id.okay_button);
        Button cancelButton =  (Button) dialog.findViewById(R.id.cancel_button);

        if(fromWhere.equals("Profile")) {

            okayButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.violet_border));
            okayButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.border_blue_color));
            okayButton.setGravity(Gravity.CENTER);
            // Sizes here are raw pixels: each button is 100 px tall, with 15 px of margin on one
            // side and 30 px on the other.
            LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 100);
            okParams.setMargins(15, 20, 30, 10);
            okayButton.setLayoutParams(okParams);

            cancelButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.violet_border));
            cancelButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.border_blue_color));
            cancelButton.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 100);
            cancelParams.setMargins(30, 20, 15, 10);
            cancelButton.setLayoutParams(cancelParams);
        }

        // Reports the year, then the month as 1 to 12, with the day fixed at 0 and no DatePicker
        // view, and then cancels the dialog. For example, choosing March 2023 calls
        // onDateSet(null, 2023, 3, 0).
        okayButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
            }
            getDialog().cancel();
        });

        cancelButton.setOnClickListener(new CancelDialogButtonListener(this));

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH counts from 0, so adding 1 fits the 1-to-12 picker range. In January this
        // gives 1.
        monthPicker.setValue(cal.get(Calendar.MONTH)+1);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(year);

        // Starts on the current year. When the constructor that takes a tag built this fragment,
        // that year is also the top of the range.
        yearPicker.setValue(cal.get(Calendar.YEAR));

        // These builder buttons repeat the OK and cancel actions, but onStart hides them.
        builder.setView(dialog)
                .setPositiveButton(Html.fromHtml("<font color='#ef4e23'>" + getResources().getString(R.string.ok)+ "</font>"), (dialogInterface, id) -> listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0)).setNegativeButton(Html.fromHtml("<font color='#ef4e23'>"+ getResources().getString(R.string.cancel)+"</font>"), new CancelDialogClickListener(this));
        return builder.create();

    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, and the AlertDialog creates its buttons only when it is
        // shown, so the getButton calls must come after this line.
        super.onStart();

        // The dialog's own buttons are styled and then hidden; the layout's buttons are used instead.
        Button okButton = ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setTextColor(getResources().getColor(R.color.orange_dark));
        okButton.setBackgroundColor(getResources().getColor(R.color.white));
        okButton.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.setMargins(0, 20, 0, 10);
        okButton.setLayoutParams(okParams);
        // GONE also removes the space the button takes, so the margins set above have no visible
        // effect while the button stays hidden.
        okButton.setVisibility(View.GONE);

        Button cancel = ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setTextColor(getResources().getColor(R.color.orange_dark));
        cancel.setBackgroundColor(getResources().getColor(R.color.transparent));
        cancel.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.setMargins(0, 20, 15, 10);
        cancel.setLayoutParams(cancelParams);
        // The negative button is hidden the same way, so cancelling goes only through the layout's
        // cancel button or the usual dialog dismissal.
        cancel.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // Adds nothing to the base stop behaviour.
        super.onStop();
    }
}
