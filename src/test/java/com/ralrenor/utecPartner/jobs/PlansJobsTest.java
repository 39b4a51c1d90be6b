/*
 * Robolectric tests that drive the app's house plans, design library, favourites and layout-plan
 * request screens end to end against StubBackend, which is started once for the class. Each test
 * logs in a fresh partner and notes where its own requests begin in StubBackend's log. It then
 * launches screens with Jobs.launch, follows the intents they start with Jobs.started, and polls
 * with Jobs.until until asynchronous answers reach the views. Helpers chain whole journeys:
 * openPlan walks the plans list into a plan's detail, raiseAtypical2dRequest books a layout-plan
 * request whose id PlansRoomSingletonClass keeps, and plotSteps and requirements walk and reopen
 * that shared draft. After each test a two-second pause and Jobs.endTheProcess hold late answers
 * and kept data to the test that caused them.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import com.ralrenor.utecPartner.activities.AllStyleActivity;
import com.ralrenor.utecPartner.activities.ActiveExpertActivity;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.FavouriteArticlesActivity;
import com.ralrenor.utecPartner.activities.FavouriteDesingElementActivity;
import com.ralrenor.utecPartner.activities.FavouriteExpertTypeActivity;
import com.ralrenor.utecPartner.activities.FavouriteExpertsActivity;
import com.ralrenor.utecPartner.activities.FavouriteMaterialActivity;
import com.ralrenor.utecPartner.activities.FavouriteVideosActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utecPartner.activities.mandatory.components.BorewellViewHolder;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PayloadResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylePayload;
import java.util.function.Function;
import java.util.stream.IntStream;
import com.ralrenor.utecPartner.activities.ArchivePlanActivity;
import com.ralrenor.utecPartner.models.DesignElement;
import android.widget.ToggleButton;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivity;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.activities.NotificationUIActivity;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.RefundSuccessActivity;
import com.ralrenor.utecPartner.activities.FinaliseDesignPlanActivity;
import com.ralrenor.utecPartner.activities.TwodCallScheduleActivity;
import com.ralrenor.utecPartner.activities.TwodDirectionActivity;
import com.ralrenor.utecPartner.activities.TwodShapeActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideBottomSheet;
import com.ralrenor.utecPartner.activities.TwodSideGapActivity;
import com.ralrenor.utecPartner.activities.TwodFloorSelectionActivity;
import com.ralrenor.utecPartner.activities.PlansFamilyDetailActivity;
import com.ralrenor.utecPartner.activities.PlansRoughSketchDetailActivity;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.activities.PlansVastuDetailActivity;
import com.ralrenor.utecPartner.activities.SummaryTwodActivity;
import com.ralrenor.utecPartner.activities.AdditionalPaymentActivity;
import com.ralrenor.utecPartner.activities.AdditionalPaymentSuccessActivity;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.ralrenor.utecPartner.fragments.PlansAdditionalFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorOneFragment;
import com.ralrenor.utecPartner.fragments.PlansFloorTwoFragment;
import com.ralrenor.utecPartner.fragments.PlansGroundFloorFragment;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.activities.TwodShapeDimensionActivity;
import com.ralrenor.utecPartner.activities.RequirementsMainScreenActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceRequestListAdapter;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyWorkServiceRequestFragment;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Calendar;
import java.util.Locale;
import java.time.Duration;
import android.app.Activity;
import android.os.Looper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.CustomiseTwoDCollectDataActivity;
import com.ralrenor.utecPartner.activities.CustomizeTwoDPlanActivity;
import com.ralrenor.utecPartner.activities.DesignGalleryIntroActivity;
import com.ralrenor.utecPartner.activities.DesignLibraryActivity;
import com.ralrenor.utecPartner.activities.DesignThreeDVrPlanActivity;
import com.ralrenor.utecPartner.activities.FavouriteDesignLibraryActivity;
import com.ralrenor.utecPartner.activities.FavouriteItemsActivity;
import com.ralrenor.utecPartner.activities.HomePlanPromoCodeListActivity;
import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.activities.ImageSearchIntroActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.activities.PlanRaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.PlansSwipeDetailActivity;
import com.ralrenor.utecPartner.activities.PlansTutorialPageActivity;
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;
import org.robolectric.annotation.Config;
import com.ralrenor.utecPartner.activities.QuizSummaryActivity;
import com.ralrenor.utecPartner.activities.RequestForChangeDetailsActivity;
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.activities.ScheduleVRVisitNewActivity;
import com.ralrenor.utecPartner.activities.SelectLayoutPlanActivity;
import com.ralrenor.utecPartner.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utecPartner.activities.StyleSearchImageActivity;
import com.ralrenor.utecPartner.activities.StylesQuizIntroActivity;
import com.ralrenor.utecPartner.activities.StylesQuizMainActivity;
import com.ralrenor.utecPartner.activities.TwodCompassReadingActivity;
import com.ralrenor.utecPartner.activities.VRHelpDeskRequestForChangeActivity;
import com.ralrenor.utecPartner.activities.ViewAllHousePlansActivityNew;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;

import java.io.OutputStream;
import java.io.File;
import java.io.FileOutputStream;
import android.net.Uri;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.android.tools.r8.AppHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** House plans and design services, for a partner who has logged in. */
@RunWith(RobolectricTestRunner.class)
public class PlansJobsTest {
    /** A new partner for each test: Robolectric clears the app's storage between tests. */
    private static int partners;

