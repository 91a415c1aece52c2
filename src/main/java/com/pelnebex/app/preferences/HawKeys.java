/*
 * Holds four string key constants, each string equal to its field name.
 */
package com.pelnebex.app.preferences;

public class HawKeys {

    public final static String FACE_BOOK ="FACE_BOOK";
    public final static String TWITTER ="TWITTER";
    public final static String InitMyFatoorah ="InitMyFatoorah";
    public final static String GOOGLE ="GOOGLE";
}
