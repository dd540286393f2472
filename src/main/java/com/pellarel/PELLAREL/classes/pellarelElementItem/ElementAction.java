/*
 * Holds one action entry for an element: an action code, a service id, a status flag and an error
 * code, read from JSON under the Gson field names and stored as a Realm object. The two static
 * builders turn a list of entries into maps keyed by the view ids that HandledAction returns for
 * each code. Entries whose code maps to -1 are left out of those maps. All field reads and writes
 * go through the realmGet$/realmSet$ accessors. The Parcel constructor must read the fields in the
 * same order that writeToParcel writes them.
 */
package com.pellarel.PELLAREL.classes.pellarelElementItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ElementActionRealmProxyInterface;

import java.util.HashMap;
import java.util.List;

public class ElementAction extends RealmObject implements Parcelable, ElementActionRealmProxyInterface {


    @SerializedName("action")
    String action;

    @SerializedName("serviceId")
    String serviceId;

    @SerializedName("status")
    boolean status;

    @SerializedName("errorCode")
    String errorCode;

    /**
     * When the instance is a Realm proxy, its object context is injected before any accessor runs.
     */
    public ElementAction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a map from button view id to entry, using HandledAction.getBtnId. A null or empty
     * list returns a new empty map. If two entries share a code, the later one replaces the
     * earlier under the same key. getBtnId has no View case, so View entries are dropped and an
     * error is logged. A null action code throws NullPointerException from the string switch.
     */
    public static HashMap<Integer, ElementAction> getBtnsMap(List<ElementAction> actionList) {
        if (actionList == null || actionList.isEmpty()) return new HashMap<>();
        HashMap<Integer, ElementAction> map = new HashMap<>();
        for (ElementAction elementAction : actionList) {
            // getBtnId is called here and again for the key, so an unknown code is logged once and
            // then skipped.
            if (HandledAction.getBtnId(elementAction.realmGet$action()) != -1)
                map.put(HandledAction.getBtnId(elementAction.realmGet$action()), elementAction);
        }
        return map;
    }

    /**
     * Works the same way as getBtnsMap but keys by swipe view id. getSwipeBtnId also covers View,
     * so View entries are kept here.
     */
    public static HashMap<Integer, ElementAction> getSwipeBtnsMap(List<ElementAction> actionList) {
        if (actionList == null || actionList.isEmpty()) return new HashMap<>();
        HashMap<Integer, ElementAction> map = new HashMap<>();
        for (ElementAction elementAction : actionList) {
            if (HandledAction.getSwipeBtnId(elementAction.realmGet$action()) != -1)
                map.put(HandledAction.getSwipeBtnId(elementAction.realmGet$action()), elementAction);
        }
        return map;
    }

    public String getAction() {
        return realmGet$action();
    }

    public String getServiceId() {
        return realmGet$serviceId();
    }

    /**
     * HandledAction.validateElementAction treats false as "not allowed" and shows the error text
     * for errorCode.
     */
    public boolean isStatus() {
        return realmGet$status();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$action());
        dest.writeString(realmGet$serviceId());
        // The boolean travels as one byte, 1 or 0, and the Parcel constructor reads any non-zero
        // byte as true.
        dest.writeByte((byte) (realmGet$status() ? 1 : 0));
        dest.writeString(realmGet$errorCode());
    }

    /**
     * Must read action, serviceId, status and errorCode in exactly the order writeToParcel writes
     * them. A mismatch would shift every later value.
     */
    protected ElementAction(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$action(in.readString());
        realmSet$serviceId(in.readString());
        realmSet$status(in.readByte() != 0);
        realmSet$errorCode(in.readString());
    }

    /**
     * Lets Android rebuild an ElementAction from a Parcel through the protected constructor.
     */
    public static final Creator<ElementAction> CREATOR = new Creator<ElementAction>() {
        @Override
        public ElementAction createFromParcel(Parcel in) {
            return new ElementAction(in);
        }

        @Override
        public ElementAction[] newArray(int size) {
            return new ElementAction[size];
        }
    };

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public String realmGet$errorCode() {
        return errorCode;
    }

    @Override
    public String realmGet$serviceId() {
        return serviceId;
    }

    @Override
    public boolean realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$errorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void realmSet$serviceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void realmSet$status(boolean status) {
        this.status = status;
    }
}
