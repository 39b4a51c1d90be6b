/*
 * Uploads one local file for a chosen module by asking the backend for a presigned upload URL and
 * then sending the file bytes to that URL. The constructor maps the module to an endpoint and a
 * folder name. compressAndUpload builds the object path and getS3URL posts it. parseS3Response
 * stores the returned URLs on the shared UploadFileModal and calls uploadFileToS3, which downsizes
 * images and sends the bytes. The listener must be set through setUploadFileListeners before
 * compressAndUpload runs, because every outcome is reported only through it and is dropped while
 * it is null.
 */
package com.ralrenor.utecPartner.FileUpload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.model.image_upload.response.ImageUploadResponseBundle;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.PaymentHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Instrumented
public class UploadFile {

    private String TAG="UPLOAD FILE";

    /**
     * Used for preferences, network checks, string resources and the storage folders; the final
     * byte upload uses the context held by PaymentHelper instead.
     */
    public Context mContext=null;

    /**
     * Shared state for one upload: path, id and extension are read from it, while file name,
     * upload URL and key are written to it, and the same object is handed back to the listener.
     */
    private UploadFileModal objUploadFileModal=null;
    /**
     * Stays empty for modules without a constructor case and for a professional module whose
     * profession matches none of the three checked values.
     */
    private String endPoint="";
    /**
     * Also picks the path branch in compressAndUpload; it stays empty for the three service
     * modules and for modules without a constructor case.
     */
    private String strModuleName="";
    private String strGenericPath= Constants.THUMBNAIL_URL;
    /**
     * Set only by INDEPENDENT_VR, TWO_D and THREE_D; serviceId then becomes a folder in the
     * "services/<id>/<user>/" path.
     */
    private Boolean fromServiceRequest = false;
    private Integer serviceId=0;
    private UploadFileListener listener;
    private String strGenericPathReport= Constants.REPORT_URL;


    /**
     * ATTATCH_IMAGE_SITE_SURROUNDINGS_3D, PLOT_IMAGE and REFERENCE_IMAGE_FOR_3D have no
     * constructor case, so they keep the empty defaults and fall into the dated path branch.
     */
    public enum ModuleName {
       PROFILE_PICTURE,
       PERSONAL_DETAILS,
       PROFESSIONAL_DETAILS,
       PROJECT_DETAILS,
       BUSINESS_DETAILS,
       STORE_DETAILS,
       EKYC_DETAILS,
       INDEPENDENT_VR,
       TWO_D,
       THREE_D,
       ATTATCH_IMAGE_SITE_SURROUNDINGS_3D,
       PLOT_IMAGE,
       REFERENCE_IMAGE_FOR_3D,
       REPORT_PROBLEM,
       PARTNER_PROFILE_CERTIFICATES,
       PARTNER_VIDEO
    }


