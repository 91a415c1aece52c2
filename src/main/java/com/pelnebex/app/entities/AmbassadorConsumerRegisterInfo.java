/*
 * A plain holder for the consumer details an ambassador enters: phone code, mobile number, email,
 * names, gender, date of birth and nationality. Each value is a nullable String with no checks, so
 * empty or missing input passes through unchanged. Being Serializable with only String fields lets
 * a whole instance travel between screens as one value.
 */
package com.pelnebex.app.entities;

import java.io.Serializable;

/**
 * What an ambassador typed for a new consumer; it travels to the mobile verification screen, which
 * sends it with the verification code.
 */
public class AmbassadorConsumerRegisterInfo implements Serializable {

    /**
     * Has a setter but no getter in this class, like mobNum.
     */
    private String phoneCode;
    private String mobNum;
    private String email;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    /**
     * Kept as text; this class imposes no date format, so the reader must agree on it with the
     * screen that fills it.
     */
    private String dob;
    /**
     * Stored exactly as given, with no check against a list of nationalities.
     */
    private String nationality;

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
