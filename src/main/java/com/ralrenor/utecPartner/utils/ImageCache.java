/*
 * Saves a bitmap as "img.png" in an "images" folder under the app cache and returns a FileProvider
 * content Uri for that file. Every call writes the same path, so each save replaces the one
 * before.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ralrenor.utecPartner.values.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCache {

    public Context context;



    public ImageCache(Context context) {
        this.context = context;
    }

    public Uri saveBitmapToCache(Bitmap inImage) {

        String imgName = null;

        if(TextUtils.isEmpty(imgName))
            imgName = "img";


        File cachePath = null;
        try {

            cachePath = new File(context.getCacheDir(), "images");
            // FileOutputStream fails if the parent folder is missing, so it is created first.
            // Creating a folder that already exists is harmless.
            cachePath.mkdirs(); // don't forget to make the directory


            FileOutputStream stream = new FileOutputStream(cachePath + "/"+imgName+".png"); // overwrites this image every time
            inImage.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_TEN, stream);
            stream.close();
        } catch (IOException e) {
            // A write failure is swallowed, and a Uri is still returned for whatever file is at
            // that path.
            String message = "saveImgToCache error: " + inImage;
        }

        String name = "img";
        if(TextUtils.isEmpty(name))
            name = "img";

        // This path must match the one written above, or the Uri would point at a different file.
        File imagePath = new File(cachePath, name+".png");
        // The authority string must match the one declared for the FileProvider, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, "com.ralrenor.utecPartner.fileprovider", imagePath);
    }
}
