/*
 * Decodes an image file on a background AsyncTask, shrinks large images, rotates the result by the
 * angle ImageUtils reports, and lowers the JPEG quality until the Base64 text fits a byte limit;
 * it also writes the rotated bitmap to a new file. With the compress-only constructor the Base64
 * string goes to OnConmpressFinish. With the upload constructor it is sent through Connection
 * together with the tagged document's ids and the workflow token, and the outcome goes to OnFinish
 * with the saved file path. Accessibility announcements mark the start, success and failure of an
 * upload.
 */
package com.pellarel.PELLAREL.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.UploadDocumentsRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageUploader {

    /**
     * Path of the new file holding the rotated bitmap, set in doInBackground and passed to both
     * OnFinish methods; it stays null if creating or writing that file failed.
     */
    String savedFilePath;

    /**
     * Receives the upload outcome; both methods get the document view and the saved file path.
     */
    public interface OnFinish {
        void finishUpload(View view,Document doc, String savedFilePath);

        void failure(View view,String savedFilePath);
    }

    /**
     * Receives the Base64 JPEG text, which is an empty string when the context is missing or
     * decoding or compression throws.
     */
    public interface OnConmpressFinish {
        void onFinish(String compressedImageBase64);
    }

    String mFilePath;
    Activity mActivity;
    String mWorkflowToken;
    Document mDocument;
    View docView;
    OnFinish mListener;
    OnConmpressFinish mCompressListener;


    /**
     * Upload mode: the document is read from the view's tag. mCompressListener stays null, so
     * onPostExecute uploads instead of handing back the string.
     */
    public ImageUploader(String mWorkflowToken, String filePath, Activity activity, View view, OnFinish listener) {
        mFilePath = filePath;
        docView = view;
        mActivity = activity;
        this.mWorkflowToken = mWorkflowToken;
        mDocument = (Document) view.getTag();
        this.mListener = listener;
    }

    /**
     * Compress-only mode: no document, view or OnFinish is set, and onPostExecute passes the
     * result to the compress listener.
     */
    public ImageUploader(String filePath, Activity activity, OnConmpressFinish compressFinish) {
        mFilePath = filePath;
        mActivity = activity;
        mCompressListener = compressFinish;
    }

    /**
     * minSize is in kilobytes and is turned into a byte limit on the Base64 text; for example 200
     * becomes 204800.
     */
    public void compress(long minSize) {
        RotateCompressImageTask task = new RotateCompressImageTask(minSize * 1024);
        task.execute();
    }

    /**
     * With no document or file path it only logs and returns, and no listener is called.
     */
    public void uploadDocument() {
        if (mDocument == null || mFilePath == null) {
            Log.e("ImageUploader", "showImageInView filePath and document are null");
            return;
        }
        long minFileSize = mDocument.getMaxSize() * 1024L;//convert KB to Byte
        // A max size of zero or less falls back to 100 KB (102400 bytes); for example, a max size
        // of 500 gives 512000.
        minFileSize = minFileSize > 0 ? minFileSize : 100 * 1024;
        RotateCompressImageTask task = new RotateCompressImageTask(minFileSize);
        task.execute();
    }

    void uploadDocumentCall(String filePath) {
        // An empty result from a failed compression takes the else branch, which announces failure
        // and calls mListener.failure.
        if (filePath != null && !filePath.isEmpty()) {
            UploadDocumentsRequest request = new UploadDocumentsRequest();
            request.setDocument(filePath);
            request.setDocumentId(mDocument.getDocumentId());
            if (mDocument.getDocumentName()!=null) {
                request.setDocumentName(mDocument.getDocumentName().toString());
            }
            request.setDocumentTypeId(mDocument.getDocumentTypeId());
            request.setWorkflowToken(mWorkflowToken);
            if (docView != null && docView.getContext() != null) {
                AccessibilityAnnouncer.announceMessage(docView.getContext(), docView.getContext().getString(R.string.acs_uploading_doc));
            }
            // A successful HTTP response passes the returned Document to finishUpload, and a
            // non-success status calls failure. Any exception thrown inside onResponse is caught
            // and dropped, so then no listener method runs.
            Connection.getInstance().uploadDocument3(request, new Callback<Document>() {
                @Override
                public void onFailure(Call<Document> call, Throwable t) {
                    // Transport failures announce failure and report the saved path to the
                    // listener.
                    if (docView != null && docView.getContext() != null) {
                        AccessibilityAnnouncer.announceMessage(docView.getContext(), docView.getContext().getString(R.string.acs_upload_doc_failed));
                    }
                    mListener.failure(docView,savedFilePath);
                }

                @Override
                public void onResponse(Call<Document> call, Response<Document> response) {
                    try {
                        if (response.isSuccessful()) {

                            if (docView != null && docView.getContext() != null) {
                                AccessibilityAnnouncer.announceMessage(docView.getContext(), docView.getContext().getString(R.string.acs_uploading_doc_success));
                            }
                            mListener.finishUpload(docView,response.body(),savedFilePath);
                        } else {
                            if (docView != null && docView.getContext() != null) {
                                AccessibilityAnnouncer.announceMessage(docView.getContext(), docView.getContext().getString(R.string.acs_upload_doc_failed));
                            }
                            mListener.failure(docView,savedFilePath);
                        }
                    } catch (Exception e) {

                    }
                }
            }, mActivity);
        } else {
            try {
                if (docView != null && docView.getContext() != null) {
                    AccessibilityAnnouncer.announceMessage(docView.getContext(), docView.getContext().getString(R.string.acs_upload_doc_failed));
                }
            } catch (Exception ex) {

            }
            mListener.failure(docView,savedFilePath);
        }
    }

    /**
     * The bitmaps and stream are kept as fields so onPostExecute can release them after the result
     * has been delivered.
     */
    class RotateCompressImageTask extends AsyncTask<Void, Void, String> {

        Bitmap bmpPic;
        ByteArrayOutputStream bmpStream;
        Bitmap rotatedBitmap;
        Context mContext;
        long requiredSize;

        RotateCompressImageTask(long minSize) {
            requiredSize = minSize;
            // The weak reference is read straight after creation while mActivity still holds the
            // activity, so mContext is null only if mActivity is null, and then doInBackground
            // returns an empty string.
            WeakReference<Activity> actRef = new WeakReference<>(mActivity);
            mContext = actRef.get();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String compressedPath = "";
            if (mContext == null) {
                return compressedPath;
            }

            try {
                int minSize = (int) requiredSize;
                // Starts at 104 so that the first pass, after the 5-point step, compresses at
                // quality 99.
                int quality = 104;
                String filePathString = "";
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                // decodeFile returns null when it cannot decode; the getWidth call that follows
                // then throws, and the outer catch turns that into an empty result.
                bmpPic = BitmapFactory.decodeFile(mFilePath, options);

                // Only when both sides are at least 1024 px, the file is decoded again with sample
                // sizes 2, 3, 4 and so on, until the width or the height drops below 1024.
                if (bmpPic.getWidth() >= 1024 && bmpPic.getHeight() >= 1024) {
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = 1;
                    while (bmpPic.getWidth() >= 1024 && bmpPic.getHeight() >= 1024) {
                        options2.inSampleSize++;
                        bmpPic = BitmapFactory.decodeFile(mFilePath, options2);
                    }
                }
                float angle = ImageUtils.getImageAngle(mFilePath);
                Matrix matrix = new Matrix();
                matrix.postRotate(angle);
                // Rotation uses the angle ImageUtils.getImageAngle returns for the file, with
                // filtering on.
                rotatedBitmap = Bitmap.createBitmap(bmpPic, 0, 0, bmpPic.getWidth(), bmpPic.getHeight(), matrix, true);

                // lower the JPEG quality until the Base64 size drops below the required size
                int encodedSize = minSize;
                // The loop always runs at least once because encodedSize starts equal to the
                // limit. It measures the Base64 string's byte length, not the raw JPEG. Example
                // with a limit of 102400: quality 99 gives 150000, 94 gives 110000, 89 gives
                // 95000, so it stops at 89. If the quality drops below 0, Bitmap.compress rejects
                // it, and the outer catch returns an empty string.
                while (encodedSize >= minSize) {
                    quality -= 5;
                    bmpStream = new ByteArrayOutputStream();
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bmpStream);
                    byte[] byteArray = bmpStream.toByteArray();
                    filePathString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    encodedSize = filePathString.getBytes().length;
                }
                // The task's result is this Base64 JPEG text, which is later uploaded or handed to
                // the compress listener.
                compressedPath = filePathString;
                try {
                    // The previous photo file is only marked for deletion when the VM exits; it is
                    // not removed here.
                    if (FileManager.mCurrentPhotoPath != null) {
                        File oldFile = new File(FileManager.mCurrentPhotoPath);
                        oldFile.deleteOnExit();
                    }

                    // An IOException while creating or writing the file is only printed; the
                    // Base64 result is still returned, and savedFilePath keeps its earlier value.
                    File file = FileManager.createImageFile(mContext);
                    savedFilePath = file.getPath();
                    FileManager.writeToFile(savedFilePath, rotatedBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                compressedPath = "";
            }

            return compressedPath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            // Runs on the main thread after doInBackground, so uploadDocumentCall sees the
            // savedFilePath that the background step set.
            if (mCompressListener != null) {
                mCompressListener.onFinish(compressedFilePath);
            } else {
                uploadDocumentCall(compressedFilePath);
            }
            try {

                // Cleanup happens after delivery; the listeners received only the string, so
                // recycling the bitmaps does not affect them.
                if (bmpStream != null) {
                    bmpStream.close();
                    bmpStream = null;
                }
                if (bmpPic != null && !bmpPic.isRecycled()) {
                    bmpPic.recycle();
                    bmpPic = null;
                }
                if (rotatedBitmap != null && !rotatedBitmap.isRecycled()) {
                    rotatedBitmap.recycle();
                    rotatedBitmap = null;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