    /**
     * Runs once for the class, before any test's logIn, so the backend is up before the first
     * partner logs in and before any screen is launched.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
        Jobs.realSpinners();
    }

    /** A logged-in partner who has chosen a profession: Robolectric clears the app's storage between tests. */
    @Before
    public void logIn() throws Exception {
        // ++partners increments before it is read, so the first test logs in with the suffix
        // 10001, the second with 10002, and so on. Each test gets a number no earlier test used.
        // The true argument is the chosen-profession flag the doc comment above refers to.
        Jobs.logIn("98765" + (10000 + ++partners), true);
        // Taken after the login, so requests made by the login itself fall before this offset;
        // every requestSince check in a test is given this offset, or a later mark.
        since = StubBackend.log().length();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() {
        // end is fixed before the wait, so the condition turns true only after two seconds of
        // wall-clock time, whatever happens on the main looper meanwhile.
        long end = System.currentTimeMillis() + 2000;
        Jobs.until(() -> System.currentTimeMillis() > end, 10);
        Jobs.endTheProcess(); // what this partner kept (a plot's pin code) stays with this test's process
    }

    /** Where this test's own requests start in the server's log. */
    private static int since;

    /**
     * The intent from plansFor800To1700SqFt filters on 800-1700 sq ft. Of the server's plans,
     * those for 1200 and 1500 sq ft fall inside that range and the one for 2000 does not. Rows
     * flagged as recommended or other-plan text are dropped before the titles are compared.
     */
    @Test
    public void browsePlansListsThePlansForThePlotArea() {
        ViewAllHousePlansActivityNew plans = Jobs.launch(ViewAllHousePlansActivityNew.class, plansFor800To1700SqFt());
        // The plans request is made by the list screen itself once launched; the intent hands in
        // only the filter and three empty plans.
        StubBackend.requestSince(since, "/v1/plans/getHomeDesigns -> 200");
        // Waits on a title that only the server's answer supplies, so the list compared next is
        // the one built from that answer.
        Jobs.until(() -> plans.displayedPlans.stream().anyMatch(p -> "Compact 2BHK".equals(p.getTitle())), 30);
        // the plans for 1200 and 1500 sq ft plots, each once, not the one for 2000
        assertEquals(List.of("Compact 2BHK", "Family 3BHK duplex"), plans.displayedPlans.stream()
                .filter(p -> !p.isRecommendedOrOtherPlanText()).map(HousePlanList::getTitle).collect(Collectors.toList()));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: the tab sits below the home screen's drawer views
    public void theLayoutPlanTileOpensItsTutorialWhoseNextPagesThroughTheSlidesToTheLandingPage() {
        // The home screen is launched with an empty intent; the tall-screen qualifier on the test
        // lets its tab be reached below the drawer views.
        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        // The first design tile, as HomeJobsTest.designTile finds it; its label is checked before
        // its button is tapped, so a tile order change fails here and not later.
        View plan = HomeJobsTest.designTile(home, 0, "400001");
        assertEquals("2D layout plan", ((TextView) plan.findViewById(R.id.I)).getText().toString());
        plan.findViewById(R.id.D).performClick();
        // The intent the home screen started is launched as a real activity, so the tutorial runs
        // as if the system had opened it.
        PlansTutorialPageActivity tutorial = Jobs.launch(PlansTutorialPageActivity.class, Jobs.started(home, PlansTutorialPageActivity.class));
        // Both the adapter's three slides and the first slide's text must be present before Next
        // is tapped, so the page checks below run against a filled pager.
        Jobs.until(() -> tutorial.imageAdapter.getCount() == 3
                && AccountJobsTest.shows(tutorial, "Share your plot's size, shape and facing."), 30);
        // Two Next taps move one page each, from slide 0 to 1 and then to 2, the last index of
        // three slides.
        for (int slide = 1; slide < 3; slide++) {
            tutorial.nextButton.performClick();
            assertEquals(slide, tutorial.slideViewPager.getCurrentItem());
        }
        // A Next on the final slide leaves the pager and starts the landing page. serviceID 18 is
        // the same id the layout-plan requests raised elsewhere in this class use.
        tutorial.nextButton.performClick();
        assertEquals(18, Jobs.started(tutorial, LandingActivity.class).getIntExtra("serviceID", 0));
    }

    /** The plans list as the plans landing page opens it for a partner whose saved plot area is 800-1700 sq ft. */
    private static Intent plansFor800To1700SqFt() {
        // The filter carries a single plot-area range. AppHelpers.addMinMaxValue is given 800 and
        // 1700 and the list to add them to.
        AreaFilter area = new AreaFilter();
        ArrayList<MinMaxValue> areas = new ArrayList<>();
        AppHelpers.addMinMaxValue(800L, 1700L, areas);
        area.setPlotAreas(areas);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllHousePlansActivityNew.class);
        ArrayList<HousePlanList> plans = new ArrayList<>();
        // Three empty plans go in houseList to match recommendedCount of 3, as the landing page
        // hands its recommended plans on.
        for (int i = 0; i < 3; i++) {
            plans.add(new HousePlanList());
        }
        intent.putParcelableArrayListExtra("houseList", plans);
        intent.putExtra("recommendedCount", 3);
        intent.putExtra("PLOT_AREA", area);
        intent.putExtra("area_from_response", false);
        intent.putExtra("areaEnteredManually", false);
        return intent;
    }

    @Test
    public void aPlanOpensWithItsDetailsAndIsSavedToFavourites() {
        // the design gallery's recommended plan opens, a swipe shows the next plan's figures, and its "Customise plan"
        // hands that plan's 2D plans on to the customise-plan page
        DesignGalleryIntroActivity gallery = Jobs.launch(DesignGalleryIntroActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignGalleryIntroActivity.class));
        // The recommended list is filled asynchronously. A bound holder at position 0 shows its
        // first item is laid out and can take the click.
        RecyclerView recommended = gallery.findViewById(R.id.recommended_recycler);
        Jobs.until(() -> recommended.findViewHolderForAdapterPosition(0) != null, 30);
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlansSwipeDetailActivity detail = Jobs.launch(PlansSwipeDetailActivity.class, Jobs.started(gallery, PlansSwipeDetailActivity.class));
        // swiped once the pager shows its pages (laid out), as the partner sees them
        Jobs.until(() -> detail.housePlans.get(1).getVrDesignLibraryDetailResult() != null && detail.pagerAdapter.fragments.get(1).rootView != null, 30);
        // Moves to the second plan's page, after which the test waits for the third plan's detail
        // before reading page index 2.
        detail.viewPager.setCurrentItem(1);
        Jobs.until(() -> detail.housePlans.get(2).getVrDesignLibraryDetailResult() != null, 30);
        View page = detail.pagerAdapter.fragments.get(2).rootView;
        // plot_size is polled because it is filled only when the third plan's details arrive. The
        // built-up area and direction are read once it matches.
        Jobs.until(() -> "2000 Sq.ft".equals(((TextView) page.findViewById(R.id.plot_size)).getText().toString()), 30);
        assertEquals("2400 Sq.ft", ((TextView) page.findViewById(R.id.buit_up_area)).getText().toString());
        assertEquals("West", ((TextView) page.findViewById(R.id.direction_text)).getText().toString());
        page.findViewById(R.id.customise_plan).performClick();
        CustomizeTwoDPlanActivity customise = Jobs.launch(CustomizeTwoDPlanActivity.class, Jobs.started(detail, CustomizeTwoDPlanActivity.class));
        // The third plan's two 2D image URLs are handed to the customise page in this order. The
        // carousel then checked has three pages, the service's own pictures, not these two images.
        assertEquals(List.of("https://cdn.partner-app.example/img/p-3-2d.png", "https://cdn.partner-app.example/img/p-3-2d-1.png"), customise.imageUrls);
        Jobs.until(() -> customise.viewPager.getAdapter().getCount() == 3, 30); // its carousel of the service's pictures

        // A second journey in the same test: the first plan, opened fresh from the plans list, is
        // the one saved to favourites.
        VisualizationDetailActivityNew plan = openFirstPlan();
        plan.findViewById(R.id.favourite_button).performClick();
        StubBackend.requestSince(since, "/v1/userProfileAction/addFavorite -> 200");
        ImageView favourite = plan.findViewById(R.id.favourite_button);
        // The bookmark counts as saved once its drawable is the filled bookmark. Robolectric's
        // drawable shadow records the resource id each drawable was created from.
        Jobs.until(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.ic_bookmark_filled, 30);
        // swiping on to the next plan shows that plan's name
        Jobs.until(() -> plan.housePlans.get(2).getVrDesignLibraryDetailResult() != null, 30);
        // Index 2 of housePlans is the third plan, whose details were awaited first. The shared
        // title view follows the page shown, so it reads that plan's name.
        plan.viewPager.setCurrentItem(2);
        assertEquals("Family 3BHK duplex", ((TextView) plan.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPlansVideoPictureTappedOnAPlanFromTheListLeavesThePlanOpen() {
        VisualizationDetailActivityNew plan = openFirstPlan();
        // The first page's VR response must be there before its picture is read, so the shown
        // check runs against a filled page.
        Jobs.until(() -> plan.pagerAdapter.getFragment(0).getGetVRResponse() != null, 30);
        View picture = plan.pagerAdapter.getFragment(0).rootView.findViewById(R.id.vr_video_image);
        assertTrue(picture.isShown());
        picture.performClick(); // a plan of the library has no design request, so no video to play
        // Both outcomes are checked: no intent was started, and the activity is not finishing.
        assertNull(shadowOf(plan).getNextStartedActivity());
        assertFalse(plan.isFinishing());
    }

    /** The first plan of the plans list, tapped, once its details have come. */
    private VisualizationDetailActivityNew openFirstPlan() {
        // Compact 2BHK is the first of the two server plans that fit the 800-1700 sq ft filter, as
        // the list test asserts.
        return openPlan("Compact 2BHK");
    }

    /** Opens the plan of this name from the plans list. */
    private VisualizationDetailActivityNew openPlan(String name) {
        ViewAllHousePlansActivityNew plans = Jobs.launch(ViewAllHousePlansActivityNew.class, plansFor800To1700SqFt());
        RecyclerView list = plans.findViewById(R.id.rvAllPlans);
        Jobs.until(() -> plans.displayedPlans.stream().anyMatch(p -> name.equals(p.getTitle())), 30);
        // The index of the first plan with this title in displayedPlans is used as its adapter
        // position. Recommended entries ahead of it therefore count toward that position.
        int position = plans.displayedPlans.indexOf(plans.displayedPlans.stream().filter(p -> name.equals(p.getTitle())).findFirst().get());
        // RecyclerView creates holders only for positions near the screen. Without the scroll,
        // findViewHolderForAdapterPosition returns null for a far row.
        list.scrollToPosition(position);
        // The title check makes sure the holder at that position is bound to this plan and not to
        // an entry from an earlier state of the list.
        Jobs.until(() -> list.findViewHolderForAdapterPosition(position) != null
                && name.equals(((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString()), 30);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linLayout).performClick();
        // The detail screen is launched from the intent the list started, so it gets exactly the
        // extras the list put in.
        VisualizationDetailActivityNew plan = Jobs.launch(VisualizationDetailActivityNew.class, Jobs.started(plans, VisualizationDetailActivityNew.class));
        StubBackend.requestSince(since, "POST dm.builder-portal.example/v1/plans/designDetails -> 200");
        TextView title = plan.findViewById(R.id.title);
        // Returns only once the detail's title shows this plan. Callers can then read its pager
        // and fragments without waiting for the name again.
        Jobs.until(() -> name.equals(title.getText().toString()), 30);
        return plan;
    }

    @Test
    public void aLayoutPlanIsPickedAndConfirmedForTheDesignRequest() {
        // Service request 41 is the design request the layout options are fetched for; the
        // change-request and design-detail tests use the same id.
        MyDesignDetailVr request = new MyDesignDetailVr();
        request.setServiceRequestId(41L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLayoutPlanActivity.class);
        intent.putExtra("myDesignDetailVr", request);
        SelectLayoutPlanActivity layouts = Jobs.launch(SelectLayoutPlanActivity.class, intent);
        RecyclerView list = layouts.findViewById(R.id.select_layout_recyclerview);
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        // The select card inside the first row opens that layout's details.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_select_plan).performClick();
        SelectLayoutPlanDetailsActivity plan = Jobs.launch(SelectLayoutPlanDetailsActivity.class,
                Jobs.started(layouts, SelectLayoutPlanDetailsActivity.class));
        // The name on the detail screen shows it was handed the first row's plan.
        assertEquals("Layout option A", ((TextView) plan.findViewById(R.id.plan_name_text)).getText().toString());
        plan.findViewById(R.id.feedback_button).performClick();
        // The feedback button opens a dialog, and only its proceed button sends the approval. The
        // confirmation then arrives as a custom toast whose text sits in its own text view.
        ShadowDialog.getLatestDialog().findViewById(R.id.proceedBtn).performClick();
        StubBackend.requestSince(since, "POST services.partner-app.example/designLibrary/planApproved -> 200");
        Jobs.until(() -> "Your choice of layout plan is saved.".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString()), 30);
    }

    @Test
    public void aPlansPdfIsWatermarkedThenDownloadedOnceStorageIsAllowed() {
        VisualizationDetailActivityNew plan = openFirstPlan();
        // The menu is opened first because the download row sits inside it.
        plan.findViewById(R.id.menu_icon).performClick();
        plan.findViewById(R.id.download_plan_linear).performClick();
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Robolectric records the permission request instead of showing a dialog; the first
        // requested permission must be storage.
        assertEquals(storage, shadowOf(plan).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Robolectric does not answer permission requests, so the grant is given to the
        // application and then the activity's callback is called directly with a granted result.
        plan.onRequestPermissionsResult(123, new String[] {storage}, new int[] {PackageManager.PERMISSION_GRANTED});
        StubBackend.requestSince(since, "/watermarkService/addWatermark -> 200");
        DownloadManager downloads = (DownloadManager) plan.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download must be queued; its URI, read from the shadow of the first request,
        // is compared with the PDF address.
        Jobs.until(() -> shadowOf(downloads).getRequestCount() == 1, 30);
        assertEquals("https://cdn.partner-app.example/img/p-1.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    /** The 3D request of the first plan, as PlanRaiseServiceRequestLandingActivity opens it for a library plan ("HOME DESIGN"). */
    private DesignThreeDVrPlanActivity openThreeDRequest() {
        VisualizationDetailActivityNew plan = openFirstPlan();
        // The intent is built here, with the plan screen as context, instead of following a tap on
        // the landing page. Its extras copy that page's: the 3D type, the second page's VR
        // response and the plan's resourcePath.
        Intent intent = new Intent(plan, DesignThreeDVrPlanActivity.class);
        intent.putExtra("type", "3D");
        intent.putExtra("vr_threed_detail", plan.pagerAdapter.getFragment(1).getGetVRResponse());
        intent.putExtra("resourcePath", plan.resourcePath);
        intent.putExtra("serviceName", "3D_DESIGN");
        return Jobs.launch(DesignThreeDVrPlanActivity.class, intent);
    }

    @Test
    public void aLibraryPlanIsRequestedIn3dForThePlotsPincode() {
        DesignThreeDVrPlanActivity threeD = openThreeDRequest();
        assertEquals("Compact 2BHK", ((TextView) threeD.findViewById(R.id.plan_name)).getText().toString());
        // The pin-code dialog is the latest one shown once the 3D screen opens. Accepting 560001
        // sets the code before the request button is tapped.
        Dialog pincode = ShadowDialog.getLatestDialog();
        ((EditText) pincode.findViewById(R.id.edt_pincode)).setText("560001");
        pincode.findViewById(R.id.but_accept).performClick();
        // One tap leads to two requests, the 3D schedule and the order details, and each is
        // checked from this test's offset.
        threeD.findViewById(R.id.request_button).performClick();
        StubBackend.requestSince(since, "/designLibrary/postSchedule3DService -> 200");
        StubBackend.requestSince(since, "/pricingService/saveOrderDetails -> 200");
    }

    @Test
    public void theStyleQuizSumsUpTheLikedDesigns() {
        StylesQuizIntroActivity intro = Jobs.launch(StylesQuizIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StylesQuizIntroActivity.class));
        intro.findViewById(R.id.layout_get_design_idea).performClick();
        StylesQuizMainActivity quiz = Jobs.launch(StylesQuizMainActivity.class, Jobs.started(intro, StylesQuizMainActivity.class));
        RecyclerView styles = quiz.findViewById(R.id.styles_recycler);
        // A one-element array holds the adapter of the last round. The polling lambda can compare
        // against it because locals it uses must be effectively final.
        RecyclerView.Adapter<?>[] shown = {null};
        for (int[] liked : new int[][] {{0, 2}, {0, 3}}) { // two designs liked in each of two rounds, each round a new list
            // A new adapter with four items marks the next round; the identity check keeps the
            // second round from liking items in the first round's list.
            Jobs.until(() -> styles.getAdapter() != null && styles.getAdapter() != shown[0] && styles.getAdapter().getItemCount() == 4, 30);
            shown[0] = styles.getAdapter();
            for (int position : liked) {
                styles.scrollToPosition(position);
                // scrollToPosition only asks for a layout. The wait lets a holder for that
                // position exist before its like button is looked up.
                Jobs.until(() -> styles.findViewHolderForAdapterPosition(position) != null, 10);
                styles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.like_button).performClick();
            }
            // Next ends the round, and after the second round it also ends the quiz.
            quiz.findViewById(R.id.next_button).performClick();
        }
        // nextStarted gives the next intent the quiz starts, waiting for it. That intent must be
        // the summary, whose report travels as a Serializable extra.
        Intent summary = Jobs.nextStarted(quiz, 30);
        assertEquals(QuizSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // the four designs liked have a flat roof, three of them a porch with a flat slab
        SummaryStyleQuizDetailedReport report = (SummaryStyleQuizDetailedReport) summary.getSerializableExtra("summaryDataDetailedReport");
        assertEquals(List.of("flat"), report.getRoof());
        assertEquals(List.of("porchWithFlatSlab"), report.getEntrance());
        QuizSummaryActivity done = Jobs.launch(QuizSummaryActivity.class, summary);
        // The retake link asks for confirmation in a dialog. Only that dialog's button starts the
        // quiz again, which the last line checks.
        done.findViewById(R.id.retakequiz_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.retake_popup_btn).performClick();
        Jobs.started(done, StylesQuizMainActivity.class); // a retake starts the quiz again
    }

    @Test
    public void aPictureIsSearchedForSimilarDesigns() throws Exception {
        ImageSearchIntroActivity intro = Jobs.launch(ImageSearchIntroActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageSearchIntroActivity.class));
        // Opening the image-search intro fetches the design elements, checked from this test's
        // offset.
        StubBackend.requestSince(since, "GET services.webhost.example/en/searchService/search/designElements -> 200");
        // the catalogue's elevations, then the tile that opens all styles; the first one opens its details
        RecyclerView elevations = intro.findViewById(R.id.recycler_view);
        // The list must hold six elements and have its first row bound before the tap. The tile
        // that opens all styles is not one of the six.
        Jobs.until(() -> intro.designElements.size() == 6 && elevations.findViewHolderForAdapterPosition(0) != null, 30);
        elevations.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail intent names the first element through DESIGN_ELEMENT_NAME.
        assertEquals("Contemporary elevation with pergola", Jobs.started(intro, DesignElementDetailActivity.class).getStringExtra("DESIGN_ELEMENT_NAME"));
        // a picture the partner searched with before, as ContentSearchActivity's recent images row opens it
        String picture = "https://cdn.partner-app.example/upload/recent-photo.jpg";
        // The picture is first put at its address by an HTTP PUT. It is an 8 by 8 JPEG at quality
        // 90, so the search screen can load it from there, and a 200 reply is required.
        HttpURLConnection upload = (HttpURLConnection) new URL(picture).openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        try (OutputStream out = upload.getOutputStream()) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertEquals(200, upload.getResponseCode());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StyleSearchImageActivity.class);
        intent.putExtra("image_pass", picture);
        intent.putExtra("defaultPath", picture);
        // dimensions matches the 8 by 8 size of the uploaded picture.
        intent.putExtra("dimensions", "0 0 8 8");
        StyleSearchImageActivity search = Jobs.launch(StyleSearchImageActivity.class, intent);
        StubBackend.requestSince(since, "POST ranking.example/ranking-service-api/api/v1/similar -> 200");
        // Four similar designs must arrive; the first one's image path is then compared.
        Jobs.until(() -> search.similarDesigns.size() == 4, 30);
        assertEquals("https://cdn.partner-app.example/img/se-1.png", search.similarDesigns.get(0).getImagePath());
    }

    @Test
    public void aLayoutPlanOrderAsksForTheMandatoryDetailsOfThePartnersPlot() throws Exception {
        // The office address is saved first. The mandatory screen shows it as the plot's address
        // once the service availability check has answered.
        Jobs.saveOfficeAddress();
        // as the plans landing page's "raise a service request" opens it for the layout plan service
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanRaiseServiceRequestLandingActivity.class);
        intent.putExtra("serviceName", "2D_DESIGN");
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
        intent.putExtra("module_type", "ideato2d");
        intent.putExtra("serviceID", 18);
        intent.putExtra("service_name_translated", "Layout plan");
        // The plain layout-plan status on this landing page leads raise-for-self to
        // MandatoryPlans.
        PlanRaiseServiceRequestLandingActivity landing = Jobs.launch(PlanRaiseServiceRequestLandingActivity.class, intent);
        landing.findViewById(R.id.cv_raise_for_self).performClick();
        MandatoryPlans mandatory = Jobs.launch(MandatoryPlans.class, Jobs.started(landing, MandatoryPlans.class));
        StubBackend.requestSince(since, "/v1/is_service_available -> 200");
        TextView address = mandatory.findViewById(R.id.address_text);
        // The address line joins the pin code, the town and the street in that order.
        Jobs.until(() -> "400001, Sampletown, 12 Lake Road".equals(address.getText().toString()), 30);
        RecyclerView details = mandatory.findViewById(R.id.mainRecycleView);
        // The details list is waited on until it is visible and has rows, so the first form is
        // known to be filled before the next launch.
        Jobs.until(() -> details.getVisibility() == View.VISIBLE && details.getAdapter() != null && details.getAdapter().getItemCount() > 0, 30);

        // a bundle's form asks for the fields that the server lists for its sku (Basic: six)
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Premium Package Bundle").putExtra("service_sku_type", "Basic");
        // The same intent, changed in place, is launched again. Each launch makes a new landing
        // screen, and the bundle status leads to MandatoryPageActivity instead.
        PlanRaiseServiceRequestLandingActivity bundle = Jobs.launch(PlanRaiseServiceRequestLandingActivity.class, intent);
        bundle.findViewById(R.id.cv_raise_for_self).performClick();
        MandatoryPageActivity form = Jobs.launch(MandatoryPageActivity.class, Jobs.started(bundle, MandatoryPageActivity.class));
        // Exactly six rows for the Basic sku, the field count the server lists for it.
        Jobs.until(() -> form.binding.mainRecyclerView.getAdapter() != null && form.binding.mainRecyclerView.getAdapter().getItemCount() == 6, 30);

        // the phone has a camera app
        PackageInfo camera = new PackageInfo();
        camera.packageName = "com.example.camera";
        camera.applicationInfo = new ApplicationInfo();
        camera.applicationInfo.packageName = camera.packageName;
        camera.applicationInfo.nonLocalizedLabel = "Camera";
        // A camera package, and a resolve entry for the image-capture action, are registered with
        // Robolectric's package manager. Queries for apps that take a picture then find one app
        // labelled Camera.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(camera);
        ResolveInfo capture = new ResolveInfo();
        capture.activityInfo = new ActivityInfo();
        capture.activityInfo.packageName = camera.packageName;
        capture.activityInfo.name = "com.example.camera.Capture";
        capture.activityInfo.applicationInfo = camera.applicationInfo;
        packages.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), capture);
        // Premium's form asks for the firm's logo too: its box offers the apps that give a picture
        intent.putExtra("service_sku_type", "Premium");
        // With the Premium sku the form has more than six rows. The logo row is counted from the
        // end, second from last.
        PlanRaiseServiceRequestLandingActivity premium = Jobs.launch(PlanRaiseServiceRequestLandingActivity.class, intent);
        premium.findViewById(R.id.cv_raise_for_self).performClick();
        MandatoryPageActivity premiumForm = Jobs.launch(MandatoryPageActivity.class, Jobs.started(premium, MandatoryPageActivity.class));
        RecyclerView fields = premiumForm.binding.mainRecyclerView;
        Jobs.until(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 6, 30);
        int at = fields.getAdapter().getItemCount() - 2;
        fields.scrollToPosition(at);
        Jobs.until(() -> fields.findViewHolderForAdapterPosition(at) != null, 30);
        LogoViewHolder logo = (LogoViewHolder) fields.findViewHolderForAdapterPosition(at);
        // Choosing to use a logo comes before the placeholder tap, as a partner does it.
        logo.binding.radioUseLogo.setChecked(true);
        // the user allows the camera and the pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        logo.binding.imgPlaceholder.performClick();
        // Tapping the placeholder opens a bottom sheet listing the apps that can give a picture.
        assertEquals(true, logo.bottomSheetDialog.isShowing());
        RecyclerView apps = logo.bottomSheetDialog.findViewById(R.id.lst_selct_file_apps); // the camera, given a content Uri to write to
        // The camera row is found by its app name in pickerItems, since its place depends on which
        // apps the phone lists.
        int row = IntStream.range(0, logo.pickerItems.size()).filter(i -> "Camera".equals(logo.pickerItems.get(i).appname)).findFirst().getAsInt();
        Jobs.until(() -> apps.findViewHolderForAdapterPosition(row) != null, 30);
        apps.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent started;
        // Other intents may be started before the capture one. The loop skips them until an intent
        // with the capture action appears, and each nextStarted call waits for the next one.
        do {
            started = Jobs.nextStarted(premiumForm, 30);
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction()));
        // The camera is handed a content Uri to write into, not a file path.
        assertEquals("content", ((Uri) started.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        logo.binding.radioUseFirmName.setChecked(true); // the firm name instead: its field no longer greyed
        assertEquals(0xFF716D74, logo.binding.edtUseFirmName.getCurrentTextColor());
    }

    @Test
    public void thePlansLandingPageShowsPlansArticlesAndVideos() throws Exception {
        PlansLandingPageActivity landing = Jobs.launch(PlansLandingPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlansLandingPageActivity.class));
        // Each of the three lists, gallery, articles and videos, must have items before any count
        // is read; the gallery must then hold exactly three.
        for (int list : new int[] {R.id.rvGallery, R.id.articles_recycler_view, R.id.videos_recycler_view}) {
            RecyclerView items = landing.findViewById(list);
            Jobs.until(() -> items.getAdapter().getItemCount() > 0, 30);
        }
        assertEquals(3, ((RecyclerView) landing.findViewById(R.id.rvGallery)).getAdapter().getItemCount());
        // "view all" asks a partner with no saved plot area for one first
        landing.findViewById(R.id.tvViewAllGallery).performClick();
        Dialog area = ShadowDialog.getLatestDialog();
        ((EditText) area.findViewById(R.id.etMinArea)).setText("1000");
        ((EditText) area.findViewById(R.id.etMaxArea)).setText("1600");
        area.findViewById(R.id.tvApply).performClick();
        // Applying the area starts the full plans list, whose intent is launched below.
        Intent all = Jobs.started(landing, ViewAllHousePlansActivityNew.class);
        // since is moved past the landing page's own requests, so the following check counts only
        // requests made once the full list opens.
        since = StubBackend.log().length();
        Jobs.launch(ViewAllHousePlansActivityNew.class, all);
        StubBackend.requestSince(since, "/v1/plans/getHomeDesigns -> 200");
    }

