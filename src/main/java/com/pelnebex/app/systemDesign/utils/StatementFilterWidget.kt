/*
 * A compound view that holds a statement's date range and balance and lets the user choose the
 * range. On construction the range is set to the last two years. A tap on the filter or date label
 * opens a list of presets or a custom range picked in two steps. Each completed choice writes both
 * dates into the from and to text views. doSearch then shows the range and passes it to the
 * listener registered through onDateSelected. Those text views are the only store of the dates.
 */
package com.pelnebex.app.systemDesign.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.WidgetStatementFilterBinding
import com.pelnebex.app.newArch.util.CommonDialogs
import com.pelnebex.app.utility.Utility
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StatementFilterWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private val mBinding: WidgetStatementFilterBinding =
        WidgetStatementFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Locale.ENGLISH keeps preset dates in ASCII digits and year-month-day order whatever the
     * device locale.
     */
    private val mTargetDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) //NON-NLS
    /**
     * Stays null until onDateSelected is called; while it is null, doSearch only updates the
     * label.
     */
    private var dateSelectedListener: ((String, String) -> Unit)? = null
    /**
     * Resolved on first use from whichever activity is on top at that moment; the cast throws if
     * that activity is not an AppCompatActivity.
     */
    private val mActivity: AppCompatActivity by lazy {
        ActivityUtils.getTopActivity() as AppCompatActivity
    }
    internal var mUtility = Utility.getInstance()

    init {
        // Skipped in layout editor previews, so no default dates or click handlers are set there.
        if (!isInEditMode) {
            setInitialDates()

            mBinding.apply {
                this.tvActivityAccountStatementFilter.setOnClickListener {    // Show the date filter options on click.
                    showFilterOptions()
                }
                this.tvActivityAccountStatementDate.setOnClickListener {    // Show the date filter options on click.
                    showFilterOptions()
                }
            }
        }
    }

    private fun setInitialDates() {
        val c = Calendar.getInstance()
        val currentDateStr = mTargetDateFormat.format(c.time)
        setToDate(currentDateStr)

        // The same Calendar is moved back only after the to date has been formatted, so this order
        // yields a range from two years ago to today.
        c.add(Calendar.YEAR, -2)
        val actualdate = mTargetDateFormat.format(c.time)
        setFromDate(actualdate)
    }

    fun onDateSelected(onDateSelected: (fromDate: String, toDate: String) -> Unit) {
        this.dateSelectedListener = onDateSelected
    }

    private fun showFilterOptions() {
        val options = listOf(
            StringUtils.getString(R.string.account_statement_today),
            StringUtils.getString(R.string.account_statement_this_week),
            StringUtils.getString(R.string.account_statement_this_month),
            StringUtils.getString(R.string.account_statement_more)
        )
        // Positions follow the options list order: today, this week, this month, then a custom
        // range.
        CommonDialogs.showListDialog(mActivity, StringUtils.getString(R.string.select_date), options, {it}) { listPosition, _ ->
            when (listPosition) {
                0 -> {
                    val date = mTargetDateFormat.format(Date())
                    setDates(date, date)
                    doSearch()
                }
                1 -> {
                    try {
                        val c = Calendar.getInstance()
                        val currentDateStr = mTargetDateFormat.format(c.time)
                        setToDate(currentDateStr)

                        // If today is the 10th, the from date becomes the 3rd, so the range
                        // includes eight calendar days.
                        c.add(Calendar.DATE, -7)
                        val actualdate = mTargetDateFormat.format(c.time)
                        setFromDate(actualdate)

                        doSearch()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                2 -> {
                    try {
                        val c = Calendar.getInstance()
                        val currentDateStr = mTargetDateFormat.format(c.time)
                        setToDate(currentDateStr)

                        // Jumps to the first day of the current month, so on the 15th the range
                        // covers days 1 to 15.
                        c.set(Calendar.DATE, 1)
                        val actualdate = mTargetDateFormat.format(c.time)
                        setFromDate(actualdate)

                        doSearch()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                3 -> showCalender()
            }
        }
    }

    /**
     * The from picker opens two years back, and its result seeds the to picker. The search runs
     * only after the second callback, so the from date is already written even if no to date is
     * picked.
     */
    private fun showCalender() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -2)
        val title = StringUtils.getString(R.string.account_statement_select_date_from)

        /** For the Statement Starting Date */
        CommonDialogs.showDatePickerDialog(title, calendar) { fromDate ->
            setFromDate(fromDate)
            val fromDateAsDate = mUtility.stringToDate(fromDate)

            /** For the Statement Ending Date */
            val toDateLabel = StringUtils.getString(R.string.account_statement_select_date_to)
            val toDateCal = Calendar.getInstance()
            toDateCal.time = fromDateAsDate
            CommonDialogs.showDatePickerDialog(toDateLabel, toDateCal) { toDate ->
                setToDate(toDate)
                doSearch()
            }
        }
    }

    /**
     * Reads both dates back from the text views, so it must run after they are set; the listener
     * receives from first, then to.
     */
    internal fun doSearch() {
        val filteredDateText = StringUtils.getString(R.string.filter_full_date_placeholder, fromDate, toDate)
        mBinding.tvActivityAccountStatementDate.text = filteredDateText
        dateSelectedListener?.invoke(fromDate, toDate)
    }

    /** Set Balance */
    fun setBalance(balance: String?) {
        mBinding.tvActivityAccountStatementBalance.text = balance
    }

    /** Get the FromDate */
    val fromDate: String
        get() = mBinding.tvActivityAccountStatementFrom.text.toString()

    /** Get the ToDate */
    val toDate: String
        get() = mBinding.tvActivityAccountStatementTo.text.toString()

    /** Set the FromDate and the ToDate */
    fun setDates(from: String, to: String) {
        setFromDate(from)
        setToDate(to)
    }

    /** Set the FromDate */
    internal fun setFromDate(fromDate: String) {
        mBinding.tvActivityAccountStatementFrom.text = fromDate
    }

    /** Set the ToDate */
    internal fun setToDate(toDate: String) {
        mBinding.tvActivityAccountStatementTo.text = toDate
    }
}
