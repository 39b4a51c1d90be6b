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
import com.ralrenor.utecPartner.activities.MyCustomerModuleActivityNew;
import com.ralrenor.utecPartner.activities.MyCustomerSRTrackingDetailsActivity;
import com.ralrenor.utecPartner.activities.RaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.TeamActivity;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.filter_options.VendorFilterActivity;
import com.ralrenor.utecPartner.activities.TeamSettingsActivity;
import com.ralrenor.utecPartner.activities.TeamShareSelectActivity;

import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utecPartner.fragments.TimelineFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.requestObjects.CheckCustomerRequest;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects.CheckCustomerResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;

import java.io.IOException;
import java.util.List;

import org.robolectric.fakes.RoboCursor;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 40-43 and 45-48: customers, service requests and teams, for a partner who has logged in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    static final String MOBILE = "9876500014";

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Before
    public void login() throws Exception {
        logIn();
    }

    /** The login job (a new partner picks the first profession); ServiceJobsTest calls it too. */
    static void logIn() throws Exception {
        Jobs.logIn(MOBILE, true);
    }

    static int mark() throws IOException {
        return StubBackend.log().length();
    }

    /** A customer of the partner, added as the customer form adds one; the id that the server gave. */
    static long customer(String name, String mobile) throws Exception {
        CheckCustomerRequest request = new CheckCustomerRequest();
        request.setName(name);
        request.setMobile(mobile);
        request.setPartnerId(SharedPreferencesHelper.getInstance().getUserId());
        request.setAppId(null);
        RestResponse[] answer = new RestResponse[1];
        NetworkManager.getInstance().executeRequest(1, "https://api.partner-service.example/v1/create-user", request,
                CheckCustomerResponse.class, false, true, "CheckCustomerResponse", true, r -> answer[0] = r);
        Jobs.until(() -> answer[0] != null, 30);
        return ((CheckCustomerResponse) answer[0]).payload.getId();
    }

    /** A construction-advisory request for the customer with a call booked for tomorrow, as the ask-the-expert form raises it; its id. */
    static long adviceRequest(long customer) throws Exception {
        CreateServiceRequest request = new CreateServiceRequest();
        request.setServiceTypeId(6L);
        request.setPincode(400001L);
        request.setRequestedFor(customer);
        request.setDateForScheduledCall(java.time.LocalDate.now().plusDays(1).toString());
        request.setTimeForScheduledCall("10:00 AM");
        RestResponse[] answer = new RestResponse[1];
        BundleServicesCommunicator.initInstance(RuntimeEnvironment.getApplication()).createService(request, r -> answer[0] = r);
        Jobs.until(() -> answer[0] != null, 30);
        return ((CreateConstructionAdvisoryResponse) answer[0]).getPayload().get(0).serviceId;
    }

    /** The customer's screen, as the customer list opens it, once the customer's team is shown. */
    static MyCustomerModuleActivityNew customerScreen(long customer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCustomerModuleActivityNew.class);
        intent.putExtra("CUSTOMER_NAME", "Asha");
        intent.putExtra("userCreationDate", "2026-01-01T10:00:00");
        intent.putExtra("customerId", customer);
        MyCustomerModuleActivityNew screen = Jobs.launch(MyCustomerModuleActivityNew.class, intent);
        Jobs.until(() -> screen.teamId != 0 && screen.teamLayoutCard.getVisibility() == View.VISIBLE, 30);
        return screen;
    }

    /** The status filter lists the statuses of the partner's requests. */
    @Test
    public void customerScreenFiltersByTheRequestsStatuses() throws Exception {
        long asha = customer("Asha", "9876511111");
        adviceRequest(asha);
        MyCustomerModuleActivityNew screen = customerScreen(asha);
        Jobs.until(() -> screen.spinnerItems != null && screen.spinnerItems.size() == 2, 30);
        assertEquals("Pending", screen.spinnerItems.get(1).getName());
    }

    @Test
    public void customerFormLooksUpThePartnerByMobile() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailsActivity.class);
        intent.putExtra("plan_request_status", "forCustomer");
        Jobs.launch(CustomerDetailsActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/v1/user-details-by-mobile").endsWith("-> 200"));
    }

    /** The request's timeline: raised, the call booked for tomorrow, then done, which is still to come. */
    @Test
    public void serviceRequestTrackingShowsTheTimeline() throws Exception {
        long request = adviceRequest(customer("Asha", "9876511112"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCustomerSRTrackingDetailsActivity.class);
        intent.putExtra("serviceRequestId", request);
        intent.putExtra("requestType", "consultancyServices");
        intent.putExtra("requestedService", "consultancyServices");
        intent.putExtra("requestStatus", "OPEN");
        intent.putExtra("User Name", "Asha");
        intent.putExtra("CUSTOMER_NUMBER", "9876511111");
        intent.putExtra("customerId", "7");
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

    /** A contact picked joins the customer's team, which then lists the customer, the partner and the contact. */
    @Test
    public void contactPickedJoinsTheTeam() throws Exception {
        MyCustomerModuleActivityNew screen = customerScreen(customer("Meena", "9876511113"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSettingsActivity.class);
        intent.putExtra("teamId", screen.teamId);
        intent.putExtra("teamName", screen.teamName);
        TeamSettingsActivity settings = Jobs.launch(TeamSettingsActivity.class, intent);
        Jobs.until(() -> settings.teamMembers.size() == 2, 30);
        Uri contact = Uri.parse("content://com.android.contacts/data/1");
        RoboCursor picked = new RoboCursor();
        picked.setColumnNames(List.of(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        picked.setResults(new Object[][] {{"+91 98765 22222", "Ravi"}});
        shadowOf(settings.getContentResolver()).setCursor(contact, picked);
        settings.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(contact));
        Jobs.until(() -> settings.peoplesRecyclerView.getAdapter().getItemCount() == 3, 30);
        View ravi = ProfileJobsTest.item(settings.peoplesRecyclerView, 2);
        assertEquals("Ravi", ((TextView) ravi.findViewById(R.id.txt_member_name)).getText().toString());
        assertEquals("9876522222", ((TextView) ravi.findViewById(R.id.txt_phone_no)).getText().toString());
    }

    /** The share screen lists the partner's teams. */
    @Test
    public void shareScreenListsTheTeams() throws Exception {
        customerScreen(customer("Kavya", "9876511114"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamShareSelectActivity.class);
        intent.putExtra("utecContent", false);
        intent.putExtra("serviceRequestId", 5L);
        intent.putExtra("contentType", "designLibrary");
        TeamShareSelectActivity share = Jobs.launch(TeamShareSelectActivity.class, intent);
        Jobs.until(() -> share.shareListObjects.stream().anyMatch(t -> "Kavya".equals(t.getName())), 30);
    }

    /** A message posted on the team's timeline shows there, as the partner's own. */
    @Test
    public void teamTimelineShowsThePost() throws Exception {
        MyCustomerModuleActivityNew screen = customerScreen(customer("Lata", "9876511115"));
        screen.teamLayoutCard.performClick();
        TeamActivity team = Jobs.launch(TeamActivity.class, Jobs.started(screen, TeamActivity.class));
        TimelineFragment timeline = (TimelineFragment) team.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimelineFragment).findFirst().get();
        timeline.chatEditText.setText("Slab casting on Monday");
        timeline.rootView.findViewById(R.id.image_button_enter_chat).performClick();
        Jobs.until(() -> AccountJobsTest.shows(team, "Slab casting on Monday"), 30);
    }

    /** Looking for a partner lists the vendors of the service at the plot's pin code; the experience filter narrows them. */
    @Test
    public void vendorSelectionListsTheVendorsForTheServiceAndFiltersThem() throws Exception {
        CreateServiceDataModel service = new CreateServiceDataModel();
        service.serviceTypeId = 18L;
        service.pincode = 400001L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VendorSelectionActivity.class);
        intent.putExtra("data", service);
        intent.putExtra("refresh", 1);
        intent.putExtra("type", "financialService");
        VendorSelectionActivity vendors = Jobs.launch(VendorSelectionActivity.class, intent);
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
}