    @Test
    public void aPromoCodeForA3dPlanTakesItsDiscountOffThePriceAndAnUnknownOneIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePlanPromoCodeListActivity.class);
        intent.putExtra("type", "3D");
        intent.putExtra("amount", "8400");
        // The amount is a string extra. For the 3D type two codes are listed, and VIEW3D15 is the
        // second.
        HomePlanPromoCodeListActivity codes = Jobs.launch(HomePlanPromoCodeListActivity.class, intent);
        Jobs.until(() -> codes.promoCodes.size() == 2, 30); // the codes for 3D designs
        assertEquals("VIEW3D15", codes.promoCodes.get(1).getPromoCode());
        DesignThreeDVrPlanActivity threeD = openThreeDRequest(); // 1200 sq ft, one floor, at 7 Rs a sq ft
        String rs = threeD.getString(R.string.doller_sign);
        // The plan's price before any code: 1200 sq ft times 7 is 8400.00, with the rupee sign
        // from resources.
        Jobs.until(() -> (rs + "8400.00").equals(threeD.totalAmountText.getText().toString()), 30);
        // The promo screen's result is delivered directly, with the chosen code's id. 15 % of 8400
        // is 1260, shown as a negative discount.
        threeD.onActivityResult(301, Activity.RESULT_OK, new Intent().putExtra("promoCodeId", "VIEW3D15"));
        Jobs.until(() -> ("-" + rs + "1260.00").equals(threeD.discountAppliedText.getText().toString()), 30);
        // 8400 minus 1260 is 7140, and 7140 times 1.18 is 8425.2, shown with one decimal.
        assertEquals(rs + "8425.2", threeD.amountPayableText.getText().toString()); // 7140 and 18 % tax
        // An id that matches no listed code hides the discount row and reports it invalid in a
        // toast. The payable falls back to 8400 times 1.18, which is 9912.
        threeD.onActivityResult(301, Activity.RESULT_OK, new Intent().putExtra("promoCodeId", "NOSUCHCODE"));
        Jobs.until(() -> threeD.discountAppliedLayout.getVisibility() == View.GONE, 30);
        assertEquals(rs + "9912", threeD.amountPayableText.getText().toString());
        assertEquals(threeD.getString(R.string.dl_invalid_promocode_msg_for_user),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void theStylesScreenShowsTheCataloguesDesignElementsOfTheCategoryChosen() {
        AllStyleActivity styles = Jobs.launch(AllStyleActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllStyleActivity.class));
        // Eight styles in both the screen's list and its adapter are what the "All" category
        // shows.
        Jobs.until(() -> styles.styles.size() == 8 && styles.stylesRecycler.getAdapter().getItemCount() == 8, 30); // "All": the whole catalogue
        ((ToggleButton) styles.toggleContainer.getChildAt(2).findViewById(R.id.toggle_button)).performClick(); // Roof
        Jobs.until(() -> styles.styles.size() == 2, 30);
        // The remaining two elements are compared by unique id, in the order the screen holds
        // them.
        assertEquals(List.of("de-6", "de-7"), styles.styles.stream().map(DesignElement::getUnique_id).collect(Collectors.toList()));
    }

    @Test
    public void designLibraryLoadsTheDesignHistory() {
        // Launched with an empty intent; the screen loads the design history without any extras.
        Jobs.launch(DesignLibraryActivity.class, new Intent());
        StubBackend.requestSince(since, "/designLibrary/getHomeDesigns -> 200");
    }

    @Test
    public void favouritesOfEachKindAreCountedAndListedAmongTheSavedItemsAndARemovedOneIsGone() throws Exception {
        // Each plan is opened from the list and bookmarked. mark is taken per plan, so each add
        // request is looked for after its own tap.
        for (String plan : List.of("Compact 2BHK", "Family 3BHK duplex")) {
            int mark = StubBackend.log().length();
            openPlan(plan).findViewById(R.id.favourite_button).performClick();
            StubBackend.requestSince(mark, "/v1/userProfileAction/addFavorite -> 200");
        }
        // One search screen serves all four searches and is reused at the end to remove a
        // favourite.
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        for (String words : List.of("Waterproofing a terrace", "Checking rebar spacing", "Choosing a foundation", "Curing concrete")) {
            heartFirstFound(search, words, "add"); // two videos, then two articles
        }
        for (int i = 0; i < 2; i++) { // two design elements
            // at copies i, so the polling lambdas see an effectively final index.
            int at = i;
            ImageSearchIntroActivity intro = Jobs.launch(ImageSearchIntroActivity.class, new Intent());
            tap(intro.findViewById(R.id.recycler_view), i);
            DesignElementDetailActivity element = Jobs.launch(DesignElementDetailActivity.class, Jobs.started(intro, DesignElementDetailActivity.class));
            // The pager's page is found by tag: a view tagged container holds one view per
            // element, tagged view_0, view_1 and so on, and the save button sits inside the one
            // for this index.
            Jobs.until(() -> element.viewPager.findViewWithTag("container") != null
                    && ((View) element.viewPager.findViewWithTag("container")).findViewWithTag("view_" + at) != null, 30);
            ((View) element.viewPager.findViewWithTag("container")).findViewWithTag("view_" + i).findViewById(R.id.ll_save_style).performClick();
            // The flag is compared with Boolean.TRUE, so a null before the answer arrives counts
            // as not saved.
            Jobs.until(() -> Boolean.TRUE.equals(element.designElements.get(at).getIsFavourite()), 30);
        }
        ExpertsLandingActivity landing = Jobs.launch(ExpertsLandingActivity.class, new Intent());
        landing.findViewById(R.id.get_started_card).performClick();
        ActiveExpertActivity experts = Jobs.launch(ActiveExpertActivity.class, Jobs.started(landing, ActiveExpertActivity.class));
        for (ToggleButton tab : List.of(experts.expertTab1, experts.expertTab2)) { // an engineer, then a contractor
            tab.performClick();
            Jobs.until(() -> experts.expertHelper.getExpertsOfActiveCategory().size() == 1 // the trade's one expert, as the search found them
                    && experts.expertHelper.getExpertsOfActiveCategory().get(0).getIsFavourite() != null, 30);
            // The list lies below the generated layout's screen, so row() binds a fresh holder and
            // its bookmark is tapped there.
            row(experts.verticalRecyclerView, 0).findViewById(R.id.icon_bookmark).performClick();
            // getIsFavourite is unboxed here, so the wait above first made sure the value is not
            // null.
            Jobs.until(() -> experts.expertHelper.getExpertsOfActiveCategory().get(0).getIsFavourite(), 30);
        }
        Jobs.saveOfficeAddress(); // the stores are found near the office
        int home = StubBackend.log().length();
        Jobs.launch(MainActivity.class, new Intent()); // the home screen keeps the office address on the phone
        StubBackend.requestSince(home, "GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
        MaterialLandingPageActivity materials = Jobs.launch(MaterialLandingPageActivity.class, new Intent());
        materials.findViewById(R.id.material_get_started).performClick();
        MaterialSearchListMapsActivity stores = Jobs.launch(MaterialSearchListMapsActivity.class, Jobs.started(materials, MaterialSearchListMapsActivity.class));
        // The store list must show both stores near the office before the search opens.
        Jobs.until(() -> stores.verticalAdapter != null && stores.verticalAdapter.getItemCount() == 2, 30);
        stores.findViewById(R.id.search_button).performClick();
        MaterialSearchActivity storeSearch = Jobs.launch(MaterialSearchActivity.class, Jobs.started(stores, MaterialSearchActivity.class));
        for (String store : List.of("Sampletown", "Riverside")) { // both stores, each found by its name
            // setQuery with submit true runs the search at once, without a keyboard action.
            storeSearch.searchView.setQuery(store, true);
            // A single result whose name starts with the query shows the search for that store has
            // finished.
            Jobs.until(() -> storeSearch.materialHelper.getMaterialSearchResult().size() == 1
                    && storeSearch.materialHelper.getMaterialSearchResult().get(0).getName().startsWith(store), 30);
            row(storeSearch.materialRecyclerView, 0).findViewById(R.id.bookmark_iv).performClick();
            Jobs.until(() -> Boolean.TRUE.equals(storeSearch.materialHelper.getMaterialSearchResult().get(0).getIsFavourite()), 30);
        }
        FavouriteItemsActivity saved = Jobs.launch(FavouriteItemsActivity.class, new Intent());
        RecyclerView tiles = saved.findViewById(R.id.recyclerView);
        // plans, videos, articles, materials, experts: two each; styles: their element types (both elevations)
        Jobs.until(() -> List.of("(2)", "(2)", "(2)", "(2)", "(2)", "(1)").equals(IntStream.range(0, 6).mapToObj(i -> ((TextView) row(tiles, i)
                .findViewById(R.id.number_of_items)).getText().toString()).collect(Collectors.toList())), 30);
        // savedList taps tile 0 and returns the titles the favourite plans screen lists, in its
        // order.
        assertEquals(List.of("Compact 2BHK", "Family 3BHK duplex"), savedList(saved, tiles, 0, FavouriteDesignLibraryActivity.class, a -> a.designs, PayloadResponse::getTitle));
        assertEquals(List.of("Waterproofing a terrace", "Checking rebar spacing"), savedList(saved, tiles, 1, FavouriteVideosActivity.class, a -> a.videos, UBSStores::getTitle));
        assertEquals(List.of("Choosing a foundation for a two-storey house", "Curing concrete in hot weather"),
                savedList(saved, tiles, 2, FavouriteArticlesActivity.class, a -> a.articles, UBSStores::getTitle));
        assertEquals(List.of("Sampletown Building Supplies", "Riverside Tiles and Stone"), savedList(saved, tiles, 3, FavouriteMaterialActivity.class, a -> a.dealers, MaterialDealers::getTitle));
        // The experts tile opens a screen of trades, each row opening its own list. The next two
        // savedList calls therefore start from that screen, not from the saved items.
        tap(tiles, 4);
        FavouriteExpertsActivity trades = Jobs.launch(FavouriteExpertsActivity.class, Jobs.started(saved, FavouriteExpertsActivity.class));
        assertEquals(List.of("C. Builder"), savedList(trades, trades.recyclerView, 0, FavouriteExpertTypeActivity.class, a -> a.expertTypes, ExpertType::getTitle));
        assertEquals(List.of("B. Example"), savedList(trades, trades.recyclerView, 1, FavouriteExpertTypeActivity.class, a -> a.expertTypes, ExpertType::getTitle));
        // The styles tile lists groups. Each group's element ids are joined with commas, so one
        // group holding both elevations reads as a single string.
        assertEquals(List.of("de-1,de-2"), savedList(saved, tiles, 5, FavouriteDesingElementActivity.class, a -> a.styles,
                g -> g.getData().stream().map(StylePayload::getUnique_id).collect(Collectors.joining(","))));
        // The same search, tapped again, sends a remove request. The saved videos list, opened
        // again, then holds only the other video.
        heartFirstFound(search, "Waterproofing a terrace", "remove"); // hearted again: no longer a favourite
        assertEquals(List.of("Checking rebar spacing"), savedList(saved, tiles, 1, FavouriteVideosActivity.class, a -> a.videos, UBSStores::getTitle));
    }

    /** Searches the words in content search and taps the heart of the first video (or else article) found. */
    private static void heartFirstFound(ContentSearchActivity search, String words, String request) throws Exception {
        // mark scopes the request check to this tap, so earlier favourites in the same test do not
        // satisfy it.
        int mark = StubBackend.log().length();
        search.searchView.setQuery(words, true);
        RecyclerView[] found = new RecyclerView[1];
        // The assignment inside the condition picks the video list when it has results, else the
        // article list, else null. Polling therefore goes on until one list has results and its
        // first row is bound.
        Jobs.until(() -> (found[0] = !search.searchHelper.getVideoSearchResult().isEmpty() ? search.videoRecyclerView
                : !search.searchHelper.getArticleSearchResult().isEmpty() ? search.articleRecyclerView : null) != null
                && found[0].findViewHolderForAdapterPosition(0) != null, 30);
        found[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark_iv).performClick();
        // request is add or remove and names the endpoint expected. For add the path becomes
        // /userProfileService/addFavourite.
        StubBackend.requestSince(mark, "/userProfileService/" + request + "Favourite -> 200");
        // For add the wait ends when the tapped item's flag is true, for remove when it is false.
        // The flag is read from whichever list was tapped.
        Jobs.until(() -> request.equals("add") == (found[0] == search.videoRecyclerView ? search.searchHelper.getVideoSearchResult().get(0).getIsFavourite()
                : search.searchHelper.getArticleSearchResult().get(0).getIsFavourite()), 30); // the heart shows it
    }

    /** The row as the list shows it (the generated layout puts the experts' and stores' lists below the screen). */
    private static View row(RecyclerView list, int position) {
        // The holder is created and bound by calling the adapter directly, with no layout or
        // scroll. The returned view is not attached to the list, but carries whatever the binding
        // set on it, so taps on it reach those handlers.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    private static void tap(RecyclerView list, int position) {
        // Waits for an adapter with more than position items, so position is a valid index before
        // the scroll.
        Jobs.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 30);
        list.scrollToPosition(position);
        Jobs.until(() -> list.findViewHolderForAdapterPosition(position) != null, 30);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a row of the list, which opens the screen of a saved list, and gives the names that screen lists. */
    private static <A extends Activity, T> List<String> savedList(Activity from, RecyclerView rows, int row, Class<A> type,
                                                                 Function<A, List<T>> items, Function<T, String> name) {
        // The row is tapped and the intent it starts is looked up by the expected screen type,
        // then launched.
        tap(rows, row);
        A list = Jobs.launch(type, Jobs.started(from, type));
        // The list must hold items before its names are read; an empty saved list keeps this
        // waiting.
        Jobs.until(() -> !items.apply(list).isEmpty(), 30);
        return items.apply(list).stream().map(name).collect(Collectors.toList());
    }

    @Test
    public void changesToALayoutPlanAreListedWithTheirStatusAndAttemptsLeftAndOneOpensItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VRHelpDeskRequestForChangeActivity.class);
        intent.putExtra("serviceRequestId", 41L);
        intent.putExtra("key", "Layout \nPlan");
        intent.putExtra("status", "Completed");
        intent.putExtra("type", "requestForChange");
        // The two change reasons are sent one after the other on fresh screens. Each screen must
        // finish with RESULT_OK.
        for (int reason : new int[]{R.id.rb_some_change, R.id.rb_entire_design}) {
            VRHelpDeskRequestForChangeActivity change = Jobs.launch(VRHelpDeskRequestForChangeActivity.class, intent);
            change.findViewById(reason).performClick();
            change.findViewById(R.id.request_for_change_button).performClick();
            Jobs.until(change::isFinishing, 30);
            assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        }
        MyDesignDetailActivityNew design = Jobs.launch(MyDesignDetailActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDesignDetailActivityNew.class).putExtra("serviceRequestId", 41L));
        // The change screen's result is delivered directly. Its OK makes the design screen load
        // the change list, which the next wait expects.
        design.onActivityResult(2, Activity.RESULT_OK, null); // the change screen's OK, as the design screen hears it
        Jobs.until(() -> design.planChangeRecycler.getAdapter() != null, 30);
        // After the two requests the count of attempts left shows 1 with the translated label.
        assertEquals("1 " + design.getString(R.string.attempt_left), design.itemLeftStatusText.getText().toString());
        RecyclerView.Adapter<RecyclerView.ViewHolder> changes = design.planChangeRecycler.getAdapter(); // its second row, as the list shows it
        assertEquals(2, changes.getItemCount());
        RecyclerView.ViewHolder row = changes.createViewHolder(design.planChangeRecycler, changes.getItemViewType(1));
        changes.bindViewHolder(row, 1);
        View second = row.itemView;
        // The second row is the entire-design request, still in process. Its detail shows the
        // reason chosen, which is the last check.
        assertEquals("Request in process", ((TextView) second.findViewById(R.id.status_text)).getText().toString());
        second.findViewById(R.id.request_change_linear).performClick();
        RequestForChangeDetailsActivity detail = Jobs.launch(RequestForChangeDetailsActivity.class, Jobs.started(design, RequestForChangeDetailsActivity.class));
        Jobs.until(() -> "Entire design".equals(detail.originalDescText.getText().toString()), 30);
    }

    @Test
    public void customisingATwoDPlanStartsFromTheHomesBuildingStage() {
        // An empty intent is enough for the collect-data screen to fetch the home's building
        // stage.
        Jobs.launch(CustomiseTwoDCollectDataActivity.class, new Intent());
        StubBackend.requestSince(since, "/userProfileService/getHomeBuildingStage -> 200");
        // a library plan's "customise" opens with the first plans and the price of a customised floor plan
        Jobs.launch(CustomizeTwoDPlanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CustomizeTwoDPlanActivity.class)
                .putExtra("plan_type", "Customized Floorplans").putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan"));
        // The customise screen fetches both the first plans and the promo-code pricing, each
        // checked from this test's offset.
        StubBackend.requestSince(since, "/v1/plans/getHomeDesigns -> 200");
        StubBackend.requestSince(since, "/pricingService/getPromocodeDetails -> 200");
    }

    /**
     * An atypical layout plan request raised as a partner raises it: the mandatory details of a 6000 sq ft plot (over
     * 5000, so a call comes first) open its call step, where tomorrow 10-12 is booked; returns the id the app keeps.
     */
    private static long raiseAtypical2dRequest(String pin) throws Exception {
        // pin sets where the office is. 400001 is a pin code vendors serve and 400003 one no
        // vendor serves, as the callers note.
        Jobs.saveOfficeAddress(pin);
        // Service id 18 with the 2D service name and a 6000 sq ft plot; continuing from this form
        // leads to the call step, not payment.
        MandatoryPlans form = Jobs.mandatoryDetails(18, "2D_DESIGN", "6000", true, true);
        form.binding.continueButton.performClick();
        TwodCallScheduleActivity call = Jobs.launch(TwodCallScheduleActivity.class, Jobs.started(form, TwodCallScheduleActivity.class));
        // pickTomorrow fills the date field, and callDate is set once the picked date reaches the
        // screen.
        Jobs.pickTomorrow(call.findViewById(R.id.date_of_call_edt));
        Jobs.until(() -> call.callDate != null, 10);
        ((CompoundButton) call.findViewById(R.id.ten_to_twelve)).setChecked(true);
        call.findViewById(R.id.continue_button).performClick();
        // The continue tap creates the service request, after which a popup with a close button
        // appears, which the next wait expects.
        StubBackend.requestSince(since, "POST svc-api.example/v1/create-service-request -> 200");
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.closePopupBtn) != null, 30);
        // The request id is read from the process-wide singleton that the raising flow fills; the
        // callers use it to match later screens' ids.
        return PlansRoomSingletonClass.getInstance().getServiceRequestId();
    }

    private static String toast() {
        // Toasts here use a custom view, so their text is read from its text view and not from the
        // toast's own message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * The requirements screen of the request raised, as My projects' row and its "Share information on app" open it,
     * once it has restored the request's draft.
     */
    private static RequirementsMainScreenActivity requirements() {
        // The current draft object is kept to compare by identity. A different object in the
        // singleton means the requirements screen has read the draft back.
        TwodObjectMain before = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        MyWorkServiceRequestFragment projects = myProjects();
        ((ServiceRequestListAdapter.ViewHolder) projects.binding.recyclerView.findViewHolderForAdapterPosition(0)).getRow().performClick();
        PaymentSuccessfulActivity payment = Jobs.launch(PaymentSuccessfulActivity.class, Jobs.started(projects.requireActivity(), PaymentSuccessfulActivity.class));
        payment.findViewById(R.id.txtShareInformationOnApp).performClick();
        RequirementsMainScreenActivity requirements = Jobs.launch(RequirementsMainScreenActivity.class, Jobs.started(payment, RequirementsMainScreenActivity.class));
        Jobs.until(() -> PlansRoomSingletonClass.getInstance().getTwodObjectMain() != before, 30);
        return requirements;
    }

    /** My projects (the home's tab), once it lists the partner's requests. */
    private static MyWorkServiceRequestFragment myProjects() {
        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        // The home screen is sent to its My projects tab, position 2, with empty extras.
        home.navigateToPosition(2, 0, "");
        // The fragment is added asynchronously, so it is looked up by class until present, and
        // then until its first row is bound.
        Jobs.until(() -> Jobs.fragment(home.getSupportFragmentManager(), MyWorkServiceRequestFragment.class) != null, 30);
        MyWorkServiceRequestFragment projects = Jobs.fragment(home.getSupportFragmentManager(), MyWorkServiceRequestFragment.class);
        Jobs.until(() -> projects.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        return projects;
    }

    /**
     * The layout plan request raised, then its first steps as its requirements screen's Next opens them: the plot of
     * 1200 sq ft and 30 ft, then its sides, once refused with two left empty. Returns the entrance step that follows.
     */
    private static TwodDirectionActivity plotSteps() throws Exception {
        raiseAtypical2dRequest("400003"); // at a pin code that no vendor serves: My projects' row goes on to the payment step
        RequirementsMainScreenActivity requirements = requirements();
        requirements.nextButton.performClick();
        // Next on a fresh draft opens the plot shape step first.
        TwodShapeActivity shape = Jobs.launch(TwodShapeActivity.class, Jobs.started(requirements, TwodShapeActivity.class));
        shape.plotAreaInput.setText("1200");
        shape.plotWidthInput.setText("30");
        shape.findViewById(R.id.next_button).performClick();
        // The confirmation joins area and width: 1200 and 30 read "1200 sq.ft, 30 ft". Its
        // positive button saves them and opens the sides step.
        Jobs.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog // the plot confirmed once saved
                && "1200 sq.ft, 30 ft".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())), 30);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RuntimeEnvironment.setQualifiers("+h2000dp"); // a screen that shows the whole side form, down to the plot drawn
        TwodShapeDimensionActivity sides = Jobs.launch(TwodShapeDimensionActivity.class, Jobs.started(shape, TwodShapeDimensionActivity.class));
        // From 1200 sq ft and a 30 ft width the step draws a 30 by 40 plot, since 1200 / 30 = 40.
        assertEquals(List.of("30", "40", "30", "40"), List.of(sides.sideOneFeet.getText().toString(), sides.sideTwoFeet.getText().toString(),
                sides.sideThreeFeet.getText().toString(), sides.sideFourFeet.getText().toString())); // the plot handed on, drawn to its sides
        sides.sideFourFeet.setText("40"); // typed over first: the step clears sides two and three for the partner to measure
        sides.rightArrow.performClick(); // refused with sides left empty
        // The refusal comes as a toast with the fill-all-sides message, and the screen stays.
        assertEquals(sides.getString(R.string.please_fill_all_sides), toast());
        // Sides two and three are filled with 40 and 30, giving back the 30, 40, 30, 40 plot
        // before the step moves on.
        sides.sideTwoFeet.setText("40");
        sides.sideThreeFeet.setText("30");
        sides.rightArrow.performClick();
        TwodDirectionActivity direction = Jobs.launch(TwodDirectionActivity.class, Jobs.started(sides, TwodDirectionActivity.class));
        Jobs.until(() -> direction.twodObjectMain != null, 30); // once it has read the draft back
        return direction;
    }

    @Test
    public void aLayoutPlansPlotStepsAreKeptInItsDraftAndShownDoneWhenItIsReopened() throws Exception {
        TwodDirectionActivity direction = plotSteps();
        // East is picked as the entrance, the value the draft then keeps.
        direction.findViewById(R.id.toggle_east).performClick();
        direction.findViewById(R.id.right_arrow).performClick();
        Jobs.started(direction, SideSurroundingActivity.class); // saved: on to the site surroundings
        RequirementsMainScreenActivity again = requirements();
        // isPlotEntranceDone is set only once the reopened screen has read the draft. The Next
        // label and the plot row's green tick are then checked.
        Jobs.until(() -> again.isPlotEntranceDone, 30);
        assertEquals(again.getString(R.string.str_continue_filling), again.nextButton.getText().toString());
        assertEquals(R.drawable.ic_green_tick, shadowOf(again.plotDimensionsRadio.getBackground()).getCreatedFromResId());
        TwodObjectMain plot = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        // Area and width come back as float text: 1200 reads "1200.0 sq.ft" and 30 reads "30.0
        // ft".
        assertEquals(List.of("1200.0 sq.ft", "30.0 ft", "East"), List.of(plot.getPlotArea(), plot.getPlotWidth(), plot.getMainRoadDirection().getDirectionValue()));
        again.nextButton.performClick(); // on to the site surroundings: each side told in its sheet
        RuntimeEnvironment.setQualifiers("+h470dp"); // a phone's screen again, whose plot view is uploaded
        SideSurroundingActivity site = Jobs.launch(SideSurroundingActivity.class, Jobs.started(again, SideSurroundingActivity.class));
        // Waits until the side toggles take clicks, so the sheets can open.
        Jobs.until(site.binding.sideTwoToggle::hasOnClickListeners, 30);
        // Each side() call opens that side's sheet by its tag and taps the given choices in order.
        // The facings these give are asserted when the requirements are reopened.
        side(site, site.binding.sideOneLayout, "SIDE_ONE", s -> s.binding.yesWall);
        side(site, site.binding.sideTwoToggle, "SIDE_TWO", s -> s.binding.toggleHouseSide, s -> s.binding.rbCompound, s -> s.binding.noWall);
        side(site, site.binding.sideThreeToggle, "SIDE_THREE", s -> s.binding.toggleEmptySide, s -> s.binding.yesWall);
        side(site, site.binding.sideFourToggle, "SIDE_FOUR", s -> s.binding.toggleHouseSide, s -> s.binding.rbShared);
        site.binding.nextButton.performClick(); // the plot image uploaded, the sides saved: on to the setbacks
        RuntimeEnvironment.setQualifiers("+h4000dp"); // the whole setback form, down to the plot drawn
        TwodSideGapActivity gaps = Jobs.launch(TwodSideGapActivity.class, Jobs.started(site, TwodSideGapActivity.class));
        Jobs.until(() -> gaps.directionImage.getRotation() == 180f, 30); // the plot read back, its entrance east
        // All four gaps are set to 3 and then side one to 5, giving the 5, 3, 3, 3 kept in the
        // draft.
        List.of(gaps.sideOneEdit, gaps.sideTwoEdit, gaps.sideThreeEdit, gaps.sideFourEdit).forEach(gap -> gap.setText("3"));
        gaps.sideOneEdit.setText("5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // each gap taken once typed
        gaps.rightArrow.performClick();
        TwodFloorSelectionActivity floors = Jobs.launch(TwodFloorSelectionActivity.class, Jobs.started(gaps, TwodFloorSelectionActivity.class));
        Jobs.until(() -> floors.binding.bottomFloorSpinner.getAdapter() != null, 30);
        floors.binding.bottomFloorSpinner.setSelection(1); // ground floor, the floors as the request was raised
        // Idling runs the spinner's selection callback before Next is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        floors.binding.rightArrow.performClick();
        Jobs.started(floors, PlansFamilyDetailActivity.class); // on to the home's steps
        RequirementsMainScreenActivity reopened = requirements();
        Jobs.until(() -> reopened.isFloorsDone, 30);
        // Site surroundings and setbacks must also read done once floors are done.
        assertTrue(reopened.isSiteSurroundingDone && reopened.isSetbackDone);
        TwodObjectMain kept = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        assertEquals(List.of("Road", "Compound Wall - House", "Empty Land", "Shared Wall - House"),
                List.of(kept.sideOneFacing, kept.sideTwoFacing, kept.sideThreeFacing, kept.sideFourFacing));
        assertEquals(List.of(5f, 3f, 3f, 3f), List.of(kept.sideOneGap, kept.sideTwoGap, kept.sideThreeGap, kept.sideFourGap));
        // "Ground + 2 floors" matches the three floor pages filled in the room step.
        assertEquals("Ground + 2 floors", kept.numberOfFloors);
        reopened.nextButton.performClick(); // on to the home's steps: the family, two adults and a child
        PlansFamilyDetailActivity family = Jobs.launch(PlansFamilyDetailActivity.class, Jobs.started(reopened, PlansFamilyDetailActivity.class));
        // Two adult taps and one child tap give 2 adults and 1 child, a family of 3, as the
        // summary later shows.
        List.of(family.adultsPlusImage, family.adultsPlusImage, family.childrenPlusImage).forEach(View::performClick);
        family.nextArrow.performClick();
        PlansRoughSketchDetailActivity sketch = Jobs.launch(PlansRoughSketchDetailActivity.class, Jobs.started(family, PlansRoughSketchDetailActivity.class));
        // A 40 by 30 JPEG, quality 90, is written to the app's cache directory to be the rough
        // sketch's photo.
        File photo = new File(sketch.getCacheDir(), "sketch.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        sketch.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))); // as the gallery hands it back
        // The upload is done once the first file's upload URL is an https address.
        Jobs.until(() -> String.valueOf(sketch.uploadFiles.get(0).getUploadURL()).startsWith("https://"), 30);
        sketch.findViewById(R.id.save_button).performClick();
        PlansRoomFloorDetailActivity rooms = Jobs.launch(PlansRoomFloorDetailActivity.class, Jobs.started(sketch, PlansRoomFloorDetailActivity.class));
        // Idling lets the floor pages be created before floor() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        // Next moves from one floor page to the following one, so the calls must go ground, first,
        // second, and then the additional page.
        floor(rooms, PlansGroundFloorFragment.class, R.id.rv_ground_floor); // each floor: a common bathroom, a living room, a kitchen
        floor(rooms, PlansFloorOneFragment.class, R.id.rv_first_floor);
        floor(rooms, PlansFloorTwoFragment.class, R.id.rv_second_floor);
        PlansAdditionalFragment additional = Jobs.fragment(rooms.getSupportFragmentManager(), PlansAdditionalFragment.class);
        // On the additional page the external option and no room for rent are picked, then Next
        // leads to the vaastu step.
        additional.binding.externalRadioButton.performClick();
        additional.binding.radioRoomRentNoButton.performClick();
        additional.binding.bottomLayoutBinding.nextArrowIv.performClick();
        PlansVastuDetailActivity vaastu = Jobs.launch(PlansVastuDetailActivity.class, Jobs.started(rooms, PlansVastuDetailActivity.class));
        // Progress 7 with a note. The summary later shows it as 7 with the medium label, and the
        // note as typed.
        vaastu.binding.seekbarVaastu.setProgress(7f);
        vaastu.binding.additionalConsiderationEdt.setText("Kitchen in the south-east");
        vaastu.binding.nextArrowIv.performClick();
        Jobs.started(vaastu, TwodCallScheduleActivity.class); // the call booked when the request was raised
        RequirementsMainScreenActivity done = requirements();
        Jobs.until(() -> done.isVaastuDone, 30);
        // The vaastu page is opened from the requirements and left as it was. Its Next still leads
        // to the call step, and every step stays done.
        done.findViewById(R.id.vaastu_requirements).performClick(); // opened again and left as it was
        PlansVastuDetailActivity reopenedVaastu = Jobs.launch(PlansVastuDetailActivity.class, Jobs.started(done, PlansVastuDetailActivity.class));
        reopenedVaastu.binding.nextArrowIv.performClick();
        Jobs.started(reopenedVaastu, TwodCallScheduleActivity.class);
        assertTrue(done.isFamilyDetailsDone && done.isRoughSketchDone && done.isRoomRequirementsDone && done.isCallScheduled);
        done.nextButton.performClick(); // all nine steps and the call: the summary
        SummaryTwodActivity summary = Jobs.launch(SummaryTwodActivity.class, Jobs.started(done, SummaryTwodActivity.class));
        // Member count 3 is the 2 adults and 1 child told on the family step.
        Jobs.until(() -> "3".equals(summary.binding.memberCountText.getText().toString()), 30); // the family as told
        assertEquals(List.of("2", "1"), List.of(summary.binding.adultsText.getText().toString(), summary.binding.kidsText.getText().toString()));
        assertEquals(List.of("7 (" + summary.getString(R.string.medium_label) + ")", "Kitchen in the south-east"),
                List.of(summary.binding.vastuLevelText.getText().toString(), summary.binding.vastuText.getText().toString()));
        // Tomorrow is formatted yyyy-MM-dd, as the summary shows the call date booked when the
        // request was raised.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
        assertEquals(List.of(tomorrow, summary.getString(R.string.as_10to12)), // the call booked when the request was raised
                List.of(summary.binding.scheduledDateText.getText().toString(), summary.binding.timeSlotText.getText().toString()));
        summary.binding.orderDetailsButton.performClick(); // the plan priced: on to its payment
        AdditionalPaymentActivity order = Jobs.launch(AdditionalPaymentActivity.class, Jobs.started(summary, AdditionalPaymentActivity.class));
        // The payment button is enabled only once the price has come, so the amount is read after
        // this wait.
        Jobs.until(order.binding.makePayment::isEnabled, 30);
        // 1200 times 2 times 4.5 is 10800, and 10800 times 1.18 is 12744, shown with two decimals.
        assertEquals("₹12744.00", order.binding.amountToBePaidText.getText().toString()); // 1200 sq ft, 2 floors, 4.5 Rs a sq ft, 18 % tax
        int paying = StubBackend.log().length();
        // The checkout class's test switch reports payment as made only while the payment tap
        // runs. finally resets it even when an assertion fails, so no later test starts paid.
        PayUCheckoutPro.setPaidForTest(true);
        try {
            order.binding.makePayment.performClick();
            AdditionalPaymentSuccessActivity paid = Jobs.launch(AdditionalPaymentSuccessActivity.class, Jobs.started(order, AdditionalPaymentSuccessActivity.class));
            assertEquals(paid.getString(R.string.str_payment_success), paid.binding.title.getText().toString());
        } finally {
            PayUCheckoutPro.setPaidForTest(false);
        }
        StubBackend.requestSince(paying, "/v1/save-draft-request -> 200"); // the request submitted (submit_sr)
        // myProjects reopens the list, and its first request now reports 1 for submitted.
        assertEquals(Integer.valueOf(1), myProjects().serviceRequests.get(0).isSrSubmitted()); // My projects' row reads it submitted
    }

    /** A floor's page of the room requirements: a common bathroom, a living room and a kitchen (rows 2, 4, 7), then Next. */
    private static void floor(PlansRoomFloorDetailActivity rooms, Class<? extends Fragment> page, int list) {
        // requireView fails if the page has no view yet, so the activity was idled before each
        // call.
        View view = Jobs.fragment(rooms.getSupportFragmentManager(), page).requireView();
        RecyclerView rows = view.findViewById(list);
        // Rows 2, 4 and 7 each get one plus tap. Each is scrolled to, and the looper idled, so its
        // holder exists before the button is found.
        for (int row : new int[] {2, 4, 7}) {
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rooms_count_plus).performClick();
        }
        // Next moves on to the following page; idling lets that page become current before the
        // next call.
        view.findViewById(R.id.next_arrow_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A side of the plot told in its sheet, as the partner taps it open and picks its surroundings. */
    @SafeVarargs
    private static void side(SideSurroundingActivity site, View open, String tag, Function<SideBottomSheet, View>... taps) {
        // The sheet is shown through a fragment transaction, which idling the main looper carries
        // out before it is found by its tag.
        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SideBottomSheet sheet = (SideBottomSheet) site.getSupportFragmentManager().findFragmentByTag(tag);
        // The taps run in the order given, so a choice that opens further options comes before
        // them.
        for (Function<SideBottomSheet, View> tap : taps) tap.apply(sheet).performClick();
        // Apply takes the choices, and the idle lets its result reach the activity before the next
        // side opens.
        sheet.binding.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCompassReadingIsKeptAsThePlotsEntranceDirection() throws Exception {
        TwodDirectionActivity direction = plotSteps();
        // The compass option opens the compass reading screen in place of the direction toggles.
        direction.findViewById(R.id.use_compass).performClick();
        // openCompass launches the compass screen from the started intent, and turnCompass feeds
        // it a heading.
        TwodCompassReadingActivity compass = Jobs.openCompass(Jobs.started(direction, TwodCompassReadingActivity.class));
        Jobs.turnCompass(95f);
        // A heading of 95 shows as 95 with a degree sign.
        assertEquals("95\u00B0", ((TextView) compass.findViewById(R.id.direction_degree)).getText().toString());
        compass.findViewById(R.id.capture_reading).performClick();
        Jobs.turnCompass(300f); // captured: the reading stays
        compass.findViewById(R.id.right_arrow).performClick();
        Jobs.started(compass, SideSurroundingActivity.class);
        // requirements() is called for its wait: once the draft is read back, the singleton holds
        // the saved direction.
        requirements();
        DirectionFacing entrance = PlansRoomSingletonClass.getInstance().getTwodObjectMain().getMainRoadDirection();
        // The captured 95 degrees is kept as East, with its degree as a float, 95.0.
        assertEquals("East 95.0", entrance.getDirectionValue() + " " + entrance.getDirectionDegree());
    }

    @Test
    public void aRequestIsListedInMyProjectsAndFinalisedOrArchivedFromItsDetail() throws Exception {
        // 400001 is served by vendors, so the request's row opens vendor selection and not the
        // payment step.
        long id = raiseAtypical2dRequest("400001");
        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        home.navigateToPosition(2, 0, "");
        Jobs.until(() -> Jobs.fragment(home.getSupportFragmentManager(), MyWorkServiceRequestFragment.class) != null, 30);
        MyWorkServiceRequestFragment work = Jobs.fragment(home.getSupportFragmentManager(), MyWorkServiceRequestFragment.class);
        StubBackend.requestSince(since, "POST svc-api.example/v1/customer-services -> 200"); // for "All" statuses
        RecyclerView list = work.binding.recyclerView;
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        ServiceRequestListAdapter.ViewHolder row = (ServiceRequestListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // Row 0 is the request just raised, named "2D design".
        assertEquals("2D design", row.getName().getText().toString());
        row.getRow().performClick(); // a paid service not paid yet (no payment is kept here), at a pin code that vendors serve: their list
        // The vendor screen's data carries a service id equal to the request id the app kept.
        assertEquals(id, (long) ((CreateServiceDataModel) Jobs.started(home, VendorSelectionActivity.class).getSerializableExtra("data")).serviceId);
        // its design detail, from the request's notification (My projects opens its draft until the draft is submitted)
        MainActivity dashboard = Jobs.launch(MainActivity.class, new Intent());
        // The notification icon opens the inbox, whose first recent item is the request's
        // notification.
        dashboard.findViewById(R.id.notification_icon).performClick();
        NotificationUIActivity inbox = Jobs.launch(NotificationUIActivity.class, Jobs.started(dashboard, NotificationUIActivity.class));
        Jobs.until(() -> inbox.recentRecyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        inbox.recentRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = Jobs.started(inbox, MyDesignDetailActivityNew.class);
        // The notification opens the design detail for the raised request's id.
        assertEquals(id, opened.getLongExtra("serviceRequestId", 0));
        MyDesignDetailActivityNew detail = Jobs.launch(MyDesignDetailActivityNew.class, opened);
        // The request date shows as today, formatted dd MMM, yyyy in English.
        String today = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(new Date());
        Jobs.until(() -> today.equals(detail.requestedOnText.getText().toString()), 30);

        // Each menu row needs the menu opened first. Finalise passes the request id on to its
        // screen.
        detail.findViewById(R.id.menu_icon).performClick();
        detail.findViewById(R.id.finalise_plan_linear).performClick();
        assertEquals(id, Jobs.started(detail, FinaliseDesignPlanActivity.class).getLongExtra("serviceRequestId", 0));
        // archived with no layout plan picked: the archive screen opens
        detail.findViewById(R.id.menu_icon).performClick();
        detail.findViewById(R.id.archive_plan_linear).performClick();
        // Archiving sends the plan-approved call, checked from this test's offset, and then starts
        // the archive screen.
        StubBackend.requestSince(since, "POST services.partner-app.example/designLibrary/planApproved -> 200");
        Jobs.started(detail, ArchivePlanActivity.class);
    }

    @Test
    public void myDesignRequestLoadsItsServiceRequest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDesignDetailActivityNew.class);
        // Id 41 is passed, and the screen fetches that service request's details.
        intent.putExtra("serviceRequestId", 41L);
        Jobs.launch(MyDesignDetailActivityNew.class, intent);
        StubBackend.requestSince(since, "/v1/get-sr-details -> 200");
    }

    @Test
    public void aVrVisitRescheduledToBeDecidedLaterIsKeptOnTheDesignRequest() throws Exception {
        raiseAtypical2dRequest("400001");
        // as the design detail's VR reschedule row opens it, through the store choice, for the request the app keeps
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleVRVisitNewActivity.class);
        // The raised request's id is read from the singleton, as the design detail hands it on,
        // and sent with the VR reschedule.
        intent.putExtra("serviceRequestId", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        intent.putExtra("type_of_plan", "VR demo");
        intent.putExtra("reschedulePlan", "reschedulePlan");
        ScheduleVRVisitNewActivity visit = Jobs.launch(ScheduleVRVisitNewActivity.class, intent);
        // Deciding later leaves the visit without a date. Next sends the reschedule, and a popup
        // with a close button follows.
        visit.findViewById(R.id.decide_later_linear).performClick();
        visit.findViewById(R.id.next_button).performClick();
        StubBackend.requestSince(since, "/adminPanelService/rescheduleVrVisit -> 200");
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.closePopupBtn) != null, 30);
        // the request's design detail, as the refund screen's "view details" opens it, reads the visit back: no date yet
        RefundSuccessActivity refund = Jobs.launch(RefundSuccessActivity.class, new Intent());
        // The refund screen's view details opens the older design detail screen, which fetches the
        // request's detail.
        refund.paymentSuccessBinding.viewDetailsClick.performClick();
        MyDesignDetailActivity design = Jobs.launch(MyDesignDetailActivity.class, Jobs.started(refund, MyDesignDetailActivity.class));
        StubBackend.requestSince(since, "POST services.partner-app.example/designLibrary/designRequestDetail -> 200");
        Jobs.until(() -> design.designDetail != null, 30);
        // The 3D-to-VR part is present but has no visit date, so deciding later was kept on the
        // request.
        assertTrue(design.designDetail.getThreeDToVR() != null && design.designDetail.getThreeDToVR().getVrVisitDate() == null);
        assertEquals("In Progress", design.designDetail.getIdeaToTwoD().getStatus()); // no layout plan approved yet
    }

    /** Opens the Premium bundle's mandatory form as the plans landing page's "raise for self" does. */
    private static MandatoryPageActivity premiumForm() throws Exception {
        Jobs.saveOfficeAddress();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanRaiseServiceRequestLandingActivity.class);
        // These extras match those of the mandatory-details test's Premium launch: service 18, the
        // 2D design, ideato2d and the Premium sku.
        intent.putExtra("serviceName", "2D_DESIGN").putExtra("module_type", "ideato2d").putExtra("serviceID", 18);
        intent.putExtra("service_name_translated", "Layout plan").putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Premium Package Bundle");
        intent.putExtra("service_sku_type", "Premium");
        PlanRaiseServiceRequestLandingActivity premium = Jobs.launch(PlanRaiseServiceRequestLandingActivity.class, intent);
        premium.findViewById(R.id.cv_raise_for_self).performClick();
        MandatoryPageActivity form = Jobs.launch(MandatoryPageActivity.class, Jobs.started(premium, MandatoryPageActivity.class));
        // More than six rows, since Premium adds fields to the six the Basic sku lists.
        Jobs.until(() -> form.binding.mainRecyclerView.getAdapter() != null && form.binding.mainRecyclerView.getAdapter().getItemCount() > 6, 30);
        return form;
    }

    /** On the Premium form, the borewell row counts as answered only once both of its mandatory questions are. */
    @Test
    public void thePremiumFormsBorewellRowNeedsBothOfItsAnswers() throws Exception {
        RecyclerView fields = premiumForm().binding.mainRecyclerView;
        int at = 5; // details, plot, floor, images and questions come first
        fields.scrollToPosition(at);
        Jobs.until(() -> fields.findViewHolderForAdapterPosition(at) != null, 30);
        // The holder at position 5 is cast to the borewell type, so the row order is part of what
        // the test checks.
        BorewellViewHolder borewell = (BorewellViewHolder) fields.findViewHolderForAdapterPosition(at);
        borewell.binding.yesBorewell.performClick(); // the tank question, mandatory too, is still open
        // Validity is read from the companion, a check on the class itself, not on this holder
        // instance.
        assertFalse(BorewellViewHolder.Companion.isBorewellValid());
        borewell.binding.noUnderwater.performClick();
        assertTrue(BorewellViewHolder.Companion.isBorewellValid());
    }

    /** The zoom on a plan with both a layout plan and a 3D view opens the 3D images that it hands on under the 3D title. */
    @Test
    public void aPlansZoomOpensTheImagesItHandsOnUnderTheirOwnTitle() {
        VisualizationDetailActivityNew plan = openFirstPlan();
        // The first page's VR response must be there. Its 3D images are what the zoom hands on,
        // and the zoom is checked as shown before the tap.
        Jobs.until(() -> plan.pagerAdapter.getFragment(0).getGetVRResponse() != null, 30);
        View zoom = plan.pagerAdapter.getFragment(0).rootView.findViewById(R.id.zoom_plan_image);
        assertTrue(zoom.isShown());
        zoom.performClick();
        Intent images = Jobs.started(plan, VrDesignLibraryImageListActivity.class);
        // The image list gets the response's 3D images under the List extra, and the 3D plan title
        // as its type.
        assertEquals(plan.pagerAdapter.getFragment(0).getGetVRResponse().getThreeDimensionalImages(), images.getStringArrayListExtra("List"));
        assertEquals(plan.getString(R.string.md_plan_3d), images.getStringExtra("type"));
    }
}
