package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.CustomiseTwoDCollectDataActivity;
import com.ralrenor.utecPartner.activities.DesignLibraryActivity;
import com.ralrenor.utecPartner.activities.FavouriteItemsActivity;
import com.ralrenor.utecPartner.activities.HomePlanPromoCodeListActivity;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.ScheduleVRVisitNewActivity;
import com.ralrenor.utecPartner.activities.SelectProfessionActivity;
import com.ralrenor.utecPartner.activities.TwodCompassReadingActivity;
import com.ralrenor.utecPartner.activities.VRHelpDeskRequestForChangeActivity;
import com.ralrenor.utecPartner.activities.ViewAllHousePlansActivityNew;

import java.time.Duration;
import java.util.ArrayList;

import com.android.tools.r8.AppHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Jobs 50-68: house plans and design services, for a partner who has logged in. */
@RunWith(RobolectricTestRunner.class)
public class PlansJobsTest {
    /** A new partner for each test: Robolectric clears the app's storage between tests. */
    private static int partners;

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /** The login job (mobile number, then the OTP that the server sent); Robolectric clears the app's storage per test. */
    @Before
    public void logIn() throws Exception {
        String mobile = "98765" + (10000 + ++partners);
        LoginActivity login = Jobs.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText(mobile);
        login.findViewById(R.id.continuebutton).performClick();
        OnboardingOTPActivity otp = Jobs.launch(OnboardingOTPActivity.class, next(login, OnboardingOTPActivity.class));
        ((CheckBox) otp.findViewById(R.id.termsandcondition)).setChecked(true);
        ((EditText) otp.findViewById(R.id.txt_pin_entry)).setText(StubBackend.lastOtp(mobile));
        // the screen drops taps within a second of its start (SystemClock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.findViewById(R.id.btnVerify).performClick();
        since = StubBackend.log().length();
        Jobs.until(() -> logged("/userOnboardingService/verifyOtp -> 200"), 30);
        SelectProfessionActivity profession = Jobs.launch(SelectProfessionActivity.class, next(otp, SelectProfessionActivity.class));
        RecyclerView professions = profession.findViewById(R.id.rvProfession);
        Jobs.until(() -> professions.findViewHolderForAdapterPosition(0) != null, 30);
        professions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTop).performClick();
        profession.findViewById(R.id.btnNext).performClick();
        profession.dialog.findViewById(R.id.proceed_linear).performClick();
        Jobs.until(() -> logged("/partnerProfile/primaryProfession -> 200"), 30);
        Jobs.until(profession::isFinishing, 30);
        since = StubBackend.log().length();
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() {
        long end = System.currentTimeMillis() + 2000;
        Jobs.until(() -> System.currentTimeMillis() > end, 10);
    }

    /** Where this test's own requests start in the server's log. */
    private static int since;

