/*
 * Runs four kinds of server calls (two application lists, application details and a delete) and
 * hands each result to its own PublishSubject for screens to observe. A caller gets the stream
 * from the matching ...Observable method, subscribes, then calls the matching fetch or delete
 * method. The request runs on the io scheduler and passes through HttpErrorMapper, and its first
 * non-null response or its error is pushed into the subject on the main thread. Each kind keeps
 * its own subscription, so a new call cancels only the previous call of the same kind. The
 * complete and unsubscribe methods end streams and requests separately.
 */
package com.pellarel.PELLAREL.repository;

import android.content.Context;

import com.pellarel.PELLAREL.classes.legalAdviceNew.AdviceSearchRequest;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplications;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportMyApplicationRequest;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.HttpErrorMapper;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class LegalAdviceManager {
    private Context context;
    private Connection connection;
    /**
     * One in-flight request per kind, replaced by the next call of that kind or cancelled by the
     * matching unsubscribe method.
     */
    private Subscription applicationsSubscription, myApplicationsSubscription, deleteSubscription, adviceDetailsSubscription;
    /**
     * These subjects are what subscribers hold on to. A subject that has completed or errored is
     * swapped for a new one by its getter, so each field can point to a different object over
     * time.
     */
    private PublishSubject<Response<LegalAndPassportApplications>> applicationsSubject, myApplicationsSubject;
    private PublishSubject<Response<LegalAndPassportApplicationDetails>> adviceDetailsSubject;
    private PublishSubject<Response<Void>> deleteSubject;

    public LegalAdviceManager(Context context, Connection connection) {
        this.context = context;
        this.connection = connection;
        applicationsSubject = PublishSubject.create();
        myApplicationsSubject = PublishSubject.create();
        adviceDetailsSubject = PublishSubject.create();
        deleteSubject = PublishSubject.create();
    }

    /**
     * Completing notifies current subscribers and leaves the subject terminated, so later fetch
     * results are dropped until the getter creates a fresh subject. The other three complete
     * methods work the same way.
     */
    public void completeApplicationsSubject() {
        if (applicationsSubject != null) applicationsSubject.onCompleted();
    }

    public void completeDeleteSubject() {
        if (deleteSubject != null) deleteSubject.onCompleted();
    }

    public void completeAdviceDetailsSubject() {
        if (adviceDetailsSubject != null) adviceDetailsSubject.onCompleted();
    }

    public void completeMyApplicationsSubject() {
        if (myApplicationsSubject != null) myApplicationsSubject.onCompleted();
    }

    /**
     * Cancels only the pending requests and leaves the subjects open, so subscribers get no
     * completion and a later fetch can still feed them.
     */
    public void unsubscribeAll() {
        unsubscribeApplications();
        unsubscribeMyApplications();
        unsubscribeAdviceDetails();
        unsubscribeDelete();
    }

    public void unsubscribeAdviceDetails() {
        if (adviceDetailsSubscription != null && !adviceDetailsSubscription.isUnsubscribed())
            adviceDetailsSubscription.unsubscribe();
    }

    public void unsubscribeDelete() {
        if (deleteSubscription != null && !deleteSubscription.isUnsubscribed())
            deleteSubscription.unsubscribe();
    }

    public void unsubscribeMyApplications() {
        if (myApplicationsSubscription != null && !myApplicationsSubscription.isUnsubscribed())
            myApplicationsSubscription.unsubscribe();
    }

    public void unsubscribeApplications() {
        if (applicationsSubscription != null && !applicationsSubscription.isUnsubscribed())
            applicationsSubscription.unsubscribe();
    }

    public Observable<Response<LegalAndPassportApplications>> applicationsObservable() {
        // A terminated PublishSubject takes no further events, so here it is replaced. Subscribers
        // of the old subject stay on it and receive nothing more. The three getters below follow
        // the same rule.
        if (applicationsSubject != null && (applicationsSubject.hasThrowable() || applicationsSubject.hasCompleted())) {
            applicationsSubject = PublishSubject.create();
        }

        // asObservable hides the subject's emitting side from callers, and serialize orders events
        // that come from more than one thread. Nothing is replayed, so a subscriber that attaches
        // after the response was pushed misses it.
        return applicationsSubject.asObservable().serialize();
    }

    public Observable<Response<Void>> deleteObservable() {
        if (deleteSubject != null && (deleteSubject.hasThrowable() || deleteSubject.hasCompleted())) {
            deleteSubject = PublishSubject.create();
        }

        return deleteSubject.asObservable().serialize();
    }

    public Observable<Response<LegalAndPassportApplicationDetails>> adviceDetailsObservable() {
        if (adviceDetailsSubject != null && (adviceDetailsSubject.hasThrowable() || adviceDetailsSubject.hasCompleted())) {
            adviceDetailsSubject = PublishSubject.create();
        }

        return adviceDetailsSubject.asObservable().serialize();
    }

    public Observable<Response<LegalAndPassportApplications>> myApplicationsObservable() {
        if (myApplicationsSubject != null && (myApplicationsSubject.hasThrowable() || myApplicationsSubject.hasCompleted())) {
            myApplicationsSubject = PublishSubject.create();
        }

        return myApplicationsSubject.asObservable().serialize();
    }

    public void fetchApplications(LegalAndPassportMyApplicationRequest legalAndPassportMyApplicationRequest) {
        // Cancelling the earlier request first keeps a slow older response from reaching the
        // subject after a newer request has started.
        if (applicationsSubscription != null && !applicationsSubscription.isUnsubscribed())
            applicationsSubscription.unsubscribe();
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so subject subscribers are called there.
        applicationsSubscription = requestApplications(context, legalAndPassportMyApplicationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<LegalAndPassportApplications>, Boolean>() {
                    @Override
                    public Boolean call(Response<LegalAndPassportApplications> resp) {
                        // takeFirst emits the first non-null response, then completes and
                        // unsubscribes upstream. If the source finishes without one, nothing
                        // reaches the subject and no error is raised.
                        return resp != null;
                    }
                })
                .subscribe(new Action1<Response<LegalAndPassportApplications>>() {
                               @Override
                               public void call(Response<LegalAndPassportApplications> categories) {
                                   // A success pushes one value but does not complete the subject,
                                   // so the same subject can carry the results of later fetches.
                                   applicationsSubject.onNext(categories);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   // Any error, including one produced by HttpErrorMapper,
                                   // terminates the subject, and subscribers must call the getter
                                   // again to see later results.
                                   applicationsSubject.onError(e);
                               }
                           }
                );
    }

    /**
     * Same flow and request method as fetchApplications, but it uses a separate subject and
     * subscription, so both lists can load at once without cancelling each other.
     */
    public void fetchMyApplications(LegalAndPassportMyApplicationRequest myLegalAndPassportMyApplicationRequest) {
        if (myApplicationsSubscription != null && !myApplicationsSubscription.isUnsubscribed())
            myApplicationsSubscription.unsubscribe();
        myApplicationsSubscription = requestApplications(context, myLegalAndPassportMyApplicationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<LegalAndPassportApplications>, Boolean>() {
                    @Override
                    public Boolean call(Response<LegalAndPassportApplications> resp) {
                        return resp != null;
                    }
                })
                .subscribe(new Action1<Response<LegalAndPassportApplications>>() {
                               @Override
                               public void call(Response<LegalAndPassportApplications> categories) {
                                   myApplicationsSubject.onNext(categories);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   myApplicationsSubject.onError(e);
                               }
                           }
                );
    }

    /**
     * Same pipeline for the details of one application, feeding adviceDetailsSubject.
     */
    public void fetchAdviceDetails(AdviceSearchRequest request) {
        if (adviceDetailsSubscription != null && !adviceDetailsSubscription.isUnsubscribed())
            adviceDetailsSubscription.unsubscribe();
        adviceDetailsSubscription = requestAdviceDetails(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<LegalAndPassportApplicationDetails>, Boolean>() {
                    @Override
                    public Boolean call(Response<LegalAndPassportApplicationDetails> resp) {
                        return resp != null;
                    }
                })
                .subscribe(new Action1<Response<LegalAndPassportApplicationDetails>>() {
                               @Override
                               public void call(Response<LegalAndPassportApplicationDetails> categories) {
                                   adviceDetailsSubject.onNext(categories);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   adviceDetailsSubject.onError(e);
                               }
                           }
                );
    }

    /**
     * The email is the only input to the delete call. The Response<Void> pushed to deleteSubject
     * carries only the HTTP status and headers.
     */
    public void deleteApplication(String email) {
        if (deleteSubscription != null && !deleteSubscription.isUnsubscribed())
            deleteSubscription.unsubscribe();
        deleteSubscription = requestDeleteApplication(context, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Void>, Boolean>() {
                    @Override
                    public Boolean call(Response<Void> resp) {
                        return resp != null;
                    }
                })
                .subscribe(new Action1<Response<Void>>() {
                               @Override
                               public void call(Response<Void> categories) {
                                   deleteSubject.onNext(categories);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   deleteSubject.onError(e);
                               }
                           }
                );
    }


    /**
     * Builds the details request without starting it. The API interface comes from the connection
     * for the given context, and each response is flat-mapped through an HttpErrorMapper made with
     * that context and "dialog". The call runs only when a fetch method subscribes.
     */
    public Observable requestAdviceDetails(Context context, AdviceSearchRequest request) {
        return connection.getApiInterface(context).legalApplicationDetails(request)
                .flatMap(new HttpErrorMapper(context, "dialog"));
    }

    /**
     * Same construction for the delete call.
     */
    public Observable requestDeleteApplication(Context context, String email) {
        return connection.getApiInterface(context).deleteApplicationObsr(email)
                .flatMap(new HttpErrorMapper(context, "dialog"));
    }

    /**
     * Same construction for the application list call, which both list fetches share.
     */
    public Observable requestApplications(Context context, LegalAndPassportMyApplicationRequest request) {
        return connection.getApiInterface(context).getLegalApplications(request)
                .flatMap(new HttpErrorMapper(context, "dialog"));
    }

}
