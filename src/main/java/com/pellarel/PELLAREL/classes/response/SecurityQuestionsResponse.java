/*
 * Holds security questions read from the JSON key questions and a token string. token carries no
 * @SerializedName, so Gson binds it by its field name under its default naming.
 */
package com.pellarel.PELLAREL.classes.response;

import com.pellarel.PELLAREL.classes.SecurityQuestion;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityQuestionsResponse {
    @SerializedName("questions")
    private List<SecurityQuestion> questions;

    private String token;

    public List<SecurityQuestion> getQuestions() {
        return questions;
    }
    public String getToken() {
        return token;
    }

    public void setQuestions(List<SecurityQuestion> questions) {
        this.questions = questions;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
