/*
 * Maps each Retrofit response to an Rx Observable. Status 200 passes the response through
 * unchanged. Every other status becomes an error that carries a UCException built from the error
 * body and stamped with the notification type given at construction, which ErrorSubscriber later
 * uses to pick a toast, a dialog or nothing. A 401 also clears the stored user session before the
 * error is emitted.
 */
package com.pellarel.PELLAREL.network;

import android.content.Context;

import okhttp3.ResponseBody;

import com.pellarel.PELLAREL.classes.MainUser;
import com.google.gson.Gson;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class HttpErrorMapper <T> implements Func1<Response<T>, Observable<?>> {
    /**
     * The constructor always overwrites this value; UCException uses the same default.
     */
    String notificationType = "nothing";

    public HttpErrorMapper(Context context, String notificationType) {
        this.context = context;
        this.notificationType = notificationType;

    }

    private Context context;

    @Override
    public Observable<?> call(Response<T> response) {
        if (response != null) {
            switch (response.code()) {
                case 200: {
                    // Only 200 counts as success, so a 201 or 204, for example, goes to
                    // parseError.
                    return Observable.just(response);
                }
                case 401:
                    if (context != null) {
                        MainUser.clearUserSession(context);
                    }
                    // falls through: an expired session is still reported as an error
                case 400:
                case 300:
                case 499:
                case 403:
                case 404:
                case 500:
                // Every status other than 200, whether listed above or not, ends here.
                default:
                    return Observable.error(parseError(response));
            }
} return Observable.error(new Exception());
    }


    /**
     * Starts from a fallback UCException so that a null parse result still yields an error object.
     */
    private UCException parseError(Response<?> response) {
        UCException error = new UCException();
        try{
            ResponseBody errorBody = response.errorBody();
            // Retrofit gives no error body for a 2xx response, so a 201 or 204 fails here and
            // takes the catch path.
            UCException parsed = new Gson().fromJson(errorBody.string(), UCException.class);
            // an empty error body parses to null; keep the fallback instance then
            if (parsed != null) {
                error = parsed;
            }
            error.setStatus(response.code());
            error.setNotificationType(notificationType);
        } catch (Exception e) {
            e.printStackTrace();
            // On any read or parse failure, the exception's text fills errorMessage and errorCode
            // and status becomes -1, which tells a parse failure apart from a real HTTP status.
            error.setErrorMessage(e.getLocalizedMessage());
            error.setErrorCode(e.toString());
            error.setStatus(-1);
            error.setNotificationType(notificationType);
        }
        return error;
    }
}
