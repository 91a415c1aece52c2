/*
 * Parses a card settings payload into a top-up fee, a verification type, amount bounds and at most
 * one CreditCard taken from CreditCards.CreditCard. parseObject returns null for JSON null,
 * otherwise fills the four scalar fields, which must all be present, and hands the nested card
 * object to CreditCard.parseObject.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreditCardInfo implements Serializable {

    ////////////////////////////////////constants***********************
    private static final String INPUT_CreditCards = "CreditCards";
    private static final String INPUT_CreditCard = "CreditCard";
    private static final String INPUT_VerificationType = "VerificationType";
    private static final String INPUT_TopUpFees = "TopUpFees";
    private static final String INPUT_MaxAmount = "MaxAmount";
    private static final String INPUT_MinAmount = "MinAmount";

    ///////////////////////////// private members***********************

    private List<CreditCard> creditCards;
    private String pFStartOpenKey;
    private Double topUpFees;
    private String verificationType;
    private String maxAmount;
    private String minAmount;

    //////////////////////////////////////////////// public methods

    public static CreditCardInfo parseObject(JsonElement input) {

        // A JSON null input yields null rather than an empty object, so callers must null-check
        // the result.
        if (input.isJsonNull())
            return null;
        CreditCardInfo creditCardInfo = new CreditCardInfo();
        List<CreditCard> creditCardList = new ArrayList<>();
        JsonObject jsonObject = input.getAsJsonObject();
        // getAsDouble parses both 2.5 and "2.5"; MaxAmount and MinAmount stay text, so a number
        // 100 becomes "100".
        creditCardInfo.setTopUpFees(jsonObject.get(INPUT_TopUpFees).getAsDouble());
        creditCardInfo.setVerificationType(jsonObject.get(INPUT_VerificationType).getAsString());
        creditCardInfo.setMaxAmount(jsonObject.get(INPUT_MaxAmount).getAsString());
        creditCardInfo.setMinAmount(jsonObject.get(INPUT_MinAmount).getAsString());

        JsonObject creditCardObject = null;
        // CreditCards must be an object; its CreditCard member is cast to JsonObject, so an array
        // there throws ClassCastException, while an absent member leaves creditCardObject null.
        if (jsonObject.has(INPUT_CreditCards))
            creditCardObject = (JsonObject) jsonObject.get(INPUT_CreditCards).getAsJsonObject().get(INPUT_CreditCard);

        // Only one card is ever added, and when this check fails setCreditCards is skipped, so
        // getCreditCards returns null rather than an empty list.
        if (!Utils.isNullOrEmpty(creditCardObject)) {
            creditCardList.add(CreditCard.parseObject(creditCardObject));
            creditCardInfo.setCreditCards(creditCardList);
        }

        return creditCardInfo;
    }


    ////////////////////////////////////geters and setters


    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    public Double getTopUpFees() {
        return topUpFees;
    }

    public void setTopUpFees(Double topUpFees) {
        this.topUpFees = topUpFees;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }
}
