/*
 * Loads reference lookup lists and application statuses from the remote API, saves each result to
 * the local lookup store, and pushes it to a subject for that lookup. Each public load method
 * cancels its own earlier request and chains an empty observable ahead of the matching fetch
 * method. The work runs on the io scheduler and results arrive on the Android main thread. The
 * fetch methods call the API through the Connection and save the response in a map step, so the
 * store is written before any subject observer sees the data. Each lookup has its own Subscription
 * and PublishSubject pair, so different lookups load independently while repeated loads of one
 * lookup replace each other.
 */
package com.pellarel.PELLAREL.repository;

import android.content.Context;

import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.classes.lookups.Area;
import com.pellarel.PELLAREL.classes.lookups.City;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup;
import com.pellarel.PELLAREL.classes.lookups.Emirates;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.classes.lookups.PassportType;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.response.ApplicationStatusesResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.storage.LookupRealmStore;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Instances keep no lookup data of their own; every load goes to the network, and results reach
 * callers only through the subjects, which are assigned once in the constructor and never
 * reassigned.
 */
public class LookupRepository {

    /**
     * Passed by every load method to its fetch call; the fetch methods also take their own context
     * argument, which shadows this field inside them.
     */
    private Context context;
    /**
     * Each fetch method asks this object for the API interface again, at the moment the chain is
     * built.
     */
    private Connection connection;
    /**
     * Written by the save calls in the fetch map steps; this class only writes to the store and
     * never reads from it.
     */
    private LookupRealmStore lookupStore;

    /**
     * Handle of the latest gender load, kept so the next loadGenders call can cancel it if it is
     * still running; it is null until the first load.
     */
    private Subscription genderSubscription;
    /**
     * Receives gender lists on the main thread; a PublishSubject replays nothing, so an observer
     * that subscribes after a list was emitted never sees that list.
     */
    private PublishSubject<List<Gender>> genderSubject;

    /**
     * The passport type pair, and each pair below, follows the same rule: the subscription is the
     * only in-flight request for that lookup, and its subject carries that lookup's results.
     */
    private Subscription passportTypeSubscription;
    private PublishSubject<List<PassportType>> passportTypeSubject;

    private Subscription areaSubscription;
    private PublishSubject<List<Area>> areaSubject;

    private Subscription emiratesSubscription;
    private PublishSubject<List<Emirates>> emiratesSubject;

    private Subscription countrySubscription;
    private PublishSubject<List<CountryLookup>> countrySubject;

    private Subscription citySubscription;
    private PublishSubject<List<City>> citySubject;

    private Subscription documentRemarkSubscription;
    private PublishSubject<List<DocumentRemarkLookup>> documentRemarkSubject;

    private Subscription visaStatusSubscription;
    private PublishSubject<List<VisaStatusLookup>> visaStatusSubject;

    private Subscription visaKindSubscription;
    private PublishSubject<List<VisaKindLookUp>> visaKindSubject;

    private Subscription visaTypeSubscription;
    private PublishSubject<List<VisaTypeLookup>> visaTypeSubject;

    private Subscription relationshipSubscription;
    private PublishSubject<List<RelationshipLookup>> relationshipSubject;

    private Subscription allServicesSubscription;
    private PublishSubject<List<PellarelAllServices>> allServicesSubject;

    /**
     * Unlike the other pairs, this one carries a single ApplicationStatusesResponse object instead
     * of a list.
     */
    private Subscription applicationStatusSubscription;
    private PublishSubject<ApplicationStatusesResponse> applicationStatusSubject;

    /**
     * Dependencies are stored as given. The connection must be set before any load, because each
     * load method calls a fetch method, which calls connection.getApiInterface while the chain is
     * being built, not later on the io thread.
     */
    public LookupRepository(Context context, Connection connection, LookupRealmStore lookupStore) {
        this.context = context;
        this.connection = connection;
        this.lookupStore = lookupStore;

        // Creating every subject here, before any load can run, means the onNext and onError calls
        // in the load methods never reach a null subject.
        genderSubject = PublishSubject.create();
        passportTypeSubject = PublishSubject.create();
        areaSubject = PublishSubject.create();
        emiratesSubject = PublishSubject.create();
        countrySubject = PublishSubject.create();
        citySubject = PublishSubject.create();
        documentRemarkSubject = PublishSubject.create();
        visaStatusSubject = PublishSubject.create();
        visaKindSubject = PublishSubject.create();
        visaTypeSubject = PublishSubject.create();
        relationshipSubject = PublishSubject.create();
        allServicesSubject = PublishSubject.create();
        applicationStatusSubject = PublishSubject.create();
    }

