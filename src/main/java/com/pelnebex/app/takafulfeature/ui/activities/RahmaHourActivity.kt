/*
 * Shows the daily Rahma hour: a countdown to its start, then a transfer section while the hour
 * runs, but only for accounts whose kycFlag is "done". Settings come from the Hawk cache first and
 * are then refreshed by a TaskExecutor task, whose result reaches onTaskFinished, which caches it
 * and calls updateRahmaHour. updateRahmaHour cancels old timers and asks
 * getTheDiffernceBetweenTimes for the milliseconds to the next start; that call also starts the
 * Mecca clock and, if the hour is already on, the end timer. The start timer's finish shows the
 * transfer section and starts the one-hour end timer, whose finish shows the counter again.
 */
package com.pelnebex.app.takafulfeature.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.application.Init
import com.pelnebex.app.entities.p2p.ImageText
import com.pelnebex.app.takafulfeature.api.GetRahmaHourSettings
import com.pelnebex.app.takafulfeature.responseentity.RahmaSetting
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.activities.profile.ProfileActivity
import com.pelnebex.app.ui.adapters.P2P.TransferAdapter
import com.pelnebex.app.utility.LanguageHelper
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.activity_rahma_hour.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class RahmaHourActivity : BaseActivity() , TaskExecutorCallback {


    /**
     * Holds two blank ImageText entries built in setupTransferServiceList; the adapter is given
     * this same list.
     */
    var servicesList: List<ImageText>? = null
    var transferAdapter: TransferAdapter? = null

    /**
     * Counts down to the next start of the Rahma hour; cancelled and replaced on each timed
     * updateRahmaHour and cancelled in onDestroy.
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * Counts down to the end of the running hour; set by checkNowIsRahmaHour when the hour is
     * already on, or by the start timer's finish.
     */
    var mRahmaEndTimer: CountDownTimer? = null

    // Refreshes the Mecca clock once per second until interrupted
    var thread: Thread = object : Thread() {
        override fun run() {
            try {
                while (!this.isInterrupted) {
                    // An interrupt from onDestroy during sleep throws InterruptedException, which
                    // the empty catch turns into the loop's exit.
                    sleep(1000)
                    // Views may only be changed on the main thread, so each tick posts the update
                    // there.
                    runOnUiThread { settimeNow() }
                }
            } catch (e: Exception) {
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rahma_hour)

        setUpTakafulFeatureToolBar()
        setupTakafulFeatureTitle(getString(R.string.rahma_hour_header))

        btn_back_arrow.setOnClickListener {
            finish()
        }

        btn_upload_kyc.setOnClickListener {
            startActivity(Intent(this,ProfileActivity::class.java).putExtra("EXTRA_SELECTED_TAB",2))
            finish()
        }

        changeStatusBarColor()

        getRahmaHourLocal()

        setupTransferServiceList()
    }

    /**
     * A cached setting is shown at once and refreshed without a dialog; with no cache the fetch
     * shows a progress dialog and the screen waits for onTaskFinished.
     */
    fun getRahmaHourLocal(){
        var rahmaSetting = Hawk.get<RahmaSetting>("RAHMA_SETTINGS")
        if (rahmaSetting != null){
            updateRahmaHour(rahmaSetting)
            getRahmaHourSettings(false)
        }else{
            getRahmaHourSettings(true)
        }
    }


    fun getRahmaHourSettings(progress : Boolean){
        // The tag lets onTaskFinished pick out this response.
        var task = GetRahmaHourSettings().withTag(APITags.RAHMA_SETTINGS_CODE)
        TaskExecutor(this).withTask(task).withShowDialog(progress).execute()
    }

    private fun setupTransferServiceList(){
        servicesList = ArrayList()
        (servicesList as ArrayList<ImageText>).add(ImageText())
        (servicesList as ArrayList<ImageText>).add(ImageText())
        // The two blank items are shown in a vertical list.
        rc_transaction.layoutManager = LinearLayoutManager(this)
        transferAdapter = TransferAdapter(Init.context, servicesList)
        rc_transaction.adapter = transferAdapter
    }




    /**
     * Starts the count_down view and a silent CountDownTimer for the same period; only the timer's
     * finish switches the layouts.
     */
    private fun countDown(countDownPeriod : Long){
        count_down.setStartDuration(countDownPeriod)
        count_down.start()
        // Runs alongside the count_down view; when it ends, the counter hides, the transfer
        // section shows and the hour's end timer starts.
        mCountDownTimer = object : CountDownTimer(countDownPeriod, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                counter_layout.visibility = View.GONE
                transfer_layout.visibility = View.VISIBLE
                // 3600000 ms is one hour.
                rahmaCountDown(3600000)
            }
        }.start()
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {

        // Failed or differently tagged responses are ignored, so any cached setting stays on
        // screen.
        if ((APITags.RAHMA_SETTINGS_CODE == result.owner.tag) && result.isResult){
           val rahmaSetting = result.resultObject as RahmaSetting
            Hawk.put("RAHMA_SETTINGS",rahmaSetting)
            updateRahmaHour(rahmaSetting)
        }
    }



    /**
     * Stops the clock thread and both timers so no tick or finish touches the views after
     * destruction.
     */
    override fun onDestroy() {
        thread.interrupt()
        mCountDownTimer?.cancel()
        mRahmaEndTimer?.cancel()
        super.onDestroy()
    }
    fun settimeNow(){
        val c = Calendar.getInstance()
        // 12-hour time with AM/PM in the Asia/Riyadh zone, such as 03:07:45 PM.
        val df = SimpleDateFormat("hh:mm:ss a")
        df.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
        val formattedDate = df.format(c.time)
        text_mekkah_clock.text =formattedDate
    }


    fun setClock(){
        text_mekkah_clock.visibility = View.VISIBLE
        settimeNow()
        // the clock thread may only be started once
        if (thread.state == Thread.State.NEW) {
            thread.start()
        }
    }


    /**
     * Returns the milliseconds until the next start. Now and the API value are both parsed as
     * HH:mm:ss on the same GMT day, so their difference lies within one day either way. Example:
     * start 14:00:00, now 14:20:00 gives -1,200,000; the hour is on, so the end timer gets
     * 2,400,000 (40 min) and 85,200,000 is returned, the time to tomorrow's start. Throws
     * ParseException if the value isn't HH:mm:ss.
     */
    @Throws(ParseException::class)
    fun getTheDiffernceBetweenTimes(hourFromAPi : String) : Long{

        val c = Calendar.getInstance()
        val df = SimpleDateFormat("HH:mm:ss")
        df.timeZone = TimeZone.getTimeZone("GMT")
        val formattedDate = df.format(c.time)
        // Side effect: shows and starts the Mecca clock.
        setClock()
        val date1: Date = df.parse(hourFromAPi)
        val date2: Date = df.parse(formattedDate)
        var differnce = date1.time - date2.time
        LogUtils.e("DIFFERNCE > $differnce")

        if (differnce <= 0){
            // its mean now time have passed from rahma Hour time
            // and now the rahma hour in next day after 24 hour
            // so i want to check now is rahma hour or not
            // if rahma hour so i apply rahma hour countdown
            // else return else normal countdown
            checkNowIsRahmaHour(differnce)
            differnce += 24 * 60 * 60 * 1000

        } else {
            // The start is later today, so the Rahma hour that began yesterday may still run
            // (one that crosses midnight).
            checkNowIsRahmaHour(differnce - 24 * 60 * 60 * 1000)
        }
        return differnce// long in millisecond

    }

    fun changeStatusBarColor(){
        // statusBarColor exists from Lollipop on, and the window only paints it with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.second_color)
        }
    }

    private fun checkNowIsRahmaHour(differnce : Long){
        // Rahma hour is from now to after 1 hour exatly
        if (differnce > -3600000){
            counter_layout.visibility = View.GONE
            transfer_layout.visibility = View.VISIBLE
            val rhamaLong = differnce + 3600000 // 1 hour in milli second appling for rahma hour
            rahmaCountDown(rhamaLong)
        }
    }

    private fun rahmaCountDown(countDownPeriod : Long){
        mRahmaEndTimer = object : CountDownTimer(countDownPeriod, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // here u can log it and see it
                LogUtils.e("Case two $millisUntilFinished")
            }

            // The start timer keeps counting to the next start while the counter is shown again.
            override fun onFinish() {
                counter_layout.visibility = View.VISIBLE
                transfer_layout.visibility = View.GONE
            }
        }.start()

    }

    fun updateRahmaHour(rahmaSetting : RahmaSetting){

        // Truncates the description to 100 characters or 4 lines, with show more and show less
        // links in the agree color.
        tv_rahma_desc.setShowingChar(100)
        tv_rahma_desc.setShowingLine(4)
        tv_rahma_desc.addShowMoreText(getString(R.string.more_desc))
        tv_rahma_desc.addShowLessText(getString(R.string.less_desc))
        tv_rahma_desc.setShowLessTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.agree))
        tv_rahma_desc.setShowMoreColor(
            ContextCompat.getColor(
                ActivityUtils.getTopActivity(),
                R.color.agree
            )
        )


        // Any language other than en gets the Arabic text.
        if (LanguageHelper.getCurrentLang() == "en") {
            tv_rahma_desc.setText(rahmaSetting.rahmah_description_en)
        } else {
            tv_rahma_desc.setText(rahmaSetting.rahmah_description_ar)
        }

        // Timers start only for a present account whose kycFlag is "done"; another non-null flag
        // shows the KYC upload prompt, and a null account or flag does neither.
        if (sessionManager.value.sharedAccount != null) {
            if (sessionManager.value.sharedAccount!!.kycFlag != null) {
                if (sessionManager.value.sharedAccount!!.kycFlag == "done") {

                    // Timers and the transfer section of an earlier update are dropped, so only
                    // this schedule runs.
                    mCountDownTimer?.cancel()
                    mRahmaEndTimer?.cancel()
                    counter_layout.visibility = View.VISIBLE
                    transfer_layout.visibility = View.GONE
                    try {
                        // A bad rahmah_hour string throws ParseException, which is swallowed,
                        // leaving the counter shown with no countdown.
                        countDown(getTheDiffernceBetweenTimes(rahmaSetting.rahmah_hour))
                    }catch (e : Exception){}

                }else{
                    upload_kyc_layout.visibility = View.VISIBLE
                }
            }

        }
    }
}