    /**
     * THIS IS CONSTRUCTOR FOR CLASS UPLOAD FILE
     * THE INPUT PARAMETERS ARE APPLICATION CONTEXT, FILES OBJECT(WITH ALL ITS PROPERTIES) & MODULE NAME
     * MODULE NAME IS USED TO MAKE THE FILE NAME (INCLUDING ITS PATH)
     */
    public UploadFile(Context context, UploadFileModal objUploadFileModal, ModuleName moduleName) {

        mContext=context;

        this.objUploadFileModal =objUploadFileModal;

        switch (moduleName) {

            case PROFILE_PICTURE: {
                strModuleName="ProfilePicture";
                endPoint="partnerProfile/uploadProfilePic";
                break;
            }

            case PERSONAL_DETAILS:
            // BUSINESS_DETAILS shares the personal-details folder and endpoint.
            case BUSINESS_DETAILS: {
                strModuleName="personalDetails";
                endPoint="partnerProfile/personalDetails";
                break;
            }

            case PROFESSIONAL_DETAILS: {
                strModuleName="professionalDetails";
                // The profession is lowercased before each comparison, so "Engineer" and
                // "ENGINEER" both select the engineer endpoint.
                String strUserProfession= SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession();

                if(strUserProfession.toLowerCase().equals("contractor")) {
                    endPoint="partnerProfile/contractor/professionalDetails";
                }
                else if(strUserProfession.toLowerCase().equals("engineer")) {
                    endPoint="partnerProfile/engineer/professionalDetails";
                }
                else if(strUserProfession.toLowerCase().equals("architect")) {
                    endPoint="partnerProfile/architect/professionalDetails";
                }

                break;
            }

            case PROJECT_DETAILS: {
                strModuleName="projectDetails";
                endPoint="partnerProfile/projectDetails/v2";
                break;
            }

            case STORE_DETAILS: {
                strModuleName="storeFrontViewImages";
                endPoint="partnerProfile/dealer/store/details";
                break;
            }

            case EKYC_DETAILS: {
                strModuleName="saveEkycDocumentImages";
                endPoint="v1/saveEkycDocumentImages";
                break;
            }

            case INDEPENDENT_VR: {
                // These three modules share one endpoint and differ only by serviceId;
                // strModuleName stays empty, which steers compressAndUpload to the service path
                // branch.
                fromServiceRequest = true;
                serviceId = 3;
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }

            case TWO_D: {
                fromServiceRequest = true;
                serviceId = 18;
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }

            case THREE_D: {
                fromServiceRequest = true;
                serviceId = 19;
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }

            case PARTNER_VIDEO: {
                // Videos and certificates use the presigned-config endpoint, so parseS3Response
                // reads the payload-wrapped response, but fromServiceRequest stays false and they
                // get a per-user folder instead.
                strModuleName="Videos";
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }

            case PARTNER_PROFILE_CERTIFICATES: {
                strModuleName="AwardsCertificates";
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }
            case REPORT_PROBLEM: {
                strModuleName="feedback";
                endPoint="support/postFeedback";
                break;
            }
        }
    }

    /**
     * THIS METHOD IS USED TO READ THE FILE AND CONVERT TO BYTE[]
     */
    public static byte[] getFileBytes(File file) {
        byte[] b = null;
        FileInputStream fileInputStream = null;
        try {
            // On API 26 and later the whole file is read in one call; an IOException here is
            // caught and null comes back.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Files.readAllBytes(file.toPath());
            }
            // Older devices allocate the array from file.length() first, so a missing file (length
            // 0) yields an empty array rather than null.
            b = new byte[(int) file.length()];
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(b);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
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
        return b;
    }

