/*
 * Gathers static helpers for the app: copying draft and payment data into shared singletons,
 * turning files, URIs and bitmaps into Base64 text, content URI lookups, spinner option lists and
 * fixed lookup tables. The draft path starts from a RestResponse cast to
 * ReturnDraftRequestResponseThreeD. cacheDraftForThreeD sends it into ThreedDataSingleton, and
 * restoreDraftData sends it into PlansRoomSingletonClass and the static room lists of the floor
 * summary fragments. Network calls go through DesignLibraryServiceCommunicator only when
 * NetworkHelper reports a connection, and their results arrive through listener objects rather
 * than return values. The image path turns a content URI into a file path, then a decoded,
 * EXIF-rotated bitmap saved as JPEG in the UtechImage folder, which clearUtechImageDirectory
 * empties. The class's own state is limited to the static termsAccepted flag and the
 * IMAGE_EXTENSIONS table.
 */
package com.ralrenor.utecPartner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.RequirementsMainScreenActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorFiveFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorFourFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorOneFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorThreeFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorTwoFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryGroundFloorFragment;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.AdditionPlansDetails;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.data.CallLogs;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ImageInfo;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Every member is static and no constructor is declared, so callers use the methods without
 * creating an instance.
 */
@Instrumented
public class AppPreferences {

    /**
     * Static flag shared across the process. The requirements popup sets it from its checkbox when
     * the popup opens, and again on every change. It starts false, and nothing else in this class
     * writes it.
     */
    public static boolean termsAccepted = false;

    /**
     * Replaces the whole payment summary held by PaymentSummarySingleton: every field is first set
     * to null, then each is filled from the arguments. totalPlotArea must be decimal text such as
     * "1200" or "1200.5". Double.valueOf throws on null or non-numeric text. That happens after
     * the clear and after the service request id is set, so a failure leaves only that id filled
     * and every other field null.
     */
    public static void storePaymentSummary(Long serviceRequestId, String totalPlotArea, Long userId, String floorCount, String pinCode, String plotCity, List<AddonServiceFilter> addOnId, Long vendorId, Long serviceRequestConfigId) {
        // Clearing first means no value from an earlier summary survives, even for fields whose
        // new argument is null.
        PaymentSummarySingleton.INSTANCE.setServiceRequestId1(null);
        PaymentSummarySingleton.INSTANCE.setTotalPlotArea1(null);
        PaymentSummarySingleton.INSTANCE.setPincode1(null);
        PaymentSummarySingleton.INSTANCE.setFloorCount1(null);
        PaymentSummarySingleton.INSTANCE.setUserId1(null);
        PaymentSummarySingleton.INSTANCE.setVendorId1(null);
        PaymentSummarySingleton.INSTANCE.setServiceRequestConfigId1(null);
        PaymentSummarySingleton.INSTANCE.setAddOnId1(null);
        PaymentSummarySingleton.INSTANCE.setPlotCity1(null);

        PaymentSummarySingleton.INSTANCE.setServiceRequestId1(serviceRequestId);
        PaymentSummarySingleton.INSTANCE.setTotalPlotArea1(Double.valueOf(totalPlotArea));
        PaymentSummarySingleton.INSTANCE.setFloorCount1(floorCount);
        PaymentSummarySingleton.INSTANCE.setPincode1(pinCode);
        PaymentSummarySingleton.INSTANCE.setPlotCity1(plotCity);
        PaymentSummarySingleton.INSTANCE.setUserId1(userId);
        PaymentSummarySingleton.INSTANCE.setAddOnId1(addOnId);
        PaymentSummarySingleton.INSTANCE.setVendorId1(vendorId);
        PaymentSummarySingleton.INSTANCE.setServiceRequestConfigId1(serviceRequestConfigId);


    }

