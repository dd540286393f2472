/*
 * Realm-stored report entry parsed by Gson, where applicationId becomes id, plus helpers that turn
 * a MIME type into a file extension and build a download file name from the payment date.
 * Accessors route through realmGet$ and realmSet$ like the other Realm models, so a proxy subclass
 * can redirect storage. getFileName depends on getExtention, and both depend on the constants in
 * the nested MimeType class.
 */
package com.pellarel.PELLAREL.classes.reports;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;
import android.util.Log;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ReportsRealmProxyInterface;

public class Reports extends RealmObject implements ReportsRealmProxyInterface {

    public static final String KEY_REPORT_NUMBER = "key_report_number";
    public static final String KEY_ID = "id";

    private static final String TAG = "Reports";

    @SerializedName("applicationId")
    private String id;

    @SerializedName("name")
    private Name name;

    @SerializedName("paymentDate")
    private String paymentDate;

    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("serviceResourceKey")
    private String serviceResourceKey;

    /**
     * Injects the Realm object context only when this instance is a proxy; a plain instance skips
     * the branch.
     */
    public Reports() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static String getExtention(String mimeType) {
        // Switching on a String means a null mimeType throws NullPointerException instead of
        // reaching the default branch.
        switch (mimeType) {
            case MimeType.PDF:
                return "pdf";
            case MimeType.EXCEL:
                return "xls";
            // MimeType.EXCEL_X and any other type land here: the warning is logged and null is
            // returned.
            default:
                Log.w(TAG, "the extension of a mime type: " + mimeType + " is not configured");
                return null;
        }
    }

    public String getFileName(String mimeType) {
        // For example, paymentDate "X" with MimeType.PDF gives "Report_X.pdf". Because string
        // concatenation turns null into "null", an unmapped type gives "Report_X.null" and a
        // missing payment date gives "Report_null.pdf".
        return "Report_" + getPaymentDate() + "." + getExtention(mimeType);
    }

    public String getId() {
        return realmGet$id();
    }

    public Name getName() {
        return realmGet$name();
    }

    public String getPaymentDate() {
        return realmGet$paymentDate();
    }

    public String getServiceId() {
        return realmGet$serviceId();
    }

    public String getServiceResourceKey() {
        return realmGet$serviceResourceKey();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPaymentDate(String paymentDate) {
        realmSet$paymentDate(paymentDate);
    }

    public void setServiceId(String serviceId) {
        realmSet$serviceId(serviceId);
    }

    public void setServiceResourceKey(String serviceResourceKey) {
        realmSet$serviceResourceKey(serviceResourceKey);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Name realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$paymentDate() {
        return paymentDate;
    }

    @Override
    public String realmGet$serviceId() {
        return serviceId;
    }

    @Override
    public String realmGet$serviceResourceKey() {
        return serviceResourceKey;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Name name) {
        this.name = name;
    }

    @Override
    public void realmSet$paymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    @Override
    public void realmSet$serviceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void realmSet$serviceResourceKey(String serviceResourceKey) {
        this.serviceResourceKey = serviceResourceKey;
    }

    /**
     * These strings can serve as case labels in getExtention because they are compile-time
     * constants. EXCEL_X has no case there.
     */
    public class MimeType {
        public static final  String PDF = "application/pdf";
        public static final  String EXCEL = "application/vnd.ms-excel";
        public static final  String EXCEL_X = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    }
}
