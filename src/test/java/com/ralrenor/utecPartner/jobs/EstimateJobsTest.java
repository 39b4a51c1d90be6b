/*
 * Robolectric tests for the site surroundings screen, its photo upload screen and the detailed
 * estimate, all run against one StubBackend. The surroundings tests build the intent the plot
 * shape's confirmation would send, set a side through its bottom sheet, and pass the photo
 * screen's result back by hand. The estimate test goes through several steps in order: it submits
 * a request, opens the first estimate from the list, and checks the total and the line counts. It
 * then edits a material's rate and confirms it is saved. Finally it reopens the estimate to reload
 * it and checks that its PDF download is queued.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.DetailedEstimateActivity;
import com.ralrenor.utecPartner.activities.DetailedEstimationArchitech;
import com.ralrenor.utecPartner.activities.FinanceDetailedEstimateActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.ImageUploadActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideBottomSheet;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.Detail;
import com.ralrenor.utecPartner.views.CurrencyEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Estimates and site data: site surroundings and their photos, and the detailed estimate. */
@RunWith(RobolectricTestRunner.class)
public class EstimateJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class; every test logs in with its own mobile number.
        StubBackend.start();
    }

    @Test
    public void siteSurroundingsOpenTheSitePhotosAndTakeTheirListsBack() throws Exception {
        Jobs.logIn("9000000560", true);
        // as the plot shape's confirmation opens it
        Intent open = new Intent().putExtra("two_d_main_object", new TwodObjectMain()).putExtra("refresh", 1);
        // setClass gives the intent its target component while keeping the extras already put on
        // it.
        open.setClass(RuntimeEnvironment.getApplication(), SideSurroundingActivity.class);
        SideSurroundingActivity surroundings = Jobs.launch(SideSurroundingActivity.class, open);
        // side one faces the road: the sheet asks only whether it has windows
        surroundings.binding.sideOneLayout.performClick();
        // The looper is idled so the sheet's fragment is added before it is looked up by tag;
        // without this the lookup would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // "SIDE_ONE" is the tag the sheet for side one is found under.
        SideBottomSheet sheet = (SideBottomSheet) surroundings.getSupportFragmentManager().findFragmentByTag("SIDE_ONE");
        sheet.binding.yesWall.performClick();
        sheet.binding.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen side data is read through the activity class's Companion, not through the
        // screen instance.
        assertEquals("Road", SideSurroundingActivity.Companion.getSideDataOne().getSideType());
        assertTrue(surroundings.binding.sideOneToggle.isChecked());
        assertFalse(surroundings.binding.nextButton.isEnabled()); // three sides still to tell

        surroundings.binding.addImagesText.performClick();
        Intent photosIntent = Jobs.started(surroundings, ImageUploadActivity.class);
        ImageUploadActivity photos = Jobs.launch(ImageUploadActivity.class, photosIntent);
        photos.findViewById(R.id.right_arrow).performClick();
        // Leaving with the right arrow and no photos still reports RESULT_OK, with the image lists
        // in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        Intent lists = shadowOf(photos).getResultIntent();
        shadowOf(surroundings).receiveResult(photosIntent, Activity.RESULT_OK, lists);
        // With those lists handed back, the label still reads add_images.
        assertEquals(surroundings.getString(R.string.add_images), surroundings.binding.addImagesText.getText().toString());
    }

    /** A photo picked for side two is stored on side two though side three's add tile is tapped before its upload ends. */
    @Test
    public void aPhotoIsStoredOnItsSideWhenAnotherSideIsTappedDuringItsUpload() throws Exception {
        Jobs.logIn("9000000561", true);
        // Camera and media permissions are granted up front so the add tiles go ahead without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Intent open = new Intent().putExtra("two_d_main_object", new TwodObjectMain()).putExtra("refresh", 1);
        open.setClass(RuntimeEnvironment.getApplication(), SideSurroundingActivity.class);
        SideSurroundingActivity surroundings = Jobs.launch(SideSurroundingActivity.class, open);
        surroundings.binding.addImagesText.performClick();
        ImageUploadActivity photos = Jobs.launch(ImageUploadActivity.class, Jobs.started(surroundings, ImageUploadActivity.class));
        ProfileJobsTest.item(photos.binding.insidePlotImagesRecyclerview2, 0).performClick(); // side two's add tile
        // Request code 2001 and an "images" list of one cropped photo are delivered straight to
        // onActivityResult while side two's tile is the one last tapped.
        photos.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images",
                new ArrayList<>(List.of(ProfileJobsTest.photo(photos, "wall.png"))))); // the photo, cropped
        ProfileJobsTest.item(photos.binding.insidePlotImagesRecyclerview3, 0).performClick(); // side three's, at once
        // The upload flag is a string, and "false" marks the side-two file as uploaded rather than
        // pending.
        Jobs.until(() -> "false".equals(photos.insideSideTwoFiles.get(0).getIsUploadFailed()), 30); // uploaded, no longer pending
    }

    @Test
    public void detailedEstimateRequestIsPricedByStageAndMaterial() throws Exception {
        Jobs.logIn("9000000700", true);
        FinanceDetailedEstimateActivity request = Jobs.launch(FinanceDetailedEstimateActivity.class, new Intent());
        request.inputEditText.setText("Site A");
        request.plotAreaInput.setText("1000");
        request.numberOfDaysInput.setText("2");
        request.findViewById(R.id.submit_button).performClick();
        // The request screen finishes once the submit has gone through.
        Jobs.until(request::isFinishing, 30);

        DetailedEstimationArchitech estimates = Jobs.launch(DetailedEstimationArchitech.class, new Intent());
        RecyclerView list = estimates.estimateDetailsRecycler;
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        // The row's constraint_layout takes the tap that opens the estimate's details.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_layout).performClick();
        DetailedEstimateActivity estimate = Jobs.launch(DetailedEstimateActivity.class, Jobs.started(estimates, DetailedEstimateActivity.class));
        // Two phases are expected: the stage summary and the materials.
        Jobs.until(() -> estimate.phases.size() == 2, 30);
        // 2000 sq ft built (1000 sq ft on two floors) at the standard rates: 35.51 lakh
        assertEquals("\u20b9" + estimate.amountFormat.format(3551000.0), estimate.totalAmountText.getText().toString());
        // The plot area of 1000 times the 2 typed in gives 2000, shown with a thousands separator.
        assertEquals("Site A | 2,000 sq ft", estimate.titleText.getText().toString());
        assertEquals(4, estimate.phases.get(0).getDetail().size()); // structure, services, finishing, labour
        assertEquals(14, estimate.phases.get(1).getDetail().size()); // one line a material

        // the partner opens the materials and types a new rate on the first line (Done): the server keeps it
        RecyclerView phaseList = estimate.findViewById(R.id.recycler_detail_estimates);
        Jobs.until(() -> phaseList.findViewHolderForAdapterPosition(1) != null, 30);
        View materials = phaseList.findViewHolderForAdapterPosition(1).itemView;
        // Tapping the header opens the materials phase so its inner rows get bound.
        materials.findViewById(R.id.rl_header).performClick();
        RecyclerView rows = materials.findViewById(R.id.detailed_estimate_inner_recycler);
        Jobs.until(() -> rows.findViewHolderForAdapterPosition(0) != null, 30);
        Detail line = estimate.phases.get(1).getDetail().get(0);
        // For example, a line of quantity 100 and amount 50000 would give 3551000 - 50000 + 60000
        // = 3561000.
        double total = 3551000.0 - line.getAmount() + line.getQuantity() * 600;
        CurrencyEditText rate = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edt_row_rate);
        rate.setText("600");
        // The total is checked right after the Done action with no waiting, so the new rate must
        // be applied on this call.
        rate.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("\u20b9" + estimate.amountFormat.format(total), estimate.totalAmountText.getText().toString());
        // The lambda wraps the checked IOException because the condition it feeds cannot throw
        // one.
        Jobs.until(() -> {
            try {
                return StubBackend.log().contains("/detailedEstimation/postEstimationDetails -> 200");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }, 30);
        // a rate cleared and confirmed changes nothing
        rate.setText("");
        rate.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("\u20b9" + estimate.amountFormat.format(total), estimate.totalAmountText.getText().toString());
        // Relaunching with the estimate's own intent reloads it, so a rate of 600 here shows the
        // server kept it.
        DetailedEstimateActivity again = Jobs.launch(DetailedEstimateActivity.class, estimate.getIntent());
        Jobs.until(() -> again.phases.size() == 2, 30);
        assertEquals(600.0, again.phases.get(1).getDetail().get(0).getRate(), 0);
        assertEquals("\u20b9" + again.amountFormat.format(total), again.totalAmountText.getText().toString());

        // download (the partner allows the camera and media): the estimate's PDF link goes to the download manager
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        again.menuIcon.performClick();
        // The download option is reached through the menu icon first.
        again.downloadLayout.performClick();
        DownloadManager downloads = again.getSystemService(DownloadManager.class);
        // The expected link is built from the reloaded estimate's id.
        String pdf = "https://services.contractor-portal.example/upload/detailedEstimate-" + again.estimateId + ".pdf";
        Jobs.until(() -> {
            // Every queued download is scanned, and the check passes once any one of them has this
            // PDF's URI.
            Cursor c = downloads.query(new DownloadManager.Query());
            while (c.moveToNext()) if (pdf.equals(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)))) return true;
            return false;
        }, 30);
    }
}
