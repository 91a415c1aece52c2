/*
 * Maps Android layout resource ids to the data binding class that wraps an inflated view of that
 * layout, and maps a view's tag string back to its layout id. A static SparseIntArray first turns
 * each R.layout id into a dense internal number from 1 to 118. getDataBinder then checks the
 * view's tag and passes that number to one of three switch methods, each covering a block of up to
 * fifty numbers. The chosen method builds the matching binding, or throws when the tag names a
 * different layout. A second entry point takes an array of root views and serves the nine layouts
 * whose bindings accept one. Two nested tables, built on first use, answer the reverse questions:
 * tag string to layout id, and binding-variable id to name.
 */
package com.pelnebex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.databinding.ActivityAddPremiumBalanceBindingImpl;
import com.pelnebex.app.databinding.ActivityAddProductBindingImpl;
import com.pelnebex.app.databinding.ActivityAmbassadorTourBindingImpl;
import com.pelnebex.app.databinding.ActivityAmountMyFatoorahBindingImpl;
import com.pelnebex.app.databinding.ActivityCardDetailsFullScreenBindingImpl;
import com.pelnebex.app.databinding.ActivityCardSettingsBindingImpl;
import com.pelnebex.app.databinding.ActivityCardsListBindingImpl;
import com.pelnebex.app.databinding.ActivityCardsTransactionsHistoryBindingImpl;
import com.pelnebex.app.databinding.ActivityClaimOrderBindingImpl;
import com.pelnebex.app.databinding.ActivityCloseCardConfirmationBindingImpl;
import com.pelnebex.app.databinding.ActivityCoinsStatementListBindingImpl;
import com.pelnebex.app.databinding.ActivityCoinsTermsAndConditionBindingImpl;
import com.pelnebex.app.databinding.ActivityConfirmCardGenerationBindingImpl;
import com.pelnebex.app.databinding.ActivityCreateMerchantBindingImpl;
import com.pelnebex.app.databinding.ActivityDapiAmountInputBindingImpl;
import com.pelnebex.app.databinding.ActivityDapiCountrySelectBindingImpl;
import com.pelnebex.app.databinding.ActivityDapiInfoBindingImpl;
import com.pelnebex.app.databinding.ActivityDapiPaymemntConfirmationBindingImpl;
import com.pelnebex.app.databinding.ActivityDapiTransactionSuccessBindingImpl;
import com.pelnebex.app.databinding.ActivityDapiTransactionsBindingImpl;
import com.pelnebex.app.databinding.ActivityDataPickerBindingImpl;
import com.pelnebex.app.databinding.ActivityDesignAppBarBindingImpl;
import com.pelnebex.app.databinding.ActivityDesignUtilsBindingImpl;
import com.pelnebex.app.databinding.ActivityDocumentSelectionBindingImpl;
import com.pelnebex.app.databinding.ActivityDocumentsOptionsBindingImpl;
import com.pelnebex.app.databinding.ActivityDonationBindingImpl;
import com.pelnebex.app.databinding.ActivityEmailBindingImpl;
import com.pelnebex.app.databinding.ActivityExcellenceCardGenerationBindingImpl;
import com.pelnebex.app.databinding.ActivityExcellenceCardInfoBindingImpl;
import com.pelnebex.app.databinding.ActivityFilterProductsBindingImpl;
import com.pelnebex.app.databinding.ActivityGate2payTermsConditionsBindingImpl;
import com.pelnebex.app.databinding.ActivityGenerateJoyCardBindingImpl;
import com.pelnebex.app.databinding.ActivityJoyCardPlusStepsBindingImpl;
import com.pelnebex.app.databinding.ActivityJoyPlusCardGenerationBindingImpl;
import com.pelnebex.app.databinding.ActivityLocateVendorsBindingImpl;
import com.pelnebex.app.databinding.ActivityMainBindingImpl;
import com.pelnebex.app.databinding.ActivityMarketOrderDetailsBindingImpl;
import com.pelnebex.app.databinding.ActivityMarketOrdersBindingImpl;
import com.pelnebex.app.databinding.ActivityMarketPlaceHomeBindingImpl;
import com.pelnebex.app.databinding.ActivityMarketProductDetailsBindingImpl;
import com.pelnebex.app.databinding.ActivityMarketProfileBindingImpl;
import com.pelnebex.app.databinding.ActivityMarketWishListBindingImpl;
import com.pelnebex.app.databinding.ActivityMasterCardAddBalanceBindingImpl;
import com.pelnebex.app.databinding.ActivityMasterCardDashBoardBindingImpl;
import com.pelnebex.app.databinding.ActivityMerchantTermsAndConditionsBindingImpl;
import com.pelnebex.app.databinding.ActivityMerchantTourBindingImpl;
import com.pelnebex.app.databinding.ActivityMobileNumberBindingImpl;
import com.pelnebex.app.databinding.ActivityNotActiveProductBindingImpl;
import com.pelnebex.app.databinding.ActivityP2pTransactionSummaryBindingImpl;
import com.pelnebex.app.databinding.ActivityPasswordBindingImpl;
import com.pelnebex.app.databinding.ActivityPremiumBalanceStatementBindingImpl;
import com.pelnebex.app.databinding.ActivityProductsMerchantBindingImpl;
import com.pelnebex.app.databinding.ActivityRahmaHourBindingImpl;
import com.pelnebex.app.databinding.ActivityRejectionReasonBindingImpl;
import com.pelnebex.app.databinding.ActivityRemittanceUpgradeAccountInfoBindingImpl;
import com.pelnebex.app.databinding.ActivityRestPasswordBindingImpl;
import com.pelnebex.app.databinding.ActivityRestPasswordEmailBindingImpl;
import com.pelnebex.app.databinding.ActivitySideMenuBindingImpl;
import com.pelnebex.app.databinding.ActivityStoreProfileBindingImpl;
import com.pelnebex.app.databinding.ActivitySuccessBindingImpl;
import com.pelnebex.app.databinding.ActivitySuccessGenerateJoyCardPlusBindingImpl;
import com.pelnebex.app.databinding.ActivityTermsAnConditionMyFatoorhBindingImpl;
import com.pelnebex.app.databinding.ActivityTourAlreadyAmbassadorBindingImpl;
import com.pelnebex.app.databinding.ActivityUploadNationalIdBindingImpl;
import com.pelnebex.app.databinding.ActivityUploadPassportBindingImpl;
import com.pelnebex.app.databinding.ActivityUploadResidencyAndPassportBindingImpl;
import com.pelnebex.app.databinding.ActivityUploadVideoBindingImpl;
import com.pelnebex.app.databinding.ActivityVerifyOtpBindingImpl;
import com.pelnebex.app.databinding.ActivityVerifyOtpEmailBindingImpl;
import com.pelnebex.app.databinding.ActivityWaitingResponseBindingImpl;
import com.pelnebex.app.databinding.ActivityWaittingMarketBindingImpl;
import com.pelnebex.app.databinding.ActivityWorkThroughBindingImpl;
import com.pelnebex.app.databinding.AdapterAccStatementRowBindingImpl;
import com.pelnebex.app.databinding.CustomAmoumtInputBindingImpl;
import com.pelnebex.app.databinding.CustomPhoneWithCodeInputBindingImpl;
import com.pelnebex.app.databinding.CustomViewDateInputBindingImpl;
import com.pelnebex.app.databinding.CustomViewIntroPagerBindingImpl;
import com.pelnebex.app.databinding.CustomViewLinkableCheckboxBindingImpl;
import com.pelnebex.app.databinding.CustomViewPdfWebviewBindingImpl;
import com.pelnebex.app.databinding.CustomViewSearchBindingImpl;
import com.pelnebex.app.databinding.CustomViewSpinnerBindingImpl;
import com.pelnebex.app.databinding.DialogCancelOrderBindingImpl;
import com.pelnebex.app.databinding.DialogMarketMakeOrderBindingImpl;
import com.pelnebex.app.databinding.DialogMarketOrderConfirmDeliveredBindingImpl;
import com.pelnebex.app.databinding.DialogNumberPickerBindingImpl;
import com.pelnebex.app.databinding.FragmentAmbassadorQuestionsBindingImpl;
import com.pelnebex.app.databinding.FragmentAmbassadorSelfyBindingImpl;
import com.pelnebex.app.databinding.FragmentAmbassadorVideoBindingImpl;
import com.pelnebex.app.databinding.FragmentDashboardBindingImpl;
import com.pelnebex.app.databinding.FragmentIntroBindingImpl;
import com.pelnebex.app.databinding.FragmentMarketQuestionsBindingImpl;
import com.pelnebex.app.databinding.FragmentMarketVideoBindingImpl;
import com.pelnebex.app.databinding.FragmentMerchantSelfyBindingImpl;
import com.pelnebex.app.databinding.ItemAddPremiumBalanceTutorialStepOneBindingImpl;
import com.pelnebex.app.databinding.ItemAddPremiumBalanceTutorialStepTwoBindingImpl;
import com.pelnebex.app.databinding.ItemClaimOrderImageBindingImpl;
import com.pelnebex.app.databinding.ItemDapiBankAccountBindingImpl;
import com.pelnebex.app.databinding.ItemDapiCountryBindingImpl;
import com.pelnebex.app.databinding.ItemDapiTransactionBindingImpl;
import com.pelnebex.app.databinding.ItemDashboardPelnebexBalanceCardBindingImpl;
import com.pelnebex.app.databinding.ItemDashboardCoinsBalanceCardBindingImpl;
import com.pelnebex.app.databinding.ItemDashboardOtherWalletCardBindingImpl;
import com.pelnebex.app.databinding.ItemImagePickBindingImpl;
import com.pelnebex.app.databinding.ItemMarketCategoryBindingImpl;
import com.pelnebex.app.databinding.ItemMarketPlaceOrderBindingImpl;
import com.pelnebex.app.databinding.ItemMarketPlaceProductBindingImpl;
import com.pelnebex.app.databinding.ItemMarketPlaceProductGridBindingImpl;
import com.pelnebex.app.databinding.ItemPickDataBindingImpl;
import com.pelnebex.app.databinding.LayoutAppBarNormalBindingImpl;
import com.pelnebex.app.databinding.LayoutMaskInputBindingImpl;
import com.pelnebex.app.databinding.LayoutPaginationBindingImpl;
import com.pelnebex.app.databinding.LayoutTextInputBindingImpl;
import com.pelnebex.app.databinding.OneCardSerialRowBindingImpl;
import com.pelnebex.app.databinding.RvEmptyViewBindingImpl;
import com.pelnebex.app.databinding.SelectCardSerialDialogBindingImpl;
import com.pelnebex.app.databinding.SideMenuRowBindingImpl;
import com.pelnebex.app.databinding.WidgetStatementFilterBindingImpl;
import com.pelnebex.app.databinding.WorkthroughItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so callers reach it through the overridden methods. Every table is
 * static and is filled once during class initialization, so all instances share them, and an
 * instance has no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder relies on that and treats any result above zero as a known layout, so any
   * renumbering must keep 0 unused.
   */
  private static final int LAYOUT_ACTIVITYADDPREMIUMBALANCE = 1;

  private static final int LAYOUT_ACTIVITYADDPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYAMBASSADORTOUR = 3;

  private static final int LAYOUT_ACTIVITYAMOUNTMYFATOORAH = 4;

  private static final int LAYOUT_ACTIVITYCARDDETAILSFULLSCREEN = 5;

  private static final int LAYOUT_ACTIVITYCARDSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYCARDSLIST = 7;

  private static final int LAYOUT_ACTIVITYCARDSTRANSACTIONSHISTORY = 8;

  private static final int LAYOUT_ACTIVITYCLAIMORDER = 9;

  private static final int LAYOUT_ACTIVITYCLOSECARDCONFIRMATION = 10;

  private static final int LAYOUT_ACTIVITYCOINSSTATEMENTLIST = 11;

  private static final int LAYOUT_ACTIVITYCOINSTERMSANDCONDITION = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMCARDGENERATION = 13;

  private static final int LAYOUT_ACTIVITYCREATEMERCHANT = 14;

  private static final int LAYOUT_ACTIVITYDAPIAMOUNTINPUT = 15;

  private static final int LAYOUT_ACTIVITYDAPICOUNTRYSELECT = 16;

  private static final int LAYOUT_ACTIVITYDAPIINFO = 17;

  private static final int LAYOUT_ACTIVITYDAPIPAYMEMNTCONFIRMATION = 18;

  /**
   * This constant holds 20 and the next one holds 19, so the two are declared out of numeric
   * order. Only the values matter, because the lookup table and every switch case refer to the
   * constants by name.
   */
  private static final int LAYOUT_ACTIVITYDAPITRANSACTIONS = 20;

  /**
   * Holds 19, one below the constant declared just above it. Both fall in the first block, since
   * (19 - 1) / 50 and (20 - 1) / 50 both give 0.
   */
  private static final int LAYOUT_ACTIVITYDAPITRANSACTIONSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYDATAPICKER = 21;

  private static final int LAYOUT_ACTIVITYDESIGNAPPBAR = 22;

  private static final int LAYOUT_ACTIVITYDESIGNUTILS = 23;

  private static final int LAYOUT_ACTIVITYDOCUMENTSELECTION = 24;

  private static final int LAYOUT_ACTIVITYDOCUMENTSOPTIONS = 25;

  private static final int LAYOUT_ACTIVITYDONATION = 26;

  private static final int LAYOUT_ACTIVITYEMAIL = 27;

  private static final int LAYOUT_ACTIVITYEXCELLENCECARDGENERATION = 28;

  private static final int LAYOUT_ACTIVITYEXCELLENCECARDINFO = 29;

  private static final int LAYOUT_ACTIVITYFILTERPRODUCTS = 30;

  private static final int LAYOUT_ACTIVITYGATE2PAYTERMSCONDITIONS = 31;

  private static final int LAYOUT_ACTIVITYGENERATEJOYCARD = 32;

  private static final int LAYOUT_ACTIVITYJOYCARDPLUSSTEPS = 33;

  private static final int LAYOUT_ACTIVITYJOYPLUSCARDGENERATION = 34;

  private static final int LAYOUT_ACTIVITYLOCATEVENDORS = 35;

  /**
   * Worked dispatch for this value: getDataBinder finds 36 for R.layout.activity_main, computes
   * (36 - 1) / 50 = 0 and calls internalGetViewDataBinding0. That method's case for 36 builds
   * ActivityMainBindingImpl when the tag is "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMARKETORDERDETAILS = 37;

  private static final int LAYOUT_ACTIVITYMARKETORDERS = 38;

  private static final int LAYOUT_ACTIVITYMARKETPLACEHOME = 39;

  private static final int LAYOUT_ACTIVITYMARKETPRODUCTDETAILS = 40;

  private static final int LAYOUT_ACTIVITYMARKETPROFILE = 41;

  private static final int LAYOUT_ACTIVITYMARKETWISHLIST = 42;

  private static final int LAYOUT_ACTIVITYMASTERCARDADDBALANCE = 43;

  private static final int LAYOUT_ACTIVITYMASTERCARDDASHBOARD = 44;

  private static final int LAYOUT_ACTIVITYMERCHANTTERMSANDCONDITIONS = 45;

  private static final int LAYOUT_ACTIVITYMERCHANTTOUR = 46;

  private static final int LAYOUT_ACTIVITYMOBILENUMBER = 47;

  private static final int LAYOUT_ACTIVITYNOTACTIVEPRODUCT = 48;

  /**
   * 49 routes as (49 - 1) / 50 = 0, so its case sits in the first chunk method with the other
   * numbers below 51.
   */
  private static final int LAYOUT_ACTIVITYP2PTRANSACTIONSUMMARY = 49;

  /**
   * 50 is the last value routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. A new
   * constant must get its case in the chunk method this formula picks for it; otherwise
   * getDataBinder reaches a switch with no matching case and returns null for that layout.
   */
  private static final int LAYOUT_ACTIVITYPASSWORD = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPREMIUMBALANCESTATEMENT = 51;

  private static final int LAYOUT_ACTIVITYPRODUCTSMERCHANT = 52;

  private static final int LAYOUT_ACTIVITYRAHMAHOUR = 53;

  private static final int LAYOUT_ACTIVITYREJECTIONREASON = 54;

  private static final int LAYOUT_ACTIVITYREMITTANCEUPGRADEACCOUNTINFO = 55;

  private static final int LAYOUT_ACTIVITYRESTPASSWORD = 56;

  private static final int LAYOUT_ACTIVITYRESTPASSWORDEMAIL = 57;

  private static final int LAYOUT_ACTIVITYSIDEMENU = 58;

  private static final int LAYOUT_ACTIVITYSTOREPROFILE = 59;

  private static final int LAYOUT_ACTIVITYSUCCESS = 60;

  private static final int LAYOUT_ACTIVITYSUCCESSGENERATEJOYCARDPLUS = 61;

  private static final int LAYOUT_ACTIVITYTERMSANCONDITIONMYFATOORH = 62;

  private static final int LAYOUT_ACTIVITYTOURALREADYAMBASSADOR = 63;

  private static final int LAYOUT_ACTIVITYUPLOADNATIONALID = 64;

  private static final int LAYOUT_ACTIVITYUPLOADPASSPORT = 65;

  private static final int LAYOUT_ACTIVITYUPLOADRESIDENCYANDPASSPORT = 66;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 67;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 68;

  private static final int LAYOUT_ACTIVITYVERIFYOTPEMAIL = 69;

  private static final int LAYOUT_ACTIVITYWAITINGRESPONSE = 70;

  private static final int LAYOUT_ACTIVITYWAITTINGMARKET = 71;

  private static final int LAYOUT_ACTIVITYWORKTHROUGH = 72;

  /**
   * 73 is the last of the activity layouts' neighbours before the custom views, and routes as 72 /
   * 50 = 1 to the second chunk method.
   */
  private static final int LAYOUT_ADAPTERACCSTATEMENTROW = 73;

  /**
   * The first of nine layouts whose binding constructor takes an array of root views. The
   * single-view path wraps the view in a one-element array for it, and the View[] overload of
   * getDataBinder also lists it.
   */
  private static final int LAYOUT_CUSTOMAMOUMTINPUT = 74;

  /**
   * 75 sits between array-taking layouts but its binding takes one view, so it is absent from the
   * View[] overload, which returns null for it.
   */
  private static final int LAYOUT_CUSTOMPHONEWITHCODEINPUT = 75;

  private static final int LAYOUT_CUSTOMVIEWDATEINPUT = 76;

  private static final int LAYOUT_CUSTOMVIEWINTROPAGER = 77;

  private static final int LAYOUT_CUSTOMVIEWLINKABLECHECKBOX = 78;

  private static final int LAYOUT_CUSTOMVIEWPDFWEBVIEW = 79;

  private static final int LAYOUT_CUSTOMVIEWSEARCH = 80;

  private static final int LAYOUT_CUSTOMVIEWSPINNER = 81;

  private static final int LAYOUT_DIALOGCANCELORDER = 82;

  private static final int LAYOUT_DIALOGMARKETMAKEORDER = 83;

  private static final int LAYOUT_DIALOGMARKETORDERCONFIRMDELIVERED = 84;

  private static final int LAYOUT_DIALOGNUMBERPICKER = 85;

  private static final int LAYOUT_FRAGMENTAMBASSADORQUESTIONS = 86;

  private static final int LAYOUT_FRAGMENTAMBASSADORSELFY = 87;

  private static final int LAYOUT_FRAGMENTAMBASSADORVIDEO = 88;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 89;

  private static final int LAYOUT_FRAGMENTINTRO = 90;

  private static final int LAYOUT_FRAGMENTMARKETQUESTIONS = 91;

  private static final int LAYOUT_FRAGMENTMARKETVIDEO = 92;

  private static final int LAYOUT_FRAGMENTMERCHANTSELFY = 93;

  private static final int LAYOUT_ITEMADDPREMIUMBALANCETUTORIALSTEPONE = 94;

  private static final int LAYOUT_ITEMADDPREMIUMBALANCETUTORIALSTEPTWO = 95;

  private static final int LAYOUT_ITEMCLAIMORDERIMAGE = 96;

  private static final int LAYOUT_ITEMDAPIBANKACCOUNT = 97;

  private static final int LAYOUT_ITEMDAPICOUNTRY = 98;

  private static final int LAYOUT_ITEMDAPITRANSACTION = 99;

  /**
   * Despite its name, the static block pairs this constant with the first of the three dashboard
   * card layouts. That pairing, not the name, decides which binding is built. Its value 100 is the
   * last one sent to the second chunk, as (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMDASHBOARDCASHUBALANCECARD = 100;

  /**
   * 101 is the first value of the third block: (101 - 1) / 50 = 2, which goes to
   * internalGetViewDataBinding2. That block spans 101 to 150 and only reaches 118, so 32 more
   * numbers fit before getDataBinder's switch would need a fourth case.
   */
  private static final int LAYOUT_ITEMDASHBOARDCOINSBALANCECARD = 101;

  private static final int LAYOUT_ITEMDASHBOARDOTHERWALLETCARD = 102;

  private static final int LAYOUT_ITEMIMAGEPICK = 103;

  private static final int LAYOUT_ITEMMARKETCATEGORY = 104;

  private static final int LAYOUT_ITEMMARKETPLACEORDER = 105;

  private static final int LAYOUT_ITEMMARKETPLACEPRODUCT = 106;

  private static final int LAYOUT_ITEMMARKETPLACEPRODUCTGRID = 107;

  private static final int LAYOUT_ITEMPICKDATA = 108;

  private static final int LAYOUT_LAYOUTAPPBARNORMAL = 109;

  /**
   * 110, 111 and 112 below are the three array-taking layouts in the third block; the other six
   * array-taking layouts lie between 74 and 81.
   */
  private static final int LAYOUT_LAYOUTMASKINPUT = 110;

  private static final int LAYOUT_LAYOUTPAGINATION = 111;

  private static final int LAYOUT_LAYOUTTEXTINPUT = 112;

  private static final int LAYOUT_ONECARDSERIALROW = 113;

  private static final int LAYOUT_RVEMPTYVIEW = 114;

  private static final int LAYOUT_SELECTCARDSERIALDIALOG = 115;

  private static final int LAYOUT_SIDEMENUROW = 116;

  private static final int LAYOUT_WIDGETSTATEMENTFILTER = 117;

  /**
   * 118, the highest value, equals the number of layouts. It is also the initial capacity given to
   * both tables that hold one entry per layout.
   */
  private static final int LAYOUT_WORKTHROUGHITEMLAYOUT = 118;

  /**
   * Keys are R.layout resource ids; values are the internal numbers declared above. The initial
   * capacity of 118 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put pairs one resource id with its constant. A layout missing from this block gets 0
    // from the lookup, so both getDataBinder overloads return null for it even if a switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_premium_balance, LAYOUT_ACTIVITYADDPREMIUMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ambassador_tour, LAYOUT_ACTIVITYAMBASSADORTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount_my_fatoorah, LAYOUT_ACTIVITYAMOUNTMYFATOORAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_details_full_screen, LAYOUT_ACTIVITYCARDDETAILSFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_settings, LAYOUT_ACTIVITYCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards_list, LAYOUT_ACTIVITYCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards_transactions_history, LAYOUT_ACTIVITYCARDSTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_order, LAYOUT_ACTIVITYCLAIMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_card_confirmation, LAYOUT_ACTIVITYCLOSECARDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_statement_list, LAYOUT_ACTIVITYCOINSSTATEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_terms_and_condition, LAYOUT_ACTIVITYCOINSTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_card_generation, LAYOUT_ACTIVITYCONFIRMCARDGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_merchant, LAYOUT_ACTIVITYCREATEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapi_amount_input, LAYOUT_ACTIVITYDAPIAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapi_country_select, LAYOUT_ACTIVITYDAPICOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapi_info, LAYOUT_ACTIVITYDAPIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapi_paymemnt_confirmation, LAYOUT_ACTIVITYDAPIPAYMEMNTCONFIRMATION);
    // The put for value 19 comes before the put for 20, following the layout names rather than the
    // order in which the two constants were declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapi_transaction_success, LAYOUT_ACTIVITYDAPITRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapi_transactions, LAYOUT_ACTIVITYDAPITRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_picker, LAYOUT_ACTIVITYDATAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_design_app_bar, LAYOUT_ACTIVITYDESIGNAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_design_utils, LAYOUT_ACTIVITYDESIGNUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_selection, LAYOUT_ACTIVITYDOCUMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_options, LAYOUT_ACTIVITYDOCUMENTSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation, LAYOUT_ACTIVITYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excellence_card_generation, LAYOUT_ACTIVITYEXCELLENCECARDGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excellence_card_info, LAYOUT_ACTIVITYEXCELLENCECARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_products, LAYOUT_ACTIVITYFILTERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gate2pay_terms_conditions, LAYOUT_ACTIVITYGATE2PAYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_joy_card, LAYOUT_ACTIVITYGENERATEJOYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joy_card_plus_steps, LAYOUT_ACTIVITYJOYCARDPLUSSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joy_plus_card_generation, LAYOUT_ACTIVITYJOYPLUSCARDGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locate_vendors, LAYOUT_ACTIVITYLOCATEVENDORS);
    // This entry is the starting point of the worked dispatch for 36: the resource id maps to 36,
    // and the rest follows from the division in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_order_details, LAYOUT_ACTIVITYMARKETORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_orders, LAYOUT_ACTIVITYMARKETORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_place_home, LAYOUT_ACTIVITYMARKETPLACEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_product_details, LAYOUT_ACTIVITYMARKETPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_profile, LAYOUT_ACTIVITYMARKETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_wish_list, LAYOUT_ACTIVITYMARKETWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_card_add_balance, LAYOUT_ACTIVITYMASTERCARDADDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_card_dash_board, LAYOUT_ACTIVITYMASTERCARDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_terms_and_conditions, LAYOUT_ACTIVITYMERCHANTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_tour, LAYOUT_ACTIVITYMERCHANTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_number, LAYOUT_ACTIVITYMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_active_product, LAYOUT_ACTIVITYNOTACTIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2p_transaction_summary, LAYOUT_ACTIVITYP2PTRANSACTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_balance_statement, LAYOUT_ACTIVITYPREMIUMBALANCESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products_merchant, LAYOUT_ACTIVITYPRODUCTSMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rahma_hour, LAYOUT_ACTIVITYRAHMAHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rejection_reason, LAYOUT_ACTIVITYREJECTIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_upgrade_account_info, LAYOUT_ACTIVITYREMITTANCEUPGRADEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rest_password, LAYOUT_ACTIVITYRESTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rest_password_email, LAYOUT_ACTIVITYRESTPASSWORDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_menu, LAYOUT_ACTIVITYSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_profile, LAYOUT_ACTIVITYSTOREPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_generate_joy_card_plus, LAYOUT_ACTIVITYSUCCESSGENERATEJOYCARDPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_an_condition_my_fatoorh, LAYOUT_ACTIVITYTERMSANCONDITIONMYFATOORH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour_already_ambassador, LAYOUT_ACTIVITYTOURALREADYAMBASSADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_national_id, LAYOUT_ACTIVITYUPLOADNATIONALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_passport, LAYOUT_ACTIVITYUPLOADPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_residency_and_passport, LAYOUT_ACTIVITYUPLOADRESIDENCYANDPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp_email, LAYOUT_ACTIVITYVERIFYOTPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_response, LAYOUT_ACTIVITYWAITINGRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waitting_market, LAYOUT_ACTIVITYWAITTINGMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_through, LAYOUT_ACTIVITYWORKTHROUGH);
    // From this entry on, values pass 72 and the chunk that builds them changes only at 101,
    // however the layout name prefixes change.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_acc_statement_row, LAYOUT_ADAPTERACCSTATEMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_amoumt_input, LAYOUT_CUSTOMAMOUMTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_phone_with_code_input, LAYOUT_CUSTOMPHONEWITHCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_date_input, LAYOUT_CUSTOMVIEWDATEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_intro_pager, LAYOUT_CUSTOMVIEWINTROPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_linkable_checkbox, LAYOUT_CUSTOMVIEWLINKABLECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_pdf_webview, LAYOUT_CUSTOMVIEWPDFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_search, LAYOUT_CUSTOMVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_spinner, LAYOUT_CUSTOMVIEWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_make_order, LAYOUT_DIALOGMARKETMAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_order_confirm_delivered, LAYOUT_DIALOGMARKETORDERCONFIRMDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_picker, LAYOUT_DIALOGNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambassador_questions, LAYOUT_FRAGMENTAMBASSADORQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambassador_selfy, LAYOUT_FRAGMENTAMBASSADORSELFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambassador_video, LAYOUT_FRAGMENTAMBASSADORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_questions, LAYOUT_FRAGMENTMARKETQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_video, LAYOUT_FRAGMENTMARKETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_selfy, LAYOUT_FRAGMENTMERCHANTSELFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_premium_balance_tutorial_step_one, LAYOUT_ITEMADDPREMIUMBALANCETUTORIALSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_premium_balance_tutorial_step_two, LAYOUT_ITEMADDPREMIUMBALANCETUTORIALSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_order_image, LAYOUT_ITEMCLAIMORDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapi_bank_account, LAYOUT_ITEMDAPIBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapi_country, LAYOUT_ITEMDAPICOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapi_transaction, LAYOUT_ITEMDAPITRANSACTION);
    // Pairs a layout with the constant of value 100 whose name differs from it. getLayoutId and
    // the case for 100 in internalGetViewDataBinding1 both use this same layout's tag string, so
    // the three tables agree with each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_pelnebex_balance_card, LAYOUT_ITEMDASHBOARDCASHUBALANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_coins_balance_card, LAYOUT_ITEMDASHBOARDCOINSBALANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_other_wallet_card, LAYOUT_ITEMDASHBOARDOTHERWALLETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_pick, LAYOUT_ITEMIMAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_category, LAYOUT_ITEMMARKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_place_order, LAYOUT_ITEMMARKETPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_place_product, LAYOUT_ITEMMARKETPLACEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_place_product_grid, LAYOUT_ITEMMARKETPLACEPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_data, LAYOUT_ITEMPICKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar_normal, LAYOUT_LAYOUTAPPBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mask_input, LAYOUT_LAYOUTMASKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagination, LAYOUT_LAYOUTPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input, LAYOUT_LAYOUTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_card_serial_row, LAYOUT_ONECARDSERIALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_empty_view, LAYOUT_RVEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_card_serial_dialog, LAYOUT_SELECTCARDSERIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_row, LAYOUT_SIDEMENUROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_statement_filter, LAYOUT_WIDGETSTATEMENTFILTER);
    // After this last of 118 puts, every internal number from 1 to 118 has a resource id that maps
    // to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workthrough_item_layout, LAYOUT_WORKTHROUGHITEMLAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For a number it knows, it returns a new
   * binding only when the tag equals that layout's expected string exactly. Any other tag,
   * including the tag of another listed layout, throws IllegalArgumentException naming the layout
   * and the tag received. The caller, getDataBinder, has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No default branch is needed: a number without a case falls out of the switch to the null
    // return at the end.
    switch(internalId) {
      // Each case follows the same pattern: compare the tag with a fixed string, build the binding
      // from the component and view on a match, otherwise throw. equals is called on the literal,
      // so a tag of any type is accepted as input, and a non-String tag simply fails the
      // comparison and throws.
      case LAYOUT_ACTIVITYADDPREMIUMBALANCE: {
        if ("layout/activity_add_premium_balance_0".equals(tag)) {
          return new ActivityAddPremiumBalanceBindingImpl(component, view);
        }
        // The message includes the tag the view actually carried, which shows what the mismatched
        // view was tagged with.
        throw new IllegalArgumentException("The tag for activity_add_premium_balance is invalid. Received: " + tag);
      }
      // Case 2: (2 - 1) / 50 = 0, so getDataBinder sends this number here.
      case  LAYOUT_ACTIVITYADDPRODUCT: {
        if ("layout/activity_add_product_0".equals(tag)) {
          return new ActivityAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMBASSADORTOUR: {
        if ("layout/activity_ambassador_tour_0".equals(tag)) {
          return new ActivityAmbassadorTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ambassador_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMOUNTMYFATOORAH: {
        if ("layout/activity_amount_my_fatoorah_0".equals(tag)) {
          return new ActivityAmountMyFatoorahBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amount_my_fatoorah is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDDETAILSFULLSCREEN: {
        if ("layout/activity_card_details_full_screen_0".equals(tag)) {
          return new ActivityCardDetailsFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSETTINGS: {
        if ("layout/activity_card_settings_0".equals(tag)) {
          return new ActivityCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSLIST: {
        if ("layout/activity_cards_list_0".equals(tag)) {
          return new ActivityCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSTRANSACTIONSHISTORY: {
        if ("layout/activity_cards_transactions_history_0".equals(tag)) {
          return new ActivityCardsTransactionsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cards_transactions_history is invalid. Received: " + tag);
      }
      // Case 9 matches the same way: a view of this layout must carry exactly its "_0" tag string
      // to get a binding.
      case  LAYOUT_ACTIVITYCLAIMORDER: {
        if ("layout/activity_claim_order_0".equals(tag)) {
          return new ActivityClaimOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSECARDCONFIRMATION: {
        if ("layout/activity_close_card_confirmation_0".equals(tag)) {
          return new ActivityCloseCardConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_card_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINSSTATEMENTLIST: {
        if ("layout/activity_coins_statement_list_0".equals(tag)) {
          return new ActivityCoinsStatementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coins_statement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINSTERMSANDCONDITION: {
        if ("layout/activity_coins_terms_and_condition_0".equals(tag)) {
          return new ActivityCoinsTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coins_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMCARDGENERATION: {
        if ("layout/activity_confirm_card_generation_0".equals(tag)) {
          return new ActivityConfirmCardGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_card_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEMERCHANT: {
        if ("layout/activity_create_merchant_0".equals(tag)) {
          return new ActivityCreateMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAPIAMOUNTINPUT: {
        if ("layout/activity_dapi_amount_input_0".equals(tag)) {
          return new ActivityDapiAmountInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dapi_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAPICOUNTRYSELECT: {
        if ("layout/activity_dapi_country_select_0".equals(tag)) {
          return new ActivityDapiCountrySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dapi_country_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAPIINFO: {
        if ("layout/activity_dapi_info_0".equals(tag)) {
          return new ActivityDapiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dapi_info is invalid. Received: " + tag);
      }
      // Case 18, like every case in this method, passes the single view straight to the binding
      // constructor. None of the array-taking layouts fall in this method's range.
      case  LAYOUT_ACTIVITYDAPIPAYMEMNTCONFIRMATION: {
        if ("layout/activity_dapi_paymemnt_confirmation_0".equals(tag)) {
          return new ActivityDapiPaymemntConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dapi_paymemnt_confirmation is invalid. Received: " + tag);
      }
      // Case 19 comes before case 20 here, although the constant holding 20 is declared first. The
      // order of cases has no effect on which one is matched.
      case  LAYOUT_ACTIVITYDAPITRANSACTIONSUCCESS: {
        if ("layout/activity_dapi_transaction_success_0".equals(tag)) {
          return new ActivityDapiTransactionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dapi_transaction_success is invalid. Received: " + tag);
      }
      // Case 20 is the other half of the swapped pair; its tag string and binding class follow its
      // own layout name, not its position among the constants.
      case  LAYOUT_ACTIVITYDAPITRANSACTIONS: {
        if ("layout/activity_dapi_transactions_0".equals(tag)) {
          return new ActivityDapiTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dapi_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAPICKER: {
        if ("layout/activity_data_picker_0".equals(tag)) {
          return new ActivityDataPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESIGNAPPBAR: {
        if ("layout/activity_design_app_bar_0".equals(tag)) {
          return new ActivityDesignAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_design_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESIGNUTILS: {
        if ("layout/activity_design_utils_0".equals(tag)) {
          return new ActivityDesignUtilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_design_utils is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSELECTION: {
        if ("layout/activity_document_selection_0".equals(tag)) {
          return new ActivityDocumentSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSOPTIONS: {
        if ("layout/activity_documents_options_0".equals(tag)) {
          return new ActivityDocumentsOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATION: {
        if ("layout/activity_donation_0".equals(tag)) {
          return new ActivityDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAIL: {
        if ("layout/activity_email_0".equals(tag)) {
          return new ActivityEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCELLENCECARDGENERATION: {
        if ("layout/activity_excellence_card_generation_0".equals(tag)) {
          return new ActivityExcellenceCardGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_excellence_card_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCELLENCECARDINFO: {
        if ("layout/activity_excellence_card_info_0".equals(tag)) {
          return new ActivityExcellenceCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_excellence_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERPRODUCTS: {
        if ("layout/activity_filter_products_0".equals(tag)) {
          return new ActivityFilterProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGATE2PAYTERMSCONDITIONS: {
        if ("layout/activity_gate2pay_terms_conditions_0".equals(tag)) {
          return new ActivityGate2payTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gate2pay_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEJOYCARD: {
        if ("layout/activity_generate_joy_card_0".equals(tag)) {
          return new ActivityGenerateJoyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_joy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOYCARDPLUSSTEPS: {
        if ("layout/activity_joy_card_plus_steps_0".equals(tag)) {
          return new ActivityJoyCardPlusStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_joy_card_plus_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOYPLUSCARDGENERATION: {
        if ("layout/activity_joy_plus_card_generation_0".equals(tag)) {
          return new ActivityJoyPlusCardGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_joy_plus_card_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATEVENDORS: {
        if ("layout/activity_locate_vendors_0".equals(tag)) {
          return new ActivityLocateVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locate_vendors is invalid. Received: " + tag);
      }
      // Case 36 is the one reached in the dispatch for R.layout.activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETORDERDETAILS: {
        if ("layout/activity_market_order_details_0".equals(tag)) {
          return new ActivityMarketOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETORDERS: {
        if ("layout/activity_market_orders_0".equals(tag)) {
          return new ActivityMarketOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETPLACEHOME: {
        if ("layout/activity_market_place_home_0".equals(tag)) {
          return new ActivityMarketPlaceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_place_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETPRODUCTDETAILS: {
        if ("layout/activity_market_product_details_0".equals(tag)) {
          return new ActivityMarketProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETPROFILE: {
        if ("layout/activity_market_profile_0".equals(tag)) {
          return new ActivityMarketProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETWISHLIST: {
        if ("layout/activity_market_wish_list_0".equals(tag)) {
          return new ActivityMarketWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTERCARDADDBALANCE: {
        if ("layout/activity_master_card_add_balance_0".equals(tag)) {
          return new ActivityMasterCardAddBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_card_add_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTERCARDDASHBOARD: {
        if ("layout/activity_master_card_dash_board_0".equals(tag)) {
          return new ActivityMasterCardDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_card_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTTERMSANDCONDITIONS: {
        if ("layout/activity_merchant_terms_and_conditions_0".equals(tag)) {
          return new ActivityMerchantTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTTOUR: {
        if ("layout/activity_merchant_tour_0".equals(tag)) {
          return new ActivityMerchantTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBER: {
        if ("layout/activity_mobile_number_0".equals(tag)) {
          return new ActivityMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTACTIVEPRODUCT: {
        if ("layout/activity_not_active_product_0".equals(tag)) {
          return new ActivityNotActiveProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_active_product is invalid. Received: " + tag);
      }
      // Case 49: (49 - 1) / 50 = 0; the next case is the last one this method can receive.
      case  LAYOUT_ACTIVITYP2PTRANSACTIONSUMMARY: {
        if ("layout/activity_p2p_transaction_summary_0".equals(tag)) {
          return new ActivityP2pTransactionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_transaction_summary is invalid. Received: " + tag);
      }
      // Case 50 is the last in this method. Numbers from 51 up would miss every case here, which
      // is why getDataBinder sends them elsewhere using (id - 1) / 50.
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder never passes one, because its
    // division sends only 1 to 50 here and each of those has a case.
    return null;
  }

  /**
   * Same pattern for internal numbers 51 to 100. Six of its cases wrap the single view in a
   * one-element array, because those binding constructors take View[] rather than one View.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this method, value 51: (51 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYPREMIUMBALANCESTATEMENT: {
        if ("layout/activity_premium_balance_statement_0".equals(tag)) {
          return new ActivityPremiumBalanceStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_balance_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSMERCHANT: {
        if ("layout/activity_products_merchant_0".equals(tag)) {
          return new ActivityProductsMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAHMAHOUR: {
        if ("layout/activity_rahma_hour_0".equals(tag)) {
          return new ActivityRahmaHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rahma_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJECTIONREASON: {
        if ("layout/activity_rejection_reason_0".equals(tag)) {
          return new ActivityRejectionReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rejection_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMITTANCEUPGRADEACCOUNTINFO: {
        if ("layout/activity_remittance_upgrade_account_info_0".equals(tag)) {
          return new ActivityRemittanceUpgradeAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remittance_upgrade_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTPASSWORD: {
        if ("layout/activity_rest_password_0".equals(tag)) {
          return new ActivityRestPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rest_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTPASSWORDEMAIL: {
        if ("layout/activity_rest_password_email_0".equals(tag)) {
          return new ActivityRestPasswordEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rest_password_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIDEMENU: {
        if ("layout/activity_side_menu_0".equals(tag)) {
          return new ActivitySideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPROFILE: {
        if ("layout/activity_store_profile_0".equals(tag)) {
          return new ActivityStoreProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_profile is invalid. Received: " + tag);
      }
      // Case 60 checks its own tag string, even though another layout's name in this method begins
      // with the same text. The full-string equals keeps the two apart.
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSGENERATEJOYCARDPLUS: {
        if ("layout/activity_success_generate_joy_card_plus_0".equals(tag)) {
          return new ActivitySuccessGenerateJoyCardPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_generate_joy_card_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANCONDITIONMYFATOORH: {
        if ("layout/activity_terms_an_condition_my_fatoorh_0".equals(tag)) {
          return new ActivityTermsAnConditionMyFatoorhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_an_condition_my_fatoorh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURALREADYAMBASSADOR: {
        if ("layout/activity_tour_already_ambassador_0".equals(tag)) {
          return new ActivityTourAlreadyAmbassadorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_already_ambassador is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADNATIONALID: {
        if ("layout/activity_upload_national_id_0".equals(tag)) {
          return new ActivityUploadNationalIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_national_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPASSPORT: {
        if ("layout/activity_upload_passport_0".equals(tag)) {
          return new ActivityUploadPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADRESIDENCYANDPASSPORT: {
        if ("layout/activity_upload_residency_and_passport_0".equals(tag)) {
          return new ActivityUploadResidencyAndPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_residency_and_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADVIDEO: {
        if ("layout/activity_upload_video_0".equals(tag)) {
          return new ActivityUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTPEMAIL: {
        if ("layout/activity_verify_otp_email_0".equals(tag)) {
          return new ActivityVerifyOtpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITINGRESPONSE: {
        if ("layout/activity_waiting_response_0".equals(tag)) {
          return new ActivityWaitingResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITTINGMARKET: {
        if ("layout/activity_waitting_market_0".equals(tag)) {
          return new ActivityWaittingMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waitting_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKTHROUGH: {
        if ("layout/activity_work_through_0".equals(tag)) {
          return new ActivityWorkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_through is invalid. Received: " + tag);
      }
      // Case 73 still takes one view; the array-taking cases begin with the next number.
      case  LAYOUT_ADAPTERACCSTATEMENTROW: {
        if ("layout/adapter_acc_statement_row_0".equals(tag)) {
          return new AdapterAccStatementRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_acc_statement_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAMOUMTINPUT: {
        if ("layout/custom_amoumt_input_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the one view goes into a
          // new array of length 1. The View[] overload of getDataBinder passes the caller's whole
          // array instead for the same layout.
          return new CustomAmoumtInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_amoumt_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPHONEWITHCODEINPUT: {
        if ("layout/custom_phone_with_code_input_0".equals(tag)) {
          // Unlike the custom input layouts on either side, this binding takes the view itself. It
          // is absent from the View[] overload, which returns null for it.
          return new CustomPhoneWithCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_phone_with_code_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWDATEINPUT: {
        if ("layout/custom_view_date_input_0".equals(tag)) {
          // Number 76, wrapped in a one-element array like 74, because its constructor also takes
          // View[].
          return new CustomViewDateInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_view_date_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWINTROPAGER: {
        if ("layout/custom_view_intro_pager_0".equals(tag)) {
          // Number 77 uses the same one-element array; a caller holding several root views must
          // use the View[] overload to pass them all.
          return new CustomViewIntroPagerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_view_intro_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWLINKABLECHECKBOX: {
        if ("layout/custom_view_linkable_checkbox_0".equals(tag)) {
          // Number 78 is the last of four consecutive array-taking cases, 76 to 78.
          return new CustomViewLinkableCheckboxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_view_linkable_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWPDFWEBVIEW: {
        if ("layout/custom_view_pdf_webview_0".equals(tag)) {
          // 79 takes a single view and has no case in the View[] overload, so only this path can
          // build its binding.
          return new CustomViewPdfWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_pdf_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSEARCH: {
        if ("layout/custom_view_search_0".equals(tag)) {
          // 80 returns to the array form; with 81 it completes the six array-taking layouts
          // handled in this method.
          return new CustomViewSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_view_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWSPINNER: {
        if ("layout/custom_view_spinner_0".equals(tag)) {
          // 81 is the last array-taking case before 110, so every case from 82 to 109 passes the
          // view directly.
          return new CustomViewSpinnerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for custom_view_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELORDER: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new DialogCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETMAKEORDER: {
        if ("layout/dialog_market_make_order_0".equals(tag)) {
          return new DialogMarketMakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_make_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETORDERCONFIRMDELIVERED: {
        if ("layout/dialog_market_order_confirm_delivered_0".equals(tag)) {
          return new DialogMarketOrderConfirmDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_order_confirm_delivered is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMBERPICKER: {
        if ("layout/dialog_number_picker_0".equals(tag)) {
          return new DialogNumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_picker is invalid. Received: " + tag);
      }
      // Case 86 opens the run of fragment layouts, all single-view, handled exactly like the
      // activity layouts above.
      case  LAYOUT_FRAGMENTAMBASSADORQUESTIONS: {
        if ("layout/fragment_ambassador_questions_0".equals(tag)) {
          return new FragmentAmbassadorQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambassador_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMBASSADORSELFY: {
        if ("layout/fragment_ambassador_selfy_0".equals(tag)) {
          return new FragmentAmbassadorSelfyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambassador_selfy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMBASSADORVIDEO: {
        if ("layout/fragment_ambassador_video_0".equals(tag)) {
          return new FragmentAmbassadorVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambassador_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETQUESTIONS: {
        if ("layout/fragment_market_questions_0".equals(tag)) {
          return new FragmentMarketQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETVIDEO: {
        if ("layout/fragment_market_video_0".equals(tag)) {
          return new FragmentMarketVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTSELFY: {
        if ("layout/fragment_merchant_selfy_0".equals(tag)) {
          return new FragmentMerchantSelfyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_selfy is invalid. Received: " + tag);
      }
      // Case 94: (94 - 1) / 50 = 1, still within this method.
      case  LAYOUT_ITEMADDPREMIUMBALANCETUTORIALSTEPONE: {
        if ("layout/item_add_premium_balance_tutorial_step_one_0".equals(tag)) {
          return new ItemAddPremiumBalanceTutorialStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_premium_balance_tutorial_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPREMIUMBALANCETUTORIALSTEPTWO: {
        if ("layout/item_add_premium_balance_tutorial_step_two_0".equals(tag)) {
          return new ItemAddPremiumBalanceTutorialStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_premium_balance_tutorial_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMORDERIMAGE: {
        if ("layout/item_claim_order_image_0".equals(tag)) {
          return new ItemClaimOrderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_order_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAPIBANKACCOUNT: {
        if ("layout/item_dapi_bank_account_0".equals(tag)) {
          return new ItemDapiBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dapi_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAPICOUNTRY: {
        if ("layout/item_dapi_country_0".equals(tag)) {
          return new ItemDapiCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dapi_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAPITRANSACTION: {
        if ("layout/item_dapi_transaction_0".equals(tag)) {
          return new ItemDapiTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dapi_transaction is invalid. Received: " + tag);
      }
      // Case 100 is the last this method covers, as (100 - 1) / 50 = 1. The tag string and binding
      // class here follow the layout paired with 100 in the static block, not the constant's name.
      case  LAYOUT_ITEMDASHBOARDCASHUBALANCECARD: {
        if ("layout/item_dashboard_pelnebex_balance_card_0".equals(tag)) {
          return new ItemDashboardPelnebexBalanceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_pelnebex_balance_card is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Covers numbers 101 to 118 with the same compare-then-build-or-throw pattern. Three of its
   * cases, 110 to 112, take arrays of root views.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 is the lowest number here: (101 - 1) / 50 = 2.
      case LAYOUT_ITEMDASHBOARDCOINSBALANCECARD: {
        if ("layout/item_dashboard_coins_balance_card_0".equals(tag)) {
          return new ItemDashboardCoinsBalanceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_coins_balance_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDOTHERWALLETCARD: {
        if ("layout/item_dashboard_other_wallet_card_0".equals(tag)) {
          return new ItemDashboardOtherWalletCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_other_wallet_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEPICK: {
        if ("layout/item_image_pick_0".equals(tag)) {
          return new ItemImagePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCATEGORY: {
        if ("layout/item_market_category_0".equals(tag)) {
          return new ItemMarketCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETPLACEORDER: {
        if ("layout/item_market_place_order_0".equals(tag)) {
          return new ItemMarketPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETPLACEPRODUCT: {
        if ("layout/item_market_place_product_0".equals(tag)) {
          return new ItemMarketPlaceProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_place_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETPLACEPRODUCTGRID: {
        if ("layout/item_market_place_product_grid_0".equals(tag)) {
          return new ItemMarketPlaceProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_place_product_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKDATA: {
        if ("layout/item_pick_data_0".equals(tag)) {
          return new ItemPickDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_data is invalid. Received: " + tag);
      }
      // Case 109 passes one view, even though the three cases after it all wrap theirs in arrays.
      case  LAYOUT_LAYOUTAPPBARNORMAL: {
        if ("layout/layout_app_bar_normal_0".equals(tag)) {
          return new LayoutAppBarNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMASKINPUT: {
        if ("layout/layout_mask_input_0".equals(tag)) {
          // 110 wraps the view in a one-element array; the View[] overload handles the same layout
          // with the caller's array.
          return new LayoutMaskInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_mask_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGINATION: {
        if ("layout/layout_pagination_0".equals(tag)) {
          // 111: array constructor again, with a single view wrapped in an array of length 1.
          return new LayoutPaginationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTINPUT: {
        if ("layout/layout_text_input_0".equals(tag)) {
          // 112 is the last of the nine array-taking layouts; every later case takes one view.
          return new LayoutTextInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ONECARDSERIALROW: {
        if ("layout/one_card_serial_row_0".equals(tag)) {
          return new OneCardSerialRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_card_serial_row is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEMPTYVIEW: {
        if ("layout/rv_empty_view_0".equals(tag)) {
          return new RvEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCARDSERIALDIALOG: {
        if ("layout/select_card_serial_dialog_0".equals(tag)) {
          return new SelectCardSerialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_card_serial_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUROW: {
        if ("layout/side_menu_row_0".equals(tag)) {
          return new SideMenuRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSTATEMENTFILTER: {
        if ("layout/widget_statement_filter_0".equals(tag)) {
          return new WidgetStatementFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_statement_filter is invalid. Received: " + tag);
      }
      // 118 is the last case. A 119th layout would also land in this method, since (119 - 1) / 50
      // = 2, and needs its case added here.
      case  LAYOUT_WORKTHROUGHITEMLAYOUT: {
        if ("layout/workthrough_item_layout_0".equals(tag)) {
          return new WorkthroughItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workthrough_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached for a number above 118 or below 101, neither of which getDataBinder routes here.
    return null;
  }

  /**
   * Entry point for one root view. It turns the resource id into an internal number, requires a
   * tag on the view, and forwards to the chunk method for that number's block of fifty. It returns
   * null when the layout is not registered in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the static block yields 0, the SparseIntArray default, and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are valid because numbering starts at 1. This test is how an unknown
    // layout is told apart from a known one.
    if(localizedLayoutId > 0) {
      // The view is read only after the layout is known, so an unregistered layout returns null
      // without calling getTag.
      final Object tag = view.getTag();
      // A null tag is rejected before any chunk method runs, so those methods can assume a
      // non-null tag. A wrong but non-null tag fails later, inside the chunk method.
      if(tag == null) {
        // Thrown as a plain RuntimeException, so a caller that catches only
        // IllegalArgumentException, which the chunk methods throw for a wrong tag, will not catch
        // this one.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 118 into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 118 give 2. For example, 74 gives 73 / 50 = 1 and 118 gives 117 / 50 = 2. Subtracting 1
      // first keeps 50 and 100 with the methods that hold their cases. Without it, 50 / 50 = 1
      // would send 50 to the second method, which would return null.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers the numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100, including six array-taking layouts that this path wraps one
        // view at a time.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 118.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id. A quotient above 2 cannot occur while the highest
    // number is 118.
    return null;
  }

  /**
   * Entry point for a layout inflated into several root views. Only the nine array-taking layouts
   * have cases here; any other registered layout falls through to null, even though the
   * single-view overload builds it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 again meaning the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive numbers only, for the same reason as in the single-view overload.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; this method does not examine the tags of the other
      // views.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws the same RuntimeException as the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal number with no blocks, since there are only nine cases.
      // The cases run 74, 80, 81, 76, 77, 78, 110, 111, 112, and that order has no effect on
      // matching.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMAMOUMTINPUT: {
          if ("layout/custom_amoumt_input_0".equals(tag)) {
            // The caller's array reference goes to the constructor, so the binding sees every root
            // view, not just the first.
            return new CustomAmoumtInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_amoumt_input is invalid. Received: " + tag);
        }
        // 80 is matched here and in the single-view path; both require the same tag string.
        case  LAYOUT_CUSTOMVIEWSEARCH: {
          if ("layout/custom_view_search_0".equals(tag)) {
            return new CustomViewSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_search is invalid. Received: " + tag);
        }
        // 81, like the other cases here, throws IllegalArgumentException on a tag that names
        // another layout.
        case  LAYOUT_CUSTOMVIEWSPINNER: {
          if ("layout/custom_view_spinner_0".equals(tag)) {
            return new CustomViewSpinnerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_spinner is invalid. Received: " + tag);
        }
        // 76 appears after 81 in this switch, out of numeric order.
        case  LAYOUT_CUSTOMVIEWDATEINPUT: {
          if ("layout/custom_view_date_input_0".equals(tag)) {
            return new CustomViewDateInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_date_input is invalid. Received: " + tag);
        }
        // 77: the whole array is passed on, and only views[0]'s tag was checked.
        case  LAYOUT_CUSTOMVIEWINTROPAGER: {
          if ("layout/custom_view_intro_pager_0".equals(tag)) {
            return new CustomViewIntroPagerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_intro_pager is invalid. Received: " + tag);
        }
        // 78, the last of the custom view cases in this overload.
        case  LAYOUT_CUSTOMVIEWLINKABLECHECKBOX: {
          if ("layout/custom_view_linkable_checkbox_0".equals(tag)) {
            return new CustomViewLinkableCheckboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_linkable_checkbox is invalid. Received: " + tag);
        }
        // 110, the first of three cases whose numbers lie in the third block of the single-view
        // path.
        case  LAYOUT_LAYOUTMASKINPUT: {
          if ("layout/layout_mask_input_0".equals(tag)) {
            return new LayoutMaskInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mask_input is invalid. Received: " + tag);
        }
        // 111, matched by its exact tag string like every other case.
        case  LAYOUT_LAYOUTPAGINATION: {
          if ("layout/layout_pagination_0".equals(tag)) {
            return new LayoutPaginationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_pagination is invalid. Received: " + tag);
        }
        // 112 is the last case; the nine cases here match the nine one-element array wraps in the
        // chunk methods.
        case  LAYOUT_LAYOUTTEXTINPUT: {
          if ("layout/layout_text_input_0".equals(tag)) {
            return new LayoutTextInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_text_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered layout, or for a registered one whose binding takes a single
    // view, such as 75 or 79.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id; a null or unknown tag gives 0. Its first
   * call with a non-null tag initializes InnerLayoutIdLookup and builds the 118-entry map, so code
   * that never calls it never builds that map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers that table's
    // initialization. HashMap.get(null) would also find nothing here, so the result is the same 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" yields R.layout.activity_main, the same key that
    // INTERNAL_LAYOUT_ID_LOOKUP maps to 36, so the result can be fed straight into getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here instead of being unboxed; unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup. For an id outside 0 to 5 it
   * returns null, since SparseArray.get returns null for an absent key. Unlike getLayoutId, there
   * is no fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which loads its six entries before this lookup
    // runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a new instance of the base adapters mapper. A
   * caller that walks these dependencies therefore also reaches that mapper, and through it the
   * layouts and ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class, its static block runs only when
   * sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all". The other five names follow in alphabetical order as ids 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "title");
      // 5 is the highest id, so convertBrIdToString(6) returns null.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, initialized on first use by getLayoutId. Its keys are
   * the same strings the chunk methods compare tags against, so a tag that getLayoutId resolves is
   * also the tag getDataBinder accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 118 rounds up to a table of 128, whose 0.75 load threshold of 96 is passed by
     * the 118 puts. The map therefore resizes once while filling, which leaves its contents
     * unchanged.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Each key is a layout's tag string, which is its name between "layout/" and "_0". The value
      // is that layout's R.layout id.
      sKeys.put("layout/activity_add_premium_balance_0", R.layout.activity_add_premium_balance);
      sKeys.put("layout/activity_add_product_0", R.layout.activity_add_product);
      sKeys.put("layout/activity_ambassador_tour_0", R.layout.activity_ambassador_tour);
      sKeys.put("layout/activity_amount_my_fatoorah_0", R.layout.activity_amount_my_fatoorah);
      sKeys.put("layout/activity_card_details_full_screen_0", R.layout.activity_card_details_full_screen);
      sKeys.put("layout/activity_card_settings_0", R.layout.activity_card_settings);
      sKeys.put("layout/activity_cards_list_0", R.layout.activity_cards_list);
      sKeys.put("layout/activity_cards_transactions_history_0", R.layout.activity_cards_transactions_history);
      sKeys.put("layout/activity_claim_order_0", R.layout.activity_claim_order);
      sKeys.put("layout/activity_close_card_confirmation_0", R.layout.activity_close_card_confirmation);
      sKeys.put("layout/activity_coins_statement_list_0", R.layout.activity_coins_statement_list);
      sKeys.put("layout/activity_coins_terms_and_condition_0", R.layout.activity_coins_terms_and_condition);
      sKeys.put("layout/activity_confirm_card_generation_0", R.layout.activity_confirm_card_generation);
      sKeys.put("layout/activity_create_merchant_0", R.layout.activity_create_merchant);
      sKeys.put("layout/activity_dapi_amount_input_0", R.layout.activity_dapi_amount_input);
      sKeys.put("layout/activity_dapi_country_select_0", R.layout.activity_dapi_country_select);
      sKeys.put("layout/activity_dapi_info_0", R.layout.activity_dapi_info);
      sKeys.put("layout/activity_dapi_paymemnt_confirmation_0", R.layout.activity_dapi_paymemnt_confirmation);
      // This key and the next are the tags for the pair of layouts whose constants are declared in
      // swapped order. Here each tag maps to its own resource id, with no internal number
      // involved.
      sKeys.put("layout/activity_dapi_transaction_success_0", R.layout.activity_dapi_transaction_success);
      sKeys.put("layout/activity_dapi_transactions_0", R.layout.activity_dapi_transactions);
      sKeys.put("layout/activity_data_picker_0", R.layout.activity_data_picker);
      sKeys.put("layout/activity_design_app_bar_0", R.layout.activity_design_app_bar);
      sKeys.put("layout/activity_design_utils_0", R.layout.activity_design_utils);
      sKeys.put("layout/activity_document_selection_0", R.layout.activity_document_selection);
      sKeys.put("layout/activity_documents_options_0", R.layout.activity_documents_options);
      sKeys.put("layout/activity_donation_0", R.layout.activity_donation);
      sKeys.put("layout/activity_email_0", R.layout.activity_email);
      sKeys.put("layout/activity_excellence_card_generation_0", R.layout.activity_excellence_card_generation);
      sKeys.put("layout/activity_excellence_card_info_0", R.layout.activity_excellence_card_info);
      sKeys.put("layout/activity_filter_products_0", R.layout.activity_filter_products);
      sKeys.put("layout/activity_gate2pay_terms_conditions_0", R.layout.activity_gate2pay_terms_conditions);
      sKeys.put("layout/activity_generate_joy_card_0", R.layout.activity_generate_joy_card);
      sKeys.put("layout/activity_joy_card_plus_steps_0", R.layout.activity_joy_card_plus_steps);
      sKeys.put("layout/activity_joy_plus_card_generation_0", R.layout.activity_joy_plus_card_generation);
      sKeys.put("layout/activity_locate_vendors_0", R.layout.activity_locate_vendors);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_market_order_details_0", R.layout.activity_market_order_details);
      sKeys.put("layout/activity_market_orders_0", R.layout.activity_market_orders);
      sKeys.put("layout/activity_market_place_home_0", R.layout.activity_market_place_home);
      sKeys.put("layout/activity_market_product_details_0", R.layout.activity_market_product_details);
      sKeys.put("layout/activity_market_profile_0", R.layout.activity_market_profile);
      sKeys.put("layout/activity_market_wish_list_0", R.layout.activity_market_wish_list);
      sKeys.put("layout/activity_master_card_add_balance_0", R.layout.activity_master_card_add_balance);
      sKeys.put("layout/activity_master_card_dash_board_0", R.layout.activity_master_card_dash_board);
      sKeys.put("layout/activity_merchant_terms_and_conditions_0", R.layout.activity_merchant_terms_and_conditions);
      sKeys.put("layout/activity_merchant_tour_0", R.layout.activity_merchant_tour);
      sKeys.put("layout/activity_mobile_number_0", R.layout.activity_mobile_number);
      sKeys.put("layout/activity_not_active_product_0", R.layout.activity_not_active_product);
      sKeys.put("layout/activity_p2p_transaction_summary_0", R.layout.activity_p2p_transaction_summary);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      // This key belongs to the layout numbered 51, the first one whose binding getDataBinder
      // builds in the second chunk method.
      sKeys.put("layout/activity_premium_balance_statement_0", R.layout.activity_premium_balance_statement);
      sKeys.put("layout/activity_products_merchant_0", R.layout.activity_products_merchant);
      sKeys.put("layout/activity_rahma_hour_0", R.layout.activity_rahma_hour);
      sKeys.put("layout/activity_rejection_reason_0", R.layout.activity_rejection_reason);
      sKeys.put("layout/activity_remittance_upgrade_account_info_0", R.layout.activity_remittance_upgrade_account_info);
      sKeys.put("layout/activity_rest_password_0", R.layout.activity_rest_password);
      sKeys.put("layout/activity_rest_password_email_0", R.layout.activity_rest_password_email);
      sKeys.put("layout/activity_side_menu_0", R.layout.activity_side_menu);
      sKeys.put("layout/activity_store_profile_0", R.layout.activity_store_profile);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_success_generate_joy_card_plus_0", R.layout.activity_success_generate_joy_card_plus);
      sKeys.put("layout/activity_terms_an_condition_my_fatoorh_0", R.layout.activity_terms_an_condition_my_fatoorh);
      sKeys.put("layout/activity_tour_already_ambassador_0", R.layout.activity_tour_already_ambassador);
      sKeys.put("layout/activity_upload_national_id_0", R.layout.activity_upload_national_id);
      sKeys.put("layout/activity_upload_passport_0", R.layout.activity_upload_passport);
      sKeys.put("layout/activity_upload_residency_and_passport_0", R.layout.activity_upload_residency_and_passport);
      sKeys.put("layout/activity_upload_video_0", R.layout.activity_upload_video);
      sKeys.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      sKeys.put("layout/activity_verify_otp_email_0", R.layout.activity_verify_otp_email);
      sKeys.put("layout/activity_waiting_response_0", R.layout.activity_waiting_response);
      sKeys.put("layout/activity_waitting_market_0", R.layout.activity_waitting_market);
      sKeys.put("layout/activity_work_through_0", R.layout.activity_work_through);
      sKeys.put("layout/adapter_acc_statement_row_0", R.layout.adapter_acc_statement_row);
      // The tag of an array-taking layout. getLayoutId resolves it the same way as single-view
      // tags, since this map does not record how many root views a layout has.
      sKeys.put("layout/custom_amoumt_input_0", R.layout.custom_amoumt_input);
      sKeys.put("layout/custom_phone_with_code_input_0", R.layout.custom_phone_with_code_input);
      sKeys.put("layout/custom_view_date_input_0", R.layout.custom_view_date_input);
      sKeys.put("layout/custom_view_intro_pager_0", R.layout.custom_view_intro_pager);
      sKeys.put("layout/custom_view_linkable_checkbox_0", R.layout.custom_view_linkable_checkbox);
      sKeys.put("layout/custom_view_pdf_webview_0", R.layout.custom_view_pdf_webview);
      sKeys.put("layout/custom_view_search_0", R.layout.custom_view_search);
      sKeys.put("layout/custom_view_spinner_0", R.layout.custom_view_spinner);
      sKeys.put("layout/dialog_cancel_order_0", R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_market_make_order_0", R.layout.dialog_market_make_order);
      sKeys.put("layout/dialog_market_order_confirm_delivered_0", R.layout.dialog_market_order_confirm_delivered);
      sKeys.put("layout/dialog_number_picker_0", R.layout.dialog_number_picker);
      sKeys.put("layout/fragment_ambassador_questions_0", R.layout.fragment_ambassador_questions);
      sKeys.put("layout/fragment_ambassador_selfy_0", R.layout.fragment_ambassador_selfy);
      sKeys.put("layout/fragment_ambassador_video_0", R.layout.fragment_ambassador_video);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_market_questions_0", R.layout.fragment_market_questions);
      sKeys.put("layout/fragment_market_video_0", R.layout.fragment_market_video);
      sKeys.put("layout/fragment_merchant_selfy_0", R.layout.fragment_merchant_selfy);
      sKeys.put("layout/item_add_premium_balance_tutorial_step_one_0", R.layout.item_add_premium_balance_tutorial_step_one);
      sKeys.put("layout/item_add_premium_balance_tutorial_step_two_0", R.layout.item_add_premium_balance_tutorial_step_two);
      sKeys.put("layout/item_claim_order_image_0", R.layout.item_claim_order_image);
      sKeys.put("layout/item_dapi_bank_account_0", R.layout.item_dapi_bank_account);
      sKeys.put("layout/item_dapi_country_0", R.layout.item_dapi_country);
      sKeys.put("layout/item_dapi_transaction_0", R.layout.item_dapi_transaction);
      // The tag for the layout paired with internal number 100, the entry whose constant name
      // differs from the layout it serves.
      sKeys.put("layout/item_dashboard_pelnebex_balance_card_0", R.layout.item_dashboard_pelnebex_balance_card);
      sKeys.put("layout/item_dashboard_coins_balance_card_0", R.layout.item_dashboard_coins_balance_card);
      sKeys.put("layout/item_dashboard_other_wallet_card_0", R.layout.item_dashboard_other_wallet_card);
      sKeys.put("layout/item_image_pick_0", R.layout.item_image_pick);
      sKeys.put("layout/item_market_category_0", R.layout.item_market_category);
      sKeys.put("layout/item_market_place_order_0", R.layout.item_market_place_order);
      sKeys.put("layout/item_market_place_product_0", R.layout.item_market_place_product);
      sKeys.put("layout/item_market_place_product_grid_0", R.layout.item_market_place_product_grid);
      sKeys.put("layout/item_pick_data_0", R.layout.item_pick_data);
      sKeys.put("layout/layout_app_bar_normal_0", R.layout.layout_app_bar_normal);
      sKeys.put("layout/layout_mask_input_0", R.layout.layout_mask_input);
      sKeys.put("layout/layout_pagination_0", R.layout.layout_pagination);
      sKeys.put("layout/layout_text_input_0", R.layout.layout_text_input);
      sKeys.put("layout/one_card_serial_row_0", R.layout.one_card_serial_row);
      sKeys.put("layout/rv_empty_view_0", R.layout.rv_empty_view);
      sKeys.put("layout/select_card_serial_dialog_0", R.layout.select_card_serial_dialog);
      sKeys.put("layout/side_menu_row_0", R.layout.side_menu_row);
      sKeys.put("layout/widget_statement_filter_0", R.layout.widget_statement_filter);
      // Last of 118 puts; the map then holds one key for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/workthrough_item_layout_0", R.layout.workthrough_item_layout);
    }
  }
}
