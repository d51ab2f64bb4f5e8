/*
 * Writes the date picked in a date picker dialog into the shared calendar, then shows that
 * calendar in the text field, formatted with the DateFormats pattern in US locale.
 */
package com.brivitix.ananda.utils

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import formats.DateFormats
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DateSetListener(private val mCalendar: Calendar, private val mEditText: EditText) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only the date fields are set, so the calendar keeps its time of day.
        mCalendar.set(Calendar.YEAR, year)
        mCalendar.set(Calendar.MONTH, monthOfYear)
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val myFormat = DateFormats.datePattern()
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        mEditText.setText(sdf.format(mCalendar.time))
    }
}
