/*
 * Shows a list of crypto currencies from a view model, newest delivery reversed, together with the
 * session balance. onCreateView gets a fragment-scoped CryptoCurrencyViewModel, observes its
 * LiveData list, registers it with the base class and asks it to load. Each list delivered is
 * given icons, reversed and shown through a new CryptoHistoryAdapter. setProgress and setError
 * override BaseFragment hooks to swap the loader and the list and to show an error dialog.
 */
package com.pelnebex.app.ui.fragments.crypto;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.ui.activities.crypto.CryptoActivity;
import com.pelnebex.app.ui.adapters.crypto.CryptoHistoryAdapter;
import com.pelnebex.app.ui.fragments.BaseFragment;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.viewmodel.CryptoCurrencyViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CryptoHistoryFragment extends BaseFragment {


    @BindView(R.id.rv_crypto_currencies)
    RecyclerView rvCryptoCurrencies;

    @BindView(R.id.txt_crypto_pelnebex_balance_value)
    TextView txtCryptoPelnebexBalanceValue;

    @BindView(R.id.txt_crypto_pelnebex_balance_label)
    TextView txtCryptoPelnebexBalanceLabel;

    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;

    @BindView(R.id.pb_loader)
    ProgressBar pb_loader;

    private CryptoHistoryAdapter cryptoHistoryAdapter;
    private CryptoCurrencyViewModel cryptoCurrencyViewModel;
    /**
     * Kept in a field so one observer instance is registered; it passes each delivered list to
     * updateCryptoCurrencyHistory.
     */
    private final Observer<List<CryptoCurrency>> cryptoCurrenciesObserver = this::updateCryptoCurrencyHistory;
    int[] images;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crypto_history, container, false);
        ButterKnife.bind(this, view);
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives the view
        // and is reused when the view is recreated.
        cryptoCurrencyViewModel = new ViewModelProvider(this).get(CryptoCurrencyViewModel.class);
        // Bound to the view lifecycle, so delivery waits until the view is started and stops when
        // the view is destroyed; this is why images, assigned a few lines later, is ready before
        // the first callback.
        cryptoCurrencyViewModel.getAllCryptoCurrencies().observe(getViewLifecycleOwner(), cryptoCurrenciesObserver);
        setBaseViewModel(cryptoCurrencyViewModel);
        getCryptoHistory();
        images = new int[]{R.drawable.ic_bch, R.drawable.ic_btc, R.drawable.ic_eos, R.drawable.ic_eth, R.drawable.ic_xrp, R.drawable.ic_doge, R.drawable.ic_ltc};
        // The balance is shown from session data straight away, independent of the load.
        updateUi();
        return view;
    }

    /**
     * An empty list leaves the loader visible and installs an empty adapter. Icons are written
     * onto the delivered objects, which the reversed copy shares; for example [BTC, ETH] is shown
     * as ETH, BTC, each with its icon.
     */
    private void updateCryptoCurrencyHistory(List<CryptoCurrency> lstCurrencies) {
        if (lstCurrencies.size() != 0) {
            rvCryptoCurrencies.setVisibility(View.VISIBLE);
            pb_loader.setVisibility(View.GONE);
        }
        setCurrenciesIcon(lstCurrencies);
        // Reverses a copy, so a list delivered again keeps its order. Icons are assigned first, so
        // the reversal does not affect them.
        List<CryptoCurrency> reversed = new ArrayList<>(lstCurrencies);
        Collections.reverse(reversed);
        // Every delivery builds a new adapter instead of updating the old one.
        cryptoHistoryAdapter = new CryptoHistoryAdapter(getActivity(), reversed, null);
        rvCryptoCurrencies.setAdapter(cryptoHistoryAdapter);
    }

    private void updateUi() {
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());
        ((CryptoActivity) requireActivity()).tvToolbarTitle.setText(getString(R.string.crypto_trans));
        // If any step of the account chain is null the balance text is not set; with "en" the
        // currency text comes before the balance, otherwise after it.
        if (getSessionManager().getSharedAccount() != null && getSessionManager().getSharedAccount().getAccountInfo() != null && getSessionManager().getSharedAccount().getAccountInfo().getBalance() != null) {
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                txtCryptoPelnebexBalanceValue.setText(getString(R.string.et_currency_usd) + " " + getSessionManager().getSharedAccount().getAccountInfo().getBalance());
            else
                txtCryptoPelnebexBalanceValue.setText(getSessionManager().getSharedAccount().getAccountInfo().getBalance() + " " + getString(R.string.et_currency_usd));
        }
    }

    private void getCryptoHistory() {
        // Only starts the load; results come back through the observer registered in onCreateView.
        cryptoCurrencyViewModel.loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Swaps the list and the loader: showing progress hides the list, and hiding progress shows
     * it. A null list view skips the whole update; a null loader is skipped while the list is
     * still toggled.
     */
    @Override
    public void setProgress(boolean show) {
        if (rvCryptoCurrencies != null) {
            if (show) {
                if (pb_loader != null)
                    pb_loader.setVisibility(View.VISIBLE);
                rvCryptoCurrencies.setVisibility(View.GONE);
            } else {
                if (pb_loader != null)
                    pb_loader.setVisibility(View.GONE);
                rvCryptoCurrencies.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setError(String error) {
        // Hides the loader but leaves the list's visibility as it was, then shows the message in
        // an ErrorDialog on the host activity.
        pb_loader.setVisibility(View.GONE);
        ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(error);
    }

    /**
     * Same mapping as the other crypto screens: symbols are matched without regard to case, the
     * index order follows images, and unknown symbols are left as they are.
     */
    private void setCurrenciesIcon(List<CryptoCurrency> lstCurrencies) {
        for (int i = 0; i < lstCurrencies.size(); i++) {
            switch (lstCurrencies.get(i).getSymbol().toUpperCase()) {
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
}
