/*
 * Holds a document type with English and Arabic titles and country names, built by hand from a
 * JsonObject in parseObject. getCountryName and getDocumentTitle choose English only when
 * LanguageHelper.INSTANCE reports exactly "en" and Arabic for any other code, while enLocale and
 * arLocale hand the two titles to the Localizable base.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DocumentType extends Localizable {

    ////////////////////////constants////////////////////////////////
    private static final String INPUT_DocumentId = "DocumentId";
    private static final String INPUT_CountryEnName = "CountryEnName";
    private static final String INPUT_CountryArName = "CountryArName";
    private static final String INPUT_DocumentTitleEN = "DocumentTitleEN";
    private static final String INPUT_DocumentTitleAR = "DocumentTitleAR";


    private String DocumentId;
    private String CountryEnName;
    private String CountryArName;
    private String DocumentTitleEN;
    private String DocumentTitleAR;

    /**
     * All five keys are required; a missing one makes get return null and the chained getAsString
     * throws NullPointerException, and a non-object input throws IllegalStateException from
     * getAsJsonObject.
     */
    public static DocumentType parseObject(JsonElement json) {

        JsonObject jsonObject = json.getAsJsonObject();
        DocumentType documentType = new DocumentType();
        documentType.setDocumentId((jsonObject.get(INPUT_DocumentId).getAsString()));
        documentType.setCountryEnName((jsonObject.get(INPUT_CountryEnName).getAsString()));
        documentType.setCountryArName((jsonObject.get(INPUT_CountryArName).getAsString()));
        documentType.setDocumentTitleEN(jsonObject.get(INPUT_DocumentTitleEN).getAsString());
        documentType.setDocumentTitleAR((jsonObject.get(INPUT_DocumentTitleAR).getAsString()));

        return documentType;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getCountryEnName() {
        return CountryEnName;
    }

    public void setCountryEnName(String countryEnName) {
        CountryEnName = countryEnName;
    }

    public String getCountryArName() {
        return CountryArName;
    }

    public void setCountryArName(String countryArName) {
        CountryArName = countryArName;
    }

    public String getCountryName() {
        // Unlike DeliveryCouponCountry, which tests for Arabic and falls back to English, this
        // falls back to Arabic, so a current language of "fr" returns CountryArName.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            return CountryEnName;
        } else {
            return CountryArName;
        }
    }

    public String getDocumentTitleEN() {
        return DocumentTitleEN;
    }

    public void setDocumentTitleEN(String documentTitleEN) {
        DocumentTitleEN = documentTitleEN;
    }

    public String getDocumentTitleAR() {
        return DocumentTitleAR;
    }

    public void setDocumentTitleAR(String documentTitleAR) {
        DocumentTitleAR = documentTitleAR;
    }

    public String getDocumentTitle() {
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            return DocumentTitleEN;
        } else {
            return DocumentTitleAR;
        }
    }


    @Override
    public String enLocale() {
        return getDocumentTitleEN();
    }

    @Override
    public String arLocale() {
        return getDocumentTitleAR();
    }

}
