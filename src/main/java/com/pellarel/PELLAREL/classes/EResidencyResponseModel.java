/*
 * Holds a generated e-residency document as Base64 text; callers must decode base64String to get
 * the file bytes.
 */
package com.pellarel.PELLAREL.classes;

/**
 * A generated e-residency document: the file as Base64 text.
 */
public class EResidencyResponseModel {

    private String base64String;

    public String getBase64String() {
        return base64String;
    }

    public void setBase64String(String base64String) {
        this.base64String = base64String;
    }
}
