/*
 * Root of a legal-advice search result: Retrofit returns it from the search call, and
 * LegalSearchFragment copies it into Realm. It links one LegalRequest with three RealmLists
 * holding attachments, officer advices and officer requests, all mapped by Gson from their JSON
 * keys. The public getters forward to the accessors C, P, W and y. The overloaded a(...) methods
 * set either the request or the attachment list, depending on the argument type.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.LegalAdviceRealmProxyInterface;

import java.util.List;

public class LegalAdvice extends RealmObject implements LegalAdviceRealmProxyInterface {
    @SerializedName("attachments")
    private RealmList<AttachmentsBeanLegacy> attachments;
    @SerializedName("legalRequest")
    private LegalRequest legalRequest;
    @SerializedName("officerAdvices")
    private RealmList<Advice> officerAdvices;
    @SerializedName("officerRequests")
    private RealmList<OfficerRequestsBeanLegacy> officerRequests;

    public List<AttachmentsBeanLegacy> getAttachmentList()
    {
        return C();
    }


    public LegalRequest getLegalRequestValue()
    {
        return P();
    }

    public List<Advice> getOfficerAdviceList()
    {
        return W();
    }


    /**
     * Unlike the other two list getters, this one keeps the RealmList type rather than widening it
     * to List.
     */
    public RealmList<OfficerRequestsBeanLegacy> getOfficerRequestList()
    {
        return y();
    }



    @Override
    public RealmList<AttachmentsBeanLegacy> C() {
        return attachments;
    }

    @Override
    public LegalRequest P() {
        return legalRequest;
    }

    @Override
    public RealmList<Advice> W() {
        return officerAdvices;
    }

    @Override
    public void a(LegalRequest object) {
        this.legalRequest = object;
    }

    @Override
    public void a(RealmList<AttachmentsBeanLegacy> list) {
        this.attachments = list;
    }

    @Override
    public void b(RealmList<OfficerRequestsBeanLegacy> list) {
        this.officerRequests = list;
    }

    @Override
    public void c(RealmList<Advice> list) {
        this.officerAdvices = list;
    }

    @Override
    public RealmList<OfficerRequestsBeanLegacy> y() {
        return officerRequests;
    }
}
