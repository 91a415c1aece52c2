package com.pelnebex.app.utility;

import android.content.Context;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnebex.app.R;

/**
 * Checks of the form fields. Each check returns whether the field is valid and, when asked to,
 * shows the reason on the field (and clears an earlier error when it passes).
 */
public class ValidationUtil {

    private static final int NAME_MIN_LENGTH = 2;
    private static final int ADDRESS_MIN_LENGTH = 5;
    private static final int MOBILE_MIN_LENGTH = 7;
    private static final int MOBILE_MAX_LENGTH = 15;
    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final int PASSWORD_MAX_LENGTH = 20;

    /**
     * The field must not be empty (spaces alone count as empty).
     */
    public static boolean isFieldRequired(TextInputLayout inputLayout, boolean showError) {
        if (getText(inputLayout).isEmpty()) {
            showError(inputLayout, showError, R.string.error_field_required);
            return false;
        }
        dismissError(inputLayout);
        return true;
    }

    /**
     * The field must not be empty and must suit its kind, one of the AppConstants.FIELD_* values:
     * names, city and address have a minimum length, the mobile number 7 to 15 digits, a PIN code
     * digits only, and a new password 8 to 20 characters with an upper-case and a lower-case letter
     * and a digit. The other kinds only need a value.
     */
    public static boolean isInputFieldRequired(TextInputLayout inputLayout, boolean showError, int fieldType) {
        if (!isFieldRequired(inputLayout, showError)) return false;
        String text = getText(inputLayout);
        int error = 0;
        switch (fieldType) {
            case AppConstants.FIELD_FIRST_NAME:
            case AppConstants.FIELD_MIDDLE_NAME:
            case AppConstants.FIELD_LAST_NAME:
                if (text.length() < NAME_MIN_LENGTH) error = R.string.error_invalid_first_name_min;
                break;
            case AppConstants.FIELD_CITY:
                if (text.length() < NAME_MIN_LENGTH) error = R.string.error_invalid_city;
                break;
            case AppConstants.FIELD_ADDRESS:
                if (text.length() < ADDRESS_MIN_LENGTH) error = R.string.error_invalid_address_min;
                break;
            case AppConstants.FIELD_MOBILE:
                String digits = text.replaceAll("[\\s-]", "");
                if (!digits.matches("\\+?\\d+")) error = R.string.error_invalid_mobile_min;
                else if (digits.replace("+", "").length() < MOBILE_MIN_LENGTH) error = R.string.error_invalid_mobile_min;
                else if (digits.replace("+", "").length() > MOBILE_MAX_LENGTH) error = R.string.error_invalid_mobile_max;
                break;
            case AppConstants.FIELD_PIN_CODE:
                if (!text.matches("\\d+")) error = R.string.invalid_verification_code;
                break;
            case AppConstants.FIELD_NEW_PASSWORD:
                if (!isPasswordStrong(text)) error = R.string.error_invalid_password;
                break;
            default:
                break;
        }
        if (error != 0) {
            showError(inputLayout, showError, error);
            return false;
        }
        return true;
    }

    /**
     * The field must hold a well-formed e-mail address.
     */
    public static boolean isEmailRequired(TextInputLayout inputLayout, boolean showError) {
        if (!isFieldRequired(inputLayout, showError)) return false;
        if (!isEmailValid(getText(inputLayout))) {
            showError(inputLayout, showError, R.string.error_invalid_email);
            return false;
        }
        return true;
    }

    public static boolean isEmailValid(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    /**
     * The two passwords must be equal; the error goes on the confirmation field.
     */
    public static boolean isPasswordMatched(TextInputLayout confirmInputLayout, String password, String confirmPassword) {
        if (password == null || !password.equals(confirmPassword)) {
            showError(confirmInputLayout, true, R.string.error_password_mismatch);
            return false;
        }
        dismissError(confirmInputLayout);
        return true;
    }

    public static boolean areTermsChecked(Context context, CheckBox checkBox) {
        if (!checkBox.isChecked()) {
            checkBox.setError(context.getString(R.string.error_terms_not_accepted));
            checkBox.requestFocus();
            return false;
        }
        checkBox.setError(null);
        return true;
    }

    /**
     * Shows a message (e.g. the server's reason) on the field.
     */
    public static void setError(TextInputLayout inputLayout, String error) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(error);
    }

    private static boolean isPasswordStrong(String password) {
        return password.length() >= PASSWORD_MIN_LENGTH && password.length() <= PASSWORD_MAX_LENGTH
                && password.matches(".*[A-Z].*") && password.matches(".*[a-z].*") && password.matches(".*\\d.*");
    }

    private static String getText(TextInputLayout inputLayout) {
        EditText editText = inputLayout.getEditText();
        return editText == null || editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private static void showError(TextInputLayout inputLayout, boolean showError, int messageRes) {
        if (showError) setError(inputLayout, inputLayout.getContext().getString(messageRes));
    }

    private static void dismissError(TextInputLayout inputLayout) {
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
    }
}
