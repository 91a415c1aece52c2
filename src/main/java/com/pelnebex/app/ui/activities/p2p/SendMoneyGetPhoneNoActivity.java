/*
 * Collects the recipient's phone number for a send-money transfer, either typed into a
 * phone-with-country-code input or picked from the device contacts. It then opens
 * SendMoneyInitiateActivity with mobile_no, country_code and code3 extras. Typed numbers pass a
 * length check first, while a picked contact is sent on directly. Contacts are read by an
 * AsyncTask only once READ_CONTACTS is granted, either already or through the permission dialog,
 * and are shown in a RecyclerView whose adapter reports clicks back here. code3 is set by the
 * country listener and read by both navigation paths, and a failed-send SendMoneyRes event clears
 * the typed number.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.interfaces.ContactCickedListner;
import com.pelnebex.app.entities.p2p.ContactVO;
import com.pelnebex.app.entities.p2p.P2PCrossCountry;
import com.pelnebex.app.events.SendMoneyRes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.AllContactsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendMoneyGetPhoneNoActivity extends BaseActivity
        implements View.OnClickListener, ContactCickedListner {


    //------------------ View Binding ------------------------
    //<editor-fold>
    @BindView(R.id.txt_error_phoneno)
    TextView txtErrorPhoneno;
    @BindView(R.id.input_phone)
    AppPhoneWithCodeInput inputPhone;
    @BindView(R.id.img_next)
    View imgNext;
    @BindView(R.id.btn_p2p_importfromcontact)
    Button btnP2pImportfromcontact;
    @BindView(R.id.rvContacts)
    RecyclerView rvContacts;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    //</editor-fold>

    //------------------ Local Vatiables ---------------------
    //<editor-fold>
    private static final int REQUEST_READ_CONTACTS = 444;
    //</editor-fold>
    String code3 = "";
    /**
     * The contacts read in progress, if any. getAllContacts replaces it, while onPostExecute and
     * onDestroy set it back to null.
     */
    private GetContactsTask getContactsTask;

    //------------------ Overridden Methods -------------------
    //<editor-fold>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money_getphoneno);
        ButterKnife.bind(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Phone View",
                AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.send_money_actionbar_mobileno);
        setToolBarBack();
        checkStatusBar_p2p();
        btnP2pImportfromcontact.setOnClickListener(this);
        imgNext.setOnClickListener(this);
        // The phone code and flag come from the shared account; without a country code the input
        // is left as it is.
        if (getSharedAccount()!=null && getSharedAccount().getCountryCode() != null) {
            inputPhone.setPhoneCode(getSharedAccount().getCountryCode(), getSharedAccount().getCountryFlag());
        }
        // setupSpinner runs whenever the cross-country flag is set at all; it decides itself
        // whether the country list is enabled or disabled.
        if (getSharedAccount()!=null && getSharedAccount().getIsP2PAllowedCross() != null) {
            setupSpinner(getSharedAccount().getP2PCrossCountries());
        }
        // Hides the soft keyboard if a view already holds focus at this point.
        View vview = getCurrentFocus();
        if (vview != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(vview.getWindowToken(), 0);
        }
        // Any edit hides the phone error label; the listener type expects a return value, so null
        // is returned.
        inputPhone.setOnTextChangeListener(o -> {
            setLayoutGetphonebg();
            return null;
        });
    }

    private void setupSpinner(List<P2PCrossCountry> countries) {
        // Only the value "1" enables choosing another country: the list shows each country's
        // localized name, uses its phone code, and each selection stores its code3. Any other
        // value disables the country selector, so code3 keeps its empty default.
        if (getSharedAccount()!=null && getSharedAccount().getIsP2PAllowedCross() != null && getSharedAccount().getIsP2PAllowedCross().equals("1")) {
            inputPhone.setUpWithCustomCountriesList(countries, Localizable::localized, P2PCrossCountry::getPhoneCode);
            inputPhone.setOnCountryChangeListener((inpPhone, selectedCountry) -> {
                code3 = ((P2PCrossCountry) selectedCountry).getCode3();
                return null;
            });
        } else {
            inputPhone.setCountriesSpinnerEnabledState(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Both listeners were attached in onCreate, so only these two ids arrive here.
        switch (v.getId()) {
            case R.id.img_next:
                goToSendMoneyInitiateActivity();
                break;
            case R.id.btn_p2p_importfromcontact:
                // Without permission, mayRequestContacts opens the request and returns false;
                // reading then starts from onRequestPermissionsResult if the user grants it.
                if (mayRequestContacts()) {
                    getAllContacts();
                }
                break;
        }
    }

    /**
     * Runs on the main thread so it can change the input. A SendMoneyRes with sucess false, as
     * SendMoneyErrorActivity posts, empties the typed number. Delivery requires this activity to
     * be registered with the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMoneyRes event) {
        if (!event.sucess) {
           inputPhone.clearPhoneNumberInput();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // stop makes the reading loop end and keeps onPostExecute from touching views;
        // cancel(false) marks the task cancelled without interrupting its thread.
        if (getContactsTask != null) {
            getContactsTask.stop();
            getContactsTask.cancel(false);
            getContactsTask = null;
        }
        super.onDestroy();
    }

//</editor-fold>

    private void goToSendMoneyInitiateActivity() {

        // On failure the error label is shown and no screen opens; the label hides again on the
        // next edit through the text listener.
        if (!checkValidation()) {
            setLayoutGetphonebg_err();
            return;
        }
        // code3 is still empty here unless a country was picked from the cross-country list.
        startActivity(new Intent(SendMoneyGetPhoneNoActivity.this
                , SendMoneyInitiateActivity.class)
                .putExtra("mobile_no", inputPhone.getPhoneNumber())
                .putExtra("country_code", inputPhone.getPhoneCode())
                .putExtra("code3", code3));
    }

    /**
     * Accepts 8 to 19 characters from inputPhone.getPhoneNumber(): 7 characters fail, 8 and 19
     * pass, 20 fails. Only length is checked, not which characters are used.
     */
    private boolean checkValidation() {
        String phoneNo = inputPhone.getPhoneNumber();
        return !(phoneNo.length() < 8 || phoneNo.length() >= 20);
    }

    private void setLayoutGetphonebg_err() {
        txtErrorPhoneno.setVisibility(View.VISIBLE);
    }

    private void setLayoutGetphonebg() {
        txtErrorPhoneno.setVisibility(View.INVISIBLE);
    }

    /**
     * TextWatcher that hides the phone error label on every text change, the same effect as the
     * input's own listener set in onCreate.
     */
    private class TopupTextWatcher implements TextWatcher {
        private View view;

        private TopupTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            setLayoutGetphonebg();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            editable.length();
        }
    }

    @Override
    public void onContactClicked(ContactVO contact) {
        // The contact's number is sent as stored, with no length check, paired with whatever phone
        // code the input currently shows.
        startActivity(new Intent(SendMoneyGetPhoneNoActivity.this
                , SendMoneyInitiateActivity.class)
                .putExtra("mobile_no", contact.getContactNumber())
                .putExtra("country_code", inputPhone.getPhoneCode())
                .putExtra("code3", code3));
    }

    //<editor-fold desc="All Contacts Reading">
    private void getAllContacts() {
        // Only one read runs at a time: the previous task is told to stop and is cancelled before
        // a new one starts.
        if (getContactsTask != null) {
            getContactsTask.stop();
            getContactsTask.cancel(false);
        }
        getContactsTask = new GetContactsTask();
        getContactsTask.execute();
    }

    /**
     * Reads every contact that has a phone number into ContactVO objects off the main thread. The
     * contacts query runs in the constructor, so on the thread that creates the task, sorted by
     * display name ascending. The cursor is closed at the end of doInBackground or in onCancelled.
     */
    class GetContactsTask extends AsyncTask<Void, Void, ArrayList<ContactVO>> {
        Cursor cursor;
        ContentResolver contentResolver;
        private boolean continueReading = true;

        GetContactsTask() {
            contentResolver = getContentResolver();
            cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                    ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar stays visible until onPostExecute shows the list.
            progressBar2.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cursor.close();
        }

        @Override
        protected ArrayList<ContactVO> doInBackground(Void... params) {
            ArrayList<ContactVO> contactVOS = new ArrayList<>();
            if (cursor.getCount() > 0) {
                // The loop ends at the last row, on cancel, or after stop(); rows read up to then
                // are still returned.
                while (cursor.moveToNext() && !isCancelled() && continueReading) {
                    // HAS_PHONE_NUMBER holds a numeric string, so contacts with 0 are skipped.
                    if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                        //get the user ID
                        String ID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        //get the user's name
                        String Name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        ContactVO contactVO = new ContactVO();
                        contactVO.setContactName(Name);
                        //get user contact
                        Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{ID}, null);
                        // Only the first phone row is kept, because of the break. With no phone
                        // row the number stays unset, but the contact is still added to the list.
                        while (phoneCursor.moveToNext()) {
                            String ContactNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                            contactVO.setContactNumber(ContactNumber);
                            break;
                        }
                        phoneCursor.close();
                        Cursor emailCursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                                new String[]{ID}, null);
                        while (emailCursor.moveToNext()) {
                            String ContactEmail = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        }
                        emailCursor.close();
                        contactVOS.add(contactVO);
                    }
                }
            }
            cursor.close();
            return contactVOS;
        }

        @Override
        protected void onPostExecute(ArrayList<ContactVO> contacts) {
            super.onPostExecute(contacts);
            // After stop() the list is not shown and the progress bar stays up; the task field is
            // cleared either way. A cancelled task gets onCancelled instead of this call.
            if (continueReading) {
                Context context = getApplicationContext();
                AllContactsAdapter adapter = new AllContactsAdapter(contacts, SendMoneyGetPhoneNoActivity.this, context);
                rvContacts.setLayoutManager(new LinearLayoutManager(SendMoneyGetPhoneNoActivity.this));
                rvContacts.setAdapter(adapter);
                progressBar2.setVisibility(View.GONE);
                rvContacts.setVisibility(View.VISIBLE);
            }
            getContactsTask = null;
        }

        /**
         * Ends the reading loop at its next row check and makes onPostExecute skip the views.
         */
        public void stop() {
            continueReading = false;
        }
    }

    private boolean mayRequestContacts() {
        // Below API level M, permissions are granted at install, so true is returned at once.
        // Otherwise true is returned only if READ_CONTACTS is already granted; if not, the dialog
        // is opened and false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            // Just one permission was requested, so one result is expected. A denial, or an empty
            // result from a dismissed request, leaves the contacts unread.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getAllContacts();
            }
        }
    }

    //</editor-fold>
}
