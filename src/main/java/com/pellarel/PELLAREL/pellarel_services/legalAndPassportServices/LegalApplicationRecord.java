/*
 * Realm model for one stored legal application entry: an int status plus name, id, number, date
 * and type strings, each read and written through getters and setters.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import io.realm.RealmObject;

public class LegalApplicationRecord extends RealmObject {

    private int status;
    private String name;
    private String id;
    private String number;
    private String date;
    private String type;


    /**
     * Realm builds stored objects through this public no-argument constructor.
     */
    public LegalApplicationRecord() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This is the only setter for status.
     */
    public void setStatus2(int status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }
}
