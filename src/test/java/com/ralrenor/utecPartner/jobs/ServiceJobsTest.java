package com.ralrenor.utecPartner.jobs;

import static com.ralrenor.utecPartner.jobs.CustomerJobsTest.mark;
import static com.ralrenor.utecPartner.jobs.CustomerJobsTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.HouseDetailsActivity;
import com.ralrenor.utecPartner.activities.IHBValuePlusActivity;
import com.ralrenor.utecPartner.activities.SelectValueServicesActivity;
import com.ralrenor.utecPartner.activities.StageMainUpdatedActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyNewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 80, 82, 86, 87, 89 and 90: on-site consultancy, value-added services, home-building stage, house details, IHB Value Plus and finance, for a partner who has logged in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Before
    public void login() throws Exception {
        CustomerJobsTest.logIn();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Jobs.launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void valueAddedServicesScreenListsTheServices() throws Exception {
        int mark = mark();
        open(SelectValueServicesActivity.class);
        assertTrue(request(mark, "/valueAddedService/getServices").endsWith("-> 200"));
    }

    @Test
    public void stageScreenReadsTheHomeBuildingStage() throws Exception {
        int mark = mark();
        open(StageMainUpdatedActivity.class);
        assertTrue(request(mark, "/userProfileService/getHomeBuildingStage").endsWith("-> 200"));
    }

    @Test
    public void houseDetailsScreenReadsTheHouseDetails() throws Exception {
        int mark = mark();
        open(HouseDetailsActivity.class);
        assertTrue(request(mark, "/userProfileService/getHouseDetails").endsWith("-> 200"));
    }

    @Test
    public void financeScreenSearchesItsArticlesAndVideos() throws Exception {
        int mark = mark();
        open(FinancialServicesActivity.class);
        assertTrue(request(mark, "/searchService/search").endsWith("-> 200"));
    }

    @Test
    public void onSiteConsultancyFetchesTheVehiclesForTheChosenServices() throws Exception {
        int mark = mark();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnSiteConsultancyNewActivity.class);
        intent.putExtra("service_list", new ArrayList<>(Arrays.asList("12")));
        intent.putExtra("serviceName", "consultancyServices");
        intent.putExtra("serviceDescription", (String) null);
        intent.putExtra("serviceRequestId", 12L);
        intent.putExtra("flag", "reschedule");
        intent.putExtra("serviceDraft", true);
        intent.putExtra("pincode", "411001");
        Jobs.launch(OnSiteConsultancyNewActivity.class, intent);
        assertTrue(request(mark, "/v1/fetchVehicleMappings").endsWith("-> 200"));
    }

    @Test
    public void ihbValuePlusEnrolsACustomer() throws Exception {
        int mark = mark();
        IHBValuePlusActivity screen = open(IHBValuePlusActivity.class);
        ((EditText) screen.findViewById(R.id.ihb_phone_number)).setText("9876522222");
        ((EditText) screen.findViewById(R.id.ihb_value_customer_name)).setText("Ravi Kumar");
        ((CompoundButton) screen.findViewById(R.id.ihb_plus_design_service)).setChecked(true);
        screen.findViewById(R.id.ihb_value_proceed_to_upload).performClick();
        assertTrue(request(mark, "/partnerDashboard/postIhbValuePlusService").endsWith("-> 200"));
    }

    @Test
    public void ihbValuePlusAsksForAValidPhoneThenANameThenAService() throws Exception {
        IHBValuePlusActivity screen = open(IHBValuePlusActivity.class);
        EditText phone = screen.findViewById(R.id.ihb_phone_number);
        EditText name = screen.findViewById(R.id.ihb_value_customer_name);
        View proceed = screen.findViewById(R.id.ihb_value_proceed_to_upload);
        phone.setText("0876543210");
        name.setText("Ravi Kumar");
        proceed.performClick();
        assertEquals(screen.getString(R.string.ihb_value_enter_phone), latestToast());
        phone.setText("9876543210");
        name.setText("Ravi 2");
        proceed.performClick();
        assertEquals(screen.getString(R.string.ihb_value_enter_name), latestToast());
        name.setText("Ravi Kumar");
        proceed.performClick();
        assertEquals(screen.getString(R.string.ihb_select_service), latestToast());
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
