/*
 * onCreate binds the form, seeds the photo row with an add tile and fetches the saved details,
 * whose response goes to PersonalDetailsResponseListener5. A camera or gallery result is written
 * to a cache file in onActivityResult and sent by uploadImage; each successful upload appends to
 * documentFiles, documentNames and uploadedPaths together. uploadDocument then files those paths
 * under the chosen type in documentList, savedItems and documentImages and trims the row back to
 * the add tile. submitPersonalDetails builds the request from the fields and those lists, and
 * PersonalDetailsResponseListener3 gets its response.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AadharImagesAdapter;
import com.ralrenor.utecPartner.adapters.SelectedDcumentsAdapter;
import com.ralrenor.utecPartner.adapters.UploadedDocumentsAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.DocumentDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetBasicProfileRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.requestObjects.GetStorePersonalRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.StoreSocialConnect;
import com.ralrenor.utecPartner.values.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store partner's personal details: name, alternate number (or the own mobile number), e-mail,
 * a social connection and the identity documents with their photos. The saved details fill the
 * form (/personalDetails); submit posts them.
 */
public class PartnerPersonalDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = PartnerPersonalDetailsActivity.class.getSimpleName();
    /** Request code of a gallery pick; the camera capture uses 2. */
    public static final int requestCode = 1;
    public Context context;
    public com.ralrenor.utecPartner.views.UtecLoaderView loaderHelper;
    public EditText nameEditText, alternateContactEditText, emailEditText, socialConnectionValueEditText;
    public CheckBox sameAsMobileCheckBox;
    public Spinner socialConnectionSpinner, documentTypeSpinner;
    public View socialConnectionValueLayout, documentVerificationLayout, uploadedDocumentsLayout, emptyDocumentsView;
    public RecyclerView uploadedDocumentsRecyclerView, selectedDocumentsRecyclerView, documentImagesRecyclerView;
    public Button submitButton;
    public BottomSheetDialog imageBrowseDialog;
    /**
     * uploadDocument resets this to false when it hides the verification layout.
     */
    public boolean documentVerificationExpanded;

    /**
     * Spinner positions index this list directly, so position 0 selects "Website".
     */
    public final List<String> socialConnectionTypes = Arrays.asList("Website", "Facebook", "Instagram", "YouTube");
    /**
     * Stays empty until the spinner reports a selection; submit pairs it with the social value.
     */
    public String selectedSocialConnectionType = "";
    /**
     * Filled in onCreate; the document spinner's positions index it.
     */
    public final List<String> documentTypes = new ArrayList<>();
    /**
     * -1 means no selection; uploadDocument reads documentTypes at this index, so it must hold a
     * spinner position (0 to 3) when that runs.
     */
    public int selectedDocumentIndex = -1;

    /** The photos of the document being added: an add tile first, then one entry per upload. */
    public final ArrayList<S3DataUploadDeal> documentFiles = new ArrayList<>();
    /**
     * Index-aligned with documentFiles: an empty name for the add tile at index 0, then one file
     * name per upload.
     */
    public final ArrayList<String> documentNames = new ArrayList<>();
    /**
     * Upload URLs of photos added since the last filing; it has no placeholder, so its index i
     * matches index i + 1 of documentFiles.
     */
    public final ArrayList<String> uploadedPaths = new ArrayList<>();
    /**
     * Incremented with each successful upload and zeroed by uploadDocument, so it tracks
     * uploadedPaths.size().
     */
    public int imageCount;
    public AadharImagesAdapter imageAdapter;

    /** The saved documents (names) and their photos (URLs). */
    public List documentList = new ArrayList();
    public List documentImages = new ArrayList();
    public UploadedDocumentsAdapter uploadedDocumentsAdapter;
    public SelectedDcumentsAdapter selectedDocumentsAdapter;
    public final RecyclerViewClickListener documentClickListener = new PartnerPersonalDetailsClickListener(this);
    public final PersonalDetailsItemClickListener itemClickListener = new PersonalDetailsItemClickListener(this);

    public final List errorDetails = new ArrayList();
    /**
     * One entry per filed photo, titled with its document type name; sent as the documents of the
     * submit request.
     */
    public final List<DocumentDetails> savedItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_personal_details);
        context = this;
        loaderHelper = findViewById(R.id.utec_loader_view);
        nameEditText = findViewById(R.id.etName);
        alternateContactEditText = findViewById(R.id.alternate_number);
        sameAsMobileCheckBox = findViewById(R.id.checkbox_mobile_no);
        emailEditText = findViewById(R.id.email_address);
        socialConnectionSpinner = findViewById(R.id.spSocialConnection);
        socialConnectionValueLayout = findViewById(R.id.llSocialValue);
        socialConnectionValueEditText = findViewById(R.id.etSocialValue);
        documentVerificationLayout = findViewById(R.id.llDocumentVerification);
        documentTypeSpinner = findViewById(R.id.doc_spinner);
        documentImagesRecyclerView = findViewById(R.id.rvDocumentImages);
        uploadedDocumentsLayout = findViewById(R.id.llUploadedDocuments);
        emptyDocumentsView = findViewById(R.id.tvNoDocuments);
        uploadedDocumentsRecyclerView = findViewById(R.id.document_recycler_view);
        selectedDocumentsRecyclerView = findViewById(R.id.selected_documents_recycler_view);
        submitButton = findViewById(R.id.submit_button);

        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.document_verification).setOnClickListener(this);
        findViewById(R.id.upload_doc_button).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nameEditText.addTextChangedListener(new PersonalDetailsTextWatcher(this));
        // Checking copies the stored mobile number into the alternate field; unchecking leaves
        // whatever text is there.
        sameAsMobileCheckBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                alternateContactEditText.setText(SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber());
            }
        });

        socialConnectionSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, socialConnectionTypes));
        socialConnectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection reveals the value field; nothing in this class hides it again.
                selectedSocialConnectionType = socialConnectionTypes.get(position);
                socialConnectionValueLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The order of these adds fixes which document type each spinner position stands for.
        documentTypes.add(getResources().getString(R.string.aadhar_card));
        documentTypes.add(getResources().getString(R.string.pan_card_));
        documentTypes.add(getResources().getString(R.string.driving_liscene));
        documentTypes.add(getResources().getString(R.string.voters_id));
        documentTypeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, documentTypes));
        documentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDocumentIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedDocumentIndex = -1;
            }
        });

        // The add tile carries an empty base64 string, and documentNames gets a matching empty
        // name so both lists stay index-aligned; uploadDocument's subList(1, size) clears keep
        // this entry.
        S3DataUploadDeal addTile = new S3DataUploadDeal();
        addTile.setBase64String("");
        documentFiles.add(addTile);
        documentNames.add("");
        documentImagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageAdapter = new AadharImagesAdapter(documentFiles, itemClickListener);
        documentImagesRecyclerView.setAdapter(imageAdapter);
        // Run once on the empty form, so submit starts disabled with the grey background.
        onFieldTextChanged(this);
        loadPersonalDetails();
    }

    /** Submit needs a name. */
    public static void onFieldTextChanged(PartnerPersonalDetailsActivity activity) {
        // The trim makes a name of only spaces, such as "   ", count as empty and keep submit
        // disabled.
        boolean complete = !TextUtils.isEmpty(activity.nameEditText.getText().toString().trim());
        activity.submitButton.setEnabled(complete);
        activity.submitButton.setBackgroundResource(complete ? R.drawable.button_rounded_background_blue : R.drawable.button_rounded_background_grey);
    }

    public final void loadPersonalDetails() {
        // Without a network this returns before the loader is shown, leaving the form unfilled.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            return;
        }
        loaderHelper.showUtecLoader(this);
        try {
            // Only a RestError thrown while starting the call is caught; the loader is then
            // dismissed with no message.
            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getStorePersonalDetails(new GetBasicProfileRequestNew(),
                    new PersonalDetailsResponseListener5(this));
        } catch (RestError restError) {
            loaderHelper.dismissUtecLoader(this);
        }
    }

    /** A tap on a saved document's add or photo tile opens the camera or gallery sheet. */
    public final void onDetailsItemSelected() {
        // Passes a null view and position -1, so the listener can act on the id 6 alone.
        itemClickListener.onItemClick(null, -1, 6);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.document_verification || id == R.id.upload_doc_button) {
            // Both ids go to the item click listener with position -1 and the view's id as the
            // third argument.
            itemClickListener.onItemClick(view, -1, id);
        } else if (id == R.id.submit_button) {
            submitPersonalDetails();
        }
    }

    /** Files the uploaded photos under the selected document type and clears the photo row. */
    public final void uploadDocument() {
        // The lookup comes before the empty check, so the index must be valid even when no photo
        // was uploaded.
        String documentName = documentTypes.get(selectedDocumentIndex);
        if (uploadedPaths.isEmpty()) {
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.msg_upload_image), 2);
            return;
        }
        // documentList keeps each type name once: filing Aadhaar photos twice adds the new photos
        // but no second name.
        if (!documentList.contains(documentName)) {
            documentList.add(documentName);
        }
        for (String path : uploadedPaths) {
            DocumentDetails details = new DocumentDetails();
            details.setTitle(documentName);
            details.setImageUrl(path);
            savedItems.add(details);
        }
        // documentImages gets the same URLs in the same order as the savedItems just added, so
        // both grow together.
        documentImages.addAll(uploadedPaths);
        uploadedPaths.clear();
        imageCount = 0;
        // For a row of [add tile, photo, photo], subList(1, 3).clear() removes indexes 1 and 2,
        // leaving only the add tile.
        documentFiles.subList(1, documentFiles.size()).clear();
        documentNames.subList(1, documentNames.size()).clear();
        imageAdapter.notifyDataSetChanged();
        showDocuments();
        documentVerificationLayout.setVisibility(View.GONE);
        documentVerificationExpanded = false;
    }

    public final void showDocuments() {
        // The empty-state view shows only while documentList is empty, but the uploaded section is
        // made visible either way.
        emptyDocumentsView.setVisibility(documentList.isEmpty() ? View.VISIBLE : View.GONE);
        uploadedDocumentsLayout.setVisibility(View.VISIBLE);
        // Each call builds new layout managers and adapters, replacing the previous ones rather
        // than notifying them.
        uploadedDocumentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        uploadedDocumentsAdapter = new UploadedDocumentsAdapter(documentList);
        uploadedDocumentsRecyclerView.setAdapter(uploadedDocumentsAdapter);
        selectedDocumentsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedDocumentsAdapter = new SelectedDcumentsAdapter(this, documentImages, documentClickListener, true);
        selectedDocumentsRecyclerView.setAdapter(selectedDocumentsAdapter);
    }

    public final void submitPersonalDetails() {
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            // Unlike loadPersonalDetails, a missing network here also shows a toast.
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_no_internet_message), 3);
            return;
        }
        GetStorePersonalRequestNew request = new GetStorePersonalRequestNew();
        // Fields are trimmed; an empty field is sent as an empty string.
        request.setName(nameEditText.getText().toString().trim());
        request.setAlternateContactNumber(alternateContactEditText.getText().toString().trim());
        request.setEmail(emailEditText.getText().toString().trim());
        request.setDocumentList(documentList);
        request.setDocuments(savedItems);
        String socialValue = socialConnectionValueEditText.getText().toString().trim();
        // A social connection is sent only when its value is non-empty; otherwise the request
        // carries none.
        if (!socialValue.isEmpty()) {
            request.setSocialConnection(new StoreSocialConnect(selectedSocialConnectionType, socialValue));
        }
        request.platformId = 2;
        loaderHelper.showUtecLoader(this);
        try {
            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postStorePersonalDetails(request,
                    new PersonalDetailsResponseListener3(this));
        } catch (RestError restError) {
            // A failure to start the call dismisses the loader and shows the default error toast.
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data ends here; both camera and gallery paths read
        // from data.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The timestamp gives each pick its own cache file; the ".jpg" name also sets the
        // extension read later by uploadImage.
        File file = new File(getCacheDir(), "document_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Request code 2 is the camera: the Bitmap in the "data" extra is compressed to JPEG
            // at the full quality constant.
            if (requestCode == 2 && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, out);
            } else if (requestCode == PartnerPersonalDetailsActivity.requestCode && data.getData() != null) {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks; read returns -1 at the end, and the loop also
                    // ends at once on a null stream.
                    for (int read; in != null && (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                // Any other request code returns inside the try, which still closes the output
                // stream.
                return;
            }
        } catch (Exception e) {
            // Any failure while writing deletes the partial file and shows the default error
            // toast.
            file.delete();
            AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            return;
        }
        // Runs after the try block has closed the stream, so the file is complete when uploaded.
        uploadImage(file);
    }

    /** Uploads one document photo; a success adds it to the photo row. */
    public final void uploadImage(File file) {
        UploadFileModal modal = new UploadFileModal();
        modal.setFilePath(file.getAbsolutePath());
        modal.setFileName(file.getName());
        modal.setFileUri(file.getAbsolutePath());
        // For a path ending in "document_123.jpg" this yields "jpg".
        modal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath()));
        // Milliseconds modulo 100000 keeps the id between 0 and 99999; a time ending in 1234567
        // gives 34567.
        modal.setId((int) (System.currentTimeMillis() % 100000));
        loaderHelper.showUtecLoader(this);
        UploadFile uploadFile = new UploadFile(this, modal, UploadFile.ModuleName.PERSONAL_DETAILS);
        uploadFile.setUploadFileListeners(new UploadFileListener() {
            @Override
            public void onSuccess(UploadFileModal uploaded, int id) {
                // Both callbacks move to the UI thread before touching views and the lists that
                // uploadDocument also changes.
                runOnUiThread(() -> {
                    loaderHelper.dismissUtecLoader(PartnerPersonalDetailsActivity.this);
                    S3DataUploadDeal deal = new S3DataUploadDeal();
                    deal.setBase64String(uploaded.getUploadURL());
                    deal.setFileName(uploaded.getFileName());
                    deal.setFilePath(uploaded.getAwsKey());
                    // The three lists are appended in one step so they stay aligned: documentFiles
                    // and documentNames at index i + 1, uploadedPaths at i.
                    documentFiles.add(deal);
                    documentNames.add(uploaded.getFileName());
                    uploadedPaths.add(uploaded.getUploadURL());
                    imageCount++;
                    imageAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onFailed(UploadFileModal failed, int id) {
                // A failed upload adds nothing to the row; the loader is dismissed and an error
                // toast shown.
                runOnUiThread(() -> {
                    loaderHelper.dismissUtecLoader(PartnerPersonalDetailsActivity.this);
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
                });
            }
        });
        // The result arrives through the listener set above, so that listener has to be attached
        // before this call.
        uploadFile.compressAndUpload();
    }
}
