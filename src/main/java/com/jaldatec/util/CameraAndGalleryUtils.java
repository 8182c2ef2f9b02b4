package com.jaldatec.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Makes the files that camera pictures are written to: a new image file in the app's external
 * pictures folder, shared through the app's FileProvider (authority package name + ".provider").
 */
public class CameraAndGalleryUtils {

    private Context context;

    public CameraAndGalleryUtils(Context context) {
        this.context = context;
    }

    /**
     * Content URI of a new, empty image file; null when the file can't be created.
     */
    public Uri getOutputMediaFileUri() {
        File mediaFile = getOutputMediaFile();
        if (mediaFile == null) {
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", mediaFile);
    }

    private File getOutputMediaFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile("IMG_" + timeStamp + "_", ".jpg", storageDir);
        } catch (IOException e) {
            Utils.showLog(e.getMessage());
            return null;
        }
    }
}