    /**
     * Returns the text after the last dot: "photo.jpg" gives "jpg", "a.tar.gz" gives "gz", and a
     * name with no dot gives the whole name because -1 + 1 is 0.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
    }

    /**
     * IT IS USED TO GET S3 URL FROM SERVER AND INVOKE UPLOAD FILE(URL) METHOD
     * INPUT PARAMETERS ARE FILEPATH TO BE UPLOAD, ARRAY-LIST OF URLs(WE NEED ONLY ONE URL FROM IT),
     */
    private void getS3URL(final File file, List<ProfileImageUploadRequest> objImageUploadRequest)
    {

        // When offline no request is made and onFailed is reported at once.
        if(NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {

            UpdateProfileImageRequest objImageUpload = new UpdateProfileImageRequest(objImageUploadRequest);
            objImageUpload.setEndPoint(endPoint);

            try {

                // The response comes back through the callback; a RestError thrown while building
                // or sending the request goes to the catch below.
                PartnerProfileServiceCommunicator.initialize(mContext).requestImageUpload(objImageUpload, new NetworkManagerListener<String>() {
                    @Override
                    public void onResponse(RestResponse response) {
                        parseS3Response(response,file,endPoint);

                    }

                });

            } catch (RestError restError) {
                if (listener != null) {
                    objUploadFileModal.setUploadURL("");
                    listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                }
            }

        }
        else
        {
            if (listener != null) {
                objUploadFileModal.setUploadURL("");
                listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
            }
        }
    }

    private void parseS3Response(RestResponse response, File  file,String endPoint)  {
        // A null response ends here with no listener call.
        if (response != null)
            try {
                // Both sides are the same string literal within this class, so the reference
                // comparison matches when endPoint was assigned that literal; every other endpoint
                // takes the else branch.
                if (endPoint == "/v1/get-presigned-url-sr-config") {
                    ImageUploadResponseBundle objTypeDetailResponse = (ImageUploadResponseBundle) response;
                    if (objTypeDetailResponse != null) {
                        // Only the first URL entry is used. The stored URL is base path plus
                        // relative url and identifies the object afterwards. The separate
                        // uploadURL is the presigned target the bytes go to. An empty list throws
                        // and is caught below, which reports onFailed.
                        objUploadFileModal.setUploadURL(objTypeDetailResponse.getPayload().getS3BasePath() + objTypeDetailResponse.getPayload().getArrUploadURL().get(0).getUrl());
                        objUploadFileModal.setAwsKey(objTypeDetailResponse.getPayload().getArrUploadURL().get(0).getUrl());
                        uploadFileToS3(file, objTypeDetailResponse.getPayload().getArrUploadURL().get(0).getUploadURL());
                    } else {
                        if (listener != null) {
                            objUploadFileModal.setUploadURL("");
                            listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                        }
                    }
                }
                else {
                    // Here the URL fields sit on the response itself rather than inside a payload;
                    // a cast that does not fit or an empty list throws and ends in the catch
                    // below.
                    ImageUploadPresignedResponse objTypeDetailResponse = (ImageUploadPresignedResponse) response;
                    if (objTypeDetailResponse != null) {
                        objUploadFileModal.setUploadURL(objTypeDetailResponse.getS3BasePath() + objTypeDetailResponse.getArrUploadURL().get(0).getUrl());
                        objUploadFileModal.setAwsKey(objTypeDetailResponse.getArrUploadURL().get(0).getUrl());
                        uploadFileToS3(file, objTypeDetailResponse.getArrUploadURL().get(0).getUploadURL());
                    } else {
                        if (listener != null) {
                            objUploadFileModal.setUploadURL("");
                            listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                        }
                    }
                }
            } catch (Exception e) {
                if (listener != null) {
                    objUploadFileModal.setUploadURL("");
                    listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                }
            }
    }

    /**
     * Builds a new bitmap through a rotation matrix with filtering on; for 90 or 270 degrees width
     * and height swap, so 125x93 becomes 93x125.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * THIS METHOD EXECUTES ONCE IT RECEIVES URL TO UPLOAD FILE/IMAGE
     * INPUT PARAMETERS ARE URL & FILE-PATH
     */

    private void  uploadFileToS3(File file, String strS3UploadURL)
    {
        byte[] imageInByte = null;

        try {
            // The extension check ignores case, so "jpg", "Jpeg" and "PNG" are re-encoded, while
            // any other extension is sent as raw bytes from getFileBytes.
            if(objUploadFileModal.getFileExtension().toUpperCase().equals("JPG")
                    || objUploadFileModal.getFileExtension().toUpperCase().equals("JPEG")
                    || objUploadFileModal.getFileExtension().toUpperCase().equals("PNG")){
                if (file != null) {

                    // Size in whole kilobytes: 2,500,000 bytes gives 2441, which takes the first
                    // branch; both branches decode the downsized copy the same way.
                    int fileSize=Integer.parseInt(String.valueOf(file.length()/1024));

                    if(fileSize>1024) {
                        // If getCompressedImageFile returns null, String.valueOf gives the path
                        // "null", decoding yields no bitmap, and compress throws; the empty catch
                        // leaves imageInByte null, which leads to onFailed below.
                        Bitmap bm = BitmapFactoryInstrumentation.decodeFile(String.valueOf(getCompressedImageFile(file, mContext)));

                        // convert bitmap to byte
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The format is chosen from the modal's extension, while
                        // getCompressedImageFile chooses from the file name's extension.
                        if (objUploadFileModal.getFileExtension().toUpperCase().equals("PNG")) {
                            bm.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
                        } else {
                            bm.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
                        }
                        imageInByte = baos.toByteArray();

                    }
                    else{
                        Bitmap bm = BitmapFactoryInstrumentation.decodeFile(String.valueOf(getCompressedImageFile(file, mContext)));

                        // convert bitmap to byte
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        if (objUploadFileModal.getFileExtension().toUpperCase().equals("PNG")) {
                            bm.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
                        } else {
                            bm.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
                        }
                        imageInByte = baos.toByteArray();
                    }

                } else {
                    // Only a toast is shown here; imageInByte stays null, so onFailed is also
                    // reported further down.
                    AndroidDesignHelper.showStatusToast(mContext, mContext.getResources().getString(R.string.f_something_went_wrong),2);
                }
            }
            else{
                imageInByte = getFileBytes(file);

            }
        }catch(Exception e){ }


        try {
            if(imageInByte!=null) {
                // Success needs both a listener and a status string equal to "200" in any case;
                // any other status resets the upload URL and reports onFailed.
                NetworkManager.getOrCreateInstance(PaymentHelper.context).sendImageRequest(2, strS3UploadURL, imageInByte, response -> {

                    if (listener != null && response.getStatus().equalsIgnoreCase("200")) {
                        listener.onSuccess(objUploadFileModal, objUploadFileModal.getId());
                    } else {
                        if (listener != null) {
                            objUploadFileModal.setUploadURL("");
                            listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                        }
                    }
                });
            }
            else
                {
                    if (listener != null) {
                        objUploadFileModal.setUploadURL("");
                        listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                    }
                }

        } catch (MarshallingInternalError marshallingInternalError) {

            if (listener != null) {
                objUploadFileModal.setUploadURL("");
                listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
            }
            marshallingInternalError.printStackTrace();

        }

    }

    /**
     * Entry point for an upload; the listener should be set before calling it.
     */
    public void compressAndUpload() {

        try {
            File file = new File(objUploadFileModal.getFilePath());

            String strURL  = "";
            String strFileName = "";

            // Epoch milliseconds keep names distinct per upload; with id 7 the name looks like
            // "1234_7", stored on the modal without its extension.
            long YOUR_LONG_VALUE =new Timestamp(System.currentTimeMillis()).getTime();

            String imageName=YOUR_LONG_VALUE+"_"+objUploadFileModal.getId();

            strFileName = imageName;

            objUploadFileModal.setFileName(strFileName);

            //IF ITS FROM PROFILE PICTURE THEN TO DISTRIBUTE IMAGES BASED ON USERID
            if(strModuleName.equals("ProfilePicture") || strModuleName.equals("saveEkycDocumentImages")) {
                strURL = strGenericPath+strModuleName+"/"+SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId()+"/"+strFileName+"."+objUploadFileModal.getFileExtension();
            }
            else if(strModuleName.equals("feedback")){
                // Feedback uses the report base with a slash added between base and name.
                strURL = strGenericPathReport+"/"+strFileName+"."+objUploadFileModal.getFileExtension();
            }
            else if (fromServiceRequest) {
                // This path has no base prefix: TWO_D for user 42 gives
                // "services/18/42/1234_7.jpg".
                strURL = "services" + "/" + serviceId + "/" + SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId() + "/" + strFileName + "." + objUploadFileModal.getFileExtension();
            }
            else if(strModuleName.equals("AwardsCertificates")){
                strURL = strGenericPath+strModuleName+"/"+SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId()+"/"+strFileName+"."+objUploadFileModal.getFileExtension();
            }
            else if(strModuleName.equals("Videos")){
                strURL = strGenericPath+strModuleName+"/"+SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId()+"/"+strFileName+"."+objUploadFileModal.getFileExtension();
            }
            else
            {
                // Fallback for personal, professional, project and store details and for modules
                // without a case; files are grouped by a yyyy-MM-dd folder formatted in the US
                // locale so digits stay ASCII.
                String strDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                strURL = strGenericPath+strModuleName+"/"+strDate+"/"+strFileName+"."+objUploadFileModal.getFileExtension();
            }

            // strURL is never empty after the branches above, so in practice this gates on the
            // extension; an empty extension returns with no listener call.
            if(!TextUtils.isEmpty(strURL) && !TextUtils.isEmpty(objUploadFileModal.getFileExtension())) {
                ProfileImageUploadRequest objImageUploadRequest  = new ProfileImageUploadRequest();
                objImageUploadRequest.setUrl(strURL);
                objImageUploadRequest.setExtension(objUploadFileModal.getFileExtension());
                ArrayList<ProfileImageUploadRequest> arrImageUploadRequest = new ArrayList<>();
                arrImageUploadRequest.add(objImageUploadRequest);

                getS3URL(file,arrImageUploadRequest);
            }
        }catch (Exception e){
            e.getMessage();
        }


    }

    /**
     * THIS METHOD IS USED TO COMPRESS THE IMAGE (INPUT FILE-PATH) TO SMALLER ONE
     * AND RETURNS THE COMPRESSED FILLE-PATH
     */
    public File getCompressedImageFile(File file, Context mContext)
    {

        try{
            InputStream inputStream;
            File f=null;
            // Target minimum size in pixels; sampling stops before either side would drop below
            // it.
            float mWidth = 90;
            float mHeight = 90;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass decodes no pixels; only outWidth and outHeight are read from it.
            options.inJustDecodeBounds = true;

            if(getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG")) {
                options.inSampleSize=2;
            }
            else{
                options.inSampleSize=2;
            }


            inputStream = new FileInputStream(file);
            BitmapFactoryInstrumentation.decodeStream(inputStream, null, options);

            inputStream.close();

            // The new size we want to scale to
            int scale = 1;
            // Doubles while halving the sample still leaves both sides at least 90: for 4000x3000
            // the scale goes 2, 4, 8, 16, 32 and stops because 4000/32/2 is 62, giving about
            // 125x93.
            while (options.outWidth / scale / 2 >= mWidth && options.outHeight / scale / 2>= mHeight) {
                scale *= 2;
            }

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = scale;

            // Decode bitmap with inSampleSize set
            inputStream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream, null, sampleOptions);
            // Orientation is read from the original file because the decoded bitmap carries no
            // EXIF data; other orientation values, including flips, leave the bitmap unchanged.
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());

            int orientation =  exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap=rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap=rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap=rotateImage(bitmap, 270);
                    break;
            }
            inputStream.close();
            String imply="";

