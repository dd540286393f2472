/*
 * Gathers static helpers that move file content between the app, other apps and storage. Camera
 * capture uses createImageFile, whose path stays in mCurrentPhotoPath, and getUriFromFile to share
 * that file through the FileProvider. Picked content goes through getPath, which tries to resolve
 * a real path from the provider and copies into the cache when that fails. Downloads arrive as a
 * response body or as Base64 and pass through writeToDownloads and copy. The URI they return can
 * go straight to openFile, which grants the viewer read access. getFile shows the WaitingLoader
 * through showLoader and starts the request whose callback dismisses it.
 */
package com.pellarel.PELLAREL.utils;

import androidx.appcompat.app.AppCompatActivity;
import com.pellarel.PELLAREL.classes.EResidencyResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import retrofit2.Call;
import retrofit2.Callback;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * Files the screens create, pick, download and open: camera target files, paths of picked content,
 * downloads saved to the Downloads collection, and a viewer for a saved file.
 */
public final class FileManager {

    private static final String TAG = "FileManager";
    /** The FileProvider declared in the manifest. */
    public static final String FILE_PROVIDER_AUTHORITY = "com.pellarel.PELLAREL.fileProvider";

    /**
     * Path of the last file made by createImageFile, which the camera writes its photo to. Read
     * back when the camera returns.
     */
    public static String mCurrentPhotoPath;

    private FileManager() {
    }

