// Stand-in for Maskara's Mask (com.santalu.maskara): a pattern such as "____ ____" where each
// mask character is one typed character and every other character is inserted as typed.
package com.santalu.maskara;

public class Mask {

    final String value;
    final char character;

    public Mask(String value) {
        this(value, '_');
    }

    public Mask(String value, char character) {
        this.value = value;
        this.character = character;
    }
}
