/*
 * Data holder for one security question: its code, its text, a lookup id and an answer type whose
 * expected values are the constants in the nested Type class, as the sample "Text" shows.
 */
package com.pellarel.PELLAREL.classes;

import java.io.IOException;

public class SecurityQuestion {

    /**
     * code : Q1
     * question : What colleges did you apply for?
     * lookupId : 0
     * type : Text
     */

    private String code;
    private String question;
    /**
     * Held as a string even though the sample value is numeric.
     */
    private String lookupId;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getLookupId() {
        return lookupId;
    }

    public void setLookupId(String lookupId) {
        this.lookupId = lookupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void getLookup(String code, String firstValue) throws IOException {
    }

    /**
     * Exact strings the type field is expected to hold, such as "Text"; getType returns the raw
     * value without mapping it to these.
     */
    public static class Type {
        public final static String TEXT = "Text";
        public final static String NUMBER = "Number";
        public final static String LOOKUP = "Lookup";
        public final static String DATE = "Date";
        public final static String TOGGLE = "Toggle";
    }
}
