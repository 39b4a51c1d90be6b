/*
 * Applies a date chosen in a DatePickerDialog. It fills the holder's calendar, publishes the date
 * as the shared DateViewHolder.scheduleVisitDate string shown in tvDate, and, when that date
 * equals the holder's formattedDate, hides slot radios by the current time of day. Visibility is
 * settled first, then hidden radios are unchecked and pickerPending is set.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerListener(private val viewHolder: DateViewHolder): DatePickerDialog.OnDateSetListener {

    /**
     * month arrives zero-based from the dialog, which is the same numbering Calendar.MONTH uses,
     * so it is stored unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewHolder.calendar.set(Calendar.YEAR, year)
        viewHolder.calendar.set(Calendar.MONTH, month)
        viewHolder.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        DateViewHolder.scheduleVisitDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(viewHolder.calendar.time)
        viewHolder.binding.tvDate.text = DateViewHolder.scheduleVisitDate
        var isValidTime = false
        // This is today at 07:45, with seconds and milliseconds left at their current values;
        // isValidTime is true only while the clock is still earlier than that.
        val nineFourtyFiveAm = Calendar.getInstance()
        nineFourtyFiveAm[Calendar.HOUR_OF_DAY] = 7
        nineFourtyFiveAm[Calendar.MINUTE] = 45
        isValidTime = Calendar.getInstance().before(nineFourtyFiveAm)
        // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE, so the pairs below bracket
        // today's windows: 07:44 to 09:45, 09:44 to 11:45, 11:44 to 13:45, and 13:44 to the end of
        // the day.
        val ten1am44CalenderTimeRange = createCalendarRange(11, 7, 12,
            44)
        val ten145CalenderTimeRange = createCalendarRange(11, 9, 12, 45)

        val ten1am44CalenderTimeRangeFor101 = createCalendarRange(11, 9, 12,
            44)
        val ten145CalenderTimeRangeFor101 = createCalendarRange(11, 11, 12, 45)

        val ten1am44CalenderTimeRangeFor103 = createCalendarRange(11, 11, 12,
            44)
        val ten145CalenderTimeRangeFor103 = createCalendarRange(11, 13, 12, 45)

        val ten1am44CalenderTimeRangeFon105 = createCalendarRange(11, 13, 12,
            44)
        // Hour 24 on the default lenient Calendar rolls over to 00:00 of the next day.
        val eleven = createCalendarRange(11, 24, 12, 0)
        // Any other date shows every slot. Only a match reaches the clock tests, which run in
        // order, so in the one-minute overlaps the earlier window wins. At 10:30, for example, the
        // 07:44 to 09:45 test fails and the next one hides the two earliest slots.
        if (viewHolder.formattedDate != DateViewHolder.scheduleVisitDate) {
            viewHolder.showTimeSlots()
        } else if (isValidTime) {
            viewHolder.showTimeSlots()
        } else if (Calendar.getInstance().after(ten1am44CalenderTimeRange) && Calendar.getInstance().before(ten145CalenderTimeRange)) {
            viewHolder.showTimeSlots()
            viewHolder.binding.slot10to12Radio.visibility = View.GONE
            viewHolder.binding.slot12to2Radio.visibility = View.VISIBLE
            viewHolder.binding.slot2to4Radio.visibility = View.VISIBLE
            viewHolder.binding.slot4to6Radio.visibility = View.VISIBLE
        } else if (Calendar.getInstance().after(ten1am44CalenderTimeRangeFor101) && Calendar.getInstance().before(ten145CalenderTimeRangeFor101)) {
            viewHolder.showTimeSlots()
            viewHolder.binding.slot10to12Radio.visibility = View.GONE
            viewHolder.binding.slot12to2Radio.visibility = View.GONE
            viewHolder.binding.slot2to4Radio.visibility = View.VISIBLE
            viewHolder.binding.slot4to6Radio.visibility = View.VISIBLE
        } else if (Calendar.getInstance().after(ten1am44CalenderTimeRangeFor103) && Calendar.getInstance().before(ten145CalenderTimeRangeFor103)) {
            viewHolder.showTimeSlots()
            viewHolder.binding.slot10to12Radio.visibility = View.GONE
            viewHolder.binding.slot12to2Radio.visibility = View.GONE
            viewHolder.binding.slot2to4Radio.visibility = View.GONE
            viewHolder.binding.slot4to6Radio.visibility = View.VISIBLE
        } else if (Calendar.getInstance().after(ten1am44CalenderTimeRangeFon105) && Calendar.getInstance().before(eleven)) {
            // From 13:44 on, showTimeSlots is not called: the layout is made visible but all six
            // radios, morning and early included, are hidden.
            viewHolder.binding.dateSlotsLayout.visibility = View.VISIBLE
            viewHolder.binding.morningSlotRadio.visibility = View.GONE
            viewHolder.binding.earlySlotRadio.visibility = View.GONE
            viewHolder.binding.slot10to12Radio.visibility = View.GONE
            viewHolder.binding.slot12to2Radio.visibility = View.GONE
            viewHolder.binding.slot2to4Radio.visibility = View.GONE
            viewHolder.binding.slot4to6Radio.visibility = View.GONE
        }
        // A slot hidden for the new date is unchecked, which clears the holder's checkData.
        for (slot in listOf(viewHolder.binding.slot10to12Radio, viewHolder.binding.slot12to2Radio,
                viewHolder.binding.slot2to4Radio, viewHolder.binding.slot4to6Radio)) {
            if (slot.visibility == View.GONE) slot.isChecked = false
        }
        viewHolder.pickerPending = true
    }

    // Today's calendar with the given hour and minute fields set
    private fun createCalendarRange(hourField: Int, hour: Int, minuteField: Int, minute: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(hourField, hour)
        calendar.set(minuteField, minute)
        return calendar
    }

}
