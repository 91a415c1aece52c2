/*
 * Fetches the services of one payment provider chosen by its numeric id and maps the whole reply
 * into Providers. parse builds a dedicated Gson that matches Java camelCase fields to snake_case
 * JSON keys. It also routes every List<CommissionValueType> field through a custom deserializer.
 * getParser returns this, so the request and its parsing stay together.
 */
package com.pelnebex.app.api.services.egypay;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.egypay.Action;
import com.pelnebex.app.entities.egypay.CommissionValueType;
import com.pelnebex.app.entities.egypay.Providers;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetProvidersTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_epayment";
    private final String API_NAME = "EGPAYGetProviderServices";
    private final String INPUT_ID = "providerId";

    /**
     * The id goes in as an int under the "providerId" parameter.
     */
    public GetProvidersTask(int id) {
        super();
        setBlookable(false);
        addParam(INPUT_ID,id);
    }

    @Override
    public Object parse(JsonElement response) {
        JsonObject responseObject=response.getAsJsonObject();
        GsonBuilder gsonBuilder=new GsonBuilder();
        // With this policy, a field named commissionValueType reads the JSON key
        // "commission_value_type"; fields carrying explicit serialized names keep those names.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Because of
        // that, the adapter applies to List<CommissionValueType> specifically, not to any List.
        Type CommissionValueTypeList = new TypeToken<List<CommissionValueType>>(){}.getType();
        gsonBuilder.registerTypeAdapter(CommissionValueTypeList,new Action.MyCommissionValueTypeDeserializer());
        Gson gson=gsonBuilder.create();
        // The entire reply object is mapped, not a nested key, so Providers must model the top
        // level.
        Providers providers=gson.fromJson(responseObject.toString(),Providers.class);

        return  providers;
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
