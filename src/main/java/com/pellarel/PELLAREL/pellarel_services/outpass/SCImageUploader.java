/*
 * Encodes a local file into the DocumentItem that a row view carries and sends it to the server as
 * a one-document request, then reports the outcome to UploadListener along with that same row
 * view. All inputs are fixed at construction. uploadDocument does all the work and re-reads the
 * file each time it is called.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import com.pellarel.PELLAREL.classes.response.outpass.DocumentItem;
import com.pellarel.PELLAREL.classes.response.outpass.SCResponse;
import com.pellarel.PELLAREL.classes.response.outpass.SCUploadDocumentRequest;
import com.pellarel.PELLAREL.network.Connection;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads one outpass document: the file at filePath, for the DocumentItem the row view carries
 * as its tag, sent with the guest token of the outpass application.
 */
public class SCImageUploader {

    /**
     * Both callbacks hand back the row view given to the constructor, so one listener can serve
     * several rows.
     */
    public interface UploadListener {
        void onUploadSuccess(View layout, DocumentItem document, SCResponse scResponse, String filePath);

        /**
         * data is either an exception message, which may be null, or the HTTP status code as text.
         */
        void failure(View layout, String data);
    }

    private final String accessToken;
    private final String applicationId;
    private final String filePath;
    private final Context context;
    private final View layout;
    private final UploadListener listener;

    public SCImageUploader(String accessToken, String applicationId, String filePath, Context context,
                           View layout, UploadListener listener) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
        this.filePath = filePath;
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    public void uploadDocument() {
        // The row's tag must be a DocumentItem. That item is changed in place, so it keeps the
        // encoded content afterwards.
        final DocumentItem document = (DocumentItem) layout.getTag();
        File file = new File(filePath);
        try {
            document.setDocument(Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            // A read error ends the upload here, before any request is sent.
            listener.failure(layout, e.getMessage());
            return;
        }
        document.setFileName(file.getName());
        // The type is chosen by extension, ignoring case: "Scan.PDF" gives application/pdf, while
        // "photo.png" or any other name gives image/jpeg.
        document.setMimeType(file.getName().toLowerCase().endsWith(".pdf") ? "application/pdf" : "image/jpeg");

        SCUploadDocumentRequest request = new SCUploadDocumentRequest();
        request.setApplicationId(applicationId);
        request.setDocumentsList(document);
        Connection.getInstance().uploadSmartChannelDocuments(accessToken, request, new Callback<SCResponse>() {
            @Override
            public void onResponse(Call<SCResponse> call, Response<SCResponse> response) {
                SCResponse body = response.body();
                // A reply whose body says isSuccess false counts as a failure even with a 2xx
                // code, so a 200 without success reaches failure as "200".
                if (response.isSuccessful() && body != null && body.getIsSuccess()) {
                    listener.onUploadSuccess(layout, document, body, filePath);
                } else {
                    listener.failure(layout, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<SCResponse> call, Throwable t) {
                listener.failure(layout, t.getMessage());
            }
        }, context);
    }
}
