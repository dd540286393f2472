/*
 * Routes every persistence operation for a fixed set of model classes to static methods on each
 * class's paired proxy type. MODEL_CLASSES holds the registered classes, and each dispatch method
 * compares a Class object against them one at a time with equals, then calls the matching proxy
 * for schema info, column info, table name, new instances, copies, inserts or detached copies. A
 * class that matches no branch ends in the exception from getMissingProxyClassException. The write
 * and copy paths work out the model class from the object itself, taking the superclass when the
 * object is a RealmObjectProxy, and newInstance fills and then clears BaseRealm's object context
 * around proxy construction.
 */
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
 * Carries the RealmModule annotation and extends RealmProxyMediator, whose methods the overrides
 * below implement. The class has no access modifier, so only code inside the io.realm package can
 * see it. It declares no instance fields, so every method works only from its arguments and the
 * static MODEL_CLASSES set, and separate instances of it behave the same.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of every model class this mediator accepts. It is filled once in the static block
     * when the class is initialized and never changes after that. It is the reference list for all
     * the dispatch chains below. A class that is in this set but has no branch in a chain reaches
     * that chain's final else and throws. A branch for a class that is not in this set can still
     * be reached, but getModelClasses would not report that class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The classes go into a local mutable HashSet first, and MODEL_CLASSES is assigned only
        // after the last add, so the field never points at a half-filled set. A HashSet drops
        // duplicates silently, so adding the same class twice would not change the registry. Its
        // iteration order also has no relation to the order of the add calls below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The order of these add calls matches the branch order of the dispatch chains, which
        // makes it easy to line a class up with its branches. Nothing depends on that order,
        // though: the set is unordered, and each chain tests its branches by equals until one
        // matches.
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
        // Entry here is the imported userGuide class, not Map.Entry. The single-type import makes
        // the simple name resolve to it, so Map.Entry would have to be written out in full
        // wherever it was meant.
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
        // FavoriteItem comes from a fragments package rather than the classes packages.
        // Registration works from the Class object alone, so the package makes no difference here
        // or in any chain.
        modelClasses.add(FavoriteItem.class);
        modelClasses.add(EntrySub.class);
        modelClasses.add(Area.class);
        // Nationality and NationalityBean, which is added further down, are separate classes from
        // separate packages. Each needs its own entry here and its own branch in every chain,
        // because Class equality never treats one as the other.
        modelClasses.add(Nationality.class);
        modelClasses.add(Feed.class);
        modelClasses.add(VisaInquiryEntryPermitStatusLookUp.class);
        modelClasses.add(PropertiesMain.class);
        modelClasses.add(EntryMain.class);
        modelClasses.add(PellarelAllServices.class);
        modelClasses.add(EstablishmentDependents.class);
        // Properties is the imported userGuide class. This file does not import
        // java.util.Properties, so the simple name does not clash.
        modelClasses.add(Properties.class);
        modelClasses.add(InstaLikes.class);
        modelClasses.add(InstagramFeeds.class);
        // Registering a class here is only one step. The class also needs a schema entry in
        // getExpectedObjectSchemaInfoMap and a branch in every dispatch chain; otherwise calls for
        // it end in the exception at that chain's final else.
        modelClasses.add(RefundApplication.class);
        modelClasses.add(Dependents.class);
        modelClasses.add(Snippet.class);
        // CountryLookup and Country, which is added near the end, are two distinct models from
        // different packages, so both appear here and in each chain, each with its own proxy.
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
        // Last registration. YoutubeFeed is also the last branch of every chain, so reaching it
        // takes 81 failed equals comparisons before the match.
        modelClasses.add(YoutubeFeed.class);
        // Wrapping the set in Collections.unmodifiableSet makes add, remove and clear on it throw
        // UnsupportedOperationException, so callers of getModelClasses cannot change the registry.
        // The wrapper is a view of the local set, and no other reference to that set leaves the
        // static block, so the contents are fixed from here on.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each registered model class with the object schema
     * info its proxy reports. Nothing is cached, so each call asks every proxy again and the
     * caller gets a map of its own; changing that map does not affect later calls or the registry.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A plain HashMap keyed by Class. put replaces the value for a key that is already
        // present, so if a class were listed twice only its later entry would survive. The keys
        // should stay the same set as MODEL_CLASSES so that schema lookups and the registry agree.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Each value comes from a static method on the paired proxy class. Those method names
        // differ from proxy to proxy, so each entry has to be checked on its own rather than by a
        // shared naming rule. None of the calls takes an argument, so the order of the puts does
        // not change the result.
        infoMap.put(ApplicationActions.class, ApplicationActionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TwitterEntities.class, TwitterEntitiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AttachmentsBeanLegacy.class, AttachmentsBeanLegacyRealmProxy.c0());
        infoMap.put(VisaKindLookUp.class, VisaKindLookUpRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SimpleElement.class, SimpleElementRealmProxy.Z());
        infoMap.put(ElementAction.class, ElementActionRealmProxy.Z());
        infoMap.put(YoutubeChannelStatistics.class, YoutubeChannelStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PassportType.class, PassportTypeRealmProxy.Z());
        infoMap.put(PellarelFeeds.class, PellarelFeedsRealmProxy.Z());
        infoMap.put(VisaInquiryStatusLookUp.class, VisaInquiryStatusLookUpRealmProxy.Z());
        infoMap.put(LookupItem.class, LookupItemRealmProxy.Z());
        infoMap.put(Entry.class, EntryRealmProxy.Z());
        infoMap.put(Thumbnail.class, ThumbnailRealmProxy.Z());
        infoMap.put(AdviceStatus.class, AdviceStatusRealmProxy.a0());
        infoMap.put(City.class, CityRealmProxy.Z());
        infoMap.put(GCCApplication.class, GCCApplicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstragramEntities.class, InstragramEntitiesRealmProxy.Z());
        infoMap.put(Emirates.class, EmiratesRealmProxy.Z());
        infoMap.put(VisaInquiryResidenceStatusLookUp.class, VisaInquiryResidenceStatusLookUpRealmProxy.Z());
        infoMap.put(YoutubeItems.class, YoutubeItemsRealmProxy.Z());
        infoMap.put(LocaleElement.class, LocaleElementRealmProxy.Z());
        infoMap.put(RequestApplication.class, RequestApplicationRealmProxy.Z());
        infoMap.put(TwitterUser.class, TwitterUserRealmProxy.Z());
        infoMap.put(OfficerAdvice.class, OfficerAdviceRealmProxy.b0());
        infoMap.put(VisaTypeLookup.class, VisaTypeLookupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UsersGuide.class, UsersGuideRealmProxy.Z());
        // HashMap accepts null values and nothing here checks what a proxy returns, so a null from
        // any proxy would be stored as that class's value rather than rejected.
        infoMap.put(Reports.class, ReportsRealmProxy.getExpectedSchemaInfo());
        infoMap.put(FavoriteItem.class, FavoriteItemRealmProxy.Z());
        infoMap.put(EntrySub.class, EntrySubRealmProxy.Z());
        infoMap.put(Area.class, AreaRealmProxy.Z());
        infoMap.put(Nationality.class, NationalityRealmProxy.Z());
        infoMap.put(Feed.class, FeedRealmProxy.Z());
        // VisaInquiryEntryPermitStatusLookUp pairs with VisaInquiryEntryPermitStatusLookUpProxy,
        // whose name lacks the Realm part the other proxies carry. Every chain below uses this
        // same pair.
        infoMap.put(VisaInquiryEntryPermitStatusLookUp.class, VisaInquiryEntryPermitStatusLookUpProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PropertiesMain.class, PropertiesMainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EntryMain.class, EntryMainRealmProxy.Z());
        infoMap.put(PellarelAllServices.class, PellarelAllServicesRealmProxy.Z());
        infoMap.put(EstablishmentDependents.class, EstablishmentDependentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Properties.class, PropertiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstaLikes.class, InstaLikesRealmProxy.Z());
        infoMap.put(InstagramFeeds.class, InstagramFeedsRealmProxy.Z());
        infoMap.put(RefundApplication.class, RefundApplicationRealmProxy.Z());
        infoMap.put(Dependents.class, DependentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Snippet.class, SnippetRealmProxy.Z());
        infoMap.put(CountryLookup.class, CountryLookupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AttachmentCache.class, AttachmentCacheRealmProxy.c0());
        infoMap.put(LocaleMessage.class, LocaleMessageRealmProxy.getSchemaInfo());
        infoMap.put(VideoId.class, VideoIdRealmProxy.Z());
        infoMap.put(Tweets.class, TweetsRealmProxy.Z());
        infoMap.put(YoutubeStatisticsItem.class, YoutubeStatisticsItemRealmProxy.Z());
        infoMap.put(OfficerRequestsBeanLegacy.class, OfficerRequestsBeanLegacyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Thumbnails.class, ThumbnailsRealmProxy.getSchemaInfo());
        // LegalAdvice pairs with LegalAdviceSearchLegacyRealmProxy rather than a proxy named after
        // it, and every chain below keeps that pairing. Work on how LegalAdvice is stored
        // therefore belongs in that proxy.
        infoMap.put(LegalAdvice.class, LegalAdviceSearchLegacyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisaStatusLookup.class, VisaStatusLookupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ApplicantType.class, ApplicantTypeRealmProxy.Z());
        infoMap.put(PellarelService.class, PellarelServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstaProfileData.class, InstaProfileDataRealmProxy.Z());
        infoMap.put(InstaImages.class, InstaImagesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IssuedVisa.class, IssuedVisaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserProfileResponseModel.class, UserProfileResponseModelRealmProxy.Z());
        infoMap.put(ApplicationTypeBeanLegacy.class, ApplicationTypeBeanLegacyRealmProxy.getSchemaInfo());
        infoMap.put(UserStatus.class, UserStatusRealmProxy.Z());
        infoMap.put(YoutubeStatistics.class, YoutubeStatisticsRealmProxy.Z());
        infoMap.put(AdviceType.class, AdviceTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Name.class, NameRealmProxy.Z());
        infoMap.put(DocumentRemarkLookup.class, DocumentRemarkLookupRealmProxy.Z());
        infoMap.put(RelationshipLookup.class, RelationshipLookupRealmProxy.Z());
        infoMap.put(NationalityBean.class, NationalityBeanRealmProxy.Z());
        infoMap.put(DependentsDashboardStatus.class, DependentsDashboardStatusRealmProxy.Z());
        infoMap.put(InstagramItems.class, InstagramItemsRealmProxy.Z());
        infoMap.put(BranchInfo.class, BranchInfoRealmProxy.Z());
        infoMap.put(Country.class, CountryRealmProxy.Z());
        infoMap.put(PropertiesSub.class, PropertiesSubRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReportType.class, ReportTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionModel.class, ActionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LegalApplicationRecord.class, LegalApplicationRecordRealmProxy.c0());
        infoMap.put(Advice.class, AdviceRealmProxy.e0());
        infoMap.put(BankLookUp.class, BankLookUpRealmProxy.getExpectedObjectSchemaInfo());
        // LegalRequest also pairs with a proxy whose name does not follow the model,
        // LegalRequestBeanLegacyRealmProxy, and the chains below use the same pairing.
        infoMap.put(LegalRequest.class, LegalRequestBeanLegacyRealmProxy.getSchemaInfo());
        infoMap.put(ApplicationStatus.class, ApplicationStatusRealmProxy.Z());
        infoMap.put(Gender.class, GenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Contents.class, ContentsRealmProxy.getExpectedObjectSchema());
        infoMap.put(YoutubeFeed.class, YoutubeFeedRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap. Unlike the set from getModelClasses it
        // is not wrapped, so the caller may add or remove entries in its own copy. With no
        // repeated keys, it holds one entry per put above.
        return infoMap;
    }

    /**
     * Hands out the shared, unmodifiable registry itself rather than a copy, so every caller sees
     * the same Set instance and repeated calls allocate nothing.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Creates the proxy object for a model class and makes the realm, row and column info
     * available through BaseRealm's object context while the constructor runs. baseRealm arrives
     * as Object and is cast to BaseRealm when it is stored, so any other type fails with
     * ClassCastException before a proxy is built. The context is cleared on every exit path,
     * including the exception for an unregistered class.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block can always reach it. If this
        // fetch itself failed, nothing would have been set and there would be nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Order matters here. The context is filled before checkClass and before any proxy
            // constructor runs, so the realm, row, column info, default-value flag and
            // excluded-field list are already in place when the object is built. This method never
            // reads acceptDefaultValue or excludeFields itself; they only pass through the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try, so if it rejects clazz the finally block still clears the
            // context that was just filled.
            checkClass(clazz);

            // Matching uses exact Class equality, so a subclass of a model class matches no branch
            // and falls through to the exception at the end. For example, clazz equal to
            // City.class fails fourteen comparisons, matches on the fifteenth and returns a new
            // CityRealmProxy.
            if (clazz.equals(ApplicationActions.class)) {
                // clazz.cast succeeds because each proxy class extends its model, the same
                // relation copyOrUpdate relies on when it calls getSuperclass. If a branch paired
                // a model with the wrong proxy, the call would throw ClassCastException here
                // instead of returning.
                return clazz.cast(new ApplicationActionsRealmProxy());
            } else if (clazz.equals(TwitterEntities.class)) {
                return clazz.cast(new TwitterEntitiesRealmProxy());
            } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
                return clazz.cast(new AttachmentsBeanLegacyRealmProxy());
            } else if (clazz.equals(VisaKindLookUp.class)) {
                return clazz.cast(new VisaKindLookUpRealmProxy());
            } else if (clazz.equals(SimpleElement.class)) {
                return clazz.cast(new SimpleElementRealmProxy());
            } else if (clazz.equals(ElementAction.class)) {
                return clazz.cast(new ElementActionRealmProxy());
            } else if (clazz.equals(YoutubeChannelStatistics.class)) {
                return clazz.cast(new YoutubeChannelStatisticsRealmProxy());
            } else if (clazz.equals(PassportType.class)) {
                return clazz.cast(new PassportTypeRealmProxy());
            } else if (clazz.equals(PellarelFeeds.class)) {
                return clazz.cast(new PellarelFeedsRealmProxy());
            } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
                return clazz.cast(new VisaInquiryStatusLookUpRealmProxy());
            } else if (clazz.equals(LookupItem.class)) {
                return clazz.cast(new LookupItemRealmProxy());
            } else if (clazz.equals(Entry.class)) {
                return clazz.cast(new EntryRealmProxy());
            } else if (clazz.equals(Thumbnail.class)) {
                return clazz.cast(new ThumbnailRealmProxy());
            } else if (clazz.equals(AdviceStatus.class)) {
                return clazz.cast(new AdviceStatusRealmProxy());
            } else if (clazz.equals(City.class)) {
                return clazz.cast(new CityRealmProxy());
            } else if (clazz.equals(GCCApplication.class)) {
                return clazz.cast(new GCCApplicationRealmProxy());
            } else if (clazz.equals(InstragramEntities.class)) {
                return clazz.cast(new InstragramEntitiesRealmProxy());
            } else if (clazz.equals(Emirates.class)) {
                return clazz.cast(new EmiratesRealmProxy());
            } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
                return clazz.cast(new VisaInquiryResidenceStatusLookUpRealmProxy());
            } else if (clazz.equals(YoutubeItems.class)) {
                return clazz.cast(new YoutubeItemsRealmProxy());
            } else if (clazz.equals(LocaleElement.class)) {
                return clazz.cast(new LocaleElementRealmProxy());
            } else if (clazz.equals(RequestApplication.class)) {
                return clazz.cast(new RequestApplicationRealmProxy());
            } else if (clazz.equals(TwitterUser.class)) {
                return clazz.cast(new TwitterUserRealmProxy());
            } else if (clazz.equals(OfficerAdvice.class)) {
                // Every branch builds a brand-new proxy with its no-argument constructor. Nothing
                // is reused between calls, so two calls for the same row give two distinct Java
                // objects.
                return clazz.cast(new OfficerAdviceRealmProxy());
            } else if (clazz.equals(VisaTypeLookup.class)) {
                return clazz.cast(new VisaTypeLookupRealmProxy());
            } else if (clazz.equals(UsersGuide.class)) {
                return clazz.cast(new UsersGuideRealmProxy());
            } else if (clazz.equals(Reports.class)) {
                return clazz.cast(new ReportsRealmProxy());
            } else if (clazz.equals(FavoriteItem.class)) {
                return clazz.cast(new FavoriteItemRealmProxy());
            } else if (clazz.equals(EntrySub.class)) {
                return clazz.cast(new EntrySubRealmProxy());
            } else if (clazz.equals(Area.class)) {
                return clazz.cast(new AreaRealmProxy());
            } else if (clazz.equals(Nationality.class)) {
                return clazz.cast(new NationalityRealmProxy());
            } else if (clazz.equals(Feed.class)) {
                return clazz.cast(new FeedRealmProxy());
            } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
                return clazz.cast(new VisaInquiryEntryPermitStatusLookUpProxy());
            } else if (clazz.equals(PropertiesMain.class)) {
                return clazz.cast(new PropertiesMainRealmProxy());
            } else if (clazz.equals(EntryMain.class)) {
                return clazz.cast(new EntryMainRealmProxy());
            } else if (clazz.equals(PellarelAllServices.class)) {
                return clazz.cast(new PellarelAllServicesRealmProxy());
            } else if (clazz.equals(EstablishmentDependents.class)) {
                return clazz.cast(new EstablishmentDependentsRealmProxy());
            } else if (clazz.equals(Properties.class)) {
                return clazz.cast(new PropertiesRealmProxy());
            } else if (clazz.equals(InstaLikes.class)) {
                return clazz.cast(new InstaLikesRealmProxy());
            } else if (clazz.equals(InstagramFeeds.class)) {
                return clazz.cast(new InstagramFeedsRealmProxy());
            } else if (clazz.equals(RefundApplication.class)) {
                return clazz.cast(new RefundApplicationRealmProxy());
            } else if (clazz.equals(Dependents.class)) {
                return clazz.cast(new DependentsRealmProxy());
            } else if (clazz.equals(Snippet.class)) {
                return clazz.cast(new SnippetRealmProxy());
            } else if (clazz.equals(CountryLookup.class)) {
                return clazz.cast(new CountryLookupRealmProxy());
            } else if (clazz.equals(AttachmentCache.class)) {
                return clazz.cast(new AttachmentCacheRealmProxy());
            } else if (clazz.equals(LocaleMessage.class)) {
                return clazz.cast(new LocaleMessageRealmProxy());
            } else if (clazz.equals(VideoId.class)) {
                return clazz.cast(new VideoIdRealmProxy());
            } else if (clazz.equals(Tweets.class)) {
                return clazz.cast(new TweetsRealmProxy());
            } else if (clazz.equals(YoutubeStatisticsItem.class)) {
                return clazz.cast(new YoutubeStatisticsItemRealmProxy());
            } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
                return clazz.cast(new OfficerRequestsBeanLegacyRealmProxy());
            } else if (clazz.equals(Thumbnails.class)) {
                return clazz.cast(new ThumbnailsRealmProxy());
            } else if (clazz.equals(LegalAdvice.class)) {
                return clazz.cast(new LegalAdviceSearchLegacyRealmProxy());
            } else if (clazz.equals(VisaStatusLookup.class)) {
                return clazz.cast(new VisaStatusLookupRealmProxy());
            } else if (clazz.equals(ApplicantType.class)) {
                return clazz.cast(new ApplicantTypeRealmProxy());
            } else if (clazz.equals(PellarelService.class)) {
                return clazz.cast(new PellarelServiceRealmProxy());
            } else if (clazz.equals(InstaProfileData.class)) {
                return clazz.cast(new InstaProfileDataRealmProxy());
            } else if (clazz.equals(InstaImages.class)) {
                return clazz.cast(new InstaImagesRealmProxy());
            } else if (clazz.equals(IssuedVisa.class)) {
                return clazz.cast(new IssuedVisaRealmProxy());
            } else if (clazz.equals(UserProfileResponseModel.class)) {
                return clazz.cast(new UserProfileResponseModelRealmProxy());
            } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
                return clazz.cast(new ApplicationTypeBeanLegacyRealmProxy());
            } else if (clazz.equals(UserStatus.class)) {
                return clazz.cast(new UserStatusRealmProxy());
            } else if (clazz.equals(YoutubeStatistics.class)) {
                return clazz.cast(new YoutubeStatisticsRealmProxy());
            } else if (clazz.equals(AdviceType.class)) {
                return clazz.cast(new AdviceTypeRealmProxy());
            } else if (clazz.equals(Name.class)) {
                return clazz.cast(new NameRealmProxy());
            } else if (clazz.equals(DocumentRemarkLookup.class)) {
                return clazz.cast(new DocumentRemarkLookupRealmProxy());
            } else if (clazz.equals(RelationshipLookup.class)) {
                return clazz.cast(new RelationshipLookupRealmProxy());
            } else if (clazz.equals(NationalityBean.class)) {
                return clazz.cast(new NationalityBeanRealmProxy());
            } else if (clazz.equals(DependentsDashboardStatus.class)) {
                return clazz.cast(new DependentsDashboardStatusRealmProxy());
            } else if (clazz.equals(InstagramItems.class)) {
                return clazz.cast(new InstagramItemsRealmProxy());
            } else if (clazz.equals(BranchInfo.class)) {
                return clazz.cast(new BranchInfoRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            } else if (clazz.equals(PropertiesSub.class)) {
                return clazz.cast(new PropertiesSubRealmProxy());
            } else if (clazz.equals(ReportType.class)) {
                return clazz.cast(new ReportTypeRealmProxy());
            } else if (clazz.equals(ActionModel.class)) {
                return clazz.cast(new ActionModelRealmProxy());
            } else if (clazz.equals(LegalApplicationRecord.class)) {
                return clazz.cast(new LegalApplicationRecordRealmProxy());
            } else if (clazz.equals(Advice.class)) {
                return clazz.cast(new AdviceRealmProxy());
            } else if (clazz.equals(BankLookUp.class)) {
                return clazz.cast(new BankLookUpRealmProxy());
            } else if (clazz.equals(LegalRequest.class)) {
                return clazz.cast(new LegalRequestBeanLegacyRealmProxy());
            } else if (clazz.equals(ApplicationStatus.class)) {
                return clazz.cast(new ApplicationStatusRealmProxy());
            } else if (clazz.equals(Gender.class)) {
                return clazz.cast(new GenderRealmProxy());
            } else if (clazz.equals(Contents.class)) {
                return clazz.cast(new ContentsRealmProxy());
            } else if (clazz.equals(YoutubeFeed.class)) {
                // YoutubeFeed is the last branch and is reached only after 81 failed comparisons.
                // Lookup cost grows with a class's position in the chain, but the result does not
                // depend on that position.
                return clazz.cast(new YoutubeFeedRealmProxy());
            } else {
                // getMissingProxyClassException returns the exception object, and the throw here
                // is what ends the call. The finally block below still runs afterwards and clears
                // the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every path, after a return value has been computed or an exception thrown.
            // This means the context never keeps the realm, row or column info of this call once
            // the call ends.
            objectContext.clear();
        }
    }

    /**
     * Asks the paired proxy to build a ColumnInfo from the given schema info. schemaInfo is
     * forwarded unchanged, and this method keeps no reference to it or to the result, so each call
     * builds a fresh result.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This method, newInstance and the table-name lookup all validate clazz with checkClass
        // before walking their chains. copyOrUpdate, the two write methods and createDetachedCopy
        // skip that step and go straight to the comparisons.
        checkClass(clazz);

        // Each branch must name the same paired class as the matching branch in newInstance and
        // the schema map. The pairs appear in the same order in every chain: ApplicationActions
        // with ApplicationActionsRealmProxy, TwitterEntities with TwitterEntitiesRealmProxy, and so on down to YoutubeFeed with YoutubeFeedRealmProxy.
        if (clazz.equals(ApplicationActions.class)) {
            return ApplicationActionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TwitterEntities.class)) {
            return TwitterEntitiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return AttachmentsBeanLegacyRealmProxy.a(schemaInfo);
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return VisaKindLookUpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SimpleElement.class)) {
            return SimpleElementRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ElementAction.class)) {
            return ElementActionRealmProxy.a(schemaInfo);
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return YoutubeChannelStatisticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PassportType.class)) {
            return PassportTypeRealmProxy.a(schemaInfo);
        } else if (clazz.equals(PellarelFeeds.class)) {
            return PellarelFeedsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return VisaInquiryStatusLookUpRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LookupItem.class)) {
            return LookupItemRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Entry.class)) {
            return EntryRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Thumbnail.class)) {
            return ThumbnailRealmProxy.a(schemaInfo);
        } else if (clazz.equals(AdviceStatus.class)) {
            return AdviceStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(City.class)) {
            // City.class reaches this branch after fourteen failed comparisons, the same position
            // it holds in newInstance. Keeping positions aligned makes the pairing easy to check
            // by eye, but correctness needs only that the model and proxy in each branch belong
            // together.
            return CityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(GCCApplication.class)) {
            return GCCApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstragramEntities.class)) {
            return InstragramEntitiesRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Emirates.class)) {
            return EmiratesRealmProxy.a(schemaInfo);
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return VisaInquiryResidenceStatusLookUpRealmProxy.a(schemaInfo);
        } else if (clazz.equals(YoutubeItems.class)) {
            return YoutubeItemsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LocaleElement.class)) {
            return LocaleElementRealmProxy.a(schemaInfo);
        } else if (clazz.equals(RequestApplication.class)) {
            return RequestApplicationRealmProxy.a(schemaInfo);
        } else if (clazz.equals(TwitterUser.class)) {
            return TwitterUserRealmProxy.a(schemaInfo);
        } else if (clazz.equals(OfficerAdvice.class)) {
            return OfficerAdviceRealmProxy.a(schemaInfo);
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return VisaTypeLookupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsersGuide.class)) {
            return UsersGuideRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Reports.class)) {
            return ReportsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.a(schemaInfo);
        } else if (clazz.equals(EntrySub.class)) {
            return EntrySubRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Area.class)) {
            return AreaRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Nationality.class)) {
            return NationalityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Feed.class)) {
            return FeedRealmProxy.a(schemaInfo);
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return VisaInquiryEntryPermitStatusLookUpProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertiesMain.class)) {
            return PropertiesMainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EntryMain.class)) {
            return EntryMainRealmProxy.a(schemaInfo);
        } else if (clazz.equals(PellarelAllServices.class)) {
            return PellarelAllServicesRealmProxy.a(schemaInfo);
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return EstablishmentDependentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Properties.class)) {
            return PropertiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstaLikes.class)) {
            return InstaLikesRealmProxy.a(schemaInfo);
        } else if (clazz.equals(InstagramFeeds.class)) {
            return InstagramFeedsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(RefundApplication.class)) {
            return RefundApplicationRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Dependents.class)) {
            return DependentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Snippet.class)) {
            return SnippetRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CountryLookup.class)) {
            return CountryLookupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentCache.class)) {
            return AttachmentCacheRealmProxy.a(schemaInfo);
        } else if (clazz.equals(LocaleMessage.class)) {
            return LocaleMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoId.class)) {
            return VideoIdRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Tweets.class)) {
            return TweetsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return YoutubeStatisticsItemRealmProxy.a(schemaInfo);
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return OfficerRequestsBeanLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Thumbnails.class)) {
            return ThumbnailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalAdvice.class)) {
            return LegalAdviceSearchLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return VisaStatusLookupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicantType.class)) {
            return ApplicantTypeRealmProxy.a(schemaInfo);
        } else if (clazz.equals(PellarelService.class)) {
            return PellarelServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstaProfileData.class)) {
            return InstaProfileDataRealmProxy.a(schemaInfo);
        } else if (clazz.equals(InstaImages.class)) {
            return InstaImagesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IssuedVisa.class)) {
            return IssuedVisaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return UserProfileResponseModelRealmProxy.a(schemaInfo);
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return ApplicationTypeBeanLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserStatus.class)) {
            return UserStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return YoutubeStatisticsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(AdviceType.class)) {
            return AdviceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Name.class)) {
            return NameRealmProxy.a(schemaInfo);
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return DocumentRemarkLookupRealmProxy.a(schemaInfo);
        } else if (clazz.equals(RelationshipLookup.class)) {
            return RelationshipLookupRealmProxy.a(schemaInfo);
        } else if (clazz.equals(NationalityBean.class)) {
            return NationalityBeanRealmProxy.a(schemaInfo);
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return DependentsDashboardStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(InstagramItems.class)) {
            return InstagramItemsRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BranchInfo.class)) {
            return BranchInfoRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return CountryRealmProxy.a(schemaInfo);
        } else if (clazz.equals(PropertiesSub.class)) {
            return PropertiesSubRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReportType.class)) {
            return ReportTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActionModel.class)) {
            return ActionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return LegalApplicationRecordRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Advice.class)) {
            return AdviceRealmProxy.a(schemaInfo);
        } else if (clazz.equals(BankLookUp.class)) {
            return BankLookUpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalRequest.class)) {
            return LegalRequestBeanLegacyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationStatus.class)) {
            return ApplicationStatusRealmProxy.a(schemaInfo);
        } else if (clazz.equals(Gender.class)) {
            return GenderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contents.class)) {
            return ContentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(YoutubeFeed.class)) {
            return YoutubeFeedRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for a class that passed checkClass but has no branch above. Like the other
            // chains, this method throws rather than returning null, so a null ColumnInfo can only
            // come from a proxy's own method.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Resolves the name the proxy reports for the given model class.
    @Override
    public String a(Class<? extends RealmModel> clazz) {
        // Validates clazz first and then walks the same chain of equals checks. The string comes
        // straight from the proxy's static method with no caching, so every call repeats the walk
        // from the top.
        checkClass(clazz);

        if (clazz.equals(ApplicationActions.class)) {
            // Each branch returns the proxy's string without any further processing, so the value
            // the caller gets is exactly what that proxy hands back.
            return ApplicationActionsRealmProxy.getTableName();
        } else if (clazz.equals(TwitterEntities.class)) {
            return TwitterEntitiesRealmProxy.getTableName();
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return AttachmentsBeanLegacyRealmProxy.d0();
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return VisaKindLookUpRealmProxy.getTableName();
        } else if (clazz.equals(SimpleElement.class)) {
            return SimpleElementRealmProxy.a0();
        } else if (clazz.equals(ElementAction.class)) {
            return ElementActionRealmProxy.a0();
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return YoutubeChannelStatisticsRealmProxy.getTableName();
        } else if (clazz.equals(PassportType.class)) {
            return PassportTypeRealmProxy.a0();
        } else if (clazz.equals(PellarelFeeds.class)) {
            return PellarelFeedsRealmProxy.a0();
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return VisaInquiryStatusLookUpRealmProxy.a0();
        } else if (clazz.equals(LookupItem.class)) {
            return LookupItemRealmProxy.a0();
        } else if (clazz.equals(Entry.class)) {
            return EntryRealmProxy.a0();
        } else if (clazz.equals(Thumbnail.class)) {
            return ThumbnailRealmProxy.a0();
        } else if (clazz.equals(AdviceStatus.class)) {
            return AdviceStatusRealmProxy.b0();
        } else if (clazz.equals(City.class)) {
            return CityRealmProxy.a0();
        } else if (clazz.equals(GCCApplication.class)) {
            return GCCApplicationRealmProxy.getTableName();
        } else if (clazz.equals(InstragramEntities.class)) {
            return InstragramEntitiesRealmProxy.a0();
        } else if (clazz.equals(Emirates.class)) {
            return EmiratesRealmProxy.a0();
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return VisaInquiryResidenceStatusLookUpRealmProxy.a0();
        } else if (clazz.equals(YoutubeItems.class)) {
            return YoutubeItemsRealmProxy.a0();
        } else if (clazz.equals(LocaleElement.class)) {
            return LocaleElementRealmProxy.a0();
        } else if (clazz.equals(RequestApplication.class)) {
            return RequestApplicationRealmProxy.a0();
        } else if (clazz.equals(TwitterUser.class)) {
            return TwitterUserRealmProxy.a0();
        } else if (clazz.equals(OfficerAdvice.class)) {
            return OfficerAdviceRealmProxy.c0();
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return VisaTypeLookupRealmProxy.getTableName();
        } else if (clazz.equals(UsersGuide.class)) {
            return UsersGuideRealmProxy.a0();
        } else if (clazz.equals(Reports.class)) {
            return ReportsRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteItem.class)) {
            return FavoriteItemRealmProxy.a0();
        } else if (clazz.equals(EntrySub.class)) {
            return EntrySubRealmProxy.a0();
        } else if (clazz.equals(Area.class)) {
            return AreaRealmProxy.a0();
        } else if (clazz.equals(Nationality.class)) {
            return NationalityRealmProxy.a0();
        } else if (clazz.equals(Feed.class)) {
            return FeedRealmProxy.a0();
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return VisaInquiryEntryPermitStatusLookUpProxy.getTableName();
        } else if (clazz.equals(PropertiesMain.class)) {
            return PropertiesMainRealmProxy.getTableName();
        } else if (clazz.equals(EntryMain.class)) {
            return EntryMainRealmProxy.a0();
        } else if (clazz.equals(PellarelAllServices.class)) {
            return PellarelAllServicesRealmProxy.a0();
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return EstablishmentDependentsRealmProxy.getTableName();
        } else if (clazz.equals(Properties.class)) {
            return PropertiesRealmProxy.getTableName();
        } else if (clazz.equals(InstaLikes.class)) {
            return InstaLikesRealmProxy.a0();
        } else if (clazz.equals(InstagramFeeds.class)) {
            return InstagramFeedsRealmProxy.a0();
        } else if (clazz.equals(RefundApplication.class)) {
            return RefundApplicationRealmProxy.a0();
        } else if (clazz.equals(Dependents.class)) {
            return DependentsRealmProxy.getTableName();
        } else if (clazz.equals(Snippet.class)) {
            return SnippetRealmProxy.a0();
        } else if (clazz.equals(CountryLookup.class)) {
            return CountryLookupRealmProxy.getTableName();
        } else if (clazz.equals(AttachmentCache.class)) {
            return AttachmentCacheRealmProxy.d0();
        } else if (clazz.equals(LocaleMessage.class)) {
            return LocaleMessageRealmProxy.getTableName();
        } else if (clazz.equals(VideoId.class)) {
            return VideoIdRealmProxy.a0();
        } else if (clazz.equals(Tweets.class)) {
            return TweetsRealmProxy.a0();
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return YoutubeStatisticsItemRealmProxy.a0();
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return OfficerRequestsBeanLegacyRealmProxy.getTableName();
        } else if (clazz.equals(Thumbnails.class)) {
            return ThumbnailsRealmProxy.getTableName();
        } else if (clazz.equals(LegalAdvice.class)) {
            return LegalAdviceSearchLegacyRealmProxy.getTableName();
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return VisaStatusLookupRealmProxy.getTableName();
        } else if (clazz.equals(ApplicantType.class)) {
            return ApplicantTypeRealmProxy.a0();
        } else if (clazz.equals(PellarelService.class)) {
            return PellarelServiceRealmProxy.getTableName();
        } else if (clazz.equals(InstaProfileData.class)) {
            return InstaProfileDataRealmProxy.a0();
        } else if (clazz.equals(InstaImages.class)) {
            return InstaImagesRealmProxy.getTableName();
        } else if (clazz.equals(IssuedVisa.class)) {
            return IssuedVisaRealmProxy.getTableName();
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return UserProfileResponseModelRealmProxy.a0();
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return ApplicationTypeBeanLegacyRealmProxy.getTableName();
        } else if (clazz.equals(UserStatus.class)) {
            return UserStatusRealmProxy.a0();
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return YoutubeStatisticsRealmProxy.a0();
        } else if (clazz.equals(AdviceType.class)) {
            return AdviceTypeRealmProxy.getTableName();
        } else if (clazz.equals(Name.class)) {
            return NameRealmProxy.a0();
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return DocumentRemarkLookupRealmProxy.a0();
        } else if (clazz.equals(RelationshipLookup.class)) {
            return RelationshipLookupRealmProxy.a0();
        } else if (clazz.equals(NationalityBean.class)) {
            return NationalityBeanRealmProxy.a0();
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return DependentsDashboardStatusRealmProxy.a0();
        } else if (clazz.equals(InstagramItems.class)) {
            return InstagramItemsRealmProxy.a0();
        } else if (clazz.equals(BranchInfo.class)) {
            return BranchInfoRealmProxy.a0();
        } else if (clazz.equals(Country.class)) {
            return CountryRealmProxy.a0();
        } else if (clazz.equals(PropertiesSub.class)) {
            return PropertiesSubRealmProxy.getTableName();
        } else if (clazz.equals(ReportType.class)) {
            return ReportTypeRealmProxy.getTableName();
        } else if (clazz.equals(ActionModel.class)) {
            return ActionModelRealmProxy.getTableName();
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return LegalApplicationRecordRealmProxy.d0();
        } else if (clazz.equals(Advice.class)) {
            return AdviceRealmProxy.f0();
        } else if (clazz.equals(BankLookUp.class)) {
            return BankLookUpRealmProxy.getTableName();
        } else if (clazz.equals(LegalRequest.class)) {
            return LegalRequestBeanLegacyRealmProxy.getTableName();
        } else if (clazz.equals(ApplicationStatus.class)) {
            return ApplicationStatusRealmProxy.a0();
        } else if (clazz.equals(Gender.class)) {
            return GenderRealmProxy.getTableName();
        } else if (clazz.equals(Contents.class)) {
            return ContentsRealmProxy.getTableName();
        } else if (clazz.equals(YoutubeFeed.class)) {
            return YoutubeFeedRealmProxy.getTableName();
        } else {
            // An unmatched class throws instead of yielding null, so a null result from this
            // method could only come from a proxy's own method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands the object, the update flag and the caller's cache to the copy method of the paired
     * proxy, and returns that method's result cast to E. The cache map is passed by reference, so
     * any entries the proxy records stay visible to the caller after the call returns.
     */
    @Override
    // Object can be assumed to be a RealmModel - or subclass unless there is a bug in the transformer
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        // Worked example: a plain new City() is not a RealmObjectProxy, so its own class City is
        // used. A City that is already a CityRealmProxy has City as its superclass. Both cases
        // land on the City branch at the fifteenth comparison. There is no checkClass call first,
        // so an unregistered class is caught only by the final else.
        if (clazz.equals(ApplicationActions.class)) {
            // Generic types are erased at run time, so the cast to ApplicationActions is the only
            // check on the object's type before the proxy receives it. Given the branch test
            // above, the object is an ApplicationActions instance, so the cast always succeeds.
            return clazz.cast(ApplicationActionsRealmProxy.copyOrUpdate(realm, (ApplicationActions) realmObject, update, cache));
        } else if (clazz.equals(TwitterEntities.class)) {
            return clazz.cast(TwitterEntitiesRealmProxy.copyOrUpdate(realm, (TwitterEntities) realmObject, update, cache));
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return clazz.cast(AttachmentsBeanLegacyRealmProxy.b(realm, (AttachmentsBeanLegacy) realmObject, update, cache));
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return clazz.cast(VisaKindLookUpRealmProxy.copyOrUpdate(realm, (VisaKindLookUp) realmObject, update, cache));
        } else if (clazz.equals(SimpleElement.class)) {
            return clazz.cast(SimpleElementRealmProxy.b(realm, (SimpleElement) realmObject, update, cache));
        } else if (clazz.equals(ElementAction.class)) {
            return clazz.cast(ElementActionRealmProxy.b(realm, (ElementAction) realmObject, update, cache));
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return clazz.cast(YoutubeChannelStatisticsRealmProxy.copyOrUpdate(realm, (YoutubeChannelStatistics) realmObject, update, cache));
        } else if (clazz.equals(PassportType.class)) {
            return clazz.cast(PassportTypeRealmProxy.b(realm, (PassportType) realmObject, update, cache));
        } else if (clazz.equals(PellarelFeeds.class)) {
            return clazz.cast(PellarelFeedsRealmProxy.b(realm, (PellarelFeeds) realmObject, update, cache));
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return clazz.cast(VisaInquiryStatusLookUpRealmProxy.b(realm, (VisaInquiryStatusLookUp) realmObject, update, cache));
        } else if (clazz.equals(LookupItem.class)) {
            return clazz.cast(LookupItemRealmProxy.b(realm, (LookupItem) realmObject, update, cache));
        } else if (clazz.equals(Entry.class)) {
            return clazz.cast(EntryRealmProxy.b(realm, (Entry) realmObject, update, cache));
        } else if (clazz.equals(Thumbnail.class)) {
            return clazz.cast(ThumbnailRealmProxy.b(realm, (Thumbnail) realmObject, update, cache));
        } else if (clazz.equals(AdviceStatus.class)) {
            return clazz.cast(AdviceStatusRealmProxy.b(realm, (AdviceStatus) realmObject, update, cache));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(CityRealmProxy.b(realm, (City) realmObject, update, cache));
        } else if (clazz.equals(GCCApplication.class)) {
            // update and cache are forwarded untouched. This method neither reads nor changes the
            // cache, so whether an object is copied once or reused depends only on the proxy and
            // the map the caller supplied.
            return clazz.cast(GCCApplicationRealmProxy.copyOrUpdate(realm, (GCCApplication) realmObject, update, cache));
        } else if (clazz.equals(InstragramEntities.class)) {
            return clazz.cast(InstragramEntitiesRealmProxy.b(realm, (InstragramEntities) realmObject, update, cache));
        } else if (clazz.equals(Emirates.class)) {
            return clazz.cast(EmiratesRealmProxy.b(realm, (Emirates) realmObject, update, cache));
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return clazz.cast(VisaInquiryResidenceStatusLookUpRealmProxy.b(realm, (VisaInquiryResidenceStatusLookUp) realmObject, update, cache));
        } else if (clazz.equals(YoutubeItems.class)) {
            return clazz.cast(YoutubeItemsRealmProxy.b(realm, (YoutubeItems) realmObject, update, cache));
        } else if (clazz.equals(LocaleElement.class)) {
            return clazz.cast(LocaleElementRealmProxy.b(realm, (LocaleElement) realmObject, update, cache));
        } else if (clazz.equals(RequestApplication.class)) {
            return clazz.cast(RequestApplicationRealmProxy.b(realm, (RequestApplication) realmObject, update, cache));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(TwitterUserRealmProxy.b(realm, (TwitterUser) realmObject, update, cache));
        } else if (clazz.equals(OfficerAdvice.class)) {
            return clazz.cast(OfficerAdviceRealmProxy.b(realm, (OfficerAdvice) realmObject, update, cache));
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return clazz.cast(VisaTypeLookupRealmProxy.copyOrUpdate(realm, (VisaTypeLookup) realmObject, update, cache));
        } else if (clazz.equals(UsersGuide.class)) {
            return clazz.cast(UsersGuideRealmProxy.b(realm, (UsersGuide) realmObject, update, cache));
        } else if (clazz.equals(Reports.class)) {
            return clazz.cast(ReportsRealmProxy.copyOrUpdate(realm, (Reports) realmObject, update, cache));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.b(realm, (FavoriteItem) realmObject, update, cache));
        } else if (clazz.equals(EntrySub.class)) {
            return clazz.cast(EntrySubRealmProxy.b(realm, (EntrySub) realmObject, update, cache));
        } else if (clazz.equals(Area.class)) {
            return clazz.cast(AreaRealmProxy.b(realm, (Area) realmObject, update, cache));
        } else if (clazz.equals(Nationality.class)) {
            return clazz.cast(NationalityRealmProxy.b(realm, (Nationality) realmObject, update, cache));
        } else if (clazz.equals(Feed.class)) {
            return clazz.cast(FeedRealmProxy.b(realm, (Feed) realmObject, update, cache));
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return clazz.cast(VisaInquiryEntryPermitStatusLookUpProxy.copyOrUpdate(realm, (VisaInquiryEntryPermitStatusLookUp) realmObject, update, cache));
        } else if (clazz.equals(PropertiesMain.class)) {
            return clazz.cast(PropertiesMainRealmProxy.copyOrUpdate(realm, (PropertiesMain) realmObject, update, cache));
        } else if (clazz.equals(EntryMain.class)) {
            return clazz.cast(EntryMainRealmProxy.b(realm, (EntryMain) realmObject, update, cache));
        } else if (clazz.equals(PellarelAllServices.class)) {
            return clazz.cast(PellarelAllServicesRealmProxy.b(realm, (PellarelAllServices) realmObject, update, cache));
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return clazz.cast(EstablishmentDependentsRealmProxy.copyOrUpdate(realm, (EstablishmentDependents) realmObject, update, cache));
        } else if (clazz.equals(Properties.class)) {
            return clazz.cast(PropertiesRealmProxy.copyOrUpdate(realm, (Properties) realmObject, update, cache));
        } else if (clazz.equals(InstaLikes.class)) {
            return clazz.cast(InstaLikesRealmProxy.b(realm, (InstaLikes) realmObject, update, cache));
        } else if (clazz.equals(InstagramFeeds.class)) {
            return clazz.cast(InstagramFeedsRealmProxy.b(realm, (InstagramFeeds) realmObject, update, cache));
        } else if (clazz.equals(RefundApplication.class)) {
            return clazz.cast(RefundApplicationRealmProxy.b(realm, (RefundApplication) realmObject, update, cache));
        } else if (clazz.equals(Dependents.class)) {
            return clazz.cast(DependentsRealmProxy.copyOrUpdate(realm, (Dependents) realmObject, update, cache));
        } else if (clazz.equals(Snippet.class)) {
            return clazz.cast(SnippetRealmProxy.b(realm, (Snippet) realmObject, update, cache));
        } else if (clazz.equals(CountryLookup.class)) {
            return clazz.cast(CountryLookupRealmProxy.copyOrUpdate(realm, (CountryLookup) realmObject, update, cache));
        } else if (clazz.equals(AttachmentCache.class)) {
            return clazz.cast(AttachmentCacheRealmProxy.b(realm, (AttachmentCache) realmObject, update, cache));
        } else if (clazz.equals(LocaleMessage.class)) {
            return clazz.cast(LocaleMessageRealmProxy.copyOrUpdate(realm, (LocaleMessage) realmObject, update, cache));
        } else if (clazz.equals(VideoId.class)) {
            return clazz.cast(VideoIdRealmProxy.b(realm, (VideoId) realmObject, update, cache));
        } else if (clazz.equals(Tweets.class)) {
            return clazz.cast(TweetsRealmProxy.b(realm, (Tweets) realmObject, update, cache));
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return clazz.cast(YoutubeStatisticsItemRealmProxy.b(realm, (YoutubeStatisticsItem) realmObject, update, cache));
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return clazz.cast(OfficerRequestsBeanLegacyRealmProxy.copyOrUpdate(realm, (OfficerRequestsBeanLegacy) realmObject, update, cache));
        } else if (clazz.equals(Thumbnails.class)) {
            return clazz.cast(ThumbnailsRealmProxy.copyOrUpdate(realm, (Thumbnails) realmObject, update, cache));
        } else if (clazz.equals(LegalAdvice.class)) {
            return clazz.cast(LegalAdviceSearchLegacyRealmProxy.copyOrUpdate(realm, (LegalAdvice) realmObject, update, cache));
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return clazz.cast(VisaStatusLookupRealmProxy.copyOrUpdate(realm, (VisaStatusLookup) realmObject, update, cache));
        } else if (clazz.equals(ApplicantType.class)) {
            return clazz.cast(ApplicantTypeRealmProxy.b(realm, (ApplicantType) realmObject, update, cache));
        } else if (clazz.equals(PellarelService.class)) {
            return clazz.cast(PellarelServiceRealmProxy.copyOrUpdate(realm, (PellarelService) realmObject, update, cache));
        } else if (clazz.equals(InstaProfileData.class)) {
            return clazz.cast(InstaProfileDataRealmProxy.b(realm, (InstaProfileData) realmObject, update, cache));
        } else if (clazz.equals(InstaImages.class)) {
            return clazz.cast(InstaImagesRealmProxy.copyOrUpdate(realm, (InstaImages) realmObject, update, cache));
        } else if (clazz.equals(IssuedVisa.class)) {
            return clazz.cast(IssuedVisaRealmProxy.copyOrUpdate(realm, (IssuedVisa) realmObject, update, cache));
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return clazz.cast(UserProfileResponseModelRealmProxy.b(realm, (UserProfileResponseModel) realmObject, update, cache));
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return clazz.cast(ApplicationTypeBeanLegacyRealmProxy.copyOrUpdate(realm, (ApplicationTypeBeanLegacy) realmObject, update, cache));
        } else if (clazz.equals(UserStatus.class)) {
            return clazz.cast(UserStatusRealmProxy.b(realm, (UserStatus) realmObject, update, cache));
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return clazz.cast(YoutubeStatisticsRealmProxy.b(realm, (YoutubeStatistics) realmObject, update, cache));
        } else if (clazz.equals(AdviceType.class)) {
            return clazz.cast(AdviceTypeRealmProxy.copyOrUpdate(realm, (AdviceType) realmObject, update, cache));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(NameRealmProxy.b(realm, (Name) realmObject, update, cache));
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return clazz.cast(DocumentRemarkLookupRealmProxy.b(realm, (DocumentRemarkLookup) realmObject, update, cache));
        } else if (clazz.equals(RelationshipLookup.class)) {
            return clazz.cast(RelationshipLookupRealmProxy.b(realm, (RelationshipLookup) realmObject, update, cache));
        } else if (clazz.equals(NationalityBean.class)) {
            return clazz.cast(NationalityBeanRealmProxy.b(realm, (NationalityBean) realmObject, update, cache));
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return clazz.cast(DependentsDashboardStatusRealmProxy.b(realm, (DependentsDashboardStatus) realmObject, update, cache));
        } else if (clazz.equals(InstagramItems.class)) {
            return clazz.cast(InstagramItemsRealmProxy.b(realm, (InstagramItems) realmObject, update, cache));
        } else if (clazz.equals(BranchInfo.class)) {
            return clazz.cast(BranchInfoRealmProxy.b(realm, (BranchInfo) realmObject, update, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.b(realm, (Country) realmObject, update, cache));
        } else if (clazz.equals(PropertiesSub.class)) {
            return clazz.cast(PropertiesSubRealmProxy.copyOrUpdate(realm, (PropertiesSub) realmObject, update, cache));
        } else if (clazz.equals(ReportType.class)) {
            return clazz.cast(ReportTypeRealmProxy.copyOrUpdate(realm, (ReportType) realmObject, update, cache));
        } else if (clazz.equals(ActionModel.class)) {
            return clazz.cast(ActionModelRealmProxy.copyOrUpdate(realm, (ActionModel) realmObject, update, cache));
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return clazz.cast(LegalApplicationRecordRealmProxy.b(realm, (LegalApplicationRecord) realmObject, update, cache));
        } else if (clazz.equals(Advice.class)) {
            return clazz.cast(AdviceRealmProxy.b(realm, (Advice) realmObject, update, cache));
        } else if (clazz.equals(BankLookUp.class)) {
            return clazz.cast(BankLookUpRealmProxy.copyOrUpdate(realm, (BankLookUp) realmObject, update, cache));
        } else if (clazz.equals(LegalRequest.class)) {
            return clazz.cast(LegalRequestBeanLegacyRealmProxy.copyOrUpdate(realm, (LegalRequest) realmObject, update, cache));
        } else if (clazz.equals(ApplicationStatus.class)) {
            return clazz.cast(ApplicationStatusRealmProxy.b(realm, (ApplicationStatus) realmObject, update, cache));
        } else if (clazz.equals(Gender.class)) {
            return clazz.cast(GenderRealmProxy.copyOrUpdate(realm, (Gender) realmObject, update, cache));
        } else if (clazz.equals(Contents.class)) {
            return clazz.cast(ContentsRealmProxy.copyOrUpdate(realm, (Contents) realmObject, update, cache));
        } else if (clazz.equals(YoutubeFeed.class)) {
            // The proxy's result goes back through clazz.cast to recover E. Class.cast returns
            // null unchanged, so a null result reaches the caller as null; this method adds no
            // null check of its own.
            return clazz.cast(YoutubeFeedRealmProxy.copyOrUpdate(realm, (YoutubeFeed) realmObject, update, cache));
        } else {
            // Also reached for an instance of a user subclass of a model class. Such an object is
            // not a RealmObjectProxy, so its own class is compared, it matches nothing, and the
            // exception reports that class.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Writes a single object through the proxy of its model class.
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The model class is found the same way as in copyOrUpdate, so a managed proxy and an
        // unmanaged instance of the same model take the same branch. The cache maps each object to
        // a Long and is passed unchanged to the proxy, so a caller writing several objects in turn
        // can share one map across calls.
        if (clazz.equals(ApplicationActions.class)) {
            ApplicationActionsRealmProxy.insertOrUpdate(realm, (ApplicationActions) object, cache);
        } else if (clazz.equals(TwitterEntities.class)) {
            TwitterEntitiesRealmProxy.insert(realm, (TwitterEntities) object, cache);
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            AttachmentsBeanLegacyRealmProxy.a(realm, (AttachmentsBeanLegacy) object, cache);
        } else if (clazz.equals(VisaKindLookUp.class)) {
            VisaKindLookUpRealmProxy.insert(realm, (VisaKindLookUp) object, cache);
        } else if (clazz.equals(SimpleElement.class)) {
            SimpleElementRealmProxy.a(realm, (SimpleElement) object, cache);
        } else if (clazz.equals(ElementAction.class)) {
            ElementActionRealmProxy.a(realm, (ElementAction) object, cache);
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            YoutubeChannelStatisticsRealmProxy.insert(realm, (YoutubeChannelStatistics) object, cache);
        } else if (clazz.equals(PassportType.class)) {
            PassportTypeRealmProxy.a(realm, (PassportType) object, cache);
        } else if (clazz.equals(PellarelFeeds.class)) {
            PellarelFeedsRealmProxy.a(realm, (PellarelFeeds) object, cache);
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            VisaInquiryStatusLookUpRealmProxy.a(realm, (VisaInquiryStatusLookUp) object, cache);
        } else if (clazz.equals(LookupItem.class)) {
            LookupItemRealmProxy.a(realm, (LookupItem) object, cache);
        } else if (clazz.equals(Entry.class)) {
            EntryRealmProxy.a(realm, (Entry) object, cache);
        } else if (clazz.equals(Thumbnail.class)) {
            ThumbnailRealmProxy.a(realm, (Thumbnail) object, cache);
        } else if (clazz.equals(AdviceStatus.class)) {
            AdviceStatusRealmProxy.a(realm, (AdviceStatus) object, cache);
        } else if (clazz.equals(City.class)) {
            // The object is cast to City before the call. Because clazz was derived from the
            // object itself, the cast cannot fail once this branch has been chosen.
            CityRealmProxy.a(realm, (City) object, cache);
        } else if (clazz.equals(GCCApplication.class)) {
            GCCApplicationRealmProxy.insert(realm, (GCCApplication) object, cache);
        } else if (clazz.equals(InstragramEntities.class)) {
            InstragramEntitiesRealmProxy.a(realm, (InstragramEntities) object, cache);
        } else if (clazz.equals(Emirates.class)) {
            EmiratesRealmProxy.a(realm, (Emirates) object, cache);
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            VisaInquiryResidenceStatusLookUpRealmProxy.a(realm, (VisaInquiryResidenceStatusLookUp) object, cache);
        } else if (clazz.equals(YoutubeItems.class)) {
            YoutubeItemsRealmProxy.a(realm, (YoutubeItems) object, cache);
        } else if (clazz.equals(LocaleElement.class)) {
            LocaleElementRealmProxy.a(realm, (LocaleElement) object, cache);
        } else if (clazz.equals(RequestApplication.class)) {
            RequestApplicationRealmProxy.a(realm, (RequestApplication) object, cache);
        } else if (clazz.equals(TwitterUser.class)) {
            TwitterUserRealmProxy.a(realm, (TwitterUser) object, cache);
        } else if (clazz.equals(OfficerAdvice.class)) {
            OfficerAdviceRealmProxy.a(realm, (OfficerAdvice) object, cache);
        } else if (clazz.equals(VisaTypeLookup.class)) {
            VisaTypeLookupRealmProxy.insert(realm, (VisaTypeLookup) object, cache);
        } else if (clazz.equals(UsersGuide.class)) {
            UsersGuideRealmProxy.a(realm, (UsersGuide) object, cache);
        } else if (clazz.equals(Reports.class)) {
            ReportsRealmProxy.insert(realm, (Reports) object, cache);
        } else if (clazz.equals(FavoriteItem.class)) {
            FavoriteItemRealmProxy.a(realm, (FavoriteItem) object, cache);
        } else if (clazz.equals(EntrySub.class)) {
            EntrySubRealmProxy.a(realm, (EntrySub) object, cache);
        } else if (clazz.equals(Area.class)) {
            AreaRealmProxy.a(realm, (Area) object, cache);
        } else if (clazz.equals(Nationality.class)) {
            NationalityRealmProxy.a(realm, (Nationality) object, cache);
        } else if (clazz.equals(Feed.class)) {
            FeedRealmProxy.a(realm, (Feed) object, cache);
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            VisaInquiryEntryPermitStatusLookUpProxy.insert(realm, (VisaInquiryEntryPermitStatusLookUp) object, cache);
        } else if (clazz.equals(PropertiesMain.class)) {
            PropertiesMainRealmProxy.insert(realm, (PropertiesMain) object, cache);
        } else if (clazz.equals(EntryMain.class)) {
            EntryMainRealmProxy.a(realm, (EntryMain) object, cache);
        } else if (clazz.equals(PellarelAllServices.class)) {
            PellarelAllServicesRealmProxy.a(realm, (PellarelAllServices) object, cache);
        } else if (clazz.equals(EstablishmentDependents.class)) {
            EstablishmentDependentsRealmProxy.insert(realm, (EstablishmentDependents) object, cache);
        } else if (clazz.equals(Properties.class)) {
            PropertiesRealmProxy.insert(realm, (Properties) object, cache);
        } else if (clazz.equals(InstaLikes.class)) {
            InstaLikesRealmProxy.a(realm, (InstaLikes) object, cache);
        } else if (clazz.equals(InstagramFeeds.class)) {
            InstagramFeedsRealmProxy.a(realm, (InstagramFeeds) object, cache);
        } else if (clazz.equals(RefundApplication.class)) {
            RefundApplicationRealmProxy.a(realm, (RefundApplication) object, cache);
        } else if (clazz.equals(Dependents.class)) {
            DependentsRealmProxy.insert(realm, (Dependents) object, cache);
        } else if (clazz.equals(Snippet.class)) {
            SnippetRealmProxy.a(realm, (Snippet) object, cache);
        } else if (clazz.equals(CountryLookup.class)) {
            CountryLookupRealmProxy.insert(realm, (CountryLookup) object, cache);
        } else if (clazz.equals(AttachmentCache.class)) {
            AttachmentCacheRealmProxy.a(realm, (AttachmentCache) object, cache);
        } else if (clazz.equals(LocaleMessage.class)) {
            LocaleMessageRealmProxy.insert(realm, (LocaleMessage) object, cache);
        } else if (clazz.equals(VideoId.class)) {
            VideoIdRealmProxy.a(realm, (VideoId) object, cache);
        } else if (clazz.equals(Tweets.class)) {
            TweetsRealmProxy.a(realm, (Tweets) object, cache);
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            YoutubeStatisticsItemRealmProxy.a(realm, (YoutubeStatisticsItem) object, cache);
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            OfficerRequestsBeanLegacyRealmProxy.insert(realm, (OfficerRequestsBeanLegacy) object, cache);
        } else if (clazz.equals(Thumbnails.class)) {
            ThumbnailsRealmProxy.insert(realm, (Thumbnails) object, cache);
        } else if (clazz.equals(LegalAdvice.class)) {
            LegalAdviceSearchLegacyRealmProxy.insert(realm, (LegalAdvice) object, cache);
        } else if (clazz.equals(VisaStatusLookup.class)) {
            VisaStatusLookupRealmProxy.insert(realm, (VisaStatusLookup) object, cache);
        } else if (clazz.equals(ApplicantType.class)) {
            ApplicantTypeRealmProxy.a(realm, (ApplicantType) object, cache);
        } else if (clazz.equals(PellarelService.class)) {
            PellarelServiceRealmProxy.insert(realm, (PellarelService) object, cache);
        } else if (clazz.equals(InstaProfileData.class)) {
            InstaProfileDataRealmProxy.a(realm, (InstaProfileData) object, cache);
        } else if (clazz.equals(InstaImages.class)) {
            InstaImagesRealmProxy.insert(realm, (InstaImages) object, cache);
        } else if (clazz.equals(IssuedVisa.class)) {
            IssuedVisaRealmProxy.insert(realm, (IssuedVisa) object, cache);
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            UserProfileResponseModelRealmProxy.a(realm, (UserProfileResponseModel) object, cache);
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            ApplicationTypeBeanLegacyRealmProxy.insert(realm, (ApplicationTypeBeanLegacy) object, cache);
        } else if (clazz.equals(UserStatus.class)) {
            UserStatusRealmProxy.a(realm, (UserStatus) object, cache);
        } else if (clazz.equals(YoutubeStatistics.class)) {
            YoutubeStatisticsRealmProxy.a(realm, (YoutubeStatistics) object, cache);
        } else if (clazz.equals(AdviceType.class)) {
            AdviceTypeRealmProxy.insert(realm, (AdviceType) object, cache);
        } else if (clazz.equals(Name.class)) {
            NameRealmProxy.a(realm, (Name) object, cache);
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            DocumentRemarkLookupRealmProxy.a(realm, (DocumentRemarkLookup) object, cache);
        } else if (clazz.equals(RelationshipLookup.class)) {
            RelationshipLookupRealmProxy.a(realm, (RelationshipLookup) object, cache);
        } else if (clazz.equals(NationalityBean.class)) {
            NationalityBeanRealmProxy.a(realm, (NationalityBean) object, cache);
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            DependentsDashboardStatusRealmProxy.a(realm, (DependentsDashboardStatus) object, cache);
        } else if (clazz.equals(InstagramItems.class)) {
            InstagramItemsRealmProxy.a(realm, (InstagramItems) object, cache);
        } else if (clazz.equals(BranchInfo.class)) {
            BranchInfoRealmProxy.a(realm, (BranchInfo) object, cache);
        } else if (clazz.equals(Country.class)) {
            CountryRealmProxy.a(realm, (Country) object, cache);
        } else if (clazz.equals(PropertiesSub.class)) {
            PropertiesSubRealmProxy.insert(realm, (PropertiesSub) object, cache);
        } else if (clazz.equals(ReportType.class)) {
            ReportTypeRealmProxy.insertIgnoringNulls(realm, (ReportType) object, cache);
        } else if (clazz.equals(ActionModel.class)) {
            ActionModelRealmProxy.insert(realm, (ActionModel) object, cache);
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            LegalApplicationRecordRealmProxy.a(realm, (LegalApplicationRecord) object, cache);
        } else if (clazz.equals(Advice.class)) {
            AdviceRealmProxy.a(realm, (Advice) object, cache);
        } else if (clazz.equals(BankLookUp.class)) {
            BankLookUpRealmProxy.insert(realm, (BankLookUp) object, cache);
        } else if (clazz.equals(LegalRequest.class)) {
            LegalRequestBeanLegacyRealmProxy.insert(realm, (LegalRequest) object, cache);
        } else if (clazz.equals(ApplicationStatus.class)) {
            ApplicationStatusRealmProxy.a(realm, (ApplicationStatus) object, cache);
        } else if (clazz.equals(Gender.class)) {
            GenderRealmProxy.insert(realm, (Gender) object, cache);
        } else if (clazz.equals(Contents.class)) {
            ContentsRealmProxy.insertIgnoringNulls(realm, (Contents) object, cache);
        } else if (clazz.equals(YoutubeFeed.class)) {
            YoutubeFeedRealmProxy.insert(realm, (YoutubeFeed) object, cache);
        } else {
            // The exception is thrown before any proxy is called, so for an unmatched class
            // nothing is written and the cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection whose elements are expected to share one model class. The first
     * element is routed on its own to decide the class. The iterator, now past that element, then
     * goes to the proxy's bulk method together with the same cache. Only the first element's class
     * is examined, so every later element goes to the same proxy whatever its own class is.
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        // objects.iterator() is called before anything else, so a null collection fails here with
        // NullPointerException before the cache is created.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Set to null only so the variable exists outside the if. It is always reassigned from the
        // iterator before it is used.
        RealmModel object = null;
        // objects.size() is used as the HashMap's initial capacity. For example, new HashMap(3)
        // gets a table of 4 buckets and, at the default load factor of 0.75, a resize threshold of
        // 3, so a fourth cached entry triggers a resize. The capacity is only a hint and does not
        // limit how many entries the map can hold.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips this whole block, so the method returns without writing
        // anything and without throwing, even though no class could be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing follows the same superclass rule as the single-object write. For a list [c1,
            // c2, c3] of City objects, c1 goes to the City branch of this chain, and c2 and c3 go
            // to the City branch of the bulk chain below.
            if (clazz.equals(ApplicationActions.class)) {
                ApplicationActionsRealmProxy.insert(realm, (ApplicationActions) object, cache);
            } else if (clazz.equals(TwitterEntities.class)) {
                TwitterEntitiesRealmProxy.insertOrUpdate(realm, (TwitterEntities) object, cache);
            } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
                AttachmentsBeanLegacyRealmProxy.b(realm, (AttachmentsBeanLegacy) object, cache);
            } else if (clazz.equals(VisaKindLookUp.class)) {
                VisaKindLookUpRealmProxy.insertOrUpdate(realm, (VisaKindLookUp) object, cache);
            } else if (clazz.equals(SimpleElement.class)) {
                SimpleElementRealmProxy.b(realm, (SimpleElement) object, cache);
            } else if (clazz.equals(ElementAction.class)) {
                ElementActionRealmProxy.b(realm, (ElementAction) object, cache);
            } else if (clazz.equals(YoutubeChannelStatistics.class)) {
                YoutubeChannelStatisticsRealmProxy.insertOrUpdate(realm, (YoutubeChannelStatistics) object, cache);
            } else if (clazz.equals(PassportType.class)) {
                PassportTypeRealmProxy.b(realm, (PassportType) object, cache);
            } else if (clazz.equals(PellarelFeeds.class)) {
                PellarelFeedsRealmProxy.b(realm, (PellarelFeeds) object, cache);
            } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
                VisaInquiryStatusLookUpRealmProxy.b(realm, (VisaInquiryStatusLookUp) object, cache);
            } else if (clazz.equals(LookupItem.class)) {
                LookupItemRealmProxy.b(realm, (LookupItem) object, cache);
            } else if (clazz.equals(Entry.class)) {
                EntryRealmProxy.b(realm, (Entry) object, cache);
            } else if (clazz.equals(Thumbnail.class)) {
                ThumbnailRealmProxy.b(realm, (Thumbnail) object, cache);
            } else if (clazz.equals(AdviceStatus.class)) {
                AdviceStatusRealmProxy.b(realm, (AdviceStatus) object, cache);
            } else if (clazz.equals(City.class)) {
                // In the three-City example, c1 is written here with the fresh cache. The cache is
                // passed by reference, so whatever this call records in it is carried into the
                // bulk call that handles c2 and c3.
                CityRealmProxy.b(realm, (City) object, cache);
            } else if (clazz.equals(GCCApplication.class)) {
                GCCApplicationRealmProxy.insertOrUpdate(realm, (GCCApplication) object, cache);
            } else if (clazz.equals(InstragramEntities.class)) {
                InstragramEntitiesRealmProxy.b(realm, (InstragramEntities) object, cache);
            } else if (clazz.equals(Emirates.class)) {
                EmiratesRealmProxy.b(realm, (Emirates) object, cache);
            } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
                VisaInquiryResidenceStatusLookUpRealmProxy.b(realm, (VisaInquiryResidenceStatusLookUp) object, cache);
            } else if (clazz.equals(YoutubeItems.class)) {
                YoutubeItemsRealmProxy.b(realm, (YoutubeItems) object, cache);
            } else if (clazz.equals(LocaleElement.class)) {
                LocaleElementRealmProxy.b(realm, (LocaleElement) object, cache);
            } else if (clazz.equals(RequestApplication.class)) {
                RequestApplicationRealmProxy.b(realm, (RequestApplication) object, cache);
            } else if (clazz.equals(TwitterUser.class)) {
                TwitterUserRealmProxy.b(realm, (TwitterUser) object, cache);
            } else if (clazz.equals(OfficerAdvice.class)) {
                OfficerAdviceRealmProxy.b(realm, (OfficerAdvice) object, cache);
            } else if (clazz.equals(VisaTypeLookup.class)) {
                VisaTypeLookupRealmProxy.insertOrUpdate(realm, (VisaTypeLookup) object, cache);
            } else if (clazz.equals(UsersGuide.class)) {
                UsersGuideRealmProxy.b(realm, (UsersGuide) object, cache);
            } else if (clazz.equals(Reports.class)) {
                ReportsRealmProxy.insertOrUpdate(realm, (Reports) object, cache);
            } else if (clazz.equals(FavoriteItem.class)) {
                FavoriteItemRealmProxy.b(realm, (FavoriteItem) object, cache);
            } else if (clazz.equals(EntrySub.class)) {
                EntrySubRealmProxy.b(realm, (EntrySub) object, cache);
            } else if (clazz.equals(Area.class)) {
                AreaRealmProxy.b(realm, (Area) object, cache);
            } else if (clazz.equals(Nationality.class)) {
                NationalityRealmProxy.b(realm, (Nationality) object, cache);
            } else if (clazz.equals(Feed.class)) {
                FeedRealmProxy.b(realm, (Feed) object, cache);
            } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
                VisaInquiryEntryPermitStatusLookUpProxy.insertOrUpdate(realm, (VisaInquiryEntryPermitStatusLookUp) object, cache);
            } else if (clazz.equals(PropertiesMain.class)) {
                PropertiesMainRealmProxy.insertOrUpdate(realm, (PropertiesMain) object, cache);
            } else if (clazz.equals(EntryMain.class)) {
                EntryMainRealmProxy.b(realm, (EntryMain) object, cache);
            } else if (clazz.equals(PellarelAllServices.class)) {
                PellarelAllServicesRealmProxy.b(realm, (PellarelAllServices) object, cache);
            } else if (clazz.equals(EstablishmentDependents.class)) {
                EstablishmentDependentsRealmProxy.insertOrUpdate(realm, (EstablishmentDependents) object, cache);
            } else if (clazz.equals(Properties.class)) {
                PropertiesRealmProxy.insertOrUpdate(realm, (Properties) object, cache);
            } else if (clazz.equals(InstaLikes.class)) {
                InstaLikesRealmProxy.b(realm, (InstaLikes) object, cache);
            } else if (clazz.equals(InstagramFeeds.class)) {
                InstagramFeedsRealmProxy.b(realm, (InstagramFeeds) object, cache);
            } else if (clazz.equals(RefundApplication.class)) {
                RefundApplicationRealmProxy.b(realm, (RefundApplication) object, cache);
            } else if (clazz.equals(Dependents.class)) {
                DependentsRealmProxy.insertOrUpdate(realm, (Dependents) object, cache);
            } else if (clazz.equals(Snippet.class)) {
                SnippetRealmProxy.b(realm, (Snippet) object, cache);
            } else if (clazz.equals(CountryLookup.class)) {
                CountryLookupRealmProxy.insertOrUpdate(realm, (CountryLookup) object, cache);
            } else if (clazz.equals(AttachmentCache.class)) {
                AttachmentCacheRealmProxy.b(realm, (AttachmentCache) object, cache);
            } else if (clazz.equals(LocaleMessage.class)) {
                LocaleMessageRealmProxy.insertOrUpdate(realm, (LocaleMessage) object, cache);
            } else if (clazz.equals(VideoId.class)) {
                VideoIdRealmProxy.b(realm, (VideoId) object, cache);
            } else if (clazz.equals(Tweets.class)) {
                TweetsRealmProxy.b(realm, (Tweets) object, cache);
            } else if (clazz.equals(YoutubeStatisticsItem.class)) {
                YoutubeStatisticsItemRealmProxy.b(realm, (YoutubeStatisticsItem) object, cache);
            } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
                OfficerRequestsBeanLegacyRealmProxy.insertOrUpdate(realm, (OfficerRequestsBeanLegacy) object, cache);
            } else if (clazz.equals(Thumbnails.class)) {
                ThumbnailsRealmProxy.insertOrUpdate(realm, (Thumbnails) object, cache);
            } else if (clazz.equals(LegalAdvice.class)) {
                LegalAdviceSearchLegacyRealmProxy.insertOrUpdate(realm, (LegalAdvice) object, cache);
            } else if (clazz.equals(VisaStatusLookup.class)) {
                VisaStatusLookupRealmProxy.insertOrUpdate(realm, (VisaStatusLookup) object, cache);
            } else if (clazz.equals(ApplicantType.class)) {
                ApplicantTypeRealmProxy.b(realm, (ApplicantType) object, cache);
            } else if (clazz.equals(PellarelService.class)) {
                PellarelServiceRealmProxy.insertOrUpdate(realm, (PellarelService) object, cache);
            } else if (clazz.equals(InstaProfileData.class)) {
                InstaProfileDataRealmProxy.b(realm, (InstaProfileData) object, cache);
            } else if (clazz.equals(InstaImages.class)) {
                InstaImagesRealmProxy.insertOrUpdate(realm, (InstaImages) object, cache);
            } else if (clazz.equals(IssuedVisa.class)) {
                IssuedVisaRealmProxy.insertOrUpdate(realm, (IssuedVisa) object, cache);
            } else if (clazz.equals(UserProfileResponseModel.class)) {
                UserProfileResponseModelRealmProxy.b(realm, (UserProfileResponseModel) object, cache);
            } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
                ApplicationTypeBeanLegacyRealmProxy.insertOrUpdate(realm, (ApplicationTypeBeanLegacy) object, cache);
            } else if (clazz.equals(UserStatus.class)) {
                UserStatusRealmProxy.b(realm, (UserStatus) object, cache);
            } else if (clazz.equals(YoutubeStatistics.class)) {
                YoutubeStatisticsRealmProxy.b(realm, (YoutubeStatistics) object, cache);
            } else if (clazz.equals(AdviceType.class)) {
                AdviceTypeRealmProxy.insertOrUpdate(realm, (AdviceType) object, cache);
            } else if (clazz.equals(Name.class)) {
                NameRealmProxy.b(realm, (Name) object, cache);
            } else if (clazz.equals(DocumentRemarkLookup.class)) {
                DocumentRemarkLookupRealmProxy.b(realm, (DocumentRemarkLookup) object, cache);
            } else if (clazz.equals(RelationshipLookup.class)) {
                RelationshipLookupRealmProxy.b(realm, (RelationshipLookup) object, cache);
            } else if (clazz.equals(NationalityBean.class)) {
                NationalityBeanRealmProxy.b(realm, (NationalityBean) object, cache);
            } else if (clazz.equals(DependentsDashboardStatus.class)) {
                DependentsDashboardStatusRealmProxy.b(realm, (DependentsDashboardStatus) object, cache);
            } else if (clazz.equals(InstagramItems.class)) {
                InstagramItemsRealmProxy.b(realm, (InstagramItems) object, cache);
            } else if (clazz.equals(BranchInfo.class)) {
                BranchInfoRealmProxy.b(realm, (BranchInfo) object, cache);
            } else if (clazz.equals(Country.class)) {
                CountryRealmProxy.b(realm, (Country) object, cache);
            } else if (clazz.equals(PropertiesSub.class)) {
                PropertiesSubRealmProxy.insertOrUpdate(realm, (PropertiesSub) object, cache);
            } else if (clazz.equals(ReportType.class)) {
                ReportTypeRealmProxy.insert(realm, (ReportType) object, cache);
            } else if (clazz.equals(ActionModel.class)) {
                ActionModelRealmProxy.insertOrUpdate(realm, (ActionModel) object, cache);
            } else if (clazz.equals(LegalApplicationRecord.class)) {
                LegalApplicationRecordRealmProxy.b(realm, (LegalApplicationRecord) object, cache);
            } else if (clazz.equals(Advice.class)) {
                AdviceRealmProxy.b(realm, (Advice) object, cache);
            } else if (clazz.equals(BankLookUp.class)) {
                BankLookUpRealmProxy.insertOrUpdate(realm, (BankLookUp) object, cache);
            } else if (clazz.equals(LegalRequest.class)) {
                LegalRequestBeanLegacyRealmProxy.insertOrUpdate(realm, (LegalRequest) object, cache);
            } else if (clazz.equals(ApplicationStatus.class)) {
                ApplicationStatusRealmProxy.b(realm, (ApplicationStatus) object, cache);
            } else if (clazz.equals(Gender.class)) {
                GenderRealmProxy.insertOrUpdate(realm, (Gender) object, cache);
            } else if (clazz.equals(Contents.class)) {
                ContentsRealmProxy.insert(realm, (Contents) object, cache);
            } else if (clazz.equals(YoutubeFeed.class)) {
                YoutubeFeedRealmProxy.insertOrUpdate(realm, (YoutubeFeed) object, cache);
            } else {
                // An unmatched first element throws here before the iterator is advanced again, so
                // no later element is written.
                throw getMissingProxyClassException(clazz);
            }
            // Checked only after the first element has been written. A single-element collection
            // stops here, so the bulk methods below are never called with an exhausted iterator.
            if (iterator.hasNext()) {
                //  the remaining elements are routed by the class of the first one
                if (clazz.equals(ApplicationActions.class)) {
                    // The iterator is passed as it stands, positioned just after the first
                    // element, so the bulk call sees elements two onward and never sees the first
                    // one again. Calling iterator.next() anywhere between the two chains would
                    // silently skip an element.
                    ApplicationActionsRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TwitterEntities.class)) {
                    TwitterEntitiesRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
                    AttachmentsBeanLegacyRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(VisaKindLookUp.class)) {
                    VisaKindLookUpRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SimpleElement.class)) {
                    SimpleElementRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ElementAction.class)) {
                    ElementActionRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeChannelStatistics.class)) {
                    YoutubeChannelStatisticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PassportType.class)) {
                    PassportTypeRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PellarelFeeds.class)) {
                    PellarelFeedsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
                    VisaInquiryStatusLookUpRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LookupItem.class)) {
                    LookupItemRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Entry.class)) {
                    EntryRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Thumbnail.class)) {
                    ThumbnailRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(AdviceStatus.class)) {
                    AdviceStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    // In the three-City example, this call receives the iterator at c2, consumes
                    // c2 and c3, and shares the cache used for c1.
                    CityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(GCCApplication.class)) {
                    GCCApplicationRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InstragramEntities.class)) {
                    InstragramEntitiesRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Emirates.class)) {
                    EmiratesRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
                    VisaInquiryResidenceStatusLookUpRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeItems.class)) {
                    YoutubeItemsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LocaleElement.class)) {
                    LocaleElementRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RequestApplication.class)) {
                    RequestApplicationRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(TwitterUser.class)) {
                    TwitterUserRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(OfficerAdvice.class)) {
                    OfficerAdviceRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(VisaTypeLookup.class)) {
                    VisaTypeLookupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsersGuide.class)) {
                    UsersGuideRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Reports.class)) {
                    ReportsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteItem.class)) {
                    FavoriteItemRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(EntrySub.class)) {
                    EntrySubRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Area.class)) {
                    AreaRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Nationality.class)) {
                    NationalityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Feed.class)) {
                    FeedRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
                    VisaInquiryEntryPermitStatusLookUpProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PropertiesMain.class)) {
                    PropertiesMainRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(EntryMain.class)) {
                    EntryMainRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PellarelAllServices.class)) {
                    PellarelAllServicesRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(EstablishmentDependents.class)) {
                    EstablishmentDependentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Properties.class)) {
                    PropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InstaLikes.class)) {
                    InstaLikesRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(InstagramFeeds.class)) {
                    InstagramFeedsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RefundApplication.class)) {
                    RefundApplicationRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Dependents.class)) {
                    DependentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Snippet.class)) {
                    SnippetRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CountryLookup.class)) {
                    CountryLookupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachmentCache.class)) {
                    AttachmentCacheRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(LocaleMessage.class)) {
                    LocaleMessageRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(VideoId.class)) {
                    VideoIdRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Tweets.class)) {
                    TweetsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeStatisticsItem.class)) {
                    YoutubeStatisticsItemRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
                    OfficerRequestsBeanLegacyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Thumbnails.class)) {
                    ThumbnailsRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LegalAdvice.class)) {
                    LegalAdviceSearchLegacyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VisaStatusLookup.class)) {
                    VisaStatusLookupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApplicantType.class)) {
                    ApplicantTypeRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PellarelService.class)) {
                    PellarelServiceRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(InstaProfileData.class)) {
                    InstaProfileDataRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(InstaImages.class)) {
                    InstaImagesRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(IssuedVisa.class)) {
                    IssuedVisaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfileResponseModel.class)) {
                    UserProfileResponseModelRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
                    ApplicationTypeBeanLegacyRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(UserStatus.class)) {
                    UserStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(YoutubeStatistics.class)) {
                    YoutubeStatisticsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(AdviceType.class)) {
                    AdviceTypeRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Name.class)) {
                    NameRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(DocumentRemarkLookup.class)) {
                    DocumentRemarkLookupRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RelationshipLookup.class)) {
                    RelationshipLookupRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(NationalityBean.class)) {
                    NationalityBeanRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(DependentsDashboardStatus.class)) {
                    DependentsDashboardStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(InstagramItems.class)) {
                    InstagramItemsRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BranchInfo.class)) {
                    BranchInfoRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PropertiesSub.class)) {
                    PropertiesSubRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReportType.class)) {
                    ReportTypeRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ActionModel.class)) {
                    ActionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LegalApplicationRecord.class)) {
                    LegalApplicationRecordRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Advice.class)) {
                    AdviceRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BankLookUp.class)) {
                    BankLookUpRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LegalRequest.class)) {
                    LegalRequestBeanLegacyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApplicationStatus.class)) {
                    ApplicationStatusRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(Gender.class)) {
                    GenderRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(Contents.class)) {
                    ContentsRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(YoutubeFeed.class)) {
                    YoutubeFeedRealmProxy.insertList(realm, iterator, cache);
                } else {
                    // The class here is the first element's class, which the first chain already
                    // matched. This else is therefore reachable only if this chain lacks a branch
                    // that the first chain has, and in that case the first element has already
                    // been written before the exception.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds a detached copy of an object by handing it to its proxy with a starting depth of 0,
     * the caller's maxDepth and the shared cache. The cast on the result restores the type E that
     * the proxy method returns through the model type.
     */
    @Override
    // Object can be assumed to be a RealmModel - or subclass unless there is a bug in the transformer
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass unconditionally, without the RealmObjectProxy check the write paths
        // use, so the argument must be a proxy instance. For a CityRealmProxy this yields City. A
        // plain new City() would yield City's own superclass, match no branch, and reach the
        // exception at the end.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Depth starts at 0 for the object passed in, and maxDepth is forwarded unchanged. How far
        // the copy goes therefore depends entirely on the caller's value and the proxy.
        if (clazz.equals(ApplicationActions.class)) {
            return clazz.cast(ApplicationActionsRealmProxy.createDetachedCopy((ApplicationActions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TwitterEntities.class)) {
            return clazz.cast(TwitterEntitiesRealmProxy.createDetachedCopy((TwitterEntities) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentsBeanLegacy.class)) {
            return clazz.cast(AttachmentsBeanLegacyRealmProxy.a((AttachmentsBeanLegacy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaKindLookUp.class)) {
            return clazz.cast(VisaKindLookUpRealmProxy.createDetachedCopy((VisaKindLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SimpleElement.class)) {
            return clazz.cast(SimpleElementRealmProxy.a((SimpleElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElementAction.class)) {
            return clazz.cast(ElementActionRealmProxy.a((ElementAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeChannelStatistics.class)) {
            return clazz.cast(YoutubeChannelStatisticsRealmProxy.createDetachedCopy((YoutubeChannelStatistics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PassportType.class)) {
            return clazz.cast(PassportTypeRealmProxy.a((PassportType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PellarelFeeds.class)) {
            return clazz.cast(PellarelFeedsRealmProxy.a((PellarelFeeds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaInquiryStatusLookUp.class)) {
            return clazz.cast(VisaInquiryStatusLookUpRealmProxy.a((VisaInquiryStatusLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LookupItem.class)) {
            return clazz.cast(LookupItemRealmProxy.a((LookupItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Entry.class)) {
            return clazz.cast(EntryRealmProxy.a((Entry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Thumbnail.class)) {
            return clazz.cast(ThumbnailRealmProxy.a((Thumbnail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdviceStatus.class)) {
            return clazz.cast(AdviceStatusRealmProxy.a((AdviceStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(City.class)) {
            // The literal 0 is the same in every branch, so every detached copy starts from the
            // same depth whatever its class. Only maxDepth and cache come from the caller.
            return clazz.cast(CityRealmProxy.a((City) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GCCApplication.class)) {
            return clazz.cast(GCCApplicationRealmProxy.createDetachedCopy((GCCApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstragramEntities.class)) {
            return clazz.cast(InstragramEntitiesRealmProxy.a((InstragramEntities) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Emirates.class)) {
            return clazz.cast(EmiratesRealmProxy.a((Emirates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaInquiryResidenceStatusLookUp.class)) {
            return clazz.cast(VisaInquiryResidenceStatusLookUpRealmProxy.a((VisaInquiryResidenceStatusLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeItems.class)) {
            return clazz.cast(YoutubeItemsRealmProxy.a((YoutubeItems) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocaleElement.class)) {
            return clazz.cast(LocaleElementRealmProxy.a((LocaleElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RequestApplication.class)) {
            return clazz.cast(RequestApplicationRealmProxy.a((RequestApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(TwitterUserRealmProxy.a((TwitterUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfficerAdvice.class)) {
            return clazz.cast(OfficerAdviceRealmProxy.a((OfficerAdvice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaTypeLookup.class)) {
            return clazz.cast(VisaTypeLookupRealmProxy.createDetachedCopy((VisaTypeLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsersGuide.class)) {
            return clazz.cast(UsersGuideRealmProxy.a((UsersGuide) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reports.class)) {
            return clazz.cast(ReportsRealmProxy.createDetachedCopy((Reports) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(FavoriteItemRealmProxy.a((FavoriteItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EntrySub.class)) {
            return clazz.cast(EntrySubRealmProxy.a((EntrySub) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Area.class)) {
            return clazz.cast(AreaRealmProxy.a((Area) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Nationality.class)) {
            return clazz.cast(NationalityRealmProxy.a((Nationality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Feed.class)) {
            return clazz.cast(FeedRealmProxy.a((Feed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaInquiryEntryPermitStatusLookUp.class)) {
            return clazz.cast(VisaInquiryEntryPermitStatusLookUpProxy.createDetachedCopy((VisaInquiryEntryPermitStatusLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PropertiesMain.class)) {
            return clazz.cast(PropertiesMainRealmProxy.createDetachedCopy((PropertiesMain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EntryMain.class)) {
            return clazz.cast(EntryMainRealmProxy.a((EntryMain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PellarelAllServices.class)) {
            return clazz.cast(PellarelAllServicesRealmProxy.a((PellarelAllServices) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EstablishmentDependents.class)) {
            return clazz.cast(EstablishmentDependentsRealmProxy.createDetachedCopy((EstablishmentDependents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Properties.class)) {
            return clazz.cast(PropertiesRealmProxy.createDetachedCopy((Properties) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstaLikes.class)) {
            return clazz.cast(InstaLikesRealmProxy.a((InstaLikes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstagramFeeds.class)) {
            return clazz.cast(InstagramFeedsRealmProxy.a((InstagramFeeds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RefundApplication.class)) {
            return clazz.cast(RefundApplicationRealmProxy.a((RefundApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Dependents.class)) {
            return clazz.cast(DependentsRealmProxy.createDetachedCopy((Dependents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Snippet.class)) {
            return clazz.cast(SnippetRealmProxy.a((Snippet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryLookup.class)) {
            return clazz.cast(CountryLookupRealmProxy.createDetachedCopy((CountryLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentCache.class)) {
            return clazz.cast(AttachmentCacheRealmProxy.a((AttachmentCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocaleMessage.class)) {
            return clazz.cast(LocaleMessageRealmProxy.createDetachedCopy((LocaleMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoId.class)) {
            return clazz.cast(VideoIdRealmProxy.a((VideoId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tweets.class)) {
            return clazz.cast(TweetsRealmProxy.a((Tweets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeStatisticsItem.class)) {
            return clazz.cast(YoutubeStatisticsItemRealmProxy.a((YoutubeStatisticsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfficerRequestsBeanLegacy.class)) {
            return clazz.cast(OfficerRequestsBeanLegacyRealmProxy.createDetachedCopy((OfficerRequestsBeanLegacy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Thumbnails.class)) {
            return clazz.cast(ThumbnailsRealmProxy.createDetachedCopy((Thumbnails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalAdvice.class)) {
            return clazz.cast(LegalAdviceSearchLegacyRealmProxy.createDetachedCopy((LegalAdvice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisaStatusLookup.class)) {
            return clazz.cast(VisaStatusLookupRealmProxy.createDetachedCopy((VisaStatusLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicantType.class)) {
            return clazz.cast(ApplicantTypeRealmProxy.a((ApplicantType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PellarelService.class)) {
            return clazz.cast(PellarelServiceRealmProxy.createDetachedCopy((PellarelService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstaProfileData.class)) {
            return clazz.cast(InstaProfileDataRealmProxy.a((InstaProfileData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstaImages.class)) {
            return clazz.cast(InstaImagesRealmProxy.createDetachedCopy((InstaImages) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IssuedVisa.class)) {
            return clazz.cast(IssuedVisaRealmProxy.createDetachedCopy((IssuedVisa) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileResponseModel.class)) {
            return clazz.cast(UserProfileResponseModelRealmProxy.a((UserProfileResponseModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationTypeBeanLegacy.class)) {
            return clazz.cast(ApplicationTypeBeanLegacyRealmProxy.createDetachedCopy((ApplicationTypeBeanLegacy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserStatus.class)) {
            return clazz.cast(UserStatusRealmProxy.a((UserStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeStatistics.class)) {
            return clazz.cast(YoutubeStatisticsRealmProxy.a((YoutubeStatistics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdviceType.class)) {
            return clazz.cast(AdviceTypeRealmProxy.createDetachedCopy((AdviceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(NameRealmProxy.a((Name) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DocumentRemarkLookup.class)) {
            return clazz.cast(DocumentRemarkLookupRealmProxy.a((DocumentRemarkLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelationshipLookup.class)) {
            return clazz.cast(RelationshipLookupRealmProxy.a((RelationshipLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NationalityBean.class)) {
            return clazz.cast(NationalityBeanRealmProxy.a((NationalityBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DependentsDashboardStatus.class)) {
            return clazz.cast(DependentsDashboardStatusRealmProxy.a((DependentsDashboardStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstagramItems.class)) {
            return clazz.cast(InstagramItemsRealmProxy.a((InstagramItems) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BranchInfo.class)) {
            return clazz.cast(BranchInfoRealmProxy.a((BranchInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.a((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PropertiesSub.class)) {
            return clazz.cast(PropertiesSubRealmProxy.createDetachedCopy((PropertiesSub) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReportType.class)) {
            return clazz.cast(ReportTypeRealmProxy.createDetachedCopy((ReportType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActionModel.class)) {
            return clazz.cast(ActionModelRealmProxy.createDetachedCopy((ActionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalApplicationRecord.class)) {
            return clazz.cast(LegalApplicationRecordRealmProxy.a((LegalApplicationRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Advice.class)) {
            return clazz.cast(AdviceRealmProxy.a((Advice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankLookUp.class)) {
            return clazz.cast(BankLookUpRealmProxy.createDetachedCopy((BankLookUp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalRequest.class)) {
            return clazz.cast(LegalRequestBeanLegacyRealmProxy.createDetachedCopy((LegalRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationStatus.class)) {
            return clazz.cast(ApplicationStatusRealmProxy.a((ApplicationStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gender.class)) {
            return clazz.cast(GenderRealmProxy.createDetachedCopy((Gender) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contents.class)) {
            return clazz.cast(ContentsRealmProxy.createDetachedCopy((Contents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeFeed.class)) {
            return clazz.cast(YoutubeFeedRealmProxy.createDetachedCopy((YoutubeFeed) realmObject, 0, maxDepth, cache));
        } else {
            // Reached both for a non-proxy argument and for an unregistered class, because both
            // produce a Class that equals no model. The exception names that derived class, not
            // the argument's own runtime class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true. No check is made here, so the result does not depend on the
     * registered classes or on whether any proxy is present.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
