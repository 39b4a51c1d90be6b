package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.ExploreVrActivity;
import com.ralrenor.utecPartner.activities.UploadThreeDModeActivity;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceRequestListAdapter;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyWorkServiceRequestFragment;
import com.ralrenor.utecPartner.threed.budget.BudgetActivity3D;
import com.ralrenor.utecPartner.threed.choose_data.ChooseDataSharingMethod3D;
import com.ralrenor.utecPartner.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utecPartner.threed.layout_plan.LayoutPlanActivity3D;
import com.ralrenor.utecPartner.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utecPartner.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.schedule_call.ScheduleCallActivity3D;
import com.ralrenor.utecPartner.threed.site_diagram.SiteDiagramActivity3D;
import com.ralrenor.utecPartner.threed.summary.activity.SummaryActivity3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

/** A 3D elevation request, its steps, and the site pictures of its site diagram. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDJobsTest {
    private static int partners;

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
        Jobs.realSpinners();
    }

    private static int since;

    /**
     * A logged-in partner raises an atypical 3D request as a partner raises it: the mandatory details of a 1200 sq ft
     * plot of ground + 2 floors that is not a fresh construction (so a call comes first) open its call step, where a
     * call is booked for tomorrow 10-12; the app keeps the new request's id for its steps. Returns the booked date.
     */
    private static String raiseAtypical3dRequest(boolean rectangular) throws Exception {
        Jobs.logIn("98766" + (10000 + ++partners), true);
        since = StubBackend.log().length();
        Jobs.saveOfficeAddress();
        MandatoryPlans form = Jobs.mandatoryDetails(19, "3D_DESIGN", "1200", rectangular, false);
        form.binding.continueButton.performClick();
        ScheduleCallActivity3D call = Jobs.launch(ScheduleCallActivity3D.class, Jobs.started(form, ScheduleCallActivity3D.class));
        String date = pickTomorrowAtTen(call);
        StubBackend.requestSince(since, "POST svc-api.example/v1/create-service-request -> 200");
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.closePopupBtn) != null, 30);
        assertNotNull(ThreedDataSingleton.getInstance().getServiceRequestId());
        ShadowDialog.getLatestDialog().findViewById(R.id.closePopupBtn).performClick();
        myProjects = Jobs.started(call, MainActivity.class);
        assertEquals("myProject", myProjects.getStringExtra("myProjectFlag"));
        return date;
    }

    /** The home screen's My projects, as the call step's popup opens it. */
    private static Intent myProjects;

    /** The request's steps, as the app opens them for the request's draft. */
    private static RequirementsScreen3D steps() {
        Intent steps = new Intent(RuntimeEnvironment.getApplication(), RequirementsScreen3D.class);
        steps.putExtra("from_where", true);
        return Jobs.launch(RequirementsScreen3D.class, steps);
    }

    @Test
    public void anAtypical3dRequestCarriesItsPlotAndFloorsThroughItsStepsToItsSummary() throws Exception {
        String date = raiseAtypical3dRequest(true);
        Long id = ThreedDataSingleton.getInstance().getServiceRequestId();
        RequirementsScreen3D requirements = steps();
        requirements.binding.plotDetailsRow.performClick(); // a rectangular plot: its dimensions
        Jobs.started(requirements, PlotDimensions3D.class);
        requirements.binding.floorsRow.performClick();
        FloorSelectionActivity3D floors = Jobs.launch(FloorSelectionActivity3D.class, Jobs.started(requirements, FloorSelectionActivity3D.class));
        Jobs.until(() -> floors.selectedFloorCount == 2, 30); // the request's Ground + 2
        floors.binding.btnNext.performClick();
        StubBackend.requestSince(since, "POST svc-api-live.partner-app.example/v1/save-draft-request -> 200");
        Jobs.started(floors, LayoutPlanActivity3D.class);

        // the data sharing step by a call: a rectangular plot's dimensions next
        ChooseDataSharingMethod3D sharing = Jobs.launch(ChooseDataSharingMethod3D.class, new Intent(RuntimeEnvironment.getApplication(), ChooseDataSharingMethod3D.class));
        sharing.binding.rectangularPlotCard.performClick();
        sharing.binding.nextButton.performClick();
        Jobs.started(sharing, PlotDimensions3D.class);

        requirements.binding.budgetRow.performClick();
        BudgetActivity3D budget = Jobs.launch(BudgetActivity3D.class, Jobs.started(requirements, BudgetActivity3D.class));
        Jobs.until(() -> !budget.binding.budget.getText().toString().isEmpty(), 30); // priced for the request's 1200 sq ft
        budget.binding.budget.setText("."); // no amount: the partner is asked for one above zero
        budget.binding.nextArrowIv.performClick();
        assertEquals(budget.getString(R.string.please_enter_a_value_greater_that_zero),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());

        requirements.binding.scheduleCallRow.performClick();
        ScheduleCallActivity3D schedule = Jobs.launch(ScheduleCallActivity3D.class, Jobs.started(requirements, ScheduleCallActivity3D.class));
        assertEquals(date, pickTomorrowAtTen(schedule));
        SummaryActivity3D summary = Jobs.launch(SummaryActivity3D.class, Jobs.started(schedule, SummaryActivity3D.class));
        // what the request was created with and the steps sent, as its draft returns it
        Jobs.until(() -> date.equals(summary.binding.dateVal.getText().toString()), 30);
        assertEquals("1200.0 sq.ft", summary.binding.plotAreaVal.getText().toString());
        assertEquals("400001, Sampletown, 12 Lake Road", summary.binding.locationVal.getText().toString());
        assertTrue(summary.binding.numFloorsVal.getText().toString(), summary.binding.numFloorsVal.getText().toString().startsWith("Ground + 2"));
        assertEquals(summary.getString(R.string.as_10to12), summary.binding.timeVal.getText().toString());
        assertEquals(id, ThreedDataSingleton.getInstance().getServiceRequestId());

        // My projects lists it as a 3D design, and tapping it takes it on
        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        home.onNewIntent(myProjects); // the home screen below the steps gets the popup's intent
        Jobs.until(() -> Jobs.fragment(home.getSupportFragmentManager(), MyWorkServiceRequestFragment.class) != null, 30);
        RecyclerView list = Jobs.fragment(home.getSupportFragmentManager(), MyWorkServiceRequestFragment.class).binding.recyclerView;
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        ServiceRequestListAdapter.ViewHolder row = (ServiceRequestListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("3D design", row.getName().getText().toString());
        row.getRow().performClick();
        Intent vendors = Jobs.started(home, VendorSelectionActivity.class); // a paid service not paid yet, at a pin code that vendors serve: their list
        assertEquals(id, ((CreateServiceDataModel) vendors.getSerializableExtra("data")).serviceId);
        assertEquals("3D_DESIGN", vendors.getStringExtra("type"));
    }

    @Test
    public void aSitePhotoFromTheGalleryIsUploadedAndSavedWithTheSiteDiagram() throws Exception {
        raiseAtypical3dRequest(false);
        RequirementsScreen3D requirements = steps();
        requirements.binding.plotDetailsRow.performClick(); // a plot of another shape: its site diagram
        SiteDiagramActivity3D site = Jobs.launch(SiteDiagramActivity3D.class, Jobs.started(requirements, SiteDiagramActivity3D.class));
        site.binding.firstPage.uploadDiagram.performClick();
        File photo = new File(site.getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        site.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))); // as the gallery hands it back
        Jobs.until(() -> site.saveDraftImageList.size() == 1 && site.binding.nextArrow.isEnabled(), 30);
        String path = site.saveDraftImageList.get(0).getPath();
        assertTrue(path, path.startsWith("https://"));
        site.binding.nextArrow.performClick();
        StubBackend.requestSince(since, "POST svc-api-live.partner-app.example/v1/save-draft-request -> 200");
        Jobs.started(site, PlotEntranceDirectionActivity3D.class);
        // opened again, the site diagram shows the photo that the request's draft holds
        SiteDiagramActivity3D again = Jobs.launch(SiteDiagramActivity3D.class, new Intent(requirements, SiteDiagramActivity3D.class));
        Jobs.until(() -> again.imageUriList.size() == 2, 30);
        assertEquals(path, again.imageUriList.get(0));
    }

    /** Picks tomorrow in the date picker and the 10-12 slot, then submits; returns the date as the screen sends it. */
    private static String pickTomorrowAtTen(ScheduleCallActivity3D screen) {
        Jobs.pickTomorrow(screen.findViewById(R.id.scheduleDate));
        Jobs.until(() -> screen.selectedDate != null, 10);
        ((CompoundButton) screen.findViewById(R.id.ten_to_twelve)).setChecked(true);
        screen.findViewById(R.id.submit_button).performClick();
        return ((TextView) screen.findViewById(R.id.scheduleDate)).getText().toString();
    }

    /**
     * On the 3D mode upload, a site plan (PDF) is picked, then a site photo, and the photo is deleted: the plan's row,
     * drawn in the photo's recycled row, shows no picture.
     */
    @Test
    public void aSitePlanDrawnInTheRowOfADeletedSitePhotoShowsNoPhoto() throws Exception {
        Jobs.logIn("98766" + (10000 + ++partners), true);
        ExploreVrActivity explore = Jobs.launch(ExploreVrActivity.class, new Intent());
        explore.findViewById(R.id.three_d_mode_radio).performClick();
        explore.findViewById(R.id.next_button).performClick();
        UploadThreeDModeActivity upload = Jobs.launch(UploadThreeDModeActivity.class, Jobs.started(explore, UploadThreeDModeActivity.class));
        File plan = new File(upload.getCacheDir(), "site-plan.pdf");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        // as the document picker hands it back
        upload.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(upload, "com.ralrenor.utecPartner.fileprovider", plan)));
        // as the crop screen hands back a photo picked from the gallery
        upload.onActivityResult(2002, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images",
                new ArrayList<>(List.of(ProfileJobsTest.photo(upload, "site.png")))));
        assertEquals(3, upload.siteImages.size()); // the photo, the plan and the add tile
        ProfileJobsTest.item(upload.sitePictureRecyclerView, 0).findViewById(R.id.attach_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_image_text).performClick();
        assertEquals(2, upload.siteImages.size());
        ImageView planPicture = ProfileJobsTest.item(upload.sitePictureRecyclerView, 0).findViewById(R.id.attach_image);
        assertNull(planPicture.getDrawable());
    }
}
