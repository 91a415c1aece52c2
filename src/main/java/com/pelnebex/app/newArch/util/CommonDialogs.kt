/*
 * Shows reusable MaterialDialog and date picker dialogs and reports the user's choice back through
 * callbacks. Each method builds its dialog, wires its buttons or list taps to the given lambdas,
 * then shows it. The confirm and list dialogs are also returned to the caller. The object keeps no
 * state of its own, and showGuestLoginDialog builds on showActionConfirmDialog.
 */
package com.pelnebex.app.newArch.util

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.DialogNumberPickerBinding
import com.pelnebex.app.service.DeepLinkRoute
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import java.util.Calendar

object CommonDialogs : KoinComponent {

    /**
     * Builds a message dialog with OK and Cancel, shows it, and returns it. A null title leaves
     * the dialog without a title line, and tapping Cancel with a null onCancel does nothing extra.
     */
    @JvmOverloads
    fun showActionConfirmDialog(
        activity: AppCompatActivity,
        title: String? = null,
        message: String,
        onCancel: (() -> Unit)? = null,
        onConfirm: () -> Unit
    ): MaterialDialog {

        val dialog = MaterialDialog(activity).apply {
            if (title != null)
                title(text = title)

            message(text = message)

            // Binds the dialog to the activity's lifecycle so it does not outlive the activity.
            lifecycleOwner(activity)

            positiveButton(R.string.btn_ok) {
                onConfirm()
            }
            negativeButton(R.string.cancel) {
                onCancel?.invoke()
            }
        }

        dialog.show()
        return dialog
    }


    /**
     * Shows one row per element of list, labelled by itemToString, and passes the tapped position
     * and its element to onSelect.
     */
    @JvmOverloads
    fun <T> showListDialog(
        activity: AppCompatActivity,
        title: String? = null,
        list: List<T>,
        itemToString: (T) -> String,
        onSelect: (Int, T) -> Unit
    ): MaterialDialog {

        val dialog = MaterialDialog(activity).apply {
            // Without a title, the generic select_item string is used, so this dialog always has a
            // heading.
            title(text = title ?: StringsUtils.getString(R.string.select_item)) // Optional title

            val items = list.map { itemToString(it) }

            // Rows are built in list order, so the tapped index points back to the same element in
            // list.
            listItems(
                items = items
            ) { _, index: Int, _: CharSequence ->
                onSelect(index, list[index])

            }

            lifecycleOwner(activity)
        }

        dialog.show()
        return dialog
    }

    /**
     * Opens on today's date in the current top activity rather than one passed in, and reports the
     * chosen day as a yyyy-MM-dd string.
     */
    @JvmOverloads
    fun showDatePickerDialog(
        title: String,
        minDate: Calendar? = null,
        maxDate: Calendar? = null,
        onDateSelect: ((String) -> Unit)
    ) {
        val activity = ActivityUtils.getTopActivity();

        val appCompatActivity = activity as? AppCompatActivity

        val now = Calendar.getInstance()

        // Create the DatePickerDialog instance
        val datePickerDialog = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->
                // Handle the date selection here
                // Year is set first so a leap day stays valid in the chosen year
                val dateTime = DateTime()
                    .withYear(year)
                    .withMonthOfYear(monthOfYear + 1)
                    .withDayOfMonth(dayOfMonth)

                // Month and day are zero-padded, so picker month index 2 with day 7 prints as
                // MM-dd "03-07".
                var formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                var selectedDate = formatter.print(dateTime)

                onDateSelect(selectedDate)
            },
            now.get(Calendar.YEAR),  // Year
            now.get(Calendar.MONTH), // Month
            now.get(Calendar.DAY_OF_MONTH) // Day
        )

        datePickerDialog.setTitle(title)
        datePickerDialog.setOkText(R.string.ok)
        datePickerDialog.setCancelText(R.string.cancel)

        // Bounds left null keep the picker's own limits.
        if (minDate != null)
            datePickerDialog.minDate = minDate

        if (maxDate != null)
            datePickerDialog.maxDate = maxDate

        // If the top activity is not an AppCompatActivity, nothing is shown and onDateSelect is
        // never called.
        appCompatActivity?.supportFragmentManager?.let { fragmentManager ->
            datePickerDialog.show(fragmentManager, "DatePickerDialog")
        }

    }

    /**
     * Shows a NumberPicker limited to minValue..maxValue that does not wrap, and passes the chosen
     * number to onDateSelect after Select is tapped.
     */
    @JvmOverloads
    fun showNumberPickerDialog(
        activity: AppCompatActivity,
        minValue: Int = 1,
        maxValue: Int,
        onDateSelect: ((Int) -> Unit)
    ) {

        // Inflate the layout for the custom dialog
        val binding: DialogNumberPickerBinding = DialogNumberPickerBinding.inflate(
            LayoutInflater.from(
                activity
            )

        )

        // Create the Material Dialog and set the custom view
        val materialDialog = MaterialDialog(activity)
            .customView(view = binding.root)
            .apply {
                // Set the min and max values for the NumberPicker
                binding.numberPicker.minValue = minValue // Minimum value
                binding.numberPicker.maxValue =
                    maxValue   // Maximum value
                binding.numberPicker.wrapSelectorWheel = false // Disable wrap around

            }

        // Handle the Cancel button
        binding.btnCancel.setOnClickListener {
            materialDialog.dismiss() // Close the dialog
        }

        // Handle the Select button
        binding.btnSelect.setOnClickListener {
            // The picker's value is still read from the binding after dismiss, so this order does
            // not lose the selection.
            materialDialog.dismiss() // Close the dialog

            // Access the NumberPicker value
            val selectedNumber = binding.numberPicker.value
            onDateSelect(selectedNumber)

        }


        // Show the dialog
        materialDialog.show()

    }



    /**
     * Asks a guest to log in. Confirming finishes the activity and copies
     * DeepLinkRoute.templastPage into lastPage, while cancelling leaves both unchanged.
     */
    fun showGuestLoginDialog(context: AppCompatActivity) {
        CommonDialogs.showActionConfirmDialog(
            activity = context,
            title = StringsUtils.getString(R.string.login_btn_login),
            message = StringUtils.getString(R.string.guest_login_message)
        ) {
            context.finish()
            DeepLinkRoute.lastPage = DeepLinkRoute.templastPage
        }
    }

}
