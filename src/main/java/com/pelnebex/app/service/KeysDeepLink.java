/*
 * Key names that DeepLinkRoute.openPage looks for in a lowercased link, plus the bundle key for a
 * DeepLinkValue. openPage lowercases both sides, so case does not matter there, but
 * openPageRegistration compares REGISTRATION and the two marketplace keys with exact equality. The
 * fields are mutable statics, so assigning one changes routing everywhere.
 */
package com.pelnebex.app.service;

public class KeysDeepLink {
  /**
   * Bundle key under which each screen receives its DeepLinkValue.
   */
  public static String DEEP_LINK_DATA = "DEEP_LINK_DATA";
  public static String TOP_UP = "TOP_UP";
  /**
   * Second spelling, so "top_up" and "topup" both open the fund list.
   */
  public static String TOP_UP2 = "topup";
  public static String PROMO_CODE = "promocode";
  public static String CREDIT_CARD = "CREDIT_CARD";
  public static String COUPONS = "PELNEBEX_COUPONS";
  public static String KYC = "KYC";
  public static String MOBILE_CREDIT = "MOBILE_CREDIT";
  public static String UFUND = "UFUND";
  public static String SAVINGS_PROGRAM = "SAVINGS_PROGRAM";
  public static String PELNEBEX_EXPRESS = "PELNEBEX_EXPRESS";
  public static String AMBASSADOR = "AMBASSADOR";
  public static String GOCARDI = "GO_CARDI";
  public static String MASTERCARD = "MASTER_CARD";
  public static String BILLS_PAYMENTS = "BILL_PAYMENTS";
  public static String REMITTANCE = "REMITTANCE";
  public static String PROFILE = "COMPLETE_PROFILE";
  public static String REGISTRATION = "REGISTRATION";
  public static String CRYPTO = "CRYPTO";
  public static String MONEY_TRANSFER = "MONEY_TRANSFER";
  public static String BAZZAR_PRODUCT = "BAZZAR_PRODUCT";
  public static String BAZZAR_STORE = "BAZZAR_STORE";
  public static String GENERAL = "GENERAL";
}
