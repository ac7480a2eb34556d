package com.melrora.sweaterdriver.Utils;

public class StringExpression {

    /**
     * False for null, empty or blank text.
     */
    public static boolean isTextValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * The number as typed, without its leading 0: 8 to 12 digits.
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && phone.matches("[0-9]{8,12}");
    }

    /**
     * At least 6 characters.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 6;
    }

    /**
     * Turns Arabic-Indic (U+0660-U+0669) and Persian (U+06F0-U+06F9) digits into 0-9. Null stays
     * null, and text without such digits is returned as it is. It uses no fields, since a
     * TextView's constructor may call it.
     */
    public static CharSequence replaceArabicNumbers(CharSequence text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = null;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char digit = c >= '\u0660' && c <= '\u0669' ? (char) ('0' + c - '\u0660')
                    : c >= '\u06F0' && c <= '\u06F9' ? (char) ('0' + c - '\u06F0') : c;
            if (digit != c && builder == null) {
                builder = new StringBuilder(text);
            }
            if (builder != null) {
                builder.setCharAt(i, digit);
            }
        }
        return builder == null ? text : builder.toString();
    }
}
