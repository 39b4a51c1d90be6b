/*
 * Renders the first page of a PDF, opened through a content URI, into a bitmap with PdfiumCore and
 * writes a PNG copy of it to app or external storage. renderPdfToBitmap opens the descriptor,
 * renders the page, passes the bitmap to saveBitmapToFile, and always closes the document and
 * descriptor. Either method logs any exception and returns null.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.ralrenor.utecPartner.values.Constants;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;

public class PDFHelper {

    private static String DIR_EXTERNAL_IMAGE = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM) + "/PDF";

    public PDFHelper() {
    }

    /**
     * Returns null at once for a null URI or Context, and also whenever opening, rendering or
     * saving throws, so a page that renders but cannot be saved still gives null.
     */
    public Bitmap renderPdfToBitmap(Uri  contentUri , Context context) {

        if(contentUri == null || context == null){return null;}

        PdfiumCore pdfiumCore = new PdfiumCore(context);

        ParcelFileDescriptor fd = null;
        PdfDocument pdfDocument = null;
        try {
            fd = context.getContentResolver().openFileDescriptor( contentUri , "r");
            pdfDocument = pdfiumCore.newDocument(fd);
            // Only page 0 is opened and rendered, so later pages are ignored; the bitmap takes the
            // width and height PdfiumCore reports for that page.
            pdfiumCore.openPage(pdfDocument, 0);
            int width = pdfiumCore.getPageWidth(pdfDocument, 0);
            int height = pdfiumCore.getPageHeight(pdfDocument, 0);
            Bitmap mBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(pdfDocument, mBitmap, 0, 0, 0, width, height);
            // The bitmap returned is the one just rendered, handed back by saveBitmapToFile after
            // writing it, or null if that write failed.
            Bitmap pdfBitmap = saveBitmapToFile(mBitmap , context);
            return pdfBitmap;
        } catch (Exception e) {
            Log.e("PDFHelper", "Failed to render PDF", e);
        } finally {
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            }
            if (fd != null) {
                try {
                    fd.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        return null;
    }

    /**
     * Writes bmp as a PNG into a "UtechImage" folder and returns the same bitmap object, not one
     * read back from disk.
     */
    public final Bitmap saveBitmapToFile(Bitmap bmp , Context mContext ) {
        File imagesFolder = null;
        FileOutputStream out = null;
        try {
            // With storage mounted, API R and later use the app's external files directory and
            // older versions the internal files directory; when not mounted, API R and later use
            // the external storage root and older versions fall back to internal files.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    imagesFolder = new File(mContext.getExternalFilesDir(null).getAbsolutePath() + "/UtechImage");
                } else {
                    imagesFolder = new File(mContext.getFilesDir().getAbsolutePath() + "/UtechImage");
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    imagesFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/UtechImage");
                } else {
                    imagesFolder = new File(mContext.getFilesDir().getAbsolutePath() + "/UtechImage");
                }
            }

            if (!imagesFolder.exists()) {
                imagesFolder.mkdirs();
            }

            // The file name is fixed, so each call overwrites the previous "PDF.png" in that
            // folder.
            File file = new File(imagesFolder, "PDF" + ".png");
            out = new FileOutputStream(file);
            // For PNG the Android compressor ignores the quality argument because the format is
            // lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, out);

            return bmp;
        } catch (Exception e) {
            Log.e("PDFHelper", "Failed to save bitmap", e);
        } finally {
            // The stream is closed in every case, and an error from close is ignored.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return null;
    }

}