    /**
     * A new empty JPEG file for the camera, in the app's pictures folder (external app storage, or
     * internal storage when there is none). Its path is kept in mCurrentPhotoPath.
     */
    public static File createImageFile(Context context) throws IOException {
        // The stamp only prefixes the name; createTempFile adds its own unique digits, so two
        // photos in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null)
            storageDir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        // An existing folder is accepted without mkdirs; a folder that neither exists nor can be
        // created ends in IOException before any file is made.
        if (!storageDir.exists() && !storageDir.mkdirs())
            throw new IOException("Cannot create " + storageDir);
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        // Each call overwrites this static path, so only the most recent camera file can be read
        // back.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * A content URI for the file through the app's FileProvider, for handing the file to another
     * app.
     */
    public static Uri getUriFromFile(Context context, File file) {
        // The file must lie in a folder that the provider's paths configuration covers, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * The file-system path of picked content. Files, local documents and media give their own
     * path; anything else (cloud documents, other apps' providers) is copied into the cache and
     * the copy's path is returned. Null only when the content cannot be read at all.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null)
            return null;
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        String path = null;
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String authority = uri.getAuthority();
                if ("com.android.externalstorage.documents".equals(authority)) {
                    // External storage ids look like "primary:Download/a.pdf", which resolves to
                    // the external storage root plus "/Download/a.pdf". Other volumes, or an id
                    // without a colon, leave path null and fall to the copy.
                    String[] split = docId.split(":");
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1)
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                } else if ("com.android.providers.downloads.documents".equals(authority)) {
                    // Download ids are either "raw:" followed by a full path, returned without the
                    // prefix, or a plain number looked up in the public downloads table. Any other
                    // form falls to the copy.
                    if (docId.startsWith("raw:")) {
                        path = docId.substring(4);
                    } else if (docId.matches("\\d+")) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        path = dataColumn(context, contentUri, null, null);
                    }
                } else if ("com.android.providers.media.documents".equals(authority)) {
                    // Media ids look like "image:42": the type picks the media table and 42
                    // becomes the _id argument. An unknown type leaves contentUri null, and
                    // nothing is queried.
                    String[] split = docId.split(":");
                    Uri contentUri = null;
                    if ("image".equals(split[0]))
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    else if ("video".equals(split[0]))
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    else if ("audio".equals(split[0]))
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    if (contentUri != null && split.length > 1)
                        path = dataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
                // A plain content URI, such as one from a gallery app, is asked directly for its
                // data column.
                path = dataColumn(context, uri, null, null);
            }
        } catch (RuntimeException e) {
            // A provider that rejects the lookup, or a malformed id, only ends the lookup; the
            // copy below still runs.
            Log.w(TAG, "getPath " + uri + ": " + e.getMessage());
        }
        // A found path is used only if it can be read now, so a stale or permission-blocked path
        // also falls back to the copy.
        if (path != null && new File(path).canRead())
            return path;
        return copyToCache(context, uri);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        // Asks only for the _data column; try-with-resources closes the cursor whatever happens.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A negative index means the provider has no such column, so the method returns
                // null.
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "dataColumn " + uri + ": " + e.getMessage());
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                name = cursor.getString(0);
        } catch (RuntimeException e) {
            Log.w(TAG, "copyToCache name: " + e.getMessage());
        }
        // Without a display name, the copy is named "picked_" followed by the current time in
        // milliseconds.
        if (name == null || name.isEmpty())
            name = "picked_" + System.currentTimeMillis();
        // getName keeps only the last path segment, so a display name of "a/b.pdf" is written as
        // b.pdf in the cache folder, replacing any earlier file of that name.
        File target = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // A null stream means the provider could not open the content, and getPath then
            // returns null.
            if (in == null)
                return null;
            copy(in, out);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "copyToCache " + uri, e);
            return null;
        }
    }

    /**
     * Saves a downloaded body to Downloads under the name and returns the saved file's URI, or null
     * when it cannot be saved.
     */
    public static Uri saveToDownloads(ResponseBody body, String fileName, Context context) {
        if (body == null)
            return null;
        // The stream is closed here whether or not writing succeeds; writeToDownloads never closes
        // it.
        try (InputStream in = body.byteStream()) {
            return writeToDownloads(in, fileName, context);
        } catch (IOException e) {
            Log.e(TAG, "saveToDownloads " + fileName, e);
            return null;
        }
    }

    /**
     * Decodes Base64 file content, saves it to Downloads under the name and returns the saved
     * file's URI, or null when it cannot be saved.
     */
    public static Uri saveToDownloads(String base64, String fileName, Context context) {
        if (base64 == null)
            return null;
        // Base64.decode throws IllegalArgumentException on malformed input; only the IOException
        // below is caught here.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        try (InputStream in = new java.io.ByteArrayInputStream(bytes)) {
            return writeToDownloads(in, fileName, context);
        } catch (IOException e) {
            Log.e(TAG, "saveToDownloads " + fileName, e);
            return null;
        }
    }

    /**
     * From Android 10 the file goes into the shared Downloads collection; before that into the
     * public Downloads folder. Where neither can be written (no media store or no external
     * storage) the app's own Downloads folder is used. The URI can be handed to a viewer.
     */
    private static Uri writeToDownloads(InputStream in, String fileName, Context context) throws IOException {
        // Only the media store branch uses the type; the file branches write under the bare name.
        String mimeType = mimeTypeOf(fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // IS_PENDING 1 keeps the new entry hidden from other apps while it is written; setting
            // it back to 0 after the copy publishes it.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = null;
            try {
                // If the insert fails, uri stays null and control drops to the app-folder fallback
                // below. Nothing has been read from the stream yet, so the fallback still gets the
                // whole content.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                Log.w(TAG, "media store insert: " + e.getMessage());
            }
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null)
                        throw new IOException("Cannot write " + uri);
                    copy(in, out);
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                return uri;
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Without write access to the public folder, canWrite is false and control falls
            // through, with the stream still unread.
            if (dir != null && (dir.exists() || dir.mkdirs()) && dir.canWrite())
                return getUriFromFile(context, writeFile(in, new File(dir, fileName)));
        }
        // The app's own external folder, or internal storage when there is none, is the last
        // resort for both Android versions.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null)
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists() && !dir.mkdirs())
            throw new IOException("Cannot create " + dir);
        // The file is written under exactly the given name, replacing any earlier file of that
        // name.
        return getUriFromFile(context, writeFile(in, new File(dir, fileName)));
    }

    private static File writeFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
        return file;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1; neither stream is closed here, because the
        // callers own them.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1)
            out.write(buffer, 0, read);
    }

    private static String mimeTypeOf(String fileName) {
        // "report.PDF" gives "PDF", which is lowercased to "pdf" and maps to application/pdf; a
        // name without an extension gets application/octet-stream.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Opens the file in a viewer app for the MIME type; the result comes back to the fragment with
     * the request code. Without a viewer a toast says so.
     */
    public static void openFile(Uri uri, String mimeType, Fragment fragment, int requestCode) {
        // A detached fragment has no context, so nothing is started and no toast is shown.
        if (uri == null || fragment.getContext() == null)
            return;
        try {
            fragment.startActivityForResult(viewIntent(uri, mimeType), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getContext(), R.string.appNotInstalled, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the file in a viewer app for the MIME type; the result comes back to the activity with
     * the request code. Without a viewer a toast says so.
     */
    public static void openFile(Uri uri, String mimeType, Activity activity, int requestCode) {
        if (uri == null || activity == null)
            return;
        try {
            activity.startActivityForResult(viewIntent(uri, mimeType), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.appNotInstalled, Toast.LENGTH_LONG).show();
        }
    }

    private static Intent viewIntent(Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Read access is granted for this URI only, so the viewer can open a FileProvider or media
        // store URI it could not read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) to the path, replacing the file.
     */
    public static void writeToFile(String path, Bitmap bitmap) throws IOException {
        // FileOutputStream empties an existing file first; a false from compress means nothing
        // usable was written and becomes an IOException.
        try (OutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out))
                throw new IOException("Cannot encode the image for " + path);
        }
    }

    /**
     * Requests a generated document (type "1" the e-visa, "5" the e-residency of the id) as Base64
     * and hands the response to the callback; fileName is the name the caller saves it under. The
     * loader is shown over the host while the request runs, unless the host already shows it; the
     * callback dismisses it. Returns the call so the host can cancel it.
     */
    public static Call<EResidencyResponseModel> getFile(String id, String mimeType, String fileName, String type,
                                                        Fragment host, Callback<EResidencyResponseModel> callback, WaitingLoader loader) {
        // For a detached fragment getActivity() is null, so showLoader does nothing while the
        // request still starts.
        showLoader(host.getActivity(), loader);
        // requestFile takes type, id and mimeType in that order, unlike this method's parameters.
        return Connection.getInstance().requestFile(type, id, mimeType, callback, host.getContext());
    }

    /**
     * Same as the Fragment form, for an activity host.
     */
    public static Call<EResidencyResponseModel> getFile(String id, String mimeType, String fileName, String type,
                                                        Activity host, Callback<EResidencyResponseModel> callback, WaitingLoader loader) {
        showLoader(host, loader);
        return Connection.getInstance().requestFile(type, id, mimeType, callback, host);
    }

    private static void showLoader(Activity host, WaitingLoader loader) {
        // Each guard skips showing: no loader, a loader already visible, a host that is not an
        // AppCompatActivity, or a finishing host.
        if (loader == null || loader.isVisible() || !(host instanceof AppCompatActivity) || host.isFinishing())
            return;
        // A loader the host has just shown is still a pending transaction; run it so it counts as
        // added and is not added a second time.
        try {
            ((AppCompatActivity) host).getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException e) {
            // A failure here is only logged; the isAdded check below still guards against a second
            // add.
            Log.w(TAG, "showLoader: " + e.getMessage());
        }
        if (loader.isAdded())
            return;
        loader.showLoader((AppCompatActivity) host, Utils.getBlurImageFailSafeMode(host), true);
    }
}
