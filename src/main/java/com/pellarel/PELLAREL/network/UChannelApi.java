/*
 * Retrofit builds one HTTP call from each method, and each call is emitted through an RxJava 1
 * Observable. @Path and @Query values come from the parameters, and @Body objects are written by
 * the Retrofit instance's converter. The eleven lookup methods share one URL template and differ
 * only in the element type the reply is parsed into. The caller must therefore pass the lookupId
 * whose table matches the method. Methods typed Observable<Response<...>> emit non-2xx replies as
 * ordinary items, and only transport failures reach onError. Methods typed with the body alone
 * send any non-2xx status to onError as well.
 */
package com.pellarel.PELLAREL.network;

import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.classes.legalAdviceNew.AdviceSearchRequest;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplications;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportMyApplicationRequest;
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
import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.classes.request.OTPGetRequest;
import com.pellarel.PELLAREL.classes.request.OTPVerifyRequest;
import com.pellarel.PELLAREL.classes.request.RegGetMobileNumbersRequest;
import com.pellarel.PELLAREL.classes.request.RegisterRequest;
import com.pellarel.PELLAREL.classes.request.VisitorRegRequest;
import com.pellarel.PELLAREL.classes.response.ApplicationStatusesResponse;
import com.pellarel.PELLAREL.classes.response.LoginResponse;
import com.pellarel.PELLAREL.classes.response.RegMobileNumbers;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Lookups, registration, legal and passport applications and media feeds
 * (Connection.getApiInterface). Lookups and feeds emit the body itself, so a failed call is an
 * error of the Observable; the others emit the whole Response for HttpErrorMapper.
 */
public interface UChannelApi {

    // region lookups: one table per id (the service_* lookup ids)
    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<Area>> areaLookup(@Path("lookupId") String lookupId);

    /**
     * Same request as areaLookup; only the type the list is parsed into differs.
     */
    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<City>> cityLookup(@Path("lookupId") String lookupId);

    /**
     * The country table, parsed into CountryLookup; the id must name that table.
     */
    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<CountryLookup>> countryLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<DocumentRemarkLookup>> documentRemarksLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<Emirates>> emiratesLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<Gender>> genderLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<PassportType>> passportTypeLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<RelationshipLookup>> relationshipLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<VisaKindLookUp>> visaKindLookup(@Path("lookupId") String lookupId);

    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<VisaStatusLookup>> visaStatusLookup(@Path("lookupId") String lookupId);

    /**
     * The last of the per-id lookups; like the others it emits the parsed list directly.
     */
    @GET("v1/UChannel/lookups/{lookupId}")
    Observable<List<VisaTypeLookup>> visaTypeLookup(@Path("lookupId") String lookupId);

    /**
     * Takes no id: the whole service list comes from one fixed path.
     */
    @GET("v1/UChannel/services/all")
    Observable<List<PellarelAllServices>> getAllServicesLookup();

    /**
     * Emits one response object rather than a list, straight from the body.
     */
    @GET("v1/UChannel/applications/statuses")
    Observable<ApplicationStatusesResponse> applicationStatusesLookup();
    // endregion

    // region registration
    @POST("v1/UChannel/registration/mobile-numbers")
    Observable<Response<RegMobileNumbers>> getUserMobileNumbers(@Body RegGetMobileNumbersRequest request);

    /**
     * The body is parsed as a String; the status is judged by the subscriber through the Response
     * wrapper.
     */
    @POST("v1/UChannel/registration/otp")
    Observable<Response<String>> requestOTP(@Body OTPGetRequest request);

    /**
     * Same shape as requestOTP: the wrapper is emitted whatever the status, so a rejected code
     * arrives as a non-2xx Response, not an error.
     */
    @POST("v1/UChannel/registration/otp/verify")
    Observable<Response<String>> verifyOTP(@Body OTPVerifyRequest request);

    /**
     * The body parsed as LoginResponse only matters when the status is 2xx.
     */
    @POST("v1/UChannel/registration/register")
    Observable<Response<LoginResponse>> registerUser(@Body RegisterRequest request);

    /**
     * Retrofit URL-encodes the username into the query string, so spaces or symbols in it reach
     * the server intact.
     */
    @GET("v1/UChannel/registration/username-availability")
    Observable<Response<Boolean>> checkUsernameAvailability(@Query("username") String username);

    /**
     * Same shape as the username check; the Boolean comes from the body of a 2xx reply.
     */
    @GET("v1/UChannel/registration/email-availability")
    Observable<Response<Boolean>> checkEmail(@Query("email") String email);

    /**
     * Void discards the body, so only the status of the Response tells the outcome.
     */
    @POST("v1/UChannel/visitors/registration")
    Observable<Response<Void>> visitorRegistration(@Body VisitorRegRequest request);
    // endregion

    // region legal and passport applications
    @POST("v1/UChannel/legal/applications")
    Observable<Response<LegalAndPassportApplications>> getLegalApplications(@Body LegalAndPassportMyApplicationRequest request);

    /**
     * A POST carrying the search request, even though it only reads details.
     */
    @POST("v1/UChannel/legal/applications/details")
    Observable<Response<LegalAndPassportApplicationDetails>> legalApplicationDetails(@Body AdviceSearchRequest request);

    /**
     * The id goes into the path; Retrofit encodes it, so a '/' in an id does not split the path.
     * Only the status is returned.
     */
    @DELETE("v1/UChannel/legal/applications/{applicationId}")
    Observable<Response<Void>> deleteApplicationObsr(@Path("applicationId") String applicationId);
    // endregion

    // region media feeds
    @GET("v1/UChannel/media/youtube")
    Observable<YoutubeFeed> getYouTubeFeeds();

    @GET("v1/UChannel/media/twitter")
    Observable<List<Tweets>> getTwitterFeed(@Query("handle") String handle);

    /**
     * Emits the parsed body directly, so any non-2xx status becomes an onError.
     */
    @GET("v1/UChannel/media/instagram")
    Observable<InstagramFeeds> getInstagrams();
    // endregion
}