    /**
     * Takes no filter argument, since fetchApplicationStatuses calls applicationStatusesLookup
     * with none, and sends one response object to applicationStatusSubject.
     */
    public void loadApplicationStatuses() {
        // Cancels a request that is still running so its late result cannot reach the subject
        // after a newer one; a finished subscription is skipped because it already reports
        // isUnsubscribed.
        if (applicationStatusSubscription != null && !applicationStatusSubscription.isUnsubscribed())
            applicationStatusSubscription.unsubscribe();
        // concat subscribes to the fetch only after the empty observable completes, and that one
        // emits nothing, so the value comes only from the network. subscribeOn moves the
        // subscription, and with it the request and the save, to the io scheduler unless the API
        // observable picks its own; observeOn delivers the results on the main thread.
        applicationStatusSubscription = Observable.concat(emptyApplicationStatuses(), fetchApplicationStatuses(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<ApplicationStatusesResponse, Boolean>() {
                    @Override
                    public Boolean call(ApplicationStatusesResponse applicationStatusesResponse) {
                        // takeFirst lets through the first non-null response and then unsubscribes
                        // upstream; if only null arrives, the chain completes and neither callback
                        // below runs.
                        return applicationStatusesResponse != null;
                    }
                })
                .subscribe(new Action1<ApplicationStatusesResponse>() {
                    @Override
                    public void call(ApplicationStatusesResponse applicationStatusesResponse) {
                        // Runs on the main thread because of observeOn, after the store has
                        // already saved this response.
                        applicationStatusSubject.onNext(applicationStatusesResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the request or from the store's save call end up here. They
                        // are passed on as the subject's terminal event, and an RxJava subject
                        // emits nothing after onError.
                        applicationStatusSubject.onError(throwable);
                    }
                });
    }

    /**
     * The region string goes unchanged to areaLookup through fetchAreas.
     */
    public void loadAreas(String region) {
        if (areaSubscription != null && !areaSubscription.isUnsubscribed())
            areaSubscription.unsubscribe();
        // Example: loadAreas is called with region r1 and then with r2 before r1 answers. The
        // check above cancels the r1 subscription, so areaSubject receives only the r2 list.
        areaSubscription = Observable.concat(emptyAreas(), fetchAreas(context, region))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<Area>, Boolean>() {
                    @Override
                    public Boolean call(List<Area> areas) {
                        // Only null is filtered out; an empty list is non-null, so it is still
                        // delivered to areaSubject as a valid result.
                        return areas != null;
                    }
                })
                .subscribe(new Action1<List<Area>>() {
                    @Override
                    public void call(List<Area> areas) {
                        areaSubject.onNext(areas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        areaSubject.onError(throwable);
                    }
                });
    }

    /**
     * The argument becomes the region parameter of fetchCities and is sent to cityLookup
     * unchanged.
     */
    public void loadCities(String s) {
        if (citySubscription != null && !citySubscription.isUnsubscribed())
            citySubscription.unsubscribe();
        // Same chain as loadAreas: cancel the earlier request, fetch and save on io, deliver the
        // first non-null list on the main thread.
        citySubscription = Observable.concat(emptyCities(), fetchCities(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<City>, Boolean>() {
                    @Override
                    public Boolean call(List<City> cities) {
                        return cities != null;
                    }
                })
                .subscribe(new Action1<List<City>>() {
                    @Override
                    public void call(List<City> cities) {
                        citySubject.onNext(cities);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed city request terminates citySubject for its observers.
                        citySubject.onError(throwable);
                    }
                });
    }

    /**
     * The string is passed through fetchCountries to countryLookup; this class does not check or
     * transform it.
     */
    public void loadCountries(String s) {
        if (countrySubscription != null && !countrySubscription.isUnsubscribed())
            countrySubscription.unsubscribe();
        // Calling this twice in a row leaves only the second request subscribed, because the
        // earlier one is cancelled first.
        countrySubscription = Observable.concat(emptyCountries(), fetchCountries(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<CountryLookup>, Boolean>() {
                    @Override
                    public Boolean call(List<CountryLookup> countries) {
                        return countries != null;
                    }
                })
                .subscribe(new Action1<List<CountryLookup>>() {
                    @Override
                    public void call(List<CountryLookup> countries) {
                        countrySubject.onNext(countries);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        countrySubject.onError(throwable);
                    }
                });
    }

    /**
     * The string goes through fetchDocumentRemarks to documentRemarksLookup, and the resulting
     * list is sent to documentRemarkSubject.
     */
    public void loadDocumentRemarks(String s) {
        if (documentRemarkSubscription != null && !documentRemarkSubscription.isUnsubscribed())
            documentRemarkSubscription.unsubscribe();
        documentRemarkSubscription = Observable.concat(emptyDocumentRemarks(), fetchDocumentRemarks(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<DocumentRemarkLookup>, Boolean>() {
                    @Override
                    public Boolean call(List<DocumentRemarkLookup> remarks) {
                        // An empty remarks list passes this check and is delivered; only a null
                        // list is dropped.
                        return remarks != null;
                    }
                })
                .subscribe(new Action1<List<DocumentRemarkLookup>>() {
                    @Override
                    public void call(List<DocumentRemarkLookup> remarks) {
                        documentRemarkSubject.onNext(remarks);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        documentRemarkSubject.onError(throwable);
                    }
                });
    }

    /**
     * Forwards the string to emiratesLookup through fetchEmirates; the cancel, io and main-thread
     * steps match the other loads.
     */
    public void loadEmirates(String s) {
        if (emiratesSubscription != null && !emiratesSubscription.isUnsubscribed())
            emiratesSubscription.unsubscribe();
        emiratesSubscription = Observable.concat(emptyEmirates(), fetchEmirates(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<Emirates>, Boolean>() {
                    @Override
                    public Boolean call(List<Emirates> emirates) {
                        return emirates != null;
                    }
                })
                .subscribe(new Action1<List<Emirates>>() {
                    @Override
                    public void call(List<Emirates> emirates) {
                        emiratesSubject.onNext(emirates);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        emiratesSubject.onError(throwable);
                    }
                });
    }

    /**
     * The string reaches genderLookup through fetchGenders; observers of genderSubject must
     * already be subscribed when the list arrives.
     */
    public void loadGenders(String s) {
        if (genderSubscription != null && !genderSubscription.isUnsubscribed())
            genderSubscription.unsubscribe();
        genderSubscription = Observable.concat(emptyGenders(), fetchGenders(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<Gender>, Boolean>() {
                    @Override
                    public Boolean call(List<Gender> genders) {
                        return genders != null;
                    }
                })
                .subscribe(new Action1<List<Gender>>() {
                    @Override
                    public void call(List<Gender> genders) {
                        genderSubject.onNext(genders);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        genderSubject.onError(throwable);
                    }
                });
    }

    /**
     * The string reaches passportTypeLookup through fetchPassportTypes; an earlier passport type
     * request that is still pending is cancelled first.
     */
    public void loadPassportTypes(String s) {
        if (passportTypeSubscription != null && !passportTypeSubscription.isUnsubscribed())
            passportTypeSubscription.unsubscribe();
        passportTypeSubscription = Observable.concat(emptyPassportTypes(), fetchPassportTypes(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<PassportType>, Boolean>() {
                    @Override
                    public Boolean call(List<PassportType> passportTypes) {
                        return passportTypes != null;
                    }
                })
                .subscribe(new Action1<List<PassportType>>() {
                    @Override
                    public void call(List<PassportType> passportTypes) {
                        passportTypeSubject.onNext(passportTypes);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        passportTypeSubject.onError(throwable);
                    }
                });
    }

    /**
     * Same pattern for relationships: the string goes to relationshipLookup, and the saved list
     * reaches relationshipSubject on the main thread.
     */
    public void loadRelationships(String s) {
        if (relationshipSubscription != null && !relationshipSubscription.isUnsubscribed())
            relationshipSubscription.unsubscribe();
        relationshipSubscription = Observable.concat(emptyRelationships(), fetchRelationships(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<RelationshipLookup>, Boolean>() {
                    @Override
                    public Boolean call(List<RelationshipLookup> relationships) {
                        return relationships != null;
                    }
                })
                .subscribe(new Action1<List<RelationshipLookup>>() {
                    @Override
                    public void call(List<RelationshipLookup> relationships) {
                        relationshipSubject.onNext(relationships);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        relationshipSubject.onError(throwable);
                    }
                });
    }

    /**
     * The string goes to visaKindLookup; each visa lookup has its own subscription, so loading
     * kinds does not cancel a pending visa status or type load.
     */
    public void loadVisaKinds(String s) {
        if (visaKindSubscription != null && !visaKindSubscription.isUnsubscribed())
            visaKindSubscription.unsubscribe();
        visaKindSubscription = Observable.concat(emptyVisaKinds(), fetchVisaKinds(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<VisaKindLookUp>, Boolean>() {
                    @Override
                    public Boolean call(List<VisaKindLookUp> visaKinds) {
                        return visaKinds != null;
                    }
                })
                .subscribe(new Action1<List<VisaKindLookUp>>() {
                    @Override
                    public void call(List<VisaKindLookUp> visaKinds) {
                        visaKindSubject.onNext(visaKinds);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        visaKindSubject.onError(throwable);
                    }
                });
    }

    /**
     * The string goes to visaStatusLookup through fetchVisaStatuses, and the saved list reaches
     * visaStatusSubject.
     */
    public void loadVisaStatuses(String s) {
        if (visaStatusSubscription != null && !visaStatusSubscription.isUnsubscribed())
            visaStatusSubscription.unsubscribe();
        visaStatusSubscription = Observable.concat(emptyVisaStatuses(), fetchVisaStatuses(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<VisaStatusLookup>, Boolean>() {
                    @Override
                    public Boolean call(List<VisaStatusLookup> visaStatuses) {
                        return visaStatuses != null;
                    }
                })
                .subscribe(new Action1<List<VisaStatusLookup>>() {
                    @Override
                    public void call(List<VisaStatusLookup> visaStatuses) {
                        visaStatusSubject.onNext(visaStatuses);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        visaStatusSubject.onError(throwable);
                    }
                });
    }

    /**
     * The string goes to visaTypeLookup through fetchVisaTypes; a new call cancels only an earlier
     * visa type request.
     */
    public void loadVisaTypes(String s) {
        if (visaTypeSubscription != null && !visaTypeSubscription.isUnsubscribed())
            visaTypeSubscription.unsubscribe();
        visaTypeSubscription = Observable.concat(emptyVisaTypes(), fetchVisaTypes(context, s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<VisaTypeLookup>, Boolean>() {
                    @Override
                    public Boolean call(List<VisaTypeLookup> visaTypes) {
                        return visaTypes != null;
                    }
                })
                .subscribe(new Action1<List<VisaTypeLookup>>() {
                    @Override
                    public void call(List<VisaTypeLookup> visaTypes) {
                        visaTypeSubject.onNext(visaTypes);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        visaTypeSubject.onError(throwable);
                    }
                });
    }

    /**
     * Like loadApplicationStatuses, this takes no argument, because getAllServicesLookup takes
     * none.
     */
    public void loadAllServices() {
        if (allServicesSubscription != null && !allServicesSubscription.isUnsubscribed())
            allServicesSubscription.unsubscribe();
        allServicesSubscription = Observable.concat(emptyAllServices(), fetchAllServices(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<PellarelAllServices>, Boolean>() {
                    @Override
                    public Boolean call(List<PellarelAllServices> allServices) {
                        return allServices != null;
                    }
                })
                .subscribe(new Action1<List<PellarelAllServices>>() {
                    @Override
                    public void call(List<PellarelAllServices> allServices) {
                        // Delivered on the main thread after saveAllServices has stored the same
                        // list instance.
                        allServicesSubject.onNext(allServices);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        allServicesSubject.onError(throwable);
                    }
                });
    }

    /**
     * Returns the chain without subscribing to it; the map step, and so the save, runs only once a
     * subscriber such as loadAreas attaches, and runs again for each new subscription.
     */
    public Observable<List<Area>> fetchAreas(final Context context, String s) {
        return connection.getApiInterface(context)
                .areaLookup(s)
                .map(new Func1<List<Area>, List<Area>>() {
                    @Override
                    public List<Area> call(List<Area> areas) {
                        // The save runs before the list goes downstream. If saveAreas throws,
                        // RxJava's map turns the exception into onError, so the list is not
                        // delivered and the error reaches areaSubject.
                        persist(areas);
                        return areas;
                    }

                    // Any list the API emits, null included, reaches saveAreas here, because the
                    // null check happens later, in takeFirst in the load chain.
                    private List<Area> persist(List<Area> areas) {
                        lookupStore.saveAreas(areas);
                        return areas;
                    }
                });
    }

    /**
     * The region string is the only request input; the list is saved through saveCities before it
     * moves downstream.
     */
    public Observable<List<City>> fetchCities(final Context context, String region) {
        return connection.getApiInterface(context)
                .cityLookup(region)
                .map(new Func1<List<City>, List<City>>() {
                    @Override
                    public List<City> call(List<City> cities) {
                        persist(cities);
                        return cities;
                    }

                    private List<City> persist(List<City> cities) {
                        lookupStore.saveCities(cities);
                        return cities;
                    }
                });
    }

    /**
     * The parameter is sent unchanged to countryLookup; the returned countries are saved, then
     * passed on as the same instance.
     */
    public Observable<List<CountryLookup>> fetchCountries(final Context context, String remarks) {
        return connection.getApiInterface(context)
                .countryLookup(remarks)
                .map(new Func1<List<CountryLookup>, List<CountryLookup>>() {
                    @Override
                    public List<CountryLookup> call(List<CountryLookup> countries) {
                        persist(countries);
                        return countries;
                    }

                    private List<CountryLookup> persist(List<CountryLookup> countries) {
                        lookupStore.saveCountries(countries);
                        return countries;
                    }
                });
    }

    /**
     * Saves the remark list with saveDocumentRemarks before the load chain can filter or deliver
     * it.
     */
    public Observable<List<DocumentRemarkLookup>> fetchDocumentRemarks(final Context context, String remarks) {
        return connection.getApiInterface(context)
                .documentRemarksLookup(remarks)
                .map(new Func1<List<DocumentRemarkLookup>, List<DocumentRemarkLookup>>() {
                    @Override
                    public List<DocumentRemarkLookup> call(List<DocumentRemarkLookup> remarks) {
                        persist(remarks);
                        return remarks;
                    }

                    private List<DocumentRemarkLookup> persist(List<DocumentRemarkLookup> remarks) {
                        lookupStore.saveDocumentRemarks(remarks);
                        return remarks;
                    }
                });
    }

    /**
     * The single string is the whole request input for emiratesLookup; the result is stored with
     * saveEmirates.
     */
    public Observable<List<Emirates>> fetchEmirates(final Context context, String emirate) {
        return connection.getApiInterface(context)
                .emiratesLookup(emirate)
                .map(new Func1<List<Emirates>, List<Emirates>>() {
                    @Override
                    public List<Emirates> call(List<Emirates> emirates) {
                        persist(emirates);
                        return emirates;
                    }

                    private List<Emirates> persist(List<Emirates> emirates) {
                        lookupStore.saveEmirates(emirates);
                        return emirates;
                    }
                });
    }

    /**
     * The gender string goes to genderLookup, and the list is stored through saveGenders on the
     * thread that emits it.
     */
    public Observable<List<Gender>> fetchGenders(final Context context, String gender) {
        return connection.getApiInterface(context)
                .genderLookup(gender)
                .map(new Func1<List<Gender>, List<Gender>>() {
                    @Override
                    public List<Gender> call(List<Gender> genders) {
                        persist(genders);
                        return genders;
                    }

                    private List<Gender> persist(List<Gender> genders) {
                        lookupStore.saveGenders(genders);
                        return genders;
                    }
                });
    }

    /**
     * Sends the type string to passportTypeLookup and saves the answer with savePassportTypes
     * before it is emitted.
     */
    public Observable<List<PassportType>> fetchPassportTypes(final Context context, String type) {
        return connection.getApiInterface(context)
                .passportTypeLookup(type)
                .map(new Func1<List<PassportType>, List<PassportType>>() {
                    @Override
                    public List<PassportType> call(List<PassportType> passportTypes) {
                        persist(passportTypes);
                        return passportTypes;
                    }

                    private List<PassportType> persist(List<PassportType> passportTypes) {
                        lookupStore.savePassportTypes(passportTypes);
                        return passportTypes;
                    }
                });
    }

    /**
     * The relation string goes to relationshipLookup; a failure in saveRelationships turns into an
     * error on this observable.
     */
    public Observable<List<RelationshipLookup>> fetchRelationships(final Context context, String relation) {
        return connection.getApiInterface(context)
                .relationshipLookup(relation)
                .map(new Func1<List<RelationshipLookup>, List<RelationshipLookup>>() {
                    @Override
                    public List<RelationshipLookup> call(List<RelationshipLookup> relationships) {
                        persist(relationships);
                        return relationships;
                    }

                    private List<RelationshipLookup> persist(List<RelationshipLookup> relationships) {
                        lookupStore.saveRelationships(relationships);
                        return relationships;
                    }
                });
    }

    /**
     * Stores visa kinds through saveVisaKinds in the map step, so the store is updated even if the
     * load chain later drops a null list.
     */
    public Observable<List<VisaKindLookUp>> fetchVisaKinds(final Context context, String kind) {
        return connection.getApiInterface(context)
                .visaKindLookup(kind)
                .map(new Func1<List<VisaKindLookUp>, List<VisaKindLookUp>>() {
                    @Override
                    public List<VisaKindLookUp> call(List<VisaKindLookUp> visaKinds) {
                        persist(visaKinds);
                        return visaKinds;
                    }

                    private List<VisaKindLookUp> persist(List<VisaKindLookUp> visaKinds) {
                        lookupStore.saveVisaKinds(visaKinds);
                        return visaKinds;
                    }
                });
    }

    /**
     * Sends the status string to visaStatusLookup and saves the list with saveVisaStatuses before
     * emitting it.
     */
    public Observable<List<VisaStatusLookup>> fetchVisaStatuses(final Context context, String status) {
        return connection.getApiInterface(context)
                .visaStatusLookup(status)
                .map(new Func1<List<VisaStatusLookup>, List<VisaStatusLookup>>() {
                    @Override
                    public List<VisaStatusLookup> call(List<VisaStatusLookup> visaStatuses) {
                        persist(visaStatuses);
                        return visaStatuses;
                    }

                    private List<VisaStatusLookup> persist(List<VisaStatusLookup> visaStatuses) {
                        lookupStore.saveVisaStatuses(visaStatuses);
                        return visaStatuses;
                    }
                });
    }

    /**
     * Calls visaTypeLookup with the type string and stores the list through saveVisaTypes.
     */
    public Observable<List<VisaTypeLookup>> fetchVisaTypes(final Context context, String type) {
        return connection.getApiInterface(context)
                .visaTypeLookup(type)
                .map(new Func1<List<VisaTypeLookup>, List<VisaTypeLookup>>() {
                    @Override
                    public List<VisaTypeLookup> call(List<VisaTypeLookup> visaTypes) {
                        persist(visaTypes);
                        return visaTypes;
                    }

                    private List<VisaTypeLookup> persist(List<VisaTypeLookup> visaTypes) {
                        lookupStore.saveVisaTypes(visaTypes);
                        return visaTypes;
                    }
                });
    }

    /**
     * Has no request argument; the services list is saved with saveAllServices and then emitted
     * unchanged.
     */
    public Observable<List<PellarelAllServices>> fetchAllServices(final Context context) {
        return connection.getApiInterface(context)
                .getAllServicesLookup()
                .map(new Func1<List<PellarelAllServices>, List<PellarelAllServices>>() {
                    @Override
                    public List<PellarelAllServices> call(List<PellarelAllServices> allServices) {
                        persist(allServices);
                        return allServices;
                    }

                    private List<PellarelAllServices> persist(List<PellarelAllServices> allServices) {
                        lookupStore.saveAllServices(allServices);
                        return allServices;
                    }
                });
    }

    /**
     * Saves the whole response object, not a list, through saveApplicationStatuses.
     */
    public Observable<ApplicationStatusesResponse> fetchApplicationStatuses(final Context context) {
        return connection.getApiInterface(context)
                .applicationStatusesLookup()
                .map(new Func1<ApplicationStatusesResponse, ApplicationStatusesResponse>() {
                    @Override
                    public ApplicationStatusesResponse call(ApplicationStatusesResponse applicationStatusesResponse) {
                        // The save happens before the response is returned, so
                        // loadApplicationStatuses only ever delivers a response the store has
                        // already received.
                        persist(applicationStatusesResponse);
                        return applicationStatusesResponse;
                    }

                    private ApplicationStatusesResponse persist(ApplicationStatusesResponse applicationStatusesResponse) {
                        lookupStore.saveApplicationStatuses(applicationStatusesResponse);
                        return applicationStatusesResponse;
                    }
                });
    }

    /**
     * Completes at once with no items. As the first argument to concat it adds nothing, so the
     * first value the load chain sees is always the fetch result.
     */
    public Observable<List<Area>> emptyAreas() {
        return Observable.empty();
    }

    /**
     * Completes with no items, so concat moves straight on to fetchCities.
     */
    public Observable<List<City>> emptyCities() {
        return Observable.empty();
    }

    /**
     * Emits nothing, so loadCountries receives only the network list.
     */
    public Observable<List<CountryLookup>> emptyCountries() {
        return Observable.empty();
    }

    /**
     * Emits nothing before fetchDocumentRemarks is subscribed.
     */
    public Observable<List<DocumentRemarkLookup>> emptyDocumentRemarks() {
        return Observable.empty();
    }

    /**
     * Completes with no items; the emirates value comes from fetchEmirates alone.
     */
    public Observable<List<Emirates>> emptyEmirates() {
        return Observable.empty();
    }

    /**
     * Emits nothing; the first gender list comes from fetchGenders.
     */
    public Observable<List<Gender>> emptyGenders() {
        return Observable.empty();
    }

    /**
     * Completes empty, so concat subscribes to fetchPassportTypes next.
     */
    public Observable<List<PassportType>> emptyPassportTypes() {
        return Observable.empty();
    }

    /**
     * Emits nothing ahead of fetchRelationships.
     */
    public Observable<List<RelationshipLookup>> emptyRelationships() {
        return Observable.empty();
    }

    /**
     * Completes with no items before fetchVisaKinds runs.
     */
    public Observable<List<VisaKindLookUp>> emptyVisaKinds() {
        return Observable.empty();
    }

    /**
     * Emits nothing; the status list comes from the network.
     */
    public Observable<List<VisaStatusLookup>> emptyVisaStatuses() {
        return Observable.empty();
    }

    /**
     * Completes empty ahead of fetchVisaTypes.
     */
    public Observable<List<VisaTypeLookup>> emptyVisaTypes() {
        return Observable.empty();
    }

    /**
     * Emits nothing, so the services list comes from fetchAllServices.
     */
    public Observable<List<PellarelAllServices>> emptyAllServices() {
        return Observable.empty();
    }

    /**
     * Emits nothing, so takeFirst in loadApplicationStatuses tests only the fetched response.
     */
    public Observable<ApplicationStatusesResponse> emptyApplicationStatuses() {
        return Observable.empty();
    }
}
