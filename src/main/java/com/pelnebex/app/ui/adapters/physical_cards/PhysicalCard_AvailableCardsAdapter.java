/*
 * Lists the card types a user can request, and sends a tap on each row to the screen that fits the
 * account's current state. onBindViewHolder picks the text by language and the image by card id.
 * It then sets a click listener that switches on the same id to one of five private action
 * methods. Those methods read the shared account from the Koin-injected SessionManager and branch
 * on its prepaid-card count, KYC flag and advanced-KYC flag. Ids "5" and "1" also store the tapped
 * card in static fields on Init first. The joy-plus path relies on the old-joy-card fields, which
 * binding or its own scan fills.
 */
package com.pelnebex.app.ui.adapters.physical_cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.CardsListActivity;
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.ExcellenceCardInfoActivity;
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.JoyCardPlusStepsActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.DocumentSelectionActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.DocumentsOptionsActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.Gate2payTermsConditionsActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.RejectionReasonActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadResidencyAndPassportActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.WaitingResponseActivity;
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.activities.masterCard.MasterCardUpgradeActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardCardsStatusActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardInfoActivity;
import com.pelnebex.app.ui.activities.physicalcards.PhysicalCardViewActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardInfoActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardNoBalanceActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardViewActivity;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhysicalCard_AvailableCardsAdapter extends RecyclerView.Adapter<PhysicalCard_AvailableCardsAdapter.BrandItemHolder> {

    /**
     * The list is kept by reference, as handed in, and the adapter never changes it. getItemCount
     * treats a null list as empty, but binding and the joy-plus scan expect it to be non-null.
     */
    private final List<PrePaidAvailableCard> mCardTypes;
    private final Context mContext;
    /**
     * Koin resolves this lazily on the first getValue(). Every branch calls getSharedAccount()
     * again, so each decision sees the account as it stands at tap time, not at bind time.
     */
    private final Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
    /**
     * Set to true when an id "7" row holding Gate2Pay cards is bound or found on a joy-plus
     * click, and nothing here sets it back to false.
     */
    boolean hasOldJoyCard = false;
    /**
     * Holds the id "7" row whose Gate2Pay card list is not empty. If several rows match, the last
     * one bound or scanned wins. The joy-plus steps screen receives this object whole, together
     * with the serial of its first Gate2Pay card.
     */
    PrePaidAvailableCard oldJoyCardObject = null;
    /**
     * The context is used to build every Intent and to start the prepaid and physical screens
     * directly. Most Gate2Pay branches start their screens through ActivityUtils.startActivity
     * instead.
     */
    public PhysicalCard_AvailableCardsAdapter(Context context, List<PrePaidAvailableCard> cardTypes) {
        mCardTypes = cardTypes;
        mContext = context;
    }

    @NonNull
    @Override
    public BrandItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself. viewType is ignored, so
        // every row uses the same layout.
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_availablephysicalcard_row, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BrandItemHolder holder, int position) {

        final PrePaidAvailableCard card = mCardTypes.get(position);
        // Only the exact code "en" shows English text. Any other value, including a region-tagged
        // English code, shows the Arabic name and brief.
        if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){
            holder.cardName.setText(card.getCardNameEn());
            holder.cardbrief.setText(card.getCardBriefEn());
        }else{
            holder.cardName.setText(card.getCardNameAr());

            holder.cardbrief.setText(card.getCardBriefAr());
        }

        // Id "1" gets the joy-plus image through the else branch, so rows "1" and "9" look the
        // same. An id with no case keeps whatever image and tag the recycled holder last had. Each
        // tag stores the drawable id that was set, so the shown image can be read back from the
        // view.
        if(!card.getId().equals("1")){
            switch (card.getId()){
                case "9":
                    holder.cardIMG.setImageResource(R.drawable.joyplus_card_shap);
                    holder.cardIMG.setTag(R.drawable.joyplus_card_shap);
                    break;
                case "8":
                    holder.cardIMG.setImageResource(R.drawable.excellence_plastic_cards);
                    holder.cardIMG.setTag(R.drawable.excellence_plastic_cards);
                    break;
                case "7":
                    holder.cardIMG.setImageResource(R.drawable.virtual_cards_shap);
                    holder.cardIMG.setTag(R.drawable.virtual_cards_shap);
                    // A joy-plus click records the old joy card as well, so it reaches the steps
                    // screen instead of the KYC flow even before this row is bound.
                    if(!card.getGate2PayCardList().isEmpty()){
                        hasOldJoyCard = true;
                        oldJoyCardObject = card;
                    }
                    break;
                case "5":
                    holder.cardIMG.setImageResource(R.drawable.plastic_cards_shap);
                    holder.cardIMG.setTag(R.drawable.plastic_cards_shap);
                    break;
                default:
                    break;
            }
        } else {
            holder.cardIMG.setImageResource(R.drawable.joyplus_card_shap);
            holder.cardIMG.setTag(R.drawable.joyplus_card_shap);
        }
        // The lambda captures this position's card, and each rebind replaces the listener. Ids
        // other than 9, 8, 7, 5 and 1 do nothing on tap.
        holder.itemView.setOnClickListener(v -> {
            switch (card.getId()){
                case "9":
                    joyCardPlusAction(card);
                    break;
                case "8":
                    excellenceCardAction(card);
                    break;
                case "7":
                    gate2PayCardsAction(card);
                    break;
                case "5":
                    // The card is stored statically before the call because physicalCardAction
                    // reads the minimum generate value from Init.prePaidAvailableCardPhysical
                    // rather than from a parameter.
                    Init.prePaidAvailableCardPhysical =  card;
                    physicalCardAction();
                    break;
                case "1":
                    // The card is stored statically for the screens opened next;
                    // virtualNonReloadableAction does not read it itself.
                    Init.prePaidAvailableCard =  card;
                    virtualNonReloadableAction();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCardTypes != null ? mCardTypes.size() : 0;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. cardIMG is public, while the
     * two text views are package-private.
     */
    public static class BrandItemHolder extends RecyclerView.ViewHolder {
        TextView cardName, cardbrief;
        public ImageView cardIMG;

        BrandItemHolder(View itemView) {
            super(itemView);
            cardName = itemView.findViewById(R.id.tv_card_name);
            cardbrief = itemView.findViewById(R.id.tv_card_brief);
            cardIMG = itemView.findViewById(R.id.img_card);
        }
    }

    /**
     * Routes by the account's prepaid-card count: 1 opens the card view, 2 opens the status list,
     * and 0 checks further flags. Any other count, or no shared account, opens nothing. In the 0
     * case the flow continues only when the junior flag is exactly "-1". An unfinished KYC then
     * goes to the upgrade screen; otherwise the minimum generate value must pass isNumeric.
     * Example: with a minimum of "50", a true result from checkIfBalanceIsAdequate(50.0, false,
     * null) opens the info screen. A false result opens the no-balance screen with "50" under
     * "mini".
     */
    private void physicalCardAction() {
        if(sessionManager.getValue().getSharedAccount()!=null){
            if(  sessionManager.getValue().getSharedAccount().getUserHasPrepaidCCCards() == 1)
                mContext.startActivity(new Intent(mContext, PhysicalCardViewActivity.class));

            else if(  sessionManager.getValue().getSharedAccount().getUserHasPrepaidCCCards() == 0 )
            {
                // getJuniorFlag and getKycFlag are called on directly, so both must be non-null
                // whenever the count is 0.
                if(sessionManager.getValue().getSharedAccount().getJuniorFlag().equals("-1")){
                    if(!sessionManager.getValue().getSharedAccount().getKycFlag().equals("done")){
                        mContext.startActivity(new Intent(mContext, MasterCardUpgradeActivity.class));
                    } else if (!PhysicalCardViewActivity.isNumeric(Init.prePaidAvailableCardPhysical.getGenerateMinValue())) {
                        // A missing or non-numeric minimum opens nothing, as on the card's screens.
                    } else if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(Init.prePaidAvailableCardPhysical.getGenerateMinValue()),false,null)){
                        // This branch is only reached after isNumeric accepted the same string, so
                        // Double.parseDouble gets a value that check approved.
                        mContext.startActivity(new Intent(mContext, PhysicalCardInfoActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, PrePaidCardNoBalanceActivity.class).putExtra("mini",Init.prePaidAvailableCardPhysical.getGenerateMinValue()));
                    }
                }

            }
            else if(  sessionManager.getValue().getSharedAccount().getUserHasPrepaidCCCards() == 2 )
                mContext.startActivity(new Intent(mContext, PhysicalCardCardsStatusActivity.class));
        }
    }
    /**
     * A count of 1 opens the card view. Any other count, including 0 and 2, opens the info screen.
     * With no shared account, nothing opens.
     */
    private void virtualNonReloadableAction() {
        if (sessionManager.getValue().getSharedAccount() == null) return;
        if(sessionManager.getValue().getSharedAccount().getUserHasPrepaidCCCards() == 1){
            mContext.startActivity(new Intent(mContext, PrePaidCardViewActivity.class) );
        }else{
            mContext.startActivity(new Intent(mContext, PrePaidCardInfoActivity.class));

        }
    }
    /**
     * Checks the advanced-KYC flag in this order. "approved", matched case-sensitively, opens the
     * dashboard if the card is held, otherwise terms and conditions with the card attached.
     * "pending" in any case, or a KYC flag of "1", opens the waiting screen. "rejected" opens the
     * rejection reason. "inProgress", "0" or "deleted" starts document upload. Any other flag
     * opens nothing. getAdvancedKycFlag must be non-null to get past the first test.
     */
    private void gate2PayCardsAction(PrePaidAvailableCard card){

        if (sessionManager.getValue().getSharedAccount() == null) return;
        if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equals("approved")) {
            // has card -> view card
            if (card.getHasCard() == 1) {
                GateToPayNavigationManager.INSTANCE.startDashBoardActivity(card);
            } else {
                ActivityUtils.startActivity(new Intent(mContext, Gate2payTermsConditionsActivity.class).putExtra("Available_Card_Object", card));
            }
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("pending") || "1".equals(sessionManager.getValue().getSharedAccount().getKycFlag())) {
            ActivityUtils.startActivity(WaitingResponseActivity.class);
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("rejected")) {
            // The rejection screen opens only when at least one declination reason exists, and it
            // gets the first one. With an empty list nothing opens.
            if(sessionManager.getValue().getSharedAccount().getAdvancedKyc().getDeclinationReasonArrayList().size()>0)
                ActivityUtils.startActivity(new Intent(mContext, RejectionReasonActivity.class).putExtra("REJECTION_REASON", sessionManager.getValue().getSharedAccount().getAdvancedKyc().getDeclinationReasonArrayList().get(0).getRejectionReason()));
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("inProgress") || sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equals("0") || sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("deleted")) {
            if (sessionManager.getValue().getSharedAccount()!=null) {
                // The KYC flag serves as the residency state here: "done" goes to the document
                // options, any other value leads to the nationality check, and null opens nothing.
                String residency = sessionManager.getValue().getSharedAccount().getKycFlag();
                if (residency!=null){
                    if (residency.equals("done")){
                        ActivityUtils.startActivity(DocumentsOptionsActivity.class);
                    } else {
                        if (sessionManager.getValue().getSharedAccount()!=null) {
                            String country = sessionManager.getValue().getSharedAccount().getCode3();
                            if (country != null) {
                                // Example: a nationality of "ABC" with code3 "ABC" opens document
                                // selection. A different or null nationality opens residency and
                                // passport upload. A null code3 opens nothing at all.
                                if (sessionManager.getValue().getSharedAccount().getNationality() != null && sessionManager.getValue().getSharedAccount().getNationality().equals(sessionManager.getValue().getSharedAccount().getCode3())) {
                                    ActivityUtils.startActivity(DocumentSelectionActivity.class);
                                } else {
                                    ActivityUtils.startActivity(UploadResidencyAndPassportActivity.class);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Scans every row, not only the bound ones, for an id "7" card that has Gate2Pay cards. The
     * steps screen gets that row's object and its first serial. It also gets the generate fees of
     * the tapped joy-plus card, not of the old card. With no such row, the tapped card goes
     * through KYC routing much like gate2PayCardsAction's.
     */
    private void joyCardPlusAction(PrePaidAvailableCard card){
        for (PrePaidAvailableCard c : mCardTypes) {
            if (c.getId().equals("7") && !c.getGate2PayCardList().isEmpty()) {
                hasOldJoyCard = true;
                oldJoyCardObject = c;
            }
        }
        if(hasOldJoyCard){
            ActivityUtils.startActivity(new Intent(mContext, JoyCardPlusStepsActivity.class)
                    .putExtra("Available_Card_Object", oldJoyCardObject)
                    .putExtra("card_serial", oldJoyCardObject.getGate2PayCardList().get(0).getCardSerial())
                    .putExtra("generation_fees", card.getGenerateFees()))
            ;
        } else {
            // The approved test runs before the null-account test, but the && stops at a null
            // account. That case then returns in the next branch without opening anything.
            if (sessionManager.getValue().getSharedAccount()!=null && sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equals("approved")) {
                // has card -> view card
                if (card.getHasCard() == 1) {
                    GateToPayNavigationManager.INSTANCE.startDashBoardActivity(card);
                } else {
                    ActivityUtils.startActivity(new Intent(mContext, Gate2payTermsConditionsActivity.class).putExtra("Available_Card_Object", card));
                }
            } else if (sessionManager.getValue().getSharedAccount() == null) {
                return;
            } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("pending") || "1".equals(sessionManager.getValue().getSharedAccount().getKycFlag())) {
                ActivityUtils.startActivity(WaitingResponseActivity.class);
            } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("rejected")) {
                // Unlike gate2PayCardsAction, an empty reason list still opens the rejection
                // screen here, with "" as the reason.
                if(sessionManager.getValue().getSharedAccount().getAdvancedKyc().getDeclinationReasonArrayList().size()>0)
                    ActivityUtils.startActivity(new Intent(mContext, RejectionReasonActivity.class).putExtra("REJECTION_REASON", sessionManager.getValue().getSharedAccount().getAdvancedKyc().getDeclinationReasonArrayList().get(0).getRejectionReason()));
                else ActivityUtils.startActivity(new Intent(mContext, RejectionReasonActivity.class).putExtra("REJECTION_REASON", ""));

            } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("inProgress") || sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equals("0") || sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("deleted")) {
                if (sessionManager.getValue().getSharedAccount()!=null) {
                    String residency = sessionManager.getValue().getSharedAccount().getKycFlag();
                    if (residency!=null){
                        if (residency.equals("done")){
                            ActivityUtils.startActivity(DocumentsOptionsActivity.class);
                        } else {
                            if (sessionManager.getValue().getSharedAccount()!=null) {
                                String country = sessionManager.getValue().getSharedAccount().getCode3();
                                if (country != null) {
                                    if (sessionManager.getValue().getSharedAccount().getNationality() != null && sessionManager.getValue().getSharedAccount().getNationality().equals(sessionManager.getValue().getSharedAccount().getCode3())) {
                                        ActivityUtils.startActivity(DocumentSelectionActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(UploadResidencyAndPassportActivity.class);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }
    /**
     * Follows the Gate2Pay KYC routing except in the approved case, where hasCard is not checked.
     * A card with Gate2Pay cards opens the cards list with the first card's serial. One without
     * opens the card's info screen. A rejected user always reaches the rejection screen, with ""
     * as the reason when none is listed.
     */
    private void excellenceCardAction(PrePaidAvailableCard card){
        if (sessionManager.getValue().getSharedAccount() == null) return;
        if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equals("approved")) {
            if(!card.getGate2PayCardList().isEmpty()){
                ActivityUtils.startActivity(new Intent(mContext, CardsListActivity.class)
                        .putExtra("Available_Card_Object", card)
                        .putExtra("card_serial", card.getGate2PayCardList().get(0).getCardSerial())
                );
            } else {
                ActivityUtils.startActivity(new Intent(mContext, ExcellenceCardInfoActivity.class)
                        .putExtra("Available_Card_Object", card));
            }
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("pending") || "1".equals(sessionManager.getValue().getSharedAccount().getKycFlag())) {
            ActivityUtils.startActivity(WaitingResponseActivity.class);
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("rejected")) {
            String reason = "";
            if(sessionManager.getValue().getSharedAccount().getAdvancedKyc().getDeclinationReasonArrayList().size()>0)
                reason =  sessionManager.getValue().getSharedAccount().getAdvancedKyc().getDeclinationReasonArrayList().get(0).getRejectionReason();

            ActivityUtils.startActivity(new Intent(mContext, RejectionReasonActivity.class).putExtra("REJECTION_REASON", reason));
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("inProgress")
                || sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equals("0")
                || sessionManager.getValue().getSharedAccount().getAdvancedKycFlag().equalsIgnoreCase("deleted")) {
            if (sessionManager.getValue().getSharedAccount() != null) {
                String residency = sessionManager.getValue().getSharedAccount().getKycFlag();
                if (residency != null) {
                    if (residency.equals("done")) {
                        ActivityUtils.startActivity(DocumentsOptionsActivity.class);
                    } else {
                        String nationality = sessionManager.getValue().getSharedAccount().getNationality();
                        // Nationality is compared directly against getCode3; a null nationality
                        // goes to residency and passport upload.
                        if (nationality != null && nationality.equals(sessionManager.getValue().getSharedAccount().getCode3())) {
                            ActivityUtils.startActivity(DocumentSelectionActivity.class);
                        } else {
                            ActivityUtils.startActivity(UploadResidencyAndPassportActivity.class);
                        }
                    }
                }
            }
        }
    }
}
