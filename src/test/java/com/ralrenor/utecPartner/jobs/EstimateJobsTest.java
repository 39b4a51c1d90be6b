package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Estimates and site data: jobs 56 (site surroundings and their photos) and 70 (detailed estimate). */
@RunWith(RobolectricTestRunner.class)
public class EstimateJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Test
    public void siteSurroundingsOpenTheSitePhotosAndTakeTheirListsBack() throws Exception {
        Jobs.logIn("9000000560", true);
        // as the plot shape's confirmation opens it
        Intent open = new Intent().putExtra("two_d_main_object", new TwodObjectMain()).putExtra("refresh", 1);
        open.setClass(RuntimeEnvironment.getApplication(), SideSurroundingActivity.class);
        SideSurroundingActivity surroundings = Jobs.launch(SideSurroundingActivity.class, open);
        // side one faces the road: the sheet asks only whether it has windows
        surroundings.binding.sideOneLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SideBottomSheet sheet = (SideBottomSheet) surroundings.getSupportFragmentManager().findFragmentByTag("SIDE_ONE");
        sheet.binding.yesWall.performClick();
        sheet.binding.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Road", SideSurroundingActivity.Companion.getSideDataOne().getSideType());
        assertTrue(surroundings.binding.sideOneToggle.isChecked());
        assertFalse(surroundings.binding.nextButton.isEnabled()); // three sides still to tell

        surroundings.binding.addImagesText.performClick();
        Intent photosIntent = Jobs.started(surroundings, ImageUploadActivity.class);
        ImageUploadActivity photos = Jobs.launch(ImageUploadActivity.class, photosIntent);
        photos.findViewById(R.id.right_arrow).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        Intent lists = shadowOf(photos).getResultIntent();
        shadowOf(surroundings).receiveResult(photosIntent, Activity.RESULT_OK, lists);
        assertEquals(surroundings.getString(R.string.add_images), surroundings.binding.addImagesText.getText().toString());
    }

    @Test
    public void detailedEstimateRequestIsPricedByStageAndMaterial() throws Exception {
        Jobs.logIn("9000000700", true);
        FinanceDetailedEstimateActivity request = Jobs.launch(FinanceDetailedEstimateActivity.class, new Intent());
        request.inputEditText.setText("Site A");
        request.plotAreaInput.setText("1000");
        request.numberOfDaysInput.setText("2");
        request.findViewById(R.id.submit_button).performClick();
        Jobs.until(request::isFinishing, 30);

        DetailedEstimationArchitech estimates = Jobs.launch(DetailedEstimationArchitech.class, new Intent());
        RecyclerView list = estimates.estimateDetailsRecycler;
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint_layout).performClick();
        DetailedEstimateActivity estimate = Jobs.launch(DetailedEstimateActivity.class, Jobs.started(estimates, DetailedEstimateActivity.class));
        Jobs.until(() -> estimate.phases.size() == 2, 30);
        // 2000 sq ft built (1000 sq ft on two floors) at the standard rates: 35.51 lakh
        assertEquals("\u20b9" + estimate.amountFormat.format(3551000.0), estimate.totalAmountText.getText().toString());
        assertEquals("Site A | 2,000 sq ft", estimate.titleText.getText().toString());
        assertEquals(4, estimate.phases.get(0).getDetail().size()); // structure, services, finishing, labour
        assertEquals(14, estimate.phases.get(1).getDetail().size()); // one line a material
    }
}
