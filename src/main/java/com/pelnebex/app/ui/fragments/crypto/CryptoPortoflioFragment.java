/*
 * Shows the account's active crypto currencies in reverse of the order the view model supplies,
 * together with the session balance. onCreateView binds the views and keeps the Unbinder, gets a
 * fragment-scoped ActiveCurrenciesViewModel and observes its list, fills images and the balance,
 * then starts the load. Each list delivered is given icons and shown through a new
 * CryptoPortfolioAdapter. onDestroyView releases the bindings, and setProgress and setError
 * override BaseFragment hooks for the loader and an error dialog.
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
import butterknife.Unbinder;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.crypto.ActiveCurrencies;
import com.pelnebex.app.ui.activities.crypto.CryptoActivity;
import com.pelnebex.app.ui.adapters.crypto.CryptoPortfolioAdapter;
import com.pelnebex.app.ui.fragments.BaseFragment;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.viewmodel.ActiveCurrenciesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CryptoPortoflioFragment extends BaseFragment {

    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;

    @BindView(R.id.txt_crypto_pelnebex_balance_label)
    TextView txtCryptoPelnebexBalanceLabel;

    @BindView(R.id.txt_crypto_pelnebex_balance_value)
    TextView txtCryptoPelnebexBalanceValue;

    @BindView(R.id.pb_loader)
    ProgressBar pb_loader;
    @BindView(R.id.rv_crypto_currencies)
    RecyclerView rvCryptoCurrencies;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, after which every bound view
     * field is null.
     */
    Unbinder unbinder;
    int[] images;
    CryptoPortfolioAdapter cryptoPortfolioAdapter;
    /**
     * Reversed copy of the last delivered list; this is the list the adapter shows.
     */
    List<ActiveCurrencies> mmActiveCurrencies;
    ActiveCurrenciesViewModel activeCurrenciesViewModel;
    /**
     * Kept in a field so one observer instance is registered; it passes each delivered list to
     * updateActiveCurrencies.
     */
    private final Observer<List<ActiveCurrencies>> activeCryptoCurrenciesObserver = this::updateActiveCurrencies;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crypto_portfolio, container, false);
        unbinder = ButterKnife.bind(this, view);

        activeCurrenciesViewModel = new ViewModelProvider(this).get(ActiveCurrenciesViewModel.class);
        // Observed with the view lifecycle owner, so callbacks start only once the view is
        // started, after images is set below, and stop when the view is destroyed.
        activeCurrenciesViewModel.getAllActiveCurrencies().observe(getViewLifecycleOwner(), activeCryptoCurrenciesObserver);
        setBaseViewModel(activeCurrenciesViewModel);

        images = new int[]{R.drawable.ic_bch,R.drawable.ic_btc,R.drawable.ic_eos,R.drawable.ic_eth,R.drawable.ic_xrp,R.drawable.ic_doge,R.drawable.ic_ltc};

        // updateUi runs before the load starts; it sets the toolbar title to
        // crypto_portoflio_title and fills in the balance from the session.
        updateUi();
        getCryptoPortfolio();
        return view;
    }

    /**
     * An empty list leaves the loader showing. For example, a delivery of [BTC, ETH, LTC] is shown
     * as LTC, ETH, BTC, each with its icon.
     */
    private void updateActiveCurrencies(List<ActiveCurrencies> lstCurrencies) {
        if (lstCurrencies.size() != 0){
            rvCryptoCurrencies.setVisibility(View.VISIBLE);
            pb_loader.setVisibility(View.GONE);
        }
        // This holds a copy, so the reverse below reorders only mmActiveCurrencies.
        mmActiveCurrencies = new ArrayList<>(lstCurrencies);
        // Icons are set on the original list, but the copy holds the same objects, so the
        // adapter's items get them too.
        setCurrenciesIcon(lstCurrencies);
        Collections.reverse(mmActiveCurrencies);
        cryptoPortfolioAdapter = new CryptoPortfolioAdapter(getActivity(),mmActiveCurrencies);
        rvCryptoCurrencies.setAdapter(cryptoPortfolioAdapter);

    }

    private void updateUi() {
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());
        ((CryptoActivity) getActivity()).tvToolbarTitle.setText(getString(R.string.crypto_portoflio_title));
        if (getSessionManager().getSharedAccount() != null && getSessionManager().getSharedAccount().getAccountInfo() != null && getSessionManager().getSharedAccount().getAccountInfo().getBalance() != null){
            // With "en" the currency text comes before the balance, otherwise after it; a missing
            // account, account info or balance leaves the text unset.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                txtCryptoPelnebexBalanceValue.setText(getString(R.string.et_currency_usd) + " " + getSessionManager().getSharedAccount().getAccountInfo().getBalance());
            else
                txtCryptoPelnebexBalanceValue.setText(getSessionManager().getSharedAccount().getAccountInfo().getBalance() + " " + getString(R.string.et_currency_usd));
        }
    }

    private void getCryptoPortfolio() {
        // Only starts the load; results come back through activeCryptoCurrenciesObserver.
        activeCurrenciesViewModel.loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; if the list field is null, setProgress does nothing, so it
        // can still be called afterwards.
        unbinder.unbind();
    }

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
    public void setError(String message) {
        // Hides the loader without changing the list, then shows the message in an ErrorDialog on
        // the host activity.
        pb_loader.setVisibility(View.GONE);
        ErrorDialog.newInstance((AppCompatActivity) getActivity()).show(message);
    }

    /**
     * Matches each symbol without regard to case against the seven cases and sets the icon at the
     * matching images index; unknown symbols keep their current image.
     */
    private void setCurrenciesIcon(List<ActiveCurrencies> lstCurrencies){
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
}
