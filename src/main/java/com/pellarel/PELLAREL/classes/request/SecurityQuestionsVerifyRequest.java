/*
 * Bundles the answers to security questions with the questionToken they belong to, on top of
 * SystemIdRequest's fields. No field has @SerializedName, so any JSON key is the field name.
 */
package com.pellarel.PELLAREL.classes.request;

import com.pellarel.PELLAREL.network.SecurityAnser;

import java.util.List;

public class SecurityQuestionsVerifyRequest extends SystemIdRequest {
    // region Fields
    private List<SecurityAnser> answers;

    private String questionToken;
    // endregion Fields

    //region Getters
    public List<SecurityAnser> getAnswers()
    {
        return answers;
    }

    public String getQuestionToken()
    {
        return questionToken;
    }
    //endregion Getters

    //region Setters
    public void setAnswers(List<SecurityAnser> answers)
    {
        this.answers = answers;
    }

    public void setQuestionToken(String questionToken)
    {
        this.questionToken = questionToken;
    }
    //endregion Setters
}
