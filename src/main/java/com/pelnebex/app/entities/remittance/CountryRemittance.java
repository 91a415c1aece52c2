/*
 * Holds one country entry for remittance, with a phone code, two country codes, a name and a
 * nested settings object deserialized from the RemitSettings key. It extends Localizable, and each
 * of the locale methods simply returns countryname.
 */
package com.pelnebex.app.entities.remittance;

import com.pelnebex.app.newArch.util.Localizable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryRemittance extends Localizable implements Serializable {

  @Expose
  @SerializedName("phoneCode")
  private String phonecode;

  @Expose
  @SerializedName("CountryName")
  private String countryname;

  @Expose
  @SerializedName("Code3")
  private String code3;

  @Expose
  @SerializedName("Code2")
  private String code2;

  /**
   * Returns the nested object Gson built from the RemitSettings key, or null when that key is
   * absent.
   */
  public RemitSettings getRemitSettings() {
    return remitSettings;
  }

  public void setRemitSettings(RemitSettings remitSettings) {
    this.remitSettings = remitSettings;
  }

  /**
   * Java serialization writes this field as well, so serializing the object succeeds only if
   * RemitSettings is itself Serializable whenever the field is set.
   */
  @Expose
  @SerializedName("RemitSettings")
  private RemitSettings remitSettings;

  public String getPhonecode() {
    return phonecode;
  }

  public String getCountryname() {
    return countryname;
  }

  public String getCode3() {
    return code3;
  }

  public String getCode2() {
    return code2;
  }

  public void setPhonecode(String phonecode) {
    this.phonecode = phonecode;
  }

  public void setCountryname(String countryname) {
    this.countryname = countryname;
  }

  public void setCode3(String code3) {
    this.code3 = code3;
  }

  public void setCode2(String code2) {
    this.code2 = code2;
  }

  /**
   * toString, enLocale and arLocale all return the same countryname, so the displayed name does
   * not change with locale.
   */
  @Override
  public String toString() {
    return countryname;
  }

  @Override
  public String enLocale() {
    return countryname;
  }

  @Override
  public String arLocale() {
    return countryname;
  }
}
