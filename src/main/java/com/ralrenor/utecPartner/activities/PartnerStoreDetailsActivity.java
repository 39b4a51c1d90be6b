/*
 * Builds the store details form, fills it from two server reads, uploads picked photos and posts
 * the form back. onCreate wires the views and adapters and then calls loadStoreDetails, which
 * sends a store request and a personal details request. Each photo section keeps four parallel
 * lists (paths, names, deals, upload modals) that the activity and
 * StoreDetailsFrontDownImagesAdapter share, with the add tile as the last row. Before the picker
 * opens, pickingFrontView and uploadDeals are set, and onActivityResult reads them through
 * addSectionImage and uploadImage. Submit stays disabled until updateSubmitButton finds the
 * required fields filled, then submitStoreDetails posts personal and store details one after the
 * other.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.StoreDetailsFrontDownImagesAdapter;
import com.ralrenor.utecPartner.adapters.StoreOpeningHourAdapter;
import com.ralrenor.utecPartner.adapters.StoreTypeSelectionAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.models.StoreOpenHours;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailReview;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.requestObjects.GetStoreDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.GodownMeasurement;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreImages;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The material store's details: name, opening hours, firm type, GST and UTCL numbers, year of
 * establishment, godown and shop sizes, front and godown photos, sales staff and the store
 * manager. The saved details fill the form (/dealer/store/details); submit posts the store details
 * and the manager's name and number.
 */
