/*
 * Collects receiver details for a remittance and submits the transfer request. onCreate inflates
 * and binds the layout, sets up the toolbar, then reads the SenderInfo passed in the intent. When
 * the sender's transfer-to-myself flag is "1", receiver fields are prefilled from the logged-in
 * account and several are locked. Tapping continue runs validate, then confirmationPayment copies
 * the inputs into the same SenderInfo and runs an InitiateRemitTransfer task. onTaskFinished
 * either shows the error or opens OrderDetailsActivity with the returned order and finishes. An
 * EventBus event of type RemittanceSuccessActivity also finishes the screen.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.remittance.InitiateRemitTransfer;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.remittance.OneRemittance;
import com.pelnebex.app.entities.remittance.SenderInfo;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import org.greenrobot.eventbus.Subscribe;

public class RecieverInfoActivity extends BaseActivity implements TaskExecutorCallback {
    /**
     * The intent extra key under which the caller passes the SenderInfo that handleIntent reads.
     */
    public static final String SENDER_INFO = "sender";
    private static final String REMITTANCE = "remittance";
    private Country country;
    /**
     * The sender data from the intent; confirmationPayment writes the receiver fields into this
     * same object and sends it with the request.
     */
    SenderInfo senderInfo;
    @BindView(R.id.et_note)
    AppTextInput etNote;

    @BindView(R.id.et_personal_info_first_name)
    AppTextInput inputPersonalInfoFirstName;

    @BindView(R.id.et_personal_info_last_name)
    AppTextInput inputPersonalInfoLastName;

    @BindView(R.id.et_personal_info_middle_name)
    AppTextInput inputPersonalInfoMiddleName;

    @BindView(R.id.et_personal_info_fourth_name)
    AppTextInput inputPersonalInfoFourthName;

    @BindView(R.id.input_personal_info_nationality)
    AppLegacyCountryPickerInput inputPersonalInfoNationality;

    @BindView(R.id.et_personal_info_address)
    AppTextInput inputPersonalInfoAddress;

    @BindView(R.id.input_receiver_info_number)
    AppPhoneWithCodeInput inputReceiverInfoNumber;

    @BindView(R.id.rg_personal_info_gender)
    RadioGroup rgPersonalInfoGender;

    @BindView(R.id.txt_gender_label)
    AppTextView txtGenderLabel;

    @BindView(R.id.btn_continue)
    AppButton btnContinue;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reciever_info);
        // Binding has to follow setContentView, because it looks up the bound ids in the inflated
        // content.
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_remittance);
        setToolBarBack();
        // This runs after binding because it writes straight into the bound input views.
        handleIntent();
    }



    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse result) {
        // Any failed response is shown in an error dialog and handled no further, whatever task
        // produced it.
        if (!result.isResult()) {
            ErrorDialog.newInstance(this).show(result.getErrorDesc());
            return;
        }
        // Only the INIT_REMITTANCE response leads onward; successful results carrying other tags
        // are ignored.
        if(APITags.INIT_REMITTANCE == result.getOwner().getTag()) {
            if (result.isResult()){
                // Sets OrderDetailsActivity's static COME_FROM_FLAG to 0 just before launching it.
                OrderDetailsActivity.COME_FROM_FLAG=0;
                OneRemittance order=(OneRemittance) result.getResultObject();
                Bundle bundle=new Bundle();
                // The returned order goes under the key "info"; the cast assumes the
                // INIT_REMITTANCE result object is a OneRemittance.
                bundle.putSerializable("info",order);
                ActivityUtils.startActivity(bundle,OrderDetailsActivity.class);
                // Finishing removes the filled form, so pressing back from the order details does
                // not return to it.
                finish();
            }
        }
    }
    private void handleIntent() {
        if(getIntent()==null)
            return;
        senderInfo=(SenderInfo) getIntent().getSerializableExtra(SENDER_INFO);
        // When sending to oneself, prefill and lock the receiver fields from the account
        if("1".equals(senderInfo.getTransferToMySelfFlag())&&getSharedAccount()!=null) {
            if(senderInfo.getTransferToMySelfFlag()!=null) {
                if (sessionManager.getValue().getSharedAccount().getFirstName() != null) {
                    inputPersonalInfoFirstName.setText(getSharedAccount().getFirstName());
                    inputPersonalInfoFirstName.setEnabled(false);
                }
                if (sessionManager.getValue().getSharedAccount().getLastName() != null) {
                    inputPersonalInfoLastName.setText(getSharedAccount().getLastName());
                    inputPersonalInfoLastName.setEnabled(false);
                }
                // Unlike the name and phone fields, the address is prefilled but left editable.
                if (sessionManager.getValue().getSharedAccount().getAddress() != null) {
                    inputPersonalInfoAddress.setText(getSharedAccount().getAddress());

                }
                if (sessionManager.getValue().getSharedAccount().getMobile() != null) {
                    inputReceiverInfoNumber.setPhoneNumber(getSharedAccount().getMobile());
                    inputReceiverInfoNumber.setPhoneNumberInputEnableState(false);
                }
                if (sessionManager.getValue().getSharedAccount().getCountryCode() != null) {
                    // The country code and its flag are set together, and the code spinner is then
                    // locked.
                    inputReceiverInfoNumber.setPhoneCode(getSharedAccount().getCountryCode(), getSharedAccount().getCountryFlag());
                    inputReceiverInfoNumber.setCountriesSpinnerEnabledState(false);
                }
            }
        }

    }

    @OnClick(R.id.btn_continue)
    public void confirm(){
        // The request is sent only when every check in validate passes.
        if(validate())
        confirmationPayment();
    }
    /**
     * Clears all previous errors first, then tests the fields in a fixed order and returns at the
     * first failure, so at most one field shows an error. For example, a first name of "A" has
     * length 1 and fails the length-2 check, so nothing after it is checked.
     */
    private boolean validate() {

        inputPersonalInfoFirstName.dismissError();
        inputPersonalInfoMiddleName.dismissError();
        inputPersonalInfoLastName.dismissError();
        inputPersonalInfoFourthName.dismissError();
        inputPersonalInfoAddress.dismissError();
        inputReceiverInfoNumber.dismissError();
        inputPersonalInfoNationality.dismissError();

        // Minimum lengths: 2 for first, middle and last name, 10 for address, 3 for phone number
        // and 3 for nationality name. The fourth name is not checked at all.
        if (inputPersonalInfoFirstName.getText() == null||inputPersonalInfoFirstName.getText().length() < 2) {
            inputPersonalInfoFirstName.showError(getString(R.string.error_invalid_first_name_min));
            return false;
        }
        if (inputPersonalInfoMiddleName.getText() == null ||inputPersonalInfoMiddleName.getText().length() < 2) {
            inputPersonalInfoMiddleName.showError(getString(R.string.personal_info_middle_name_hint_required));
            return false;
        }
        if (inputPersonalInfoLastName.getText() == null ||inputPersonalInfoLastName.getText().length() < 2) {
            inputPersonalInfoLastName.showError(getString(R.string.personal_info_last_name_hint_required));
            return false;
        }
        if (inputPersonalInfoAddress.getText() == null ||inputPersonalInfoAddress.getText().length() < 10) {
            inputPersonalInfoAddress.showError(getString(R.string.error_invalid_address_min));
            return false;

        }
        // Unlike the text fields, the phone number is not null-checked before its length is read.
        if(inputReceiverInfoNumber.getPhoneNumber().length()<3){
            inputReceiverInfoNumber.showError();
            return false;
        }
        if (inputPersonalInfoNationality.getSelectedItem() == null ||inputPersonalInfoNationality.getSelectedItem().getNationalityName().length() < 3) {
            inputPersonalInfoNationality.showError(null);
            return false;
        }
        // RadioGroup reports -1 when no button in the group is checked.
        if (rgPersonalInfoGender.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getApplicationContext(), getString(R.string.plz_select_contact_type), Toast.LENGTH_LONG).show();
            return false;
        }
        // The phone code is checked last, so a missing code is reported only after every other
        // field is valid.
        if(inputReceiverInfoNumber.getPhoneCode().isEmpty()){
            inputReceiverInfoNumber.showCodeInputError();
            return false;
        }
        return true;
    }

    /**
     * Called only after validate has passed, which guarantees a selected nationality and a checked
     * radio button.
     */
    public void confirmationPayment() {
        senderInfo.setReceiverFirstName(inputPersonalInfoFirstName.getText());
        senderInfo.setReceiverMiddleName(inputPersonalInfoMiddleName.getText());
        // The fourth name is copied even when it is empty, because validate does not require it.
        senderInfo.setReceiverFourthName(inputPersonalInfoFourthName.getText());
        senderInfo.setReceiverLastName(inputPersonalInfoLastName.getText());
        senderInfo.setReceiverAddress(inputPersonalInfoAddress.getText());
        senderInfo.setReceiverNumber(inputReceiverInfoNumber.getPhoneWithCode());
        // Stores the selected country's getCountryCode2 value rather than the nationality name
        // that validate checked.
        senderInfo.setReceiverNationality(inputPersonalInfoNationality.getSelectedItem().getCountryCode2());

        // An empty note is stored as the literal empty string instead of the value the input
        // returned.
        if(etNote.getText().length()==0){
            senderInfo.setReceiverMessage("");
        }else{
            senderInfo.setReceiverMessage(etNote.getText());
        }
        int selectedID = rgPersonalInfoGender.getCheckedRadioButtonId();

        // The checked id R.id.mobile maps to "mobile" and R.id.land maps to "telephone"; any other
        // checked id leaves the number type as it was.
        if (selectedID==R.id.mobile){
            senderInfo.setReceiverNumberType("mobile");
        }else if(selectedID==R.id.land){
            senderInfo.setReceiverNumberType("telephone");
        }
        // The tag lets onTaskFinished recognise this response; this activity is the executor's
        // callback.
        Task task = new InitiateRemitTransfer(senderInfo).withTag(APITags.INIT_REMITTANCE);
        new TaskExecutor(this).withTask(task).execute();
    }
    @Subscribe
    public void finishWhenOrderSucces(RemittanceSuccessActivity activity) {

        finish();
    }
}
