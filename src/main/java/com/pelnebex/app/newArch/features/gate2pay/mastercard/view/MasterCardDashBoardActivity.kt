/*
 * Shows one prepaid card's dashboard. It reads the card object and serial from the launching
 * intent, asks the server for card details, and fills the card face, balance, transaction list and
 * buttons from the reply. onViewAttach reads the fields that initViewModel sets through
 * parseIntentData, so initViewModel must run first. Replies arrive in onTaskFinished, which also
 * fills cardsArray for the activities button. A bus event sets isStatusChanged, and onRestart then
 * refetches with a progress dialog until a successful reply clears the flag.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.content.Intent
import android.graphics.Typeface
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityMasterCardDashBoardBinding
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.entities.perpaidcards.Gate2PayTransaction
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.adapter.CardTransactionsAdapter
import com.pelnebex.app.newArch.features.gate2pay.apis.GetCardDetails
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.newArch.util.UtilFunctions
import com.pelnebex.app.ui.activities.mondia.FundListActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.greenrobot.eventbus.Subscribe

class MasterCardDashBoardActivity : BaseActivity<ActivityMasterCardDashBoardBinding>(), TaskExecutorCallback {
    /**
     * Card from the intent. Its id picks the toolbar title, the card background, the top-up flow
     * and which balance is shown.
     */
    lateinit var prePaidAvailableCard : PrePaidAvailableCard
    lateinit var cardSerial : String
    /**
     * Set by onCardStatusChanged and cleared only by a successful details reply. While it is true,
     * every onRestart fetches the details again.
     */
    var isStatusChanged = false
    /**
     * The user's other cards with the current card appended last. It is rebuilt on each successful
     * reply and sent as JSON to the history screen.
     */
    lateinit var cardsArray: ArrayList<Gate2PayCard>

    override fun getToolbarTitle(): Any {
        // Id "7" and any unknown id both give the Joy title. Only "9" gives Joy Plus.
        return if (prePaidAvailableCard.id == "7"){
            StringUtils.getString(R.string.majed_card_joy)
        }else if (prePaidAvailableCard.id == "9"){
            StringUtils.getString( R.string.majed_card_joy_plus)
        }else {
            StringUtils.getString( R.string.majed_card_joy)
        }
    }

    override fun initViewModel() {
        parseIntentData()
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // The first fetch runs without a dialog. pbTransactions shows loading until onTaskFinished
        // hides it.
        getCardDetails(cardSerial,false)
        setupViews()
        goToCahrgeBalance()
        goToTransactionsHistory()
    }

    private fun setupViews() {
        // Ids other than "7" and "9" keep the layout's own background. The balance layout is shown
        // for every card and the wallet balance text is hidden.
        if (prePaidAvailableCard.id == "7"){
            mBinding.cardBg.setBackgroundResource(R.drawable.empty_virtual_card)
        }else if (prePaidAvailableCard.id == "9"){
            mBinding.cardBg.setBackgroundResource(R.drawable.joyplus_card_shap)
        }
        mBinding.llJoyCardPlusBalanceLayout.visibility = View.VISIBLE
        mBinding.tvWalletBalance.visibility = View.GONE
    }

    override fun onRestart() {
        super.onRestart()
        // For example, a status event arrives while another screen is on top. On return, this
        // fetches the details with a dialog, and the reply resets the flag.
        if (isStatusChanged) {
            getCardDetails(cardSerial , true)
        }
    }

    private fun parseIntentData() {
        // Both extras are required. A missing card object fails the cast and a missing serial
        // fails the !! check.
        prePaidAvailableCard = this.intent.getExtras()?.get("Available_Card_Object") as PrePaidAvailableCard
        cardSerial = this.intent.getStringExtra("card_serial")!!
    }

    fun getCardDetails(cardSerial:String , progress_dialog : Boolean) {
        // The tag is what routes the reply to the CARDS_DETAILS_CODE branch of onTaskFinished.
        // progress_dialog decides whether a blocking dialog is shown.
        GetCardDetails(cardSerial)
            .withTag(APITags.CARDS_DETAILS_CODE)
            .let { validateCard ->
                TaskExecutor(this)
                    .withTask(validateCard)
                    .withShowDialog(progress_dialog)
                    .execute()
            }
    }

    private fun goToCahrgeBalance() {
        mBinding.btnAddBalance.setOnClickListener {
            // A Joy Plus card ("9") opens the generation screen in fund mode and closes this
            // dashboard. Other cards open the fund list and leave this screen on the stack.
            if (prePaidAvailableCard.id.equals("9")) {
                ActivityUtils.startActivity(
                    Intent(this, JoyPlusCardGenerationActivity::class.java)
                        .putExtra("Available_Card_Object", prePaidAvailableCard)
                        .putExtra("FUND_GENERATION", "fund")
                )
                finish()
            }else{
                startActivity(Intent(this, FundListActivity::class.java))
            }
        }
    }

    private fun goToTransactionsHistory() {
        mBinding.btnCardActivities.setOnClickListener {
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(),
                    CardsTransactionsHistoryActivity::class.java
                )
                    .putExtra("LIST_OF_CARDS",Gson().toJson(cardsArray))
            )
        }
    }

    private fun setUpTransactionsRecyclerView(transactionList: ArrayList<Gate2PayTransaction>) {
        // An empty list shows the message and clears the adapter.
        if (transactionList.isEmpty()){
            mBinding.tvNoTransactionsMsg.visibility = View.VISIBLE
            mBinding.rvTransactions.adapter = null
        }
        else{
            mBinding.tvNoTransactionsMsg.visibility = View.GONE
            mBinding.rvTransactions.layoutManager = LinearLayoutManager(this)
            mBinding.rvTransactions.adapter = CardTransactionsAdapter(transactionList)
        }
    }

    private fun showCardDetailsFullScreen(cardDetails: String) {
        // Each details reply replaces the click listener, so the button opens the most recently
        // fetched details.
        mBinding.tvViewCardDetails.setOnClickListener {
            ActivityUtils.startActivity(
                Intent(
                    this,
                    CardDetailsFullScreenActivity::class.java
                ).putExtra("Card_Full_Object", cardDetails)
            )
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Replies with any other tag are ignored entirely, including the progress bar.
        if (APITags.CARDS_DETAILS_CODE == result.owner.tag) {
            if (result.isResult) {
                val resultObject = result.resultObject as JsonElement
                // The card itself is read from "cardDetails" and the other cards from "userCards"
                // in the same reply.
                val cardDetailsJson = resultObject.asJsonObject.getAsJsonObject("cardDetails")
                val cardDetailsType: Type = (object : TypeToken<Gate2PayCard>() {}).type
                val cardDetails:Gate2PayCard = Gson().fromJson<Gate2PayCard>(cardDetailsJson, cardDetailsType)
                    fillCardDetailsData(cardDetails)
                    // The card list is seeded only when it is empty. Index 0 then receives the
                    // fetched status below, whichever card already sits there.
                    if (prePaidAvailableCard.gate2PayCardList.isEmpty()){
                        prePaidAvailableCard.gate2PayCardList.add(cardDetails)
                    }
                val userCardsJson = resultObject.asJsonObject.getAsJsonArray("userCards")
                val listType: Type = (object : TypeToken<List<Gate2PayCard>>() {}).type
                cardsArray = Gson().fromJson<ArrayList<Gate2PayCard>>(userCardsJson, listType)
                // For example, with two user cards returned, cardsArray holds three entries, and
                // the current card is the last one.
                cardsArray.add(cardDetails)
                if (!cardsArray.isNullOrEmpty()){
                    mBinding.btnCardActivities.isEnabled = true
                }
                prePaidAvailableCard.gate2PayCardList[0].cardStatus = cardDetails.cardStatus
                // Clearing the flag keeps later restarts from refetching until another status
                // event arrives.
                isStatusChanged = false
            } else {
                ErrorDialog.newInstance(this).show(result.errorDesc)
            }
            // The progress bar is hidden after both success and error.
            mBinding.pbTransactions.visibility = View.GONE
        }
    }

    @Subscribe
    fun onCardStatusChanged(cardStatusChange: MasterCardDashBoardActivity){
        isStatusChanged = true
    }

    override fun onCreateOptionsMenu (menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_mastercard_setting, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        if (item.itemId == R.id.item_master_card_setting){
            GateToPayNavigationManager.startMasterCardSettingActivity(prePaidAvailableCard)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fillCardDetailsData(cardDetails: Gate2PayCard) {
        // Joy Plus shows the card's own wallet balance. Other cards show the shared account
        // balance, which may be null if no account is stored.
        if (prePaidAvailableCard.id.equals("9")) {
            mBinding.tvCardBalance.text = UtilFunctions.getPriceWithShortCurrencyPlaceholder(cardDetails.walletBalance)
        } else {
            mBinding.tvCardBalance.text = UtilFunctions.getPriceWithShortCurrencyPlaceholder(sessionManager.sharedAccount?.accountInfo?.balance)
        }
        mBinding.tvCardSerial.text = StringsUtils.getStringWithCardSerialShape(cardDetails.cardSerial)
        mBinding.tvCardCvc.text = cardDetails.cvv2
        mBinding.tvCardValidDate.text = cardDetails.expiryDate
        mBinding.tvViewCardDetails.visibility = View.VISIBLE

        setUpTransactionsRecyclerView(cardDetails.transactions)
        mBinding.btnCardActivities.isEnabled = true

        // The top-up button shows only for card status "2", and an inactive card ("0") hides it
        // anyway. For example, status "2" with isActive "0" ends up hidden.
        if (cardDetails.cardStatus == "2") {
            mBinding.btnAddBalance.visibility = View.VISIBLE
        } else {
            mBinding.btnAddBalance.visibility = View.GONE
        }
        if (prePaidAvailableCard.isActive == "0"){
            mBinding.btnAddBalance.visibility = View.GONE
        }

        val fontPath = "fonts/electronic_font.ttf"
        // The font is loaded from assets again on every successful details reply.
        val electronicFont = Typeface.createFromAsset(assets, fontPath)
        mBinding.tvCardSerial.typeface = electronicFont
        // The whole card is passed to the full-screen view as a JSON string extra.
        val masterCardDetails = Gson().toJson(cardDetails)
        showCardDetailsFullScreen(masterCardDetails)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_master_card_dash_board
    }
}
