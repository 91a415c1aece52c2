/*
 * Gson-bound description of one payable action: its type, price type, service value or list,
 * minimum and maximum amounts, commission type, parameters and commission tiers. The nested
 * deserializer lets commission_value_type arrive either as an array or as a lone object and hands
 * the field a list in both cases, so readers of getCommissionValueType deal with one shape.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Action implements Serializable {
    @SerializedName("commission_value_type")
    @Expose
    private List<CommissionValueType> commissionValueType;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Primitive fields such as priceType, minValue and maxValue keep 0 when the key is absent or
     * null, so a zero here cannot be told apart from a missing value.
     */
    @SerializedName("price_type")
    @Expose
    private int priceType;
    @SerializedName("service_value")
    @Expose
    private String serviceValue;
    @SerializedName("service_value_list")
    @Expose
    private String serviceValueList;
    @SerializedName("min_value")
    @Expose
    private float minValue;
    @SerializedName("max_value")
    @Expose
    private float maxValue;
    @SerializedName("commission_type")
    @Expose
    private String commissionType;
    @SerializedName("parameters")
    @Expose

    private List<Parameter> parameters = null;

    public List<CommissionValueType> getCommissionValueType() {
        return commissionValueType;
    }

    public void setCommissionValueType(List<CommissionValueType> commissionValueType) {
        this.commissionValueType = commissionValueType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    public void setServiceValue(String serviceValue) {
        this.serviceValue = serviceValue;
    }

    public String getServiceValueList() {
        return serviceValueList;
    }

    public void setServiceValueList(String serviceValueList) {
        this.serviceValueList = serviceValueList;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    // Accepts either a JSON array or a single object and always yields a list.
    public static class MyCommissionValueTypeDeserializer implements JsonDeserializer<List<CommissionValueType>> {
        /**
         * An array is parsed by a fresh default Gson, so type adapters registered on the calling
         * Gson are not applied to its elements. Any other element goes through the supplied
         * context and is wrapped in a new one-item ArrayList. For example, a lone
         * {"commission":"2"} yields a list of size one, while an array of two objects yields two.
         */
        @Override
        public List<CommissionValueType> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            if (jsonElement instanceof JsonArray) {
                // The anonymous TypeToken subclass captures the full List<CommissionValueType>
                // type, which a plain class literal would lose to erasure.
                Type listType = new TypeToken<List<CommissionValueType>>() {
                }.getType();
                return new Gson().fromJson(jsonElement, listType);
            } else {
                CommissionValueType valueType = jsonDeserializationContext.deserialize(jsonElement, CommissionValueType.class);
                List<CommissionValueType> list = new ArrayList<>();
                list.add(valueType);
                return list;
            }
        }
    }

}
