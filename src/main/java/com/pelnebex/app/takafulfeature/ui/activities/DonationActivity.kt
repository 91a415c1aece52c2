package com.pelnebex.app.takafulfeature.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.events.BalanceUpdateEvent
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.takafulfeature.api.GetTakaFulSettings
import com.pelnebex.app.takafulfeature.api.GetTakafulBalance
import com.pelnebex.app.takafulfeature.api.InitTakaful
import com.pelnebex.app.takafulfeature.responseentity.TakafulSettings
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.pelnebex.app.utility.LanguageHelper
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.gson.Gson
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.orhanobut.hawk.Hawk

import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_donation.*

import org.json.JSONObject

import org.koin.android.ext.android.inject

class DonationActivity : BaseActivity(), TaskExecutorCallback {
    private val sessionManager = inject<SessionManager>()
    val mHijriDate: UmmalquraCalendar

    /**
     * The Hijri date is read once, when the activity is constructed, and never refreshed. The days
     * meter and the day label keep that date for the life of this screen.
     */
    init {
        mHijriDate = UmmalquraCalendar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_donation)
        setUpTakafulFeatureToolBar()
        setupTakafulFeatureTitle(getString(R.string.takaful_title))
        btn_back_arrow.setOnClickListener { finish() }
        // This button swaps the description section for the amount entry section and dims the
        // background behind it.
        btn_show_donation_amount_dialog.setOnClickListener {
            amount_layout.visibility = View.VISIBLE
            about_layout.visibility = View.GONE
            takaful_main_container.setBackgroundColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.light_hint_text
                )
            )
        }
        enableDonationButton()
        btn_donate.setOnClickListener {
            // The donate button is enabled only while the amount field holds text, so this parse
            // always gets a non-empty string. A zero or unparsable amount is rejected here with an
            // inline error.
            if ((et_donate_amount.text.toString().toFloatOrNull() ?: 0f) == 0f) {
                et_donate_amount.error = getString(R.string.invalid_amount)
            } else {
                // The request goes out only if the session reports enough balance. If it does not,
                // nothing in this handler runs.
                if (sessionManager.value.checkIfBalanceIsAdequate(
                        et_donate_amount.text.toString().toDouble(),
                        true
                    )
                ) {
                    submitDonationAMount(et_donate_amount.text.toString())
                }
            }
        }
        getLocalTakafulSettings()
        getLocalTakafulBalance()
        changeStatusBarColor()
    }

    /**
     * Made Donation button enabled once amount filled
     */
    fun enableDonationButton() {
        et_donate_amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btn_donate.isEnabled = s!!.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
    }

    /**
     * This function to check if there is any takaful settings in [Hawk]
     * to avoid call again again the api also we update it with coming response
     */
    fun getLocalTakafulSettings() {
        // A cached copy is shown at once and then refreshed in the background without a progress
        // dialog. The dialog appears only when there is no cache, since the screen would otherwise
        // be empty.
        val takaful_setting = Hawk.get<TakafulSettings>("TAKAFUL_SETTINGS")
        if (takaful_setting != null) {
            updateTakafulContent(takaful_setting)
            getTakafulSettings(false)
        } else
            getTakafulSettings(true)
    }

    /**
     * This function to get the takafulc settings from api [GetTakaFulSettings]
     * and update it wherever
     */
    fun getTakafulSettings(progress_dialog: Boolean) {
        val settings = GetTakaFulSettings().withTag(APITags.TAKAFUL_SETTINGS_CODE)
        TaskExecutor(this).withTask(settings).withShowDialog(progress_dialog).execute()
    }

    /**
     * This function to check if there is any takaful Balance in [Hawk]
     * to avoid call again again the api also we update it with coming response
     */
    fun getLocalTakafulBalance() {
        // This works like the settings cache. A cached balance string is shown first, and the
        // dialog is used only on a first load.
        val takaful_balance = Hawk.get<String>("TAKAFUL_BALANCE")
        if (takaful_balance != null) {
            updateBalanceAndDaysMeter(takaful_balance)
            getTakafulBalance(false)
        } else
            getTakafulBalance(true)
    }

    /**
     * This function to get the takafulc Balance from api [GetTakafulBalance]
     * and update it wherever
     */
    fun getTakafulBalance(progress_dialog: Boolean) {
        val takaful_balance = GetTakafulBalance().withTag(APITags.TAKAFUL_BALANCE_CODE)
        TaskExecutor(this).withTask(takaful_balance).withShowDialog(progress_dialog).execute()
    }

    /**
     * This function to Call Donation Api to send the donation amount
    [InitTakaful]
     * if it is ok we will navigate to the success screen
     */
    fun submitDonationAMount(donation_amount: String) {
        val init_donation_request = InitTakaful(donation_amount).withTag(APITags.INIT_TAKAFUL)
        TaskExecutor(this).withTask(init_donation_request).withShowDialog(true).execute()
    }

    /**
     * All three requests report back to this single callback. Each result is routed by the tag set
     * when its task was built.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.TAKAFUL_SETTINGS_CODE == result.owner.tag) {
            if (result.isResult) {
                val takaful_setting = result.resultObject as TakafulSettings
                // The fresh settings replace the cached copy, so the next opening can fill the
                // screen without waiting.
                Hawk.put("TAKAFUL_SETTINGS" , takaful_setting)
                updateTakafulContent(takaful_setting)
            } else
                ErrorDialog.newInstance(this).show(result.errorDesc)
        } else if (APITags.TAKAFUL_BALANCE_CODE == result.owner.tag) {
            if (result.isResult) {
                // The result object is turned into JSON and parsed again so that the
                // "TakafulBalance" field can be read by name, whatever class the result has.
                val takaful_balance = Gson().toJson(result.resultObject)
                val json = JSONObject(takaful_balance)
                Hawk.put("TAKAFUL_BALANCE" , json.getString("TakafulBalance"))
                updateBalanceAndDaysMeter(json.getString("TakafulBalance"))
            } else
                ErrorDialog.newInstance(this).show(result.errorDesc)
        } else if (APITags.INIT_TAKAFUL == result.owner.tag) {
            if (result.isResult) {
                val takaful = Gson().toJson(result.resultObject)
                val json = JSONObject(takaful)
                val account = json.getJSONObject("AccountInfo")
                val current_balance = account.getString("Balance")
                // The shared account balance is updated before the event is posted, so subscribers
                // that read the account see the new value.
                sessionManager.value.sharedAccount?.getAccountInfo()!!.setBalance(current_balance)
                LogUtils.e("CURRENT BALANCE "+current_balance)
                bus.post(   BalanceUpdateEvent(sessionManager.value.sharedAccount?.getAccountInfo()?.balance))
                // The success screen is started and this one is finished, so pressing back does
                // not return to the filled-in amount form.
                ActivityUtils.startActivity(Intent(this, SuccessDonatActivity::class.java))
                finish()
            }
            else
                ErrorDialog.newInstance(this).show(result.errorDesc)
        }
    }

    /**
     * This function shows the takaful description of the current language
     * @param takafulSettings is the takaful settings
     */
    fun updateTakafulContent(takafulSettings: TakafulSettings) {
        // The description is collapsed to 100 characters or 4 lines, whichever limit applies, with
        // more and less toggles.
        tv_takaful_desc.setShowingChar(100)
        tv_takaful_desc.setShowingLine(4)
        tv_takaful_desc.addShowMoreText(getString(R.string.more_desc))
        tv_takaful_desc.addShowLessText(getString(R.string.less_desc))
        tv_takaful_desc.setShowLessTextColor(
            ContextCompat.getColor(
                ActivityUtils.getTopActivity(),
                R.color.agree
            )
        )
        tv_takaful_desc.setShowMoreColor(
            ContextCompat.getColor(
                ActivityUtils.getTopActivity(),
                R.color.agree
            )
        )
        // Any language other than "en" gets the Arabic description.
        if (LanguageHelper.getCurrentLang().equals("en"))
            tv_takaful_desc.setText(takafulSettings.service_desc_en)
        else
            tv_takaful_desc.setText(takafulSettings.service_desc_ar)
    }

    /**
     * This function to update Balance with balance comming from [GetTakafulBalance]
    and [Hawk]
     * also it update the days meter with hijri date and calender languages
     * @param takaful_balance takaful balance
     */
    fun updateBalanceAndDaysMeter(takaful_balance: String) {
        // Update Balance
        tv_takaful_balance.text =
            takaful_balance + "\n" + getString(R.string.et_currency_usd)
        // update Days Meter for Hijri Date
        setTakafulProgress(mHijriDate.get(Calendar.DATE).toFloat())
        // The label shows the Hijri day of the month followed by the month name, for example "15 "
        // plus the name of the current month.
        tv_passed_days.text = "${mHijriDate.get(Calendar.DATE)} " + mHijriDate
            .getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale(getLocalForCalendar())
            )
    }

    /**
     * This function to update Days Meter with UI
     * @param progress_value the passed days
     */
    fun setTakafulProgress(progress_value: Float) {
        with(circularProgressBar) {
            setProgressWithAnimation(progress_value, 2000)
            // The meter treats a month as 30 days. On day 15 the ring is half full.
            progressMax = 30f
            backgroundProgressBarColor = 
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.light_hint_text
                )
            progressBarColorStart = 
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.second_color
                )
            progressBarColorEnd = 
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.second_color
                )
            progressBarColorDirection = CircularProgressBar.GradientDirection.TOP_TO_BOTTOM
            progressBarWidth = 7f
            backgroundProgressBarWidth = 7f
            roundBorder = false
            startAngle = 0f
            progressDirection = CircularProgressBar.ProgressDirection.TO_RIGHT
        }
    }

    /**
     * This function change Color for status bar
     */
    fun changeStatusBarColor() {
        // The status bar colour can only be set from API 21 onward. The window must also draw the
        // system bar backgrounds for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.agree)
        }
    }

    /**
     * This function to get locale for calendar
    it only calendar accept just ar or en
     */
    fun getLocalForCalendar(): String? {
        // Any other language, for example "fr", falls back to English month names.
        return if (LanguageHelper.getCurrentLang().equals("ar") || LanguageHelper.getCurrentLang()
                .equals("en")
        )
            LanguageHelper.getCurrentLang()
        else
            "en"
    }
}
