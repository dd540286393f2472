/*
 * Sends registration-related requests to the API (mobile-number lookup, OTP request and
 * verification, username and email checks, account registration and visitor registration) and
 * republishes each result through a PublishSubject of its own. Each operation pairs a Subscription
 * field, which holds the call in flight, with a subject that callers observe. A caller first
 * obtains the stream from the matching observe method and then starts the call. A PublishSubject
 * does not replay, so a result emitted before anyone subscribes is lost. Calls run on the io
 * scheduler and results are delivered on the Android main thread. A failure reaches the subject as
 * onError, which terminates it until the next observe call replaces it.
 */
package com.pellarel.PELLAREL.repository;

import android.content.Context;

import com.pellarel.PELLAREL.classes.request.OTPGetRequest;
import com.pellarel.PELLAREL.classes.request.OTPVerifyRequest;
import com.pellarel.PELLAREL.classes.request.RegGetMobileNumbersRequest;
import com.pellarel.PELLAREL.classes.request.RegisterRequest;
import com.pellarel.PELLAREL.classes.request.VisitorRegRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.classes.response.RegMobileNumbers;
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

public class RegistrationRepository {

    private Connection connection;
    private Context context;

    /**
     * Handle on the call in flight for each operation, kept so that a repeated request or an
     * unsubscribe method can cancel it; each stays null until its operation is first started.
     */
    private Subscription verifyOtpSubscription;
    private Subscription requestOtpSubscription;
    private Subscription mobileNumbersSubscription;
    private Subscription registerSubscription;
    private Subscription usernameSubscription;
    private Subscription emailSubscription;
    private Subscription visitorSubscription;

    /**
     * One subject per operation. The observe methods replace a subject once it has completed or
     * errored, because a terminated PublishSubject only passes its terminal event on to new
     * subscribers.
     */
    private PublishSubject<Response<RegMobileNumbers>> mobileNumbersSubject;
    private PublishSubject<Response<String>> otpVerifySubject;
    private PublishSubject<Response<String>> otpRequestSubject;
    private PublishSubject<Response<LoginResponse>> registerSubject;
    private PublishSubject<Response<Boolean>> usernameSubject;
    private PublishSubject<Response<Boolean>> emailSubject;
    private PublishSubject<Response<Void>> visitorSubject;

    /**
     * Every subject is created here, so the load methods can emit and the complete methods can run
     * before any observe call. Within this class the subject fields are only ever assigned fresh
     * subjects, so the null checks in the other methods do not fail for instances built here.
     */
    public RegistrationRepository(Context context, Connection connection) {
        this.context = context;
        this.connection = connection;

        mobileNumbersSubject = PublishSubject.create();
        otpRequestSubject = PublishSubject.create();
        otpVerifySubject = PublishSubject.create();
        registerSubject = PublishSubject.create();
        usernameSubject = PublishSubject.create();
        emailSubject = PublishSubject.create();
        visitorSubject = PublishSubject.create();
    }

    /**
     * If the current subject has terminated (for example after completeOtpVerify, or after a
     * failed verifyOtp delivered onError), a new one is installed. Otherwise every observer shares
     * the existing subject, and serialize() keeps emissions to each subscriber in order.
     */
    public Observable<Response<String>> observeOtpVerification() {
        if (otpVerifySubject != null && (otpVerifySubject.hasThrowable() || otpVerifySubject.hasCompleted())) {
            otpVerifySubject = PublishSubject.create();
        }
        return otpVerifySubject.asObservable().serialize();
    }

    /**
     * Ends the stream for current observers. The next observeMobileNumbers call then sees
     * hasCompleted and installs a new subject, so completing resets this operation rather than
     * closing it for good.
     */
    public void completeMobileNumbers() {
        if (mobileNumbersSubject != null)
            mobileNumbersSubject.onCompleted();
    }

    public void completeOtpRequest() {
        if (otpRequestSubject != null)
            otpRequestSubject.onCompleted();
    }

    /**
     * Cancels every call in flight but leaves the subjects open. Observers stay subscribed and
     * simply receive nothing for the cancelled calls.
     */
    public void unsubscribeAll() {
        unsubscribeMobileNumbers();
        unsubscribeOtpRequest();
        unsubscribeOtpVerify();
        unsubscribeRegister();
        unsubscribeUsername();
        unsubscribeEmail();
        unsubscribeVisitor();
    }

