/*
 * Builds one lazily created Retrofit stack and exposes the backend in two styles: Observable
 * interfaces for repositories, and callback methods that enqueue at once. Every callback method
 * goes through endpoints(context), which records the application context for the header
 * interceptor and rebuilds the stack if the base URL changed. It then goes through enqueue or
 * enqueueWeb, which layer a replayable-error callback over an error-handling wrapper over the
 * caller's callback. The mutable stack state (retrofit, its base URL and the cached Endpoints) is
 * written only inside the synchronized retrofit(), and results reach callbacks on the main thread.
 */
package com.pellarel.PELLAREL.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.ContactGMRequest;
import com.pellarel.PELLAREL.classes.ContactGMResponse;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.DocumentDeleteRequest;
import com.pellarel.PELLAREL.classes.EResidencyResponseModel;
import com.pellarel.PELLAREL.classes.LookupItem;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.NotificationItem;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.RegisterDeviceRequest;
import com.pellarel.PELLAREL.classes.ResidencyStickerRequestModel;
import com.pellarel.PELLAREL.classes.SimpleElement;
import com.pellarel.PELLAREL.classes.SmartChannelLookup;
import com.pellarel.PELLAREL.classes.branchModels.BranchResponse;
import com.pellarel.PELLAREL.classes.cancellationResidence.GetServiceInfoRequest;
import com.pellarel.PELLAREL.classes.cancellationResidence.GetServiceInfoResponse;
import com.pellarel.PELLAREL.classes.cancellationResidence.SubmitApplicationRequest;
import com.pellarel.PELLAREL.classes.cancellationResidence.SubmitApplicationResponse;
import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.direction.Direction;
import com.pellarel.PELLAREL.classes.gcc.GCCResopnseApplications;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalServiceReplySubmissionRequest;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryEntryPermitStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryResidenceStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.outpass.GetSCApplicationsRequest;
import com.pellarel.PELLAREL.classes.outpass.OutpassApplicationsResponse;
import com.pellarel.PELLAREL.classes.outpass.RefundSCResponse;
import com.pellarel.PELLAREL.classes.outpass.SubmitRefundRequest;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.ProfileInqiryResponse;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.SCFeesRequest;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.reports.Reports;
import com.pellarel.PELLAREL.classes.request.ForgotPasswordOTPFinal;
import com.pellarel.PELLAREL.classes.request.ForgotPasswordRequest;
import com.pellarel.PELLAREL.classes.request.ForgotUsernameRequest;
import com.pellarel.PELLAREL.classes.request.RegGetSecurityQuestionsRequest;
import com.pellarel.PELLAREL.classes.request.SCOutpassCreateApplication;
import com.pellarel.PELLAREL.classes.request.SCProfileInquiryRequest;
import com.pellarel.PELLAREL.classes.request.SecurityQuestionsVerifyRequest;
import com.pellarel.PELLAREL.classes.response.DocumentsRequiredResponse;
import com.pellarel.PELLAREL.classes.response.LocaleMessagesResponse;
import com.pellarel.PELLAREL.classes.response.RefundSubmitResponse;
import com.pellarel.PELLAREL.classes.response.RepayResponse;
import com.pellarel.PELLAREL.classes.response.SecurityQuestionsResponse;
import com.pellarel.PELLAREL.classes.response.outpass.OutpassDocumentsResponse;
import com.pellarel.PELLAREL.classes.response.outpass.OutpassResponse;
import com.pellarel.PELLAREL.classes.response.outpass.SCResponse;
import com.pellarel.PELLAREL.classes.response.outpass.SCUploadDocumentRequest;
import com.pellarel.PELLAREL.classes.response.outpass.SubmitSCApplicationResponse;
import com.pellarel.PELLAREL.classes.response.services.ReportAConcernResponse;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.classes.userGuide.UsersGuide;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileRequestModel;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryRequest;
import com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryResponse;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceActionCallback;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentUploadRequest;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalAdvice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalAdviceSearchLegacyRequest;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalResultSink;
import com.pellarel.PELLAREL.pellarel_services.refund.RefundSubmitRequest;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.SearchApplicationRequest;
import com.pellarel.PELLAREL.pellarel_services.smsNotification.SMSNotificationRequest;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * The app's REST client (Retrofit 2 + Gson + RxJava 1) for the backend at Constants.baseUrl.
 * getApi / getApiInterface hand out the two Observable interfaces used by the repositories; every
 * other member enqueues one call, wraps the caller's callback in ErrorHandlingCallback (WebCallback
 * for the Smart Channel calls, whose errors have their own shape) and returns the Call so the
 * caller can cancel it.
 * <p>
 * Every request carries "Authorization: Bearer &lt;access token&gt;" when the user is signed in
 * (Smart Channel calls carry their guest token instead) and "Accept-Language: &lt;app locale&gt;".
 */
public class Connection {

    /**
     * Prefix of every Endpoints path. With the "/" appended to the base URL, a path such as API +
     * "lookups/{lookupId}" resolves to base + "/v1/UChannel/lookups/" + id.
     */
    private static final String API = "v1/UChannel/";
    /**
     * Applied to connect, read and write separately. OkHttp measures each per operation, not as a
     * limit on the whole call.
     */
    private static final int TIMEOUT_SECONDS = 60;
    /**
     * Media type of the plain multipart fields built by text().
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    /**
     * Created on the first getInstance and kept for the life of the process.
     */
    private static Connection instance;

