/*
 * Presenter that sends account requests (login, logout, dependents reload, forgot password,
 * password reset, visitor activation) to an AccountService and passes each result back to the
 * screen registered for it. Each action method first replaces its subscription to the repository's
 * matching subject, most then show a progress indicator, and only then ask the repository to make
 * the request. Screens are held through weak references set by the setters. Results are delivered
 * on the Android main thread. release() unsubscribes everything and drops the repository and the
 * screen references.
 */
package com.pellarel.PELLAREL.presenter;

import com.pellarel.PELLAREL.DeepLinkRouteActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.classes.request.LogoutRequest;
import com.pellarel.PELLAREL.classes.request.VisitorActivationRequest;
import com.pellarel.PELLAREL.classes.request.VisitorForgotPasswordRequest;
import com.pellarel.PELLAREL.classes.request.VisitorPwdResetRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.fragments.VisitorPasswordResetFragment;
import com.pellarel.PELLAREL.fragments.ForgotCredentialsFragment;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.LoginFragment;
import com.pellarel.PELLAREL.network.ErrorSubscriber;
import com.pellarel.PELLAREL.repository.AccountService;

import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestPresenter {

    /**
     * Source of the request subjects and the target of every request call; release() sets it to
     * null, so no action method can be used after release.
     */
    private AccountService repository;

    /**
     * Screens are held weakly so the presenter does not keep a destroyed fragment or activity in
     * memory; every callback checks both the reference and its referent before using it.
     */
    private WeakReference<LoginFragment> loginFragment;

    private WeakReference<DashboardFragment> dependentsFragment;

    private WeakReference<ForgotCredentialsFragment> forgotPasswordFragment;

    private WeakReference<VisitorPasswordResetFragment> passwordResetFragment;

    private WeakReference<HomeActivity> homeActivity;
    private WeakReference<DeepLinkRouteActivity> deepLinkActivity;

    /**
     * One live subscription per request kind, kept so the subscribe methods can replace it and
     * release() can cancel it.
     */
    private Subscription loginSubscription;
    private Subscription dependentsSubscription;
    private Subscription logoutSubscription;
    private Subscription forgotPasswordSubscription;
    private Subscription passwordResetSubscription;
    private Subscription deepLinkSubscription;

    public RequestPresenter(AccountService repository) {
        this.repository = repository;
    }

    /**
     * Cancels every active subscription, then the repository's own, then drops references; it is
     * meant as the last call on this presenter.
     */
    public void release(){

        //ensure subscriptions released
        if(loginSubscription != null && !loginSubscription.isUnsubscribed()){
            loginSubscription.unsubscribe();
        }
        if(logoutSubscription != null && !logoutSubscription.isUnsubscribed()){
            logoutSubscription.unsubscribe();
        }
        if(dependentsSubscription != null && !dependentsSubscription.isUnsubscribed()){
            dependentsSubscription.unsubscribe();
        }
        if(deepLinkSubscription != null && !deepLinkSubscription.isUnsubscribed()){
            deepLinkSubscription.unsubscribe();
        }
        if(forgotPasswordSubscription != null && !forgotPasswordSubscription.isUnsubscribed()){
            forgotPasswordSubscription.unsubscribe();
        }
        if(passwordResetSubscription != null && !passwordResetSubscription.isUnsubscribed()){
            passwordResetSubscription.unsubscribe();
        }

        // Must run before the next line, because once the field is null the repository's
        // subscriptions can no longer be reached.
        this.repository.unsubscribeAll();

        repository = null;

        loginFragment = null;
        forgotPasswordFragment = null;
        dependentsFragment = null;
        deepLinkActivity = null;
        homeActivity = null;
    }

    /**
     * Unlike the other actions this shows no loading indicator; the forgot-password subscriber is
     * attached before the request is sent so the result has a listener.
     */
    public void forgotPassword(final VisitorForgotPasswordRequest body){

        subscribeForgotPassword(body);

        repository.forgotPassword(body);
    }

    public void activateVisitor(VisitorActivationRequest body){

        // Attaching the subscriber ahead of the repository call means it is already listening when
        // the activation result is emitted.
        subscribeDeepLink();

        if(deepLinkActivity != null && deepLinkActivity.get() != null){
            deepLinkActivity.get().showProgress();
        }
        this.repository.activateVisitor(body);

    }

    /**
     * The request body is captured by the new login subscriber, so the login fragment's callbacks
     * receive the same body that was sent.
     */
    public void onLogin(final LoginRequest body){

        // We'll fire off a login request.

        subscribeLogin(body);

        if(loginFragment != null && loginFragment.get() != null){
            loginFragment.get().showLoadingDialog();
        }

        this.repository.login(body);
    }

    /**
     * Signals the dashboard that an update started; the dependents subscriber later ends it with
     * onUpdateFinished.
     */
    public void reload(){

        // We'll fire off a reload request.

        subscribeDependents();

        if(dependentsFragment != null && dependentsFragment.get() != null){
            dependentsFragment.get().onUpdateStarted();
        }

        this.repository.loadDependents();
    }

    /**
     * The loader shown here is not hidden in this class; the home activity's onLogoutFinished
     * callback receives the outcome.
     */
    public void logout(final LogoutRequest body){

        // We'll fire off a logout request.

        subscribeLogout(body);

        if(homeActivity != null && homeActivity.get() != null){
            homeActivity.get().showLoader2();
        }

        this.repository.logout(body);
    }

    /**
     * Same order as the other actions: subscribe, show loading, then send the reset request.
     */
    public void passwordReset(final VisitorPwdResetRequest body){

        subscribePasswordReset(body);

        if(passwordResetFragment != null && passwordResetFragment.get() != null){
            passwordResetFragment.get().showLoading();
        }

        this.repository.resetPassword(body);
    }

    /**
     * Each setter wraps the screen in a new weak reference and must be called before its matching
     * action, because the subscriber factories call get() on these fields directly.
     */
    public void setHomeActivity(HomeActivity homeActivity){

        this.homeActivity = new WeakReference<>(homeActivity);
    }

    public void setDeepLinkActivity(DeepLinkRouteActivity deepLinkActivity){

        this.deepLinkActivity = new WeakReference<>(deepLinkActivity);
    }

    public void setLoginFragment(LoginFragment loginFragment){

        this.loginFragment = new WeakReference<>(loginFragment);
    }

    public void setForgotPasswordFragment(ForgotCredentialsFragment forgotFragment){

        this.forgotPasswordFragment = new WeakReference<>(forgotFragment);
    }

    public void setDependentsFragment(DashboardFragment dependentsFragment){

        this.dependentsFragment = new WeakReference<>(dependentsFragment);
    }

    public void setPasswordResetFragment(VisitorPasswordResetFragment passwordResetFragment){

        this.passwordResetFragment = new WeakReference<>(passwordResetFragment);
    }

    /**
     * Subscribe pattern shared by every subscribe method: cancel any still-active subscription so
     * only one subscriber listens to the subject, then attach a fresh one.
     */
    public void subscribeDeepLink(){

        if(deepLinkSubscription != null && !deepLinkSubscription.isUnsubscribed()){
            deepLinkSubscription.unsubscribe();
        }

        // After the block above this condition is always true, so a new subscription is created on
        // every call.
        if(deepLinkSubscription == null ||  deepLinkSubscription.isUnsubscribed()){
            // Work is subscribed on the IO scheduler and observed on the main thread so screen
            // callbacks run on the UI thread; emissions the subscriber cannot keep up with are
            // dropped.
            this.deepLinkSubscription = this.repository.getActivationSubject()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deepLinkSubscriber());
        }
    }

    /**
     * Replacing the old subscriber matters because each one captures its own body; without it, an
     * older subscriber would report a result against a previous request.
     */
    public void subscribeLogin(final LoginRequest body){

        if(loginSubscription != null && !loginSubscription.isUnsubscribed()){
            loginSubscription.unsubscribe();
        }

        if(loginSubscription == null ||  loginSubscription.isUnsubscribed()){
            this.loginSubscription = this.repository.getLoginSubject()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginSubscriber(body));
        }
    }

    public void subscribeForgotPassword(final VisitorForgotPasswordRequest body){

        if(forgotPasswordSubscription != null && !forgotPasswordSubscription.isUnsubscribed()){
            forgotPasswordSubscription.unsubscribe();
        }

        if(forgotPasswordSubscription == null ||  forgotPasswordSubscription.isUnsubscribed()){
            this.forgotPasswordSubscription = this.repository.getForgotPasswordSubject()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(forgotPasswordSubscriber(body));
        }
    }

    public void subscribeLogout(final LogoutRequest body){

        if(logoutSubscription != null && !logoutSubscription.isUnsubscribed()){
            logoutSubscription.unsubscribe();
        }

        if(logoutSubscription == null ||  logoutSubscription.isUnsubscribed()){
            this.logoutSubscription = this.repository.getLogoutSubject()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(logoutSubscriber(body));
        }
    }

    public void subscribeDependents(){

        if(dependentsSubscription != null && !dependentsSubscription.isUnsubscribed()){
            dependentsSubscription.unsubscribe();
        }

        if(dependentsSubscription == null ||  dependentsSubscription.isUnsubscribed()){
            this.dependentsSubscription = this.repository.getDependentsSubject()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dependentsSubscriber());
        }
    }

    public void subscribePasswordReset(final VisitorPwdResetRequest body){

        if(passwordResetSubscription != null && !passwordResetSubscription.isUnsubscribed()){
            passwordResetSubscription.unsubscribe();
        }

        if(passwordResetSubscription == null ||  passwordResetSubscription.isUnsubscribed()){
            this.passwordResetSubscription = this.repository.getPwdResetSubject()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(passwordResetSubscriber(body));
        }
    }

    /**
     * The fragment is passed to the ErrorSubscriber constructor, so setDependentsFragment must
     * have been called or this dereferences a null field.
     */
    public ErrorSubscriber dependentsSubscriber(){

        return new ErrorSubscriber<UserDependentsResponse>(dependentsFragment.get()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // The base class's error handling runs first, then the fragment is told the update
                // finished unsuccessfully with the throwable.
                super.onError(e);

                if(dependentsFragment != null && dependentsFragment.get() != null){

                    dependentsFragment.get().onUpdateFinished(false, e);
                }

            }

            @Override
            public void onNext(Response<UserDependentsResponse> value) {
                super.onNext(value);

                if(dependentsFragment != null && dependentsFragment.get() != null){

                    // completeDependents is called only when the fragment is still alive; if it
                    // has gone, the repository is not told to complete.
                    repository.completeDependents();

                    // The update is marked finished before the data is handed over, so the
                    // fragment leaves its loading state first.
                    dependentsFragment.get().onUpdateFinished(true, null);

                    dependentsFragment.get().onDependentsLoaded(value.body());

                }

            }

            // Left empty, so failures here reach the fragment only through onError.
            @Override
            public void handleError(Throwable e) {

            }
        };
    }

    public ErrorSubscriber logoutSubscriber(final LogoutRequest body){

        // Requires setHomeActivity to have been called, since the activity is read from the field
        // when the subscriber is built.
        return new ErrorSubscriber<Void>(homeActivity.get()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if(homeActivity != null && homeActivity.get() != null){

                    homeActivity.get().onLogoutFinished(body, false, e);
                }

            }

            @Override
            public void onNext(Response<Void> value) {
                super.onNext(value);

                if(homeActivity != null && homeActivity.get() != null){

                    // Completes the repository's logout before the activity is told the result.
                    repository.completeLogout();

                    homeActivity.get().onLogoutFinished(body, true, null);

                    // Session clearing follows the success callback and is skipped entirely if the
                    // activity has been collected.
                    homeActivity.get().clearSessionOnLogout(body);
                }

            }

            @Override
            public void handleError(Throwable e) {

            }

        };

    }

    public ErrorSubscriber forgotPasswordSubscriber(final VisitorForgotPasswordRequest body){

        // Requires setForgotPasswordFragment first; the fragment is read from the field at
        // construction.
        return new ErrorSubscriber<Void>(forgotPasswordFragment.get()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if(forgotPasswordFragment != null && forgotPasswordFragment.get() != null){

                    forgotPasswordFragment.get().onVisitorPasswordResult(body, false, e);
                }

            }

            @Override
            public void onNext(Response<Void> value) {
                super.onNext(value);

                if(forgotPasswordFragment != null && forgotPasswordFragment.get() != null){

                    repository.completeForgotPassword();

                    forgotPasswordFragment.get().onVisitorPasswordResult(body, true, null);
                    // On success the fragment gets two calls in this order: the result with true,
                    // then the notice that the request was sent.
                    forgotPasswordFragment.get().onVisitorRequestSent(body);
                }

            }

            @Override
            public void handleError(Throwable e) {

            }

        };

    }

    /**
     * Unlike most subscribers here, this one reports failure from both onError and handleError, so
     * the fragment can receive onResetResult(false) from either path.
     */
    public ErrorSubscriber passwordResetSubscriber(final VisitorPwdResetRequest body){

        return new ErrorSubscriber<Void>(passwordResetFragment.get()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if(passwordResetFragment != null && passwordResetFragment.get() != null){

                    passwordResetFragment.get().onResetResult(body, false, e);
                }

            }

            @Override
            public void onNext(Response<Void> value) {
                super.onNext(value);

                // Runs whether or not the fragment is still alive, unlike the dependents, logout,
                // forgot-password and login subscribers, which complete only when their screen
                // exists.
                repository.completePwdReset();

                if(passwordResetFragment != null && passwordResetFragment.get() != null){
                    passwordResetFragment.get().onResetResult(body, true, null);
                    passwordResetFragment.get().showSuccessDialog(body);
                }

            }

            // ErrorSubscriber hook; here it forwards the throwable to the fragment as a failed
            // reset.
            @Override
            public void handleError(Throwable e) {

                if(passwordResetFragment != null && passwordResetFragment.get() != null){

                    passwordResetFragment.get().onResetResult(body, false, e);
                }

            }
        };

    }

    /**
     * Requires setDeepLinkActivity first, since the activity is read from the field when the
     * subscriber is built.
     */
    public ErrorSubscriber deepLinkSubscriber(){

        return new ErrorSubscriber<Void>(deepLinkActivity.get()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            // Only the base handling runs here; the activity hears of activation failure through
            // handleError below.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(Response<Void> value) {
                super.onNext(value);

                // Completion is called before the screen check, so it happens even if the activity
                // is gone.
                repository.completeActivation();

                if(deepLinkActivity != null && deepLinkActivity.get() != null){
                    deepLinkActivity.get().onActivationResult(true, null);
                    // Success is reported first, then the activation fragment is shown.
                    deepLinkActivity.get().showActivationFragment();
                }

            }

            @Override
            public void handleError(Throwable e) {

                // The only place in this subscriber that passes a failure, with its throwable, to
                // the deep link activity.
                if(deepLinkActivity != null && deepLinkActivity.get() != null){

                    deepLinkActivity.get().onActivationResult(false, e);
                }

            }
        };

    }

    /**
     * Requires setLoginFragment first; the fragment is read from the field when the subscriber is
     * built.
     */
    public ErrorSubscriber loginSubscriber(final LoginRequest body){

        return new ErrorSubscriber<LoginResponse>(loginFragment.get()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if(loginFragment != null && loginFragment.get() != null){

                    loginFragment.get().onLoginFailure(body, false, e);
                }

            }

            @Override
            public void onNext(Response<LoginResponse> value) {
                super.onNext(value);

                if(loginFragment != null && loginFragment.get() != null){

                    repository.completeLogin();

                    // Success also goes through onLoginFailure, with the flag true and no
                    // throwable, followed by onLoginSuccess with the parsed response body.
                    loginFragment.get().onLoginFailure(body, true, null);
                    loginFragment.get().onLoginSuccess(body, value.body());

                }


            }

            // Left empty, so login failures reach the fragment only through onError.
            @Override
            public void handleError(Throwable e) {

            }
        };
    }
}
