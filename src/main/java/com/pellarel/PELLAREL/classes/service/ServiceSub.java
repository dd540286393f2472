/*
 * Holds a sub-service's names and ids in two lists, plus a color where -1 means none.
 */
package com.pellarel.PELLAREL.classes.service;

import java.util.ArrayList;

public class ServiceSub {

    /**
     * Both lists start empty, so the add methods work without a setter call first.
     */
    ArrayList<String> subServiceList = new ArrayList<>();
    ArrayList<Integer> subServiceID = new ArrayList<>();

    private int colorId = -1;

    public ServiceSub(){

    }

    public ArrayList<String> getSubServiceList() {
        return subServiceList;
    }

    public void setSubServiceList(ArrayList<String> subServiceList) {
        this.subServiceList = subServiceList;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public ArrayList<Integer> getSubServiceID() {
        return subServiceID;
    }

    public void setSubServiceID(ArrayList<Integer> subServiceID) {
        this.subServiceID = subServiceID;
    }

    /**
     * Both add methods append and return this so calls can chain. The two lists grow
     * independently, and nothing keeps their sizes equal.
     */
    public ServiceSub addSubServiceList(String subService) {

        this.subServiceList.add(subService);
        return this;
    }

    public ServiceSub addSubServiceId(int subServiceId) {

        this.subServiceID.add(subServiceId);
        return this;
    }
}
