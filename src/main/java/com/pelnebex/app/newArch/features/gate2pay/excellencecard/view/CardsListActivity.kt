/*
 * Shows a swipeable list of the prepaid cards passed in through the intent and, for the selected
 * card, one status panel chosen from its expiry flag, order status and card status. The scroll
 * view's item-change listener and the adapter's click callback both go through switchBetweenViews,
 * which picks the panel and, for a delivered card, wires the balance, transaction, setting and
 * detail buttons. Activating a physical card takes two requests in a fixed order: the activation
 * request with the entered PIN, then, only if the response reports order status "13", the PIN code
 * request with the typed CVV and the returned card serial. The card object read in parseIntentData
 * must be set before any other step reads it.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.view

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityCardsListBinding
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.gate2pay.adapter.HorizontalCardsListAdapter
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.CardListViewModel
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CardDetailsFullScreenActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CardsTransactionsHistoryActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.JoyPlusCardGenerationActivity
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.ActivatePhysicalCardRequest
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.PinCodeRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.ActivateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PinCodeResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.google.gson.Gson
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

class CardsListActivity : BaseActivity<ActivityCardsListBinding>() {
    /**
     * Created lazily by the Koin viewModel delegate on first access, so initViewModel can stay
     * empty.
     */
    private val mViewModel: CardListViewModel by viewModel()
    /**
     * Set only in parseIntentData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prePaidAvailableCard: PrePaidAvailableCard
    /**
     * Index into gate2PayCardList of the card whose details panel was last shown; it stays 0 until
     * such a card is selected. The full-screen details button reads it at click time.
     */
    var activatedCardPosition = 0

    override fun initViewModel() {
    }

    /**
     * The order matters: the card must be parsed before the adapter is built from its list, and
     * the first card is shown at once so a panel appears before any scroll event. An empty
     * gate2PayCardList makes the [0] lookup throw.
     */
    override fun onViewAttach() {
        super.onViewAttach()
        parseIntentData();
        setAnimatedHorizontalRecyclerView()
        LogUtils.d(prePaidAvailableCard.gate2PayCardList)
        switchBetweenViews(prePaidAvailableCard.gate2PayCardList[0])
        mBinding.btnActive.setOnClickListener {
            activateCardOnclick()
        }
        // Both this callback and the CVV listener apply the same rule, so whichever input changes
        // last decides the button: enabled only when the PIN entry is done and the CVV has exactly
        // 3 characters. Example: PIN done and CVV "12" gives disabled, and typing "3" enables it.
        mBinding.pinNumber.onToggleDone { pinSet, text ->
            mBinding.btnActive.isEnabled= pinSet && mBinding.etCardCvv.text.toString().length ==3
        }
        mBinding.etCardCvv.setOnTextChangeListener {
            mBinding.btnActive.isEnabled= mBinding.pinNumber.isDone() && mBinding.etCardCvv.text.toString().length ==3
        }
    }

    private fun parseIntentData() {
        // The cast throws if the extra is missing or holds another type, which stops onViewAttach
        // before any view is set up.
        prePaidAvailableCard = intent.extras?.get("Available_Card_Object") as PrePaidAvailableCard
    }

    private fun setAnimatedHorizontalRecyclerView() {
        // The callback receives a list index, which is used directly to pick the card to show.
        mBinding.horizontalCardsList.adapter = HorizontalCardsListAdapter(prePaidAvailableCard.gate2PayCardList) {
            switchBetweenViews(prePaidAvailableCard.gate2PayCardList[it])
        }
        mBinding.horizontalCardsList.setOrientation(DSVOrientation.HORIZONTAL)
        mBinding.horizontalCardsList.setOverScrollEnabled(true)
        mBinding.horizontalCardsList.setSlideOnFling(true)
        // Cards scale between 0.9 and 1.2 times their size as they move away from or into the
        // centre.
        mBinding.horizontalCardsList.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .setMaxScale(1.2f)
                .build()
        )
        mBinding.horizontalCardsList.addOnItemChangedListener(
            object : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder?> {
                override fun onCurrentItemChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    adapterPosition: Int
                ) {
                    // adapterPosition indexes the same list the adapter was built from, so each
                    // position maps to one card.
                    switchBetweenViews(prePaidAvailableCard.gate2PayCardList[adapterPosition])
                }
            }
        )
    }




    /**
     * Any expired value other than "0" shows only the expiry panel, whatever the order status.
     * Otherwise the order status string is parsed with toInt, which throws NumberFormatException
     * for a non-numeric value.
     */
    private fun switchBetweenViews(selectedCard: Gate2PayCard) {
        if (selectedCard.expired == "0") {
            // Each branch sets all seven panels, so at most one stays visible. Statuses other than
            // 8 to 13 hide every panel, so the previous card's panel does not stay on screen.
            when (selectedCard.order.status.toInt()) {
                8 -> {
                    //which means the card success request
                    mBinding.llRequestCardSuccess.visibility = View.VISIBLE
                    mBinding.llCardActivated.visibility = View.GONE
                    mBinding.llCardDetails.visibility = View.GONE
                    mBinding.llCardOnTheWay.visibility = View.GONE
                    mBinding.llRequestCardApproved.visibility = View.GONE
                    mBinding.llCardCanceled.visibility = View.GONE
                    mBinding.llCardExpire.visibility = View.GONE
                }
                9 -> {
                    //card order approved
                    mBinding.llRequestCardSuccess.visibility = View.GONE
                    mBinding.llCardActivated.visibility = View.GONE
                    mBinding.llCardDetails.visibility = View.GONE
                    mBinding.llCardOnTheWay.visibility = View.GONE
                    mBinding.llRequestCardApproved.visibility = View.VISIBLE
                    mBinding.llCardCanceled.visibility = View.GONE
                    mBinding.llCardExpire.visibility = View.GONE
                }
                10 -> {
                    //show card On th way card view
                    mBinding.llRequestCardSuccess.visibility = View.GONE
                    mBinding.llCardActivated.visibility = View.GONE
                    mBinding.llCardDetails.visibility = View.GONE
                    mBinding.llCardOnTheWay.visibility = View.VISIBLE
                    mBinding.llRequestCardApproved.visibility = View.GONE
                    mBinding.llCardCanceled.visibility = View.GONE
                    mBinding.llCardExpire.visibility = View.GONE
                }
                // Both cancelled statuses share one panel, and only its title differs, set by
                // cardCancelledStatus.
                11,12 -> {
                    //show the card cancelled card view
                    mBinding.llRequestCardSuccess.visibility = View.GONE
                    mBinding.llCardActivated.visibility = View.GONE
                    mBinding.llCardDetails.visibility = View.GONE
                    mBinding.llCardOnTheWay.visibility = View.GONE
                    mBinding.llRequestCardApproved.visibility = View.GONE
                    mBinding.llCardCanceled.visibility = View.VISIBLE
                    mBinding.llCardExpire.visibility = View.GONE
                    cardCancelledStatus(selectedCard.order.status.toInt())
                }
                13 -> {
                    // A delivered card with card status "5" shows the same panel as status 10. Any
                    // other card status counts as delivered, and its details panel and buttons are
                    // shown.
                    if (selectedCard.cardStatus == "5") {
                        mBinding.llRequestCardSuccess.visibility = View.GONE
                        mBinding.llCardActivated.visibility = View.GONE
                        mBinding.llCardDetails.visibility = View.GONE
                        mBinding.llCardOnTheWay.visibility = View.VISIBLE
                        mBinding.llRequestCardApproved.visibility = View.GONE
                        mBinding.llCardCanceled.visibility = View.GONE
                        mBinding.llCardExpire.visibility = View.GONE
                    } else {
                        mBinding.llRequestCardSuccess.visibility = View.GONE
                        mBinding.llCardActivated.visibility = View.GONE
                        mBinding.llCardDetails.visibility = View.VISIBLE
                        mBinding.llCardOnTheWay.visibility = View.GONE
                        mBinding.llRequestCardApproved.visibility = View.GONE
                        mBinding.llCardCanceled.visibility = View.GONE
                        mBinding.llCardExpire.visibility = View.GONE
                        // The full-screen details open this card, the one whose panel is shown.
                        activatedCardPosition = prePaidAvailableCard.gate2PayCardList.indexOf(selectedCard)
                        // Each call sets the click listeners again, replacing the earlier ones, so
                        // every button works on the current object.
                        setUpViewsForCard()
                    }
                }
                else -> {
                    mBinding.llRequestCardSuccess.visibility = View.GONE
                    mBinding.llCardActivated.visibility = View.GONE
                    mBinding.llCardDetails.visibility = View.GONE
                    mBinding.llCardOnTheWay.visibility = View.GONE
                    mBinding.llRequestCardApproved.visibility = View.GONE
                    mBinding.llCardCanceled.visibility = View.GONE
                    mBinding.llCardExpire.visibility = View.GONE
                }
            }
        } else {
            mBinding.llRequestCardSuccess.visibility = View.GONE
            mBinding.llCardActivated.visibility = View.GONE
            mBinding.llCardDetails.visibility = View.GONE
            mBinding.llCardOnTheWay.visibility = View.GONE
            mBinding.llRequestCardApproved.visibility = View.GONE
            mBinding.llCardCanceled.visibility = View.GONE
            mBinding.llCardExpire.visibility = View.VISIBLE
        }
    }

    /**
     * Only the PIN goes into this request; the CVV is read later, when the PIN code is requested.
     */
    private fun activateCardOnclick() {
        activatePhysicalCard(ActivatePhysicalCardRequest(
            "activate",
            mBinding.pinNumber.getText()
        ))
    }

    /**
     * The argument is the order status and not the card status. 11 shows the title with shipping
     * and any other value the one without, though only 12 reaches here.
     */
    private fun cardCancelledStatus(cardStatus: Int) {
        if (cardStatus == 11) {
            mBinding.tvCardStatusTitle.setText("refund with shipping")
        } else {
            mBinding.tvCardStatusTitle.setText("refund without shipping")
        }
    }

    /**
     * Loading shows a popup, and both success and error hide it. On success the next step runs
     * only when the returned order status is "13". For any other status, only the popup is hidden
     * and the panels stay as they were.
     */
    private fun activatePhysicalCard(activatePhysicalCardRequest: ActivatePhysicalCardRequest) {
        mViewModel.observeActivatePhysicalCard(activatePhysicalCardRequest)
            .observe(
                this,
                object : BaseLegacyDataObserver<LegacyResponse<ActivateGate2PayCardResponse>>() {
                    override fun onError(message: String?, errorCode: Int?) {
                        hidePopupLoading()
                        showPopupError(message)
                    }

                    override fun onSuccess(it: LegacyResponse<ActivateGate2PayCardResponse>) {
                        hidePopupLoading()
                        LogUtils.d(Gson().toJson(it))
                        when(it.bodyResponse?.cardDetails?.order?.status){
                            "13"->{

                                mBinding.llCardOnTheWay.visibility = View.GONE
                                // The CVV comes from the input field at response time and the
                                // serial from the response, not from the selected card.
                                getPinCode(mBinding.etCardCvv.text.toString(),it.bodyResponse?.cardDetails?.cardSerial!!)
                            }
                            else->{

                            }
                        }
                    }

                    override fun onLoading() {
                        showPopupLoading()
                    }
                })
    }

    private fun setUpViewsForCard() {
        // The balance comes from the whole available-card object, so every delivered card shows
        // the same value.
        mBinding.tvCardBalance.setText(prePaidAvailableCard.wallet_balance)
        // Opens card generation in fund mode with the same card object, then finishes this screen
        // so it is not left on the back stack.
        mBinding.btnAddBalance.setOnClickListener {
            ActivityUtils.startActivity(
                Intent(this, JoyPlusCardGenerationActivity::class.java)
                    .putExtra(
                        "Available_Card_Object",
                        prePaidAvailableCard as Serializable
                    )
                    .putExtra("FUND_GENERATION", "fund")
            )
            finish()
        }
        mBinding.tvGoToTransaction.setOnClickListener {
            // The history screen gets the whole card list as JSON, not just the selected card.
            ActivityUtils.startActivity(
                Intent(
                    ActivityUtils.getTopActivity(),
                    CardsTransactionsHistoryActivity::class.java
                ).putExtra(
                    "LIST_OF_CARDS", Gson().toJson(prePaidAvailableCard.gate2PayCardList)

                )
            )
        }
        mBinding.btnCardSetting.setOnClickListener {

            GateToPayNavigationManager.startMasterCardSettingActivity(prePaidAvailableCard)
        }
        mBinding.tvViewCardDetails.setOnClickListener {
            // Sends the card at activatedCardPosition as JSON, so it opens the card whose details
            // panel was last shown.
            ActivityUtils.startActivity(
                Intent(this, CardDetailsFullScreenActivity::class.java)
                    .putExtra(
                        "Card_Full_Object",
                        Gson().toJson(prePaidAvailableCard.gate2PayCardList[activatedCardPosition])
                    )
            )
        }
    }

    /**
     * Same loading and error handling as activatePhysicalCard. On success the activated panel is
     * made visible while the other panels keep their state, and the returned PIN is shown.
     */
    private fun getPinCode(cardCvv2: String, cardSerial:String) {
        mViewModel.observeGetCardPinCode(
            PinCodeRequest(
                cardCvv2, cardSerial
            )
        ).observe(
            this,
            object : BaseLegacyDataObserver<LegacyResponse<PinCodeResponse>>() {
                override fun onError(message: String?, errorCode: Int?) {
                    hidePopupLoading()
                    showPopupError(message)
                }

                override fun onSuccess(it: LegacyResponse<PinCodeResponse>) {
                    hidePopupLoading()
                    mBinding.llCardActivated.visibility = View.VISIBLE
                    setUpPinCodeView(it.bodyResponse?.pinCode)
                }

                override fun onLoading() {
                    showPopupLoading()
                }
            })
    }

    private fun setUpPinCodeView(pinCode: Int?) {
        // Pads to four digits with leading zeros: 427 becomes "0427", so the four boxes read 0, 4,
        // 2, 7. A null PIN gives an empty string and all four boxes blank; a value longer than
        // four digits shows only its first four.
        val pinDigits = pinCode?.toString()?.padStart(4, '0') ?: ""
        mBinding.tvPinCode1.setText(pinDigits.getOrNull(0)?.toString().orEmpty())
        mBinding.tvPinCode2.setText(pinDigits.getOrNull(1)?.toString().orEmpty())
        mBinding.tvPinCode3.setText(pinDigits.getOrNull(2)?.toString().orEmpty())
        mBinding.tvPinCode4.setText(pinDigits.getOrNull(3)?.toString().orEmpty())
        // Starts AvailableCardsActivity, then calls finishToActivity on that class with the
        // include-self flag set to true.
        mBinding.btnDone.setOnClickListener{
            ActivityUtils.startActivity(AvailableCardsActivity::class.java)
            ActivityUtils.finishToActivity(AvailableCardsActivity::class.java, true)
        }
    }

    /**
     * Supplies the base class with the layout to inflate for the binding.
     */
    override fun getLayoutRes(): Int =
        R.layout.activity_cards_list
    /**
     * Supplies the base class with the toolbar title.
     */
    override fun getToolbarTitle(): Any? =
        getString(R.string.majed_card_excellence_title)
}
