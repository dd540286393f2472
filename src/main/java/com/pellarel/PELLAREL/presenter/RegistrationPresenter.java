/*
 * Drives the registration screens by turning user actions into repository requests and routing
 * each stream's results back to the right fragment. Each operation follows the same pattern: a
 * public entry method (re)subscribes to one repository stream with an ErrorSubscriber built by a
 * factory method, shows a loading state on the view, then starts the request. Four weakly held
 * views and seven subscriptions make up the shared state. The two availability checks report to
 * both the step-3 form and the visitor view when both are attached. release ends everything and
 * drops the repository, so the presenter cannot be used afterwards.
 */
package com.pellarel.PELLAREL.presenter;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.classes.request.OTPGetRequest;
import com.pellarel.PELLAREL.classes.request.OTPVerifyRequest;
import com.pellarel.PELLAREL.classes.request.RegGetMobileNumbersRequest;
import com.pellarel.PELLAREL.classes.request.RegisterRequest;
import com.pellarel.PELLAREL.classes.request.VisitorRegRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.classes.response.RegMobileNumbers;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStep1Fragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegStep1VisitorsFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationOtpFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.registration.RegistrationStep3Fragment;
import com.pellarel.PELLAREL.network.ErrorSubscriber;
import com.pellarel.PELLAREL.repository.RegistrationRepository;

import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * MVP presenter for user registration flows (staff, visitor, and OTP).
 * Manages subscriptions to registration use cases and delivers results to the view.
 */
public class RegistrationPresenter {

    /**
     * Set in the constructor and nulled by release; every entry method reaches it and would throw
     * NullPointerException after release.
     */
    private RegistrationRepository repository;

    /**
     * Weak references let attached fragments be collected; callbacks check both the reference and
     * its referent before calling the view.
     */
    private WeakReference<RegStep1Fragment> mobileNumbersViewRef;
    private WeakReference<RegistrationOtpFragment> otpViewRef;
    private WeakReference<RegistrationStep3Fragment> registerFormViewRef;
    private WeakReference<RegStep1VisitorsFragment> visitorViewRef;

    /**
     * One subscription per repository stream, each replaced on every new subscribe call and ended
     * in release.
     */
    private Subscription otpSendSubscription;
    private Subscription otpVerifySubscription;
    private Subscription registerSubscription;
    private Subscription checkSubscription;
    private Subscription mobileNumbersSubscription;
    private Subscription visitorCheckSubscription;
    private Subscription visitorRegisterSubscription;

    public RegistrationPresenter(RegistrationRepository repository) {
        this.repository = repository;
    }

    /**
     * Each setter replaces the previous reference, so only the last attached fragment of each kind
     * receives results.
     */
    public void setMobileNumbersView(RegStep1Fragment view) {
        mobileNumbersViewRef = new WeakReference<>(view);
    }

    /**
     * Load mobile numbers linked to an ID, with loading state.
     */
    public void loadMobileNumbers(RegGetMobileNumbersRequest request) {
        // The subscription is made before the loading state and the request, so the callback is
        // already attached when the repository starts loading.
        subscribeMobileNumbers(request);
        if (mobileNumbersViewRef != null && mobileNumbersViewRef.get() != null)
            mobileNumbersViewRef.get().startLoading();
        repository.requestMobileNumbers(request);
    }

