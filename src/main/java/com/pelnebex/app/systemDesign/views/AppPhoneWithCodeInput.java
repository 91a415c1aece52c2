/*
 * A phone field: a tappable code selector next to a number edit text. phoneCode holds the trimmed
 * code as given, while the label always shows it with a leading "+". A tap opens either
 * DataPickerActivity, listing labels from setUpWithCustomCountriesList, or CountryPickerActivity.
 * The result comes back through a launcher registered in the constructor, or through
 * onFragmentActivityResult after setFragment. onResult turns the answer into a country object,
 * stores its code, clears errors and notifies the change listener; getPhoneWithCode then joins the
 * stored code and the number.
 */
package com.pelnebex.app.systemDesign.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnebex.app.R;
import com.pelnebex.app.databinding.CustomPhoneWithCodeInputBinding;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.newArch.features.common.activity.DataPickerActivity;
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Phone number field of the design system: a country-code selector (flag and "+code") next to the
 * number. The code comes from the country list screen, or from a list the screen gives with
 * setUpWithCustomCountriesList.
 */
public class AppPhoneWithCodeInput extends FrameLayout {

    private final CustomPhoneWithCodeInputBinding mBinding;
    /**
     * Checked in onFragmentActivityResult, so only results of requests started by this view are
     * handled.
     */
    private final int mRequestCode = RequestCodeGenerator.INSTANCE.getCode();
    private Fragment fragment;
    private ActivityResultLauncher<Intent> startForActivityResult;

    /**
     * Empty until a code is set, so getPhoneWithCode gives just the number at first.
     */
    private String phoneCode = "";
    /**
     * Non-null switches the picker to the custom list. customLabels is built in the same order, so
     * an index returned by the picker maps back to the element at that position.
     */
    private List<?> customCountries;
    private List<String> customLabels;
    /**
     * Stored cast to Object so it can be applied to list elements of any type; it is only called
     * with elements of customCountries.
     */
    private Function1<Object, String> customCode;
    private Function2<AppPhoneWithCodeInput, Object, Unit> onCountryChange;

    public AppPhoneWithCodeInput(Context context) {
        this(context, null);
    }

