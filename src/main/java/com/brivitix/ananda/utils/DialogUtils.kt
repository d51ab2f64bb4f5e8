/*
 * Static helpers for giving feedback on screens: progress dialogs, snackbars, alerts, an HTML info
 * dialog and a date picker. Only the progress dialog is remembered, in one shared field, so
 * showProgressDialog should be paired with dismissDialog. Alert buttons report back through the
 * three button listeners to DialogCallback. The date picker writes its result back through
 * DateSetListener.
 */
package com.brivitix.ananda.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.NotificationType
import java.util.Calendar
import java.util.Date

class DialogUtils {

    companion object {

        /**
         * The one progress dialog shared by all callers; it is replaced when a different activity
         * asks for one and set to null by dismissDialog.
         */
        protected var currentDialog: Dialog? = null

        fun hideKeyboard(view: View, act: Activity) {
            val imm: InputMethodManager =
                act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showProgressDialog(act: Activity, msg: String?, cancelable: Boolean) {
            try {
                if (!act.isFinishing) {
                    // A held dialog of the same activity is reused, so a second call just changes
                    // the message and cancelability of the one already held.
                    if (currentDialog == null || currentDialog!!.ownerActivity !== act)
                        currentDialog = ProgressDialog(act).apply { setOwnerActivity(act) }
                    (currentDialog as ProgressDialog).setMessage(msg)
                    currentDialog!!.setCancelable(cancelable)
                    (currentDialog as ProgressDialog).isIndeterminate = true
                    // Finishing is checked again right before show(), after the dialog has been
                    // set up.
                    if (!act.isFinishing)
                        (currentDialog as ProgressDialog).show()
                }
            } catch (e: Exception) {
                // If anything above throws, a short toast with the loading text stands in for the
                // dialog.
                e.printStackTrace()
                Toast.makeText(act, R.string.loading, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * With no held dialog this does nothing, whatever activity is passed.
         */
        fun dismissDialog(act: Activity) {
            currentDialog?.run {
                // A showing dialog is dismissed, and the reference is always cleared.
                if (isShowing) dismiss()
                currentDialog = null
            }
        }

        /**
         * A null type, or any type other than the two below, shows nothing.
         */
        fun showTypedMessage(context: Activity, msg: String?, type: NotificationType?) {
            when (type) {
                NotificationType.SNACK_BAR -> showSnackbar(context, msg, Snackbar.LENGTH_LONG)
                NotificationType.ALERT -> showAnimatedDialog(context, msg)
                else -> {}
            }
        }

        /**
         * [showTypedMessage], [showProgressDialog] and [dismissDialog] under the names and
         * parameter names other screens use.
         */
        fun showMessage(context: Activity, message: String?, notificationType: NotificationType?) =
            showTypedMessage(context, message, notificationType)

        fun showProgress(act: Activity, msg: String?, cancelable: Boolean) = showProgressDialog(act, msg, cancelable)

        fun hideProgress(act: Activity) = dismissDialog(act)

        fun showAnimatedDialog(context: Context, message: String?) {
            val builder = MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .create()
            // create() comes before show() so that the dialog's window exists and its animation
            // style can be set first.
            val window = builder.window!!
            window.attributes.windowAnimations = R.style.DialogAnimation
            builder.show()
        }

        fun showSnackbar(act: Activity, text: String?, duration: Int) {
            // Any duration of 1 or more keeps the snackbar on screen until dismissed
            val length = if (duration < 1) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
            // The snackbar is attached to the activity's content view; joining with an empty
            // string turns a null text into the word null.
            val snackBar = Snackbar.make(act.findViewById(android.R.id.content), "" + text, length)
            val sbView = snackBar.view as ViewGroup
            sbView.setBackgroundColor(sbView.context.resources.getColor(R.color.black))
            snackBar.show()
        }

        /**
         * Each button gets its own listener, which reports the click to callback when it is not
         * null and then dismisses the dialog.
         */
        fun showAlertDialog(
            activity: Activity?,
            cancelable: Boolean,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            neutralBtn: String,
            callback: DialogCallback?
        ) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(cancelable)
            builder.setPositiveButton(positiveText, PositiveButtonListener(callback))
            builder.setNegativeButton(negativeText, NegativeButtonListener(callback))
            builder.setNeutralButton(neutralBtn, NeutralButtonListener(callback))
            builder.show()
        }

        /**
         * The title argument goes to setView, so it is inflated as a layout resource, not shown as
         * text.
         */
        fun showInfoDialog(context: Context, htmlText: String?, title: Int) {
            val tosDialog = MaterialAlertDialogBuilder(context)
                .setView(title).create()
            tosDialog.show()
            // The WebView is looked up after show(); if htmlText is null or no infoTextWV view is
            // found, nothing is loaded.
            htmlText?.run {
                tosDialog.findViewById<WebView>(R.id.infoTextWV)
                    ?.loadDataWithBaseURL(null, "" + htmlText, "text/html", "utf-8", null)
            }
        }

        fun showDatePicker(context: Context, editText: EditText) {
            val myCalendar = Calendar.getInstance()
            // The picker opens on today's date, and the listener later writes the chosen date into
            // both myCalendar and editText.
            val date = DateSetListener(myCalendar, editText)
            val datePickerDialog = DatePickerDialog(
                context, date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Dates after the current moment are disabled, so the latest possible pick is today.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
    }
}
