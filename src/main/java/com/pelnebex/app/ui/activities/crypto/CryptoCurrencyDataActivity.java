/*
 * Shows one crypto currency's candlestick chart and price details. The symbol and icon come from
 * the launching intent, and a 1min chart request for 20 candles is sent at once. onTaskFinished
 * then fills the chart, the price text views and, on the first successful response only, the
 * period list. Tapping a period stores its position in pos and requests that period again, so the
 * next setData builds its axis formatter with the new position. Selecting a candle toasts its
 * time, and the buy and sell buttons open the trade screens using the currency from the last
 * successful response.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.crypto.GetChartDataTask;
import com.pelnebex.app.entities.crypto.ChartData;
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.entities.crypto.CurrencyData;
import com.pelnebex.app.entities.crypto.PeriodInfo;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.crypto.CryptoPeriodAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.XFormatter;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CryptoCurrencyDataActivity extends BaseActivity implements TaskExecutorCallback, OnChartValueSelectedListener, CryptoPeriodAdapter.PeriodClicked {


    public static final String CURRENCY = "currency";
    /**
     * Currency info from the latest successful chart response; it stays null until then, so the
     * buy and sell buttons do nothing before data arrives.
     */
    private CryptoCurrency cryptoCurrency;
    /**
     * Symbol from the intent's "symbol" extra, sent lower-cased with each chart request.
     */
    private String symbol;
    /**
     * Drawable id from the "icon" extra, 0 when absent; it is set on each received currency and
     * passed on to the trade screens.
     */
    private int icon;
    private final static String chartSize = "20";

    /**
     * setPeriodInfo sets this to true, so the period list and timePeriods are built from the first
     * successful response only.
     */
    private boolean firstTime = false;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.txt_crypto_currecy_symbol)
    TextView txtCryptoCurrecySymbol;
    @BindView(R.id.txt_crypto_buy_value)
    TextView txtCryptoBuyValue;
    @BindView(R.id.txt_crypto_h_value)
    TextView txtCryptoHValue;
    @BindView(R.id.txt_crypto_l_value)
    TextView txtCryptoLValue;
    @BindView(R.id.txt_crypto_24h_value)
    TextView txtCrypto24hValue;
    @BindView(R.id.chart)
    CandleStickChart chart;
    @BindView(R.id.rv_crypto_periods)
    RecyclerView rvCryptoPeriods;
    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;

    /**
     * Period labels from the latest successful response; only the first one is turned into the
     * period list.
     */
    PeriodInfo periodInfo;
    /**
     * Period codes in the same order as the adapter's labels, so a clicked position maps directly
     * to the code sent in the request.
     */
    ArrayList<String> timePeriods = new ArrayList<>();

    /**
     * Candle timestamps as strings, indexed by each candle's x value; setData refills it and
     * onValueSelected reads it back as seconds.
     */
    ArrayList<String> times = new ArrayList<>();

    /**
     * Reused by onValueSelected to turn a timestamp into a date.
     */
    Calendar calendar;

    int mins;
    /**
     * Position of the last clicked period, 0 (1min) at start; it is handed to XFormatter when the
     * chart is next filled.
     */
    int pos;
    /**
     * The last date toast, kept so a new selection or onStop can cancel it.
     */
    private Toast chartToast;
    /**
     * Resolved from Koin on the first getValue(); being static, it is shared by every instance of
     * this activity.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto_currency_data);
        ButterKnife.bind(this);
        handleIntent();
        setToolBar();
        tvToolbarTitle.setText(getString(R.string.txt_currency));
        calendar = Calendar.getInstance();


    }


    /**
     * Reads the "symbol" and "icon" extras and, when a symbol is present, requests 20 candles of
     * 1min data for it; with no symbol nothing is fetched and the screen stays empty.
     */
    private void handleIntent() {
        // Lets links inside this text view's text respond to taps.
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());
        symbol = getIntent().getStringExtra("symbol");
        icon = getIntent().getIntExtra("icon", 0);
        if (getIntent() != null) {
            if (symbol != null && symbol.toLowerCase() != null) {
                getCurrencyChartData("1min", symbol.toLowerCase(), "20");
            }
        }
    }

    /**
     * Applies look and gesture settings only, never data: a white background, no description or
     * legend, a marker for the selected candle, pinch zoom without dragging, x labels at the
     * bottom, and only a left y axis. updateUi runs it after each successful response.
     */
    void setChartData() {


        chart.setBackgroundColor(Color.WHITE);
        chart.setNoDataTextColor(ColorUtils.getColor(R.color.alert));
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);

        // Sends candle taps to onValueSelected, which toasts the candle's time.
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart);
        // set the marker to the chart
        chart.setMarker(mv);


        // enable scaling, disable dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(true);

        chart.setPinchZoom(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = chart.getAxisLeft();
        // Passing false asks for about 7 labels but lets the library pick a nearby count.
        leftAxis.setLabelCount(7, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);


        chart.getLegend().setEnabled(false);
    }


    /**
     * Converts the response candles to chart entries and redraws. Each candle's x is its index in
     * the list, and its id goes into times at that same index, so a selected entry with x = 3 maps
     * back to times.get(3). A null list only resets tracking and leaves the previous candles on
     * screen.
     */
    private void setData(ArrayList<ChartData> data) {
        chart.resetTracking();

        if (data == null) {
            return;
        }
        ArrayList<CandleEntry> values = new ArrayList<>();
        // Cleared before refilling so the indices stay aligned with the new entries' x values.
        times.clear();


        for (int i = 0; i < data.size(); i++) {

            long curDateTime = data.get(i).getId();
            times.add(String.valueOf(curDateTime));
            float high = (float) data.get(i).getHigh();
            float low = (float) data.get(i).getLow();
            float open = (float) data.get(i).getOpen();
            float close = (float) data.get(i).getClose();

            // High and low become the wick ends and open and close the body; the icon is attached
            // but not drawn, because of setDrawIcons(false) below.
            values.add(new CandleEntry(
                    i,
                    high,
                    low,
                    open,
                    close,
                    UtilFunctions.getCompactDrawable(this, R.drawable.accept)));
        }


        // Built from the period position current at this moment and the fresh timestamps, so the
        // axis labels follow the last period picked.
        XFormatter xFormatter = new XFormatter(pos, this, times);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(xFormatter);

        CandleDataSet set1;
        set1 = new CandleDataSet(values, "Data Set");

        set1.setDrawIcons(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.7f);
        // Candles that close below their open take the agree colour, those that close above take
        // the alert colour, and equal ones are drawn blue; all are filled.
        set1.setDecreasingColor(getResources().getColor(R.color.agree));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(getResources().getColor(R.color.alert));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(Color.BLUE);
        // The transparent text hides the per-candle numbers.
        set1.setValueTextColor(Color.TRANSPARENT);

        // create a data object with the data sets
        CandleData data2 = new CandleData(set1);

        // set data
        chart.setData(data2);
        chart.invalidate();
    }


    /**
     * Shows the currency's symbol against the usdt string, then its buy, high, low and volume
     * values, and reapplies the chart styling; cryptoCurrency must already be set.
     */
    private void updateUi() {
        txtCryptoCurrecySymbol.setText(cryptoCurrency.getSymbol().toUpperCase() + "/" + getString(R.string.usdt));
        txtCryptoBuyValue.setText(cryptoCurrency.getBuy() + "");
        txtCryptoHValue.setText(cryptoCurrency.getHigh() + "");
        txtCryptoLValue.setText(cryptoCurrency.getLow() + "");
        txtCrypto24hValue.setText(cryptoCurrency.getVol() + "");

        setChartData();
    }

    @OnClick({R.id.btn_crypto_buy, R.id.btn_crypto_sell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_crypto_buy:

                navigiateToBuyScreen("buy");

                break;
            case R.id.btn_crypto_sell:

                navigiateToBuyScreen("sell");
                break;
        }
    }

    /**
     * Opens the sell screen for "sell" and the buy screen for any other type, passing the type,
     * buy price, symbol, icon and the whole currency. Nothing opens until cryptoCurrency has a buy
     * price and a symbol.
     */
    private void navigiateToBuyScreen(String type) {
        Intent intentBuy;

        if (type.equals("sell"))
            intentBuy = new Intent(this, CryptoSellActivity.class);
        else
            intentBuy = new Intent(this, CryptoBuyActivity.class);

        intentBuy.putExtra("type", type);
        if (cryptoCurrency != null && cryptoCurrency.getBuy() != null && cryptoCurrency.getSymbol() != null) {
            intentBuy.putExtra("change", cryptoCurrency.getBuy());
            intentBuy.putExtra("symbol", cryptoCurrency.getSymbol());
            intentBuy.putExtra("icon", icon);
            intentBuy.putExtra("crypto", cryptoCurrency);
            startActivity(intentBuy);
        }
    }

    /**
     * The up arrow finishes this activity.
     */
    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends a chart request tagged so onTaskFinished can recognise it; with no connection it shows
     * an error dialog and sends nothing.
     */
    private void getCurrencyChartData(String period, String currency, String size) {

        if (!networkHelper.getValue().isConnected())
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        else {
            Task task = new GetChartDataTask(period, currency, size).withTag(APITags.CRYPTO_CHART_DATA_TASK);
            new TaskExecutor(this).withTask(task).execute();
        }
    }


    /**
     * Dispatches on the tag of the task that produced the response. Chart data draws the candles,
     * stores the currency with this screen's icon, refreshes the text views and builds the period
     * list once, while a failed chart request shows its error text. For the buy/sell tag only
     * failures are handled.
     */
    @Override
    public void onTaskFinished(TaskExecutor task, APIResponse response) {

        if (APITags.CRYPTO_CHART_DATA_TASK.equals(response.getOwner().getTag())) {
            if (response.isResult()) {

                CurrencyData currencyData = (CurrencyData) response.getResultObject();
                ArrayList<ChartData> chartData = (ArrayList<ChartData>) currencyData.getChartData();
                setData(chartData);
                cryptoCurrency = currencyData.getCurrencyInfo();
                // The icon comes from the intent, not the response, so it is set before the
                // currency is shown or passed to a trade screen.
                cryptoCurrency.setImage(icon);
                updateUi();

                periodInfo = currencyData.getPeriodInfo();

                if (!firstTime) setPeriodInfo(periodInfo);


            } else {

                String errorDesc = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(errorDesc);

            }
        } else if (APITags.CRYPTO_BUY_SELL_TASK.equals(response.getOwner().getTag())) {

            if (!response.isResult()) {


                String errorDesc = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(errorDesc);



            }
        }
    }

    /**
     * Builds the list from the nine PeriodInfo labels, in the same order as setPeriodTime's codes;
     * for example position 4 is labelled by get_60min and requests "60min".
     */
    private void setPeriodInfo(PeriodInfo periodInfo) {
        firstTime = true;
        // set crypto periods recycler

        ArrayList<String> periods = new ArrayList<>();
        periods.add(periodInfo.get_1min());
        periods.add(periodInfo.get_5min());
        periods.add(periodInfo.get_15min());
        periods.add(periodInfo.get_30min());
        periods.add(periodInfo.get_60min());
        periods.add(periodInfo.get_1day());
        periods.add(periodInfo.get_1week());
        periods.add(periodInfo.get_1mon());
        periods.add(periodInfo.get_1year());

        // Clicks in the list come back to onPeriodClick on this activity.
        CryptoPeriodAdapter.PeriodClicked periodClicked = this::onPeriodClick;

        CryptoPeriodAdapter cryptoPeriodAdapter = new CryptoPeriodAdapter(this, periods, periodClicked);
        rvCryptoPeriods.setAdapter(cryptoPeriodAdapter);
        setPeriodTime();
    }

    private void setPeriodTime() {
        timePeriods.add("1min");
        timePeriods.add("5min");
        timePeriods.add("15min");
        timePeriods.add("30min");
        timePeriods.add("60min");
        timePeriods.add("1day");
        timePeriods.add("1week");
        timePeriods.add("1mon");
        timePeriods.add("1year");

    }

    /**
     * Refreshes the marker, then looks up the entry's stored timestamp by its x index and toasts
     * it as day, month and time in English.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        chart.getMarker().refreshContent(e, h);
        if (e.getX() < times.size()) {
            // The cast drops any fraction of x; the ids are seconds, so multiplying by 1000 gives
            // the milliseconds Calendar expects.
            calendar.setTimeInMillis(Long.parseLong(times.get((int) e.getX())) * 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM HH:mm:ss", Locale.ENGLISH);
            String date = simpleDateFormat.format(calendar.getTime());
            showToastMessage(date);
        }


    }

    /**
     * Clearing the selection does nothing; the last toast simply times out.
     */
    @Override
    public void onNothingSelected() {

    }


    /**
     * The previous toast is cancelled first, so quick successive selections replace one another
     * instead of queueing.
     */
    private void showToastMessage(String date) {
        if (chartToast != null)
            chartToast.cancel();
        chartToast = Toast.makeText(this, date, Toast.LENGTH_SHORT);
        chartToast.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any pending date toast so it doesn't show over another screen after this one
        // stops.
        if (chartToast != null) {
            chartToast.cancel();
        }
    }

    /**
     * Stores the position for the next setData and requests 20 candles of the matching code; cases
     * 0 to 8 all make the same call, and any other position sends nothing. The label string passed
     * in is not used.
     */
    @Override
    public void onPeriodClick(String periodString, int position) {

        pos = position;

        switch (position) {
            case 0:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 1:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;

            case 2:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 3:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 4:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 5:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 6:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 7:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;
            case 8:
                getCurrencyChartData(timePeriods.get(position), symbol.toLowerCase(), "20");
                break;

        }


        // Labels fall back to the library default until setData installs a new XFormatter, which
        // happens only if the new request returns data.
        chart.getXAxis().setValueFormatter(null);

    }

}