    /**
     * Start subscribing to mobile number retrieval results.
     */
    public void subscribeMobileNumbers(final RegGetMobileNumbersRequest request) {
        // Ending any live subscription first keeps at most one subscriber on this stream; the
        // condition below then always holds, so each call builds a fresh subscriber bound to the
        // new request.
        if (mobileNumbersSubscription != null && !mobileNumbersSubscription.isUnsubscribed()) {
            mobileNumbersSubscription.unsubscribe();
        }
        if (mobileNumbersSubscription == null || mobileNumbersSubscription.isUnsubscribed()) {
            // Drops items the main thread cannot keep up with, runs the repository stream on the
            // IO scheduler and delivers callbacks on the Android main thread.
            mobileNumbersSubscription =
                    repository.observeMobileNumbers()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mobileNumbersCallback(request));
        }
    }

    /**
     * Subscribe to check if a username is available or already registered.
     */
    public void checkRegistration() {
        // Takes no request; its callback reports only the returned flag to whichever views are
        // attached.
        if (checkSubscription != null && !checkSubscription.isUnsubscribed()) {
            checkSubscription.unsubscribe();
        }
        if (checkSubscription == null || checkSubscription.isUnsubscribed()) {
            checkSubscription =
                    repository.observeUsername()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(registerCheckCallback());
        }
    }

    /**
     * Unsubscribe and clear all references and resources.
     */
    public void release() {
        // Each subscription is checked for null first, because release can run before the matching
        // subscribe method was ever called.
        if (mobileNumbersSubscription != null && !mobileNumbersSubscription.isUnsubscribed()) {
            mobileNumbersSubscription.unsubscribe();
        }
        if (otpSendSubscription != null && !otpSendSubscription.isUnsubscribed())
            otpSendSubscription.unsubscribe();
        if (otpVerifySubscription != null && !otpVerifySubscription.isUnsubscribed())
            otpVerifySubscription.unsubscribe();
        if (registerSubscription != null && !registerSubscription.isUnsubscribed())
            registerSubscription.unsubscribe();
        if (checkSubscription != null && !checkSubscription.isUnsubscribed())
            checkSubscription.unsubscribe();
        if (visitorCheckSubscription != null && !visitorCheckSubscription.isUnsubscribed()) {
            visitorCheckSubscription.unsubscribe();
        }
        if (visitorRegisterSubscription != null && !visitorRegisterSubscription.isUnsubscribed()) {
            visitorRegisterSubscription.unsubscribe();
        }
        // The repository's own subscriptions are ended before the reference is dropped; reversing
        // these two lines would throw NullPointerException.
        repository.unsubscribeAll();
        repository = null;
        mobileNumbersViewRef = null;
        otpViewRef = null;
        registerFormViewRef = null;
        visitorViewRef = null;
    }

    /**
     * Attach OTP verification view.
     */
    public void setOtpView(RegistrationOtpFragment otpView) {
        otpViewRef = new WeakReference<>(otpView);
    }

    /**
     * Attach registration form view.
     */
    public void setRegisterView(RegistrationStep3Fragment registerView) {
        registerFormViewRef = new WeakReference<>(registerView);
    }

    /**
     * Attach visitor registration view.
     */
    public void setVisitorView(RegStep1VisitorsFragment visitorView) {
        visitorViewRef = new WeakReference<>(visitorView);
    }

    /**
     * Request an OTP code for a given mobile/email.
     */
    public void sendOtp(OTPGetRequest request) {
        subscribeOtpSend(request);
        // The loading state shows only if the OTP view is attached; the request is sent either
        // way.
        if (otpViewRef != null && otpViewRef.get() != null)
            otpViewRef.get().startLoading();
        repository.requestOtp(request);
    }

    /**
     * Check if an email/mobile is already registered for a visitor.
     */
    public void loadVisitor(String email) {
        // loadVisitor listens on the email stream, while loadRegisterDetails listens on the
        // username stream; both callbacks update both views.
        subscribeVisitorCheck();
        if (registerFormViewRef != null) {
            registerFormViewRef.get();
        }
        if (visitorViewRef != null && visitorViewRef.get() != null) {
            visitorViewRef.get().onLoadStarted();
        }
        // The email string is passed to the repository unchanged, and its Boolean result arrives
        // in visitorCheckCallback.
        repository.loadEmail(email);
    }

    /**
     * Subscribe to the result of OTP request.
     */
    public void subscribeOtpSend(final OTPGetRequest request) {
        // Replacing the subscription binds the new callback to this request, so results are
        // reported with the latest request rather than an earlier one.
        if (otpSendSubscription != null && !otpSendSubscription.isUnsubscribed()) {
            otpSendSubscription.unsubscribe();
        }
        if (otpSendSubscription == null || otpSendSubscription.isUnsubscribed()) {
            otpSendSubscription =
                    repository.observeOtpRequest()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(otpSendCallback(request));
        }
    }

    /**
     * Subscribe to OTP verification results.
     */
    public void subscribeOtpVerify(final OTPVerifyRequest request) {
        // Verification has its own stream and subscription, separate from sending, so a send and a
        // verify each keep their own subscriber.
        if (otpVerifySubscription != null && !otpVerifySubscription.isUnsubscribed()) {
            otpVerifySubscription.unsubscribe();
        }
        if (otpVerifySubscription == null || otpVerifySubscription.isUnsubscribed()) {
            otpVerifySubscription =
                    repository.observeOtpVerification()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(otpVerifyCallback(request));
        }
    }

    /**
     * Subscribe to registration submission results.
     */
    public void subscribeRegister(final RegisterRequest registerRequest) {
        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
            registerSubscription.unsubscribe();
        }
        if (registerSubscription == null || registerSubscription.isUnsubscribed()) {
            // The callback is built here and reads registerFormViewRef at this moment, so
            // setRegisterView must come before registerUser.
            registerSubscription =
                    repository.observeRegister()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(registerCallback(registerRequest));
        }
    }

    /**
     * The view is read from mobileNumbersViewRef without a null check, so setMobileNumbersView
     * must have been called before subscribing; the OTP and register factories have the same rule
     * for their own views.
     */
    public ErrorSubscriber<RegMobileNumbers> mobileNumbersCallback(
            final RegGetMobileNumbersRequest request) {
        ErrorSubscriber<RegMobileNumbers> mobileNumbersCallback =
                new ErrorSubscriber<RegMobileNumbers>(mobileNumbersViewRef.get()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handles the error first; then the view is told of the
                        // failure together with the request that caused it.
                        super.onError(e);
                        if (mobileNumbersViewRef != null && mobileNumbersViewRef.get() != null) {
                            mobileNumbersViewRef.get().onMobileNumbersError(request, false, e);
                        }
                    }

                    @Override
                    public void onNext(Response<RegMobileNumbers> mobileNumbersResponse) {
                        super.onNext(mobileNumbersResponse);
                        if (mobileNumbersViewRef != null && mobileNumbersViewRef.get() != null) {
                            // Here the repository is marked complete only when the view is still
                            // alive, unlike the register and visitor callbacks, which mark it
                            // regardless.
                            repository.completeMobileNumbers();
                            // The error method is called with true and null to report success, and
                            // then the response body goes to the view.
                            mobileNumbersViewRef.get().onMobileNumbersError(request, true, null);
                            mobileNumbersViewRef
                                    .get()
                                    .onMobileNumbersLoaded(request, mobileNumbersResponse.body());
                        }
                    }

                    // Left empty; the view learns of failures only through onError above.
                    @Override
                    public void handleError(Throwable e) {
                    }
                };
        // Registers this error code with the subscriber as one to ignore; this is the only factory
        // in the class that adds an ignored code.
        mobileNumbersCallback.addIgnoredCode("IndividualUserMobileNotFound");
        return mobileNumbersCallback;
    }

    /**
     * Creates an ErrorSubscriber for the OTP verification callback.
     */
    public ErrorSubscriber<String> otpVerifyCallback(final OTPVerifyRequest request) {
        return new ErrorSubscriber<String>(otpViewRef.get()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (otpViewRef != null && otpViewRef.get() != null) {
                    otpViewRef.get().onOtpVerifyResult(request, false, e);
                }
            }

            @Override
            public void onNext(Response<String> responseBodyResponse) {
                super.onNext(responseBodyResponse);
                if (otpViewRef != null && otpViewRef.get() != null) {
                    // The verification is marked complete and the view gets the success flag, then
                    // the response body string.
                    repository.completeOtpVerify();
                    otpViewRef.get().onOtpVerifyResult(request, true, null);
                    otpViewRef
                            .get()
                            .onOtpVerified(request, responseBodyResponse.body());
                }
            }

            @Override
            public void handleError(Throwable e) {
            }
        };
    }

    /**
     * Creates an ErrorSubscriber for the registration request callback.
     */
    public ErrorSubscriber<LoginResponse> registerCallback(final RegisterRequest request) {
        return new ErrorSubscriber<LoginResponse>(registerFormViewRef.get()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (registerFormViewRef != null && registerFormViewRef.get() != null) {
                    registerFormViewRef.get().onRegisterResult(request, false, e);
                }
            }

            @Override
            public void onNext(Response<LoginResponse> registrationResponse) {
                super.onNext(registrationResponse);
                // Completion is recorded before the view check, so it happens even when the form
                // fragment has been collected.
                repository.completeRegister();
                if (registerFormViewRef != null && registerFormViewRef.get() != null) {
                    registerFormViewRef.get().onRegisterResult(request, true, null);
                    registerFormViewRef.get().onRegisterSuccess(request, registrationResponse.body());
                }
            }

            @Override
            public void handleError(Throwable e) {
            }
        };
    }

    /**
     * Submit a registration request and show loading.
     */
    public void registerUser(RegisterRequest request) {
        // Subscribe, show loading, then submit: the same order that every entry method in this
        // class follows.
        subscribeRegister(request);
        if (registerFormViewRef != null && registerFormViewRef.get() != null)
            registerFormViewRef.get().showLoading();
        repository.register(request);
    }

    /**
     * Creates an ErrorSubscriber for the visitor registration callback.
     */
    public ErrorSubscriber<Void> visitorRegisterCallback(final VisitorRegRequest request) {
        // Starts as null and stays null when no visitor view is attached, in which case
        // ErrorSubscriber receives null.
        Fragment fragment = null;
        if (visitorViewRef != null && visitorViewRef.get() != null) {
            fragment = visitorViewRef.get();
        }
        // Response<Void> carries no body, so success is signalled by onNext alone.
        return new ErrorSubscriber<Void>(fragment) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (visitorViewRef != null && visitorViewRef.get() != null) {
                    visitorViewRef.get().onRegisterResult(request, false, e);
                }
            }

            @Override
            public void onNext(Response<Void> registrationResponse) {
                super.onNext(registrationResponse);
                // Marked complete even if the visitor view is gone; the view is then told of
                // success and handed the original request, since there is no body to pass.
                repository.completeVisitor();
                if (visitorViewRef != null && visitorViewRef.get() != null) {
                    visitorViewRef.get().onRegisterResult(request, true, null);
                    visitorViewRef.get().onRegisterSuccess(request);
                }
            }

            @Override
            public void handleError(Throwable e) {
            }
        };
    }

    /**
     * Start subscription for visitor email availability check.
     */
    public void subscribeVisitorCheck() {
        if (visitorCheckSubscription != null && !visitorCheckSubscription.isUnsubscribed())
            visitorCheckSubscription.unsubscribe();
        if (visitorCheckSubscription == null || visitorCheckSubscription.isUnsubscribed()) {
            // Subscribes to the email stream, not the username stream used by checkRegistration,
            // though both deliver Boolean results to both views.
            visitorCheckSubscription =
                    repository
                            .observeEmail()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(visitorCheckCallback());
        }
    }

    /**
     * Submit visitor registration data to the API.
     */
    public void visitorRegister(VisitorRegRequest request) {
        // Visitor submission follows the order subscribe, loader, request; its result arrives in
        // visitorRegisterCallback.
        subscribeVisitorRegister(request);
        if (visitorViewRef != null && visitorViewRef.get() != null) {
            visitorViewRef.get().showLoader();
        }
        repository.registerVisitor(request);
    }

    /**
     * Start subscription for visitor registration results.
     */
    public void subscribeVisitorRegister(VisitorRegRequest request) {
        // Follows the same replace-then-subscribe rule as the other streams, with the callback
        // bound to this request.
        if (visitorRegisterSubscription != null && !visitorRegisterSubscription.isUnsubscribed()) {
            visitorRegisterSubscription.unsubscribe();
        }
        if (visitorRegisterSubscription == null || visitorRegisterSubscription.isUnsubscribed()) {
            visitorRegisterSubscription =
                    repository.observeVisitor()
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(visitorRegisterCallback(request));
        }
    }

    /**
     * Creates an ErrorSubscriber for the OTP send callback.
     */
    public ErrorSubscriber<String> otpSendCallback(final OTPGetRequest request) {
        // Reads the OTP view without a null check, so setOtpView must come before sendOtp.
        return new ErrorSubscriber<String>(otpViewRef.get()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (otpViewRef != null && otpViewRef.get() != null) {
                    otpViewRef.get().onOtpRequestResult(request, false, e);
                }
            }

            @Override
            public void onNext(Response<String> otpResponse) {
                super.onNext(otpResponse);
                if (otpViewRef != null && otpViewRef.get() != null) {
                    // This call sits inside the view check, so if the OTP fragment has been
                    // collected the repository is not told the request completed.
                    repository.completeOtpRequest();
                    otpViewRef.get().onOtpRequestResult(request, true, null);
                    // The response body string is passed on as the OTP token for the view.
                    otpViewRef.get().onOtpTokenReceived(request, otpResponse.body());
                }
            }

            @Override
            public void handleError(Throwable e) {
            }
        };
    }

    /**
     * Submit OTP code for verification and show loading.
     */
    public void verifyOtp(OTPVerifyRequest request) {
        // Verification uses startCodeLoading rather than startLoading, which is the state used
        // when sending an OTP.
        subscribeOtpVerify(request);
        if (otpViewRef != null && otpViewRef.get() != null)
            otpViewRef.get().startCodeLoading();
        repository.verifyOtp(request);
    }

    /**
     * Creates an ErrorSubscriber for the visitor email check callback.
     */
    public ErrorSubscriber<Boolean> visitorCheckCallback() {
        // The visitor view is checked last, so with both views attached the subscriber gets the
        // visitor fragment; with only the form attached it gets the form, and with neither it gets
        // null.
        Fragment fragment = null;
        if (registerFormViewRef != null && registerFormViewRef.get() != null) {
            fragment = registerFormViewRef.get();
        }
        if (visitorViewRef != null && visitorViewRef.get() != null) {
            fragment = visitorViewRef.get();
        }
        // The chosen fragment is only what the base ErrorSubscriber receives; the overrides below
        // address each view directly.
        return new ErrorSubscriber<Boolean>(fragment) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Each view is updated on its own, so a single error can reach both attached
                // screens.
                if (registerFormViewRef != null && registerFormViewRef.get() != null) {
                    registerFormViewRef.get().hideProgressBar(false, e);
                }

                if (visitorViewRef != null && visitorViewRef.get() != null) {
                    visitorViewRef.get().onCheckFailed(false, e);
                }
            }

            @Override
            public void onNext(Response<Boolean> checkFlagResponse) {
                super.onNext(checkFlagResponse);
                // The email result is marked complete before the views are checked, so it is
                // recorded even when neither view is attached.
                repository.completeEmail();
                if (registerFormViewRef != null && registerFormViewRef.get() != null) {
                    registerFormViewRef.get().hideProgressBar(true, null);
                    // The form reads the returned flag as username availability, while the visitor
                    // view below reads the same flag as an email-exists error.
                    registerFormViewRef
                            .get()
                            .setUsernameAvailable(checkFlagResponse.body());
                }

                if (visitorViewRef != null && visitorViewRef.get() != null) {
                    // Success is reported through onCheckFailed with true and null, before the
                    // email flag is set.
                    visitorViewRef.get().onCheckFailed(true, null);
                    visitorViewRef
                            .get()
                            .setEmailExistsError(checkFlagResponse.body());
                }
            }

            @Override
            public void handleError(Throwable e) {
            }
        };
    }

    /**
     * Request email/username availability and show progress bar.
     */
    public void loadRegisterDetails(String valueSelected) {
        // Uses the username stream; the form shows its progress bar and the visitor view's
        // onLoadFinished is called before the request starts.
        checkRegistration();
        if (registerFormViewRef != null && registerFormViewRef.get() != null) {
            registerFormViewRef.get().showProgressBar();
        }
        if (visitorViewRef != null && visitorViewRef.get() != null) {
            visitorViewRef.get().onLoadFinished();
        }
        // The selected value goes to the repository unchanged, and its Boolean answer arrives in
        // registerCheckCallback.
        repository.loadUsername(valueSelected);
    }

    /**
     * Creates an ErrorSubscriber for the registration check callback.
     */
    public ErrorSubscriber<Boolean> registerCheckCallback() {
        // Uses the same fragment choice as visitorCheckCallback, so the visitor view wins when
        // both are attached.
        Fragment fragment = null;
        if (registerFormViewRef != null && registerFormViewRef.get() != null) {
            fragment = registerFormViewRef.get();
        }
        if (visitorViewRef != null && visitorViewRef.get() != null) {
            fragment = visitorViewRef.get();
        }
        return new ErrorSubscriber<Boolean>(fragment) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (registerFormViewRef != null && registerFormViewRef.get() != null) {
                    registerFormViewRef.get().hideProgressBar(false, e);
                }

                if (visitorViewRef != null && visitorViewRef.get() != null) {
                    // On the username path the visitor view is notified through onRequestDone, not
                    // through onCheckFailed as on the email path.
                    visitorViewRef.get().onRequestDone(false, e);
                }
            }

            @Override
            public void onNext(Response<Boolean> checkFlagResponse) {
                super.onNext(checkFlagResponse);
                // Marks the username check complete whether or not any view is attached.
                repository.completeUsername();
                if (registerFormViewRef != null && registerFormViewRef.get() != null) {
                    registerFormViewRef.get().hideProgressBar(true, null);
                    registerFormViewRef
                            .get()
                            .setUsernameAvailable(checkFlagResponse.body());
                }

                if (visitorViewRef != null && visitorViewRef.get() != null) {
                    visitorViewRef.get().onRequestDone(true, null);
                    // The visitor view reads the flag as a username-exists error, while the form
                    // reads it as availability.
                    visitorViewRef.get().setUsernameExistsError(checkFlagResponse.body());
                }
            }

            // Empty, as in every factory here; failures reach the views through onError.
            @Override
            public void handleError(Throwable e) {
            }
        };
    }
}
