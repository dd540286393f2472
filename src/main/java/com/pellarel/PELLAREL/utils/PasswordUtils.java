/*
 * Scores password strength from the mix of letter case, digits, symbols and length, and can show
 * the result on a form field. Every entry point reduces its input to a string and hands it to
 * passwordRanking, which returns a score from -2 to 5. Blank input returns -1 without ranking. The
 * overload that takes a View also maps the score to a message, text style and tint, and applies
 * them to that view. Unlike the other two entry points, the String overload ranks the text
 * untrimmed.
 */
package com.pellarel.PELLAREL.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.customViews.PasswordTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordUtils {

    /**
     * Score cut-offs for callers; the method that updates the view compares against the literal
     * values 4 and 5 rather than these fields.
     */
    public final static int RANK_STRONG = 5;
    public final static int RANK_GOOD = 5;
    public final static int RANK_WEAK = 4;


    public static boolean isEmpty(String s) {
        if (s == null || s.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts characters for which Character.isDigit is true, which includes non-ASCII Unicode
     * digits; null or empty gives 0.
     */
    public static int getNumberDigits(String pw) {
        if (isEmpty(pw)) return 0;
        int count = 0;
        int len = pw.length();
        for (int i = 0; i < len; i++) {
            if (Character.isDigit(pw.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts every character that is neither a letter nor a digit, so spaces and punctuation both
     * count; null or empty gives 0.
     */
    public static int getSymbols(String pw) {
        if (isEmpty(pw)) return 0;
        int count = 0;
        int len = pw.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isLetterOrDigit(pw.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Scoring: -2 unless both cases are present, otherwise +1; +1 for digits; +1 for symbols; +2
     * for length 8 or more. For example, "Abc12345" gives 1+1+0+2 = 4, "Abc1!xyz" gives 5, and
     * "abc" gives -2.
     */
    public static int passwordRanking(String pw) throws IllegalArgumentException {
        if (pw == null) {
            throw new IllegalArgumentException();
        }

        int rank = 0;

        // Lowercasing changes the string only if it holds an uppercase letter, and uppercasing
        // changes it only if it holds a lowercase letter, so together these test for both cases.
        boolean alphaLower = !pw.equals(pw.toLowerCase());
        boolean alphaUpper = !pw.equals(pw.toUpperCase());

        if (alphaLower && alphaUpper) {
            rank += 1;
        } else {
            rank -= 2;
        }
        int digits = getNumberDigits(pw);
        // A password made only of digits earns nothing here, and it has already lost 2 points for
        // lacking letters.
        if (digits > 0 && digits != pw.length()) {
            rank += 1;
        }
        int symbols = getSymbols(pw);

        if (symbols > 0 && symbols != pw.length()) {
            rank += 1;
        }

        if (pw.length() >= 8) {
            rank += 2;
        }

        return rank;
    }

    /*
    * Ranks the password by its mix of upper and lower case letters, digits, symbols
    * and a minimum length of 8 characters. Returns -1 for a blank password.
    * */
    public static int passwordStrengthChecker(String pObjectToEncrypt) {
        // A non-blank value is ranked untrimmed, so leading or trailing spaces count as symbols
        // and add to the length.
        if (pObjectToEncrypt != null && !pObjectToEncrypt.trim().isEmpty()) {
            return passwordRanking(pObjectToEncrypt);
        } else {
            return -1;
        }
    }


    /**
     * The instanceof checks run in order and a later match overwrites objStr, so an EditText,
     * which is also a TextView, is read by its own branch. Any other type, or null, leaves objStr
     * empty and returns -1.
     */
    public static int passwordStrengthChecker(Object pObjectToEncrypt) {
        String objStr = "";

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof TextView) {
            objStr = ((TextView) pObjectToEncrypt).getText().toString().trim();
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof EditText) {
            objStr = ((EditText) pObjectToEncrypt).getText().toString().trim();
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof TextInputEditText) {
            objStr = ((TextInputEditText) pObjectToEncrypt).getText().toString().trim();
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof PasswordTextInputLayout) {
            objStr = ((PasswordTextInputLayout) pObjectToEncrypt).getEditText().getText().toString().trim();
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof String) {
            objStr = pObjectToEncrypt.toString().trim();
        }

        if (!objStr.isEmpty()) {
            return passwordRanking(objStr);
        } else {
            return -1;
        }

    }


    /**
     * Ranks the trimmed text like the single-argument overload, then labels pView as weak or
     * strong. Before the label is set, the TextView branch appends the text and the EditText and
     * TextInputEditText branches replace it, so each subclass ends up holding its text once.
     */
    public static int passwordStrengthChecker(Object pObjectToEncrypt, View pView) {
        StringBuilder objStr = new StringBuilder();

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof TextView) {
            objStr.append(((TextView) pObjectToEncrypt).getText().toString().trim());
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof EditText) {
            objStr.replace(0, objStr.length(), ((EditText) pObjectToEncrypt).getText().toString().trim());
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof TextInputEditText) {
            objStr.replace(0, objStr.length(), ((TextInputEditText) pObjectToEncrypt).getText().toString().trim());
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof PasswordTextInputLayout) {
            objStr.append(((PasswordTextInputLayout) pObjectToEncrypt).getEditText().getText().toString().trim());
        }

        if (pObjectToEncrypt != null && pObjectToEncrypt instanceof String) {
            objStr.append(pObjectToEncrypt.toString().trim());
        }
        int strength;
        if (!objStr.toString().isEmpty()) {
            strength = passwordRanking(objStr.toString());
            int textAppearance = -1;
            int messageRes = -1;
            int colorId = -1;
            // A score of exactly 4 matches neither branch and leaves the -1 markers in place, so
            // the view is not changed at all.
            if (strength < 4) { //WEAK
                textAppearance = R.style.AppTheme_TextErrorAppearance;
                messageRes = R.string.reg_step4_password_weak;
                colorId = R.color.warning_color;
            } else if (strength >= 5) { //STRONG
                textAppearance = R.style.AppTheme_PasswordStrongAppearance;
                messageRes = R.string.reg_step4_password_strong;
                colorId = R.color.colorCardHeader;
            }

            if (textAppearance != -1 && messageRes != -1) {
                if (pView != null && pView instanceof TextView) {
                    TextView txt = (TextView) pView;
                    txt.setText(messageRes);
                    TextViewCompat.setTextAppearance(txt, textAppearance);
                }

                // Besides the error text and style, the edit text's background is tinted with
                // colorId using SRC_ATOP, so the underline shows the strength colour.
                if (pView != null && pView instanceof TextInputLayout) {
                    TextInputLayout til = (TextInputLayout) pView;
                    Context context = til.getContext();
                    til.setErrorEnabled(true);
                    til.setError(context.getString(messageRes));
                    til.setErrorTextAppearance(textAppearance);
                    til.getEditText().getBackground().setColorFilter(ResourcesCompat.getColor(context.getResources(), colorId, null), PorterDuff.Mode.SRC_ATOP);
                }
                // If pView matches more than one of these instanceof checks, every matching block
                // runs on it in turn.
                if (pView != null && pView instanceof PasswordTextInputLayout) {
                    PasswordTextInputLayout ptil = (PasswordTextInputLayout) pView;
                    Context context = ptil.getContext();
                    ptil.setLegend(true);
                    ptil.setErrorEnabled(true);
                    ptil.setError(context.getString(messageRes));
                    ptil.setErrorTextAppearance(textAppearance);
                    ptil.getEditText().getBackground().setColorFilter(ResourcesCompat.getColor(context.getResources(), colorId, null), PorterDuff.Mode.SRC_ATOP);
                }
            }

        } else {
            strength = -1;
        }

        objStr.replace(0, objStr.length(), "");
        objStr.setLength(0);
        return strength;
    }

}