    /**
     * Linear scan that returns true at the first entry whose name equals nameToCheck exactly, with
     * case counting. A null or empty list returns false. Example: names ["Site visit", "Follow
     * up"] checked against "follow up" give false. An entry whose getName() returns null raises
     * NullPointerException before later entries are checked.
     */
    public static boolean hasCallLogWithName(String nameToCheck, List<CallLogs> callLogsDataList) {
        if (callLogsDataList != null && callLogsDataList.size() > 0) {
            for (int i = 0; i < callLogsDataList.size(); i++) {
                if (callLogsDataList.get(i).getName().equals(nameToCheck)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a label template: the literal token __DISTANCE__, a space, then the localized
     * R.string.f_away text. No substitution happens here, so the token is still in the returned
     * string.
     */
    public static String getDistanceLabel(Context context) {
        String labelFormat = "__DISTANCE__ " + context.getString(R.string.f_away);

        return labelFormat;
    }

    /**
     * Same pattern as getDistanceLabel with the __COUNT__ token after "+ ". If the f_more text
     * were "more", the result would be "+ __COUNT__ more".
     */
    public static String getMoreCountLabel(Context context) {
        String labelFormat = "+ __COUNT__ " + context.getString(R.string.f_more);

        return labelFormat;
    }

    /**
     * Sends the remind-me-later choice for the current service request, taking the id from
     * PlansRoomSingletonClass. Nothing is sent, and no message is shown, when NetworkHelper
     * reports no connection. The reply goes to SaveDraftResponseListener.INSTANCE, so this method
     * cannot report the outcome and always returns null. A RestError raised while starting the
     * call becomes the default error toast, with its text read through the activity's resources.
     */
    public static Void requestRemindMeLater(Activity activity, Context mContext, boolean isChecked) {
        //get service request Id
        if (NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {
            // Only the service request id and the remind flag are set on the request; every other
            // Design2dRequest field keeps its default.
            Design2dRequest design2dRequest = new Design2dRequest();
            design2dRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            design2dRequest.setRemindMeLater(isChecked);
            try {
                DesignLibraryServiceCommunicator.initialize(mContext).saveDraftRequest(design2dRequest, SaveDraftResponseListener.INSTANCE);
            } catch (RestError restError) {
                AndroidDesignHelper.showLongToast(mContext, activity.getResources().getString(R.string.common_default_error_message));
            }
        }
        return null;
    }

    /**
     * Deletes the plain files directly inside the UtechImage folder of external storage, the same
     * folder compressAndSaveImage writes into. Nothing happens if the folder is missing, or if
     * File.list() returns null. Subfolders are not entered, and File.delete on a non-empty
     * subfolder returns false. That result is ignored, like every other delete result.
     */
    public static void clearUtechImageDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/UtechImage");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
    }

    /**
     * Compresses the bitmap to PNG in memory and returns it as Base64 with the DEFAULT flag, which
     * breaks long output into lines; compressImageToBase64 uses NO_WRAP for its scaled output
     * instead. PNG is lossless, so the quality constant does not change the bytes. The bitmap is
     * left for the caller and is not recycled.
     */
    public static String encodeBitmapToBase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    /**
     * Turns a resource path into a display title: the last folder name before the final file
     * segment, after cutting off everything from the last ':'. Video paths keep their words and
     * turn '_' into spaces. Article paths turn '-' into spaces and capitalize each word. Empty or
     * null input, and paths containing neither keyword, return "".
     */
    public static String extractTitleFromResourcePath(String resourcePath) {
        String title = "";
        try {
            if (TextUtils.isEmpty(resourcePath)) {
                return title;
            }

            // The checks run in order, so a path containing both "videos" and "articles" takes
            // this branch. Example: "a/videos/home_tour/clip.mp4:12" becomes
            // "a/videos/home_tour/clip.mp4", then "a/videos/home_tour", then "home_tour", and is
            // returned as "home tour". With no ':' present, lastIndexOf gives -1 and substring
            // throws; the outer catch then returns "".
            if (resourcePath.contains("videos")) {
                title = resourcePath.substring(0, resourcePath.lastIndexOf(':'));
                title = title.substring(0, title.lastIndexOf('/'));
                title = title.substring(title.lastIndexOf('/') + 1);
                return title.replace("_", " ");
            } else if (resourcePath.contains("articles") || resourcePath.contains("articleNew")) {
                // This cut is outside the inner try, so a path without ':' falls to the outer
                // catch and returns "". Example: "x/articles/how-to-build/page.html:3" becomes
                // "x/articles/how-to-build/page.html", then "x/articles/how-to-build", then
                // "how-to-build".
                resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf(':'));
                try {
                    // If no '/' is left after the ':' cut, as in "articles:5", this substring
                    // throws. The inner catch then returns "articles", the text as it stood after
                    // the ':' cut.
                    resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf('/'));
                    resourcePath = resourcePath.substring(resourcePath.lastIndexOf('/') + 1);
                    // "how-to-build" becomes "how to build" and splits on single whitespace
                    // characters; the loop then builds "How To Build ", which is trimmed on
                    // return.
                    resourcePath = resourcePath.replace("-", " ");
                    String[] secs = resourcePath.split("\\s");

                    for (String s : secs) {
                        // Doubled separators, such as "a--b", leave empty pieces after the split.
                        // They are skipped so that substring(0, 1) is never called on an empty
                        // string.
                        if (s.length() < 1) {
                            continue;
                        }
                        String upstring = s.substring(0, 1);
                        String valustring = s.substring(1);
                        title = title + upstring.toUpperCase() + valustring + " ";
                    }
                    return title.trim();
                } catch (Exception e) {
                    // fall back to the partly trimmed path
                    e.getMessage();
                    return resourcePath;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return title;
    }

    /**
     * Asks the service for plot and home details of the current service request, with the id taken
     * from PlansRoomSingletonClass. The result is handled later by a new PlotProgressListener that
     * holds the given progress bar; this method returns before that happens. With no connection it
     * shows the default error toast and makes no call. A RestError from the communicator shows the
     * no-internet toast.
     */
    public static void loadPlansSummary(Context context, ProgressBar progressBar) {
        //get service request Id
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {

            AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
        } else {
            try {

                DesignLibraryServiceCommunicator.initialize(context).getPlotHomeDetails(PlansRoomSingletonClass.getInstance().getServiceRequestId(), new PlotProgressListener(progressBar));
            } catch (RestError restError) {
                AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_no_internet_message));
            }
        }
    }

    /**
     * Reads the file into memory and returns its bytes as Base64 with line breaks (DEFAULT). The
     * buffer is 100 bytes larger than the reported length and is filled by a single read call, so
     * the encoded length is whatever that one read returned. An IOException yields "". The stream
     * is closed in finally on every path that opened it.
     */
    public static String fileToBase64(File file) {
        FileInputStream fileInputStream = null;
        String encodedFile = "";
        try {
            int sizeInt = (int) file.length();

            sizeInt = sizeInt + 100;
            byte[] buffer = new byte[sizeInt];
            fileInputStream = new FileInputStream(file);
            int noofbytes = fileInputStream.read(buffer);
            encodedFile = Base64.encodeToString(buffer, 0, noofbytes, Base64.DEFAULT);
        } catch (IOException ex) {
        } finally {
            //close resources
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return encodedFile;
    }

    /**
     * Returns a file's image as Base64, shrinking it only when needed. The file is read and
     * Base64-encoded, then decoded back to bytes and then to a bitmap. If neither side is over
     * 1200 px, the original encoding is returned unchanged (DEFAULT, with line breaks). Otherwise
     * the bitmap is scaled to fit 1200 x 1200, recompressed as WEBP and returned with NO_WRAP. A
     * null file, or any exception such as bytes that do not decode to a bitmap, returns "".
     */
    public static String compressImageToBase64(File file) {
        FileInputStream fileInputStream = null;
        String encodedFile = "";
        Bitmap scaledBitmap;
        String base64file = "";
        int actualHeight = 0;
        int actualWidth = 0;
        float maxHeight = 1200;
        float maxWidth = 1200;
        float imgRatio = 0;
        float maxRatio = 0;
        try {
            if (file != null) {
                try {
                    int sizeInt = (int) file.length();

                    sizeInt = sizeInt + 100;
                    byte[] buffer = new byte[sizeInt];
                    fileInputStream = new FileInputStream(file);
                    int noofbytes = fileInputStream.read(buffer);
                    encodedFile = Base64.encodeToString(buffer, 0, noofbytes, Base64.DEFAULT);
                } catch (IOException ex) {
                } finally {
                    //close resources
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }

                // The text from the read is decoded back into bytes for the bitmap decoder. If the
                // read failed, encodedFile is still "", and any error that follows is caught by
                // the outer catch, which returns "".
                byte[] arr = Base64.decode(encodedFile.getBytes(), Base64.DEFAULT);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(arr, 0, arr.length, options);

                // Small images keep their original bytes and format with no re-encoding; only
                // larger ones are scaled and recompressed.
                if (bitmap.getHeight() <= 1200 && bitmap.getWidth() <= 1200) {
                    return encodedFile;
                }

                actualHeight = bitmap.getHeight();
                actualWidth = bitmap.getWidth();

                // Both axes are divided by the larger of the two ratios, so the aspect ratio is
                // kept. For a 3000 x 2000 image, the ratios are 2.5 and about 1.67, and it becomes
                // 1200 x 800. A 1600 x 900 image becomes 1200 x 675.
                if (actualHeight > maxHeight) {
                    imgRatio = actualHeight / maxHeight;
                } else {
                    imgRatio = 1;
                }

                if (actualWidth > maxWidth) {
                    maxRatio = actualWidth / maxWidth;
                } else {
                    maxRatio = 1;
                }

                imgRatio = Math.max(imgRatio, maxRatio);
                actualHeight = Math.round(actualHeight / imgRatio);
                actualWidth = Math.round(actualWidth / imgRatio);

                // With filter set to false, scaling picks the nearest source pixels instead of
                // smoothing between them.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, actualWidth, actualHeight, false);

                int width = scaledBitmap.getWidth();
                int height = scaledBitmap.getHeight();


                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Output switches to WEBP here. A caller therefore gets the file's own format for
                // small images and WEBP for large ones.
                scaledBitmap.compress(Bitmap.CompressFormat.WEBP, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, outputStream);

                byte[] imgBtArr = outputStream.toByteArray();

                // Asks for a garbage collection after the large buffers are no longer needed; the
                // runtime is free to ignore the request.
                System.gc();

                // NO_WRAP gives a single line, unlike the DEFAULT encoding returned for small
                // images earlier.
                base64file = Base64.encodeToString(imgBtArr, Base64.NO_WRAP);
                return base64file;
            }
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Reads the content behind a URI into Base64 text, sizing the buffer from the size column the
     * content resolver reports. When the query gives no row or a null size, it returns "" without
     * opening the stream. At most size + 100 bytes are encoded. An IOException leaves the result
     * as "".
     */
    public static String uriToBase64(Uri uri, Context context) {
        String encodedFile = "";
        String size = null;
        InputStream fileInputStream = null;
        Cursor returnCursor =
                context.getContentResolver().query(uri, null, null, null, null, null);
        if (returnCursor != null && returnCursor.moveToFirst()) {
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            // A provider may report an unknown size as a null value; that case falls through to
            // the empty result below.
            if (!returnCursor.isNull(sizeIndex)) {
                size = returnCursor.getString(sizeIndex);
            } else {
                size = null;
            }
        }
        if (size == null) {
            if (returnCursor != null) returnCursor.close();
            return "";
        }

        String base64 = "";
        try {
            int sizeInt = Integer.parseInt(size);
            // With the 100 extra bytes, content up to 100 bytes longer than the reported size
            // still fits. Example: a reported size of 5000 gives a 5100-byte buffer.
            sizeInt = sizeInt + 100;

            byte[] buffer = new byte[sizeInt];
            fileInputStream = context.getContentResolver().openInputStream(uri);
            int noofbytes = 0;
            int n;
            // Each pass reads into the unused tail of the buffer, and noofbytes counts the bytes
            // filled so far, so short reads from the provider do not cut the data. Example: reads
            // of 4096 and then 904 bytes for a 5000-byte item give noofbytes 5000; the next read
            // returns -1 and the loop stops.
            while (noofbytes < buffer.length && (n = fileInputStream.read(buffer, noofbytes, buffer.length - noofbytes)) != -1) {
                noofbytes += n;
            }
            base64 = Base64.encodeToString(buffer, 0, noofbytes, Base64.DEFAULT);

            returnCursor.close();
        } catch (IOException ex) {
            returnCursor.close();
        } finally {
            //close resources
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                    returnCursor.close();
                } catch (IOException e) {
                }
            }
        }

        return base64;
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the activity. With no focused view
     * there is no window token to pass, so nothing is done.
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the twelve months in calendar order with localized labels and values "1" to "12",
     * none selected. Each entry's list position equals the month number minus one.
     */
    public static List<SpinnerObject> getMonthOptions(Context mContext) {
        List<SpinnerObject> monthOptions = new ArrayList<>();
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_jan), "1", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_feb), "2", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_mar), "3", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_apr), "4", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_may), "5", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_jun), "6", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_jul), "7", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_aug), "8", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_sept), "9", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_oct), "10", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_nov), "11", false));
        monthOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.str_desc), "12", false));

        return monthOptions;
    }

    /**
     * Offers the current calendar year and the next one, in that order, each with the year digits
     * as both label and value: for current year Y the values are Y and Y + 1. The year is read
     * from a Calendar in the device's default time zone at the moment of the call.
     */
    public static List getYearOptions() {
        List<SpinnerObject> yearOptions = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        yearOptions.add(new SpinnerObject(String.valueOf(currentYear), String.valueOf(currentYear), false));
        yearOptions.add(new SpinnerObject(String.valueOf(currentYear + 1), String.valueOf(currentYear + 1), false));
        return yearOptions;
    }

    /**
     * Returns the DISPLAY_NAME column of the first row for a content URI, or "" when the query
     * gives no cursor or no rows. The cursor is closed in finally even if reading a column throws.
     */
    public static String getDisplayName(Context mContext, Uri contentUri) {
        String displayName = "";

        Cursor cursor = mContext.getContentResolver().query(contentUri, null, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (!cursor.isNull(sizeIndex)) {
                    String size = cursor.getString(sizeIndex);
                }

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    /**
     * Does the same lookup as getDisplayName: the DISPLAY_NAME of the first row, "" when nothing
     * is found, with the cursor closed in finally.
     */
    public static String getDisplayNameFromUri(Context context, Uri uri) {
        String displayName = "";
        Cursor returnCursor =
                context.getContentResolver().query(uri, null, null, null, null, null);
        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                displayName = returnCursor.getString(
                        returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                if (!returnCursor.isNull(sizeIndex)) {
                    String size = returnCursor.getString(sizeIndex);
                }

            }
        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }
        return displayName;
    }

    /**
     * Maps a two-letter language code to a lowercase name string, returned exactly as spelled
     * here. Any code not listed, such as "en" or "fr", gives "English" with a capital E, unlike
     * the other results. A null code makes the String switch throw NullPointerException.
     */
    public static String getLanguageName(String languageCode) {
        switch (languageCode) {

            case "hi":
                return "hindi";
            case "kn":
                return "kannada";
            case "te":
                return "telgu";
            case "ta":
                return "tamil";
            case "mr":
                return "marathi";
            case "ml":
                return "malayalam";
            case "gu":
                return "gujarati";
            case "bn":
                return "bengali";
            case "or":
                return "oriya";
            default:
                return "English";
        }
    }

    /**
     * Copies plan and plot details from a successful draft response into ThreedDataSingleton. A
     * status other than "success", with case ignored, leaves the singleton as it was. The response
     * must be a ReturnDraftRequestResponseThreeD, or the cast throws ClassCastException. A null
     * status, payload or nested object throws NullPointerException out of this method, because
     * nothing here catches.
     */
    public static void cacheDraftForThreeD(RestResponse response, Long serviceRequestId) {
        if (response.getStatus().equalsIgnoreCase("success")) {
            ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD = (ReturnDraftRequestResponseThreeD) response;
            ThreedDataSingleton threedDataSingleton = ThreedDataSingleton.getInstance();
            // The singleton's instance field is cleared before the setters run. Each setter below
            // therefore calls getInstance() again rather than reusing the local reference, which
            // points at the object read before the clear.
            if (threedDataSingleton.instance != null) {
                threedDataSingleton.instance = null;
            }
            ThreedDataSingleton.getInstance().setServiceRequestId(serviceRequestId);
            ThreedDataSingleton.getInstance().setPlanName(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlanName());
            ThreedDataSingleton.getInstance().setPlotAddress(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
            ThreedDataSingleton.getInstance().setPlotShape(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotShape());
            // Numeric area and width are stored as text through String.valueOf, so a null number
            // becomes the string "null".
            ThreedDataSingleton.getInstance().setPlotArea(String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotArea()));
            ThreedDataSingleton.getInstance().setPlotAreaUnit(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit());
            ThreedDataSingleton.getInstance().setPlotWidth(String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotWidth()));
            ThreedDataSingleton.getInstance().setPlotWidthUnit(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotWidthUnit());
            // The floor value comes from the last entry of numberOfFloors when that list has
            // entries, and from floorCount otherwise. Example: ["Ground floor", "Ground + 2
            // floors"] stores "Ground + 2 floors". A null list throws here.
            if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {
                ThreedDataSingleton.getInstance().setFloors(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1));
            } else {
                ThreedDataSingleton.getInstance().setFloors(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getFloorCount());
            }
            ThreedDataSingleton.getInstance().setPurposeOfHomeBuilding(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPurposeOfHomeBuilding());
            ThreedDataSingleton.getInstance().setTypeOfRequest(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getTypeOfRequest());
            ThreedDataSingleton.getInstance().setPincode(String.valueOf(returnDraftRequestResponseThreeD.getPayload().getPersonalInfo().getPincode()));
            ThreedDataSingleton.getInstance().setPlanDeliveryEmail(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlanDeliveryEmail());
            ThreedDataSingleton.getInstance().setIsFreshConstruction(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getIsFreshConstruction());
            ThreedDataSingleton.getInstance().setReasonForAtypical(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getReasonForAtypical());
        }
    }

    /**
     * Opens the requirements screen directly, or first shows the requirements popup.
     */
    public static Void showRequirementsDialog(Activity activity, Context mContext) {

        //If requirements popup already shown
        if (PlansRoomSingletonClass.getInstance().getPlansAllTypes()) {
            // When getPlansAllTypes() is true the popup is skipped: the requirements screen starts
            // and the current activity finishes, so the caller's activity is closing when this
            // returns.
            Intent i = new Intent(activity, RequirementsMainScreenActivity.class);
            activity.startActivity(i);
            activity.finish();
        } else {
            //Show requirements popup
            Dialog con = new Dialog(activity);
            con.setCancelable(false);
            con.setContentView(R.layout.requirements_popup);
            // The window background is made transparent so only the layout's own drawing shows.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(con.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            con.setCanceledOnTouchOutside(true);
            con.show();

            // setContentView has already inflated the layout, so these lookups find the button,
            // close icon and checkbox even though they run after show().
            TextView btn = con.findViewById(R.id.comeback_btn);
            ImageView closeBtn = con.findViewById(R.id.closeBtn);
            CheckBox checkBox = con.findViewById(R.id.termsandcondition);
            // The listener keeps termsAccepted in step with every later change of the checkbox.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        termsAccepted = true;
                    } else {
                        termsAccepted = false;
                    }
                }
            });

            // The listener fires only on changes, so the flag is set once here from the checkbox's
            // starting state in the layout. Without this step it would keep whatever value an
            // earlier popup left.
            if (checkBox.isChecked()) {
                termsAccepted = true;
            } else {
                termsAccepted = false;
            }

            // The come-back button's listener receives the dialog, the activity and the context.
            // The close icon's listener receives only the dialog.
            btn.setOnClickListener(new DismissAndOpenMainListener(con, activity, mContext));

            closeBtn.setOnClickListener(new DialogDismissListener(con));
        }
        return null;
    }

    /**
     * Rebuilds the 2D plan state from a draft response whose status is "success", with case
     * ignored. It clears PlansRoomSingletonClass, then copies in floor room lists, parking,
     * staircase, requirements, plot, family, call, Vaastu, budget, and sketch and site picture
     * paths. It fills a TwodObjectMain, stores it near the end, and refills the static
     * draftRoomCounts list of each floor summary fragment. The status argument is returned
     * unchanged. An exception not caught by an inner block stops the copy and is printed, leaving
     * the singleton cleared and only partly refilled.
     */
    public static String restoreDraftData(RestResponse response, String status, Long serviceRequestId) {
        try {
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD = ((ReturnDraftRequestResponseThreeD) response);
                // Clearing first means values from a previously opened draft are gone even when
                // this draft lacks them. The service request id is set right after, before any
                // step that reads the payload and could throw.
                PlansRoomSingletonClass.getInstance().clearData();
                TwodObjectMain data = new TwodObjectMain();
                // store in singleton
                PlansRoomSingletonClass.getInstance().setServiceRequestId(serviceRequestId);
                try {
                    // A missing type, or any null along this chain, is swallowed so the restore
                    // continues. Only "schedule_call", with case ignored, sets the four-questions
                    // flag, and this method never sets it back to false.
                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getTypeOfRequest().equalsIgnoreCase("schedule_call")) {
                        PlansRoomSingletonClass.getInstance().setFillFourQuestions(true);
                    }
                } catch (Exception e) {

                }
                if (returnDraftRequestResponseThreeD.getPayload() != null) {
                    // Every floor starts as an empty list, so a floor absent from the draft still
                    // empties its fragment list at the end instead of keeping rooms from an
                    // earlier draft.
                    List<DraftRoomCount> groundFloor = new ArrayList<>();
                    List<DraftRoomCount> floorOne = new ArrayList<>();
                    List<DraftRoomCount> floorTwo = new ArrayList<>();
                    List<DraftRoomCount> floorThree = new ArrayList<>();
                    List<DraftRoomCount> floorFour = new ArrayList<>();
                    List<DraftRoomCount> floorFive = new ArrayList<>();
                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount() != null) {
                        // The ground list is used when it is non-null and non-empty. Otherwise the
                        // stilt list is used for both the singleton and the ground fragment,
                        // whatever it holds.
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor() != null && returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().size() > 0) {
                            PlansRoomSingletonClass.getInstance().setList_for_ground_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor());
                            groundFloor = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor();
                        } else {
                            PlansRoomSingletonClass.getInstance().setList_for_ground_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor());
                            groundFloor = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor();
                        }

                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor() != null) {
                            PlansRoomSingletonClass.getInstance().setList_for_first_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor());
                            floorOne = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor();
                        }
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor() != null) {
                            PlansRoomSingletonClass.getInstance().setList_for_second_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor());
                            floorTwo = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor();
                        }
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor() != null) {
                            PlansRoomSingletonClass.getInstance().setList_for_third_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor());
                            floorThree = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor();
                        }
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor() != null) {
                            PlansRoomSingletonClass.getInstance().setList_for_fourth_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor());
                            floorFour = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor();
                        }
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor() != null) {
                            PlansRoomSingletonClass.getInstance().setList_for_fifth_floor(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor());
                            floorFive = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor();
                        }
                    }
                    // Parking counts are stored as text through toString. Count and type are
                    // copied separately, so one can be set without the other.
                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking() != null) {
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getNumberOfCars() != null) {
                            PlansRoomSingletonClass.getInstance().setCarParking(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getNumberOfCars().toString());
                        }
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getType() != null) {
                            PlansRoomSingletonClass.getInstance().setCarParkingType(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getType());
                        }
                    }
                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking() != null) {
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != null) {
                            PlansRoomSingletonClass.getInstance().setBikeParking(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getNumberOfBikes().toString());
                        }
                        if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getType() != null) {
                            PlansRoomSingletonClass.getInstance().setBikeParkingType(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getType());
                        }
                    }
                    //Staircase type
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getStairCaseType())) {
                        PlansRoomSingletonClass.getInstance().setStairCaseType(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getStairCaseType());
                    }

                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements() != null) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirement(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements());
                    }

                    // Each floor note, and the others note further down, is copied only when
                    // non-empty. An empty note leaves that singleton field as clearData left it.
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getGround())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirementsGround(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getGround());
                    }
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorOne())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorOne(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorOne());
                    }
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorTwo())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorTwo(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorTwo());
                    }
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorThree())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorThree(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorThree());
                    }
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorFour())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFour(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorFour());
                    }
                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorFive())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFive(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getFloorFive());
                    }

                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getOthers())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalRequirements(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getAdditionalRequirements().getOthers());
                    }

                    // Each fragment's static list is emptied and refilled, so after this step it
                    // holds exactly this draft's rooms for that floor, possibly none.
                    PlansSummaryGroundFloorFragment.draftRoomCounts.clear();
                    PlansSummaryGroundFloorFragment.draftRoomCounts.addAll(groundFloor);
                    PlansSummaryFloorOneFragment.draftRoomCounts.clear();
                    PlansSummaryFloorOneFragment.draftRoomCounts.addAll(floorOne);
                    PlansSummaryFloorTwoFragment.draftRoomCounts.clear();
                    PlansSummaryFloorTwoFragment.draftRoomCounts.addAll(floorTwo);
                    PlansSummaryFloorThreeFragment.draftRoomCounts.clear();
                    PlansSummaryFloorThreeFragment.draftRoomCounts.addAll(floorThree);
                    PlansSummaryFloorFourFragment.draftRoomCounts.clear();
                    PlansSummaryFloorFourFragment.draftRoomCounts.addAll(floorFour);
                    PlansSummaryFloorFiveFragment.draftRoomCounts.clear();
                    PlansSummaryFloorFiveFragment.draftRoomCounts.addAll(floorFive);
                }
                if (returnDraftRequestResponseThreeD.getPayload() != null) {
                    PlansRoomSingletonClass.getInstance().setPlanName(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlanName());
                    // This block has a single catch, so the first missing object skips the rest of
                    // it. The restore then continues with floor count and family details.
                    try {
                        if (!TextUtils.isEmpty(String.valueOf(returnDraftRequestResponseThreeD.getPayload().getPersonalInfo().getPincode()))) {
                            PlansRoomSingletonClass.getInstance().setPinCode(String.valueOf(returnDraftRequestResponseThreeD.getPayload().getPersonalInfo().getPincode()));
                        }
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBudget().getUnit())) {
                            PlansRoomSingletonClass.getInstance().setBudgetUnit(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBudget().getUnit());
                        }

                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getPlotAddress())) {
                            PlansRoomSingletonClass.getInstance().setLocation(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
                        }
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPurposeOfHomeBuilding())) {
                            PlansRoomSingletonClass.getInstance().setPurposeOfHomeBuilding(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPurposeOfHomeBuilding());
                        }

                        // A missing plot shape defaults to "rectangular".
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotShape())) {
                            PlansRoomSingletonClass.getInstance().setPlotShape(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotShape());
                        } else {
                            PlansRoomSingletonClass.getInstance().setPlotShape("rectangular");
                        }

                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getPlotAddress())) {
                            PlansRoomSingletonClass.getInstance().setPlotAddress(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
                        }

// Plot width
                        if (!TextUtils.isEmpty(String.valueOf(returnDraftRequestResponseThreeD
                                .getPayload().getSrInfo().getPlotDimensions().getPlotWidth()))) {
                            // data keeps the width as "value unit" text exactly as received, for
                            // example "30.0 Ft". The singleton gets a number converted to feet
                            // instead.
                            data.setPlotWidth(returnDraftRequestResponseThreeD.getPayload()
                                    .getSrInfo().getPlotDimensions().getPlotWidth() + " " +
                                    returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotWidthUnit());

                            String width = String.valueOf(returnDraftRequestResponseThreeD
                                    .getPayload().getSrInfo().getPlotDimensions().getPlotWidth());
                            String unit = returnDraftRequestResponseThreeD
                                    .getPayload().getSrInfo().getPlotDimensions().getPlotWidthUnit();
                            try {
                                Double widthValue = Double.parseDouble(width);
                                // Metres are converted with the factor 3.28 and relabelled "Ft",
                                // so 10 M becomes 32.8 Ft. Any other unit keeps its value and unit
                                // as given. A null unit throws here, and the inner catch skips
                                // setting both width and unit.
                                if (unit.equalsIgnoreCase("M")) {
                                    Double feet = widthValue * 3.28;
                                    PlansRoomSingletonClass.getInstance().setPlotWidth(feet);
                                    PlansRoomSingletonClass.getInstance().setPlotWidthUnit("Ft");
                                } else {
                                    PlansRoomSingletonClass.getInstance().setPlotWidth(widthValue);
                                    PlansRoomSingletonClass.getInstance().setPlotWidthUnit(unit);

                                }
                            } catch (Exception e) {

                            }
                        }
                        if (!TextUtils.isEmpty(String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotArea()))) {
                            data.setPlotArea(returnDraftRequestResponseThreeD.getPayload()
                                    .getSrInfo().getPlotDimensions().getPlotArea() + " " +
                                    returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit());
                            String areaString = String.valueOf(returnDraftRequestResponseThreeD
                                    .getPayload().getSrInfo().getPlotDimensions().getPlotArea());
                            String unitString = returnDraftRequestResponseThreeD
                                    .getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit();

                            // Example: area 50 with unit "Sq.m" (case ignored) is stored as about
                            // 538 with "sq.ft" (50 × 10.76). A null unit keeps the number and
                            // labels it "sq.ft", and other units pass through unchanged.
                            // parseDouble has no guard of its own here, so a failure falls to the
                            // block's catch.
                            Double area = Double.parseDouble(areaString);
                            if (unitString != null) {
                                if (unitString.equalsIgnoreCase("Sq.m")) {
                                    Double feet = area * 10.76;
                                    PlansRoomSingletonClass.getInstance().setPlotArea(feet);
                                    PlansRoomSingletonClass.getInstance().setPlotUnit("sq.ft");
                                } else {
                                    PlansRoomSingletonClass.getInstance().setPlotArea(area);
                                    PlansRoomSingletonClass.getInstance().setPlotUnit(unitString);
                                }

                            } else {
                                PlansRoomSingletonClass.getInstance().setPlotArea(area);
                                PlansRoomSingletonClass.getInstance().setPlotUnit("sq.ft");
                            }
                        }
                    } catch (Exception e) {

                    }
                    try {
                        // floorCount sets the bottom floor label: any value containing "Stilt"
                        // (case counts) gives "Stilt floor", and any other value gives "Ground
                        // floor". Both may be overwritten further down from numberOfFloors.
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getFloorCount())) {

                            PlansRoomSingletonClass.getInstance().setFloorCount(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getFloorCount());
                            if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getFloorCount().contains("Stilt")) {
                                data.setBottomFloor("Stilt floor");

                            } else {
                                data.setBottomFloor("Ground floor");
                            }
                        }
                        // A new FamilyDetails is built and stored even when every count is empty.
                        // Each count is copied only when non-empty, while the
                        // senior-citizen-friendly flag is copied as it is.
                        FamilyDetails familyDetails = new FamilyDetails();

                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getAdults())) {
                            familyDetails.setAdults(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getAdults());
                        }
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getInfants())) {
                            familyDetails.setInfants(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getInfants());
                        }
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getKids())) {
                            familyDetails.setKids(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getKids());
                        }
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getMemberCount())) {
                            familyDetails.setMemberCount(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getMemberCount());
                        }
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getSeniorCitizens())) {
                            familyDetails.setSeniorCitizens(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getSeniorCitizens());
                        }
                        familyDetails.setIsSeniorCitizenFriendly(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getFamilyDetails().getIsSeniorCitizenFriendly());

                        PlansRoomSingletonClass.getInstance().setFamilyDetails(familyDetails);

                    } catch (Exception e) {
                        String message = e.getMessage();
                    }

                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getDateForScheduledCall())) {
                        PlansRoomSingletonClass.getInstance().setCallDate(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getDateForScheduledCall());
                    }

                    if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getTimeSlotForScheduledCall())) {
                        PlansRoomSingletonClass.getInstance().setCallTime(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getTimeSlotForScheduledCall());
                    }
                }
                // A null value stores 0. Otherwise the value goes through Integer.valueOf, and a
                // value it rejects ends the restore in the outer catch.
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getRentAnySectionOfProperty() != null) {
                    PlansRoomSingletonClass.getInstance().setRentAnySectionOfProperty(Integer.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getRentAnySectionOfProperty()));
                } else {
                    PlansRoomSingletonClass.getInstance().setRentAnySectionOfProperty(0);
                }
                try {

                    // The plot is treated as a rectangle whose other side is area divided by
                    // width. Example: area 1200 and width 30 give 40, so sides one and three are
                    // 40 and sides two and four are 30, all labelled "ft". A null area or width is
                    // caught below and leaves the sides unset. A width of 0 gives Infinity, not an
                    // exception.
                    Float height = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotArea() / returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotWidth();
                    data.setSideOneValue(height.doubleValue());
                    data.setSideOneUnit("ft");
                    data.setSideTwoValue(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().doubleValue());
                    data.setSideTwoUnit("ft");
                    data.setSideThreeValue(height.doubleValue());
                    data.setSideThreeUnit("ft");
                    data.setSideFourValue(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().doubleValue());
                    data.setSideFourUnit("ft");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The direction is stored only when its value text is non-empty. A failure reading
                // the degree falls back to 0 degrees.
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getMainRoadDirection().getValue())) {
                    DirectionFacing mainRoadDirection = new DirectionFacing();
                    mainRoadDirection.setDirectionValue(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getMainRoadDirection().getValue());
                    try {
                        mainRoadDirection.setDirectionDegree(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getMainRoadDirection().getDegree());
                    } catch (Exception e) {
                        mainRoadDirection.setDirectionDegree(0f);
                    }
                    data.setMainRoadDirection(mainRoadDirection);
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getOne())) {
                    data.setSideOneFacing(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getOne());
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getTwo())) {
                    data.setSideTwoFacing(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getTwo());
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getThree())) {
                    data.setSideThreeFacing(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getThree());
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getFour())) {
                    data.setSideFourFacing(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotSideFacing().getFour());
                }
                // Side gaps
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getOne() != null) {
                    // Each gap goes through toString and Float.parseFloat, so its text form must
                    // be a float literal. A side is set only when its gap is present.
                    data.setSideOneGap(Float.parseFloat(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getOne().toString()));
                }
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getTwo() != null) {
                    data.setSideTwoGap(Float.parseFloat(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getTwo().toString()));
                }
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getThree() != null) {
                    data.setSideThreeGap(Float.parseFloat(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getThree().toString()));
                }
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getFour() != null) {
                    data.setSideFourGap(Float.parseFloat(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideGap().getFour().toString()));
                }
                try {
                    // A failure while reading the setback flag is ignored and leaves the flag
                    // unset.
                    data.setSetbackStandardSpace(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace());
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getAdditionalRequirementGap())) {
                    data.setAdditionalRequirementsGap(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getAdditionalRequirementGap());
                }

                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getOne())) {
                    data.setSideOneAdditionalSpecifications(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getOne());
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getTwo())) {
                    data.setSideTwoAdditionalSpecifications(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getTwo());
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getThree())) {
                    data.setSideThreeAdditionalSpecifications(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getThree());
                }
                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getFour())) {
                    data.setSideFourAdditionalSpecifications(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getSideAdditionalSpecificaton().getFour());
                }

                // Only the code 1 means local bylaws apply. Any other non-null code sets false,
                // and null leaves the field untouched.
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getLocalByLaws() != null) {
                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getLocalByLaws() == 1) {
                        data.setLocalBylaws(true);
                    } else {
                        data.setLocalBylaws(false);
                    }
                }
                // When numberOfFloors has entries, its last entry overrides both the floor count
                // set from floorCount above and the bottom floor label, using the same "Stilt"
                // test. Example: ["Stilt + 1 floor"] sets the floor count to "Stilt + 1 floor" and
                // the bottom floor to "Stilt floor".
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors() != null) {
                    try {
                        List<String> list = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors();
                        if (list.size() > 0) {
                            data.setNumberOfFloors(list.get(list.size() - 1));
                            PlansRoomSingletonClass.getInstance().setFloorCount(list.get(list.size() - 1));
                            if (list.get(list.size() - 1).contains("Stilt")) {
                                data.setBottomFloor("Stilt floor");

                            } else {
                                data.setBottomFloor("Ground floor");
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // The summary strings join count and type with a space: 2 and "covered" give "2
                // covered". A null type appears as the text "null".
                AdditionPlansDetails additionPlansDetails = new AdditionPlansDetails();

                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking() != null && returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getNumberOfCars() != null) {
                    additionPlansDetails.setCarParking(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getNumberOfCars() + " " +
                            returnDraftRequestResponseThreeD.getPayload().getSrInfo().getCarParking().getType());

                }
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking() != null && returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != null) {
                    additionPlansDetails.setBikeParking(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() + " " +
                            returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBikeParking().getType());

                }

                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getStairCaseType())) {
                    additionPlansDetails.setStaircaseType(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getStairCaseType());
                }
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements() != null) {

                    try {
                        // Special requirements are copied item by item into a new ArrayList, so
                        // later changes to the response list do not reach the stored details.
                        List<String> serviceReqList = returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements();
                        ArrayList<String> itemsArray = new ArrayList<>();
                        for (int i = 0; i < serviceReqList.size(); i++) {
                            itemsArray.add(serviceReqList.get(i));
                        }
                        additionPlansDetails.setSpecialRequirement(itemsArray);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                PlansRoomSingletonClass.getInstance().setAdditionPlansDetails(additionPlansDetails);

                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getLevelVastu())) {
                    PlansRoomSingletonClass.getInstance().setLevelVaastu(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getLevelVastu());
                }

                if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu())) {
                    PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu());
                }

                // The budget amount is stored as its toString text, and getBudget() must be
                // non-null at this point.
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBudget().getAmount() != null) {
                    PlansRoomSingletonClass.getInstance().setBudgetAmount(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getBudget().getAmount().toString());
                }


                if (returnDraftRequestResponseThreeD.getPayload() != null && returnDraftRequestResponseThreeD.getPayload().getData().getPlotImage() != null) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setImageResourcePath(returnDraftRequestResponseThreeD.getPayload().getData().getPlotImage().getPlotImageUrl());
                    imageInfo.setFileName("plot_image.jpg");
                }

                // Only non-empty paths are kept, in the response's order. If none are kept, an
                // empty list still replaces the stored one.
                if (returnDraftRequestResponseThreeD.getPayload() != null && returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch() != null) {

                    ArrayList<String> paths = new ArrayList<>();
                    for (int a = 0; a < returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().size(); a++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().get(a).getPath())) {
                            paths.add(returnDraftRequestResponseThreeD.getPayload().getData().getRoughSketch().get(a).getPath());
                        }
                    }
                    PlansRoomSingletonClass.getInstance().setRoughSketchImageList(paths);

                }
                if (returnDraftRequestResponseThreeD.getPayload() != null && returnDraftRequestResponseThreeD.getPayload().getData().getSitePictures() != null) {

                    ArrayList<String> paths = new ArrayList<>();
                    for (int a = 0; a < returnDraftRequestResponseThreeD.getPayload().getData().getSitePictures().size(); a++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getData().getSitePictures().get(a).getPath())) {
                            paths.add(returnDraftRequestResponseThreeD.getPayload().getData().getSitePictures().get(a).getPath());
                        }
                    }
                    PlansRoomSingletonClass.getInstance().setSiteDiagramImageList(paths);
                }

                // Each floor becomes a map from room name to count text: a room entry ("Bedroom",
                // 2) becomes key "Bedroom" with value "2". A repeated room name keeps the count of
                // its last entry. The ground floor falls back to the stilt list under the same
                // rule used earlier.
                if (returnDraftRequestResponseThreeD.getPayload() != null && returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount() != null) {
                    HashMap<String, String> groundFloorHashMapRoom = new HashMap<>();
                    HashMap<String, String> floorOneHashMapRoom = new HashMap<>();
                    HashMap<String, String> floorTwoHashMapRoom = new HashMap<>();
                    HashMap<String, String> floorThreeHashMapRoom = new HashMap<>();
                    HashMap<String, String> floorFourHashMapRoom = new HashMap<>();
                    HashMap<String, String> floorFiveHashMapRoom = new HashMap<>();
                    if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor() != null && returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().size() > 0) {
                        for (int i = 0; i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().size(); i++) {
                            if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().toString())) {
                                groundFloorHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().get(i).getRoomCount()));
                            }
                        }
                    } else {
                        for (int i = 0; i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().size(); i++) {
                            if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().toString())) {
                                groundFloorHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().get(i).getRoomCount()));
                            }
                        }
                    }
                    for (int i = 0; returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor() != null && i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().size(); i++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().toString())) {
                            floorOneHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().get(i).getRoomCount()));
                        }

                    }
                    for (int i = 0; returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor() != null && i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().size(); i++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().toString())) {

                            floorTwoHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().get(i).getRoomCount()));
                        }
                    }
                    for (int i = 0; returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor() != null && i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().size(); i++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().toString())) {

                            floorThreeHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().get(i).getRoomCount()));
                        }
                    }
                    for (int i = 0; returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor() != null && i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().size(); i++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().toString())) {
                            floorFourHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().get(i).getRoomCount()));
                        }
                    }
                    for (int i = 0; returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor() != null && i < returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().size(); i++) {
                        if (!TextUtils.isEmpty(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().toString())) {

                            floorFiveHashMapRoom.put(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().get(i).getRoomName(), String.valueOf(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().get(i).getRoomCount()));
                        }
                    }
                    // All six maps are stored, empty ones included, so floors with no rooms
                    // replace any earlier map.
                    PlansRoomSingletonClass.getInstance().setGroundFloorList(groundFloorHashMapRoom);
                    PlansRoomSingletonClass.getInstance().setFloorOneList(floorOneHashMapRoom);
                    PlansRoomSingletonClass.getInstance().setFloorTwoList(floorTwoHashMapRoom);
                    PlansRoomSingletonClass.getInstance().setFloorThreeList(floorThreeHashMapRoom);
                    PlansRoomSingletonClass.getInstance().setFloorFourList(floorFourHashMapRoom);
                    PlansRoomSingletonClass.getInstance().setFloorFiveList(floorFiveHashMapRoom);
                }
                // The TwodObjectMain is stored only here, so any exception that reaches the outer
                // catch earlier means none of its collected fields are saved.
                PlansRoomSingletonClass.getInstance().setAtypical(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getIsAtypical());
                PlansRoomSingletonClass.getInstance().setReasonForAtypical(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getReasonForAtypical());
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(data);
                // The rent flag is set only when present; otherwise the value left after clearData
                // stays.
                if (returnDraftRequestResponseThreeD.getPayload().getSrInfo().getIsRent() != null) {
                    PlansRoomSingletonClass.getInstance().setRent(returnDraftRequestResponseThreeD.getPayload().getSrInfo().getIsRent());
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The incoming status string is returned unchanged, whatever happened above.
        return status;
    }

    /**
     * Looks up the _data column, a file system path, for a content URI and returns the first row's
     * value, or null if the column holds null. getColumnIndexOrThrow throws
     * IllegalArgumentException when the provider has no such column. The cursor is closed in
     * finally on both outcomes.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] projection = {"_data"};
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Decodes the image behind a content URI, applies its EXIF orientation, and writes it as a new
     * JPEG in the UtechImage folder, returning that file. A null URI, or a URI with no path in the
     * _data column, returns null. Files of 850 KB or more are decoded with a sample size that
     * grows after each OutOfMemoryError, while smaller files decode at full size. Errors creating
     * or writing the output file propagate as IOException.
     */
    public static File compressAndSaveImage(Context context, Uri selectedImage) throws IOException {
        if (selectedImage != null) {
            String dirPath = Environment.getExternalStorageDirectory() + "/UtechImage";
            String filePath = getRealPathFromUri(context, selectedImage);
            if (filePath != null) {
                Bitmap bitmap;
                // The size is counted in whole kilobytes by integer division. 870,400 bytes is 850
                // and takes the large-file path; 870,399 bytes is 849 and does not.
                if (Integer.parseInt(String.valueOf(new File(filePath).length() / 1024L)) >= 850) {
                    // large file: read the bounds first and pick a sample size
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outHeight and outWidth without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactoryInstrumentation.decodeFile(filePath, options);
                    int actualHeight = options.outHeight;
                    int actualWidth = options.outWidth;
                    int reqHeight = actualHeight;
                    int reqWidth = actualWidth;
                    int inSampleSize;
                    if (actualHeight <= reqHeight && actualWidth <= reqWidth) {
                        inSampleSize = 1;
                    } else {
                        int heightRatio = Math.round((float) actualHeight / (float) reqHeight);
                        int widthRatio = Math.round((float) actualWidth / (float) reqWidth);
                        inSampleSize = Math.min(heightRatio, widthRatio);
                    }
                    float totalPixels = (float) actualWidth * actualHeight;
                    float totalReqPixelsCap = 2.0f * totalPixels;
                    while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                        inSampleSize++;
                    }
                    BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                    sampleOptions.inJustDecodeBounds = false;
                    sampleOptions.inSampleSize = inSampleSize;
                    // Retries the decode until it fits in memory, raising inSampleSize by one
                    // after each OutOfMemoryError. A sample size of 2 halves each side, so 4000 x
                    // 3000 becomes 2000 x 1500. The loop has no upper limit on the number of
                    // retries.
                    while (true) {
                        try {
                            bitmap = BitmapFactoryInstrumentation.decodeFile(filePath, sampleOptions);
                            break;
                        } catch (OutOfMemoryError e) {
                            inSampleSize++;
                            sampleOptions.inSampleSize = inSampleSize;
                        }
                    }
                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    bitmap = BitmapFactoryInstrumentation.decodeFile(filePath, options);
                }

                // apply the EXIF orientation
                try {
                    // A missing tag reads as ORIENTATION_NORMAL, which reaches the default branch
                    // and leaves the bitmap untouched. An IOException while reading EXIF also
                    // keeps the bitmap as decoded.
                    int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    Matrix matrix = new Matrix();
                    boolean transform = true;
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                            matrix.setScale(-1.0f, 1.0f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            matrix.setRotate(180.0f);
                            break;
                        // A vertical flip is built as a 180 degree turn followed by a horizontal
                        // mirror. Transpose and transverse likewise pair a 90 degree turn with a
                        // mirror.
                        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                            matrix.setRotate(180.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case ExifInterface.ORIENTATION_TRANSPOSE:
                            matrix.setRotate(90.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            matrix.setRotate(90.0f);
                            break;
                        case ExifInterface.ORIENTATION_TRANSVERSE:
                            matrix.setRotate(-90.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            matrix.setRotate(-90.0f);
                            break;
                        default:
                            transform = false;
                            break;
                    }
                    if (transform) {
                        try {
                            // The transformed copy is drawn with filtering on. The original is
                            // recycled only after the copy exists, so the bitmap variable always
                            // points at a live bitmap.
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            bitmap.recycle();
                            bitmap = rotatedBitmap;
                        } catch (OutOfMemoryError e) {
                            // keep the unrotated bitmap
                        }
                    }
                } catch (IOException e) {
                    // keep the unrotated bitmap
                }

                Integer.parseInt(String.valueOf(bitmap.getByteCount() / 1024));
                // The folder is created when absent, and the name carries the current time in
                // milliseconds. The mkdirs result is not checked, so a failure there shows up as
                // FileNotFoundException from FileOutputStream.
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File imageFile = new File(dir, "utech_images_" + System.currentTimeMillis() + ".jpeg");
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                // The saved copy is always JPEG, whatever the input format, and the bitmap is not
                // recycled after saving.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, outputStream);
                outputStream.flush();
                outputStream.close();
                Integer.parseInt(String.valueOf(new File(filePath).length() / 1024L));
                return imageFile;
            }
        }
        return null;
    }

    /**
     * Maps a service type id to a fixed name string. Ids not listed, such as 4 or 16, fall back to
     * "Bundle", the same result as id 1. A null id throws NullPointerException when the switch
     * unboxes it.
     */
    public static String getServiceTypeName(Integer serviceTypeId) {
        switch (serviceTypeId) {

            case 1:
                return "Bundle";
            case 2:
                return "Ask The Expert";
            case 13:
                return "vaastu";
            case 14:
                return "rainWaterHarvest";
            case 15:
                return "pestControl";
            case 17:
                return "detailedEstimate";
            case 18:
                return "2D_DESIGN";
            case 19:
                return "3D_DESIGN";
            case 3:
                return "Independent Vr";
        }
        return "Bundle";
    }

    /**
     * Nine stage entries, each with a localized label and an English value, then a hint inserted
     * at index 0, giving ten items with the hint first. None is selected.
     */
    public static List<SpinnerObject> getConstructionStageOptions(Context mContext) {
        List<SpinnerObject> stageOptions = new ArrayList<>();
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_planning), "Planning", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.fn_budgeting), "Budgeting", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.foundation), "Foundation", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_column_beem), "Column & Beam", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_brick_work), "Brickwork", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.slab_roof), "Slab & Roof", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.plastering), "Plastering", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_sanitary_plumbing), "Sanitary & Plumbing", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_flooring), "Flooring", false));
        stageOptions.add(0, new SpinnerObject(mContext.getResources().getString(R.string.vas_type_of_construction_hint), "select your stage of construction", false));
        return stageOptions;
    }

    /**
     * Twelve contractor stages plus the hint inserted at index 0, thirteen items in all. Some
     * values repeat those of getConstructionStageOptions, such as "Foundation", but take their
     * labels from different string resources.
     */
    public static List<SpinnerObject> getContractorStageOptions(Context mContext) {
        List<SpinnerObject> stageOptions = new ArrayList<>();
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.construction_hiring), "Hiring a contractor", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_bhoomi_puja), "Bhoomi Puja", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_excavation), "Excavation", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_foundation), "Foundation", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_plinth), "Plinth", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_column_beam), "Column & Beam", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_slab_roof), "Slab & Roof", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_brickwork), "Brickwork", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_plastering), "Plastering", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_finalise_contractor), "Finalising and hiring all contractors", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_concealed_wiring), "Concealed electric wiring & Plumbing", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.md_tiles_flooring), "Tiles & Flooring", false));
        stageOptions.add(0, new SpinnerObject(mContext.getResources().getString(R.string.fs_type_of_construction_hint), "select your stage of construction", false));
        return stageOptions;
    }

    /**
     * Three filter entries with no hint: All, In Progress and Completed, in that order.
     */
    public static List<SpinnerObject> getProgressFilterOptions(Context mContext) {
        List<SpinnerObject> stageOptions = new ArrayList<>();
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.all), "All", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.spin_in_progress), "In Progress", false));
        stageOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.spin_completed), "Completed", false));
        return stageOptions;
    }

    /**
     * Case-insensitive suffix test against IMAGE_EXTENSIONS: "Site.JPG" gives true and "plan.pdf"
     * gives false. Only the end of the text is compared, so no dot is required before the
     * extension. A null path throws NullPointerException.
     */
    public static boolean hasImageExtension(String path) {
        for (String ext : IMAGE_EXTENSIONS) {
            if (path.toLowerCase().endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the ground-floor choices: ground plus up to three floors, or up to five when
     * floorDesign5 is true, with the select hint inserted first. That gives five entries, or
     * seven. A null floorDesign5 throws when it is unboxed.
     */
    public static List<SpinnerObject> getFloorCountOptions(Context mContext, Boolean floorDesign5) {
        List<SpinnerObject> floorCountOptions = new ArrayList<>();
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.hd_ground), "Ground floor", false));

        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.ground_one_floor), "Ground + 1 floor", false));
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.ground_two_floors), "Ground + 2 floors", false));
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.ground_three_floors), "Ground + 3 floors", false));
        if (floorDesign5) {
            floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.ground_4_floors), "Ground + 4 floors", false));
            floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.ground_5_floors), "Ground + 5 floors", false));
        }
        floorCountOptions.add(0, new SpinnerObject(mContext.getResources().getString(R.string.select_num_floors), "Select Number of Floors", false));
        return floorCountOptions;
    }

    /**
     * Same shape as getFloorCountOptions with stilt labels: five entries, or seven with
     * floorDesign5, hint first. Every value except the hint contains "Stilt", the word
     * restoreDraftData checks when it picks the "Stilt floor" bottom label.
     */
    public static List<SpinnerObject> getStiltFloorOptions(Context mContext, Boolean floorDesign5) {
        List<SpinnerObject> floorCountOptions = new ArrayList<>();
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.stilt_floor), "Stilt floor", false));
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.stilt_one_floor), "Stilt + 1 floor", false));
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.stilt_two_floors), "Stilt + 2 floors", false));
        floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.stilt_three_floors), "Stilt + 3 floors", false));
        if (floorDesign5) {
            floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.stilt_four_floors), "Stilt + 4 floors", false));
            floorCountOptions.add(new SpinnerObject(mContext.getResources().getString(R.string.stilt_five_floors), "Stilt + 5 floors", false));
        }
        floorCountOptions.add(0, new SpinnerObject(mContext.getResources().getString(R.string.select_num_floors), "Select Number of Floors", false));
        return floorCountOptions;
    }

    /**
     * Maps an area unit to a rate key by exact, case-sensitive match. "sqft" or "Sq.ft" give
     * "Rate_per_Sq_ft", "sqm" or "sqmt" give "Rate_per_Sq_m", and "Guntha" gives
     * "Rate_per_guntha". Null or any other text, including "SQFT" or "Sq.m", gives "".
     */
    public static String getRateUnitKey(String plotAreaUnit) {
        if (plotAreaUnit != null) {
            if (plotAreaUnit.equals("sq.ft") || plotAreaUnit.equals("sq.ft.") || plotAreaUnit.equals("sqft") || plotAreaUnit.equals("Sq.ft")) {
                return "Rate_per_Sq_ft";
            } else if (plotAreaUnit.equals("sqm") || plotAreaUnit.equals("sqmt")) {
                return "Rate_per_Sq_m";
            } else if (plotAreaUnit.equals("Guntha")) {
                return "Rate_per_guntha";
            }
        }
        return "";

    }

    // check file type is image
    public static final String[] IMAGE_EXTENSIONS = {"jpg", "png", "jpeg"};



}