    /** Callbacks run on the main thread, as the callers update views from them. */
    private static final Executor MAIN_THREAD = new Executor() {
        // Bound to the main looper, so posted commands run on the UI thread whichever thread
        // Retrofit completes on.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post only queues the command. It runs after the current main-thread message, even
            // when execute is itself called on the main thread.
            handler.post(command);
        }
    };

    /** The app context of the latest call, for the token and locale headers. */
    private volatile Context appContext;
    /**
     * Replaced in retrofit() whenever Constants.baseUrl differs from retrofitBaseUrl. enqueue
     * reads it directly to hand to the error wrappers, relying on endpoints(context) having built
     * it first for the same call.
     */
    private Retrofit retrofit;
    /**
     * The base URL the current retrofit was built for, compared with equals in retrofit().
     */
    private String retrofitBaseUrl;
    private AccountApi accountApi;
    private UChannelApi uChannelApi;
    /**
     * Proxy created together with retrofit so the callback members don't re-create it per call. It
     * is always replaced along with retrofit so the two never belong to different base URLs.
     */
    private Endpoints endpoints;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private Connection() {
    }

    /**
     * Synchronized on the class so two threads racing the first call cannot create two instances.
     */
    public static synchronized Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    /**
     * The value of the Authorization header for the signed-in user ("Bearer " + token), also handed
     * to the web form and used for authorised image URLs.
     */
    public static String getAuthHeader(Context context) {
        // Reads the stored token on every call rather than caching it, so the value tracks the
        // current session.
        return "Bearer " + MainUser.getAccessToken(context);
    }

    /**
     * Creates a new proxy each time, bound to whichever Retrofit is current at that moment. A
     * proxy kept by the caller keeps its old base URL if Constants.baseUrl changes later.
     */
    public AccountApi getApi(Context context) {
        remember(context);
        return retrofit().create(AccountApi.class);
    }

    /**
     * Same as getApi but for UChannelApi. The remember call is what lets the interceptor add
     * headers to requests made through the returned interface.
     */
    public UChannelApi getApiInterface(Context context) {
        remember(context);
        return retrofit().create(UChannelApi.class);
    }

    // region client

    private void remember(Context context) {
        // A null context leaves the previous appContext in place, so getDirections, which passes
        // null, still gets headers if an earlier call recorded a context.
        if (context != null) {
            Context app = context.getApplicationContext();
            // Keeping the application context rather than the caller's activity means the
            // singleton never holds an activity. The fallback covers a context whose
            // getApplicationContext returns null.
            appContext = app != null ? app : context;
        }
    }

    /**
     * The Retrofit of the current base URL; it is built again when Constants.baseUrl changes.
     */
    private synchronized Retrofit retrofit() {
        // Read once so the comparison and the build use the same value, even if Constants.baseUrl
        // is changed by another thread meanwhile.
        String baseUrl = Constants.baseUrl;
        // Example: the stack was built for base A and the base then becomes B. equals fails, and a
        // new client, Gson and Retrofit are built and endpoints is replaced. Calls already in
        // flight finish on the old client.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            // A fresh OkHttpClient is built on each rebuild, so nothing from the client is shared
            // across base URLs.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            // Sets the pattern Gson uses for java.util.Date fields: date and time to the second,
            // joined by a literal T, with no zone.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .setExclusionStrategies(new ExclusionStrategy() {
                        // Models are Realm objects: the library's own fields (proxy state) are
                        // not part of the JSON.
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // Matched by the package prefix of the class that declares the field.
                            // Fields inherited from any class under io.realm are dropped, while
                            // fields declared on the model subclasses themselves are kept.
                            return f.getDeclaringClass().getName().startsWith("io.realm.");
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            // No whole type is excluded; filtering is by field only.
                            return false;
                        }
                    })
                    .create();
            // Plain text first, so String bodies are read as text and not as JSON.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/")
                    .client(client)
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .build();
            // Recorded only after the build completes. If building throws (for example an invalid
            // base URL rejected by baseUrl), the old pair stays and the next call tries again.
            retrofitBaseUrl = baseUrl;
            // Created inside the lock so endpoints always belongs to the retrofit just built.
            endpoints = retrofit.create(Endpoints.class);
        }
        return retrofit;
    }

    /**
     * Entry point of every callback member: it updates appContext, makes sure retrofit matches the
     * current base URL, then returns the proxy built with it. Calling retrofit() first is what
     * guarantees endpoints is non-null on the very first call.
     */
    private Endpoints endpoints(Context context) {
        remember(context);
        // Result discarded; the call is made for its side effect of building or rebuilding the
        // stack.
        retrofit();
        return endpoints;
    }

    /**
     * An inner, non-static class so it reads the singleton's appContext at request time rather
     * than when the client is built.
     */
    private class HeaderInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Copied once into a local because the field is volatile and may be replaced between
            // the checks below.
            Context context = appContext;
            // Until some context has been recorded, requests go out with neither an Authorization
            // nor an Accept-Language header.
            if (context != null) {
                // A call that names its own token (Smart Channel guest token) keeps it.
                if (request.header("Authorization") == null) {
                    // Read per request, so signing in or out takes effect on the next call without
                    // rebuilding the client.
                    String token = MainUser.getAccessToken(context);
                    // A null or empty token leaves the header off, so a signed-out user's requests
                    // carry no Authorization rather than a bare "Bearer ".
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                }
                // header() replaces any Accept-Language already on the request, so the app locale
                // always wins.
                builder.header("Accept-Language", context.getString(R.string.appLocale));
            }
            // The rebuilt request continues down the chain, so later interceptors and the network
            // see the added headers.
            return chain.proceed(builder.build());
        }
    }

    /** Enqueues the call with the callback wrapped in ErrorHandlingCallback ("toast" by default). */
    private <T> Call<T> enqueue(Call<T> call, Callback<T> callback, Context context) {
        // A null mode keeps the wrapper's own default display mode, and null reporters means none
        // are passed.
        return enqueue(call, callback, context, null, null);
    }

    private <T> Call<T> enqueue(Call<T> call, Callback<T> callback, Context context, String mode, List<ErrorReporter> reporters) {
        // Built with the current retrofit field, which endpoints(context) has already built or
        // rebuilt for this call.
        ErrorHandlingCallback<T> wrapped = new ErrorHandlingCallback<T>(callback, context, retrofit, reporters);
        // Overrides the display mode only when one is given; the members here pass "nothing" for
        // background syncs and for calls whose callers report errors themselves.
        if (mode != null) {
            wrapped.setErrorDisplayMode(mode);
        }
        // The order of the layers matters. ReplayableErrorCallback runs first and buffers the
        // error body, then hands the response to the wrapper, which in turn calls the caller's
        // callback.
        call.enqueue(new ReplayableErrorCallback<T>(wrapped));
        // The same Call is returned so the caller can cancel it; Retrofit then reports the
        // cancellation through onFailure.
        return call;
    }

    /** Enqueues a Smart Channel call: errors have the SCResponse shape, so WebCallback wraps it. */
    private <T> Call<T> enqueueWeb(Call<T> call, Callback<T> callback, Context context) {
        // No display mode or reporters here; WebCallback alone decides how Smart Channel errors
        // are presented.
        call.enqueue(new ReplayableErrorCallback<T>(new WebCallback<T>(callback, context, retrofit)));
        return call;
    }

    /**
     * Turns a Smart Channel token into a header value, e.g. "abc" becomes "Bearer abc". Because
     * the request then already carries Authorization, the interceptor leaves it alone.
     */
    private static String bearer(String token) {
        return "Bearer " + token;
    }

    /**
     * Builds a one-field JSON object. body("email", x) is serialised by Gson as {"email": x}.
     */
    private static Map<String, String> body(String name, String value) {
        Map<String, String> body = new HashMap<>();
        body.put(name, value);
        return body;
    }

    private static RequestBody text(String value) {
        // Null becomes an empty part rather than failing, so every text field is always sent. For
        // example, a null mobile yields a zero-length "mobile" part.
        return RequestBody.create(TEXT, value == null ? "" : value);
    }

    /**
     * Lets the error body be read more than once: the error wrapper parses it for its message and
     * the caller may parse it again (SecurityQuestionsFragment reads errorMessage itself).
     */
    private static class ReplayableErrorCallback<T> implements Callback<T> {
        /**
         * The next callback in the chain: ErrorHandlingCallback, WebCallback, or for getDirections
         * the caller's own.
         */
        private final Callback<T> delegate;

        ReplayableErrorCallback(Callback<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Only unsuccessful responses that have a body are touched. Successful responses pass
            // through with their converted body unchanged.
            if (!response.isSuccessful() && response.errorBody() != null) {
                try {
                    ResponseBody errorBody = response.errorBody();
                    MediaType type = errorBody.contentType();
                    // bytes() reads the whole body into memory and closes the original, which can
                    // then not be read again, so the copy takes its place.
                    byte[] bytes = errorBody.bytes();
                    // Response.error keeps the status and headers of response.raw(), so code and
                    // message are unchanged and only the body becomes re-readable.
                    response = Response.error(new ReplayableBody(type, bytes), response.raw());
                } catch (IOException e) {
                    // An unreadable body stays as it is; the wrapper falls back to its default text.
                }
            }
            // Called in every case, whether or not the body was copied.
            delegate.onResponse(call, response);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Network errors, timeouts and cancellations pass straight through.
            delegate.onFailure(call, t);
        }
    }

    /**
     * Each source() call returns a new Buffer over the same bytes. That is why every read starts
     * from the beginning.
     */
    private static class ReplayableBody extends ResponseBody {
        /**
         * May be null when the server sent no Content-Type.
         */
        private final MediaType type;
        private final byte[] bytes;

        ReplayableBody(MediaType type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            // Exact, since the whole body is already in memory; a 57-byte error body reports 57.
            return bytes.length;
        }

        @Override
        public BufferedSource source() {
            // Buffer.write copies the array into the buffer, so consuming one source leaves bytes
            // intact for the next call.
            return new Buffer().write(bytes);
        }
    }

    // endregion

    // region session and registration

    public Call<Void> trackFingerprint2(String event, Context context) {
        // Sent with an empty callback and mode "nothing", so neither success nor failure is acted
        // on or shown to the user.
        return enqueue(endpoints(context).trackFingerprint(body("event", event)), new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        }, context, "nothing", null);
    }

    public Call<Boolean> checkEmailAvailability2(String email, Callback<Boolean> callback, Context context) {
        // The email goes as the "email" query parameter, which Retrofit URL-encodes.
        return enqueue(endpoints(context).checkEmailAvailability(email), callback, context);
    }

    public Call<SecurityQuestionsResponse> requestSecurityQuestions(RegGetSecurityQuestionsRequest request, Context context, Callback<SecurityQuestionsResponse> callback) {
        return enqueue(endpoints(context).securityQuestions(request), callback, context);
    }

    /**
     * The caller shows the server's errorMessage itself, so the wrapper shows nothing.
     */
    public Call<String> requestSecurityQuestionsVerify(SecurityQuestionsVerifyRequest request, Callback<String> callback, Context context) {
        return enqueue(endpoints(context).securityQuestionsVerify(request), callback, context, "nothing", null);
    }

    public Call<List<LookupItem>> queryLookups(String lookupFieldId, Callback<List<LookupItem>> callback, Context context) {
        // lookupFieldId becomes a path segment, encoded by Retrofit.
        return enqueue(endpoints(context).lookupItems(lookupFieldId), callback, context);
    }

    public Call<String> recoverPassword(ForgotPasswordRequest request, Callback<String> callback, Context context) {
        // The String reply is read by the text converters registered ahead of Gson, not parsed as
        // JSON. The same holds for completeForgotPassword and retrieveUsername.
        return enqueue(endpoints(context).recoverPassword(request), callback, context);
    }

    public Call<String> completeForgotPassword(ForgotPasswordOTPFinal request, Callback<String> callback, Context context) {
        return enqueue(endpoints(context).completeForgotPassword(request), callback, context);
    }

    public Call<String> retrieveUsername(ForgotUsernameRequest request, Callback<String> callback, Context context) {
        return enqueue(endpoints(context).retrieveUsername(request), callback, context);
    }

    // endregion

    // region lookups and catalogues (background syncs: failures are not shown)

    public Call<LocaleMessagesResponse> queryLocaleMessages(String lookupId, Callback<LocaleMessagesResponse> callback, Context context) {
        // lookupId selects the localisation set under localization/{lookupId}. Gson reads the
        // reply into LocaleMessagesResponse.
        return enqueue(endpoints(context).localeMessages(lookupId), callback, context, "nothing", null);
    }

    public Call<List<VisaStatusLookup>> queryVisaStatusLookup(String lookupId, Callback<List<VisaStatusLookup>> callback, Context context) {
        // This and the next four members share one lookups/{lookupId} endpoint shape. Each differs
        // only in the model Gson fills, and all run silently.
        return enqueue(endpoints(context).visaStatusLookup(lookupId), callback, context, "nothing", null);
    }

    public Call<List<VisaInquiryEntryPermitStatusLookUp>> queryVisaEntryPermitStatus(String lookupId, Callback<List<VisaInquiryEntryPermitStatusLookUp>> callback, Context context) {
        return enqueue(endpoints(context).entryPermitStatusLookup(lookupId), callback, context, "nothing", null);
    }

    public Call<List<VisaInquiryResidenceStatusLookUp>> queryVisaInquiryResidenceStatus(String lookupId, Callback<List<VisaInquiryResidenceStatusLookUp>> callback, Context context) {
        return enqueue(endpoints(context).residenceStatusLookup(lookupId), callback, context, "nothing", null);
    }

    public Call<List<BankLookUp>> requestBankLookup(String lookupId, Callback<List<BankLookUp>> callback, Context context) {
        return enqueue(endpoints(context).bankLookup(lookupId), callback, context, "nothing", null);
    }

    public Call<List<CountryLookup>> queryECountryLookup(String lookupId, Callback<List<CountryLookup>> callback, Context context) {
        return enqueue(endpoints(context).countryLookup(lookupId), callback, context, "nothing", null);
    }

    public Call<List<ReportType>> queryReportType(Callback<List<ReportType>> callback, Context context) {
        // The catalogue calls in this block pass "nothing", so a failed sync leaves the screen as
        // it was and only the callback learns of it.
        return enqueue(endpoints(context).reportTypes(), callback, context, "nothing", null);
    }

    public Call<List<PellarelService>> requestServices(Callback<List<PellarelService>> callback, Context context) {
        return enqueue(endpoints(context).services(), callback, context, "nothing", null);
    }

    public Call<BranchResponse> requestPellarelBranches(Callback<BranchResponse> callback, Context context) {
        return enqueue(endpoints(context).branches(), callback, context, "nothing", null);
    }

    public Call<UsersGuide> requestUsersGuide(Callback<UsersGuide> callback, Context context) {
        // Unlike the other catalogue calls in this region, it uses the default display mode, so
        // its failures are shown.
        return enqueue(endpoints(context).usersGuide(), callback, context);
    }

    /**
     * Directions between params "origin" and "destination" ("lat,lng"). No context is given, so
     * failures are only reported to the callback.
     */
    public Call<Direction> getDirections(Map<String, String> params, Callback<Direction> callback) {
        // endpoints(null) leaves appContext as last recorded. If none was ever recorded, the
        // request goes out with no headers.
        Call<Direction> call = endpoints(null).directions(params);
        // Bypasses ErrorHandlingCallback, so nothing is shown. The caller's callback gets the raw
        // response, with the error body made re-readable, and any failure.
        call.enqueue(new ReplayableErrorCallback<Direction>(callback));
        return call;
    }

    // endregion

    // region applications

    public Call<UserDependentsResponse> requestUserDependents(Callback<UserDependentsResponse> callback, Context context) {
        // The same users/dependents endpoint that AccountApi.userDependentsList declares, here as
        // a callback call.
        return enqueue(endpoints(context).userDependents(), callback, context);
    }

    public Call<UserDependentsResponse> searchUsers(SearchApplicationRequest request, Callback<UserDependentsResponse> callback, Context context) {
        // Posts to applications/search and reads the reply into UserDependentsResponse.
        return enqueue(endpoints(context).searchApplications(request), callback, context);
    }

    public Call<GCCResopnseApplications> searchGccApplications(SearchApplicationRequest request, Callback<GCCResopnseApplications> callback, Context context) {
        return enqueue(endpoints(context).searchGccApplications(request), callback, context);
    }

    public Call<List<RequestApplication>> requestDraftApplications(Callback<List<RequestApplication>> callback, Context context) {
        return enqueue(endpoints(context).draftApplications(), callback, context);
    }

    public Call<List<RequestApplication>> requestUnpostedApplications(Callback<List<RequestApplication>> callback, Context context) {
        return enqueue(endpoints(context).unpostedApplications(), callback, context);
    }

    public Call<DocumentsRequiredResponse> getRequiredDocuments(String applicationNumber, Callback<DocumentsRequiredResponse> callback, Context context) {
        // Shares its endpoint and arguments with requestRequiredDocuments, so either name sends
        // the same GET.
        return enqueue(endpoints(context).requiredDocuments(applicationNumber), callback, context);
    }

    public Call<DocumentsRequiredResponse> requestRequiredDocuments(String applicationNumber, Callback<DocumentsRequiredResponse> callback, Context context) {
        return enqueue(endpoints(context).requiredDocuments(applicationNumber), callback, context);
    }

    public Call<Void> deleteApplication(String applicationNumber, Callback<Void> callback, Context context) {
        // Sends the same DELETE as deleteApplication2.
        return enqueue(endpoints(context).deleteApplication(applicationNumber), callback, context);
    }

    public Call<Void> deleteApplication2(String applicationNumber, Callback<Void> callback, Context context) {
        return enqueue(endpoints(context).deleteApplication(applicationNumber), callback, context);
    }

    public Call<RepayResponse> repayApplication(String applicationNumber, Callback<RepayResponse> callback, Context context) {
        // Sends the same POST to repay as requestRepay; no body, only the application number in
        // the path.
        return enqueue(endpoints(context).repay(applicationNumber), callback, context);
    }

    public Call<RepayResponse> requestRepay(String applicationNumber, Callback<RepayResponse> callback, Context context) {
        return enqueue(endpoints(context).repay(applicationNumber), callback, context);
    }

    public Call<VisaInquiryResponse> requestVisaInquiryResidence(VisaInquiryRequest request, Callback<VisaInquiryResponse> callback, Context context) {
        return enqueue(endpoints(context).visaInquiry(request), callback, context);
    }

    /**
     * A generated document as Base64 (FileManager.getFile): fileType "1" the e-visa, "5" the
     * e-residency, of the visa or application id.
     */
    public Call<EResidencyResponseModel> requestFile(String fileType, String id, String mimeType, Callback<EResidencyResponseModel> callback, Context context) {
        // fileType fills the path, while id and mimeType go as query parameters, not as an Accept
        // header as in requestDocumentAsync.
        return enqueue(endpoints(context).file(fileType, id, mimeType), callback, context);
    }

    public Call<Void> sendEResidencyToEmail2(Callback<Void> callback, Context context, ResidencyStickerRequestModel request) {
        // Takes the callback and context before the request, unlike most members.
        return enqueue(endpoints(context).sendEResidencyToEmail(request), callback, context);
    }

    // endregion

    // region service workflow

    public Call<ServiceStepResponse> selectService2(SelectServiceRequest request, String serviceId, Callback<ServiceStepResponse> callback, Context context) {
        // serviceId fills workflow/{serviceId}/start. getDraft sends exactly the same request.
        return enqueue(endpoints(context).startWorkflow(serviceId, request), callback, context);
    }

    public Call<ServiceStepResponse> requestEditApplication(SelectServiceRequest request, String serviceId, Callback<ServiceStepResponse> callback, Context context) {
        // serviceId fills workflow/{serviceId}/edit. editDraft sends exactly the same request.
        return enqueue(endpoints(context).editApplication(serviceId, request), callback, context);
    }

    public Call<ServiceStepResponse> getDraft(SelectServiceRequest request, String serviceId, Callback<ServiceStepResponse> callback, Context context) {
        return enqueue(endpoints(context).startWorkflow(serviceId, request), callback, context);
    }

    public Call<ServiceStepResponse> editDraft(SelectServiceRequest request, String serviceId, Callback<ServiceStepResponse> callback, Context context) {
        return enqueue(endpoints(context).editApplication(serviceId, request), callback, context);
    }

    public Call<ServiceStepResponse> submitForm(SubmitFormRequest request, Callback<ServiceStepResponse> callback, List<ErrorReporter> errorReporters, Context context) {
        // The only member that passes error reporters through to ErrorHandlingCallback, and it
        // keeps the default display mode.
        return enqueue(endpoints(context).submitForm(request), callback, context, null, errorReporters);
    }

    /**
     * viewType "documentReupload" sends the documents of an existing application; any other value
     * submits the document step of the running workflow.
     */
    public Call<ServiceStepResponse> submitDocuments(String viewType, SubmitDocumentsRequest request, Callback<ServiceStepResponse> callback, Context context) {
        Endpoints api = endpoints(context);
        // An exact, case-sensitive match, so a null viewType or any other text takes
        // workflow/documents. For example, "documentReupload" goes to
        // applications/documents/reupload.
        Call<ServiceStepResponse> call = "documentReupload".equals(viewType) ? api.reuploadDocuments(request) : api.submitDocuments(request);
        return enqueue(call, callback, context);
    }

    public Call<ServiceStepResponse> submitDocuments2(String viewType, SubmitDocumentsRequest request, Callback<ServiceStepResponse> callback, Context context) {
        // Delegates, so both names share the branch above.
        return submitDocuments(viewType, request, callback, context);
    }

    public Call<Document> uploadDocument3(UploadDocumentsRequest request, Callback<Document> callback, Context context) {
        // The reply is read into the stored Document model.
        return enqueue(endpoints(context).uploadDocument(request), callback, context);
    }

    public Call<Void> deleteDocument2(DocumentDeleteRequest request, Callback<Void> callback, Context context) {
        return enqueue(endpoints(context).deleteDocument(request), callback, context);
    }

    public Call<ServiceStepResponse> submitDependant(SubmitDependantRequest request, Callback<ServiceStepResponse> callback, Context context) {
        return enqueue(endpoints(context).submitDependant(request), callback, context);
    }

    public Call<ServiceStepResponse> submitEstablishment2(SubmitDependantRequest request, Callback<ServiceStepResponse> callback, Context context) {
        // Sends the same request type as submitDependant, but to workflow/establishment.
        return enqueue(endpoints(context).submitEstablishment(request), callback, context);
    }

    public Call<ServiceStepResponse> submitDisclaimer(SubmitDisclaimerRequest request, Callback<ServiceStepResponse> callback, Context context) {
        return enqueue(endpoints(context).submitDisclaimer(request), callback, context);
    }

    public Call<ServiceStepResponse> submitApplicationList2(SubmitApplicationListRequest request, Callback<ServiceStepResponse> callback, Context context) {
        return enqueue(endpoints(context).submitApplicationList(request), callback, context);
    }

    public Call<Void> requestPrePayment(String workflowToken, Callback<Void> callback, Context context) {
        // The token goes as the one-field JSON body {"workflowToken": value}.
        return enqueue(endpoints(context).prePayment(body("workflowToken", workflowToken)), callback, context);
    }

    /**
     * The residence cancellation service for a visa: the sponsor's details on file (data), the
     * fees and the workflow token of the new application.
     */
    public Call<GetServiceInfoResponse> requestServiceInfo(String serviceId, GetServiceInfoRequest request, Callback<GetServiceInfoResponse> callback, Context context) {
        return enqueue(endpoints(context).serviceInfo(serviceId, request), callback, context);
    }

    /**
     * The filled-in cancellation application; the reply carries the payment page of its fees.
     */
    public Call<SubmitApplicationResponse> submitApplication(SubmitApplicationRequest request, Callback<SubmitApplicationResponse> callback, Context context) {
        // Posts to workflow/application with the default error display.
        return enqueue(endpoints(context).submitApplication(request), callback, context);
    }

    // endregion

    // region legal and passport services

    public Call<Void> submitLegalReply(LegalServiceReplySubmissionRequest request, Callback<Void> callback, Context context) {
        return enqueue(endpoints(context).submitLegalReply(request), callback, context);
    }

    /**
     * The document's bytes; mimeType is sent as the accepted type.
     */
    public Call<ResponseBody> requestDocumentAsync(Callback<ResponseBody> callback, Context context, String documentId, String mimeType) {
        return enqueue(endpoints(context).document(documentId, TextUtils.isEmpty(mimeType) ? "*/*" : mimeType), callback, context);
    }

    /**
     * The attachment as Base64 text.
     */
    public Call<String> requestLegalAttachment(String attachmentId, Callback<String> callback, Context context) {
        // The String reply goes through the text converters, so the Base64 arrives unparsed.
        return enqueue(endpoints(context).legalAttachment(attachmentId), callback, context);
    }

    public Call<LegalAdvice> searchLegalAdviceLegacy(LegalAdviceSearchLegacyRequest request, Callback<LegalAdvice> callback, Context context) {
        return enqueue(endpoints(context).searchLegalAdviceLegacy(request), callback, context);
    }

    /**
     * The reply is the new attachment id as text.
     */
    public Call<String> uploadLegalAttachment(AttachmentUploadRequest request, Callback<String> callback, Context context) {
        // The reply is read as plain text, not as JSON.
        return enqueue(endpoints(context).uploadLegacyAttachment(request), callback, context);
    }

    public Call<Void> deleteLegalAttachment(LegalResultSink request, Callback<Void> callback, Context context) {
        // Only the attachment id is taken from the request object; it becomes the path segment of
        // the DELETE.
        return enqueue(endpoints(context).deleteLegacyAttachment(request.getAttachmentId()), callback, context);
    }

    public Call<Object> submitLegacyLegalReply(AdviceActionCallback request, Callback<Object> callback, Context context) {
        // With Object as the type, Gson reads the reply into maps, lists or primitives as found.
        return enqueue(endpoints(context).submitLegacyReply(request), callback, context);
    }

    // endregion

    // region Smart Channel (outpass): guest token passed in, WebCallback errors

    public Call<List<SmartChannelLookup>> querySmartChannelLookup(String lookupId, Callback<List<SmartChannelLookup>> callback, Context context) {
        // No token argument here, so the request carries no explicit Authorization, and the
        // interceptor adds the signed-in user's token if there is one.
        return enqueueWeb(endpoints(context).smartChannelLookup(lookupId), callback, context);
    }

    public Call<ProfileInqiryResponse> requestProfileInquiry(SCProfileInquiryRequest request, Callback<ProfileInqiryResponse> callback, Context context) {
        return enqueueWeb(endpoints(context).profileInquiry(request), callback, context);
    }

    public Call<OutpassResponse> createSmartChannelApplication(SCOutpassCreateApplication request, Callback<OutpassResponse> callback, Context context) {
        return enqueueWeb(endpoints(context).createSmartChannelApplication(request), callback, context);
    }

    public Call<SubmitSCApplicationResponse> requestSmartChannelFees(String token, SCFeesRequest request, Callback<SubmitSCApplicationResponse> callback, Context context) {
        // The explicit header from bearer(token) wins over the user's token, because the
        // interceptor skips requests that already carry Authorization.
        return enqueueWeb(endpoints(context).smartChannelFees(bearer(token), request), callback, context);
    }

    /**
     * Submits the re-uploaded documents of the Smart Channel application.
     */
    public Call<OutpassResponse> submitSmartChannelDocuments(String token, String applicationId, Callback<OutpassResponse> callback, Context context) {
        // A POST with only a path parameter and no body.
        return enqueueWeb(endpoints(context).submitSmartChannelDocuments(bearer(token), applicationId), callback, context);
    }

    /**
     * Searches the user's own Smart Channel applications; the reply carries a guest token.
     */
    public Call<OutpassApplicationsResponse> requestSmartChannelApplications(GetSCApplicationsRequest request, Callback<OutpassApplicationsResponse> callback, Context context) {
        // No token is needed; the guest token this reply carries is what the token-taking members
        // below expect.
        return enqueueWeb(endpoints(context).searchSmartChannelApplications(request), callback, context);
    }

    /**
     * Uploads (or replaces) documents of the Smart Channel application (SCImageUploader).
     */
    public Call<SCResponse> uploadSmartChannelDocuments(String token, SCUploadDocumentRequest request, Callback<SCResponse> callback, Context context) {
        // Uses the guest token passed in, like every member in this region that takes a token.
        return enqueueWeb(endpoints(context).uploadSmartChannelDocuments(bearer(token), request), callback, context);
    }

    public Call<OutpassDocumentsResponse> requestSmartChannelDocuments(String token, String applicationNumber, Callback<OutpassDocumentsResponse> callback, Context context) {
        return enqueueWeb(endpoints(context).smartChannelDocuments(bearer(token), applicationNumber), callback, context);
    }

    public Call<RefundSCResponse> requestSmartChannelRefundDetails(String applicationNumber, String token, Callback<RefundSCResponse> callback, Context context) {
        // Takes applicationNumber before token, the opposite order to
        // requestSmartChannelDocuments.
        return enqueueWeb(endpoints(context).smartChannelRefundDetails(bearer(token), applicationNumber), callback, context);
    }

    public Call<SCResponse> submitSmartChannelRefund(SubmitRefundRequest request, String token, Callback<SCResponse> callback, Context context) {
        // Takes the request first and the token second; the token becomes the Authorization
        // header.
        return enqueueWeb(endpoints(context).submitSmartChannelRefund(bearer(token), request), callback, context);
    }

    // endregion

    // region refunds

    /**
     * The user's refund applications: viewType 1 those to check for eligibility, 2 the refund
     * requests.
     */
    public Call<List<RefundApplication>> requestRefundApplications(int viewType, Callback<List<RefundApplication>> callback, Context context) {
        // viewType is sent as a query parameter; for example, 2 becomes refunds?viewType=2.
        return enqueue(endpoints(context).refunds(viewType), callback, context);
    }

    public Call<RefundApplication> requestApplicationRefundDetails(String refundType, String applicationNumber, Callback<RefundApplication> callback, Context context) {
        // refundType and applicationNumber fill two path segments,
        // refunds/{refundType}/{applicationNumber}.
        return enqueue(endpoints(context).refundDetails(refundType, applicationNumber), callback, context);
    }

    /**
     * A 202 reply is a business rejection whose reason is in the body.
     */
    public Call<RefundSubmitResponse> requestApplicationRefundSubmit(String refundType, RefundSubmitRequest request, Callback<RefundSubmitResponse> callback, Context context) {
        // A 202 is a 2xx status, so isSuccessful is true. The body is left untouched by
        // ReplayableErrorCallback and the reply reaches the caller's onResponse as a success, to
        // be read for the rejection.
        return enqueue(endpoints(context).submitRefund(refundType, request), callback, context);
    }

    // endregion

    // region reports and concerns

    public Call<List<Reports>> requestReports(Callback<List<Reports>> callback, Context context) {
        return enqueue(endpoints(context).reports(), callback, context);
    }

    public Call<ResponseBody> requestReportAsync(Callback<ResponseBody> callback, Context context, String reportId, String fileName) {
        // Streamed like document(), and fileName goes as the "name" query parameter.
        return enqueue(endpoints(context).reportFile(reportId, fileName), callback, context);
    }

    public Call<Void> sendReportByEmail(Callback<Void> callback, Context context, String reportId, String email) {
        // The email is sent as the body {"email": value} built by body().
        return enqueue(endpoints(context).emailReport(reportId, body("email", email)), callback, context);
    }

    public Call<List<SimpleElement>> requestReportAConcernTypes(Callback<List<SimpleElement>> callback, Context context) {
        return enqueue(endpoints(context).concernTypes(), callback, context);
    }

    /**
     * Sends the report as a multipart form; the optional attachment (attachmentPath, may be
     * empty) is streamed with its progress reported to the listener.
     */
    public Call<ReportAConcernResponse> sendReportAConcern2(String locale, String attachmentPath, ProgressRequestBody.ProgressUpdateListener listener,
                                                            String name, String coordinates, String address, String comment,
                                                            String email, String mobile, String reportTypeId,
                                                            Callback<ReportAConcernResponse> callback, Context context) {
        // Stays null when no path is given. Retrofit skips a null @Part, so the form then carries
        // only the text fields.
        MultipartBody.Part attachment = null;
        if (!TextUtils.isEmpty(attachmentPath)) {
            File file = new File(attachmentPath);
            // Works on the file name, e.g. "photo.JPG" gives "JPG". It is lowercased below to
            // "jpg" for the type lookup.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            // An unknown or missing extension falls back to application/octet-stream, so the part
            // always has a type.
            MediaType type = MediaType.parse(mime != null ? mime : "application/octet-stream");
            // The form field is named "attachment" and carries the file's own name.
            attachment = MultipartBody.Part.createFormData("attachment", file.getName(), new ProgressRequestBody(file, type, listener));
        }
        // Every text field goes through text(), so null values are sent as empty parts.
        return enqueue(endpoints(context).reportAConcern(text(locale), text(name), text(coordinates), text(address), text(comment),
                text(email), text(mobile), text(reportTypeId), attachment), callback, context);
    }

    // endregion

    // region profile, notifications, devices, contact

    public Call<UserProfileResponseModel> requestUserProfile(Callback<UserProfileResponseModel> callback, Context context) {
        return enqueue(endpoints(context).userProfile(), callback, context);
    }

    /**
     * updateType selects what changes: Constants.UPDATE_IMAGE (profileImage) or
     * Constants.UPDATE_EMAIL (email).
     */
    public Call<Void> updateUserProfile(UserProfileRequestModel request, Callback<Void> callback, Context context, int updateType) {
        Endpoints api = endpoints(context);
        Call<Void> call;
        // Compared against the two Constants; any other int throws before anything is sent.
        if (updateType == Constants.UPDATE_IMAGE) {
            call = api.updateProfileImage(request);
        } else if (updateType == Constants.UPDATE_EMAIL) {
            call = api.updateProfileEmail(request);
        } else {
            // Thrown on the caller's thread, so the callback is never invoked for an unknown type.
            throw new IllegalArgumentException("Unknown profile update type " + updateType);
        }
        return enqueue(call, callback, context);
    }

    public Call<Void> deleteImage2(Callback<Void> callback, Context context) {
        // A DELETE with no body; the user is identified only by the Authorization header.
        return enqueue(endpoints(context).deleteProfileImage(), callback, context);
    }

    /** Turns the user's SMS notifications on or off, with the number and language they go to. */
    public Call<Void> updateSmsNotification(SMSNotificationRequest request, Callback<Void> callback, Context context) {
        return enqueue(endpoints(context).updateSmsNotification(request), callback, context);
    }

    public Call<List<NotificationItem>> getNotifications(Callback<List<NotificationItem>> callback, Context context, String limit) {
        // limit is sent as the "limit" query parameter, and Retrofit drops a null value.
        return enqueue(endpoints(context).notifications(limit), callback, context);
    }

    public Call<Void> sendDeviceToken(Callback<Void> callback, Context context, RegisterDeviceRequest request) {
        // Silent mode, so a failed device registration is never shown to the user.
        return enqueue(endpoints(context).registerDevice(request), callback, context, "nothing", null);
    }

    public Call<ContactGMResponse> sendContactGMRequest(ContactGMRequest request, Callback<ContactGMResponse> callback, Context context) {
        // Uses the default display mode, so a failure is shown.
        return enqueue(endpoints(context).contactGM(request), callback, context);
    }

    // endregion

    /**
     * The endpoints of the callback members. Paths are relative to Constants.baseUrl + "/".
     */
    interface Endpoints {
        /**
         * Every path is a constant built from API. Retrofit reads these annotations when a method
         * is first called on the proxy.
         */
        @POST(API + "audit/fingerprint")
        Call<Void> trackFingerprint(@Body Map<String, String> body);

        @GET(API + "registration/email-availability")
        Call<Boolean> checkEmailAvailability(@Query("email") String email);

        @POST(API + "registration/security-questions")
        Call<SecurityQuestionsResponse> securityQuestions(@Body RegGetSecurityQuestionsRequest request);

        @POST(API + "registration/security-questions/verify")
        Call<String> securityQuestionsVerify(@Body SecurityQuestionsVerifyRequest request);

        /**
         * lookupItems and the next five lookup methods share one lookups/{lookupId} path and
         * differ only in the type Gson fills from the reply.
         */
        @GET(API + "lookups/{lookupId}")
        Call<List<LookupItem>> lookupItems(@Path("lookupId") String lookupId);

        @POST(API + "account/password/recover")
        Call<String> recoverPassword(@Body ForgotPasswordRequest request);

        @POST(API + "account/password/complete")
        Call<String> completeForgotPassword(@Body ForgotPasswordOTPFinal request);

        @POST(API + "account/username/retrieve")
        Call<String> retrieveUsername(@Body ForgotUsernameRequest request);

        @GET(API + "localization/{lookupId}")
        Call<LocaleMessagesResponse> localeMessages(@Path("lookupId") String lookupId);

        @GET(API + "lookups/{lookupId}")
        Call<List<VisaStatusLookup>> visaStatusLookup(@Path("lookupId") String lookupId);

        @GET(API + "lookups/{lookupId}")
        Call<List<VisaInquiryEntryPermitStatusLookUp>> entryPermitStatusLookup(@Path("lookupId") String lookupId);

        @GET(API + "lookups/{lookupId}")
        Call<List<VisaInquiryResidenceStatusLookUp>> residenceStatusLookup(@Path("lookupId") String lookupId);

        @GET(API + "lookups/{lookupId}")
        Call<List<BankLookUp>> bankLookup(@Path("lookupId") String lookupId);

        @GET(API + "lookups/{lookupId}")
        Call<List<CountryLookup>> countryLookup(@Path("lookupId") String lookupId);

        @GET(API + "reports/types")
        Call<List<ReportType>> reportTypes();

        @GET(API + "services")
        Call<List<PellarelService>> services();

        @GET(API + "branches")
        Call<BranchResponse> branches();

        @GET(API + "user-guide")
        Call<UsersGuide> usersGuide();

        @GET(API + "directions")
        Call<Direction> directions(@QueryMap Map<String, String> params);

        @GET(API + "users/dependents")
        Call<UserDependentsResponse> userDependents();

        @POST(API + "applications/search")
        Call<UserDependentsResponse> searchApplications(@Body SearchApplicationRequest request);

        @POST(API + "applications/gcc/search")
        Call<GCCResopnseApplications> searchGccApplications(@Body SearchApplicationRequest request);

        @GET(API + "applications/drafts")
        Call<List<RequestApplication>> draftApplications();

        @GET(API + "applications/unposted")
        Call<List<RequestApplication>> unpostedApplications();

        @GET(API + "applications/{applicationNumber}/required-documents")
        Call<DocumentsRequiredResponse> requiredDocuments(@Path("applicationNumber") String applicationNumber);

        @DELETE(API + "applications/{applicationNumber}")
        Call<Void> deleteApplication(@Path("applicationNumber") String applicationNumber);

        @POST(API + "applications/{applicationNumber}/repay")
        Call<RepayResponse> repay(@Path("applicationNumber") String applicationNumber);

        @POST(API + "visa-inquiry")
        Call<VisaInquiryResponse> visaInquiry(@Body VisaInquiryRequest request);

        /**
         * fileType is a path segment, while id and mimeType go as query parameters.
         */
        @GET(API + "files/{fileType}")
        Call<EResidencyResponseModel> file(@Path("fileType") String fileType, @Query("id") String id, @Query("mimeType") String mimeType);

        @POST(API + "eresidency/email")
        Call<Void> sendEResidencyToEmail(@Body ResidencyStickerRequestModel request);

        @POST(API + "workflow/{serviceId}/start")
        Call<ServiceStepResponse> startWorkflow(@Path("serviceId") String serviceId, @Body SelectServiceRequest request);

        @POST(API + "workflow/{serviceId}/edit")
        Call<ServiceStepResponse> editApplication(@Path("serviceId") String serviceId, @Body SelectServiceRequest request);

        @POST(API + "workflow/form")
        Call<ServiceStepResponse> submitForm(@Body SubmitFormRequest request);

        @POST(API + "workflow/documents")
        Call<ServiceStepResponse> submitDocuments(@Body SubmitDocumentsRequest request);

        @POST(API + "applications/documents/reupload")
        Call<ServiceStepResponse> reuploadDocuments(@Body SubmitDocumentsRequest request);

        @POST(API + "documents")
        Call<Document> uploadDocument(@Body UploadDocumentsRequest request);

        @POST(API + "documents/delete")
        Call<Void> deleteDocument(@Body DocumentDeleteRequest request);

        @POST(API + "workflow/dependant")
        Call<ServiceStepResponse> submitDependant(@Body SubmitDependantRequest request);

        @POST(API + "workflow/establishment")
        Call<ServiceStepResponse> submitEstablishment(@Body SubmitDependantRequest request);

        @POST(API + "workflow/disclaimer")
        Call<ServiceStepResponse> submitDisclaimer(@Body SubmitDisclaimerRequest request);

        @POST(API + "workflow/list")
        Call<ServiceStepResponse> submitApplicationList(@Body SubmitApplicationListRequest request);

        @POST(API + "workflow/prepayment")
        Call<Void> prePayment(@Body Map<String, String> body);

        @POST(API + "workflow/{serviceId}/service-info")
        Call<GetServiceInfoResponse> serviceInfo(@Path("serviceId") String serviceId, @Body GetServiceInfoRequest request);

        @POST(API + "workflow/application")
        Call<SubmitApplicationResponse> submitApplication(@Body SubmitApplicationRequest request);

        @POST(API + "legal/replies")
        Call<Void> submitLegalReply(@Body LegalServiceReplySubmissionRequest request);

        @Streaming
        @GET(API + "documents/{documentId}")
        Call<ResponseBody> document(@Path("documentId") String documentId, @Header("Accept") String mimeType);

        @GET(API + "legal/attachments/{attachmentId}")
        Call<String> legalAttachment(@Path("attachmentId") String attachmentId);

        @POST(API + "legal-legacy/search")
        Call<LegalAdvice> searchLegalAdviceLegacy(@Body LegalAdviceSearchLegacyRequest request);

        @POST(API + "legal-legacy/attachments")
        Call<String> uploadLegacyAttachment(@Body AttachmentUploadRequest request);

        @DELETE(API + "legal-legacy/attachments/{attachmentId}")
        Call<Void> deleteLegacyAttachment(@Path("attachmentId") String attachmentId);

        @POST(API + "legal-legacy/replies")
        Call<Object> submitLegacyReply(@Body AdviceActionCallback request);

        @GET(API + "smartchannel/lookups/{lookupId}")
        Call<List<SmartChannelLookup>> smartChannelLookup(@Path("lookupId") String lookupId);

        @POST(API + "smartchannel/profile-inquiry")
        Call<ProfileInqiryResponse> profileInquiry(@Body SCProfileInquiryRequest request);

        @POST(API + "smartchannel/applications")
        Call<OutpassResponse> createSmartChannelApplication(@Body SCOutpassCreateApplication request);

        @POST(API + "smartchannel/fees")
        Call<SubmitSCApplicationResponse> smartChannelFees(@Header("Authorization") String authorization, @Body SCFeesRequest request);

        @POST(API + "smartchannel/applications/{applicationId}/documents/submit")
        Call<OutpassResponse> submitSmartChannelDocuments(@Header("Authorization") String authorization, @Path("applicationId") String applicationId);

        @POST(API + "smartchannel/applications/search")
        Call<OutpassApplicationsResponse> searchSmartChannelApplications(@Body GetSCApplicationsRequest request);

        @POST(API + "smartchannel/documents")
        Call<SCResponse> uploadSmartChannelDocuments(@Header("Authorization") String authorization, @Body SCUploadDocumentRequest request);

        @GET(API + "smartchannel/applications/{applicationNumber}/documents")
        Call<OutpassDocumentsResponse> smartChannelDocuments(@Header("Authorization") String authorization, @Path("applicationNumber") String applicationNumber);

        @GET(API + "smartchannel/applications/{applicationNumber}/refund")
        Call<RefundSCResponse> smartChannelRefundDetails(@Header("Authorization") String authorization, @Path("applicationNumber") String applicationNumber);

        @POST(API + "smartchannel/refunds")
        Call<SCResponse> submitSmartChannelRefund(@Header("Authorization") String authorization, @Body SubmitRefundRequest request);

        /**
         * An int query, which Retrofit sends as its decimal text.
         */
        @GET(API + "refunds")
        Call<List<RefundApplication>> refunds(@Query("viewType") int viewType);

        @GET(API + "refunds/{refundType}/{applicationNumber}")
        Call<RefundApplication> refundDetails(@Path("refundType") String refundType, @Path("applicationNumber") String applicationNumber);

        @POST(API + "refunds/{refundType}")
        Call<RefundSubmitResponse> submitRefund(@Path("refundType") String refundType, @Body RefundSubmitRequest request);

        @GET(API + "reports")
        Call<List<Reports>> reports();

        /**
         * Streamed so a large report file is not held in memory.
         */
        @Streaming
        @GET(API + "reports/{reportId}/file")
        Call<ResponseBody> reportFile(@Path("reportId") String reportId, @Query("name") String fileName);

        @POST(API + "reports/{reportId}/email")
        Call<Void> emailReport(@Path("reportId") String reportId, @Body Map<String, String> body);

        @GET(API + "concerns/types")
        Call<List<SimpleElement>> concernTypes();

        @Multipart
        @POST(API + "concerns")
        Call<ReportAConcernResponse> reportAConcern(@Part("locale") RequestBody locale, @Part("name") RequestBody name,
                                                    @Part("coordinates") RequestBody coordinates, @Part("address") RequestBody address,
                                                    @Part("comment") RequestBody comment, @Part("email") RequestBody email,
                                                    @Part("mobile") RequestBody mobile, @Part("reportTypeId") RequestBody reportTypeId,
                                                    @Part MultipartBody.Part attachment);

        @GET(API + "users/profile")
        Call<UserProfileResponseModel> userProfile();

        /**
         * A PUT for the image, kept separate from the email update but with the same request
         * model.
         */
        @PUT(API + "users/profile/image")
        Call<Void> updateProfileImage(@Body UserProfileRequestModel request);

        @PUT(API + "users/profile/email")
        Call<Void> updateProfileEmail(@Body UserProfileRequestModel request);

        @DELETE(API + "users/profile/image")
        Call<Void> deleteProfileImage();

        @PUT(API + "users/profile/sms")
        Call<Void> updateSmsNotification(@Body SMSNotificationRequest request);

        /**
         * A String limit, so the caller passes the number as text.
         */
        @GET(API + "notifications")
        Call<List<NotificationItem>> notifications(@Query("limit") String limit);

        @POST(API + "devices")
        Call<Void> registerDevice(@Body RegisterDeviceRequest request);

        @POST(API + "contact/gm")
        Call<ContactGMResponse> contactGM(@Body ContactGMRequest request);
    }
}
