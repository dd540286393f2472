/*
 * Refreshes locally cached lookup tables from the server. Each static method sends one request
 * through the Connection singleton and, when the reply has a non-empty body and the given Realm is
 * still open, replaces the matching Realm table inside a transaction. An empty, missing or failed
 * reply leaves the cached rows untouched, and network failures are ignored. The methods do not
 * depend on each other, but Realm instances are confined to their thread, so the one passed in
 * must be usable where the callbacks arrive.
 */
package com.pellarel.PELLAREL.network;

import android.content.Context;

import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.branchModels.BranchInfo;
import com.pellarel.PELLAREL.classes.branchModels.BranchResponse;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryEntryPermitStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryResidenceStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.response.LocaleMessagesResponse;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LookupSyncHelper {

    /**
     * Replaces the PellarelService table. ErrorHandlingCallback.handleSessionExpired clears this
     * same table on a 401, so it stays empty until this runs again.
     */
    public static void syncPellarelServices(Realm realm, Context context) {

        Connection.getInstance().requestServices(new retrofit2.Callback<List<PellarelService>>() {
            @Override
            public void onResponse(Call<List<PellarelService>> call, Response<List<PellarelService>> response) {

                // An empty list returns early, so an empty reply never clears the table. Retrofit
                // gives a null body for non-2xx replies, so those also stop here.
                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Delete and insert share one transaction, so readers never see a
                        // half-replaced table. copyToRealmOrUpdate requires the model to have a
                        // primary key.
                        realm.where(PellarelService.class).findAll().deleteAllFromRealm();

                        for (PellarelService item : response.body()) {
                            realm.copyToRealmOrUpdate(item);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<PellarelService>> call, Throwable t) {
            }
        }, context);
    }

    public static void syncBranches(Realm realm, Context context) {

        // Branch entries sit under the feed object in the reply, and storing them is handed to
        // BranchInfo.writeBranchesList with this Realm.
        Connection.getInstance().requestPellarelBranches(new retrofit2.Callback<BranchResponse>() {
            @Override
            public void onResponse(Call<BranchResponse> call, Response<BranchResponse> response) {

                // There is no isSuccessful test here; error replies are filtered out because their
                // body() is null.
                if (response.body() == null || realm == null || realm.isClosed() || response.body().getmFeed().getmEntries() == null || response.body().getmFeed().getmEntries().size() <= 0)
                    return;

                        BranchInfo.writeBranchesList(realm, response.body().getmFeed().getmEntries());

            }

            @Override
            public void onFailure(Call<BranchResponse> call, Throwable t) {
            }
        }, context);
    }

    /**
     * Stores the error-message texts for the given locale. ErrorHandlingCallback.buildErrorMessage
     * reads stored entries through LocaleMessage.getLocalMessage and uses a default string when
     * none is found.
     */
    public static void syncLocaleMessages(Realm realm, String locale, Context context) {

        Connection.getInstance().queryLocaleMessages(locale, new retrofit2.Callback<LocaleMessagesResponse>() {
            @Override
            public void onResponse(Call<LocaleMessagesResponse> call, Response<LocaleMessagesResponse> response) {

                // Unlike the list syncs, this one checks for non-2xx replies explicitly before
                // touching the body.
                if (!response.isSuccessful() || response.body() == null || realm == null || realm.isClosed() || response.body().getCodes().size() <= 0)
                    return;

                LocaleMessage.writeLocalizedMessages(realm, response.body().getCodes());
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        }, context);

    }

    /**
     * Replaces the entry-permit statuses for one locale, copying each item's nested English name
     * onto its own field first.
     */
    public static void syncVisaEntryPermitStatuses(Realm realm, String locale, Context context) {
        Connection.getInstance().queryVisaEntryPermitStatus(locale, new retrofit2.Callback<List<VisaInquiryEntryPermitStatusLookUp>>() {
            @Override
            public void onResponse(Call<List<VisaInquiryEntryPermitStatusLookUp>> call, Response<List<VisaInquiryEntryPermitStatusLookUp>> response) {

                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        // This uses the outer Realm, but executeTransaction passes that same
                        // instance in as transactionRealm, so both calls are inside one
                        // transaction.
                        realm.where(VisaInquiryEntryPermitStatusLookUp.class).findAll().deleteAllFromRealm();


                        for (VisaInquiryEntryPermitStatusLookUp item : response.body()) {
                            // Copies the English name from the nested name object onto the flat
                            // nameEn field, so the stored row carries it directly.
                            item.setNameEn(item.getName().getNameEn());

                            transactionRealm.copyToRealmOrUpdate(item);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<VisaInquiryEntryPermitStatusLookUp>> call, Throwable t) {

            }
        }, context);
    }

    /**
     * Uses the same steps as the entry-permit sync, applied to residence statuses.
     */
    public static void syncVisaResidenceStatuses(Realm realm, String locale, Context context) {
        Connection.getInstance().queryVisaInquiryResidenceStatus(locale, new retrofit2.Callback<List<VisaInquiryResidenceStatusLookUp>>() {
            @Override
            public void onResponse(Call<List<VisaInquiryResidenceStatusLookUp>> call, Response<List<VisaInquiryResidenceStatusLookUp>> response) {

                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        realm.where(VisaInquiryResidenceStatusLookUp.class).findAll().deleteAllFromRealm();


                        for (VisaInquiryResidenceStatusLookUp item : response.body()) {
                            item.setNameEn(item.getName().getNameEn());
                            transactionRealm.copyToRealmOrUpdate(item);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<VisaInquiryResidenceStatusLookUp>> call, Throwable t) {

            }
        }, context);
    }

    /**
     * Stores the whole list in one call, without copying any nested English name first as the
     * other visa lookups do.
     */
    public static void syncVisaStatuses(Realm realm, String locale, Context context) {
        Connection.getInstance().queryVisaStatusLookup(locale, new retrofit2.Callback<List<VisaStatusLookup>>() {
            @Override
            public void onResponse(Call<List<VisaStatusLookup>> call, Response<List<VisaStatusLookup>> response) {

                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(VisaStatusLookup.class).findAll().deleteAllFromRealm();

                        realm.copyToRealmOrUpdate(response.body());
                    }
                });
            }

            @Override
            public void onFailure(Call<List<VisaStatusLookup>> call, Throwable t) {

            }
        }, context);
    }

    /**
     * Replaces the bank lookup for one locale with the same delete-then-upsert pattern.
     */
    public static void syncBanks(Realm realm, String locale, Context context) {

        Connection.getInstance().requestBankLookup(locale, new retrofit2.Callback<List<BankLookUp>>() {
            @Override
            public void onResponse(Call<List<BankLookUp>> call, Response<List<BankLookUp>> response) {

                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        realm.where(BankLookUp.class).findAll().deleteAllFromRealm();

                        if (response.body() != null) {

                            for (final BankLookUp item : response.body()) {
                                // Flattens the English name in the same way as the visa lookups.
                                item.setNameEn(item.getName().getNameEn());
                                transactionRealm.copyToRealmOrUpdate(item);


                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<BankLookUp>> call, Throwable t) {

            }
        }, context);
    }

    /**
     * Fills two tables from one reply: the CountryLookup rows and a Country table built from them.
     */
    public static void syncCountries(final Realm realm, String locale, Context context) {

        Connection.getInstance().queryECountryLookup(locale, new retrofit2.Callback<List<CountryLookup>>() {
            @Override
            public void onResponse(Call<List<CountryLookup>> call, Response<List<CountryLookup>> response) {

                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(CountryLookup.class).findAll().deleteAllFromRealm();


                        for (CountryLookup item : response.body()) {
                            item.setNameEn(item.getName().getNameEn());
                            realm.copyToRealmOrUpdate(item);
                        }
                    }
                });

                // Rebuild the Country table from the same lookup entries
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(Country.class).findAll().deleteAllFromRealm();


                            for (CountryLookup country : response.body()) {
                                // Each Country is keyed by the lookup code. col1 goes to alpha3
                                // and col2 to alpha2, and the Arabic and English names come from
                                // the nested name. The table was emptied just above, so no old row
                                // holds the same key.
                                Country c = realm.createObject(Country.class, country.getCode());
                                c.setAlpha3(country.getCol1());
                                c.setAlpha2(country.getCol2());
                                c.setValueAr(country.getName().getNameAr());
                                c.setValueEn(country.getName().getNameEn());
                            }


                    }
                });
            }

            @Override
            public void onFailure(Call<List<CountryLookup>> call, Throwable t) {

            }
        }, context);
    }

    /**
     * Takes no locale argument, unlike the other lookups. handleSessionExpired also clears this
     * table.
     */
    public static void syncReportTypes(Realm realm, Context context) {

        Connection.getInstance().queryReportType(new retrofit2.Callback<List<ReportType>>() {
            @Override
            public void onResponse(Call<List<ReportType>> call, Response<List<ReportType>> response) {

                if (response == null || response.body() == null || realm == null || realm.isClosed() || response.body().size() <= 0)
                    return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(ReportType.class).findAll().deleteAllFromRealm();

                        if (response.body() != null) {
                            // Plain copyToRealm inserts rather than updates, which works because
                            // the table was emptied earlier in the same transaction.
                            realm.copyToRealm(response.body());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<ReportType>> call, Throwable t) {

            }
        }, context);
    }

}
