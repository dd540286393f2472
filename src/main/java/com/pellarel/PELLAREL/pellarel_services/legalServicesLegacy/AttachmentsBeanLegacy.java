/*
 * Realm-stored attachment record with an id, a name and a type, each a String that Gson fills from
 * attachmentId, attachmentName and attachmentType. The public setters and get...Value methods
 * never touch the fields directly. They call the interface accessors instead: q, m and n to write,
 * D, l and M to read. Whatever those accessors do is therefore what callers get.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.AttachmentsBeanLegacyRealmProxyInterface;

public class AttachmentsBeanLegacy extends RealmObject implements AttachmentsBeanLegacyRealmProxyInterface {
    @SerializedName("attachmentId")
    private String attachmentId;
    @SerializedName("attachmentName")
    private String attachmentName;
    @SerializedName("attachmentType")
    private String attachmentType;

    public void setAttachmentId(String attachmentId) {
        q(attachmentId);
    }

    public void setAttachmentName(String attachmentName) {
        m(attachmentName);
    }

    public void setAttachmentType(String attachmentType) {
        n(attachmentType);
    }

    /**
     * Returns null when the JSON had no attachmentId, because nothing here supplies a default.
     */
    public String getAttachmentIdValue()
    {
        return D();
    }
    public String getAttachmentNameValue()
    {
        return l();
    }

    public String getAttachmentTypeValue()
    {
        return M();
    }

    @Override
    public String D() {
        return attachmentId;
    }



    @Override
    public String M() {
        return attachmentType;
    }

    @Override
    public String l() {
        return attachmentName;
    }

    @Override
    public void m(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    @Override
    public void n(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    @Override
    public void q(String attachmentId) {
        this.attachmentId = attachmentId;
    }
}
