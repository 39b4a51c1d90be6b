/*
 * Collects the site diagrams of a plot in a two-page screen built on the upload support of
 * ThreedUploadActivity. imageUriList and the inherited uploadFileList are kept parallel, one entry
 * per tile, with a "PLUS" entry and an empty UploadFileModal at the end; every insert here goes
 * just before them. Uploads report back through SiteDiagramUploadListener, which matches tiles by
 * id and adds each finished file to saveDraftImageList, the pictures kept for saving. The Next
 * arrow opens the second page from the first and saves from the second. The save response either
 * returns to the summary or opens the plot entrance step.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.SiteDiagramImageAdapter;
import com.ralrenor.utecPartner.databinding.ActivitySiteDiagramActivity3DBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.ThreedUploadActivity;
import com.ralrenor.utecPartner.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * The site diagram step of a 3D request, for plots that are not rectangular. The first page
 * explains what to draw; the second collects the diagrams (images or drawing files), uploads them
 * and saves them in the draft under the "site_diagram" tab. The last tile ("PLUS") adds a file.
 */
public class SiteDiagramActivity3D extends ThreedUploadActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public ActivitySiteDiagramActivity3DBinding binding;
    /** The tab of the draft saved last; "schedule_call" when the customer chose a call. */
    public String serviceTab = "";
    /** The "from_where" extra of the screen that opened this one. */
    public String fromScreen;
    /** 1 when opened from the summary to edit this step. */
    public int screenType;
    /**
     * Holds tile sources, each a local URI, an uploaded URL or the trailing "PLUS"; index j here
     * and index j of uploadFileList describe the same tile.
     */
    public final ArrayList<String> imageUriList = new ArrayList<>();
    /**
     * Holds only restored pictures and finished uploads; tiles that are still uploading or have
     * failed are not in it.
     */
    public final ArrayList<SaveDraftImageUpload> saveDraftImageList = new ArrayList<>();
    public SiteDiagramImageAdapter imageAdapter;
    public final List<ImagePdfDb> imagePdfAppList = new ArrayList<>();
    public final List<Intent> pickerIntentList = new ArrayList<>();
    public final RecyclerViewClickListener pickerItemList = new ImagePickerOptionListener(this);
    public CustomImagePdfAdapter imagePdfAdapter;
    public RecyclerView fileAppsRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site_diagram_activity3_d);
        fromScreen = getIntent().getStringExtra("from_where");
        // 0 when the extra is absent, which is the normal forward flow.
        screenType = getIntent().getIntExtra("refresh", 0);

        binding.appBar.titleText.setText(getString(R.string.str_site_diagram));
        binding.appBar.backButton.setOnClickListener(new BackNavigationListener(this));
        binding.appBar.callButton.setOnClickListener(new UtilsActionListener(this));
        binding.firstPage.uploadDiagram.setOnClickListener(new ShowNextPageListener(this));
        binding.secondPage.txtOpenInfoDialog.setOnClickListener(new UploadInfoClickListener(this));
        binding.backArrow.setOnClickListener(new BackPressListener(this));
        ShowNextPageListener showNextPage = new ShowNextPageListener(this);
        SaveDraftClickListener saveDraft = new SaveDraftClickListener(this);
        // One arrow does two jobs: on the second page it saves, otherwise it only reveals the
        // second page.
        binding.nextArrow.setOnClickListener(v -> {
            if (binding.secondPage.layout.getVisibility() == View.VISIBLE) {
                saveDraft.onClick(v);
            } else {
                showNextPage.onClick(v);
            }
        });

        // The placeholder pair is added before the adapter is built, so the add tile shows from
        // the start and every later insert at size() - 1 lands before it.
        imageUriList.add("PLUS");
        uploadFileList.add(new UploadFileModal());
        imageAdapter = new SiteDiagramImageAdapter(this, imageUriList, new ImageItemClickListener(this), uploadFileList);
        binding.secondPage.roughSketchRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.secondPage.roughSketchRecyclerview.setAdapter(imageAdapter);
        binding.secondPage.layout.setVisibility(View.GONE);
        binding.firstPage.lvMain.setVisibility(View.VISIBLE);

        buildPickerIntents();
        // Requested after the adapter exists, because the response inserts restored tiles into its
        // lists.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoader);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse.getPayload().getSrInfo() != null && restResponse.getPayload().getSrInfo().getServiceTab() != null) {
            serviceTab = restResponse.getPayload().getSrInfo().getServiceTab();
        }
        if (restResponse.getPayload().getData() == null || restResponse.getPayload().getData().getSitePictures() == null) {
            return;
        }
        for (SaveDraftImageUpload picture : restResponse.getPayload().getData().getSitePictures()) {
            UploadFileModal tile = new UploadFileModal();
            // Restored tiles get a fresh id like new ones, and being marked as uploaded, they show
            // their stored path.
            tile.setId(CommonUtils.getAutoGeneratedID());
            tile.setUploadURL(picture.getPath());
            tile.setFileName(picture.getFileName());
            tile.setIsUploadFailed("false");
            tile.setIsUploading(false);
            imageUriList.add(imageUriList.size() - 1, picture.getPath());
            uploadFileList.add(uploadFileList.size() - 1, tile);
            // Added to the save list too, so saving again keeps the pictures already in the draft.
            saveDraftImageList.add(picture);
        }
        imageAdapter.notifyDataSetChanged();
        // With at least one restored picture the screen skips the explanation page;
        // updateNextArrow runs last so the arrow's final state follows the files.
        if (saveDraftImageList.size() > 0) {
            new ShowNextPageListener(this).onClick(binding.nextArrow);
            updateNextArrow();
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (screenType == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            startActivity(new Intent(this, PlotEntranceDirectionActivity3D.class));
        }
    }

    /**
     * Next saves the diagrams once at least one file is attached.
     */
    public final void updateNextArrow() {
        // The "PLUS" tile always counts, so one diagram makes the size 2 and enables Next; with
        // only the placeholder the size is 1 and Next is disabled.
        boolean hasFiles = imageUriList.size() > 1;
        binding.nextArrow.setClickable(hasFiles);
        binding.nextArrow.setEnabled(hasFiles);
        binding.nextArrow.setImageDrawable(getResources().getDrawable(hasFiles ? R.drawable.ic_right_arrow_circle : R.drawable.ic_right_arrow_circle_disabled));
    }

    /**
     * The camera first, then every app that picks an image or a drawing file.
     */
    public final void buildPickerIntents() {
        collectPickerApps(getPackageManager(), "*/*", imagePdfAppList, pickerIntentList);
    }

    public final void createImageFile() {
        createImageFile("site_diagram_");
    }

    /**
     * Adds the file before the "PLUS" tile and starts its upload.
     */
    @Override
    public final void addFile(Uri uri, String filePath) {
        UploadFileModal tile = newTile(uri, filePath);
        // The tile goes at the same index in both lists, just before the placeholder.
        imageUriList.add(imageUriList.size() - 1, uri.toString());
        uploadFileList.add(uploadFileList.size() - 1, tile);
        imageAdapter.notifyDataSetChanged();
        // Uploads are matched by the tile's id rather than its index, because indexes shift when
        // files are added or removed while an upload runs.
        upload(tile, new SiteDiagramUploadListener(this));
    }

    /**
     * Asks before the file at this position is removed.
     */
    public final void showFileOptions(int position, Uri uri) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancel = dialog.findViewById(R.id.cancel_txt);
        TextView confirm = dialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener(new DialogDismissListener(dialog));
        // The deletion itself is left to DeleteImageListener, which gets the position, the URI and
        // the dialog.
        confirm.setOnClickListener(new DeleteImageListener(this, uri, position, dialog));
        dialog.show();
    }

    /**
     * On the second page, back returns to the first.
     */
    @Override
    public void onBackPressed() {
        // In edit mode (screenType 1), back always leaves the screen, even from the second page.
        if (binding.secondPage.layout.getVisibility() == View.VISIBLE && screenType != 1) {
            binding.secondPage.layout.setVisibility(View.GONE);
            binding.firstPage.lvMain.setVisibility(View.VISIBLE);
            // Next is enabled again because on the first page it only opens the second page, which
            // needs no files.
            binding.nextArrow.setClickable(true);
            binding.nextArrow.setEnabled(true);
            binding.nextArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_arrow_circle));
            return;
        }
        super.onBackPressed();
    }
}
