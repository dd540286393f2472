/*
 * Writes bitmaps as PNG files and reads them back, working out each path from the context, the
 * directory name and the external flag at the moment of the call. The setters return the instance
 * so a caller can chain them before save, load or deleteFile. The no-argument forms use the stored
 * file name, while the overloads take a name per call but still use the stored directory and flag.
 * I/O failures are printed and swallowed, so save reports nothing and load yields null.
 */
package com.pellarel.PELLAREL.utils.generalUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files go to the app's private getDir directory by default, or to Pictures/<directoryName> on
 * shared storage when external is set. The defaults are "PELLAREL" and "temp_image.png".
 */
public class ImageSaver {
    private Context context;
    private String directoryName = "PELLAREL";
    private String fileName = "temp_image.png";
    /**
     * Defaults to false, so files stay in the private directory until setExternal(true) is called.
     */
    private boolean external;

    public ImageSaver(Context context) {
        this.context = context;
    }

    public ImageSaver setFileName(String fileName){
        this.fileName = fileName;
        return this;
    }

    public ImageSaver setDirectoryName(String directoryName){
        this.directoryName = directoryName;
        return this;
    }

    public ImageSaver setExternal(boolean external){
        this.external = external;
        return this;
    }

    public void save(Bitmap bitmapImage){
        FileOutputStream fileOutputStream = null;
        try {

            // Opening the stream truncates any existing file at this path, so a failed compress
            // can leave an empty or partial file behind.
            fileOutputStream = new FileOutputStream(createFile());
            // PNG is lossless, so compress ignores the quality value of 50.
            bitmapImage.compress(Bitmap.CompressFormat.PNG,50, fileOutputStream);
        } catch (Exception e)   {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when compress throws; a failure while
            // closing is only printed.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Bitmap load(){
        FileInputStream fileInputStream = null;
        Bitmap bitmap = null;
        try {
            // A missing file returns null before any stream is opened; decodeStream also gives
            // null when the bytes are not a decodable image.
            if(!createFile().exists())
                return null;
            fileInputStream = new FileInputStream(createFile());
            bitmap = BitmapFactory.decodeStream(fileInputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Builds the path only and writes no file, though both directory lookups may create the
     * directory itself.
     */
    private File createFile(String fileName) {
        File directory;
        // The flag is read on every call, so toggling setExternal between save and load makes them
        // use different locations.
        if(external){
            directory = getAlbumStorageDir(directoryName);
        }
        else {
            directory = context.getDir(directoryName, Context.MODE_PRIVATE);
        }
        return new File(directory, fileName);
    }

    private File createFile() {
        return createFile(fileName);
    }

    private File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the directory already exists, so this error is logged on
        // every call after the first, and the File is returned either way.
        if (!file.mkdirs()) {
            Log.e("ImageSaver", "Directory not created");
        }
        return file;
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }
    /* Checks if external storage is available to at least read */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Returns false both when the file is absent and when deletion fails, so a caller cannot tell
     * the two apart.
     */
    public boolean deleteFile(){
        boolean result = false;
        File deleteFile = createFile();
        if(deleteFile.exists()){
            result = deleteFile.delete();
        }
        return result;
    }

    /**
     * Deletes the given name inside the current directory and storage mode; the stored fileName is
     * left unchanged.
     */
    public boolean deleteFile(String fileName){
        boolean result = false;
        File deleteFile = createFile(fileName);
        if(deleteFile.exists()){
            result = deleteFile.delete();
        }
        return result;
    }

    /**
     * Same as save() but targets the given name; the stored fileName is not changed.
     */
    public void save(Bitmap bitmapImage, String fileName){
        FileOutputStream fileOutputStream = null;
        try {

            fileOutputStream = new FileOutputStream(createFile(fileName));
            bitmapImage.compress(Bitmap.CompressFormat.PNG,50, fileOutputStream);
        } catch (Exception e)   {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the given name from the current directory and storage mode, returning null when it is
     * missing or cannot be decoded.
     */
    public Bitmap load(String fileName){
        FileInputStream fileInputStream = null;
        Bitmap bitmap = null;
        try {
            if(!createFile(fileName).exists())
                return null;
            fileInputStream = new FileInputStream(createFile(fileName));
            bitmap = BitmapFactory.decodeStream(fileInputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
