/*
 * Nine bare constants, one for each registration input an error can refer to.
 */
package com.pelnebex.app.entities.enums;

public enum RegistrationErrorTypes {

    USERNAME,
    EMAIL_ADDRESS,
    COUNTRY_CODE,
    MOBILE_NUMBER,
    PASSWORD,
    CONFIRM_PASSWORD,
    TERMS_AND_CONDITIONS,
    CAPTCHA,
    NEWSLETTER
}