    public void unsubscribeEmail() {
        if (emailSubscription != null && !emailSubscription.isUnsubscribed()) {
            emailSubscription.unsubscribe();
        }
    }

    /**
     * Same guard as the other unsubscribe methods: the field is null before the first request, and
     * the unsubscribe is skipped once the call has already ended.
     */
    public void unsubscribeMobileNumbers() {
        if (mobileNumbersSubscription != null && !mobileNumbersSubscription.isUnsubscribed())
            mobileNumbersSubscription.unsubscribe();
    }

    public void unsubscribeOtpRequest() {
        if (requestOtpSubscription != null && !requestOtpSubscription.isUnsubscribed())
            requestOtpSubscription.unsubscribe();
    }

    public void unsubscribeRegister() {
        if (registerSubscription != null && !registerSubscription.isUnsubscribed())
            registerSubscription.unsubscribe();
    }

    public void unsubscribeUsername() {
        if (usernameSubscription != null && !usernameSubscription.isUnsubscribed())
            usernameSubscription.unsubscribe();
    }

    public void unsubscribeOtpVerify() {
        if (verifyOtpSubscription != null && !verifyOtpSubscription.isUnsubscribed())
            verifyOtpSubscription.unsubscribe();
    }

    public void unsubscribeVisitor() {
        if (visitorSubscription != null && !visitorSubscription.isUnsubscribed())
            visitorSubscription.unsubscribe();
    }

    /**
     * After this, observeRegister must be called again to get a stream that can still deliver
     * results.
     */
    public void completeRegister() {
        if (registerSubject != null)
            registerSubject.onCompleted();
    }

    public void completeUsername() {
        if (usernameSubject != null)
            usernameSubject.onCompleted();
    }

    public void completeOtpVerify() {
        if (otpVerifySubject != null)
            otpVerifySubject.onCompleted();
    }

    public void completeVisitor() {
        if (visitorSubject != null)
            visitorSubject.onCompleted();
    }