            // With external storage mounted, API 30 and later write to the app's external files
            // folder; every other case writes to the internal files folder.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    imply=mContext.getExternalFilesDir(null).getAbsolutePath()+"/UtechImage";
                } else {
                    imply=mContext.getFilesDir().getAbsolutePath()+"/UtechImage";
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    imply=mContext.getFilesDir().getAbsolutePath()+"/UtechImage";
                } else {
                    imply=mContext.getFilesDir().getAbsolutePath()+"/UtechImage";
                }
            }

            File filepath = new File(imply);
            boolean file_exist = true;
            // mkdir creates only the last folder, which works because the app's files folder
            // already exists; if it fails, the method returns null.
            if(!filepath.exists())
                file_exist = filepath.mkdir();

            if(file_exist){
                // The copy keeps the source file name, so an earlier copy of the same name is
                // deleted and replaced.
                filepath = new File(new File(filepath.getAbsolutePath()), file.getName());
                if (filepath.exists()) filepath.delete();
                FileOutputStream out = new FileOutputStream(filepath);
                try {
                    // Only a lowercase or uppercase "png" name keeps PNG; every other name,
                    // including "Png", is written as JPEG.
                    if(getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, out);
                    }
                    else{
                        bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, out);
                    }
                } finally {
                    out.close();
                }
                f=filepath;

                return f;
            }

        } catch (FileNotFoundException e) {
        } catch (Exception e) {
        }
        // Reached on any exception or when the folder cannot be created; callers then get null.
        return null;


    }

    /**
     * Must be called before compressAndUpload, since every outcome is reported only through this
     * listener.
     */
    public void setUploadFileListeners(UploadFileListener listener) {
        this.listener = listener;
    }

}