public class PartnerStoreDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = PartnerStoreDetailsActivity.class.getSimpleName();
    public Context context;
    public UtecLoaderView loaderHelper;
    public View contentLayout, optionListLayout, reviewsLayout;
    public EditText storeNameEditText, firmTypeEditText, gstNumberEditText, utclNumberEditText, establishmentYearEditText,
            godownStructureEditText, godownSizeEditText, shopSizeEditText, storeManagerText, alternateNumberText;
    public TextView permanentSalesPersonText, temporarySalesPersonText;
    public Spinner godownUnitSpinner, shopSizeUnitSpinner;
    public CheckBox sameAsMobileCheckBox;
    public Button submitButton;
    public RecyclerView openHoursRecyclerView, frontViewRecyclerView, godownViewRecyclerView, reviewsRecyclerView;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Photo file read back in onActivityResult when a result arrives with request code 2; it must
     * point at the captured photo before that result arrives.
     */
    public File imageFile;

    public final ArrayList<StoreOpenHours> openHoursList = new ArrayList<>();
    public StoreOpeningHourAdapter openHoursAdapter;
    public final List<String> unitList = Arrays.asList("Sq.ft", "Sq.m");
    public final List<String> optionList = Arrays.asList("Proprietorship", "Partnership", "Private Limited", "Public Limited", "LLP");
    /**
     * Both start as "Sq.ft", the first entry of unitList, so a size sent before any spinner
     * selection still has a unit.
     */
    public String selectedGodownUnit = "Sq.ft", selectedShopSizeUnit = "Sq.ft";
    /**
     * Sent unchanged in submitStoreDetails; nothing in this class changes them from zero.
     */
    public Integer permanentSalesPersonCount = 0, temporarySalesPersonCount = 0;

    /** The photos of each section, in the parallel lists that StoreDetailsFrontDownImagesAdapter keeps. */
    public final ArrayList<S3DataUploadDeal> frontViewImages = new ArrayList<>(), godownViewImages = new ArrayList<>();
    public final ArrayList<S3DataUploadDeal> frontViewUploadDeals = new ArrayList<>(), godownViewUploadDeals = new ArrayList<>();
    public final ArrayList<String> frontViewImageStrings = new ArrayList<>(), frontViewImageFiles = new ArrayList<>();
    public final ArrayList<String> godownViewImageNames = new ArrayList<>(), godownViewImageFiles = new ArrayList<>();
    public final ArrayList<UploadFileModal> frontViewUploadFiles = new ArrayList<>(), godownViewUploadFiles = new ArrayList<>();
    public StoreDetailsFrontDownImagesAdapter frontViewAdapter, godownViewAdapter;
    public int frontViewImageCount, godownViewImageCount;
    /**
     * pickingFrontView records which section the open picker is for; addSectionImage and
     * uploadImage read it to choose that section's lists.
     */
    public boolean hasFrontViewImage, pickingFrontView = true;
    /** The section that the picker adds to: the front view or the godown deals. */
    public ArrayList<S3DataUploadDeal> uploadDeals = frontViewUploadDeals;
    /**
     * Every file passed to uploadImage is added here, even if its upload fails, and a non-empty
     * list makes onBackPressed ask before leaving.
     */
    public final ArrayList<File> selectedImages = new ArrayList<>();
    /**
     * Filled by buildPickerIntents in the same order as pickerApps, so entry i of each describes
     * the same app.
     */
    public final List<Intent> intentList = new ArrayList<>();
    public final List<ImagePdfDb> pickerApps = new ArrayList<>();

    /** The personal details that go back with the manager's name and number. */
    public String storeName, storeManager, alternateNumber, email, dob;
    public List<String> documentImages = new ArrayList<>();
    public final List<PersonalDocumentModel> personalDocuments = new ArrayList<>();
    public final List<PreSelectedLanguageModel> spokenLanguages = new ArrayList<>();

    public final List<ExpertDetailReview> reviews = new ArrayList<>();
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
    public final List<Object> errorList = new ArrayList<>();
    public final List<Object> storeProductList = new ArrayList<>();
    public final List<Object> storeImageList = new ArrayList<>();
    public int errorRetryCount;

    /** Checks the UTCL code as it is typed: it must start with 6 or 8. */
    public static final class PartnerStoreCodeWatcher implements TextWatcher {
        public final PartnerStoreDetailsActivity activity;

        public PartnerStoreCodeWatcher(PartnerStoreDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Posting to the field queues validation as a runnable on the UI thread, so it runs
            // after this text change is finished, not inside the callback.
            activity.utclNumberEditText.post(new PartnerCodeValidationRunnable(this, s));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit so the submit state is rechecked after each keystroke.
            activity.updateSubmitButton();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_store_details);
        context = this;
        loaderHelper = findViewById(R.id.utec_loader_view);
        contentLayout = findViewById(R.id.store_details_linear);
        storeNameEditText = findViewById(R.id.etStoreName);
        firmTypeEditText = findViewById(R.id.etFirmType);
        optionListLayout = findViewById(R.id.llFirmTypeOptions);
        gstNumberEditText = findViewById(R.id.etGstNumber);
        utclNumberEditText = findViewById(R.id.etUtclNumber);
        establishmentYearEditText = findViewById(R.id.tvEstablishmentYear);
        godownStructureEditText = findViewById(R.id.etGodownStructure);
        godownSizeEditText = findViewById(R.id.etGodownSize);
        godownUnitSpinner = findViewById(R.id.spGodownUnit);
        shopSizeEditText = findViewById(R.id.etShopSize);
        shopSizeUnitSpinner = findViewById(R.id.spShopSizeUnit);
        permanentSalesPersonText = findViewById(R.id.tvPermanentSalesPerson);
        temporarySalesPersonText = findViewById(R.id.tvTemporarySalesPerson);
        sameAsMobileCheckBox = findViewById(R.id.checkbox_mobile_no);
        storeManagerText = findViewById(R.id.etStoreManager);
        alternateNumberText = findViewById(R.id.alternate_number);
        openHoursRecyclerView = findViewById(R.id.rvOpenHours);
        frontViewRecyclerView = findViewById(R.id.rvFrontView);
        godownViewRecyclerView = findViewById(R.id.rvGodownView);
        reviewsLayout = findViewById(R.id.llReviews);
        reviewsRecyclerView = findViewById(R.id.rvReviews);
        submitButton = findViewById(R.id.submit_button);
        RecyclerView firmTypeRecyclerView = findViewById(R.id.store_type_recycler_view);

        // All clicks route to onClick, which tells the views apart by id.
        findViewById(R.id.back_button).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        firmTypeEditText.setOnClickListener(this);
        establishmentYearEditText.setOnClickListener(this);
        findViewById(R.id.tvAddOpenHours).setOnClickListener(this);
        storeNameEditText.addTextChangedListener(new StoreNameTextWatcher(this));
        utclNumberEditText.addTextChangedListener(new PartnerStoreCodeWatcher(this));
        utclNumberEditText.setOnFocusChangeListener(new MinLengthFocusListener(this));
        sameAsMobileCheckBox.setOnCheckedChangeListener(new StoreManagerContactToggleListener(this));

        // One adapter over unitList serves both spinners, so a position from either spinner
        // indexes unitList.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, unitList);
        godownUnitSpinner.setAdapter(unitAdapter);
        shopSizeUnitSpinner.setAdapter(unitAdapter);
        godownUnitSpinner.setOnItemSelectedListener(new UnitSelectedListener(true));
        shopSizeUnitSpinner.setOnItemSelectedListener(new UnitSelectedListener(false));

        firmTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The firm type list is built once from optionList; a pick goes through
        // StoreDetailsItemClickListener.
        firmTypeRecyclerView.setAdapter(new StoreTypeSelectionAdapter(optionList, new StoreDetailsItemClickListener(this)));
        openHoursRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        openHoursAdapter = new StoreOpeningHourAdapter(this, openHoursList, new ItemRemoveClickListener(this));
        openHoursRecyclerView.setAdapter(openHoursAdapter);
        frontViewRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter gets the same list objects that the activity later changes, so
        // notifyDataSetChanged is enough to show an add or a removal.
        frontViewAdapter = new StoreDetailsFrontDownImagesAdapter(this, frontViewImageStrings, frontViewImageFiles,
                frontViewUploadDeals, frontViewUploadFiles, new SectionImageClickListener(true));
        frontViewRecyclerView.setAdapter(frontViewAdapter);
        godownViewRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        godownViewAdapter = new StoreDetailsFrontDownImagesAdapter(this, godownViewImageNames, godownViewImageFiles,
                godownViewUploadDeals, godownViewUploadFiles, new SectionImageClickListener(false));
        godownViewRecyclerView.setAdapter(godownViewAdapter);
        reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The picker apps are gathered once, before any picker can open; a second call would
        // append duplicates to pickerApps and intentList.
        buildPickerIntents();
        updateSubmitButton();
        // Called last so that the views and adapters that the responses fill already exist.
        loadStoreDetails();
    }

    /** Picks the godown (true) or the shop size unit. */
    public final class UnitSelectedListener implements AdapterView.OnItemSelectedListener {
        public final boolean godown;

        public UnitSelectedListener(boolean godown) {
            this.godown = godown;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (godown) {
                // position indexes unitList because both spinners use an adapter built over that
                // list.
                selectedGodownUnit = unitList.get(position);
            } else {
                selectedShopSizeUnit = unitList.get(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * The photo tiles of the front view (true) or godown section: the add tile (ATTACH_IMAGE) opens
     * the picker for that section, the delete icon (CLEAR_IMAGE) removes the photo.
     */
    public final class SectionImageClickListener implements RecyclerViewClickListener {
        public final boolean frontView;

        public SectionImageClickListener(boolean frontView) {
            this.frontView = frontView;
        }

        @Override
        public void onRecyclerItemClick(View view, int position, int actionID) {
            // The last entry in each section's lists is the add tile, which the remove check below
            // keeps out of reach.
            ArrayList<UploadFileModal> modals = frontView ? frontViewUploadFiles : godownViewUploadFiles;
            if (actionID == ClickAction.ATTACH_IMAGE) {
                pickingFrontView = frontView;
                uploadDeals = frontView ? frontViewUploadDeals : godownViewUploadDeals;
                showImagePicker();
            } else if (actionID == ClickAction.CLEAR_IMAGE && position < modals.size() - 1) {
                ArrayList<S3DataUploadDeal> deals = frontView ? frontViewUploadDeals : godownViewUploadDeals;
                // Null deals are skipped so that position counts only real uploads. For deals [A,
                // null] and position 0, sent is [A] and A is removed; if the photo never got a
                // deal, nothing is removed from deals.
                ArrayList<S3DataUploadDeal> sent = withoutEmpty(deals);
                if (position < sent.size()) {
                    deals.remove(sent.get(position));
                }
                (frontView ? frontViewImageStrings : godownViewImageNames).remove(position);
                (frontView ? frontViewImageFiles : godownViewImageFiles).remove(position);
                modals.remove(position);
                (frontView ? frontViewAdapter : godownViewAdapter).notifyDataSetChanged();
                // More than one entry means at least one front photo besides the add tile; for
                // example, size 2 gives true and size 1 gives false.
                updateFrontViewImageState(frontViewUploadFiles.size() > 1);
            }
        }
    }

    /** Shows a picked photo before the section's add tile, then uploads it. */
    public final void addSectionImage(File file) {
        ArrayList<UploadFileModal> modals = pickingFrontView ? frontViewUploadFiles : godownViewUploadFiles;
        // Inserting at size - 1 puts the new photo just before the add tile, so the list must
        // already hold that tile. With only the tile (size 1), the photo goes to index 0 and the
        // tile moves to 1.
        int at = modals.size() - 1;
        UploadFileModal modal = new UploadFileModal();
        modal.setFileUri(file.getAbsolutePath());
        modal.setFilePath(file.getAbsolutePath());
        modal.setFileName(file.getName());
        // The flag is a string; uploadImage sets it to "true" if the request cannot be sent.
        modal.setIsUploadFailed("false");
        (pickingFrontView ? frontViewImageStrings : godownViewImageNames).add(at, file.getAbsolutePath());
        (pickingFrontView ? frontViewImageFiles : godownViewImageFiles).add(at, file.getName());
        modals.add(at, modal);
        (pickingFrontView ? frontViewAdapter : godownViewAdapter).notifyDataSetChanged();
        updateFrontViewImageState(frontViewUploadFiles.size() > 1);
        // The upload starts only after the row is in the lists, because uploadImage's error path
        // finds the row by its absolute path.
        uploadImage(file);
    }

    public final void loadStoreDetails() {
        // Without a network no request is made; the form is shown empty, and the loader is never
        // started.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            showContent();
            return;
        }
        loaderHelper.showUtecLoader(this);
        try {
            PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(getApplicationContext());
            // The two reads are sent one after the other without waiting, and each goes to its own
            // listener.
            communicator.getStoreDetails(new StoreDetailsResponseListener2(this));
            GetPartnerPersonalDetailsRequestNew request = new GetPartnerPersonalDetailsRequestNew();
            request.platformId = 2;
            communicator.getPersonalDetails(request, new PartnerStoreDetailsResponseListener(this));
        } catch (RestError restError) {
            loaderHelper.dismissUtecLoader(this);
            // If a request cannot be sent, the loader is closed and the form is shown so the
            // screen is not left blank.
            showContent();
        }
    }

    public final void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final void updateFrontViewImageState(boolean hasImage) {
        hasFrontViewImage = hasImage;
        updateSubmitButton();
    }

    /** The opening hours changed in the list: the form may now be complete. */
    public final void onStoreHoursChanged() {
        updateSubmitButton();
    }

    /** A row went to its day picker: submitting waits until it is closed. */
    public final void onEditWorkingHours() {
        // Submit stays off while a row is being edited; updateSubmitButton turns it back on once
        // it runs again and finds the form complete.
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.drawable.button_rounded_background_grey);
    }

    /** Submit needs the store name, the opening hours and the firm type. */
    public final void updateSubmitButton() {
        // Only the store name, at least one opening hours row and the firm type are checked; GST,
        // UTCL, sizes and photos do not affect the button.
        boolean complete = !com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(storeNameEditText) && !openHoursList.isEmpty()
                && !com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(firmTypeEditText);
        submitButton.setEnabled(complete);
        submitButton.setBackgroundResource(complete ? R.drawable.button_rounded_background_blue : R.drawable.button_rounded_background_grey);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.etFirmType) {
            // Tapping the firm type field toggles its option list between shown and hidden.
            optionListLayout.setVisibility(optionListLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tvEstablishmentYear) {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's date, whatever the field already holds.
            new DatePickerDialog(this, new PartnerStoreDatePickerListener(this), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.tvAddOpenHours) {
            // Adds a blank row; the list is now non-empty, so submit can turn on if the name and
            // firm type are filled.
            openHoursList.add(new StoreOpenHours());
            openHoursAdapter.notifyDataSetChanged();
            updateSubmitButton();
        } else if (id == R.id.submit_button) {
            submitStoreDetails();
        }
    }

    /** With photos picked on this visit, leaving is confirmed first (continue leaves, cancel stays). */
    @Override
    public void onBackPressed() {
        if (selectedImages.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // The dialog cannot be dismissed by tapping outside or pressing back, so one of its two
        // buttons has to be used.
        android.app.Dialog backDialog = new android.app.Dialog(this);
        backDialog.setContentView(R.layout.profile_back_alert);
        backDialog.setCancelable(false);
        backDialog.findViewById(R.id.btn_profile_back_alert_cancel).setOnClickListener(new StoreDialogDismissListener(backDialog));
        backDialog.findViewById(R.id.btn_profile_back_alert_continue).setOnClickListener(new PartnerStoreCloseListener(this, backDialog));
        backDialog.show();
    }

    public final void submitStoreDetails() {
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_no_internet_message), 3);
            return;
        }
        GetStoreDetailsRequestNew request = new GetStoreDetailsRequestNew();
        request.setStoreName(storeNameEditText.getText().toString().trim());
        request.setOpenHours(openHoursList);
        request.setFirmType(firmTypeEditText.getText().toString().trim());
        request.setGstNumber(gstNumberEditText.getText().toString().trim());
        request.setUtclNumber(utclNumberEditText.getText().toString().trim());
        request.setEstablishmentYear(establishmentYearEditText.getText().toString().trim());
        // parseSize gives null for a blank or non-numeric size, so the measurement can carry a
        // null value beside its unit.
        request.setGodown(new GodownMeasurement(parseSize(godownSizeEditText), selectedGodownUnit,
                godownStructureEditText.getText().toString().trim()));
        // The shop size has no structure text, so null is passed in that slot.
        request.setShopSize(new GodownMeasurement(parseSize(shopSizeEditText), selectedShopSizeUnit, null));
        StoreImages images = new StoreImages();
        // The add tile's empty entry is removed, so only real uploads are sent.
        images.setFrontViewImageBitmaps(withoutEmpty(frontViewUploadDeals));
        images.setGodownViewImageBitmaps(withoutEmpty(godownViewUploadDeals));
        request.setStoreImageBitmapsUrls(images);
        request.setNoPermanentSalesPerson(permanentSalesPersonCount);
        request.setNoTemporarySalesPerson(temporarySalesPersonCount);
        request.platformId = 2;
        // The manager's name and number come from the form, while storeName, dob and email are
        // sent from the fields as they stand and are not read from the form here.
        storeManager = storeManagerText.getText().toString().trim();
        alternateNumber = alternateNumberText.getText().toString().trim();
        List<String> languages = new ArrayList<>();
        for (PreSelectedLanguageModel language : spokenLanguages) {
            languages.add(language.getLanguage());
        }
        List<String> documents = new ArrayList<>();
        for (PersonalDocumentModel document : personalDocuments) {
            documents.add(document.getDocumentName());
        }
        loaderHelper.showUtecLoader(this);
        try {
            PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(getApplicationContext());
            // The personal and store posts are sent one after the other without waiting, each with
            // its own listener, and the loader is shown once for both.
            communicator.postPersonalDetails(new PostPartnerPersonalDetailsRequestNew(storeName, dob, alternateNumber, email,
                    languages, documents, new ArrayList<>(), null, storeManager, null), new StoreDetailsResponseListener(this));
            communicator.postStoreDetails(request, new PartnerStoreDetailsResponseListener2(this));
        } catch (RestError restError) {
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public static Integer parseSize(EditText editText) {
        try {
            // For example, "12" gives 12, while "", "12.5" or a value beyond int range throws
            // NumberFormatException and gives null.
            return Integer.valueOf(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The adapters keep an empty trailing entry for their add tile; it is not sent. */
    public static ArrayList<S3DataUploadDeal> withoutEmpty(List<S3DataUploadDeal> deals) {
        // A new list is returned and the input is left as it is; [A, null, B] gives [A, B].
        ArrayList<S3DataUploadDeal> sent = new ArrayList<>();
        for (S3DataUploadDeal deal : deals) {
            if (deal != null) {
                sent.add(deal);
            }
        }
        return sent;
    }

    /** The camera apps and the gallery apps that can give a photo, in step with pickerApps. */
    public final void buildPickerIntents() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Camera apps are listed before gallery apps because the capture intent comes first.
        for (Intent base : new Intent[]{captureIntent, galleryIntent}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(base, 0)) {
                ImagePdfDb app = new ImagePdfDb();
                app.appname = info.loadLabel(getPackageManager()).toString();
                app.packageName = info.activityInfo.packageName;
                app.icon = info.loadIcon(getPackageManager());
                // Each copy of the base intent is bound to one package, so choosing an app opens
                // that app directly instead of a chooser.
                Intent intent = new Intent(base);
                intent.setPackage(info.activityInfo.packageName);
                pickerApps.add(app);
                intentList.add(intent);
            }
        }
    }

    public final void showImagePicker() {
        // A new sheet is built on each call, over the shared pickerApps list.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View sheet = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheet);
        bottomSheetDialog.setOnCancelListener(new PartnerStoreCancelListener(this));
        RecyclerView recyclerView = sheet.findViewById(R.id.lst_selct_file_apps);
        recyclerView.setAdapter(new CustomImagePdfAdapter(pickerApps, new ImagePickerItemClickListener(this), this));
        bottomSheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick adds nothing, and the section lists stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = null;
        // Request code 2 takes the file in imageFile, and request code 1 takes a content URI that
        // is copied into the cache first.
        if (requestCode == 2) {
            file = imageFile;
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            file = copyToCache(data.getData());
        }
        if (file != null) {
            addSectionImage(file);
        }
    }

    public final File copyToCache(Uri uri) {
        // The current time in milliseconds makes each copy's name different, so earlier picks are
        // not overwritten.
        File file = new File(getCacheDir(), "store_" + System.currentTimeMillis() + ".jpg");
        try (java.io.InputStream in = getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // If the stream could not be opened (null), the loop does not run and an empty file is
            // returned; otherwise it copies 8 KB at a time until read reports the end.
            for (int read; in != null && (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            return null;
        }
    }

    /** Asks for a presigned URL; ProfileImageUploadListener2 records the deal and sends the bytes. */
    public final void uploadImage(File file) {
        // Recorded before the request, so leaving the screen asks for confirmation even when this
        // upload fails.
        selectedImages.add(file);
        ProfileImageUploadRequest fileObject = new ProfileImageUploadRequest();
        fileObject.setUrl(file.getName());
        // The extension is always "jpg", which matches the ".jpg" names that copyToCache gives.
        fileObject.setExtension("jpg");
        List<ProfileImageUploadRequest> fileObjects = new ArrayList<>();
        fileObjects.add(fileObject);
        loaderHelper.showUtecLoader(this);
        try {
            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateProfileImage(
                    new UpdateProfileImageRequest(fileObjects), new ProfileImageUploadListener2(this, file));
        } catch (RestError restError) {
            loaderHelper.dismissUtecLoader(this);
            // The row is found by its path in the section chosen by pickingFrontView; that flag is
            // still the same here because this catch runs right after the call in the same method.
            int at = (pickingFrontView ? frontViewImageStrings : godownViewImageNames).indexOf(file.getAbsolutePath());
            if (at >= 0) {
                (pickingFrontView ? frontViewUploadFiles : godownViewUploadFiles).get(at).setIsUploadFailed("true");
                (pickingFrontView ? frontViewAdapter : godownViewAdapter).notifyDataSetChanged();
            }
            AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
        }
    }
}
