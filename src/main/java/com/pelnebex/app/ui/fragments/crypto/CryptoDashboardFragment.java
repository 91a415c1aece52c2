/*
 * Fetches crypto currencies from the API, shows them in a list with the account balance, and opens
 * a detail screen when a currency is tapped. After the view is created, getCryptoCurrencies checks
 * connectivity, starts a tagged GetCryptoCurrenciesTask through TaskExecutor and fills in the
 * balance with updateUi. onTaskFinished later gets the response on the main thread, assigns icons
 * from the images table and installs a new adapter. onRefresh repeats the same fetch. The images
 * array is filled in onCreateView, so it exists before any response is handled.
 */
package com.pelnebex.app.ui.fragments.crypto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.crypto.GetCryptoCurrenciesTask;
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.crypto.CryptoActivity;
import com.pelnebex.app.ui.activities.crypto.CryptoCurrencyDataActivity;
import com.pelnebex.app.ui.adapters.crypto.CryptoDashboardAdapter;
import com.pelnebex.app.ui.fragments.BaseFragment;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CryptoDashboardFragment extends BaseFragment implements TaskExecutorCallback, CryptoDashboardAdapter.CurrencyClicked, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Koin resolves this on the first getValue call, and because the field is static it is shared
     * by every instance of the fragment.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.rv_crypto_currencies)
    RecyclerView rvCryptoCurrencies;

    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;

    @BindView(R.id.txt_crypto_pelnebex_balance_value)
    TextView txtCryptoPelnebexBalanceValue;

    @BindView(R.id.pb_loader)
    ProgressBar pb_loader;

    /**
     * Each successful, non-empty response replaces this with a new adapter rather than updating
     * the old one.
     */
    CryptoDashboardAdapter cryptoDashboardAdapter;
    /**
     * Icon resource ids in a fixed order that setCurrenciesIcon depends on: 0 BCH, 1 BTC, 2 EOS, 3
     * ETH, 4 XRP, 5 DOGE, 6 LTC.
     */
    int[] images;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crypto_dashboard, container, false);
        // Binding has to come before any BindView field is used, such as the link view configured
        // below.
        ButterKnife.bind(this, view);
        images = new int[]{R.drawable.ic_bch,R.drawable.ic_btc,R.drawable.ic_eos,R.drawable.ic_eth,R.drawable.ic_xrp,R.drawable.ic_doge,R.drawable.ic_ltc};
        ((CryptoActivity)getActivity()).tvToolbarTitle.setText(getString(R.string.txt_crypto));
        // Makes links inside the text respond to taps; updateUi sets the same movement method
        // again.
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first fetch for this view; onRefresh goes through the same path again.
        getCryptoCurrencies();
    }

    private void getCryptoCurrencies() {
        // When offline, only an error dialog is shown and the method returns, so neither the task
        // nor updateUi runs and the loader's visibility is not changed.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // onTaskFinished compares responses against this tag, so responses from other tasks that
        // reach this callback are ignored.
        Task task = new GetCryptoCurrenciesTask().withTag(APITags.CRYPTO_CURRENCIES_TASK);
        // No executor dialog is shown. pb_loader is the only progress indicator, and it is hidden
        // when a non-empty result or an error arrives.
        new TaskExecutor(this).withTask(task).withShowDialog(false)
                .execute();
        // Runs right after the task starts, without waiting for the response, because the balance
        // comes from the session and not from the task.
        updateUi();
    }

    /**
     * Replaces the toolbar title set in onCreateView with crypto_trans, because it runs later.
     */
    private void updateUi() {
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());
        ((CryptoActivity) requireActivity()).tvToolbarTitle.setText(getString(R.string.crypto_trans));
        // Each step of the session account chain is checked for null, and if any is missing the
        // balance text is left as it is. With language "en" the et_currency_usd text comes first,
        // otherwise after it: a balance of 250 gives "<usd text> 250" or "250 <usd text>".
        if (getSessionManager().getSharedAccount() != null && getSessionManager().getSharedAccount().getAccountInfo() != null && getSessionManager().getSharedAccount().getAccountInfo().getBalance() != null) {
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                txtCryptoPelnebexBalanceValue.setText(getString(R.string.et_currency_usd) + " " + getSessionManager().getSharedAccount().getAccountInfo().getBalance());
            else
                txtCryptoPelnebexBalanceValue.setText(getSessionManager().getSharedAccount().getAccountInfo().getBalance() + " " + getString(R.string.et_currency_usd));
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Posting to the main looper keeps the view updates on the UI thread, whichever thread
        // delivers the callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (APITags.CRYPTO_CURRENCIES_TASK.equals(response.getOwner().getTag())) {
                if (response.isResult()) {
                    // Unchecked cast that relies on this task's result object being an ArrayList
                    // of CryptoCurrency.
                    ArrayList<CryptoCurrency> cryptoCurrencies = (ArrayList<CryptoCurrency>) response.getResultObject();
                    // An empty list leaves the previous adapter and the view visibility untouched.
                    if (cryptoCurrencies.isEmpty())
                        return;
                    // Icons are set before the adapter is built, so the first bind already shows
                    // them.
                    setCurrenciesIcon(cryptoCurrencies);
                    // The fragment itself is the click listener, which is how taps reach
                    // onCurrencyClick.
                    cryptoDashboardAdapter = new CryptoDashboardAdapter(getContext(), cryptoCurrencies, CryptoDashboardFragment.this);
                    rvCryptoCurrencies.setAdapter(cryptoDashboardAdapter);
                    rvCryptoCurrencies.setVisibility(View.VISIBLE);
                    pb_loader.setVisibility(View.GONE);
                } else {
                    pb_loader.setVisibility(View.GONE);
                    // The error description is passed to setError, which comes from BaseFragment.
                    setError(response.getErrorDesc());
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onCurrencyClick(CryptoCurrency currency) {
        Intent intent = new Intent(getActivity(), CryptoCurrencyDataActivity.class);
        intent.putExtra("symbol", currency.getSymbol());
        intent.putExtra("icon", currency.getImage());
        startActivity(intent);
    }

    /**
     * Sets each item's image in place by matching its symbol without regard to case, so "btc"
     * becomes "BTC" and gets images[1]. Symbols outside the seven cases keep whatever image they
     * had. Every item needs a non-null symbol, since toUpperCase is called on it.
     */
    private void setCurrenciesIcon(ArrayList<CryptoCurrency> lstCurrencies){
        for (int i = 0; i < lstCurrencies.size(); i++) {
            switch (lstCurrencies.get(i).getSymbol().toUpperCase()){
                case "BCH":
                    lstCurrencies.get(i).setImage(images[0]);
                    break;
                case "BTC":
                    lstCurrencies.get(i).setImage(images[1]);
                    break;
                case "EOS":
                    lstCurrencies.get(i).setImage(images[2]);
                    break;
                case "ETH":
                    lstCurrencies.get(i).setImage(images[3]);
                    break;
                case "XRP":
                    lstCurrencies.get(i).setImage(images[4]);
                    break;
                case "DOGE":
                    lstCurrencies.get(i).setImage(images[5]);
                    break;
                case "LTC":
                    lstCurrencies.get(i).setImage(images[6]);
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        getCryptoCurrencies();
    }
}