    /**
     * Cancels any earlier lookup first, so only the most recent request can reach the subject; a
     * response to a cancelled request is dropped along with its subscription.
     */
    public void requestMobileNumbers(RegGetMobileNumbersRequest mobileNumbersRequest) {
        if (mobileNumbersSubscription != null && !mobileNumbersSubscription.isUnsubscribed())
            mobileNumbersSubscription.unsubscribe();

        // takeFirst forwards the first non-null Response and then unsubscribes upstream. If the
        // mapped stream completes without such an item, the subject is not told, since no
        // onCompleted action is supplied. The onNext action reads the subject field when the
        // result arrives, so the result goes to whichever subject the latest observe call
        // installed.
        mobileNumbersSubscription = fetchMobileNumbers(context, mobileNumbersRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<RegMobileNumbers>, Boolean>() {
                    @Override
                    public Boolean call(Response<RegMobileNumbers> regMobileNumbersResponse) {
                        return regMobileNumbersResponse != null;
                    }
                })
                .subscribe(new Action1<Response<RegMobileNumbers>>() {
                               @Override
                               public void call(Response<RegMobileNumbers> regMobileNumbersResponse) {
                                   mobileNumbersSubject.onNext(regMobileNumbersResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                // An error terminates the subject; observers must call
                                // observeMobileNumbers again to receive later results.
                                mobileNumbersSubject.onError(t);
                            }
                        });
    }

    public Observable<Response<Void>> observeVisitor() {
        if (visitorSubject != null && (visitorSubject.hasThrowable() || visitorSubject.hasCompleted())) {
            visitorSubject = PublishSubject.create();
        }
        return visitorSubject.asObservable().serialize();
    }

    public Observable<Response<Boolean>> observeEmail() {
        if (emailSubject != null && (emailSubject.hasThrowable() || emailSubject.hasCompleted())) {
            emailSubject = PublishSubject.create();
        }
        return emailSubject.asObservable().serialize();
    }

    public Observable<Response<RegMobileNumbers>> observeMobileNumbers() {
        if (mobileNumbersSubject != null && (mobileNumbersSubject.hasThrowable() || mobileNumbersSubject.hasCompleted())) {
            mobileNumbersSubject = PublishSubject.create();
        }
        return mobileNumbersSubject.asObservable().serialize();
    }

    public Observable<Response<String>> observeOtpRequest() {
        if (otpRequestSubject != null && (otpRequestSubject.hasThrowable() || otpRequestSubject.hasCompleted())) {
            otpRequestSubject = PublishSubject.create();
        }
        return otpRequestSubject.asObservable().serialize();
    }

    public Observable<Response<Boolean>> observeUsername() {
        if (usernameSubject != null && (usernameSubject.hasThrowable() || usernameSubject.hasCompleted())) {
            usernameSubject = PublishSubject.create();
        }
        return usernameSubject.asObservable().serialize();
    }

    public Observable<Response<LoginResponse>> observeRegister() {
        if (registerSubject != null && (registerSubject.hasThrowable() || registerSubject.hasCompleted())) {
            registerSubject = PublishSubject.create();
        }
        return registerSubject.asObservable().serialize();
    }

    public void loadUsername(String username) {
        if (usernameSubscription != null && !usernameSubscription.isUnsubscribed())
            usernameSubscription.unsubscribe();

        usernameSubscription = checkUsername(context, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Boolean>, Boolean>() {
                    @Override
                    public Boolean call(Response<Boolean> booleanResponse) {
                        // Always true, so the first Response is forwarded as it is, even a null
                        // one. The OTP, mobile-number and register calls instead skip null
                        // responses.
                        return true;
                    }
                })
                .subscribe(new Action1<Response<Boolean>>() {
                               @Override
                               public void call(Response<Boolean> booleanResponse) {
                                   usernameSubject.onNext(booleanResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                usernameSubject.onError(t);
                            }
                        });
    }

    /**
     * Same flow as requestMobileNumbers: cancel the previous call, fetch on io, forward the first
     * non-null Response or the error to otpRequestSubject.
     */
    public void requestOtp(OTPGetRequest otpGetRequest) {
        if (requestOtpSubscription != null && !requestOtpSubscription.isUnsubscribed())
            requestOtpSubscription.unsubscribe();

        requestOtpSubscription = sendOtp(context, otpGetRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<String>, Boolean>() {
                    @Override
                    public Boolean call(Response<String> stringResponse) {
                        return stringResponse != null;
                    }
                })
                .subscribe(new Action1<Response<String>>() {
                               @Override
                               public void call(Response<String> stringResponse) {
                                   otpRequestSubject.onNext(stringResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                otpRequestSubject.onError(t);
                            }
                        });
    }

    /**
     * Builds the stream; the request is made when loadUsername subscribes to it. This method and
     * checkEmail2 pass "nothing" as the mapper's second argument, while the other fetch methods
     * pass "dialog".
     */
    public Observable checkUsername(Context context, String username) {
        Observable<Response<Boolean>> responseObservable = connection.getApiInterface(context).checkUsernameAvailability(username)
                .flatMap(new HttpErrorMapper(context, "nothing"));

        return responseObservable;
    }

    /**
     * Cancelling first means a slow earlier verification cannot report after a newer one has been
     * submitted.
     */
    public void verifyOtp(OTPVerifyRequest otpVerifyRequest) {
        if (verifyOtpSubscription != null && !verifyOtpSubscription.isUnsubscribed())
            verifyOtpSubscription.unsubscribe();

        verifyOtpSubscription = submitOtp(context, otpVerifyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<String>, Boolean>() {
                    @Override
                    public Boolean call(Response<String> stringResponse) {
                        return stringResponse != null;
                    }
                })
                .subscribe(new Action1<Response<String>>() {
                               @Override
                               public void call(Response<String> stringResponse) {
                                   otpVerifySubject.onNext(stringResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                otpVerifySubject.onError(t);
                            }
                        });
    }

    /**
     * Results reach registerSubject as a Response wrapping LoginResponse; the first non-null one
     * wins.
     */
    public void register(RegisterRequest registerRequest) {
        if (registerSubscription != null && !registerSubscription.isUnsubscribed())
            registerSubscription.unsubscribe();

        registerSubscription = postRegistration(context, registerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<LoginResponse>, Boolean>() {
                    @Override
                    public Boolean call(Response<LoginResponse> responseResponse) {
                        return responseResponse != null;
                    }
                })
                .subscribe(new Action1<Response<LoginResponse>>() {
                               @Override
                               public void call(Response<LoginResponse> loginResponseResponse) {
                                   registerSubject.onNext(loginResponseResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                registerSubject.onError(t);
                            }
                        });
    }

    /**
     * Same shape as loadUsername. The always-true predicate at 337 forwards the first Response
     * from checkEmail2, null or not.
     */
    public void loadEmail(String email) {
        if (emailSubscription != null && !emailSubscription.isUnsubscribed())
            emailSubscription.unsubscribe();

        emailSubscription = checkEmail2(context, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Boolean>, Boolean>() {
                    @Override
                    public Boolean call(Response<Boolean> booleanResponse) {
                        return true;
                    }
                })
                .subscribe(new Action1<Response<Boolean>>() {
                               @Override
                               public void call(Response<Boolean> booleanResponse) {
                                   emailSubject.onNext(booleanResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                emailSubject.onError(t);
                            }
                        });
    }

    public void registerVisitor(VisitorRegRequest visitorRegRequest) {
        if (visitorSubscription != null && !visitorSubscription.isUnsubscribed())
            visitorSubscription.unsubscribe();

        visitorSubscription = postVisitorRegistration(context, visitorRegRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<Response<Void>, Boolean>() {
                    @Override
                    public Boolean call(Response<Void> regMobileNumbersResponse) {
                        // Always true: the Response carries a Void body, so there is no content to
                        // test and the first Response is forwarded whatever it holds.
                        return true;
                    }
                })
                .subscribe(new Action1<Response<Void>>() {
                               @Override
                               public void call(Response<Void> voidResponse) {
                                   visitorSubject.onNext(voidResponse);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                visitorSubject.onError(t);
                            }
                        });
    }

    /**
     * Gets the API interface from Connection with the given context. flatMap replaces each
     * Response with the Observable that HttpErrorMapper returns for it, so what reaches takeFirst
     * in the request methods is the mapper's output, not the raw Response.
     */
    public Observable fetchMobileNumbers(Context context, RegGetMobileNumbersRequest mobileNumbersRequest) {
        Observable<Response<RegMobileNumbers>> responseObservable = connection.getApiInterface(context).getUserMobileNumbers(mobileNumbersRequest)
                .flatMap(new HttpErrorMapper(context, "dialog"));

        return responseObservable;
    }

    /**
     * Uses the "dialog" mapper argument, like the other submission calls.
     */
    public Observable sendOtp(Context context, OTPGetRequest otpGetRequest) {
        Observable<Response<String>> responseObservable = connection.getApiInterface(context).requestOTP(otpGetRequest)
                .flatMap(new HttpErrorMapper(context, "dialog"));

        return responseObservable;
    }

    public Observable submitOtp(Context context, OTPVerifyRequest otpVerifyRequest) {
        Observable<Response<String>> responseObservable = connection.getApiInterface(context).verifyOTP(otpVerifyRequest)
                .flatMap(new HttpErrorMapper(context, "dialog"));

        return responseObservable;
    }

    public Observable postRegistration(Context context, RegisterRequest registerRequest) {
        Observable<Response<LoginResponse>> responseObservable = connection.getApiInterface(context).registerUser(registerRequest)
                .flatMap(new HttpErrorMapper(context, "dialog"));

        return responseObservable;
    }

    /**
     * Called only by loadEmail; like checkUsername it passes "nothing" to the mapper.
     */
    public Observable checkEmail2(Context context, String email) {
        Observable<Response<Boolean>> responseObservable = connection.getApiInterface(context).checkEmail(email)
                .flatMap(new HttpErrorMapper(context, "nothing"));

        return responseObservable;
    }

    /**
     * The visitor response carries no body, so only the Response wrapper itself is passed
     * downstream.
     */
    public Observable postVisitorRegistration(Context context, VisitorRegRequest visitorRegRequest) {
        Observable<Response<Void>> responseObservable = connection.getApiInterface(context).visitorRegistration(visitorRegRequest)
                .flatMap(new HttpErrorMapper(context, "dialog"));

        return responseObservable;
    }

    /**
     * Lets observeEmail install a new subject on its next call.
     */
    public void completeEmail() {
        if (emailSubject != null)
            emailSubject.onCompleted();
    }
}
