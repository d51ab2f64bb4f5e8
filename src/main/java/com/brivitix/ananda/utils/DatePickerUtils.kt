package com.brivitix.ananda.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * Shows a date picker bounded by two times (milliseconds) and hands the picked date back as text
 * in the app's date pattern.
 */
object DatePickerUtils {

    /** Called with the picked date, e.g. "31/12/1990". */
    interface DateSelectedListener {
        fun onDateSelected(date: String)
    }

    const val TAG = "datePicker"

    /**
     * Shows the picker with end as the latest date. start is the earliest date only when
     * limitStart is true; otherwise any earlier date may be picked.
     */
    fun showDatePicker(
        start: Long,
        end: Long,
        limitStart: Boolean,
        listener: DateSelectedListener,
        fragmentManager: FragmentManager
    ) {
        val picker = DatePickerFragment()
        picker.arguments = bundleOf("start" to start, "end" to end, "limitStart" to limitStart)
        picker.listener = listener
        picker.show(fragmentManager, TAG)
    }

    /** The same picker, under the name the proposal-date field uses. */
    fun showDatePickerFrom(
        start: Long,
        end: Long,
        limitStart: Boolean,
        listener: DateSelectedListener,
        fragmentManager: FragmentManager
    ) = showDatePicker(start, end, limitStart, listener, fragmentManager)

    /** The earliest proposal date: the start of today, so only today can be picked. */
    fun minDate(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * The dialog itself. It opens on the end date; a picker re-created without its listener
     * (after the process is restored) reports nothing.
     */
    class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
        var listener: DateSelectedListener? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val end = args.getLong("end")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = end
            val dialog = DatePickerDialog(
                requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
            if (args.getBoolean("limitStart")) dialog.datePicker.minDate = args.getLong("start")
            dialog.datePicker.maxDate = end
            return dialog
        }

        override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            listener?.onDateSelected(AppUtils.dateText(calendar))
        }
    }
}