    private static boolean logged(String line) {
        try {
            return StubBackend.log().indexOf(line, since) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static void request(String line) {
        Jobs.until(() -> logged(line), 30);
    }

    /** The next intent that the activity starts for this screen, past the others (Google's number picker...). */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent[] next = new Intent[1];
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()), 30);
        return next[0];
    }

    @Test
    public void browsePlansAsksTheServerForHomeDesigns() {
        // as the plans landing page opens it for a partner whose saved plot area is 5000-5999 sq ft
        AreaFilter area = new AreaFilter();
        ArrayList<MinMaxValue> areas = new ArrayList<>();
        AppHelpers.addMinMaxValue(5000L, 5999L, areas);
        area.setPlotAreas(areas);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllHousePlansActivityNew.class);
        ArrayList<HousePlanList> plans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            plans.add(new HousePlanList());
        }
        intent.putParcelableArrayListExtra("houseList", plans);
        intent.putExtra("recommendedCount", 3);
        intent.putExtra("PLOT_AREA", area);
        intent.putExtra("area_from_response", false);
        intent.putExtra("areaEnteredManually", false);
        Jobs.launch(ViewAllHousePlansActivityNew.class, intent);
        request("/v1/plans/getHomeDesigns -> 200");
    }

    @Test
    public void compassShowsTheDirectionThePhoneFacesUntilTheReadingIsCaptured() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwodCompassReadingActivity.class);
        intent.putExtra("two_d_main_object", new TwodObjectMain());
        TwodCompassReadingActivity compass = Jobs.launch(TwodCompassReadingActivity.class, intent);
        TextView degree = compass.findViewById(R.id.direction_degree);
        TextView heading = compass.findViewById(R.id.direction_heading);
        turn(sensors, orientation, 95f);
        assertEquals("95\u00B0", degree.getText().toString());
        assertEquals(compass.getString(R.string.east), heading.getText().toString());
        turn(sensors, orientation, 300f);
        assertEquals(compass.getString(R.string.north_west_small), heading.getText().toString());
        compass.findViewById(R.id.capture_reading).performClick();
        turn(sensors, orientation, 10f);
        assertEquals("300\u00B0", degree.getText().toString());
    }

    private static void turn(SensorManager sensors, Sensor orientation, float azimuth) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {azimuth, 0f, 0f}).setTimestamp(1).build());
    }

    @Test
    public void promoCodesForAPlanComeFromThePricingService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePlanPromoCodeListActivity.class);
        intent.putExtra("type", "2D_DESIGN");
        intent.putExtra("amount", "4999");
        Jobs.launch(HomePlanPromoCodeListActivity.class, intent);
        request("/pricingService/getPromoCodes -> 200");
    }

    @Test
    public void designLibraryLoadsTheDesignHistory() {
        Jobs.launch(DesignLibraryActivity.class, new Intent());
        request("/designLibrary/getHomeDesigns -> 200");
    }

    @Test
    public void favouritesLoadThePartnersSavedPlans() {
        Jobs.launch(FavouriteItemsActivity.class, new Intent());
        request("/v1/plans/getFavourite -> 200");
    }

    @Test
    public void aChangeToALayoutPlanIsSentToTheDesignLibrary() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VRHelpDeskRequestForChangeActivity.class);
        intent.putExtra("serviceRequestId", 41L);
        intent.putExtra("key", "Layout \nPlan");
        intent.putExtra("status", "Completed");
        intent.putExtra("type", "requestForChange");
        VRHelpDeskRequestForChangeActivity change = Jobs.launch(VRHelpDeskRequestForChangeActivity.class, intent);
        change.findViewById(R.id.rb_some_change).performClick();
        change.findViewById(R.id.request_for_change_button).performClick();
        request("POST services.partner-app.example/designLibrary/requestAttempts -> 200");
        Jobs.until(change::isFinishing, 30);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    @Test
    public void customisingATwoDPlanStartsFromTheHomesBuildingStage() {
        Jobs.launch(CustomiseTwoDCollectDataActivity.class, new Intent());
        request("/userProfileService/getHomeBuildingStage -> 200");
    }

    @Test
    public void myDesignRequestLoadsItsServiceRequest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDesignDetailActivityNew.class);
        intent.putExtra("serviceRequestId", 41L);
        Jobs.launch(MyDesignDetailActivityNew.class, intent);
        request("/v1/get-sr-details -> 200");
    }

    @Test
    public void aVrVisitIsRescheduledToBeDecidedLater() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleVRVisitNewActivity.class);
        intent.putExtra("serviceRequestId", 41L);
        intent.putExtra("childRequestId", "42");
        intent.putExtra("type_of_plan", "VR demo");
        intent.putExtra("reschedulePlan", "reschedulePlan");
        ScheduleVRVisitNewActivity visit = Jobs.launch(ScheduleVRVisitNewActivity.class, intent);
        visit.findViewById(R.id.decide_later_linear).performClick();
        visit.findViewById(R.id.next_button).performClick();
        request("/adminPanelService/rescheduleVrVisit -> 200");
    }
}