    public AppPhoneWithCodeInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppPhoneWithCodeInput(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = CustomPhoneWithCodeInputBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = attributes.getText(0);
        attributes.recycle();
        if (hint != null) mBinding.inputLayout.setHint(hint);
        // Only the code part opens a picker; the number is typed as usual.
        mBinding.layoutCode.setOnClickListener(v -> openCountryPicker());
        // Registered while the activity is being created; inside a fragment the result comes
        // through onFragmentActivityResult instead.
        AppCompatActivity activity = getActivity();
        // The activity is the top activity from ActivityUtils, not the view's context.
        // Registration is skipped in the layout editor, when there is no AppCompatActivity on top,
        // or when that activity has already started.
        if (!isInEditMode() && activity != null && !isInFragment(activity)) {
            startForActivityResult = activity.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onResult(result.getResultCode(), result.getData()));
        }
    }

    @Nullable
    private static AppCompatActivity getActivity() {
        Activity top = ActivityUtils.getTopActivity();
        // A top activity that is not an AppCompatActivity, or no activity at all, gives null, and
        // no launcher is registered.
        return top instanceof AppCompatActivity ? (AppCompatActivity) top : null;
    }

    /**
     * Made after its activity started, the view belongs to a fragment (the activity can register for results only
     * before it starts); a headless fragment such as Glide's does not make it one.
     */
    private static boolean isInFragment(AppCompatActivity activity) {
        // True for both STARTED and RESUMED, so any view made after the activity started takes the
        // fragment route.
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    // region phone code
    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(@Nullable String code) {
        setPhoneCode(code, null);
    }

    /**
     * flagUrl is optional: without it the flag keeps its current image.
     */
    public void setPhoneCode(@Nullable String code, @Nullable String flagUrl) {
        // null becomes "" and surrounding spaces are trimmed; for example " 20 " is stored as
        // "20".
        phoneCode = code == null ? "" : code.trim();
        // "20" is shown as "+20", "+20" is shown unchanged, and an empty code shows nothing rather
        // than a lone "+".
        mBinding.tvPhoneCode.setText(phoneCode.isEmpty() || phoneCode.startsWith("+") ? phoneCode : "+" + phoneCode);
        // The flag is not loaded in the layout editor.
        if (flagUrl != null && !isInEditMode()) {
            Glide.with(getContext()).load(flagUrl).into(mBinding.ivCountryFlag);
        }
    }

    /**
     * The listener gets this view and the selected object: a Country from the list screen, or an
     * element of the custom list.
     */
    public void setOnCountryChangeListener(Function2<AppPhoneWithCodeInput, Object, Unit> listener) {
        onCountryChange = listener;
    }

    /**
     * The code selector offers these countries (label is shown, code is the phone code) instead of
     * the country list screen.
     */
    @SuppressWarnings("unchecked")
    public <T> void setUpWithCustomCountriesList(List<T> countries, Function1<T, String> label, Function1<T, String> code) {
        // The list is kept by reference, but labels are computed now. Items added later get no
        // label in the picker, while onResult still looks up the index in the kept list.
        customCountries = countries;
        customLabels = new ArrayList<>();
        for (T country : countries) customLabels.add(label.invoke(country));
        customCode = (Function1<Object, String>) code;
    }

    public void setCountriesSpinnerEnabledState(boolean enabled) {
        mBinding.layoutCode.setEnabled(enabled);
        // The arrow is hidden when disabled, and openCountryPicker checks layoutCode.isEnabled, so
        // a disabled selector ignores taps.
        mBinding.icArrowSpinner.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public LinearLayout getInputPhoneCodeLayout() {
        return mBinding.layoutCode;
    }

    private void openCountryPicker() {
        if (!mBinding.layoutCode.isEnabled()) return;
        Intent intent;
        if (customCountries != null) {
            // DataPickerActivity gets the labels, copied into an ArrayList, and a title; its
            // answer carries the "index" extra read in onResult.
            intent = new Intent(getContext(), DataPickerActivity.class)
                    .putExtra("list", new ArrayList<>(customLabels))
                    .putExtra("title", getContext().getString(R.string.country_picker_title));
        } else {
            intent = new Intent(getContext(), CountryPickerActivity.class)
                    .putExtra(CountryPickerActivity.Extras.WITH_PHONE_CODE, true);
        }
        // A set fragment takes priority over the launcher. With neither available, the tap starts
        // nothing.
        if (fragment != null) {
            fragment.startActivityForResult(intent, mRequestCode);
        } else if (startForActivityResult != null) {
            startForActivityResult.launch(intent);
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onFragmentActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mRequestCode) onResult(resultCode, data);
    }

    private void onResult(int resultCode, @Nullable Intent data) {
        // An answer without data, such as a cancelled picker, changes nothing.
        if (data == null) return;
        Object selected;
        if (customCountries != null) {
            if (resultCode != Activity.RESULT_OK) return;
            int index = data.getIntExtra("index", -1);
            // -1 is the default when "index" is missing. Any value outside 0..size-1, for example
            // 3 for a three-item list, is ignored.
            if (index < 0 || index >= customCountries.size()) return;
            selected = customCountries.get(index);
            // Called without a flag URL, so the flag image stays as it was.
            setPhoneCode(customCode.invoke(selected));
        } else {
            // The country list screen answers with its own SUCCESS code, not RESULT_OK.
            if (resultCode != CountryPickerActivity.ResultCodes.SUCCESS) return;
            Country country = (Country) data.getSerializableExtra(CountryPickerActivity.Extras.COUNTRY);
            if (country == null) return;
            selected = country;
            // A Country from the list screen updates both the code and the flag.
            setPhoneCode(country.getPhoneCode(), country.getCountryFlag());
        }
        // This also hides the code helper text that showCodeInputError shows.
        dismissError();
        if (onCountryChange != null) onCountryChange.invoke(this, selected);
    }
    // endregion

    // region phone number
    public String getPhoneNumber() {
        Editable text = mBinding.inputEditText.getText();
        return text == null ? "" : text.toString();
    }

    public void setPhoneNumber(@Nullable String number) {
        mBinding.inputEditText.setText(number);
    }

    /**
     * Code and number together, e.g. "20" and "1001234567" give "201001234567".
     */
    public String getPhoneWithCode() {
        // A code set as "+20" keeps its plus and gives "+201001234567"; with no code the result is
        // just the number.
        return phoneCode + getPhoneNumber();
    }

    public String getText() {
        // getText and setText are aliases for the number and never touch the code.
        return getPhoneNumber();
    }

    public void setText(@Nullable String text) {
        setPhoneNumber(text);
    }

    public void clearPhoneNumberInput() {
        setPhoneNumber("");
        dismissError();
    }

    public void setHint(@Nullable String hint) {
        mBinding.inputLayout.setHint(hint);
    }

    /**
     * Affects only the number part; the code selector has its own switch,
     * setCountriesSpinnerEnabledState.
     */
    public void setPhoneNumberInputEnableState(boolean enabled) {
        mBinding.inputLayout.setEnabled(enabled);
        mBinding.inputEditText.setEnabled(enabled);
    }

    public TextInputEditText getInputEditText() {
        return mBinding.inputEditText;
    }

    public TextInputLayout getInputLayout() {
        return mBinding.inputLayout;
    }

    /**
     * Called with the whole number while it is being typed.
     */
    public void setOnTextChangeListener(Function1<String, Unit> listener) {
        // Each call adds another watcher, and earlier ones keep firing.
        mBinding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s already holds the new text at this point, so the listener gets the full
                // current number.
                listener.invoke(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Called with the whole number after each change.
     */
    public void setAfterTextChangeListener(Function1<String, Unit> listener) {
        // Like setOnTextChangeListener, each call adds a watcher rather than replacing one.
        mBinding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.invoke(s.toString());
            }
        });
    }
    // endregion

    // region errors
    public void showError() {
        // Shows the generic required-field error.
        showError(null);
    }

    /**
     * A null message falls back to the generic required-field error.
     */
    public void showError(@Nullable String errorMsg) {
        mBinding.inputLayout.setErrorEnabled(true);
        mBinding.inputLayout.setError(errorMsg != null ? errorMsg : getContext().getString(R.string.error_field_required));
    }

    /**
     * Marks the country code as missing.
     */
    public void showCodeInputError() {
        // The helper text is separate from the layout error and stays visible until dismissError
        // hides it.
        mBinding.tvHelper.setVisibility(View.VISIBLE);
        mBinding.tvHelper.setText(R.string.invalid_country_code);
    }

    public void dismissError() {
        mBinding.inputLayout.setError(null);
        mBinding.inputLayout.setErrorEnabled(false);
        // One call clears both the number error and the code helper.
        mBinding.tvHelper.setVisibility(View.GONE);
    }
    // endregion
}
