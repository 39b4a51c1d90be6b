package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.ralrenor.utecPartner.activities.TeamSettingsActivity;
import com.ralrenor.utecPartner.activities.TeamShareSelectActivity;

import java.io.IOException;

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

    @Test
    public void customerScreenListsTheCustomersServices() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCustomerModuleActivityNew.class);
        intent.putExtra("CUSTOMER_NAME", "Asha");
        intent.putExtra("CUSTOMER_NUMBER", 9876511111L);
        intent.putExtra("userCreationDate", "2026-01-01T10:00:00");
        intent.putExtra("customerId", 7L);
        Jobs.launch(MyCustomerModuleActivityNew.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/teamsService/getCustomerTeam").endsWith("-> 200"));
        assertTrue(StubBackend.requestSince(mark, "/v1/get-sr-end-user-status").endsWith("-> 200"));
    }

    @Test
    public void customerFormLooksUpThePartnerByMobile() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailsActivity.class);
        intent.putExtra("plan_request_status", "forCustomer");
        Jobs.launch(CustomerDetailsActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/v1/user-details-by-mobile").endsWith("-> 200"));
    }

    @Test
    public void serviceRequestTrackingLoadsTheTimeline() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCustomerSRTrackingDetailsActivity.class);
        intent.putExtra("serviceRequestId", 5L);
        intent.putExtra("requestType", "consultancyServices");
        intent.putExtra("requestedService", "consultancyServices");
        intent.putExtra("requestStatus", "OPEN");
        intent.putExtra("User Name", "Asha");
        intent.putExtra("CUSTOMER_NUMBER", "9876511111");
        intent.putExtra("customerId", "7");
        Jobs.launch(MyCustomerSRTrackingDetailsActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/timelineService/serviceRequest/constructionAdvisoryTimeline").endsWith("-> 200"));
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

    @Test
    public void teamSettingsListTheMembers() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSettingsActivity.class);
        intent.putExtra("teamId", 4);
        intent.putExtra("teamName", "Site crew");
        Jobs.launch(TeamSettingsActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/teamsService/getTeamMemberList").endsWith("-> 200"));
    }

    @Test
    public void shareScreenListsTheTeams() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamShareSelectActivity.class);
        intent.putExtra("utecContent", false);
        intent.putExtra("serviceRequestId", 5L);
        intent.putExtra("contentType", "designLibrary");
        Jobs.launch(TeamShareSelectActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/teamsService/getShareTeamList").endsWith("-> 200"));
    }

    @Test
    public void teamScreenShowsTheTeamTimeline() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamActivity.class);
        intent.putExtra("teamId", 4);
        intent.putExtra("teamName", "Site crew");
        Jobs.launch(TeamActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/teamsService/getPosts").endsWith("-> 200"));
    }

    @Test
    public void vendorSelectionListsTheVendorsForTheService() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VendorSelectionActivity.class);
        intent.putExtra("data", new CreateServiceDataModel());
        intent.putExtra("refresh", 1);
        intent.putExtra("type", "financialService");
        Jobs.launch(VendorSelectionActivity.class, intent);
        assertTrue(StubBackend.requestSince(mark, "/payments/v1/vendor-listing").endsWith("-> 200"));
    }
}
