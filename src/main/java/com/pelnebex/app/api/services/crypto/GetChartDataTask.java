/*
 * Requests chart data for a symbol over a period with a given size, and reads the "ChartData"
 * object of the reply into a CurrencyData. All three inputs become request parameters in the
 * constructor. The same instance parses the reply through getParser.
 */
package com.pelnebex.app.api.services.crypto;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.crypto.CurrencyData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetChartDataTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_cypto";
    private final String API_NAME = "getChartData";
    private final String INPUT_PERIOD = "Period";
    private final String INPUT_SYMBOL = "Symbol";
    private final String INPUT_SIZE = "Size";

    /**
     * Period, symbol and size are passed through as strings, so the caller must already use the
     * server's expected formats.
     */
    public GetChartDataTask(String period, String symbol, String size) {
        super();
        setBlookable(false);
        addParam(INPUT_PERIOD,period);
        addParam(INPUT_SYMBOL,symbol);
        addParam(INPUT_SIZE,size);

    }

    @Override
    public Object parse(JsonElement response) {
        JsonObject responseObject=response.getAsJsonObject();
        // Only the "ChartData" object is mapped. Its absence throws here rather than producing an
        // empty result.
        JsonObject userInfoObject = responseObject.get("ChartData").getAsJsonObject();
        return new Gson().fromJson(userInfoObject.toString(), CurrencyData.class);
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }
}
