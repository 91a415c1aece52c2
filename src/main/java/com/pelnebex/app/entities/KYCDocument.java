/*
 * Turns one server JSON object into a KYCDocument by reading fourteen string keys through the
 * setters, while the list of attached files arrives separately through setPelnebexFiles. All
 * values stay as the raw strings sent, dates and status included, and nothing is checked or
 * converted. getDocumentTitle is the only derived value: it chooses between the English and Arabic
 * titles from the app language at call time, so the same object can give a different title after
 * the language changes.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Holds one KYC document read from the server. Only Id, DocumentTypeId, UniqueNumber,
 * UniqueExpiredDate and PelnebexFiles have public setters. Every other field can only be filled
 * through parseObject.
 */
public class KYCDocument {
    /**
     * Each constant is the exact key looked up in the JSON object, and lookups are case-sensitive,
     * so "UserAccountID" only matches that spelling and a key sent as "UserAccountId" would count
     * as missing and make parseObject throw.
     */
    private static final String INPUT_Id = "Id";
    private static final String INPUT_DocumentTypeId = "DocumentTypeId";
    private static final String INPUT_UserAccountID = "UserAccountID";
    private static final String INPUT_UniqueNumber = "UniqueNumber";
    private static final String INPUT_DocumentName = "DocumentName";
    private static final String INPUT_EventTime = "EventTime";
    private static final String INPUT_LastUpdateDate = "LastUpdateDate";
    private static final String INPUT_UniqueExpiredDate = "UniqueExpiredDate";
    private static final String INPUT_DocumentSide = "DocumentSide";
    private static final String INPUT_UniqueMd5Key = "UniqueMd5Key";
    private static final String INPUT_DocumentStatus = "DocumentStatus";
    private static final String INPUT_LastEmailSent = "LastEmailSent";
    private static final String INPUT_DocumentTitleEn = "DocumentTitleEn";
    private static final String INPUT_DocumentTitleAr = "DocumentTitleAr";
    /**
     * Fields are named like the JSON keys but are filled only by explicit setter calls, not by
     * reflection, so renaming a field does not change parsing while renaming an INPUT_ constant
     * does.
     */
    private String Id;
    private String DocumentTypeId;
    private String UserAccountID;
    private String UniqueNumber;
    private String DocumentName;
    private String EventTime;
    private String LastUpdateDate;
    private String UniqueExpiredDate;
    private String DocumentSide;
    private String UniqueMd5Key;
    private String DocumentStatus;
    private String LastEmailSent;
    private String DocumentTitleEn;
    private String DocumentTitleAr;
    /**
     * Kept apart from the parsed fields: parseObject never touches it, so a freshly parsed
     * document has no files until a caller attaches a list.
     */
    private List<PelnebexFile> PelnebexFiles;

