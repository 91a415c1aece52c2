/*
 * Shows the transaction history of one card picked from a card list that arrives in the intent as
 * JSON. The list is parsed first, the first card's serial is shown and its transactions are
 * fetched. A dialog listing the serials is then built around the adapter created during parsing,
 * so parsing must come before the dialog is set up. Picking a serial in the dialog starts another
 * fetch. Every result returns through onTaskFinished, which fills the list, shows an empty state
 * or shows an error.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityCardsTransactionsHistoryBinding
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.entities.perpaidcards.Gate2PayTransaction
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.adapter.CardTransactionsWithDetailsAdapter
import com.pelnebex.app.newArch.features.gate2pay.adapter.CardsSerialsAdapter
import com.pelnebex.app.newArch.features.gate2pay.apis.GetCardTransactions
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CardsTransactionsHistoryActivity : BaseActivity<ActivityCardsTransactionsHistoryBinding>(),
    TaskExecutorCallback {
    /**
     * Built once in setUpCardsDialog and reused on every tap of the card spinner.
     */
    private lateinit var cardsPopUpDialod: Dialog
    lateinit var cardsSerialsAdapter: CardsSerialsAdapter
    private var finalCardsList: ArrayList<Gate2PayCard> = ArrayList()

    override fun getToolbarTitle(): Any {
        return getString(R.string.mastercard_activities_title)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // Must run before setUpCardsDialog, because the dialog reads cardsSerialsAdapter and that
        // adapter is only assigned when the LIST_OF_CARDS extra is present.
        parseIntentData()
        setUpCardsDialog()
        mBinding.cardSpinner.setOnClickListener {
            cardsPopUpDialod.show()
        }
    }

    private fun parseIntentData() {
        if (intent.hasExtra("LIST_OF_CARDS")) {
            val listOfCardsStr = intent.getStringExtra("LIST_OF_CARDS")
            val type = object : TypeToken<List<Gate2PayCard>>() {}.type
            // Gson builds an ArrayList for a List type, so the cast holds for a JSON array. The
            // list must hold at least one card for the indexing below.
            finalCardsList = Gson().fromJson<Any>(listOfCardsStr, type) as ArrayList<Gate2PayCard>

            // Index size-1 of the reversed view is the original first element. For [A, B, C], the
            // reversed view is [C, B, A] and index 2 gives A.
            mBinding.cardSpinner.setText(
                finalCardsList.asReversed()[finalCardsList.size - 1].cardSerial
            )
            val cardSerial =  finalCardsList.asReversed()[finalCardsList.size - 1].cardSerial
            getCardTransactions(cardSerial, true)

            // setting card serials adapter for choose card from dialog
            cardsSerialsAdapter = CardsSerialsAdapter(finalCardsList.asReversed()) { position ->
                val cardSerialNumber = finalCardsList.asReversed()[position].cardSerial
                // The position indexes the same reversed view the adapter shows. Position 0 is
                // therefore the last card of the parsed list.
                onItemClicked(cardSerialNumber)
            }

        }
    }

    private fun setUpCardsDialog() {
        // The no-action-bar theme makes the dialog fill the screen.
        cardsPopUpDialod =  Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar)
        cardsPopUpDialod.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // An ARGB colour with alpha 0x77 gives a semi-transparent black backdrop.
        cardsPopUpDialod.window?.setBackgroundDrawable(ColorDrawable(0x77000000))
        cardsPopUpDialod.setContentView(R.layout.select_card_serial_dialog)

        val btnNo: Button = cardsPopUpDialod.findViewById(R.id.btn_no)
        btnNo.setOnClickListener {
            cardsPopUpDialod.dismiss()
        }

        cardsPopUpDialod.findViewById<RecyclerView>(R.id.rv_cards_serials).apply {
            layoutManager = LinearLayoutManager(this@CardsTransactionsHistoryActivity, VERTICAL, false)
            adapter = cardsSerialsAdapter
        }
    }

    /* this method for handle click on recycler view item to update card details
       then close dialog */
    private fun onItemClicked(cardSerialNum: String) {
        // Starts the fetch with a progress dialog, then closes the picker and shows the chosen
        // serial on the spinner.
        getCardTransactions(cardSerialNum, true)
        cardsPopUpDialod.dismiss()
        cardsSerialsAdapter.notifyDataSetChanged()
        mBinding.cardSpinner.setText(cardSerialNum)
    }

    /**
     * The executor reports back through this activity's onTaskFinished. The tag lets that callback
     * tell this request apart from others. progress_dialog toggles the loading dialog.
     */
    fun getCardTransactions(cardSerial: String, progress_dialog: Boolean) {
// make task flow by task executor
        val task = GetCardTransactions(cardSerial)
                .withTag(APITags.CARD_TRANSACTION_CODE)
        TaskExecutor(this)
                .withTask(task)
                .withShowDialog(progress_dialog)
                .execute()
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Results carrying any other tag are ignored.
        if (APITags.CARD_TRANSACTION_CODE == result.getOwner().tag) {
            if (result.isResult) {
                // pass API response data to RecyclerView as list
                val cardTransactionsList = result.getResultObject() as List<Gate2PayTransaction>
                // A new adapter replaces the previous card's list on every successful fetch.
                mBinding.rvTransactions.apply {
                    layoutManager = LinearLayoutManager(this@CardsTransactionsHistoryActivity, VERTICAL, false)
                    adapter = CardTransactionsWithDetailsAdapter(cardTransactionsList)
                }
                // check if card transitions is empty
                if (cardTransactionsList.isEmpty()){
                    mBinding.transactionStatful.showEmpty(getString(R.string.no_transactions))
                }else{
                    mBinding.transactionStatful.showContent()
                }
            } else {
                val error = result.getErrorDesc()
                // On failure, the list shown earlier stays as it was and only the error
                // description is displayed.
                ErrorDialog.newInstance(this).show(error)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_cards_transactions_history
    }

    /**
     * This screen has no view model, so the hook is left empty.
     */
    override fun initViewModel() {

    }
}
