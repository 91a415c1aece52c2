/*
 * Shows one remittance order received under the INFO extra and offers the actions its status
 * allows. updateUi fills the text views, then fourButtonsValidation picks the visible buttons, and
 * the branch, cancel and save-later dialogs are built before the button clicks that show them.
 * Reorder and cancel run server tasks through TaskExecutor, and onTaskFinished routes their
 * responses by tag to reopen this screen or return to HistoryActivity. The static COME_FROM_FLAG
 * shapes the title, back handling and save-later button, and the share icon captures the payment
 * section behind a storage permission check.
 */
package com.pelnebex.app.ui.activities.remittance;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.UriUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.remittance.InitiateRemitTransfer;
import com.pelnebex.app.api.services.remittance.RemitTransferCancel;
import com.pelnebex.app.entities.remittance.CityBranches;
import com.pelnebex.app.entities.remittance.OneRemittance;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Falcon;
import com.pelnebex.app.utility.LanguageHelper;

import github.nisrulz.screenshott.ScreenShott;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;

public class OrderDetailsActivity extends BaseActivity implements TaskExecutorCallback {

    @BindView(R.id.tv_order_label)
    TextView tvOrderLabel;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.request_status)
    TextView requestStatus;
    @BindView(R.id.branch_name)
    TextView branchName;
    @BindView(R.id.branch_details)
    TextView branchDetails;
    @BindView(R.id.country_name)
    TextView countryName;
    @BindView(R.id.transaction_fees)
    TextView transactionFees;
    @BindView(R.id.total_money_local)
    TextView totalMoneyLocal;
    @BindView(R.id.total_money_fees)
    TextView totalMoneyFees;
    @BindView(R.id.transfer_reason)
    TextView transferReason;
    @BindView(R.id.reciver_name)
    TextView reciverName;
    @BindView(R.id.nat_name)
    TextView natName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.mobile_number)
    TextView mobileNumber;
    @BindView(R.id.receiver_inf_ll)
    LinearLayout receiverInfLl;
    @BindView(R.id.ll_main_parent)
    LinearLayout llMainParent;
    @BindView(R.id.payment_info_ll)
    LinearLayout paymentInfoLl;
    @BindView(R.id.confirm)
    AppButton confirm;
    @BindView(R.id.cancel)
    AppButton cancel;
    @BindView(R.id.save_anthor)
    AppButton saveAnthor;
    @BindView(R.id.img_toolbar_right_icon)
    ImageView imgToolbarRightIcon;
    @BindView(R.id.reorder)
    AppButton reorder;
    private Dialog showBranchDialog;
    private Dialog saveRemittLaterDialog;
    OneRemittance oneRemittance;
    CityBranches branch;
    private Dialog cancelRemittDialog;
    /**
     * Intent key for the serialized OneRemittance this screen displays; reorder also uses it to
     * reopen the screen with the new order.
     */
    public static final String INFO = "info";
    /**
     * Bundle key that carries the order id to RemittanceVerificationActivity.
     */
    public static final String ORDER_ID = "ORDER_ID";


    /**
     * Static, so one value is shared by every instance and persists until changed elsewhere; 1
     * enables the back arrow and back key and hides save-later, while 0 selects the
     * remittance-config title and any non-zero value selects the order-details title.
     */
    public static int COME_FROM_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_order_details);
        ButterKnife.bind(this);
        setUpToolBar();
        if (COME_FROM_FLAG == 0)
            setToolbarTitle(R.string.remittance_config_title);
        else
            setToolbarTitle(R.string.navigation_drawer_item_order_details);
        // Only the icon image is set here; fourButtonsValidation makes it visible, and only for
        // status ids 18 and 19.
        imgToolbarRightIcon.setImageDrawable(UtilFunctions.getCompactDrawable(this,R.drawable.share_symbol));
        // Must run after ButterKnife.bind, because updateUi writes to the bound views.
        handleInent();

        if (COME_FROM_FLAG == 1)
            setToolBarBack();
        else
            setToolBarBack(false);


    }

    private void handleInent() {

        if (getIntent() != null) {
            // With no INFO extra this is null and updateUi returns at once, leaving the views
            // unfilled and none of the dialogs built.
            oneRemittance = (OneRemittance) getIntent().getSerializableExtra(INFO);
            updateUi(oneRemittance);
        }
    }

    private void updateUi(OneRemittance oneRemittance) {
        if (oneRemittance == null) return;

        // Only the first branch of the list is shown, and the branch dialog exists only when there
        // is one, which is why showBranchDetails checks it for null.
        if(oneRemittance.getBranchDetails()!=null && oneRemittance.getBranchDetails().size()!=0) {
            branch = oneRemittance.getBranchDetails().get(0);
            branchName.setText(branch.getBranchname());
            showBranchDetailsDialog();
        }

        countryName.setText(oneRemittance.getReceiverCountryName().getName());
        transactionFees.setText(oneRemittance.getTransactionFees());
        totalMoneyFees.setText(oneRemittance.getTotalTransactionAmountIncludingFees());
        totalMoneyLocal.setText(oneRemittance.getTotalReceivedAmount());

        // Any language other than "en" gets the Arabic description.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            transferReason.setText(oneRemittance.getRemitPurposeDetails().getDescriptionEn());
        } else {
            transferReason.setText(oneRemittance.getRemitPurposeDetails().getDescriptionAr());
        }
        reciverName.setText(oneRemittance.getReceiverFirstName()+" "+oneRemittance.getReceiverMiddleName()+" "+
        oneRemittance.getReceiverFourthName()+oneRemittance.getReceiverLastName());
        natName.setText(oneRemittance.getReceiverNationalityName().getName());
        address.setText(oneRemittance.getReceiverAddress());
       mobileNumber.setText(oneRemittance.getReceiverTelephoneNo());
        requestStatus.setText(oneRemittance.getRemitOrderStatusDetails().getDescription());

        // Example: status id 18 shows "#" plus the transaction code and switches the label text,
        // while status id 1 shows "#" plus the order id.
        if (oneRemittance.getRemitOrderStatusDetails().getId() > 10) {
            orderId.setText("#" + oneRemittance.getRemitTransactionCode());
            tvOrderLabel.setText(getResources().getString(R.string.order_label_text));
        } else
            orderId.setText("#" + oneRemittance.getId());


        countryName.setText(oneRemittance.getReceiverCountryName().getName());
        // This value is overwritten again in fourButtonsValidation.
        mobileNumber.setText(oneRemittance.getReceiverMobileNo());

        // The cancel and save-later dialogs are built here so that the cancel and save_anthor
        // clicks find them ready.
        fourButtonsValidation();
        showCancelDialog();
        saveToAnotherTime();


    }

    // shows the action buttons that fit the order's status
    private void fourButtonsValidation() {


        // A null mobile number falls back to the telephone number; this is the value the field
        // finally shows.
        if (oneRemittance.getReceiverMobileNo()!=null)
            mobileNumber.setText(oneRemittance.getReceiverMobileNo());
        else
            mobileNumber.setText(oneRemittance.getReceiverTelephoneNo());
        // Buttons are only made visible here, never hidden: status id 1 shows confirm and cancel,
        // plus save-later unless COME_FROM_FLAG is 1; 20 shows reorder; 6, 9, 10, 18 and 19 show
        // cancel; 18 and 19 also show the share icon.
        if (oneRemittance.getRemitOrderStatusDetails().getId() == 1) {

            confirm.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);

        }


        if (oneRemittance.getRemitOrderStatusDetails().getId() == 1 && COME_FROM_FLAG!=1) {
            saveAnthor.setVisibility(View.VISIBLE);
        }

        if (oneRemittance.getRemitOrderStatusDetails().getId() == 20)
            reorder.setVisibility(View.VISIBLE);

        if (oneRemittance.getRemitOrderStatusDetails().getId() == 6 ||
                oneRemittance.getRemitOrderStatusDetails().getId() == 9 ||
                oneRemittance.getRemitOrderStatusDetails().getId() == 10 ||
                oneRemittance.getRemitOrderStatusDetails().getId() == 18 ||
                oneRemittance.getRemitOrderStatusDetails().getId() == 19) {

            cancel.setVisibility(View.VISIBLE);
        }
        if(oneRemittance.getRemitOrderStatusDetails().getId() == 18 || oneRemittance.getRemitOrderStatusDetails().getId() == 19)
            imgToolbarRightIcon.setVisibility(View.VISIBLE);
    }

    private void showBranchDetailsDialog() {

        // Full-screen dialog without a title, filled from the branch chosen in updateUi, so it
        // must be built only after branch is set.
        showBranchDialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        showBranchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showBranchDialog.getWindow().setBackgroundDrawable(new ColorDrawable((0x77000000)));
        showBranchDialog.setContentView(R.layout.dialog_branch_details);

        TextView branchNameTv = (TextView) showBranchDialog.findViewById(R.id.branch_name);
        TextView branchAddressTv = (TextView) showBranchDialog.findViewById(R.id.branch_address);
        TextView branchFaxNumber = (TextView) showBranchDialog.findViewById(R.id.branch_fax_number);
        TextView branchNumber = (TextView) showBranchDialog.findViewById(R.id.branch_number);

        branchNumber.setText(branch.getBranchcode());
        branchFaxNumber.setText(branch.getBranchcode());
        branchNameTv.setText(branch.getBranchname());
        branchAddressTv.setText(branch.getBranchaddress());

        // OK only dismisses; the dialog is kept and can be shown again from showBranchDetails.
        showBranchDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBranchDialog.dismiss();
            }
        });

    }

    @OnClick(R.id.confirm)
    public void confirmAction() {

        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, oneRemittance.getId());


        // Posted before leaving, so that subscribers such as HistoryActivity.finishWhenOrderSucces
        // close their screens.
        EventBus.getDefault().post(new RemittanceSuccessActivity());
        ActivityUtils.startActivity(bundle, RemittanceVerificationActivity.class);
        this.finish();

    }

    @Override
    public void onBackPressed() {
        // Without a super call, the back key does nothing unless COME_FROM_FLAG is 1.
        if (COME_FROM_FLAG == 1)
            this.finish();

    }

    @OnClick(R.id.branch_details)
    public void showBranchDetails() {

        if (showBranchDialog != null)
            showBranchDialog.show();
    }

    @OnClick(R.id.save_anthor)
    public void saveAnother() {

        // Relies on saveToAnotherTime having run from updateUi; the button is shown only for
        // status id 1.
        saveRemittLaterDialog.show();
    }

    public void saveToAnotherTime() {
        saveRemittLaterDialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        saveRemittLaterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveRemittLaterDialog.getWindow().setBackgroundDrawable(new ColorDrawable((0x77000000)));
        saveRemittLaterDialog.setContentView(R.layout.save_remittance_later_dialog);
        saveRemittLaterDialog.findViewById(R.id.btn_saveRemittNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRemittLaterDialog.dismiss();
            }
        });
        saveRemittLaterDialog.findViewById(R.id.btn_saveRemittYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes sends no request: it closes subscribed screens and opens a new
                // HistoryActivity, leaving the order as it is.
                saveRemittLaterDialog.dismiss();
                EventBus.getDefault().post(new RemittanceSuccessActivity());
                ActivityUtils.startActivity(HistoryActivity.class);
                OrderDetailsActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.reorder)
    public void reorder() {
        // The whole order is sent to start a new transfer; the response comes back to
        // onTaskFinished under INIT_REMITTANCE.
        Task reorderTask = new InitiateRemitTransfer(oneRemittance).withTag(APITags.INIT_REMITTANCE);
        new TaskExecutor(this).withTask(reorderTask).execute();
    }

    @OnClick(R.id.cancel)
    public void cancel() {

        // Built in updateUi; the dialog stays open while the cancel request runs and is dismissed
        // only on a success response.
        cancelRemittDialog.show();

    }

    public void showCancelDialog() {
        cancelRemittDialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar);
        cancelRemittDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelRemittDialog.getWindow().setBackgroundDrawable(new ColorDrawable((0x77000000)));
        cancelRemittDialog.setContentView(R.layout.cancel_remittance_transfer_dialog);
        cancelRemittDialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRemittDialog.dismiss();
            }
        });
        cancelRemittDialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRemittance();
            }
        });
    }

    private void cancelRemittance() {
        // Cancels by order id; a success response dismisses the dialog and returns to the history
        // list.
        Task reorderTask = new RemitTransferCancel(oneRemittance.getId()).withTag(APITags.CANCEL_REMITTANCE);
        new TaskExecutor(this).withTask(reorderTask).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // A failed response from either task shows the server's error text and changes nothing
        // else, so the cancel dialog stays open.
        if (!response.isResult()) {
            ErrorDialog.newInstance(OrderDetailsActivity.this).show(response.getErrorDesc());
            return;
        }

        if (APITags.INIT_REMITTANCE == response.getOwner().getTag()) {

            if (response.isResult()) {

                // The response carries a new order; this screen closes and a new instance opens to
                // show it, with COME_FROM_FLAG left unchanged.
                OneRemittance oneRemittance = (OneRemittance) response.getResultObject();
                Bundle bundle = new Bundle();
                bundle.putSerializable(INFO, oneRemittance);
                this.finish();
                ActivityUtils.startActivity(bundle, OrderDetailsActivity.class);
            }

        } else if (APITags.CANCEL_REMITTANCE == response.getOwner().getTag()) {

            if (response.isResult()) {

                // The event closes subscribed screens before a new HistoryActivity opens, so the
                // list loads again from offset 0.
                EventBus.getDefault().post(new RemittanceSuccessActivity());
                cancelRemittDialog.dismiss();
                ActivityUtils.startActivity(HistoryActivity.class);
                this.finish();
            }

        }
    }

    /**
     * Reached through OrderDetailsActivityPermissionsDispatcher once both storage permissions are
     * held. It captures the payment section, saves it to the pictures folder under a fixed file
     * name and starts a share intent for it; any error is printed and the share is skipped.
     */
    @NeedsPermission({WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE})
    public void takeScreenshot() {

        try {
            Bitmap bitmap = Falcon.takeScreenshotBitmap(this, iniatView());
            startActivity(
                   IntentUtils.getShareImageIntent(UriUtils.file2Uri(ScreenShott.getInstance()
                            .saveScreenshotToPicturesFolder(getApplicationContext(), bitmap, "my_screenshot_filename"))));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // limits the screenshot to the on-screen bounds of the payment info section
    private Falcon.ViewRootData iniatView() {
        // Example: a section at screen position (0, 300) sized 1080 by 900 gives the rect (0, 300,
        // 1080, 1200).
        Falcon.ViewRootData viewRootData;
        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        int[] location = new int[2];
        paymentInfoLl.getLocationOnScreen(location);
        final int x = location[0];
        final int y = location[1];
        Rect rect = new Rect(x, y, x + paymentInfoLl.getWidth(), y + paymentInfoLl.getHeight());
        viewRootData = new Falcon.ViewRootData(paymentInfoLl, rect, attr);
        return viewRootData;
    }

    @OnClick(R.id.img_toolbar_right_icon)
    public void shareOrderDetail() {
        // Goes through the dispatcher rather than calling takeScreenshot directly, so missing
        // permissions are requested first.
        OrderDetailsActivityPermissionsDispatcher.takeScreenshotWithPermissionCheck(this);
    }

    /**
     * Closes this screen whenever a RemittanceSuccessActivity event is posted.
     */
    @Subscribe
    public void finishWhenOrderSucces(RemittanceSuccessActivity succesEvent) {
        finish();
    }
}