    /**
     * The element must be a JSON object, or getAsJsonObject throws IllegalStateException. Every
     * key read below must be present with a primitive value. A missing key makes get return null,
     * so the getAsString call throws NullPointerException. A JSON null value throws
     * UnsupportedOperationException. PelnebexFiles is not read here and stays null until
     * setPelnebexFiles is called.
     */
    public static KYCDocument parseObject(JsonElement element) {
        // Keys are read one by one in a fixed order, and the first key that fails throws out of
        // the method, so the half-filled object is dropped and the caller gets the exception
        // instead of a document with only some fields set.
        KYCDocument kycDocument = new KYCDocument();
        JsonObject jsonObject = element.getAsJsonObject();
        kycDocument.setId(jsonObject.get(INPUT_Id).getAsString());
        kycDocument.setDocumentTypeId(jsonObject.get(INPUT_DocumentTypeId).getAsString());
        kycDocument.setUserAccountID(jsonObject.get(INPUT_UserAccountID).getAsString());
        kycDocument.setUniqueNumber(jsonObject.get(INPUT_UniqueNumber).getAsString());
        kycDocument.setDocumentName(jsonObject.get(INPUT_DocumentName).getAsString());
        kycDocument.setEventTime(jsonObject.get(INPUT_EventTime).getAsString());
        kycDocument.setLastUpdateDate(jsonObject.get(INPUT_LastUpdateDate).getAsString());
        kycDocument.setUniqueExpiredDate(jsonObject.get(INPUT_UniqueExpiredDate).getAsString());
        kycDocument.setDocumentSide(jsonObject.get(INPUT_DocumentSide).getAsString());
        kycDocument.setUniqueMd5Key(jsonObject.get(INPUT_UniqueMd5Key).getAsString());
        kycDocument.setDocumentStatus(jsonObject.get(INPUT_DocumentStatus).getAsString());
        kycDocument.setLastEmailSent(jsonObject.get(INPUT_LastEmailSent).getAsString());
        kycDocument.setDocumentTitleEn(jsonObject.get(INPUT_DocumentTitleEn).getAsString());
        kycDocument.setDocumentTitleAr(jsonObject.get(INPUT_DocumentTitleAr).getAsString());
        return kycDocument;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getDocumentTypeId() {
        return DocumentTypeId;
    }

    public void setDocumentTypeId(String DocumentTypeId) {
        this.DocumentTypeId = DocumentTypeId;
    }

    public String getUserAccountID() {
        return UserAccountID;
    }

    private void setUserAccountID(String UserAccountID) {
        this.UserAccountID = UserAccountID;
    }

    public String getUniqueNumber() {
        return UniqueNumber;
    }

    public void setUniqueNumber(String UniqueNumber) {
        this.UniqueNumber = UniqueNumber;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    private void setDocumentName(String DocumentName) {
        this.DocumentName = DocumentName;
    }

    public String getEventTime() {
        return EventTime;
    }

    private void setEventTime(String EventTime) {
        this.EventTime = EventTime;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    private void setLastUpdateDate(String LastUpdateDate) {
        this.LastUpdateDate = LastUpdateDate;
    }

    public String getUniqueExpiredDate() {
        return UniqueExpiredDate;
    }

    public void setUniqueExpiredDate(String UniqueExpiredDate) {
        this.UniqueExpiredDate = UniqueExpiredDate;
    }

    public String getDocumentSide() {
        return DocumentSide;
    }

    private void setDocumentSide(String DocumentSide) {
        this.DocumentSide = DocumentSide;
    }

    public String getUniqueMd5Key() {
        return UniqueMd5Key;
    }

    private void setUniqueMd5Key(String UniqueMd5Key) {
        this.UniqueMd5Key = UniqueMd5Key;
    }

    public String getDocumentStatus() {
        return DocumentStatus;
    }

    private void setDocumentStatus(String DocumentStatus) {
        this.DocumentStatus = DocumentStatus;
    }

    public String getLastEmailSent() {
        return LastEmailSent;
    }

    private void setLastEmailSent(String LastEmailSent) {
        this.LastEmailSent = LastEmailSent;
    }

    public String getDocumentTitleEn() {
        return DocumentTitleEn;
    }

    private void setDocumentTitleEn(String DocumentTitleEn) {
        this.DocumentTitleEn = DocumentTitleEn;
    }

    public String getDocumentTitle() {
        // Only the exact lowercase code "en" selects the English title; every other value, for
        // example "ar" or "EN", returns the Arabic title. The language is read fresh from
        // LanguageHelper on each call and the result is never stored.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
            return DocumentTitleEn;
        else
            return DocumentTitleAr;
    }

    public String getDocumentTitleAr() {
        return DocumentTitleAr;
    }

    private void setDocumentTitleAr(String DocumentTitleAr) {
        this.DocumentTitleAr = DocumentTitleAr;
    }

    /**
     * Returns the list passed to setPelnebexFiles by reference, not a copy. It is null until that
     * setter runs.
     */
    public List<PelnebexFile> getPelnebexFiles() {
        return PelnebexFiles;
    }

    public void setPelnebexFiles(final List<PelnebexFile> pelnebexFileList) {
        // Stores the caller's list itself, so later adds or removes on that list change what this
        // document reports; passing null clears the files again.
        PelnebexFiles = pelnebexFileList;
    }
}
