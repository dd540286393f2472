package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.LocaleElement;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.LookupItem;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.SimpleElement;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.dependents.ApplicationActions;
import com.pellarel.PELLAREL.classes.dependents.Dependents;
import com.pellarel.PELLAREL.classes.dependents.DependentsDashboardStatus;
import com.pellarel.PELLAREL.classes.establishments.EstablishmentDependents;
import com.pellarel.PELLAREL.classes.establishments.UserStatus;
import com.pellarel.PELLAREL.classes.gcc.GCCApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.legalAdviceNew.NationalityBean;
import com.pellarel.PELLAREL.classes.lookups.Area;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;
import com.pellarel.PELLAREL.classes.lookups.City;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup;
import com.pellarel.PELLAREL.classes.lookups.Emirates;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.classes.lookups.PassportType;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryEntryPermitStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryResidenceStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.mediaModels.PellarelFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.InstaImages;
import com.pellarel.PELLAREL.classes.mediaModels.InstaLikes;
import com.pellarel.PELLAREL.classes.mediaModels.InstaProfileData;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.InstagramItems;
import com.pellarel.PELLAREL.classes.mediaModels.InstragramEntities;
import com.pellarel.PELLAREL.classes.mediaModels.Snippet;
import com.pellarel.PELLAREL.classes.mediaModels.Thumbnail;
import com.pellarel.PELLAREL.classes.mediaModels.Thumbnails;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;
import com.pellarel.PELLAREL.classes.mediaModels.TwitterEntities;
import com.pellarel.PELLAREL.classes.mediaModels.TwitterUser;
import com.pellarel.PELLAREL.classes.mediaModels.VideoId;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeChannelStatistics;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeItems;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatistics;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeStatisticsItem;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.reports.Reports;
import com.pellarel.PELLAREL.classes.userGuide.Contents;
import com.pellarel.PELLAREL.classes.userGuide.Entry;
import com.pellarel.PELLAREL.classes.userGuide.EntryMain;
import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.Feed;
import com.pellarel.PELLAREL.classes.userGuide.Properties;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesMain;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;
import com.pellarel.PELLAREL.classes.userGuide.UsersGuide;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalApplicationRecord;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Advice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceStatus;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceType;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicantType;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicationTypeBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentCache;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentsBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalAdvice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalRequest;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Nationality;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerAdvice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerRequestsBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.ActionModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes every persistence operation for the listed model classes to the class paired with each
 * one. The same 82 model classes must appear in MODEL_CLASSES, in the schema map, and in every
 * if/else chain of this class. A class left out of any one chain reaches that chain's final else
 * and gets the missing-class exception, while the other operations keep working for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned once in the static initializer and never reassigned. getModelClasses returns this
     * set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // This is a HashSet, so the order of these add calls has no effect on iteration order, and
        // adding a class twice leaves a single entry. The calls follow the same order as the
        // dispatch chains below, which makes a missing entry easier to spot.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Every class added here needs a branch in nine places below: the schema map, newInstance,
        // createColumnInfo, the name lookup, copyOrUpdate, the single-object write, both chains of
        // the collection write, and createDetachedCopy. It must use the same paired class in all
        // of them.
        modelClasses.add(ApplicationActions.class);
        modelClasses.add(TwitterEntities.class);
        modelClasses.add(AttachmentsBeanLegacy.class);
        modelClasses.add(VisaKindLookUp.class);
        modelClasses.add(SimpleElement.class);
        modelClasses.add(ElementAction.class);
        modelClasses.add(YoutubeChannelStatistics.class);
        modelClasses.add(PassportType.class);
        modelClasses.add(PellarelFeeds.class);
        modelClasses.add(VisaInquiryStatusLookUp.class);
        modelClasses.add(LookupItem.class);
        modelClasses.add(Entry.class);
        modelClasses.add(Thumbnail.class);
        modelClasses.add(AdviceStatus.class);
        modelClasses.add(City.class);
        modelClasses.add(GCCApplication.class);
        modelClasses.add(InstragramEntities.class);
        modelClasses.add(Emirates.class);
        modelClasses.add(VisaInquiryResidenceStatusLookUp.class);
        modelClasses.add(YoutubeItems.class);
        modelClasses.add(LocaleElement.class);
        modelClasses.add(RequestApplication.class);
        modelClasses.add(TwitterUser.class);
        modelClasses.add(OfficerAdvice.class);
        modelClasses.add(VisaTypeLookup.class);
        modelClasses.add(UsersGuide.class);
        modelClasses.add(Reports.class);
        modelClasses.add(FavoriteItem.class);
        modelClasses.add(EntrySub.class);
        modelClasses.add(Area.class);
        modelClasses.add(Nationality.class);
        modelClasses.add(Feed.class);
        modelClasses.add(VisaInquiryEntryPermitStatusLookUp.class);
        modelClasses.add(PropertiesMain.class);
        modelClasses.add(EntryMain.class);
        modelClasses.add(PellarelAllServices.class);
        modelClasses.add(EstablishmentDependents.class);
        modelClasses.add(Properties.class);
        modelClasses.add(InstaLikes.class);
        modelClasses.add(InstagramFeeds.class);
        modelClasses.add(RefundApplication.class);
        modelClasses.add(Dependents.class);
        modelClasses.add(Snippet.class);
        modelClasses.add(CountryLookup.class);
        modelClasses.add(AttachmentCache.class);
        modelClasses.add(LocaleMessage.class);
        modelClasses.add(VideoId.class);
        modelClasses.add(Tweets.class);
        modelClasses.add(YoutubeStatisticsItem.class);
        modelClasses.add(OfficerRequestsBeanLegacy.class);
        modelClasses.add(Thumbnails.class);
        modelClasses.add(LegalAdvice.class);
        modelClasses.add(VisaStatusLookup.class);
        modelClasses.add(ApplicantType.class);
        modelClasses.add(PellarelService.class);
        modelClasses.add(InstaProfileData.class);
        modelClasses.add(InstaImages.class);
        modelClasses.add(IssuedVisa.class);
        modelClasses.add(UserProfileResponseModel.class);
        modelClasses.add(ApplicationTypeBeanLegacy.class);
        modelClasses.add(UserStatus.class);
        modelClasses.add(YoutubeStatistics.class);
        modelClasses.add(AdviceType.class);
        modelClasses.add(Name.class);
        modelClasses.add(DocumentRemarkLookup.class);
        modelClasses.add(RelationshipLookup.class);
        modelClasses.add(NationalityBean.class);
        modelClasses.add(DependentsDashboardStatus.class);
        modelClasses.add(InstagramItems.class);
        modelClasses.add(BranchInfo.class);
        modelClasses.add(Country.class);
        modelClasses.add(PropertiesSub.class);
        modelClasses.add(ReportType.class);
        modelClasses.add(ActionModel.class);
        modelClasses.add(LegalApplicationRecord.class);
        modelClasses.add(Advice.class);
        modelClasses.add(BankLookUp.class);
        modelClasses.add(LegalRequest.class);
        modelClasses.add(ApplicationStatus.class);
        modelClasses.add(Gender.class);
        modelClasses.add(Contents.class);
        modelClasses.add(YoutubeFeed.class);
        // Wrapped with Collections.unmodifiableSet, so callers of getModelClasses cannot add or
        // remove classes. Any attempt throws UnsupportedOperationException, and the set stays in
        // step with the chains below.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, keyed by the same model classes as MODEL_CLASSES, holding
     * the schema info each paired class returns. Nothing is cached, so each call repeats all 82
     * static calls, and a caller that changes the map does not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Keep exactly one put per model class so the map ends with 82 entries, matching
        // MODEL_CLASSES.size(). HashMap.put replaces an existing key without error, so a
        // duplicated key would silently drop the earlier value.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(ApplicationActions.class, i.getExpectedObjectSchemaInfo());
        infoMap.put(TwitterEntities.class, c5.getExpectedObjectSchemaInfo());
        // Most entries call Z, but this one and eight others call a differently named method:
        // AdviceStatus, OfficerAdvice, AttachmentCache, OfficerRequestsBeanLegacy, LegalAdvice,
        // LegalApplicationRecord, Advice and LegalRequest. The names follow no single pattern, so
        // use exactly the method written for each class.
        infoMap.put(AttachmentsBeanLegacy.class, s.c0());
        infoMap.put(VisaKindLookUp.class, VisaKindLookUpRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SimpleElement.class, r4.Z());
        infoMap.put(ElementAction.class, q0.Z());
        infoMap.put(YoutubeChannelStatistics.class, a6.getExpectedObjectSchemaInfo());
        infoMap.put(PassportType.class, j3.Z());
        infoMap.put(PellarelFeeds.class, k1.Z());
        infoMap.put(VisaInquiryStatusLookUp.class, s5.Z());
        infoMap.put(LookupItem.class, q2.Z());
        infoMap.put(Entry.class, w0.Z());
        infoMap.put(Thumbnail.class, w4.Z());
        // AdviceStatus uses a0 here and b0 in the name lookup, not the Z and a0 pair most classes
        // use.
        infoMap.put(AdviceStatus.class, c_2.a0());
        infoMap.put(City.class, a0.Z());
        infoMap.put(GCCApplication.class, GCCApplicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstragramEntities.class, c2.Z());
        infoMap.put(Emirates.class, s0.Z());
        infoMap.put(VisaInquiryResidenceStatusLookUp.class, q5.Z());
        infoMap.put(YoutubeItems.class, e6.Z());
        infoMap.put(LocaleElement.class, m2.Z());
        infoMap.put(RequestApplication.class, o4.Z());
        infoMap.put(TwitterUser.class, e5.Z());
        // OfficerAdvice uses b0 here and c0 in the name lookup.
        infoMap.put(OfficerAdvice.class, a3.b0());
        infoMap.put(VisaTypeLookup.class, y5.getExpectedObjectSchemaInfo());
        infoMap.put(UsersGuide.class, k5.Z());
        infoMap.put(Reports.class, ReportsRealmProxy.getExpectedSchemaInfo());
        infoMap.put(FavoriteItem.class, c1.Z());
        infoMap.put(EntrySub.class, y0.Z());
        infoMap.put(Area.class, o.Z());
        infoMap.put(Nationality.class, v2.Z());
        infoMap.put(Feed.class, e1.Z());
        infoMap.put(VisaInquiryEntryPermitStatusLookUp.class, VisaInquiryEntryPermitStatusLookUpProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PropertiesMain.class, PropertiesMainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EntryMain.class, u0.Z());
        infoMap.put(PellarelAllServices.class, i1.Z());
        infoMap.put(EstablishmentDependents.class, EstablishmentDependentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Properties.class, PropertiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstaLikes.class, u1.Z());
        infoMap.put(InstagramFeeds.class, y1.Z());
        infoMap.put(RefundApplication.class, g4.Z());
        infoMap.put(Dependents.class, k0.getExpectedObjectSchemaInfo());
        infoMap.put(Snippet.class, t4.Z());
        infoMap.put(CountryLookup.class, e0.getExpectedObjectSchemaInfo());
        // AttachmentCache uses c0 here and d0 in the name lookup, like AttachmentsBeanLegacy.
        infoMap.put(AttachmentCache.class, i2.c0());
        infoMap.put(LocaleMessage.class, o2.getSchemaInfo());
        infoMap.put(VideoId.class, m5.Z());
        infoMap.put(Tweets.class, a5.Z());
        infoMap.put(YoutubeStatisticsItem.class, g6.Z());
        // OfficerRequestsBeanLegacy uses h0 here and i0 in the name lookup.
        infoMap.put(OfficerRequestsBeanLegacy.class, OfficerRequestsBeanLegacyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Thumbnails.class, y4.getSchemaInfo());
        // LegalAdvice uses d0 here and e0 in the name lookup.
        infoMap.put(LegalAdvice.class, LegalAdviceSearchLegacyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisaStatusLookup.class, w5.getExpectedObjectSchemaInfo());
        infoMap.put(ApplicantType.class, g.Z());
        infoMap.put(PellarelService.class, m1.getExpectedObjectSchemaInfo());
        infoMap.put(InstaProfileData.class, w1.Z());
        infoMap.put(InstaImages.class, s1.getExpectedObjectSchemaInfo());
        infoMap.put(IssuedVisa.class, IssuedVisaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserProfileResponseModel.class, g5.Z());
        infoMap.put(ApplicationTypeBeanLegacy.class, m.getSchemaInfo());
        infoMap.put(UserStatus.class, i5.Z());
        infoMap.put(YoutubeStatistics.class, i6.Z());
        infoMap.put(AdviceType.class, e_2.getExpectedObjectSchemaInfo());
        infoMap.put(Name.class, t2.Z());
        infoMap.put(DocumentRemarkLookup.class, m0.Z());
        infoMap.put(RelationshipLookup.class, i4.Z());
        infoMap.put(NationalityBean.class, x2.Z());
        infoMap.put(DependentsDashboardStatus.class, i0.Z());
        infoMap.put(InstagramItems.class, a2.Z());
        infoMap.put(BranchInfo.class, x.Z());
        infoMap.put(Country.class, g0.Z());
        infoMap.put(PropertiesSub.class, p3.getExpectedObjectSchemaInfo());
        infoMap.put(ReportType.class, k4.getExpectedObjectSchemaInfo());
        infoMap.put(ActionModel.class, a_2.getExpectedObjectSchemaInfo());
        // LegalApplicationRecord uses c0 here and d0 in the name lookup.
        infoMap.put(LegalApplicationRecord.class, q.c0());
        // Advice uses e0 here and f0 in the name lookup.
        infoMap.put(Advice.class, c3.e0());
        infoMap.put(BankLookUp.class, BankLookUpRealmProxy.getExpectedObjectSchemaInfo());
        // LegalRequest uses e0 here and f0 in the name lookup, the same names as Advice.
        infoMap.put(LegalRequest.class, LegalRequestBeanLegacyRealmProxy.getSchemaInfo());
        infoMap.put(ApplicationStatus.class, k.Z());
        infoMap.put(Gender.class, GenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Contents.class, c0.getExpectedObjectSchema());
        infoMap.put(YoutubeFeed.class, c6.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Creates an instance of the class paired with clazz while the shared object context holds the
     * supplied realm, row, column info, default-value flag and excluded field names. The flag and
     * the field list are not read here; they reach the new object only through the context.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the values are
        // removed from the same object they were placed in.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any constructor below runs, so
            // each no-argument constructor is called with the context already holding this realm,
            // row and column info. baseRealm is typed Object and cast to BaseRealm here, so
            // anything else throws ClassCastException inside the try, and the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs after the context is set. If it throws, the finally block still clears the
            // context.
            checkClass(clazz);

            // Class.equals compares class identity, so a subclass of a model class never matches a
            // branch and falls through to the final else. The chain is searched top to bottom.
            // YoutubeFeed, the last of 82 branches, costs 82 comparisons, and an unlisted class
            // costs the same 82 before the exception is thrown.
            if (clazz.equals(ApplicationActions.class)) {
                // clazz.cast checks the new object against clazz at run time. If a model class
                // were paired with a class not assignable to it, this would fail with
                // ClassCastException rather than return an object of the wrong type.
                return clazz.cast(new i());
            } else if (clazz.equals(TwitterEntities.class)) {
                return clazz.cast(new c5());
            } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
                return clazz.cast(new s());
            } else if (clazz.equals(VisaKindLookUp.class)) {
                return clazz.cast(new VisaKindLookUpRealmProxy());
            } else if (clazz.equals(SimpleElement.class)) {
                return clazz.cast(new r4());
            } else if (clazz.equals(ElementAction.class)) {
                return clazz.cast(new q0());
            } else if (clazz.equals(YoutubeChannelStatistics.class)) {
                return clazz.cast(new a6());
            } else if (clazz.equals(PassportType.class)) {
                return clazz.cast(new j3());
            } else if (clazz.equals(PellarelFeeds.class)) {
                return clazz.cast(new k1());
            } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
                return clazz.cast(new s5());
            } else if (clazz.equals(LookupItem.class)) {
                return clazz.cast(new q2());
            } else if (clazz.equals(Entry.class)) {
                return clazz.cast(new w0());
            } else if (clazz.equals(Thumbnail.class)) {
                return clazz.cast(new w4());
            } else if (clazz.equals(AdviceStatus.class)) {
                return clazz.cast(new c_2());
            } else if (clazz.equals(City.class)) {
                return clazz.cast(new a0());
            } else if (clazz.equals(GCCApplication.class)) {
                return clazz.cast(new GCCApplicationRealmProxy());
            } else if (clazz.equals(InstragramEntities.class)) {
                return clazz.cast(new c2());
            } else if (clazz.equals(Emirates.class)) {
                return clazz.cast(new s0());
            } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
                return clazz.cast(new q5());
            } else if (clazz.equals(YoutubeItems.class)) {
                return clazz.cast(new e6());
            } else if (clazz.equals(LocaleElement.class)) {
                return clazz.cast(new m2());
            } else if (clazz.equals(RequestApplication.class)) {
                return clazz.cast(new o4());
            } else if (clazz.equals(TwitterUser.class)) {
                return clazz.cast(new e5());
            } else if (clazz.equals(OfficerAdvice.class)) {
                return clazz.cast(new a3());
            } else if (clazz.equals(VisaTypeLookup.class)) {
                return clazz.cast(new y5());
            } else if (clazz.equals(UsersGuide.class)) {
                return clazz.cast(new k5());
            } else if (clazz.equals(Reports.class)) {
                return clazz.cast(new ReportsRealmProxy());
            } else if (clazz.equals(FavoriteItem.class)) {
                return clazz.cast(new c1());
            } else if (clazz.equals(EntrySub.class)) {
                return clazz.cast(new y0());
            } else if (clazz.equals(Area.class)) {
                return clazz.cast(new o());
            } else if (clazz.equals(Nationality.class)) {
                return clazz.cast(new v2());
            } else if (clazz.equals(Feed.class)) {
                return clazz.cast(new e1());
            } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
                return clazz.cast(new VisaInquiryEntryPermitStatusLookUpProxy());
            } else if (clazz.equals(PropertiesMain.class)) {
                return clazz.cast(new PropertiesMainRealmProxy());
            } else if (clazz.equals(EntryMain.class)) {
                return clazz.cast(new u0());
            } else if (clazz.equals(PellarelAllServices.class)) {
                return clazz.cast(new i1());
            } else if (clazz.equals(EstablishmentDependents.class)) {
                return clazz.cast(new EstablishmentDependentsRealmProxy());
            } else if (clazz.equals(Properties.class)) {
                return clazz.cast(new PropertiesRealmProxy());
            } else if (clazz.equals(InstaLikes.class)) {
                return clazz.cast(new u1());
            } else if (clazz.equals(InstagramFeeds.class)) {
                return clazz.cast(new y1());
            } else if (clazz.equals(RefundApplication.class)) {
                return clazz.cast(new g4());
            } else if (clazz.equals(Dependents.class)) {
                return clazz.cast(new k0());
            } else if (clazz.equals(Snippet.class)) {
                return clazz.cast(new t4());
            } else if (clazz.equals(CountryLookup.class)) {
                return clazz.cast(new e0());
            } else if (clazz.equals(AttachmentCache.class)) {
                return clazz.cast(new i2());
            } else if (clazz.equals(LocaleMessage.class)) {
                return clazz.cast(new o2());
            } else if (clazz.equals(VideoId.class)) {
                return clazz.cast(new m5());
            } else if (clazz.equals(Tweets.class)) {
                return clazz.cast(new a5());
            } else if (clazz.equals(YoutubeStatisticsItem.class)) {
                return clazz.cast(new g6());
            } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
                return clazz.cast(new OfficerRequestsBeanLegacyRealmProxy());
            } else if (clazz.equals(Thumbnails.class)) {
                return clazz.cast(new y4());
            } else if (clazz.equals(LegalAdvice.class)) {
                return clazz.cast(new LegalAdviceSearchLegacyRealmProxy());
            } else if (clazz.equals(VisaStatusLookup.class)) {
                return clazz.cast(new w5());
            } else if (clazz.equals(ApplicantType.class)) {
                return clazz.cast(new g());
            } else if (clazz.equals(PellarelService.class)) {
                return clazz.cast(new m1());
            } else if (clazz.equals(InstaProfileData.class)) {
                return clazz.cast(new w1());
            } else if (clazz.equals(InstaImages.class)) {
                return clazz.cast(new s1());
            } else if (clazz.equals(IssuedVisa.class)) {
                return clazz.cast(new IssuedVisaRealmProxy());
            } else if (clazz.equals(UserProfileResponseModel.class)) {
                return clazz.cast(new g5());
            } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
                return clazz.cast(new m());
            } else if (clazz.equals(UserStatus.class)) {
                return clazz.cast(new i5());
            } else if (clazz.equals(YoutubeStatistics.class)) {
                return clazz.cast(new i6());
            } else if (clazz.equals(AdviceType.class)) {
                return clazz.cast(new e_2());
            } else if (clazz.equals(Name.class)) {
                return clazz.cast(new t2());
            } else if (clazz.equals(DocumentRemarkLookup.class)) {
                return clazz.cast(new m0());
            } else if (clazz.equals(RelationshipLookup.class)) {
                return clazz.cast(new i4());
            } else if (clazz.equals(NationalityBean.class)) {
                return clazz.cast(new x2());
            } else if (clazz.equals(DependentsDashboardStatus.class)) {
                return clazz.cast(new i0());
            } else if (clazz.equals(InstagramItems.class)) {
                return clazz.cast(new a2());
            } else if (clazz.equals(BranchInfo.class)) {
                return clazz.cast(new x());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new g0());
            } else if (clazz.equals(PropertiesSub.class)) {
                return clazz.cast(new p3());
            } else if (clazz.equals(ReportType.class)) {
                return clazz.cast(new k4());
            } else if (clazz.equals(ActionModel.class)) {
                return clazz.cast(new a_2());
            } else if (clazz.equals(LegalApplicationRecord.class)) {
                return clazz.cast(new q());
            } else if (clazz.equals(Advice.class)) {
                return clazz.cast(new c3());
            } else if (clazz.equals(BankLookUp.class)) {
                return clazz.cast(new BankLookUpRealmProxy());
            } else if (clazz.equals(LegalRequest.class)) {
                return clazz.cast(new LegalRequestBeanLegacyRealmProxy());
            } else if (clazz.equals(ApplicationStatus.class)) {
                return clazz.cast(new k());
            } else if (clazz.equals(Gender.class)) {
                return clazz.cast(new GenderRealmProxy());
            } else if (clazz.equals(Contents.class)) {
                return clazz.cast(new c0());
            } else if (clazz.equals(YoutubeFeed.class)) {
                return clazz.cast(new c6());
            } else {
                // getMissingProxyClassException supplies the exception, which is thrown here. The
                // context is still cleared by the finally block below.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit, whether a normal return, the missing-class exception, a
            // failed cast or a constructor that throws. The row, column info and excluded field
            // names set above are never left in the context after this method returns.
            objectContext.clear();
        }
    }

    /**
     * Returns column info for clazz from the paired class's a method, given the schema info.
     * Unlike newInstance, no object context is set here.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, as in the other class-keyed methods. A class that
        // passes it but has no branch below still reaches the final else.
        checkClass(clazz);

        // Each branch must name the same paired class as the matching branch in newInstance and
        // the schema map. The pairs appear in the same order in every chain: ApplicationActions
        // with i, TwitterEntities with c5, and so on down to YoutubeFeed with c6.
        if (clazz.equals(ApplicationActions.class)) {
            return i.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TwitterEntities.class)) {
            return c5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return s.a(schemaInfo);
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return VisaKindLookUpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SimpleElement.class)) {
            return r4.a(schemaInfo);
        } else if (clazz.equals(ElementAction.class)) {
            return q0.a(schemaInfo);
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return a6.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PassportType.class)) {
            return j3.a(schemaInfo);
        } else if (clazz.equals(PellarelFeeds.class)) {
            return k1.a(schemaInfo);
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return s5.a(schemaInfo);
        } else if (clazz.equals(LookupItem.class)) {
            return q2.a(schemaInfo);
        } else if (clazz.equals(Entry.class)) {
            return w0.a(schemaInfo);
        } else if (clazz.equals(Thumbnail.class)) {
            return w4.a(schemaInfo);
        } else if (clazz.equals(AdviceStatus.class)) {
            return c_2.a(schemaInfo);
        } else if (clazz.equals(City.class)) {
            return a0.a(schemaInfo);
        } else if (clazz.equals(GCCApplication.class)) {
            return GCCApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstragramEntities.class)) {
            return c2.a(schemaInfo);
        } else if (clazz.equals(Emirates.class)) {
            return s0.a(schemaInfo);
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return q5.a(schemaInfo);
        } else if (clazz.equals(YoutubeItems.class)) {
            return e6.a(schemaInfo);
        } else if (clazz.equals(LocaleElement.class)) {
            return m2.a(schemaInfo);
        } else if (clazz.equals(RequestApplication.class)) {
            return o4.a(schemaInfo);
        } else if (clazz.equals(TwitterUser.class)) {
            return e5.a(schemaInfo);
        } else if (clazz.equals(OfficerAdvice.class)) {
            return a3.a(schemaInfo);
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return y5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsersGuide.class)) {
            return k5.a(schemaInfo);
        } else if (clazz.equals(Reports.class)) {
            return ReportsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteItem.class)) {
            return c1.a(schemaInfo);
        } else if (clazz.equals(EntrySub.class)) {
            return y0.a(schemaInfo);
        } else if (clazz.equals(Area.class)) {
            return o.a(schemaInfo);
        } else if (clazz.equals(Nationality.class)) {
            return v2.a(schemaInfo);
        } else if (clazz.equals(Feed.class)) {
            return e1.a(schemaInfo);
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return VisaInquiryEntryPermitStatusLookUpProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertiesMain.class)) {
            return PropertiesMainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EntryMain.class)) {
            return u0.a(schemaInfo);
        } else if (clazz.equals(PellarelAllServices.class)) {
            return i1.a(schemaInfo);
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return EstablishmentDependentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Properties.class)) {
            return PropertiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstaLikes.class)) {
            return u1.a(schemaInfo);
        } else if (clazz.equals(InstagramFeeds.class)) {
            return y1.a(schemaInfo);
        } else if (clazz.equals(RefundApplication.class)) {
            return g4.a(schemaInfo);
        } else if (clazz.equals(Dependents.class)) {
            return k0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Snippet.class)) {
            return t4.a(schemaInfo);
        } else if (clazz.equals(CountryLookup.class)) {
            return e0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentCache.class)) {
            return i2.a(schemaInfo);
        } else if (clazz.equals(LocaleMessage.class)) {
            return o2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoId.class)) {
            return m5.a(schemaInfo);
        } else if (clazz.equals(Tweets.class)) {
            return a5.a(schemaInfo);
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return g6.a(schemaInfo);
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return OfficerRequestsBeanLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Thumbnails.class)) {
            return y4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalAdvice.class)) {
            return LegalAdviceSearchLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return w5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicantType.class)) {
            return g.a(schemaInfo);
        } else if (clazz.equals(PellarelService.class)) {
            return m1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstaProfileData.class)) {
            return w1.a(schemaInfo);
        } else if (clazz.equals(InstaImages.class)) {
            return s1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IssuedVisa.class)) {
            return IssuedVisaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return g5.a(schemaInfo);
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return m.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserStatus.class)) {
            return i5.a(schemaInfo);
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return i6.a(schemaInfo);
        } else if (clazz.equals(AdviceType.class)) {
            return e_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Name.class)) {
            return t2.a(schemaInfo);
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return m0.a(schemaInfo);
        } else if (clazz.equals(RelationshipLookup.class)) {
            return i4.a(schemaInfo);
        } else if (clazz.equals(NationalityBean.class)) {
            return x2.a(schemaInfo);
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return i0.a(schemaInfo);
        } else if (clazz.equals(InstagramItems.class)) {
            return a2.a(schemaInfo);
        } else if (clazz.equals(BranchInfo.class)) {
            return x.a(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return g0.a(schemaInfo);
        } else if (clazz.equals(PropertiesSub.class)) {
            return p3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportType.class)) {
            return k4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActionModel.class)) {
            return a_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return q.a(schemaInfo);
        } else if (clazz.equals(Advice.class)) {
            return c3.a(schemaInfo);
        } else if (clazz.equals(BankLookUp.class)) {
            return BankLookUpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalRequest.class)) {
            return LegalRequestBeanLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationStatus.class)) {
            return k.a(schemaInfo);
        } else if (clazz.equals(Gender.class)) {
            return GenderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contents.class)) {
            return c0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(YoutubeFeed.class)) {
            return c6.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class missing from this chain, including a class that is in
            // MODEL_CLASSES but whose branch was left out here.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Resolves the name the proxy reports for the given model class.
    @Override
    public String a(Class<? extends RealmModel> clazz) {
        // This is the same class-keyed dispatch as createColumnInfo, but the method called on each
        // paired class varies. Most use a0, the method right after the Z used for them in
        // getExpectedObjectSchemaInfoMap. The nine irregular classes use the method one letter
        // after their schema method: AttachmentsBeanLegacy d0 after c0, AdviceStatus b0 after a0,
        // OfficerAdvice c0 after b0, AttachmentCache d0 after c0, OfficerRequestsBeanLegacy i0
        // after h0, LegalAdvice e0 after d0, LegalApplicationRecord d0 after c0, Advice f0 after
        // e0, and LegalRequest f0 after e0. Call each class's method exactly as named here.
        checkClass(clazz);

        if (clazz.equals(ApplicationActions.class)) {
            return i.getTableName();
        } else if (clazz.equals(TwitterEntities.class)) {
            return c5.getTableName();
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return s.d0();
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return VisaKindLookUpRealmProxy.getTableName();
        } else if (clazz.equals(SimpleElement.class)) {
            return r4.a0();
        } else if (clazz.equals(ElementAction.class)) {
            return q0.a0();
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return a6.getTableName();
        } else if (clazz.equals(PassportType.class)) {
            return j3.a0();
        } else if (clazz.equals(PellarelFeeds.class)) {
            return k1.a0();
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return s5.a0();
        } else if (clazz.equals(LookupItem.class)) {
            return q2.a0();
        } else if (clazz.equals(Entry.class)) {
            return w0.a0();
        } else if (clazz.equals(Thumbnail.class)) {
            return w4.a0();
        } else if (clazz.equals(AdviceStatus.class)) {
            return c_2.b0();
        } else if (clazz.equals(City.class)) {
            return a0.a0();
        } else if (clazz.equals(GCCApplication.class)) {
            return GCCApplicationRealmProxy.getTableName();
        } else if (clazz.equals(InstragramEntities.class)) {
            return c2.a0();
        } else if (clazz.equals(Emirates.class)) {
            return s0.a0();
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return q5.a0();
        } else if (clazz.equals(YoutubeItems.class)) {
            return e6.a0();
        } else if (clazz.equals(LocaleElement.class)) {
            return m2.a0();
        } else if (clazz.equals(RequestApplication.class)) {
            return o4.a0();
        } else if (clazz.equals(TwitterUser.class)) {
            return e5.a0();
        } else if (clazz.equals(OfficerAdvice.class)) {
            return a3.c0();
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return y5.getTableName();
        } else if (clazz.equals(UsersGuide.class)) {
            return k5.a0();
        } else if (clazz.equals(Reports.class)) {
            return ReportsRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteItem.class)) {
            return c1.a0();
        } else if (clazz.equals(EntrySub.class)) {
            return y0.a0();
        } else if (clazz.equals(Area.class)) {
            return o.a0();
        } else if (clazz.equals(Nationality.class)) {
            return v2.a0();
        } else if (clazz.equals(Feed.class)) {
            return e1.a0();
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return VisaInquiryEntryPermitStatusLookUpProxy.getTableName();
        } else if (clazz.equals(PropertiesMain.class)) {
            return PropertiesMainRealmProxy.getTableName();
        } else if (clazz.equals(EntryMain.class)) {
            return u0.a0();
        } else if (clazz.equals(PellarelAllServices.class)) {
            return i1.a0();
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return EstablishmentDependentsRealmProxy.getTableName();
        } else if (clazz.equals(Properties.class)) {
            return PropertiesRealmProxy.getTableName();
        } else if (clazz.equals(InstaLikes.class)) {
            return u1.a0();
        } else if (clazz.equals(InstagramFeeds.class)) {
            return y1.a0();
        } else if (clazz.equals(RefundApplication.class)) {
            return g4.a0();
        } else if (clazz.equals(Dependents.class)) {
            return k0.getTableName();
        } else if (clazz.equals(Snippet.class)) {
            return t4.a0();
        } else if (clazz.equals(CountryLookup.class)) {
            return e0.getTableName();
        } else if (clazz.equals(AttachmentCache.class)) {
            return i2.d0();
        } else if (clazz.equals(LocaleMessage.class)) {
            return o2.getTableName();
        } else if (clazz.equals(VideoId.class)) {
            return m5.a0();
        } else if (clazz.equals(Tweets.class)) {
            return a5.a0();
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return g6.a0();
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return OfficerRequestsBeanLegacyRealmProxy.getTableName();
        } else if (clazz.equals(Thumbnails.class)) {
            return y4.getTableName();
        } else if (clazz.equals(LegalAdvice.class)) {
            return LegalAdviceSearchLegacyRealmProxy.getTableName();
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return w5.getTableName();
        } else if (clazz.equals(ApplicantType.class)) {
            return g.a0();
        } else if (clazz.equals(PellarelService.class)) {
            return m1.getTableName();
        } else if (clazz.equals(InstaProfileData.class)) {
            return w1.a0();
        } else if (clazz.equals(InstaImages.class)) {
            return s1.getTableName();
        } else if (clazz.equals(IssuedVisa.class)) {
            return IssuedVisaRealmProxy.getTableName();
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return g5.a0();
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return m.getTableName();
        } else if (clazz.equals(UserStatus.class)) {
            return i5.a0();
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return i6.a0();
        } else if (clazz.equals(AdviceType.class)) {
            return e_2.getTableName();
        } else if (clazz.equals(Name.class)) {
            return t2.a0();
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return m0.a0();
        } else if (clazz.equals(RelationshipLookup.class)) {
            return i4.a0();
        } else if (clazz.equals(NationalityBean.class)) {
            return x2.a0();
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return i0.a0();
        } else if (clazz.equals(InstagramItems.class)) {
            return a2.a0();
        } else if (clazz.equals(BranchInfo.class)) {
            return x.a0();
        } else if (clazz.equals(Country.class)) {
            return g0.a0();
        } else if (clazz.equals(PropertiesSub.class)) {
            return p3.getTableName();
        } else if (clazz.equals(ReportType.class)) {
            return k4.getTableName();
        } else if (clazz.equals(ActionModel.class)) {
            return a_2.getTableName();
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return q.d0();
        } else if (clazz.equals(Advice.class)) {
            return c3.f0();
        } else if (clazz.equals(BankLookUp.class)) {
            return BankLookUpRealmProxy.getTableName();
        } else if (clazz.equals(LegalRequest.class)) {
            return LegalRequestBeanLegacyRealmProxy.getTableName();
        } else if (clazz.equals(ApplicationStatus.class)) {
            return k.a0();
        } else if (clazz.equals(Gender.class)) {
            return GenderRealmProxy.getTableName();
        } else if (clazz.equals(Contents.class)) {
            return c0.getTableName();
        } else if (clazz.equals(YoutubeFeed.class)) {
            return c6.getTableName();
        } else {
            // A class without a branch ends here after 82 failed comparisons.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The model class is resolved from the object itself, not from a parameter. The realm, the
     * object, the update flag and the cache are then handed to the paired class's b method, and
     * the result is cast back to the resolved class, so the caller gets the type it passed in.
     */
    @Override
    // Object can be assumed to be a RealmModel - or subclass unless there is a bug in the transformer
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        // A null realmObject fails with NullPointerException in the class lookup above, before any
        // branch: instanceof is false for null, so getClass is then called on it. Objects
        // implementing RealmObjectProxy are routed by their superclass and all others by their own
        // class. An object therefore reaches a branch only when it is the model class itself, or a
        // RealmObjectProxy whose direct superclass is the model class.
        if (clazz.equals(ApplicationActions.class)) {
            // The cast to ApplicationActions cannot fail here because the class has just been
            // matched, either as the object's own class or as the direct superclass of a proxy.
            // The same holds for the cast in every branch.
            return clazz.cast(i.copyOrUpdate(realm, (ApplicationActions) realmObject, update, cache));
        } else if (clazz.equals(TwitterEntities.class)) {
            return clazz.cast(c5.copyOrUpdate(realm, (TwitterEntities) realmObject, update, cache));
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return clazz.cast(s.b(realm, (AttachmentsBeanLegacy) realmObject, update, cache));
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return clazz.cast(VisaKindLookUpRealmProxy.copyOrUpdate(realm, (VisaKindLookUp) realmObject, update, cache));
        } else if (clazz.equals(SimpleElement.class)) {
            return clazz.cast(r4.b(realm, (SimpleElement) realmObject, update, cache));
        } else if (clazz.equals(ElementAction.class)) {
            return clazz.cast(q0.b(realm, (ElementAction) realmObject, update, cache));
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return clazz.cast(a6.copyOrUpdate(realm, (YoutubeChannelStatistics) realmObject, update, cache));
        } else if (clazz.equals(PassportType.class)) {
            return clazz.cast(j3.b(realm, (PassportType) realmObject, update, cache));
        } else if (clazz.equals(PellarelFeeds.class)) {
            return clazz.cast(k1.b(realm, (PellarelFeeds) realmObject, update, cache));
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return clazz.cast(s5.b(realm, (VisaInquiryStatusLookUp) realmObject, update, cache));
        } else if (clazz.equals(LookupItem.class)) {
            return clazz.cast(q2.b(realm, (LookupItem) realmObject, update, cache));
        } else if (clazz.equals(Entry.class)) {
            return clazz.cast(w0.b(realm, (Entry) realmObject, update, cache));
        } else if (clazz.equals(Thumbnail.class)) {
            return clazz.cast(w4.b(realm, (Thumbnail) realmObject, update, cache));
        } else if (clazz.equals(AdviceStatus.class)) {
            return clazz.cast(c_2.b(realm, (AdviceStatus) realmObject, update, cache));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(a0.b(realm, (City) realmObject, update, cache));
        } else if (clazz.equals(GCCApplication.class)) {
            return clazz.cast(GCCApplicationRealmProxy.copyOrUpdate(realm, (GCCApplication) realmObject, update, cache));
        } else if (clazz.equals(InstragramEntities.class)) {
            return clazz.cast(c2.b(realm, (InstragramEntities) realmObject, update, cache));
        } else if (clazz.equals(Emirates.class)) {
            return clazz.cast(s0.b(realm, (Emirates) realmObject, update, cache));
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return clazz.cast(q5.b(realm, (VisaInquiryResidenceStatusLookUp) realmObject, update, cache));
        } else if (clazz.equals(YoutubeItems.class)) {
            return clazz.cast(e6.b(realm, (YoutubeItems) realmObject, update, cache));
        } else if (clazz.equals(LocaleElement.class)) {
            return clazz.cast(m2.b(realm, (LocaleElement) realmObject, update, cache));
        } else if (clazz.equals(RequestApplication.class)) {
            return clazz.cast(o4.b(realm, (RequestApplication) realmObject, update, cache));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(e5.b(realm, (TwitterUser) realmObject, update, cache));
        } else if (clazz.equals(OfficerAdvice.class)) {
            return clazz.cast(a3.b(realm, (OfficerAdvice) realmObject, update, cache));
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return clazz.cast(y5.copyOrUpdate(realm, (VisaTypeLookup) realmObject, update, cache));
        } else if (clazz.equals(UsersGuide.class)) {
            return clazz.cast(k5.b(realm, (UsersGuide) realmObject, update, cache));
        } else if (clazz.equals(Reports.class)) {
            return clazz.cast(ReportsRealmProxy.copyOrUpdate(realm, (Reports) realmObject, update, cache));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(c1.b(realm, (FavoriteItem) realmObject, update, cache));
        } else if (clazz.equals(EntrySub.class)) {
            return clazz.cast(y0.b(realm, (EntrySub) realmObject, update, cache));
        } else if (clazz.equals(Area.class)) {
            return clazz.cast(o.b(realm, (Area) realmObject, update, cache));
        } else if (clazz.equals(Nationality.class)) {
            return clazz.cast(v2.b(realm, (Nationality) realmObject, update, cache));
        } else if (clazz.equals(Feed.class)) {
            return clazz.cast(e1.b(realm, (Feed) realmObject, update, cache));
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return clazz.cast(VisaInquiryEntryPermitStatusLookUpProxy.copyOrUpdate(realm, (VisaInquiryEntryPermitStatusLookUp) realmObject, update, cache));
        } else if (clazz.equals(PropertiesMain.class)) {
            return clazz.cast(PropertiesMainRealmProxy.copyOrUpdate(realm, (PropertiesMain) realmObject, update, cache));
        } else if (clazz.equals(EntryMain.class)) {
            return clazz.cast(u0.b(realm, (EntryMain) realmObject, update, cache));
        } else if (clazz.equals(PellarelAllServices.class)) {
            return clazz.cast(i1.b(realm, (PellarelAllServices) realmObject, update, cache));
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return clazz.cast(EstablishmentDependentsRealmProxy.copyOrUpdate(realm, (EstablishmentDependents) realmObject, update, cache));
        } else if (clazz.equals(Properties.class)) {
            return clazz.cast(PropertiesRealmProxy.copyOrUpdate(realm, (Properties) realmObject, update, cache));
        } else if (clazz.equals(InstaLikes.class)) {
            return clazz.cast(u1.b(realm, (InstaLikes) realmObject, update, cache));
        } else if (clazz.equals(InstagramFeeds.class)) {
            return clazz.cast(y1.b(realm, (InstagramFeeds) realmObject, update, cache));
        } else if (clazz.equals(RefundApplication.class)) {
            return clazz.cast(g4.b(realm, (RefundApplication) realmObject, update, cache));
        } else if (clazz.equals(Dependents.class)) {
            return clazz.cast(k0.copyOrUpdate(realm, (Dependents) realmObject, update, cache));
        } else if (clazz.equals(Snippet.class)) {
            return clazz.cast(t4.b(realm, (Snippet) realmObject, update, cache));
        } else if (clazz.equals(CountryLookup.class)) {
            return clazz.cast(e0.copyOrUpdate(realm, (CountryLookup) realmObject, update, cache));
        } else if (clazz.equals(AttachmentCache.class)) {
            return clazz.cast(i2.b(realm, (AttachmentCache) realmObject, update, cache));
        } else if (clazz.equals(LocaleMessage.class)) {
            return clazz.cast(o2.copyOrUpdate(realm, (LocaleMessage) realmObject, update, cache));
        } else if (clazz.equals(VideoId.class)) {
            return clazz.cast(m5.b(realm, (VideoId) realmObject, update, cache));
        } else if (clazz.equals(Tweets.class)) {
            return clazz.cast(a5.b(realm, (Tweets) realmObject, update, cache));
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return clazz.cast(g6.b(realm, (YoutubeStatisticsItem) realmObject, update, cache));
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return clazz.cast(OfficerRequestsBeanLegacyRealmProxy.copyOrUpdate(realm, (OfficerRequestsBeanLegacy) realmObject, update, cache));
        } else if (clazz.equals(Thumbnails.class)) {
            return clazz.cast(y4.copyOrUpdate(realm, (Thumbnails) realmObject, update, cache));
        } else if (clazz.equals(LegalAdvice.class)) {
            return clazz.cast(LegalAdviceSearchLegacyRealmProxy.copyOrUpdate(realm, (LegalAdvice) realmObject, update, cache));
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return clazz.cast(w5.copyOrUpdate(realm, (VisaStatusLookup) realmObject, update, cache));
        } else if (clazz.equals(ApplicantType.class)) {
            return clazz.cast(g.b(realm, (ApplicantType) realmObject, update, cache));
        } else if (clazz.equals(PellarelService.class)) {
            return clazz.cast(m1.copyOrUpdate(realm, (PellarelService) realmObject, update, cache));
        } else if (clazz.equals(InstaProfileData.class)) {
            return clazz.cast(w1.b(realm, (InstaProfileData) realmObject, update, cache));
        } else if (clazz.equals(InstaImages.class)) {
            return clazz.cast(s1.copyOrUpdate(realm, (InstaImages) realmObject, update, cache));
        } else if (clazz.equals(IssuedVisa.class)) {
            return clazz.cast(IssuedVisaRealmProxy.copyOrUpdate(realm, (IssuedVisa) realmObject, update, cache));
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return clazz.cast(g5.b(realm, (UserProfileResponseModel) realmObject, update, cache));
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return clazz.cast(m.copyOrUpdate(realm, (ApplicationTypeBeanLegacy) realmObject, update, cache));
        } else if (clazz.equals(UserStatus.class)) {
            return clazz.cast(i5.b(realm, (UserStatus) realmObject, update, cache));
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return clazz.cast(i6.b(realm, (YoutubeStatistics) realmObject, update, cache));
        } else if (clazz.equals(AdviceType.class)) {
            return clazz.cast(e_2.copyOrUpdate(realm, (AdviceType) realmObject, update, cache));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(t2.b(realm, (Name) realmObject, update, cache));
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return clazz.cast(m0.b(realm, (DocumentRemarkLookup) realmObject, update, cache));
        } else if (clazz.equals(RelationshipLookup.class)) {
            return clazz.cast(i4.b(realm, (RelationshipLookup) realmObject, update, cache));
        } else if (clazz.equals(NationalityBean.class)) {
            return clazz.cast(x2.b(realm, (NationalityBean) realmObject, update, cache));
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return clazz.cast(i0.b(realm, (DependentsDashboardStatus) realmObject, update, cache));
        } else if (clazz.equals(InstagramItems.class)) {
            return clazz.cast(a2.b(realm, (InstagramItems) realmObject, update, cache));
        } else if (clazz.equals(BranchInfo.class)) {
            return clazz.cast(x.b(realm, (BranchInfo) realmObject, update, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(g0.b(realm, (Country) realmObject, update, cache));
        } else if (clazz.equals(PropertiesSub.class)) {
            return clazz.cast(p3.copyOrUpdate(realm, (PropertiesSub) realmObject, update, cache));
        } else if (clazz.equals(ReportType.class)) {
            return clazz.cast(k4.copyOrUpdate(realm, (ReportType) realmObject, update, cache));
        } else if (clazz.equals(ActionModel.class)) {
            return clazz.cast(a_2.copyOrUpdate(realm, (ActionModel) realmObject, update, cache));
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return clazz.cast(q.b(realm, (LegalApplicationRecord) realmObject, update, cache));
        } else if (clazz.equals(Advice.class)) {
            return clazz.cast(c3.b(realm, (Advice) realmObject, update, cache));
        } else if (clazz.equals(BankLookUp.class)) {
            return clazz.cast(BankLookUpRealmProxy.copyOrUpdate(realm, (BankLookUp) realmObject, update, cache));
        } else if (clazz.equals(LegalRequest.class)) {
            return clazz.cast(LegalRequestBeanLegacyRealmProxy.copyOrUpdate(realm, (LegalRequest) realmObject, update, cache));
        } else if (clazz.equals(ApplicationStatus.class)) {
            return clazz.cast(k.b(realm, (ApplicationStatus) realmObject, update, cache));
        } else if (clazz.equals(Gender.class)) {
            return clazz.cast(GenderRealmProxy.copyOrUpdate(realm, (Gender) realmObject, update, cache));
        } else if (clazz.equals(Contents.class)) {
            return clazz.cast(c0.copyOrUpdate(realm, (Contents) realmObject, update, cache));
        } else if (clazz.equals(YoutubeFeed.class)) {
            return clazz.cast(c6.copyOrUpdate(realm, (YoutubeFeed) realmObject, update, cache));
        } else {
            // Also reached for a subclass of a model class that does not implement
            // RealmObjectProxy. Its own class is compared and matches no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes a single object through the proxy of its model class.
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is resolved the same way as in copyOrUpdate. A null object throws
        // NullPointerException before this chain, and only the model class itself or a
        // RealmObjectProxy directly extending it finds a branch. The cache map belongs to the
        // caller and is passed through as the same reference, so anything put into it during the
        // call remains visible to the caller afterwards.
        if (clazz.equals(ApplicationActions.class)) {
            i.insertOrUpdate(realm, (ApplicationActions) object, cache);
        } else if (clazz.equals(TwitterEntities.class)) {
            c5.insert(realm, (TwitterEntities) object, cache);
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            s.a(realm, (AttachmentsBeanLegacy) object, cache);
        } else if (clazz.equals(VisaKindLookUp.class)) {
            VisaKindLookUpRealmProxy.insert(realm, (VisaKindLookUp) object, cache);
        } else if (clazz.equals(SimpleElement.class)) {
            r4.a(realm, (SimpleElement) object, cache);
        } else if (clazz.equals(ElementAction.class)) {
            q0.a(realm, (ElementAction) object, cache);
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            a6.insert(realm, (YoutubeChannelStatistics) object, cache);
        } else if (clazz.equals(PassportType.class)) {
            j3.a(realm, (PassportType) object, cache);
        } else if (clazz.equals(PellarelFeeds.class)) {
            k1.a(realm, (PellarelFeeds) object, cache);
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            s5.a(realm, (VisaInquiryStatusLookUp) object, cache);
        } else if (clazz.equals(LookupItem.class)) {
            q2.a(realm, (LookupItem) object, cache);
        } else if (clazz.equals(Entry.class)) {
            w0.a(realm, (Entry) object, cache);
        } else if (clazz.equals(Thumbnail.class)) {
            w4.a(realm, (Thumbnail) object, cache);
        } else if (clazz.equals(AdviceStatus.class)) {
            c_2.a(realm, (AdviceStatus) object, cache);
        } else if (clazz.equals(City.class)) {
            a0.a(realm, (City) object, cache);
        } else if (clazz.equals(GCCApplication.class)) {
            GCCApplicationRealmProxy.insert(realm, (GCCApplication) object, cache);
        } else if (clazz.equals(InstragramEntities.class)) {
            c2.a(realm, (InstragramEntities) object, cache);
        } else if (clazz.equals(Emirates.class)) {
            s0.a(realm, (Emirates) object, cache);
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            q5.a(realm, (VisaInquiryResidenceStatusLookUp) object, cache);
        } else if (clazz.equals(YoutubeItems.class)) {
            e6.a(realm, (YoutubeItems) object, cache);
        } else if (clazz.equals(LocaleElement.class)) {
            m2.a(realm, (LocaleElement) object, cache);
        } else if (clazz.equals(RequestApplication.class)) {
            o4.a(realm, (RequestApplication) object, cache);
        } else if (clazz.equals(TwitterUser.class)) {
            e5.a(realm, (TwitterUser) object, cache);
        } else if (clazz.equals(OfficerAdvice.class)) {
            a3.a(realm, (OfficerAdvice) object, cache);
        } else if (clazz.equals(VisaTypeLookup.class)) {
            y5.insert(realm, (VisaTypeLookup) object, cache);
        } else if (clazz.equals(UsersGuide.class)) {
            k5.a(realm, (UsersGuide) object, cache);
        } else if (clazz.equals(Reports.class)) {
            ReportsRealmProxy.insert(realm, (Reports) object, cache);
        } else if (clazz.equals(FavoriteItem.class)) {
            c1.a(realm, (FavoriteItem) object, cache);
        } else if (clazz.equals(EntrySub.class)) {
            y0.a(realm, (EntrySub) object, cache);
        } else if (clazz.equals(Area.class)) {
            o.a(realm, (Area) object, cache);
        } else if (clazz.equals(Nationality.class)) {
            v2.a(realm, (Nationality) object, cache);
        } else if (clazz.equals(Feed.class)) {
            e1.a(realm, (Feed) object, cache);
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            VisaInquiryEntryPermitStatusLookUpProxy.insert(realm, (VisaInquiryEntryPermitStatusLookUp) object, cache);
        } else if (clazz.equals(PropertiesMain.class)) {
            PropertiesMainRealmProxy.insert(realm, (PropertiesMain) object, cache);
        } else if (clazz.equals(EntryMain.class)) {
            u0.a(realm, (EntryMain) object, cache);
        } else if (clazz.equals(PellarelAllServices.class)) {
            i1.a(realm, (PellarelAllServices) object, cache);
        } else if (clazz.equals(EstablishmentDependents.class)) {
            EstablishmentDependentsRealmProxy.insert(realm, (EstablishmentDependents) object, cache);
        } else if (clazz.equals(Properties.class)) {
            PropertiesRealmProxy.insert(realm, (Properties) object, cache);
        } else if (clazz.equals(InstaLikes.class)) {
            u1.a(realm, (InstaLikes) object, cache);
        } else if (clazz.equals(InstagramFeeds.class)) {
            y1.a(realm, (InstagramFeeds) object, cache);
        } else if (clazz.equals(RefundApplication.class)) {
            g4.a(realm, (RefundApplication) object, cache);
        } else if (clazz.equals(Dependents.class)) {
            k0.insert(realm, (Dependents) object, cache);
        } else if (clazz.equals(Snippet.class)) {
            t4.a(realm, (Snippet) object, cache);
        } else if (clazz.equals(CountryLookup.class)) {
            e0.insert(realm, (CountryLookup) object, cache);
        } else if (clazz.equals(AttachmentCache.class)) {
            i2.a(realm, (AttachmentCache) object, cache);
        } else if (clazz.equals(LocaleMessage.class)) {
            o2.insert(realm, (LocaleMessage) object, cache);
        } else if (clazz.equals(VideoId.class)) {
            m5.a(realm, (VideoId) object, cache);
        } else if (clazz.equals(Tweets.class)) {
            a5.a(realm, (Tweets) object, cache);
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            g6.a(realm, (YoutubeStatisticsItem) object, cache);
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            OfficerRequestsBeanLegacyRealmProxy.insert(realm, (OfficerRequestsBeanLegacy) object, cache);
        } else if (clazz.equals(Thumbnails.class)) {
            y4.insert(realm, (Thumbnails) object, cache);
        } else if (clazz.equals(LegalAdvice.class)) {
            LegalAdviceSearchLegacyRealmProxy.insert(realm, (LegalAdvice) object, cache);
        } else if (clazz.equals(VisaStatusLookup.class)) {
            w5.insert(realm, (VisaStatusLookup) object, cache);
        } else if (clazz.equals(ApplicantType.class)) {
            g.a(realm, (ApplicantType) object, cache);
        } else if (clazz.equals(PellarelService.class)) {
            m1.insert(realm, (PellarelService) object, cache);
        } else if (clazz.equals(InstaProfileData.class)) {
            w1.a(realm, (InstaProfileData) object, cache);
        } else if (clazz.equals(InstaImages.class)) {
            s1.insert(realm, (InstaImages) object, cache);
        } else if (clazz.equals(IssuedVisa.class)) {
            IssuedVisaRealmProxy.insert(realm, (IssuedVisa) object, cache);
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            g5.a(realm, (UserProfileResponseModel) object, cache);
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            m.insert(realm, (ApplicationTypeBeanLegacy) object, cache);
        } else if (clazz.equals(UserStatus.class)) {
            i5.a(realm, (UserStatus) object, cache);
        } else if (clazz.equals(YoutubeStatistics.class)) {
            i6.a(realm, (YoutubeStatistics) object, cache);
        } else if (clazz.equals(AdviceType.class)) {
            e_2.insert(realm, (AdviceType) object, cache);
        } else if (clazz.equals(Name.class)) {
            t2.a(realm, (Name) object, cache);
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            m0.a(realm, (DocumentRemarkLookup) object, cache);
        } else if (clazz.equals(RelationshipLookup.class)) {
            i4.a(realm, (RelationshipLookup) object, cache);
        } else if (clazz.equals(NationalityBean.class)) {
            x2.a(realm, (NationalityBean) object, cache);
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            i0.a(realm, (DependentsDashboardStatus) object, cache);
        } else if (clazz.equals(InstagramItems.class)) {
            a2.a(realm, (InstagramItems) object, cache);
        } else if (clazz.equals(BranchInfo.class)) {
            x.a(realm, (BranchInfo) object, cache);
        } else if (clazz.equals(Country.class)) {
            g0.a(realm, (Country) object, cache);
        } else if (clazz.equals(PropertiesSub.class)) {
            p3.insert(realm, (PropertiesSub) object, cache);
        } else if (clazz.equals(ReportType.class)) {
            k4.insertIgnoringNulls(realm, (ReportType) object, cache);
        } else if (clazz.equals(ActionModel.class)) {
            a_2.insert(realm, (ActionModel) object, cache);
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            q.a(realm, (LegalApplicationRecord) object, cache);
        } else if (clazz.equals(Advice.class)) {
            c3.a(realm, (Advice) object, cache);
        } else if (clazz.equals(BankLookUp.class)) {
            BankLookUpRealmProxy.insert(realm, (BankLookUp) object, cache);
        } else if (clazz.equals(LegalRequest.class)) {
            LegalRequestBeanLegacyRealmProxy.insert(realm, (LegalRequest) object, cache);
        } else if (clazz.equals(ApplicationStatus.class)) {
            k.a(realm, (ApplicationStatus) object, cache);
        } else if (clazz.equals(Gender.class)) {
            GenderRealmProxy.insert(realm, (Gender) object, cache);
        } else if (clazz.equals(Contents.class)) {
            c0.insertIgnoringNulls(realm, (Contents) object, cache);
        } else if (clazz.equals(YoutubeFeed.class)) {
            c6.insert(realm, (YoutubeFeed) object, cache);
        } else {
            // Reached for any class without a branch above, including a subclass of a model class
            // that is not a RealmObjectProxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection, taking the model class from its first element. Both dispatch
     * chains sit inside the first hasNext check, so nothing happens for an empty collection.
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here. The iterator is obtained once and
        // shared by both stages, so the second stage continues after the first element instead of
        // starting over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The element count is only an initial capacity hint. HashMap rounds it up to a power of
        // two, so a list of 3 asks for 3 and gets a table of 4, and the map still grows if more
        // entries are put. One map serves both the first-element call and the call for the rest,
        // so entries put while writing the first element are present when the others are written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only the first element decides the class for the whole collection. With a list of 3
        // Tweets, the first goes to a5.b as a single object and the remaining 2 go to a5.a through
        // the shared iterator. An empty collection skips both chains, so it writes nothing and
        // throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through each paired class's b method, while the single-object
            // write above uses the a method with an object. Keep this chain on b and that one on
            // a; they are different methods on the same class.
            if (clazz.equals(ApplicationActions.class)) {
                i.insert(realm, (ApplicationActions) object, cache);
            } else if (clazz.equals(TwitterEntities.class)) {
                c5.insertOrUpdate(realm, (TwitterEntities) object, cache);
            } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
                s.b(realm, (AttachmentsBeanLegacy) object, cache);
            } else if (clazz.equals(VisaKindLookUp.class)) {
                VisaKindLookUpRealmProxy.insertOrUpdate(realm, (VisaKindLookUp) object, cache);
            } else if (clazz.equals(SimpleElement.class)) {
                r4.b(realm, (SimpleElement) object, cache);
            } else if (clazz.equals(ElementAction.class)) {
                q0.b(realm, (ElementAction) object, cache);
            } else if (clazz.equals(YoutubeChannelStatistics.class)) {
                a6.insertOrUpdate(realm, (YoutubeChannelStatistics) object, cache);
            } else if (clazz.equals(PassportType.class)) {
                j3.b(realm, (PassportType) object, cache);
            } else if (clazz.equals(PellarelFeeds.class)) {
                k1.b(realm, (PellarelFeeds) object, cache);
            } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
                s5.b(realm, (VisaInquiryStatusLookUp) object, cache);
            } else if (clazz.equals(LookupItem.class)) {
                q2.b(realm, (LookupItem) object, cache);
            } else if (clazz.equals(Entry.class)) {
                w0.b(realm, (Entry) object, cache);
            } else if (clazz.equals(Thumbnail.class)) {
                w4.b(realm, (Thumbnail) object, cache);
            } else if (clazz.equals(AdviceStatus.class)) {
                c_2.b(realm, (AdviceStatus) object, cache);
            } else if (clazz.equals(City.class)) {
                a0.b(realm, (City) object, cache);
            } else if (clazz.equals(GCCApplication.class)) {
                GCCApplicationRealmProxy.insertOrUpdate(realm, (GCCApplication) object, cache);
            } else if (clazz.equals(InstragramEntities.class)) {
                c2.b(realm, (InstragramEntities) object, cache);
            } else if (clazz.equals(Emirates.class)) {
                s0.b(realm, (Emirates) object, cache);
            } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
                q5.b(realm, (VisaInquiryResidenceStatusLookUp) object, cache);
            } else if (clazz.equals(YoutubeItems.class)) {
                e6.b(realm, (YoutubeItems) object, cache);
            } else if (clazz.equals(LocaleElement.class)) {
                m2.b(realm, (LocaleElement) object, cache);
            } else if (clazz.equals(RequestApplication.class)) {
                o4.b(realm, (RequestApplication) object, cache);
            } else if (clazz.equals(TwitterUser.class)) {
                e5.b(realm, (TwitterUser) object, cache);
            } else if (clazz.equals(OfficerAdvice.class)) {
                a3.b(realm, (OfficerAdvice) object, cache);
            } else if (clazz.equals(VisaTypeLookup.class)) {
                y5.insertOrUpdate(realm, (VisaTypeLookup) object, cache);
            } else if (clazz.equals(UsersGuide.class)) {
                k5.b(realm, (UsersGuide) object, cache);
            } else if (clazz.equals(Reports.class)) {
                ReportsRealmProxy.insertOrUpdate(realm, (Reports) object, cache);
            } else if (clazz.equals(FavoriteItem.class)) {
                c1.b(realm, (FavoriteItem) object, cache);
            } else if (clazz.equals(EntrySub.class)) {
                y0.b(realm, (EntrySub) object, cache);
            } else if (clazz.equals(Area.class)) {
                o.b(realm, (Area) object, cache);
            } else if (clazz.equals(Nationality.class)) {
                v2.b(realm, (Nationality) object, cache);
            } else if (clazz.equals(Feed.class)) {
                e1.b(realm, (Feed) object, cache);
            } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
                VisaInquiryEntryPermitStatusLookUpProxy.insertOrUpdate(realm, (VisaInquiryEntryPermitStatusLookUp) object, cache);
            } else if (clazz.equals(PropertiesMain.class)) {
                PropertiesMainRealmProxy.insertOrUpdate(realm, (PropertiesMain) object, cache);
            } else if (clazz.equals(EntryMain.class)) {
                u0.b(realm, (EntryMain) object, cache);
            } else if (clazz.equals(PellarelAllServices.class)) {
                i1.b(realm, (PellarelAllServices) object, cache);
            } else if (clazz.equals(EstablishmentDependents.class)) {
                EstablishmentDependentsRealmProxy.insertOrUpdate(realm, (EstablishmentDependents) object, cache);
            } else if (clazz.equals(Properties.class)) {
                PropertiesRealmProxy.insertOrUpdate(realm, (Properties) object, cache);
            } else if (clazz.equals(InstaLikes.class)) {
                u1.b(realm, (InstaLikes) object, cache);
            } else if (clazz.equals(InstagramFeeds.class)) {
                y1.b(realm, (InstagramFeeds) object, cache);
            } else if (clazz.equals(RefundApplication.class)) {
                g4.b(realm, (RefundApplication) object, cache);
            } else if (clazz.equals(Dependents.class)) {
                k0.insertOrUpdate(realm, (Dependents) object, cache);
            } else if (clazz.equals(Snippet.class)) {
                t4.b(realm, (Snippet) object, cache);
            } else if (clazz.equals(CountryLookup.class)) {
                e0.insertOrUpdate(realm, (CountryLookup) object, cache);
            } else if (clazz.equals(AttachmentCache.class)) {
                i2.b(realm, (AttachmentCache) object, cache);
            } else if (clazz.equals(LocaleMessage.class)) {
                o2.insertOrUpdate(realm, (LocaleMessage) object, cache);
            } else if (clazz.equals(VideoId.class)) {
                m5.b(realm, (VideoId) object, cache);
            } else if (clazz.equals(Tweets.class)) {
                a5.b(realm, (Tweets) object, cache);
            } else if (clazz.equals(YoutubeStatisticsItem.class)) {
                g6.b(realm, (YoutubeStatisticsItem) object, cache);
            } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
                OfficerRequestsBeanLegacyRealmProxy.insertOrUpdate(realm, (OfficerRequestsBeanLegacy) object, cache);
            } else if (clazz.equals(Thumbnails.class)) {
                y4.insertOrUpdate(realm, (Thumbnails) object, cache);
            } else if (clazz.equals(LegalAdvice.class)) {
                LegalAdviceSearchLegacyRealmProxy.insertOrUpdate(realm, (LegalAdvice) object, cache);
            } else if (clazz.equals(VisaStatusLookup.class)) {
                w5.insertOrUpdate(realm, (VisaStatusLookup) object, cache);
            } else if (clazz.equals(ApplicantType.class)) {
                g.b(realm, (ApplicantType) object, cache);
            } else if (clazz.equals(PellarelService.class)) {
                m1.insertOrUpdate(realm, (PellarelService) object, cache);
            } else if (clazz.equals(InstaProfileData.class)) {
                w1.b(realm, (InstaProfileData) object, cache);
            } else if (clazz.equals(InstaImages.class)) {
                s1.insertOrUpdate(realm, (InstaImages) object, cache);
            } else if (clazz.equals(IssuedVisa.class)) {
                IssuedVisaRealmProxy.insertOrUpdate(realm, (IssuedVisa) object, cache);
            } else if (clazz.equals(UserProfileResponseModel.class)) {
                g5.b(realm, (UserProfileResponseModel) object, cache);
            } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
                m.insertOrUpdate(realm, (ApplicationTypeBeanLegacy) object, cache);
            } else if (clazz.equals(UserStatus.class)) {
                i5.b(realm, (UserStatus) object, cache);
            } else if (clazz.equals(YoutubeStatistics.class)) {
                i6.b(realm, (YoutubeStatistics) object, cache);
            } else if (clazz.equals(AdviceType.class)) {
                e_2.insertOrUpdate(realm, (AdviceType) object, cache);
            } else if (clazz.equals(Name.class)) {
                t2.b(realm, (Name) object, cache);
            } else if (clazz.equals(DocumentRemarkLookup.class)) {
                m0.b(realm, (DocumentRemarkLookup) object, cache);
            } else if (clazz.equals(RelationshipLookup.class)) {
                i4.b(realm, (RelationshipLookup) object, cache);
            } else if (clazz.equals(NationalityBean.class)) {
                x2.b(realm, (NationalityBean) object, cache);
            } else if (clazz.equals(DependentsDashboardStatus.class)) {
                i0.b(realm, (DependentsDashboardStatus) object, cache);
            } else if (clazz.equals(InstagramItems.class)) {
                a2.b(realm, (InstagramItems) object, cache);
            } else if (clazz.equals(BranchInfo.class)) {
                x.b(realm, (BranchInfo) object, cache);
            } else if (clazz.equals(Country.class)) {
                g0.b(realm, (Country) object, cache);
            } else if (clazz.equals(PropertiesSub.class)) {
                p3.insertOrUpdate(realm, (PropertiesSub) object, cache);
            } else if (clazz.equals(ReportType.class)) {
                k4.insert(realm, (ReportType) object, cache);
            } else if (clazz.equals(ActionModel.class)) {
                a_2.insertOrUpdate(realm, (ActionModel) object, cache);
            } else if (clazz.equals(LegalApplicationRecord.class)) {
                q.b(realm, (LegalApplicationRecord) object, cache);
            } else if (clazz.equals(Advice.class)) {
                c3.b(realm, (Advice) object, cache);
            } else if (clazz.equals(BankLookUp.class)) {
                BankLookUpRealmProxy.insertOrUpdate(realm, (BankLookUp) object, cache);
            } else if (clazz.equals(LegalRequest.class)) {
                LegalRequestBeanLegacyRealmProxy.insertOrUpdate(realm, (LegalRequest) object, cache);
            } else if (clazz.equals(ApplicationStatus.class)) {
                k.b(realm, (ApplicationStatus) object, cache);
            } else if (clazz.equals(Gender.class)) {
                GenderRealmProxy.insertOrUpdate(realm, (Gender) object, cache);
            } else if (clazz.equals(Contents.class)) {
                c0.insert(realm, (Contents) object, cache);
            } else if (clazz.equals(YoutubeFeed.class)) {
                c6.insertOrUpdate(realm, (YoutubeFeed) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first dispatch. When more remain, the
            // paired class's iterator overload receives the same iterator, already positioned at
            // the second element.
            if (iterator.hasNext()) {
                //  the remaining elements are routed by the class of the first one
                if (clazz.equals(ApplicationActions.class)) {
                    // Every element after the first is handed over under the first element's
                    // class, and this method checks none of them one by one. The collection is
                    // therefore expected to hold instances of a single model class.
                    i.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TwitterEntities.class)) {
                    c5.insertList(realm, iterator, cache);
                } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
                    s.a(realm, iterator, cache);
                } else if (clazz.equals(VisaKindLookUp.class)) {
                    VisaKindLookUpRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SimpleElement.class)) {
                    r4.a(realm, iterator, cache);
                } else if (clazz.equals(ElementAction.class)) {
                    q0.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeChannelStatistics.class)) {
                    a6.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PassportType.class)) {
                    j3.a(realm, iterator, cache);
                } else if (clazz.equals(PellarelFeeds.class)) {
                    k1.a(realm, iterator, cache);
                } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
                    s5.a(realm, iterator, cache);
                } else if (clazz.equals(LookupItem.class)) {
                    q2.a(realm, iterator, cache);
                } else if (clazz.equals(Entry.class)) {
                    w0.a(realm, iterator, cache);
                } else if (clazz.equals(Thumbnail.class)) {
                    w4.a(realm, iterator, cache);
                } else if (clazz.equals(AdviceStatus.class)) {
                    c_2.a(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    a0.a(realm, iterator, cache);
                } else if (clazz.equals(GCCApplication.class)) {
                    GCCApplicationRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InstragramEntities.class)) {
                    c2.a(realm, iterator, cache);
                } else if (clazz.equals(Emirates.class)) {
                    s0.a(realm, iterator, cache);
                } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
                    q5.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeItems.class)) {
                    e6.a(realm, iterator, cache);
                } else if (clazz.equals(LocaleElement.class)) {
                    m2.a(realm, iterator, cache);
                } else if (clazz.equals(RequestApplication.class)) {
                    o4.a(realm, iterator, cache);
                } else if (clazz.equals(TwitterUser.class)) {
                    e5.a(realm, iterator, cache);
                } else if (clazz.equals(OfficerAdvice.class)) {
                    a3.a(realm, iterator, cache);
                } else if (clazz.equals(VisaTypeLookup.class)) {
                    y5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsersGuide.class)) {
                    k5.a(realm, iterator, cache);
                } else if (clazz.equals(Reports.class)) {
                    ReportsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteItem.class)) {
                    c1.a(realm, iterator, cache);
                } else if (clazz.equals(EntrySub.class)) {
                    y0.a(realm, iterator, cache);
                } else if (clazz.equals(Area.class)) {
                    o.a(realm, iterator, cache);
                } else if (clazz.equals(Nationality.class)) {
                    v2.a(realm, iterator, cache);
                } else if (clazz.equals(Feed.class)) {
                    e1.a(realm, iterator, cache);
                } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
                    VisaInquiryEntryPermitStatusLookUpProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PropertiesMain.class)) {
                    PropertiesMainRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(EntryMain.class)) {
                    u0.a(realm, iterator, cache);
                } else if (clazz.equals(PellarelAllServices.class)) {
                    i1.a(realm, iterator, cache);
                } else if (clazz.equals(EstablishmentDependents.class)) {
                    EstablishmentDependentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Properties.class)) {
                    PropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InstaLikes.class)) {
                    u1.a(realm, iterator, cache);
                } else if (clazz.equals(InstagramFeeds.class)) {
                    y1.a(realm, iterator, cache);
                } else if (clazz.equals(RefundApplication.class)) {
                    g4.a(realm, iterator, cache);
                } else if (clazz.equals(Dependents.class)) {
                    k0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Snippet.class)) {
                    t4.a(realm, iterator, cache);
                } else if (clazz.equals(CountryLookup.class)) {
                    e0.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachmentCache.class)) {
                    i2.a(realm, iterator, cache);
                } else if (clazz.equals(LocaleMessage.class)) {
                    o2.insertAll(realm, iterator, cache);
                } else if (clazz.equals(VideoId.class)) {
                    m5.a(realm, iterator, cache);
                } else if (clazz.equals(Tweets.class)) {
                    a5.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeStatisticsItem.class)) {
                    g6.a(realm, iterator, cache);
                } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
                    OfficerRequestsBeanLegacyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Thumbnails.class)) {
                    y4.insertList(realm, iterator, cache);
                } else if (clazz.equals(LegalAdvice.class)) {
                    LegalAdviceSearchLegacyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VisaStatusLookup.class)) {
                    w5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApplicantType.class)) {
                    g.a(realm, iterator, cache);
                } else if (clazz.equals(PellarelService.class)) {
                    m1.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InstaProfileData.class)) {
                    w1.a(realm, iterator, cache);
                } else if (clazz.equals(InstaImages.class)) {
                    s1.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(IssuedVisa.class)) {
                    IssuedVisaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfileResponseModel.class)) {
                    g5.a(realm, iterator, cache);
                } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
                    m.insertList(realm, iterator, cache);
                } else if (clazz.equals(UserStatus.class)) {
                    i5.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeStatistics.class)) {
                    i6.a(realm, iterator, cache);
                } else if (clazz.equals(AdviceType.class)) {
                    e_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(Name.class)) {
                    t2.a(realm, iterator, cache);
                } else if (clazz.equals(DocumentRemarkLookup.class)) {
                    m0.a(realm, iterator, cache);
                } else if (clazz.equals(RelationshipLookup.class)) {
                    i4.a(realm, iterator, cache);
                } else if (clazz.equals(NationalityBean.class)) {
                    x2.a(realm, iterator, cache);
                } else if (clazz.equals(DependentsDashboardStatus.class)) {
                    i0.a(realm, iterator, cache);
                } else if (clazz.equals(InstagramItems.class)) {
                    a2.a(realm, iterator, cache);
                } else if (clazz.equals(BranchInfo.class)) {
                    x.a(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    g0.a(realm, iterator, cache);
                } else if (clazz.equals(PropertiesSub.class)) {
                    p3.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReportType.class)) {
                    k4.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ActionModel.class)) {
                    a_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LegalApplicationRecord.class)) {
                    q.a(realm, iterator, cache);
                } else if (clazz.equals(Advice.class)) {
                    c3.a(realm, iterator, cache);
                } else if (clazz.equals(BankLookUp.class)) {
                    BankLookUpRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LegalRequest.class)) {
                    LegalRequestBeanLegacyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApplicationStatus.class)) {
                    k.a(realm, iterator, cache);
                } else if (clazz.equals(Gender.class)) {
                    GenderRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Contents.class)) {
                    c0.insertAll(realm, iterator, cache);
                } else if (clazz.equals(YoutubeFeed.class)) {
                    c6.insertList(realm, iterator, cache);
                } else {
                    // This else can never be reached while this chain and the first-element chain
                    // list the same classes, because the first chain has already matched or thrown
                    // for the same clazz. If a class were added to the first chain but not to this
                    // one, a collection of two or more would write its first element and then
                    // throw here.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * The object, maxDepth and the caller's cache go to the paired class's a method. The literal 0
     * is always passed ahead of maxDepth, so every copy starts from the same value whatever object
     * is given.
     */
    @Override
    // Object can be assumed to be a RealmModel - or subclass unless there is a bug in the transformer
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and the two write methods, this takes the superclass without an
        // instanceof check. Routing therefore works only when the runtime class directly extends
        // one of the listed model classes. A plain instance of a model class resolves to that
        // class's own superclass. That superclass has no branch below unless it is itself listed,
        // so the call ends in the final else. A null realmObject throws NullPointerException here,
        // before any branch.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ApplicationActions.class)) {
            // Cast back to the resolved class so the caller receives the type it passed in; a
            // paired class returning another type would fail here with ClassCastException.
            return clazz.cast(i.createDetachedCopy((ApplicationActions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TwitterEntities.class)) {
            return clazz.cast(c5.createDetachedCopy((TwitterEntities) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return clazz.cast(s.a((AttachmentsBeanLegacy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return clazz.cast(VisaKindLookUpRealmProxy.createDetachedCopy((VisaKindLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SimpleElement.class)) {
            return clazz.cast(r4.a((SimpleElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElementAction.class)) {
            return clazz.cast(q0.a((ElementAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return clazz.cast(a6.createDetachedCopy((YoutubeChannelStatistics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PassportType.class)) {
            return clazz.cast(j3.a((PassportType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PellarelFeeds.class)) {
            return clazz.cast(k1.a((PellarelFeeds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return clazz.cast(s5.a((VisaInquiryStatusLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LookupItem.class)) {
            return clazz.cast(q2.a((LookupItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Entry.class)) {
            return clazz.cast(w0.a((Entry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Thumbnail.class)) {
            return clazz.cast(w4.a((Thumbnail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdviceStatus.class)) {
            return clazz.cast(c_2.a((AdviceStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(a0.a((City) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GCCApplication.class)) {
            return clazz.cast(GCCApplicationRealmProxy.createDetachedCopy((GCCApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstragramEntities.class)) {
            return clazz.cast(c2.a((InstragramEntities) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Emirates.class)) {
            return clazz.cast(s0.a((Emirates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return clazz.cast(q5.a((VisaInquiryResidenceStatusLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeItems.class)) {
            return clazz.cast(e6.a((YoutubeItems) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocaleElement.class)) {
            return clazz.cast(m2.a((LocaleElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RequestApplication.class)) {
            return clazz.cast(o4.a((RequestApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(e5.a((TwitterUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfficerAdvice.class)) {
            return clazz.cast(a3.a((OfficerAdvice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return clazz.cast(y5.createDetachedCopy((VisaTypeLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsersGuide.class)) {
            return clazz.cast(k5.a((UsersGuide) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reports.class)) {
            return clazz.cast(ReportsRealmProxy.createDetachedCopy((Reports) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(c1.a((FavoriteItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EntrySub.class)) {
            return clazz.cast(y0.a((EntrySub) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Area.class)) {
            return clazz.cast(o.a((Area) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Nationality.class)) {
            return clazz.cast(v2.a((Nationality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Feed.class)) {
            return clazz.cast(e1.a((Feed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return clazz.cast(VisaInquiryEntryPermitStatusLookUpProxy.createDetachedCopy((VisaInquiryEntryPermitStatusLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PropertiesMain.class)) {
            return clazz.cast(PropertiesMainRealmProxy.createDetachedCopy((PropertiesMain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EntryMain.class)) {
            return clazz.cast(u0.a((EntryMain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PellarelAllServices.class)) {
            return clazz.cast(i1.a((PellarelAllServices) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return clazz.cast(EstablishmentDependentsRealmProxy.createDetachedCopy((EstablishmentDependents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Properties.class)) {
            return clazz.cast(PropertiesRealmProxy.createDetachedCopy((Properties) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstaLikes.class)) {
            return clazz.cast(u1.a((InstaLikes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstagramFeeds.class)) {
            return clazz.cast(y1.a((InstagramFeeds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RefundApplication.class)) {
            return clazz.cast(g4.a((RefundApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Dependents.class)) {
            return clazz.cast(k0.createDetachedCopy((Dependents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Snippet.class)) {
            return clazz.cast(t4.a((Snippet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryLookup.class)) {
            return clazz.cast(e0.createDetachedCopy((CountryLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentCache.class)) {
            return clazz.cast(i2.a((AttachmentCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocaleMessage.class)) {
            return clazz.cast(o2.createDetachedCopy((LocaleMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoId.class)) {
            return clazz.cast(m5.a((VideoId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tweets.class)) {
            return clazz.cast(a5.a((Tweets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return clazz.cast(g6.a((YoutubeStatisticsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return clazz.cast(OfficerRequestsBeanLegacyRealmProxy.createDetachedCopy((OfficerRequestsBeanLegacy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Thumbnails.class)) {
            return clazz.cast(y4.createDetachedCopy((Thumbnails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalAdvice.class)) {
            return clazz.cast(LegalAdviceSearchLegacyRealmProxy.createDetachedCopy((LegalAdvice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return clazz.cast(w5.createDetachedCopy((VisaStatusLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicantType.class)) {
            return clazz.cast(g.a((ApplicantType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PellarelService.class)) {
            return clazz.cast(m1.createDetachedCopy((PellarelService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstaProfileData.class)) {
            return clazz.cast(w1.a((InstaProfileData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstaImages.class)) {
            return clazz.cast(s1.createDetachedCopy((InstaImages) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IssuedVisa.class)) {
            return clazz.cast(IssuedVisaRealmProxy.createDetachedCopy((IssuedVisa) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return clazz.cast(g5.a((UserProfileResponseModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return clazz.cast(m.createDetachedCopy((ApplicationTypeBeanLegacy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserStatus.class)) {
            return clazz.cast(i5.a((UserStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return clazz.cast(i6.a((YoutubeStatistics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdviceType.class)) {
            return clazz.cast(e_2.createDetachedCopy((AdviceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(t2.a((Name) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return clazz.cast(m0.a((DocumentRemarkLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelationshipLookup.class)) {
            return clazz.cast(i4.a((RelationshipLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NationalityBean.class)) {
            return clazz.cast(x2.a((NationalityBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return clazz.cast(i0.a((DependentsDashboardStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstagramItems.class)) {
            return clazz.cast(a2.a((InstagramItems) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BranchInfo.class)) {
            return clazz.cast(x.a((BranchInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(g0.a((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PropertiesSub.class)) {
            return clazz.cast(p3.createDetachedCopy((PropertiesSub) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReportType.class)) {
            return clazz.cast(k4.createDetachedCopy((ReportType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActionModel.class)) {
            return clazz.cast(a_2.createDetachedCopy((ActionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return clazz.cast(q.a((LegalApplicationRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Advice.class)) {
            return clazz.cast(c3.a((Advice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankLookUp.class)) {
            return clazz.cast(BankLookUpRealmProxy.createDetachedCopy((BankLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalRequest.class)) {
            return clazz.cast(LegalRequestBeanLegacyRealmProxy.createDetachedCopy((LegalRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationStatus.class)) {
            return clazz.cast(k.a((ApplicationStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gender.class)) {
            return clazz.cast(GenderRealmProxy.createDetachedCopy((Gender) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contents.class)) {
            return clazz.cast(c0.createDetachedCopy((Contents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeFeed.class)) {
            return clazz.cast(c6.createDetachedCopy((YoutubeFeed) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass taken above has no branch, which includes any plain
            // model instance whose own superclass is not a listed model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant; nothing in this class ever changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
