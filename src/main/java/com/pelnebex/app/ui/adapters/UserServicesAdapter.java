/*
 * RecyclerView adapter that lists the user's services and, on tap, routes each service id to its
 * screen, in several cases after checking account state held by the injected SessionManager.
 * onBindViewHolder sets the localized name, maps ids 1 to 10 to an icon and may show a "new"
 * badge. The click listener passes the bound service's id to doServiceAction, which branches per
 * id and hands ambassador status to doServiceActionAmbassador and remittance to
 * handleOnRemittanceCLicked. Ids outside 1 to 10 get no icon and start nothing on tap.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.UserServices;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.RejectionReasonActivity;
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.WaitingResponseActivity;
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorDashboardActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorPendingActivity;
import com.pelnebex.app.ui.activities.ambassador.AmbassadorRejectedInactiveActivity;
import com.pelnebex.app.ui.activities.ambassador.tour.AmbassadorTourActivity;
import com.pelnebex.app.ui.activities.pelnebex_store.PELNEBEXStoreActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoActivity;
import com.pelnebex.app.ui.activities.egypay.EgyPayServicesActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherInfoPageActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherNewOrderActivity;
import com.pelnebex.app.ui.activities.fetcher.FetcherPendingOrdersActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardUpgradeActivity;
import com.pelnebex.app.ui.activities.p2p.TransferActivity;
import com.pelnebex.app.ui.activities.paykii.PaykiiCountriesActivity;
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity;
import com.pelnebex.app.ui.activities.remittance.HistoryActivity;
import com.pelnebex.app.ui.activities.remittance.RemittanceUpgradeAccountInfoActivity;
import com.pelnebex.app.ui.activities.saving.SavingDashboardActivity;
import com.pelnebex.app.ui.activities.saving.SavingInfoPageActivity;
import com.pelnebex.app.ui.activities.saving.SavingNewOrderActivity;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class UserServicesAdapter
        extends RecyclerView.Adapter<UserServicesAdapter.ServiceItemHolder> {

    /**
     * Kept by reference: binding and getItem read it by position, and getItemCount treats null as
     * empty.
     */
    private final List<UserServices> mUserServices;
    private final Context mContext;
    /**
     * Resolved lazily through Koin. Each getValue() call reads the session's current shared
     * account and ambassador info at the moment of the bind or click.
     */
    private final Lazy<SessionManager> sessionManager =
            KoinJavaComponent.inject(SessionManager.class);

    public UserServicesAdapter(Context context, List<UserServices> items) {
        mUserServices = items;
        mContext = context;
    }

    @Override
    public ServiceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_userservices_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ServiceItemHolder holder, int position) {
        // The click listener captures this item, so a tap acts on the service bound here.
        UserServices _userservices = mUserServices.get(position);
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The service id, not the adapter position, picks the action, so
                        // reordering the list keeps each row's behaviour.
                        doServiceAction(_userservices.getServiceId());
                    }
                });
        // Any language other than exactly "en" shows the Arabic name.
        holder.mTvServiceName.setText(
                LanguageHelper.INSTANCE.getCurrentLang().equals("en")
                        ? _userservices.getServiceNameEn()
                        : _userservices.getServiceNameAr());

        // Holders are recycled, so the badge is hidden before the switch; showIMGNew may turn it
        // back on for ids 1 to 10.
        holder.img_new.setVisibility(View.GONE);

        // Stays 0 for an id without a case, so setImageResource(0) leaves the row without an icon.
        int drawableRes = 0;
        switch (_userservices.getServiceId()) {
            case 1:
                drawableRes = R.drawable.ic_mastercard_icon;
                showIMGNew(holder, _userservices);
                break;

            case 2:
                drawableRes = R.drawable.ic_express_icon;
                showIMGNew(holder, _userservices);
                break;

            case 3:
                drawableRes = R.drawable.ic_transfer_icon;
                showIMGNew(holder, _userservices);
                break;

            case 4:
                drawableRes = R.drawable.ic_gocardi_icon;
                showIMGNew(holder, _userservices);
                break;

            case 5:
                drawableRes = R.drawable.ic_saveing_icon;
                showIMGNew(holder, _userservices);
                break;

            case 6:
                drawableRes = R.drawable.ic_ambassador_icon;
                showIMGNew(holder, _userservices);
                break;

            case 7:
                drawableRes = R.drawable.ic_bitcoin_icon;
                showIMGNew(holder, _userservices);
                break;

            case 8:
                drawableRes = R.drawable.ic_bills_icon;
                showIMGNew(holder, _userservices);
                break;

            case 9:
                drawableRes = R.drawable.ic_remittance_icon;
                showIMGNew(holder, _userservices);
                break;

            case 10:
                drawableRes = R.drawable.ic_bazaar_pelnebex;
                showIMGNew(holder, _userservices);
                break;
        }

        holder.mImgService.setImageResource(drawableRes);
        // The tag mirrors the chosen drawable id, and is 0 for an unknown id.
        holder.mImgService.setTag(drawableRes);
    }

    /**
     * The badge shows only when the flag is exactly "1"; null or any other value keeps it hidden
     * from the reset in onBindViewHolder.
     */
    private void showIMGNew(ServiceItemHolder holder, UserServices _userservices) {
        if (_userservices.getShowNewFlag() != null) {
            if (_userservices.getShowNewFlag().equals("1")) {
                holder.img_new.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Status strings match case-sensitively, so for example "active" or "pending" start nothing;
     * only the five exact values below open a screen.
     */
    private void doServiceActionAmbassador(String ambassadorStatus) {
        switch (ambassadorStatus) {
            case "Pending":
                mContext.startActivity(
                        new Intent(mContext, AmbassadorPendingActivity.class));

                break;

            case "new":
                ActivityUtils.startActivity(AmbassadorTourActivity.class);
                break;

            case "Active":
                mContext.startActivity(
                        new Intent(mContext, AmbassadorDashboardActivity.class));
                // Only the "Active" status also logs an analytics event, after its dashboard is
                // started.
                AppAnalyticsManager.getInstance().trackEngineeringEvent(
                        "Ambassadors", AppAnalyticsManager.appendAdditionalProperties());

                break;

            case "Declined":
                mContext.startActivity(
                        new Intent(mContext, AmbassadorRejectedInactiveActivity.class)
                                .putExtra("type", "Declined"));
                break;

            case "Inactive":
                mContext.startActivity(
                        new Intent(mContext, AmbassadorRejectedInactiveActivity.class)
                                .putExtra("type", "Inactive"));
                break;
        }
    }

    /**
     * An id without a case, or a guarded case whose checks fail, starts nothing.
     */
    private void doServiceAction(int serviceId) {
        switch (serviceId) {
            case 1:
                // goto masterCard screen
                mContext.startActivity(new Intent(mContext, AvailableCardsActivity.class));
                break;

            case 2:
                // request Fetchr Service
                if (sessionManager.getValue().getSharedAccount() != null &&
                        sessionManager.getValue().getSharedAccount().getFetchrInfo() != null) {
                    // Runs only when the account and its order info are non-null. "0" opens the
                    // info page while Config.isFetcherInfoPage() is false and otherwise the
                    // new-order screen; "1" opens pending orders; any other value opens nothing.
                    if (sessionManager.getValue().getSharedAccount().getFetchrInfo()
                            .getIsHasOrders().equals("0")) {
                        if (!Config.isFetcherInfoPage()) {
                            mContext.startActivity(
                                    new Intent(mContext, FetcherInfoPageActivity.class));
                        } else {
                            mContext.startActivity(
                                    new Intent(mContext, FetcherNewOrderActivity.class));
                        }
                    } else if (sessionManager.getValue().getSharedAccount().getFetchrInfo()
                            .getIsHasOrders().equals("1")) {
                        mContext.startActivity(
                                new Intent(mContext, FetcherPendingOrdersActivity.class));
                    }
                }
                break;

            case 3:
                // go to transfer money to other people
                mContext.startActivity(new Intent(mContext, TransferActivity.class));
                break;

            case 4:
                //goto PELNEBEX Store
                mContext.startActivity(new Intent(mContext, PELNEBEXStoreActivity.class));
                break;

            case 5:
                // Request saving Service
                if (sessionManager.getValue().getSharedAccount() != null &&
                        sessionManager.getValue().getSharedAccount().getUserInvestmentInfo() != null) {
                    // Runs only when the account and its investment info are non-null. A count of
                    // 0 opens the info page or the new-order screen depending on
                    // Config.isSavingInfoPage(), and any other count opens the dashboard.
                    if (sessionManager.getValue().getSharedAccount().getUserInvestmentInfo()
                            .getCount() == 0) {
                        if (!Config.isSavingInfoPage()) {
                            mContext.startActivity(
                                    new Intent(mContext, SavingInfoPageActivity.class));
                        } else {
                            mContext.startActivity(
                                    new Intent(mContext, SavingNewOrderActivity.class));
                        }
                    } else {
                        mContext.startActivity(
                                new Intent(mContext, SavingDashboardActivity.class));
                    }
                }
                break;

            case 6:
                //Ambassador Service
                //"new", "Pending", "Active", "Declined", "Inactive"
                if (sessionManager.getValue().getAmbassadorInfo() != null &&
                        sessionManager.getValue().getAmbassadorInfo().getUserStatus() != null) {
                    // Reached only with non-null ambassador info and status. A KYC flag other than
                    // "done" opens the upgrade screen with "data" set to "Ambassador" instead of a
                    // status screen.
                    if (!sessionManager.getValue().getSharedAccount().getKycFlag().equals("done")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", "Ambassador");
                        ActivityUtils.startActivity(bundle, MasterCardUpgradeActivity.class);
                    } else {
                        doServiceActionAmbassador(
                                sessionManager.getValue().getAmbassadorInfo().getUserStatus());
                    }
                }
                break;

            case 7:
                // go to bitcoin screen
                mContext.startActivity(new Intent(mContext, CryptoActivity.class));
                break;

            case 8:
                // goto EgyPay or Paykii
                if (sessionManager.getValue().getSharedAccount() != null
                        && sessionManager.getValue().getSharedAccount()
                        .getIsAllowedEGPAY() != null) {
                    // The services screen opens only when the first allowed flag is "1" and the
                    // second is exactly "0". Any other pair, a null account or a null first flag
                    // opens the countries screen.
                    if (sessionManager.getValue().getSharedAccount().getIsAllowedEGPAY()
                            .equals("1")
                            && sessionManager.getValue().getSharedAccount()
                            .getIsAllowedPaykii()
                            .equals("0")) {
                        mContext.startActivity(
                                new Intent(mContext, EgyPayServicesActivity.class));
                    } else {
                        mContext.startActivity(
                                new Intent(mContext, PaykiiCountriesActivity.class));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, PaykiiCountriesActivity.class));
                }
                break;

            case 9:
                // remittance screen
                handleOnRemittanceCLicked();
                break;

            case 10:
                //goto PELNEBEX Market
                if (sessionManager.getValue().getSharedAccount() != null &&
                        sessionManager.getValue().getSharedAccount().getEndBecomeSellerDate() !=
                                null) {
                    // A non-null end-become-seller date opens the waiting screen; a null date or a
                    // null account opens the marketplace home.
                    MarketPlaceNavigationManager.INSTANCE.startWaitingMarket();
                } else {
                    MarketPlaceNavigationManager.INSTANCE.startMarketPlaceHomeScreen();
                }
                break;

        }
    }

    public String getItem(int position) {
        // Returns the service id as text, such as "9", not the display name.
        return mUserServices.get(position).getServiceId().toString();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mUserServices != null ? mUserServices.size() : 0;
    }

    /**
     * Finds the icon, name and badge views once per inflated row, so binding does not repeat the
     * lookups.
     */
    public static class ServiceItemHolder extends RecyclerView.ViewHolder {

        public final ImageView mImgService;
        final TextView mTvServiceName;
        public final ImageView img_new;

        ServiceItemHolder(View view) {
            super(view);
            mImgService = view.findViewById(R.id.img_service);
            mTvServiceName = view.findViewById(R.id.tv_servicename);
            img_new = view.findViewById(R.id.img_new);
        }

    }

    // remittance method
    private void handleOnRemittanceCLicked() {
        // Checks run in order. An advanced KYC flag of exactly "approved" opens history. "pending"
        // in any letter case, or a basic KYC flag of "1", opens the waiting screen. "rejected" in
        // any case goes to the rejection branch below, and every other value opens the upgrade
        // info screen. Example: "Approved" fails the case-sensitive first test and is neither
        // pending nor rejected, so it reaches the upgrade screen unless the basic flag is "1".
        if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag()
                .equals("approved")) {
            ActivityUtils.startActivity(HistoryActivity.class);
        } else if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag()
                .equalsIgnoreCase("pending")
                || "1".equals(sessionManager.getValue().getSharedAccount().getKycFlag())) {
            ActivityUtils.startActivity(WaitingResponseActivity.class);
        } else {
            if (sessionManager.getValue().getSharedAccount().getAdvancedKycFlag()
                    .equalsIgnoreCase("rejected")) {
                // The rejection screen opens only if at least one declination reason exists, and
                // it receives just the first reason under "REJECTION_REASON"; an empty list opens
                // nothing.
                if (sessionManager.getValue().getSharedAccount().getAdvancedKyc()
                        .getDeclinationReasonArrayList().size() > 0) {

                    ActivityUtils.startActivity(new Intent(mContext,
                            RejectionReasonActivity.class).putExtra("REJECTION_REASON",
                            sessionManager.getValue().getSharedAccount().getAdvancedKyc()
                                    .getDeclinationReasonArrayList().get(0)
                                    .getRejectionReason()));
                }
            } else {
                ActivityUtils.startActivity(RemittanceUpgradeAccountInfoActivity.class);
            }
        }
    }

}
