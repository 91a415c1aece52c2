/*
 * Holds the sign-up form values as mutable fields. They are filled either all at once by the full
 * constructor, or one by one through setters after the empty constructor. The newsletter choice is
 * stored as an int and exposed only as a boolean.
 */
package com.pelnebex.app.entities;

/**
 * Sign-up form values sent by consumer_global/register; kept in Config (as Gson JSON) and in
 * TempRegInfo.
 */
public class RegisterInfo {

    private String username;
    private String firstName;
    private String lastName;
    private String email;
    private String countryCode;
    private String mobileNumber;
    private String password;
    private String confirmPassword;
    private String termsChecked;
    private String language;
    /**
     * newsLetter is 0 by default, so a form built with the empty constructor reads as not
     * subscribed until setNewsLetterChecked(true) is called.
     */
    private int newsLetter;

    /**
     * Leaves every String null and newsLetter at 0. Gson can also use this constructor when
     * rebuilding the object from JSON.
     */
    public RegisterInfo() {
    }

    /**
     * Takes newsLetter as a raw int. Any value other than 1, such as 2, later reads as unchecked.
     */
    public RegisterInfo(String username, String firstName, String lastName, String email, String countryCode,
                        String mobileNumber, String password, String confirmPassword, String termsChecked,
                        String language, int newsLetter) {
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.countryCode = countryCode;
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.termsChecked = termsChecked;
        this.language = language;
        this.newsLetter = newsLetter;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getTermsChecked() {
        return termsChecked;
    }

    public void setTermsChecked(String termsChecked) {
        this.termsChecked = termsChecked;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Only the exact value 1 counts as checked: 1 gives true, while 0, 2 or -1 give false.
     */
    public boolean isNewsLetterChecked() {
        return newsLetter == 1;
    }

    /**
     * Stores either 1 or 0, so after this call isNewsLetterChecked returns exactly the flag passed
     * in.
     */
    public void setNewsLetterChecked(boolean newsLetterChecked) {
        this.newsLetter = newsLetterChecked ? 1 : 0;
    }
}
