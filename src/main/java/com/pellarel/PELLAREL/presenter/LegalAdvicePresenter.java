/*
 * Connects the legal and passport application screens to a repository that exposes observables for
 * all applications, the user's own applications, advice details and deletion. Each flow has a load
 * method that replaces the previous subscription with a new per-request subscriber. Each flow also
 * has a reload or refresh method that calls load first, shows loaders on the attached fragments,
 * and only then asks the repository to fetch, so the subscriber is attached when the fetch starts.
 * Subscribers run on an IO thread and deliver on the main thread. On success they complete the
 * matching repository subject and notify whichever fragments are still attached. Fragments are
 * registered through setters and held weakly. release unsubscribes everything and drops the
 * repository and views.
 */
package com.pellarel.PELLAREL.presenter;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.classes.legalAdviceNew.AdviceSearchRequest;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplications;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportMyApplicationRequest;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.ApplicationSearchFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassportApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalDetailFragment;
import com.pellarel.PELLAREL.network.ErrorSubscriber;
import com.pellarel.PELLAREL.repository.LegalAdviceManager;

import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LegalAdvicePresenter {

    /**
     * Set in the constructor and nulled by release; there is no setter, so fetching is not
     * possible again after release.
     */
    private LegalAdviceManager repository;
    /**
     * Weak references let fragments be collected while a request is in flight. Each use checks
     * both the reference and get() for null, because the setter may never have been called or the
     * fragment may be gone.
     */
    private WeakReference<LegalAndPassportApplicationsFragment> applicationsView;
    private WeakReference<LegalApplicationsFragment> detailsView;
    private WeakReference<LegalDetailFragment> serviceView;
    private WeakReference<ApplicationSearchFragment> adviceView;

    /**
     * One subscription per flow, so restarting a flow cancels only that flow's earlier subscriber.
     * adviceSubscription and detailsSubscription both watch adviceDetailsObservable, each with a
     * different subscriber.
     */
    private Subscription adviceSubscription;
    private Subscription applicationsSubscription;
    private Subscription detailsSubscription;
    private Subscription myApplicationsSubscription;
    private Subscription serviceSubscription;

    public LegalAdvicePresenter(LegalAdviceManager repository) {
        this.repository = repository;
    }

    /**
     * A live subscription is cancelled first. After that step the second condition holds in every
     * case, so a new subscriber for this request is always attached. Backpressure drop discards
     * emissions the main thread has not yet requested instead of buffering them.
     */
    public void loadApplications(LegalAndPassportMyApplicationRequest request) {
        if ((applicationsSubscription != null) && !(applicationsSubscription.isUnsubscribed()))
            applicationsSubscription.unsubscribe();
        if ((applicationsSubscription == null) || applicationsSubscription.isUnsubscribed())
            applicationsSubscription = repository.applicationsObservable().onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createApplicationsSubscriber(request));
    }

    /**
     * Setters wrap the given fragment in a fresh weak reference, replacing any earlier one for
     * that role.
     */
    public void setServiceView(LegalDetailFragment view) {
        serviceView = new WeakReference<>(view);
    }

    /****
     * Created for searching My applications
     ***/
    public void loadMyApplications(LegalAndPassportMyApplicationRequest request) {
        // Same replace-then-subscribe pattern as loadApplications, but on the repository's
        // my-applications observable and tracked by its own subscription.
        if ((myApplicationsSubscription != null) && !(myApplicationsSubscription.isUnsubscribed()))
            myApplicationsSubscription.unsubscribe();
        if ((myApplicationsSubscription == null) || myApplicationsSubscription.isUnsubscribed())
            myApplicationsSubscription = repository.myApplicationsObservable().onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createMyApplicationsSubscriber(request));
    }

    public void setApplicationsView(LegalAndPassportApplicationsFragment applicationsView) {
        this.applicationsView = new WeakReference<>(applicationsView);
    }

    public void setDetailsView(LegalApplicationsFragment detailsView) {
        this.detailsView = new WeakReference<>(detailsView);
    }

    public void setAdviceView(ApplicationSearchFragment adviceView) {
        this.adviceView = new WeakReference<>(adviceView);
    }

    /******************************************
     * My Application below impelementation
     ********************************************/

    public void refreshMyApplications(LegalAndPassportMyApplicationRequest request) {
        // Subscribing before repository.fetchMyApplications below means the new subscriber is in
        // place when the fetch is triggered.
        loadMyApplications(request);
        /**
         * Show loaders on attached views
         */

        if (detailsView != null && detailsView.get() != null) {
            detailsView.get().showLoader();
        }
        if (applicationsView != null && applicationsView.get() != null) {
            applicationsView.get().showProgress();
        }

        // Both the applications list and the details fragment get loaders before the request
        // starts.
        repository.fetchMyApplications(request);
    }

    /**
     * The fragment handed to ErrorSubscriber is chosen by overwriting: the details fragment
     * replaces the applications fragment when both are attached. With neither attached it stays
     * null. For example, with both attached, nextView ends up as the details fragment because its
     * check runs last.
     */
    public ErrorSubscriber<LegalAndPassportApplications> createMyApplicationsSubscriber(LegalAndPassportMyApplicationRequest request) {
        Fragment nextView = null;
        if (applicationsView != null && applicationsView.get() != null) {
            nextView = applicationsView.get();
        }
        /*
         * Set details as next view
         */
        if (detailsView != null && detailsView.get() != null) {
            nextView = detailsView.get();
        }

        return new ErrorSubscriber<LegalAndPassportApplications>(nextView) {

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void handleError(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first; then each attached fragment gets the request,
                // false, and the throwable so it can stop its loader.
                super.onError(e);
                /**
                 * Notify attached views of the failure
                 */
                if (applicationsView != null && applicationsView.get() != null) {
                    applicationsView.get().onApplicationsFailure(request, false, e);
                }
                if (detailsView != null && detailsView.get() != null) {
                    detailsView.get().onApplicationsRequestDone(request, false, e);
                }
            }

            @Override
            public void onNext(Response<LegalAndPassportApplications> response) {
                super.onNext(response);
                /**
                 * Update Applications and send response
                 */
                repository.completeMyApplicationsSubject();
                if (applicationsView != null && applicationsView.get() != null) {
                    // The same failure callback is also called on success, with true and null, so
                    // it reports the outcome in both cases. It is followed by the response body.
                    applicationsView.get().onApplicationsFailure(request, true, null);
                    applicationsView.get().onApplicationsLoaded(request, response.body());

                }
                if (detailsView != null && detailsView.get() != null) {
                    detailsView.get().onApplicationsRequestDone(request, true, null);
                    detailsView.get().onApplicationsReceived(request, response.body());
                }
            }
        };

    }

    /******************************************
     * All Application below impelementation
     ********************************************/

    public void reloadApplications(LegalAndPassportMyApplicationRequest request) {
        // Only the advice-search fragment shows a loader for this flow, matching the only view the
        // subscriber below reports to.
        loadApplications(request);
        /**
         * Show loader on attached view
         */


        if (adviceView != null && adviceView.get() != null) {
            adviceView.get().showLoader();
        }


        repository.fetchApplications(request);
    }

    public ErrorSubscriber<LegalAndPassportApplications> createApplicationsSubscriber(LegalAndPassportMyApplicationRequest request) {
        // The advice fragment is read once here for the base class. Later callbacks read it again
        // through the weak reference, so they skip it if it has been collected since.
        return new ErrorSubscriber<LegalAndPassportApplications>(adviceView.get()) {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void handleError(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                /**
                 * Notify attached view of the failure
                 */


                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onApplicationsResult(request, false, e);
                }
            }

            @Override
            public void onNext(Response<LegalAndPassportApplications> response) {
                super.onNext(response);
                /**
                 * Update Applications and send response
                 */
                repository.completeApplicationsSubject();

                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onApplicationsResult(request, true, null);
                    adviceView.get().onApplicationsLoaded(request, response.body());
                }
            }
        };

    }

    /**
     * Goes through loadAdviceDetails, which uses createAdviceSubscriber rather than
     * createDetailsSubscriber. On success the details fragment is notified and the advice fragment
     * opens application details. Loaders are shown on three fragments.
     */
    public void reloadAdviceDetails(AdviceSearchRequest request) {
        loadAdviceDetails(request);
        /**
         * Show loaders on attached views
         */
        if (applicationsView != null && applicationsView.get() != null) {
            applicationsView.get().showProgress();
        }
        if (detailsView != null && detailsView.get() != null) {
            detailsView.get().showLoader();
        }
        if (adviceView != null && adviceView.get() != null) {
            adviceView.get().showLoader();
        }

        repository.fetchAdviceDetails(request);
    }

    /**
     * Used by loadAdvice. The advice fragment takes precedence over the applications fragment as
     * the fragment passed to ErrorSubscriber; the details fragment is not considered and is not
     * notified.
     */
    public ErrorSubscriber<LegalAndPassportApplicationDetails> createDetailsSubscriber(AdviceSearchRequest request) {
        Fragment nextView = null;
        if (applicationsView != null && applicationsView.get() != null) {
            nextView = applicationsView.get();
        }
        /*
         * Set advice as next view
         */
        if (adviceView != null && adviceView.get() != null) {
            nextView = adviceView.get();
        }
        return new ErrorSubscriber<LegalAndPassportApplicationDetails>(nextView) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void handleError(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                /**
                 * Notify attached views of the failure
                 */

                if (applicationsView != null && applicationsView.get() != null) {
                    // The applications fragment is told through its advice failure callback, and
                    // the advice fragment through its result callback, each with false and the
                    // error.
                    applicationsView.get().onAdviceFailure(request, false, e);
                }

                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onAdviceResult(request, false, e);
                }

            }

            @Override
            public void onNext(Response<LegalAndPassportApplicationDetails> response) {
                super.onNext(response);
                /**
                 * Update advice details and send response
                 */
                repository.completeAdviceDetailsSubject();
                if (applicationsView != null && applicationsView.get() != null) {
                    applicationsView.get().onAdviceFailure(request, true, null);
                    applicationsView.get().onDetailsLoaded(request, response.body());
                }

                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onAdviceResult(request, true, null);
                    adviceView.get().openAdviceDetails(request, response.body());
                }

            }
        };
    }


    /************************************************
     * Advice Search below implementation
     *********************************************/

    public void loadAdvice(AdviceSearchRequest adviceSearchRequest) {
        // Subscribes to the same adviceDetailsObservable as loadAdviceDetails, but with the
        // details subscriber. On success the applications fragment receives onDetailsLoaded and
        // the advice fragment opens advice details.
        if ((adviceSubscription != null) && !(adviceSubscription.isUnsubscribed()))
            adviceSubscription.unsubscribe();
        if ((adviceSubscription == null) || adviceSubscription.isUnsubscribed())
            adviceSubscription = repository.adviceDetailsObservable().onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createDetailsSubscriber(adviceSearchRequest));
    }

    /**
     * Like reloadAdviceDetails but without a loader on the details fragment, because the
     * subscriber attached through loadAdvice never notifies that fragment.
     */
    public void reloadAdvice(AdviceSearchRequest request) {
        loadAdvice(request);
        /**
         * Show loaders on attached views
         */
        if (applicationsView != null && applicationsView.get() != null) {
            applicationsView.get().showProgress();
        }
        if (adviceView != null && adviceView.get() != null) {
            adviceView.get().showLoader();
        }

        repository.fetchAdviceDetails(request);
    }

    /**
     * Precedence for the fragment passed to ErrorSubscriber is advice over details over
     * applications. Each later check overwrites the earlier choice, so with all three attached the
     * advice fragment is used.
     */
    public ErrorSubscriber<LegalAndPassportApplicationDetails> createAdviceSubscriber(AdviceSearchRequest request) {
        Fragment nextView = null;
        if (applicationsView != null && applicationsView.get() != null) {
            nextView = applicationsView.get();
        }
        /*
         * Set details as next view
         */
        if (detailsView != null && detailsView.get() != null) {
            nextView = detailsView.get();
        }
        /*
         * Set advice as next view
         */
        if (adviceView != null && adviceView.get() != null) {
            nextView = adviceView.get();
        }
        return new ErrorSubscriber<LegalAndPassportApplicationDetails>(nextView) {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void handleError(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                // All three fragments learn of the failure, each through its own callback, so
                // every loader started by reloadAdviceDetails can be cleared.
                super.onError(e);
                /**
                 * Notify attached views of the failure
                 */

                if (applicationsView != null && applicationsView.get() != null) {
                    applicationsView.get().onAdviceFailure(request, false, e);
                }
                if (detailsView != null && detailsView.get() != null) {
                    detailsView.get().onAdviceSearchDone(request, false, e);
                }
                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onAdviceResult(request, false, e);
                }
            }

            @Override
            public void onNext(Response<LegalAndPassportApplicationDetails> response) {
                super.onNext(response);
                /**
                 * Update advice details and send response
                 */
                repository.completeAdviceDetailsSubject();

                if (applicationsView != null && applicationsView.get() != null) {
                    applicationsView.get().onAdviceFailure(request, true, null);
                    applicationsView.get().openDetailsScreen(request, response.body());
                }

                if (detailsView != null && detailsView.get() != null) {
                    detailsView.get().onAdviceSearchDone(request, true, null);
                    detailsView.get().onAdviceDetailsReceived(request, response.body());
                }
                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onAdviceResult(request, true, null);
                    adviceView.get().openApplicationDetails(request, response.body());
                }
            }
        };
    }

    /**
     * Same replace-then-subscribe pattern, tracked by detailsSubscription and using
     * createAdviceSubscriber for this request.
     */
    public void loadAdviceDetails(AdviceSearchRequest adviceSearchRequest) {
        if ((detailsSubscription != null) && !(detailsSubscription.isUnsubscribed()))
            detailsSubscription.unsubscribe();
        if ((detailsSubscription == null) || detailsSubscription.isUnsubscribed())
            detailsSubscription = repository.adviceDetailsObservable().onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createAdviceSubscriber(adviceSearchRequest));
    }

    /*******
     * Delete Application below implementation
     *****/
    public ErrorSubscriber<Void> createServiceSubscriber(String applicationId) {
        // Precedence for the fragment passed to ErrorSubscriber is service over advice over
        // details over applications. The last attached one in that check order wins.
        Fragment nextView = null;
        if (applicationsView != null && applicationsView.get() != null) {
            nextView = applicationsView.get();
        }
        /*
         * Set details as next view
         */
        if (detailsView != null && detailsView.get() != null) {
            nextView = detailsView.get();
        }
        /*
         * Set advice as next view
         */
        if (adviceView != null && adviceView.get() != null) {
            nextView = adviceView.get();
        }
        /*
         * Set service as next view
         */
        if (serviceView != null && serviceView.get() != null) {
            nextView = serviceView.get();
        }
        return new ErrorSubscriber<Void>(nextView) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void handleError(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                // Each of the four fragments is told of the failure with the application id,
                // false, and the error.
                super.onError(e);
                /**
                 * Notify attached views of the failure
                 */
                if (applicationsView != null && applicationsView.get() != null) {
                    applicationsView.get().onRepayFailure(applicationId, false, e);
                }
                if (detailsView != null && detailsView.get() != null) {
                    detailsView.get().onActionRequestDone(applicationId, false, e);
                }
                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onRepayFailure(applicationId, false, e);
                }

                if (serviceView != null && serviceView.get() != null) {
                    serviceView.get().onUpdateFailure(applicationId, false, e);
                }
            }

            @Override
            public void onNext(Response<Void> response) {
                super.onNext(response);
                /**
                 * Complete delete and send response
                 */
                repository.completeDeleteSubject();
                if (applicationsView != null && applicationsView.get() != null) {
                    applicationsView.get().onRepayFailure(applicationId, true, null);
                    applicationsView.get().onRefreshResponse(applicationId, response);
                }
                if (detailsView != null && detailsView.get() != null) {
                    detailsView.get().onActionRequestDone(applicationId, true, null);
                    detailsView.get().onActionResponse(applicationId, response);
                }
                if (adviceView != null && adviceView.get() != null) {
                    adviceView.get().onRepayFailure(applicationId, true, null);
                    adviceView.get().onRepayResponse(applicationId, response);
                }
                if (serviceView != null && serviceView.get() != null) {
                    serviceView.get().onUpdateFailure(applicationId, true, null);
                    serviceView.get().onUpdateResponse(applicationId, response);
                }
            }
        };
    }

    /**
     * Subscribes to the repository's delete observable with a subscriber bound to this application
     * id, replacing any earlier one.
     */
    public void loadService(String applicationId) {
        if ((serviceSubscription != null) && !(serviceSubscription.isUnsubscribed()))
            serviceSubscription.unsubscribe();
        if ((serviceSubscription == null) || serviceSubscription.isUnsubscribed())
            serviceSubscription = repository.deleteObservable().onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createServiceSubscriber(applicationId));
    }

    /**
     * Loaders are shown on all four fragments because the service subscriber reports to all four.
     * Deletion is requested only after the subscription exists.
     */
    public void reloadService(String applicationId) {
        loadService(applicationId);
        /**
         * Show loaders on attached views
         */
        if (applicationsView != null && applicationsView.get() != null) {
            applicationsView.get().showProgress();
        }
        if (detailsView != null && detailsView.get() != null) {
            detailsView.get().showLoader();
        }

        if (adviceView != null && adviceView.get() != null) {
            adviceView.get().showLoader();
        }

        if (serviceView != null && serviceView.get() != null) {
            serviceView.get().showLoader();
        }

        repository.deleteApplication(applicationId);

    }

    /**
     * Each of the five subscriptions is cancelled if still live, and the repository is asked to
     * drop its own. The views and repository are then nulled, so the presenter holds no fragment
     * references and cannot issue further requests.
     */
    public void release() {
        if (applicationsSubscription != null && !applicationsSubscription.isUnsubscribed())
            applicationsSubscription.unsubscribe();

        if (myApplicationsSubscription != null && !myApplicationsSubscription.isUnsubscribed())
            myApplicationsSubscription.unsubscribe();

        if (detailsSubscription != null && !detailsSubscription.isUnsubscribed())
            detailsSubscription.unsubscribe();

        if (adviceSubscription != null && !adviceSubscription.isUnsubscribed())
            adviceSubscription.unsubscribe();

        if (serviceSubscription != null && !serviceSubscription.isUnsubscribed())
            serviceSubscription.unsubscribe();

        repository.unsubscribeAll();

        repository = null;
        applicationsView = null;
        detailsView = null;
        adviceView = null;
        serviceView = null;
    }

}
