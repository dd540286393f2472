/*
 * Title-cases text by splitting it on single spaces, capitalizing each word and joining the words
 * with one space. Repeated spaces produce empty tokens that add nothing, so "hello  WORLD" becomes
 * "Hello World".
 */
package com.pellarel.PELLAREL.utils;

import java.util.Locale;

public class WordUtils {

    public static String capsifySentence(String str) {
        String capsFirstSentence = "";
        if (str != null) {
            String[] arr = str.split(" ");
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < arr.length; i++) {
                sb.append(capsifyWord(arr[i]));
            }
            capsFirstSentence = sb.toString();
            //clean up
            capsFirstSentence  = capsFirstSentence.trim();
        }
        return capsFirstSentence;
    }

    /**
     * A word's first character is uppercased and the rest lowercased in the default locale, each
     * followed by a space, so "wORD" becomes "Word ". A single character is uppercased with the
     * English locale.
     */
    public static String capsifyWord(String str) {

        if (str == null){
            return "";
        }
        switch (str.length()){
            case 0:
                return "";

            case 1:
                return str.toUpperCase(Locale.ENGLISH)+" ";
            default:
                return Character.toUpperCase(str.charAt(0)) + str.substring(1).toLowerCase(Locale.getDefault())+" ";
        }
    }

}
