/*
 * Pairs a code with an answer string; the getAnswers and setAnswers accessors use a plural name
 * but hold the single field answer.
 */
package com.pellarel.PELLAREL.network;

public class SecurityAnser {

    private String answer;
    private String code;

    public String getAnswers() {
        return answer;
    }

    public String getCode() {
        return code;
    }

    public void setAnswers(String answers) {
        this.answer = answers;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
