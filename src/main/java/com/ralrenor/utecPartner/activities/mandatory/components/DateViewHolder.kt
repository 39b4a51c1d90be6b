/*
 * Runs a visit-date item. showDatePicker opens a DatePickerDialog that starts today, and the
 * dialog's set and cancel events go to DatePickerListener and DateDialogCancelListener, both built
 * with this holder. showTimeSlots hides the date-slot layout and reveals the slot radios. As the
 * CompoundButton listener, onCheckedChanged keeps the four hour-range radios exclusive, records
 * the chosen slot string and refreshes the input status through HelperDataBundle. The companion
 * fields are shared across all instances and hold the chosen date, the slot and the validity
 * flags.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.databinding.MandatoryItemDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateViewHolder(@JvmField val binding: MandatoryItemDateBinding, @JvmField val activity: Activity) :
    RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    companion object {
        var mandatory = false
        var checkData = false
        /**
         * Being lateinit, reading scheduleVisitDate before anything assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var scheduleVisitDate: String
        var timeSlotForScheduledCall: String? = null
        var checkForDataInput = false
        /**
         * Returns checkData when mandatory is set; otherwise it returns true regardless of
         * checkData.
         */
        fun isDateValid(): Boolean {
            return if (mandatory) {
                checkData
            } else {
                true
            }
        }
    }

    // The picker is opened only once until it is reset
    @JvmField var pickerPending = true
    /**
     * The calendar is captured when the holder is built, so the picker opens on that day and not
     * on the day it is shown.
     */
    val calendar = Calendar.getInstance()
    val date = Calendar.getInstance().time
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * formattedDate is the construction day as year-month-day, using English digits and
     * separators.
     */
    val formattedDate = dateFormat.format(date)

    /**
     * Both listeners are built once per holder and reused by every dialog this holder opens.
     */
    val dateSetListener = DatePickerListener(this)
    val cancelListener = DateDialogCancelListener(this)

    fun showDatePicker() {
        // Changing the default locale affects the whole process, not only this dialog, so any
        // later default-locale formatting is English too.
        Locale.setDefault(Locale("en"))
        val config = activity.resources.configuration
        config.locale = Locale.ENGLISH

        binding.datePickerButton.isEnabled = true
        // The flag is cleared before the dialog is shown, so a second call while the dialog is
        // open creates nothing.
        if (pickerPending) {
            pickerPending = false
            val datePicker = DatePickerDialog(activity, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            datePicker.setOnCancelListener(cancelListener)
            // The current time is the lower bound, so past days are blocked and today stays
            // selectable.
            datePicker.datePicker.minDate = System.currentTimeMillis()
            datePicker.show()
        }
    }

    fun showTimeSlots() {
        // The morning and early radios are made visible here, but onCheckedChanged handles only
        // the four hour-range radios.
        binding.dateSlotsLayout.visibility = View.GONE
        binding.morningSlotRadio.visibility = View.VISIBLE
        binding.earlySlotRadio.visibility = View.VISIBLE
        binding.slot10to12Radio.visibility = View.VISIBLE
        binding.slot12to2Radio.visibility = View.VISIBLE
        binding.slot2to4Radio.visibility = View.VISIBLE
        binding.slot4to6Radio.visibility = View.VISIBLE
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null buttonView throws a NullPointerException at the !! operator.
        when (buttonView!!.id) {
            // The other radios are unchecked before checkData is set to true. If this holder also
            // listens to them, their nested unchecked callbacks set checkData to false first, and
            // this branch then overwrites it with true. Unchecking a radio clears checkData but
            // leaves timeSlotForScheduledCall and checkForDataInput unchanged.
            binding.slot10to12Radio.id -> if (isChecked) {
                binding.slot12to2Radio.isChecked = false
                binding.slot2to4Radio.isChecked = false
                binding.slot4to6Radio.isChecked = false
                timeSlotForScheduledCall = activity.resources.getString(R.string.as_10to12)
                checkForDataInput = true
                checkData = true
            } else
                checkData = false

            binding.slot12to2Radio.id -> if (isChecked) {
                binding.slot10to12Radio.isChecked = false
                binding.slot2to4Radio.isChecked = false
                binding.slot4to6Radio.isChecked = false
                timeSlotForScheduledCall = activity.resources.getString(R.string.as_12to2)
                checkForDataInput = true
                checkData = true
            } else
                checkData = false

            binding.slot2to4Radio.id -> if (isChecked) {
                binding.slot12to2Radio.isChecked = false
                binding.slot10to12Radio.isChecked = false
                binding.slot4to6Radio.isChecked = false
                timeSlotForScheduledCall = activity.resources.getString(R.string.as_2to4)
                checkForDataInput = true
                checkData = true
            } else
                checkData = false

            binding.slot4to6Radio.id -> if (isChecked) {
                binding.slot12to2Radio.isChecked = false
                binding.slot2to4Radio.isChecked = false
                binding.slot10to12Radio.isChecked = false
                timeSlotForScheduledCall = activity.resources.getString(R.string.as_4to6)
                checkForDataInput = true
                checkData = true
            } else
                checkData = false
        }
        // This runs for every callback, including the uncheck events, so the status is refreshed
        // several times when the user switches slots.
        HelperDataBundle.updateDataInputStatus(activity)
    }
}
