/*
 * Gson-mapped holder for an address made of four text parts: area, city, emirate and PO box. Gson
 * fills it through the no-argument constructor and the SerializedName keys, while code can build
 * one directly with the four-argument constructor.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.annotations.SerializedName;

public class AddressInsideUAE {

    @SerializedName("Area")
    private String Area;
    @SerializedName("City")
    private String City;
    @SerializedName("Emirate")
    private String Emirate;
    @SerializedName("POBox")
    private String POBox;

    public AddressInsideUAE() {
    }

    public String getArea() {
        return Area;
    }

    public String getCity() {
        return City;
    }

    public String getEmirate() {
        return Emirate;
    }

    public String getPOBox() {
        return POBox;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setEmirate(String emirate) {
        Emirate = emirate;
    }

    public void setPOBox(String POBox) {
        this.POBox = POBox;
    }

    /**
     * Arguments come emirate first and PO box last, which is not the order in which the fields are
     * declared, so callers must follow this parameter order.
     */
    public AddressInsideUAE(String emirate, String city, String area, String poBox) {
        Emirate = emirate;
        City = city;
        Area = area;
        POBox = poBox;
    }


}
