/*
 * Declares the account endpoints as Retrofit methods that return RxJava 1 Observables. Retrofit
 * builds the implementation from these annotations and resolves each relative path against the
 * base URL of the Retrofit that creates it. Void calls carry only the status.
 */
package com.pellarel.PELLAREL.network;

import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.classes.request.LogoutRequest;
import com.pellarel.PELLAREL.classes.request.VisitorActivationRequest;
import com.pellarel.PELLAREL.classes.request.VisitorForgotPasswordRequest;
import com.pellarel.PELLAREL.classes.request.VisitorPwdResetRequest;
import com.pellarel.PELLAREL.classes.response.LoginResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Account calls (Connection.getApi): login, logout, visitor password and activation, dependents.
 * Each emits the whole Response, so the caller's ResponseErrorHandler sees the status.
 */
public interface AccountApi {

    @POST("v1/UChannel/account/login")
    Observable<Response<LoginResponse>> userLogin(@Body LoginRequest request);

    /**
     * Response<Void> discards any body, so success or failure is judged by the status code alone.
     */
    @POST("v1/UChannel/account/logout")
    Observable<Response<Void>> userLogout(@Body LogoutRequest request);

    @POST("v1/UChannel/visitors/password/forgot")
    Observable<Response<Void>> visitorForgotPwd(@Body VisitorForgotPasswordRequest request);

    @POST("v1/UChannel/visitors/password/reset")
    Observable<Response<Void>> visitorResetPwd(@Body VisitorPwdResetRequest request);

    @POST("v1/UChannel/visitors/activation")
    Observable<Response<Void>> visitorActivation(@Body VisitorActivationRequest request);

    /**
     * A GET with no parameters; the user is identified only by the Authorization header the client
     * adds to every request.
     */
    @GET("v1/UChannel/users/dependents")
    Observable<Response<UserDependentsResponse>> userDependentsList();
}
