/*
 * Runs account requests and relays each result to the UI through a separate PublishSubject per
 * operation. The operations are login, logout, forgot password, password reset, visitor activation
 * and the dependents list. A caller first takes the observable from the matching getter, then
 * starts the operation. The request runs on the io scheduler, and its first non-null response is
 * delivered on the main thread and forwarded as onNext, while an error is forwarded as onError.
 * Each operation keeps its own Subscription, so starting it again cancels the previous request,
 * and a subject ended by an error or a complete call is replaced on the next getter call.
 */
package com.pellarel.PELLAREL.repository;

import android.content.Context;

import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.classes.request.LogoutRequest;
import com.pellarel.PELLAREL.classes.request.VisitorActivationRequest;
import com.pellarel.PELLAREL.classes.request.VisitorForgotPasswordRequest;
import com.pellarel.PELLAREL.classes.request.VisitorPwdResetRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.ResponseErrorHandler;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class AccountService {

    private Connection connection;

    private Context context;

    /**
     * One live request per operation; each field holds the subscription for that operation's
     * latest request, or null before the first one.
     */
    private Subscription loginSubscription;
    private Subscription logoutSubscription;
    private Subscription forgotPasswordSubscription;
    private Subscription pwdResetSubscription;
    private Subscription activationSubscription;
    private Subscription dependentsSubscription;

    /**
     * A PublishSubject delivers only to observers already subscribed, so a caller must subscribe
     * through the getter before starting the request, or it misses the response.
     */
    private PublishSubject<Response<LoginResponse>> loginSubject;
    private PublishSubject<Response<Void>> logoutSubject;
    private PublishSubject<Response<Void>> forgotPasswordSubject;
    private PublishSubject<Response<Void>> pwdResetSubject;
    private PublishSubject<Response<Void>> activationSubject;
    private PublishSubject<Response<UserDependentsResponse>> dependentsSubject;

    //region methods for initialization/clean up

    public AccountService(Context context, Connection connection) {
        this.context = context;
        this.connection = connection;

        loginSubject = PublishSubject.create();
        logoutSubject = PublishSubject.create();
        forgotPasswordSubject = PublishSubject.create();
        dependentsSubject = PublishSubject.create();
        activationSubject = PublishSubject.create();
        pwdResetSubject = PublishSubject.create();
    }

    /**
     * Ends the current login subject; observers get onCompleted, and the next getLoginSubject call
     * swaps in a fresh subject. The other complete methods work the same way for their own
     * operations.
     */
    public void completeLogin() {
        if (loginSubject != null) {
            loginSubject.onCompleted();
        }
    }

    public void completeLogout() {
        if (logoutSubject != null) {
            logoutSubject.onCompleted();
        }
    }

    /**
     * Cancels any in-flight requests but leaves every subject open, so observers get neither a
     * value nor a completion from the cancelled calls.
     */
    public void unsubscribeAll() {
        unsubscribeLogin();
        unsubscribeLogout();
        unsubscribeDependents();
        unsubscribeForgotPassword();
        unsubscribeActivation();
        unsubscribePwdReset();
    }

    /**
     * Skips a null subscription (operation never started) and one that has already ended, so each
     * unsubscribe helper is safe to call at any time.
     */
    public void unsubscribeLogin() {
        if (loginSubscription != null && !loginSubscription.isUnsubscribed())
            loginSubscription.unsubscribe();
    }

    public void unsubscribeLogout() {
        if (logoutSubscription != null && !logoutSubscription.isUnsubscribed())
            logoutSubscription.unsubscribe();
    }

    public void unsubscribeDependents() {
        if (dependentsSubscription != null && !dependentsSubscription.isUnsubscribed())
            dependentsSubscription.unsubscribe();
    }

    public void unsubscribeActivation() {
        if (activationSubscription != null && !activationSubscription.isUnsubscribed())
            activationSubscription.unsubscribe();
    }

    public void unsubscribeForgotPassword() {
        if (forgotPasswordSubscription != null && !forgotPasswordSubscription.isUnsubscribed())
            forgotPasswordSubscription.unsubscribe();
    }

    public void unsubscribePwdReset() {
        if (pwdResetSubscription != null && !pwdResetSubscription.isUnsubscribed())
            pwdResetSubscription.unsubscribe();
    }

    /**
     * Cancels any earlier dependents request first, so only the newest response is forwarded to
     * dependentsSubject.
     */
    public void loadDependents() {
        if (dependentsSubscription != null && !dependentsSubscription.isUnsubscribed())
            dependentsSubscription.unsubscribe();

        dependentsSubscription = requestDependents(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<UserDependentsResponse>, Boolean>() {
                    @Override
                    public Boolean call(Response<UserDependentsResponse> userDependentsResponseResponse) {
                        return userDependentsResponseResponse != null;
                    }
                })
                .subscribe(new Action1<Response<UserDependentsResponse>>() {
                    @Override
                    public void call(Response<UserDependentsResponse> response) {
                        dependentsSubject.onNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // onError ends dependentsSubject, so later values are dropped until
                        // getDependentsSubject replaces it.
                        dependentsSubject.onError(throwable);
                    }
                });
    }

    public void completeDependents() {
        if (dependentsSubject != null) {
            dependentsSubject.onCompleted();
        }
    }

    public void completeActivation() {
        if (activationSubject != null) {
            activationSubject.onCompleted();
        }
    }

    public void completeForgotPassword() {
        if (forgotPasswordSubject != null) {
            forgotPasswordSubject.onCompleted();
        }
    }

    public void completePwdReset() {
        if (pwdResetSubject != null) {
            pwdResetSubject.onCompleted();
        }
    }


    //endregion




    //region methods for getting data

    public Observable<Response<LoginResponse>> getLoginSubject() {

        // A subject that has already ended can emit nothing more, so it is replaced with a new
        // one. An observer still holding the old observable will not see later results and must
        // call the getter again. asObservable hides the subject from callers, and serialize keeps
        // emissions ordered if more than one thread feeds it.
        if (loginSubject != null && (loginSubject.hasThrowable() || loginSubject.hasCompleted()))
            loginSubject = PublishSubject.create();

        return loginSubject.asObservable().serialize();
    }

    public Observable<Response<Void>> getLogoutSubject() {

        if (logoutSubject != null && (logoutSubject.hasThrowable() || logoutSubject.hasCompleted()))
            logoutSubject = PublishSubject.create();

        return logoutSubject.asObservable().serialize();
    }

    public Observable<Response<UserDependentsResponse>> getDependentsSubject() {
        if (dependentsSubject != null && (dependentsSubject.hasThrowable() || dependentsSubject.hasCompleted()))
            dependentsSubject = PublishSubject.create();

        return dependentsSubject.asObservable().serialize();
    }

    public Observable<Response<Void>> getActivationSubject() {
        if (activationSubject != null && (activationSubject.hasThrowable() || activationSubject.hasCompleted()))
            activationSubject = PublishSubject.create();

        return activationSubject.asObservable().serialize();
    }

    public Observable<Response<Void>> getForgotPasswordSubject() {
        if (forgotPasswordSubject != null && (forgotPasswordSubject.hasThrowable() || forgotPasswordSubject.hasCompleted()))
            forgotPasswordSubject = PublishSubject.create();

        return forgotPasswordSubject.asObservable().serialize();
    }

    public Observable<Response<Void>> getPwdResetSubject() {
        if (pwdResetSubject != null && (pwdResetSubject.hasThrowable() || pwdResetSubject.hasCompleted()))
            pwdResetSubject = PublishSubject.create();

        return pwdResetSubject.asObservable().serialize();
    }

    //endregion






    public void login(LoginRequest request) {
        // An earlier login still in flight is cancelled, so its response can never arrive after
        // the newer one's.
        if (loginSubscription != null && !loginSubscription.isUnsubscribed())
            loginSubscription.unsubscribe();

        loginSubscription = requestLogin(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<LoginResponse>, Boolean>() {
                    @Override
                    public Boolean call(Response<LoginResponse> loginResponse) {
                        return loginResponse != null;
                    }
                })
                .subscribe(new Action1<Response<LoginResponse>>() {
                    @Override
                    public void call(Response<LoginResponse> response) {
                        // The field is read when the response arrives, so the value goes to
                        // whichever subject is current at that time, including one created by the
                        // getter after the request started.
                        loginSubject.onNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed login ends loginSubject; the next getLoginSubject call is
                        // needed before another login result can be observed.
                        loginSubject.onError(throwable);
                    }
                });
    }

    /**
     * Same pattern as login: it cancels the prior request, takes the first non-null response on
     * the main thread and forwards it or the error to logoutSubject.
     */
    public void logout(LogoutRequest request) {
        if (logoutSubscription != null && !logoutSubscription.isUnsubscribed())
            logoutSubscription.unsubscribe();

        logoutSubscription = requestLogout(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Void>, Boolean>() {
                    @Override
                    public Boolean call(Response<Void> response) {
                        return response != null;
                    }
                })
                .subscribe(new Action1<Response<Void>>() {
                    @Override
                    public void call(Response<Void> response) {
                        logoutSubject.onNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logoutSubject.onError(throwable);
                    }
                });
    }

    /**
     * Same pattern, forwarding into forgotPasswordSubject; a repeat call cancels the earlier
     * request.
     */
    public void forgotPassword(VisitorForgotPasswordRequest request) {
        if (forgotPasswordSubscription != null && !forgotPasswordSubscription.isUnsubscribed())
            forgotPasswordSubscription.unsubscribe();

        forgotPasswordSubscription = requestForgotPassword(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Void>, Boolean>() {
                    @Override
                    public Boolean call(Response<Void> response) {
                        return response != null;
                    }
                })
                .subscribe(new Action1<Response<Void>>() {
                    @Override
                    public void call(Response<Void> response) {
                        forgotPasswordSubject.onNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        forgotPasswordSubject.onError(throwable);
                    }
                });
    }

    /**
     * Same pattern, forwarding into pwdResetSubject.
     */
    public void resetPassword(VisitorPwdResetRequest request) {
        if (pwdResetSubscription != null && !pwdResetSubscription.isUnsubscribed())
            pwdResetSubscription.unsubscribe();

        pwdResetSubscription = requestPwdReset(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Void>, Boolean>() {
                    @Override
                    public Boolean call(Response<Void> response) {
                        return response != null;
                    }
                })
                .subscribe(new Action1<Response<Void>>() {
                    @Override
                    public void call(Response<Void> response) {
                        pwdResetSubject.onNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        pwdResetSubject.onError(throwable);
                    }
                });
    }

    /**
     * Same pattern, forwarding into activationSubject.
     */
    public void activateVisitor(VisitorActivationRequest request) {
        if (activationSubscription != null && !activationSubscription.isUnsubscribed())
            activationSubscription.unsubscribe();

        activationSubscription = requestActivation(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Void>, Boolean>() {
                    @Override
                    public Boolean call(Response<Void> response) {
                        return response != null;
                    }
                })
                .subscribe(new Action1<Response<Void>>() {
                    @Override
                    public void call(Response<Void> response) {
                        activationSubject.onNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        activationSubject.onError(throwable);
                    }
                });
    }

    //region request calls

    public Observable requestLogin(Context context, LoginRequest request) {
        // Each raw API observable is passed through flatMap with a ResponseErrorHandler, so
        // subscribers receive whatever that handler emits for the response. The request uses the
        // context passed in, not the stored field, although every caller here passes the field.
        return connection.getApi(context).userLogin(request)
                .flatMap(new ResponseErrorHandler(context, "dialog"));
    }


    public Observable requestLogout(Context context, LogoutRequest request) {
        return connection.getApi(context).userLogout(request)
                .flatMap(new ResponseErrorHandler(context, "dialog"));
    }


    public Observable requestForgotPassword(Context context, VisitorForgotPasswordRequest request) {
        return connection.getApi(context).visitorForgotPwd(request)
                .flatMap(new ResponseErrorHandler(context, "dialog"));
    }


    public Observable requestPwdReset(Context context, VisitorPwdResetRequest request) {
        return connection.getApi(context).visitorResetPwd(request)
                .flatMap(new ResponseErrorHandler(context, "dialog"));
    }


    public Observable requestActivation(Context context, VisitorActivationRequest request) {
        return connection.getApi(context).visitorActivation(request)
                .flatMap(new ResponseErrorHandler(context, "dialog"));
    }


    /**
     * The only request built without a request body; its result goes through the same
     * ResponseErrorHandler step.
     */
    public Observable requestDependents(Context context) {
        return connection.getApi(context).userDependentsList()
                .flatMap(new ResponseErrorHandler(context, "dialog"));
    }

    //endregion
}
