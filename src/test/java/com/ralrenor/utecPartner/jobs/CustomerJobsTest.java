package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.ConstructionAdvisoryAskTheExpertActivity;
import com.ralrenor.utecPartner.activities.CustomerDetailsActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorDetailsActivity;
import com.ralrenor.utecPartner.activities.MyCustomerModuleActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyCustomerListFragment;
import com.ralrenor.utecPartner.adapters.MyCustomerAdapter;
import com.ralrenor.utecPartner.activities.MyCustomerSRTrackingDetailsActivity;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.fragments.MediaFragment;
import com.ralrenor.utecPartner.fragments.ServiceRequestFragment;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.ralrenor.utecPartner.activities.RaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.TeamActivity;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.filter_options.VendorFilterActivity;
import com.ralrenor.utecPartner.activities.TeamSettingsActivity;
import com.ralrenor.utecPartner.activities.TeamShareSelectActivity;
import com.ralrenor.utecPartner.activities.DesignGalleryIntroActivity;
import com.ralrenor.utecPartner.activities.PlansSwipeDetailActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenor.utecPartner.fragments.TimelineFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.List;

import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customers, service requests and teams, for a partner who has logged in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    static final String MOBILE = "9876500014";

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
        Jobs.realSpinners();
    }

    @Before
    public void login() throws Exception {
        logIn();
    }

    /** The login job (a new partner picks the first profession), then the office address saved. */
    static void logIn() throws Exception {
        Jobs.logIn(MOBILE, true);
        RewardsJobsTest.saveOfficeAddress(mark(), "Sampletown", 400001L); // the ask-the-expert screen books calls at the office's pin code
        Jobs.until(() -> SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null, 10);
    }

    static int mark() throws IOException {
        return StubBackend.log().length();
    }

    /**
     * A customer added as a partner adds one: Raise a service request, Ask the expert, For customer, the customer
     * form with the name and number, then the expert call booked for them on the ask-the-expert screen that the
     * form opens; the Orders tab that the app goes to next, on its My customer page.
     */
    static MyCustomerListFragment addCustomer(String name, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaiseServiceRequestLandingActivity.class);
        intent.putExtra("serviceID", 3);
        intent.putExtra("serviceName", "ConstructionAdvisoryAskExpert");
        Activity landing = Jobs.launch(RaiseServiceRequestLandingActivity.class, intent);
        landing.findViewById(R.id.cv_raise_for_customer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okay).performClick();
        CustomerDetailsActivity form = Jobs.launch(CustomerDetailsActivity.class, Jobs.started(landing, CustomerDetailsActivity.class));
        form.customerNameInput.setText(name);
        form.phoneNumberInput.setText(mobile);
        form.proceedButton.performClick();
        ConstructionAdvisoryAskTheExpertActivity ask = Jobs.launch(ConstructionAdvisoryAskTheExpertActivity.class,
                Jobs.started(form, ConstructionAdvisoryAskTheExpertActivity.class));
        Jobs.until(() -> ask.languageSpinner.getAdapter() != null && ask.languageSpinner.getAdapter().getCount() == 3, 30);
        ask.languageSpinner.getAdapter().getDropDownView(1, null, ask.languageSpinner).findViewById(R.id.layout_parent).performClick();
        ask.placeRequestTv.performClick();
        MainActivity home = Jobs.launch(MainActivity.class, Jobs.started(ask, MainActivity.class));
        home.navigateToPosition(2, 0, ""); // the Orders tab, on its first page, My customer
        Jobs.until(() -> Jobs.fragment(home.getSupportFragmentManager(), MyCustomerListFragment.class) != null, 30);
        return Jobs.fragment(home.getSupportFragmentManager(), MyCustomerListFragment.class);
    }

    /** The row of the customer list that shows the name, once the list shows it. */
    static MyCustomerAdapter.ViewHold row(MyCustomerListFragment customers, String name) {
        Jobs.until(() -> customers.customers.stream().anyMatch(c -> name.equals(c.getName())), 30);
        int i = customers.customers.indexOf(customers.customers.stream().filter(c -> name.equals(c.getName())).findFirst().get());
        customers.binding.recyclerView.scrollToPosition(i);
        return (MyCustomerAdapter.ViewHold) customers.binding.recyclerView.getChildViewHolder(ProfileJobsTest.item(customers.binding.recyclerView, i));
    }

    /** The customer's screen, as a tap on the customer's row of My customer opens it. */
    static MyCustomerModuleActivity customerScreen(MyCustomerListFragment customers, String name) {
        row(customers, name).itemView.performClick();
        return Jobs.launch(MyCustomerModuleActivity.class, Jobs.started(customers.requireActivity(), MyCustomerModuleActivity.class));
    }

    /** The customer form makes the customer, and the ask-the-expert screen that it opens books the call for them. */
    @Test
    public void aCustomerAddedOnTheFormGetsTheExpertCallBookedForThem() throws Exception {
        int mark = mark();
        MyCustomerListFragment customers = addCustomer("Kavya Nair", "9845012345");
        StubBackend.requestSince(mark, "POST api.partner-service.example/v1/create-user -> 200");
        StubBackend.requestSince(mark, "POST svc-api.example/v1/create-service-request -> 200");
        assertEquals("1 " + customers.getString(R.string.str_service_request), row(customers, "Kavya Nair").binding.serviceRequestCountText.getText().toString());
    }

    /**
     * My customer lists each customer added with a request and the statuses of the requests; a customer's row opens
     * the customer's screen with that customer's requests alone.
     */
    @Test
    public void myCustomersListsTheCustomersAddedAndOpensEachWithItsRequests() throws Exception {
        addCustomer("Rohan Mehta", "9845067890");
        MyCustomerListFragment customers = addCustomer("Asha Rao", "9845011111");
        row(customers, "Rohan Mehta");
        Jobs.until(() -> customers.statusItems.size() == 2, 30);
        assertEquals("Pending", customers.statusItems.get(1).getValue());
        MyCustomerModuleActivity asha = customerScreen(customers, "Asha Rao");
        assertEquals("Asha Rao", asha.getUserNameText().getText().toString());
        Jobs.until(() -> asha.getServiceRequests().size() == 1, 30);
        assertEquals("Pending", asha.getServiceRequests().get(0).getServiceStatus());
    }

    @Test
    public void customerFormLooksUpThePartnerByMobile() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailsActivity.class);
        intent.putExtra("plan_request_status", "forCustomer");
        Jobs.launch(CustomerDetailsActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/v1/user-details-by-mobile").endsWith("-> 200"));
    }

    /**
     * The request raised for a customer, as the customer's screen lists it, on the tracking screen (which nothing in
     * the app starts): raised, the call booked for today, then done, which is still to come.
     */
    @Test
    public void requestRaisedForACustomerShowsItsTimeline() throws Exception {
        MyCustomerModuleActivity nisha = customerScreen(addCustomer("Nisha Pai", "9845066666"), "Nisha Pai");
        Jobs.until(() -> nisha.getServiceRequests().size() == 1, 30);
        ServiceRequestListResult request = nisha.getServiceRequests().get(0);
        assertEquals("Ask the expert", request.getServiceName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCustomerSRTrackingDetailsActivity.class);
        intent.putExtra("serviceRequestId", request.getServiceId());
        intent.putExtra("requestType", "consultancyServices"); // ask the expert is a construction advisory service
        intent.putExtra("requestedService", request.getServiceName());
        intent.putExtra("User Name", nisha.getUserNameText().getText().toString());
        MyCustomerSRTrackingDetailsActivity tracking = Jobs.launch(MyCustomerSRTrackingDetailsActivity.class, intent);
        Jobs.until(() -> tracking.timelineList.size() == 3, 30);
        assertEquals(List.of("New", "callScheduled", "Completed"), tracking.timelineList.stream().map(ServiceTimeLineList::getActivityName).toList());
        assertEquals(List.of(true, false, false), tracking.timelineList.stream().map(ServiceTimeLineList::getIsCompleted).toList());
        assertEquals(tracking.getString(R.string.in_progress_status), tracking.statusText.getText().toString());
    }

    @Test
    public void raisingARequestForSelfOpensItsForm() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaiseServiceRequestLandingActivity.class);
        intent.putExtra("serviceID", 3);
        intent.putExtra("serviceName", "ConstructionAdvisoryAskExpert");
        Activity landing = Jobs.launch(RaiseServiceRequestLandingActivity.class, intent);
        landing.findViewById(R.id.cv_raise_for_self).performClick();
        Intent next = Jobs.started(landing, null);
        assertEquals(ConstructionAdvisoryAskTheExpertActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("forSelf", next.getStringExtra("from_where"));
    }

    /** The customer's team, from the team card of the customer's screen. */
    static TeamActivity team(MyCustomerModuleActivity customer) {
        Jobs.until(() -> customer.isTeamMember() && customer.getTeamLayoutCardView().getVisibility() == View.VISIBLE, 30);
        customer.getTeamLayoutCardView().performClick();
        return Jobs.launch(TeamActivity.class, Jobs.started(customer, TeamActivity.class));
    }

    /**
     * The customer's team, opened from the customer's screen, holds the customer and the partner; a contact picked in
     * its settings joins it, which then lists the contact too.
     */
    @Test
    public void contactPickedJoinsTheCustomersTeam() throws Exception {
        TeamActivity team = team(customerScreen(addCustomer("Meena Iyer", "9845022222"), "Meena Iyer"));
        team.settingsButton.performClick();
        TeamSettingsActivity settings = Jobs.launch(TeamSettingsActivity.class, Jobs.started(team, TeamSettingsActivity.class));
        Jobs.until(() -> settings.teamMembers.size() == 2, 30);
        shadowOf(settings).grantPermissions(Manifest.permission.READ_CONTACTS); // the partner allows it when asked
        settings.findViewById(R.id.textview_add_people).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        Uri contact = Uri.parse("content://com.android.contacts/data/1");
        RoboCursor picked = new RoboCursor();
        picked.setColumnNames(List.of(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        picked.setResults(new Object[][] {{"+91 98765 22222", "Ravi"}});
        shadowOf(settings.getContentResolver()).setCursor(contact, picked);
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(contact));
        Jobs.until(() -> settings.peoplesRecyclerView.getAdapter().getItemCount() == 3, 30);
        View ravi = ProfileJobsTest.item(settings.peoplesRecyclerView, 2);
        assertEquals("Ravi", ((TextView) ravi.findViewById(R.id.txt_member_name)).getText().toString());
        assertEquals("9876522222", ((TextView) ravi.findViewById(R.id.txt_phone_no)).getText().toString());
    }

    /** The EMI worked out is shared with the customer's team: the share screen lists the team, and the team's timeline shows the EMI. */
    @Test
    public void emiSharedWithTheCustomersTeamShowsOnItsTimeline() throws Exception {
        MyCustomerModuleActivity kiran = customerScreen(addCustomer("Kiran Das", "9845044444"), "Kiran Das");
        Jobs.until(() -> kiran.getTeamId() != 0, 30);
        EmiCalculatorActivity emi = Jobs.launch(EmiCalculatorActivity.class, new Intent(Intent.ACTION_MAIN));
        emi.viewDetailsButton.performClick();
        EmiCalculatorDetailsActivity details = Jobs.launch(EmiCalculatorDetailsActivity.class, Jobs.started(emi, EmiCalculatorDetailsActivity.class));
        details.findViewById(R.id.team_relative).performClick();
        TeamShareSelectActivity share = Jobs.launch(TeamShareSelectActivity.class, Jobs.started(details, TeamShareSelectActivity.class));
        Jobs.until(() -> share.teamsRecyclerView.getAdapter() != null, 30);
        for (int i = 0; i < share.shareListObjects.size(); i++) {
            if (!"Kiran Das".equals(share.shareListObjects.get(i).getName())) continue;
            ProfileJobsTest.item(share.teamsRecyclerView, i).performClick();
        }
        share.sendButton.performClick();
        Jobs.until(share::isFinishing, 30);
        TeamActivity team = team(kiran);
        Jobs.until(() -> AccountJobsTest.shows(team, "Monthly Installment : ₹11010"), 30);
    }

    /**
     * A plan shared from its page with the team of the customer last opened reaches that team's timeline, also when
     * the points screen has read the partner's profile (and its eKYC share) in between.
     */
    @Test
    public void planSharedFromItsPageReachesTheCustomersTeamTimeline() throws Exception {
        MyCustomerModuleActivity divya = customerScreen(addCustomer("Divya Shah", "9845077777"), "Divya Shah");
        Jobs.until(() -> divya.getTeamId() != 0, 30);
        int mark = mark();
        RewardsJobsTest.bpdPoints();
        StubBackend.requestSince(mark, "partnerProfile/basicProfile -> 200");
        DesignGalleryIntroActivity gallery = Jobs.launch(DesignGalleryIntroActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignGalleryIntroActivity.class));
        RecyclerView recommended = gallery.findViewById(R.id.recommended_recycler);
        Jobs.until(() -> recommended.findViewHolderForAdapterPosition(0) != null, 30);
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlansSwipeDetailActivity plan = Jobs.launch(PlansSwipeDetailActivity.class, Jobs.started(gallery, PlansSwipeDetailActivity.class));
        Jobs.until(() -> plan.housePlans.get(0).getVrDesignLibraryDetailResult() != null, 30);
        plan.findViewById(R.id.team_relative).performClick();
        Jobs.until(plan::isFinishing, 30); // shared
        TimelineFragment timeline = (TimelineFragment) team(divya).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimelineFragment).findFirst().get();
        Jobs.until(() -> timeline.posts.size() == 1, 30); // the plan, the team's only post
    }

    /**
     * Messages and a photo posted on the customer's team timeline show there; the team's media, when the team is
     * opened again, holds the photo alone, under the day it was posted.
     */
    @Test
    public void teamTimelineShowsThePostsAndItsMediaThePhoto() throws Exception {
        MyCustomerModuleActivity lata = customerScreen(addCustomer("Lata Menon", "9845055555"), "Lata Menon");
        TeamActivity team = team(lata);
        TimelineFragment timeline = (TimelineFragment) team.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimelineFragment).findFirst().get();
        timeline.chatEditText.setText("Slab casting on Monday");
        timeline.rootView.findViewById(R.id.image_button_enter_chat).performClick();
        Jobs.until(() -> AccountJobsTest.shows(timeline.postsRecyclerView, "Slab casting on Monday"), 30);
        timeline.chatEditText.setText("Curing till Friday");
        timeline.rootView.findViewById(R.id.image_button_enter_chat).performClick();
        Jobs.until(() -> AccountJobsTest.shows(timeline.postsRecyclerView, "Curing till Friday"), 30);
        timeline.cameraLayout.performClick(); // a photo, picked and cropped on the crop screen that the camera option opens
        ShadowActivity.IntentForResult crop = shadowOf(team).getNextStartedActivityForResult();
        CropImageActivity cropper = Jobs.launch(CropImageActivity.class, crop.intent);
        File photo = new File(cropper.getCacheDir(), "slab.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AccountJobsTest.find(cropper.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(team).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        timeline.chatEditText.setText("Slab photo");
        int posting = mark();
        timeline.rootView.findViewById(R.id.image_button_enter_chat).performClick();
        StubBackend.requestSince(posting, "POST teams.api.example/teamsService/sendPost -> 200"); // the photo's post kept
        Jobs.until(() -> AccountJobsTest.shows(timeline.postsRecyclerView, "Slab photo"), 30); // its caption under the photo
        team.finish();
        TeamActivity again = team(lata);
        MediaFragment media = (MediaFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MediaFragment).findFirst().get();
        Jobs.until(() -> media.mediaList != null && !media.mediaList.isEmpty(), 30);
        assertEquals(1, media.mediaList.size()); // the day's photo alone: the text posts have none
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(LocalDate.now(ZoneOffset.UTC)), media.mediaList.get(0).getDate());
        assertEquals(1, media.mediaList.get(0).getImageUrl().size());
    }

    /** A layout plan asked for at a pin code that vendors serve opens their list (the service has no add-ons); the experience filter narrows it. */
    @Test
    public void vendorSelectionListsTheVendorsForTheServiceAndFiltersThem() throws Exception {
        Jobs.saveOfficeAddress(); // with its point on the map, where the plot is
        MandatoryPlans form = Jobs.mandatoryDetails(18, "2D_DESIGN", "1200", true, true); // the partner's plot, at the office's pin code
        form.binding.continueButton.performClick();
        VendorSelectionActivity vendors = Jobs.launch(VendorSelectionActivity.class, Jobs.started(form, VendorSelectionActivity.class));
        Jobs.until(() -> !vendors.vendorDetailModelList.isEmpty(), 30);
        assertEquals(List.of("Kiran Design Studio", "Mehta Plans"), vendors.vendorDetailModelList.stream().map(v -> v.vendorName).toList());
        vendors.binding.btnFilter.performClick();
        Intent asked = Jobs.started(vendors, VendorFilterActivity.class);
        VendorFilterActivity filter = Jobs.launch(VendorFilterActivity.class, asked);
        ProfileJobsTest.item(filter.binding.experienceRecycler, 1).findViewById(R.id.card_experience).performClick(); // 5-10 years
        filter.binding.vendorFilterButton.performClick();
        shadowOf(vendors).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Jobs.until(() -> List.of("Kiran Design Studio").equals(vendors.vendorDetailModelList.stream().map(v -> v.vendorName).toList()), 30);
    }

    /**
     * A type picked on the team's service requests tab while the first page of all its requests is still on its way
     * lists that type's requests alone: the late reply for all types is not added to the emptied list.
     */
    @Test
    public void aTypePickedOnTheTeamsRequestsTabWhileAllAreLoadingListsThatTypeAlone() throws Exception {
        MyCustomerModuleActivity uma = customerScreen(addCustomer("Uma Bhat", "9845088888"), "Uma Bhat");
        int mark = mark();
        TeamActivity team = team(uma);
        team.viewPager.setCurrentItem(1); // the service requests tab
        ServiceRequestFragment service = (ServiceRequestFragment) team.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceRequestFragment).findFirst().get();
        Jobs.until(() -> service.isLoading || !service.requests.isEmpty(), 30); // the first page, of all types, asked for
        service.homeDesignToggle.performClick(); // home design, before that page has come
        Jobs.until(() -> StubBackend.logSince(mark).split("/customerServicesForTeams -> ", -1).length >= 3 && !service.isLoading, 30);
        assertTrue(service.requests.isEmpty()); // the customer's only request is the ask-the-expert call
        assertEquals(View.VISIBLE, service.emptyLayout.getVisibility());
    }
}
