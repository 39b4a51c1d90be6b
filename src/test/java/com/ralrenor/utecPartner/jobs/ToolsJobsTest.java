/*
 * Robolectric tests that drive the app's tool screens against a stub backend: the budget estimate
 * and its address sheet, the solar calculator, the EMI calculator, building permission, the vaastu
 * compass, score and guidance, and the image viewer and service galleries. One backend serves the
 * whole class, and its request log keeps growing across tests. Each test therefore takes a mark of
 * the log's length first, and requestSince checks only the requests made after that mark. Helpers
 * stand in for the user's input: pickSite for the address sheet, turn for the compass sensor,
 * place for a direction's room picker and tap for a pager's gesture. Some state outlives a screen,
 * such as the sheet's last search text and the EMI tenure, so the tests reset it or end the
 * process.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.BudgetEstimateTableActivity;
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity;
import com.ralrenor.utecPartner.activities.BudgetEstimateTableActivity;
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.CustomizeTwoDPlanActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorDetailsActivity;
import com.ralrenor.utecPartner.activities.PermissionActivity;
import com.ralrenor.utecPartner.activities.PermissionLandingActivity;
import com.ralrenor.utecPartner.activities.PestControlEntryActivity;
import com.ralrenor.utecPartner.activities.RegulatoryInfoConstructionActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.activities.ServiceRequestsImageGalleryActivity;
import com.ralrenor.utecPartner.activities.ServicesPlanImageGalleryActivity;
import com.ralrenor.utecPartner.activities.ShowImageDialogActivity;
import com.ralrenor.utecPartner.activities.SolarSavingsActivity;
import com.ralrenor.utecPartner.activities.SolarServiceCalculatorActivity;
import com.ralrenor.utecPartner.activities.VaastuCompassActivity;
import com.ralrenor.utecPartner.activities.VaastuDirectionDetailsActivity;
import com.ralrenor.utecPartner.activities.VaastuScoreActivity;
import com.ralrenor.utecPartner.activities.VaastuScoreCheckActivity;
import com.ralrenor.utecPartner.activities.VaastuScoreRoomSelectionActivity;
import com.ralrenor.utecPartner.activities.VaastuSingleRoomSelectActivity;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;

import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Tools: the budget estimate (with the address sheet's recent places), EMI calculator, solar savings, regulatory info, vaastu compass, vaastu score (rooms by direction), vaastu guidance by direction and the full-screen image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    /**
     * Runs once, before any test, so every test's screens talk to the same stub backend and write
     * to the same request log.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
        Jobs.realSpinners();
    }

    /** Logs the partner in through the app's screens; returns the length of the server's log before it. */
    private static int logIn(String mobile) throws Exception {
        // The mark is taken before logging in, so a later requestSince(mark, ...) covers the login
        // and everything after it, and never matches an entry left by an earlier test.
        int mark = StubBackend.log().length();
        Jobs.logIn(mobile, true);
        return mark;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen: the address sheet is as tall as the screen less 310 px
    public void budgetEstimateForTheSiteAndAreaTotalsTheChosenTier() throws Exception {
        int mark = logIn("9000000690");
        // The screen is launched with an empty intent, so everything it shows comes from what the
        // test types and picks.
        BudgetingCarousalActivity area = Jobs.launch(BudgetingCarousalActivity.class, new Intent());
        area.editField.setText("1000"); // the area first, then the site
        // Tapping the address field opens the address sheet (area.locationChanger), which pickSite
        // then drives.
        area.plotAddressView.performClick();
        pickSite(area.locationChanger, "Shivaji", "Pune");
        // The sheet fills the field only after the place's details have come back, so the test
        // waits for the text rather than reading it at once.
        Jobs.until(() -> !area.plotAddressView.getText().toString().isEmpty(), 30);
        // The address text starts with the pin code and a comma, so the prefix shows which place
        // was applied.
        assertTrue(area.plotAddressView.getText().toString().startsWith("411005,"));

        area.submitButton.performClick();
        // The typed "1000" reaches the table as "1000.0", a decimal form of the same area, under
        // the extra key "key".
        Intent intent = Jobs.started(area, BudgetEstimateTableActivity.class);
        assertEquals("1000.0", intent.getStringExtra("key"));
        BudgetEstimateTableActivity table = Jobs.launch(BudgetEstimateTableActivity.class, intent);
        // economical rates for 1000 sq ft, then the standard ones
        assertEquals("13.8 " + table.getString(R.string.lakhs), table.totalAmountText.getText().toString());
        // Position 1 of the tier spinner is the standard tier, and position 0 is the economical
        // one shown first. Idling the main looper lets the spinner's selection callback rebuild
        // the table before the asserts read it.
        table.estimateTypeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, table.itemsRecyclerView.getAdapter().getItemCount());
        assertEquals("17.8 " + table.getString(R.string.lakhs), table.totalAmountText.getText().toString());
        // Checked after the totals, which shows the rates came from the backend's budget details
        // call made since the login.
        StubBackend.requestSince(mark, "/estimatorService/getBudgetDetails -> 200");
    }

    /** Picks the first place that the address sheet finds for the text (the details name the district). */
    static void pickSite(BottomLocationChanged sheet, String text, String district) {
        // Resetting this first matters because the wait below compares it with the district.
        // Without the reset, picking a second place in the same district as an earlier pick would
        // pass the wait before the new details had come.
        BottomLocationChanged.lastSearchText = ""; // kept from an earlier search in this process
        sheet.searchEditText.setText(text);
        // Search results load asynchronously, so the test waits until the first result row is
        // bound before tapping it.
        Jobs.until(() -> sheet.topSearchRecyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        // The tap goes to the row's details layout, the same view a user's finger would hit, and
        // not to the row's root view.
        sheet.topSearchRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.location_details_layout).performClick();
        Jobs.until(() -> district.equals(BottomLocationChanged.lastSearchText), 30); // the place's details have come
        // The update button is pressed only after the details have arrived, so the sheet applies a
        // fully resolved place to the screen.
        sheet.updateLocationButton.performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void addressSheetListsThePlacesPickedNewestFirstAndReportsTheOneTapped() throws Exception {
        logIn("9000000692");
        BudgetingCarousalActivity area = Jobs.launch(BudgetingCarousalActivity.class, new Intent());
        area.plotAddressView.performClick();
        // The first pick is an older place, which the sheet must later list second.
        pickSite(area.locationChanger, "Rajwada", "Indore");
        Jobs.until(() -> area.plotAddressView.getText().toString().startsWith("452001,"), 30);
        // The whole address string is kept, so the end of the test can check that tapping the
        // recent entry restores exactly this text.
        String rajwada = area.plotAddressView.getText().toString();
        area.plotAddressView.performClick();
        pickSite(area.locationChanger, "Shivaji", "Pune");
        Jobs.until(() -> area.plotAddressView.getText().toString().startsWith("411005,"), 30);

        area.plotAddressView.performClick(); // the sheet again: its recent places, the last one first
        RecyclerView recent = area.locationChanger.recentLocationRecyclerView;
        // Waiting for position 1 ensures that both recent places are bound, not only the newest
        // one.
        Jobs.until(() -> recent.findViewHolderForAdapterPosition(1) != null, 30);
        assertEquals("Shivajinagar", ((TextView) recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        View row = recent.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rajwada", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Tapping the older recent place and then pressing update must bring back the first
        // address unchanged.
        row.findViewById(R.id.location_details_layout).performClick();
        area.locationChanger.updateLocationButton.performClick();
        assertEquals(rajwada, area.plotAddressView.getText().toString());
    }

    @Test
    public void solarCalculatorSizesThePanelsForTheBillAndShowsThePayback() throws Exception {
        int mark = logIn("9000000730");
        SolarServiceCalculatorActivity calculator = Jobs.launch(SolarServiceCalculatorActivity.class, new Intent());
        // The continue button stays disabled until a bill has been typed.
        assertFalse(calculator.binding.continueButton.isEnabled());
        calculator.binding.edtAvgMonthlyBill.setText("."); // a decimal point alone is no bill: the screen asks again
        calculator.binding.continueButton.performClick();
        assertEquals(calculator.getString(R.string.please_enter_a_value_greater_that_zero),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // A valid bill after the refused one: the same screen then accepts it and starts the
        // savings screen.
        calculator.binding.edtAvgMonthlyBill.setText("2500");
        calculator.binding.continueButton.performClick();
        SolarSavingsActivity savings = Jobs.launch(SolarSavingsActivity.class, Jobs.started(calculator, SolarSavingsActivity.class));
        // 2500 Rs a month at 8 Rs a unit: 3 kW, 1,26,000 Rs after the subsidy, paid back in 51 months
        assertEquals("3 kW", savings.binding.capacityValue.getText().toString());
        assertEquals("4 " + savings.getString(R.string.years) + " 3 " + savings.getString(R.string.months),
                savings.binding.paybackValue.getText().toString());
        // The figures come from the backend's savings call made after the login.
        StubBackend.requestSince(mark, "/v1/calculate-savings-new -> 200");
    }

    @Test
    public void vaastuCompassRatesTheDirectionThePhoneFacesForTheChosenRoom() throws Exception {
        int mark = logIn("9000000750");
        // The orientation sensor is added to the shadow sensor manager before the compass
        // launches, so the sensor exists when the screen looks it up and registers its listener.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        VaastuCompassActivity compass = Jobs.launch(VaastuCompassActivity.class, new Intent());
        // An azimuth of 130 degrees must read as south-east on the heading text.
        turn(sensors, orientation, 130f);
        assertEquals(compass.getString(R.string.south_east_small), compass.directionHeadingText.getText().toString());

        compass.selectRoomButton.performClick();
        // The picker's intent is kept because receiveResult needs it to route the picker's result
        // back to the compass.
        Intent picker = shadowOf(compass).getNextStartedActivity();
        VaastuSingleRoomSelectActivity rooms = Jobs.launch(VaastuSingleRoomSelectActivity.class, picker);
        Jobs.until(() -> rooms.recyclerView.findViewHolderForAdapterPosition(4) != null, 30); // the catalogue's five rooms
        assertEquals("Toilet", ((TextView) rooms.recyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.direction_radio)).getText().toString());
        // The first room in the list is picked, and the check button returns it as the picker's
        // result.
        rooms.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        rooms.checkButton.performClick();
        // Robolectric does not chain activities, so the picker's result intent is handed to the
        // compass by hand.
        shadowOf(compass).receiveResult(picker, Activity.RESULT_OK, shadowOf(rooms).getResultIntent());
        StubBackend.requestSince(mark, "/vastuCheck/getRoomDetails -> 200");
        // The room's favourable directions arrive from the backend after the result, so the test
        // waits until south-east is among them.
        Jobs.until(() -> compass.favourableDirections.contains("South East"), 10);
        // A fresh reading after the directions have arrived makes the screen rate the heading
        // again, still within south-east, which is now favourable.
        turn(sensors, orientation, 131f);
        assertEquals(compass.getString(R.string.favourable), compass.statusText.getText().toString());
        // At 40 degrees the heading leaves south-east, and the status turns unfavourable.
        turn(sensors, orientation, 40f);
        assertEquals(compass.getString(R.string.unfavourable), compass.statusText.getText().toString());
    }

    /**
     * Sends one orientation event with the azimuth as its first value and zero pitch and roll.
     * Every call uses the same timestamp, so only the values change between readings.
     */
    private static void turn(SensorManager sensors, Sensor orientation, float azimuth) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {azimuth, 0f, 0f}).setTimestamp(1).build());
    }

    private static EmiCalculatorActivity emiCalculator() {
        // Each call starts a new calculator. Anything that differs from the defaults between two
        // launches must therefore have been kept outside the activity.
        return Jobs.launch(EmiCalculatorActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /**
     * With the default inputs, the standard EMI formula at 1 % a month over 240 months gives about
     * 11,010.9. The screen shows 11,010, and it hands 11010.0 to the details screen.
     */
    @Test
    public void emiCalculatorShowsTheInstallmentAndOpensItsDetails() {
        EmiCalculatorActivity emi = emiCalculator();
        // 10 lakh at 12 % for 20 years
        assertEquals("₹ 11,010", emi.monthlyInstallment.getText().toString());
        emi.viewDetailsButton.performClick();
        // The next started activity must be the details screen, carrying the unit, the tenure in
        // that unit and the installment.
        Intent details = shadowOf(emi).getNextStartedActivity();
        assertEquals(EmiCalculatorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("years", details.getStringExtra("timeUnit"));
        assertEquals(20, details.getIntExtra("tenure", 0));
        assertEquals(11010.0, details.getDoubleExtra("emi", 0), 0.001);
    }

    @Test
    public void emiCalculatorRecomputesOnANewTenureAndRefusesOneOutOfRange() {
        EmiCalculatorActivity emi = emiCalculator();
        // At 10 years (120 months), the same formula gives about 14,347.1, which is shown as
        // 14,347.
        emi.tenureEditText.setText("10");
        // Two seconds of looper time let any delayed recompute after the text change run before
        // the installment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("₹ 14,347", emi.monthlyInstallment.getText().toString());

        // A 30-year tenure is out of the calculator's range: the installment shows a bare "₹0" and
        // the details button starts nothing.
        emi.tenureEditText.setText("30");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("₹0", emi.monthlyInstallment.getText().toString());
        emi.viewDetailsButton.performClick();
        assertNull(shadowOf(emi).getNextStartedActivity());
    }

    @Test
    public void emiCalculatorConvertsTheTenureToMonths() {
        EmiCalculatorActivity emi = emiCalculator();
        // Switching the unit to months converts the current 20 years into 240 months, and the
        // sixth label of the scale reads in months too.
        emi.monthsToggle.setChecked(true);
        assertTrue(!emi.yearsToggle.isChecked());
        assertEquals("240", emi.tenureEditText.getText().toString());
        assertEquals("300", emi.yearMonthSixth.getText().toString());
        // At 24 months, the formula gives about 47,073.5, which appears as 47,073 once the
        // calculator is opened again.
        emi.tenureEditText.setText("24"); // kept, and shown in months when the calculator is opened again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A new instance still shows the months unit and the 24 typed before, so both were kept
        // outside the first activity.
        EmiCalculatorActivity again = emiCalculator();
        assertTrue(again.monthsToggle.isChecked());
        assertEquals("24", again.tenureEditText.getText().toString());
        assertEquals("₹ 47,073", again.monthlyInstallment.getText().toString()); // 10 lakh at 12 % for 24 months
        Jobs.endTheProcess(); // the tenure kept stays with this test's process
    }

    @Test
    public void buildingPermissionShowsThePinCodesOfficeAndWorksOutWhatMayBeBuilt() throws Exception {
        int mark = logIn("9000000622");
        SharedPreferencesHelper.getInstance().setCacheAddressPincode("411005"); // the partner's address, as the address sheet keeps it
        PermissionActivity loading = Jobs.launch(PermissionActivity.class, new Intent());
        // The loading screen asks for the pin code's regulatory info as soon as it opens, before
        // the landing screen starts.
        StubBackend.requestSince(mark, "/regulatoryService/getRegulatoryInfo -> 200");
        // The landing screen is started by the loading screen itself once the info has come, so
        // the test waits up to 30 seconds for that start.
        PermissionLandingActivity landing = Jobs.launch(PermissionLandingActivity.class, Jobs.nextStarted(loading, 30));
        Jobs.until(() -> "PMC building permission cell".equals(((TextView) landing.findViewById(R.id.office_details).findViewById(R.id.title)).getText().toString()), 30);

        // the calculator, for a 2000 sq ft plot 40 ft wide (as the plot address screen keeps it) on a 30 ft road
        Address plot = new Address();
        plot.setPinCode(411005L);
        plot.setPlotArea(2000.0);
        plot.setPlotWidth(40.0);
        // The plot is stored in the helper's shared instance before the calculator launches, which
        // is where the calculator reads the area, width and pin code from.
        RegulatoryInfoHelper.getInstance().setPlotAddress(plot);
        RegulatoryInfoConstructionActivity calculator = Jobs.launch(RegulatoryInfoConstructionActivity.class,
                new Intent().putExtra("Document", landing.getString(R.string.ri_construction_details_document)));
        Jobs.until(() -> calculator.areaTypes.size() == 4, 30); // the pin code's three area types and the hint
        calculator.widthInput.setText("30");
        // Idling after the selection lets the spinner's callback record the residential area type
        // before proceed is pressed.
        calculator.areaSpinner.setSelection(0); // residential
        shadowOf(Looper.getMainLooper()).idle();
        calculator.proceedButton.performClick();
        // The ratio is filled only after the backend answers, so the test waits for it.
        Jobs.until(() -> !calculator.farRatio.getText().toString().isEmpty(), 30);
        // 9.1 m of road adds 0.3 to the floor area ratio of 1.1; 3 m in front of a plot of 1500-3000 sq ft
        assertEquals("1.4", calculator.farRatio.getText().toString());
        assertTrue(calculator.farValue.getText().toString().startsWith("2800 "));
        // 30 ft of road is about 9.1 m (30 x 0.3048 = 9.144), which the comment above ties to the
        // added 0.3.
        assertTrue(calculator.setbackBottom.getText().toString().startsWith("3.0 "));
    }

    @Test
    public void vaastuScoreCheckAsksForTheRoomsOfADirectionAndShowsThem() throws Exception {
        logIn("9000000623");
        VaastuScoreCheckActivity check = Jobs.launch(VaastuScoreCheckActivity.class, new Intent());
        check.binding.okayBtn.performClick();
        check.binding.northCard.performClick();
        Intent rooms = shadowOf(check).getNextStartedActivity();
        assertEquals(VaastuScoreRoomSelectionActivity.class.getName(), rooms.getComponent().getClassName());
        // The direction travels as the localised string of the direction, not as a constant, so it
        // is compared with the same resource.
        assertEquals(check.getString(R.string.north), rooms.getStringExtra("direction"));
        Parcel parcel = Parcel.obtain(); // handed over as Android does, a copy (the screen's own room list stays its own)
        parcel.writeParcelable(rooms, 0);
        parcel.setDataPosition(0);
        VaastuScoreRoomSelectionActivity picker = Jobs.launch(VaastuScoreRoomSelectionActivity.class, parcel.readParcelable(Intent.class.getClassLoader()));
        Jobs.until(() -> picker.rooms.size() > 2, 30); // the tutorial shows the first two rooms' boxes
        // Tapping the tutorial's two boxes checks the first two rooms, and the tutorial then hides
        // itself.
        picker.findViewById(R.id.first_checkbox).performClick();
        picker.findViewById(R.id.second_checkbox).performClick();
        assertTrue(picker.rooms.get(0).getCheckStatus() && picker.rooms.get(1).getCheckStatus());
        assertEquals(android.view.View.GONE, picker.findViewById(R.id.tutorial_layout).getVisibility());
        RecyclerView list = picker.findViewById(R.id.rooms_recycler_view);
        Jobs.until(() -> list.findViewHolderForAdapterPosition(2) != null, 10);
        // A third room is picked from the list proper, once the tutorial is gone.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkbox_text).performClick(); // a third room picked
        picker.findViewById(R.id.read_now).performClick(); // the guidance for the direction
        // The guidance screen gets the same direction string that the picker was opened with.
        assertEquals(check.getString(R.string.north), Jobs.started(picker, VaastuDirectionDetailsActivity.class).getStringExtra("direction"));
        picker.findViewById(R.id.select_rooms_button).performClick();
        // The picker's own result code and intent are handed back by hand, as Robolectric does not
        // deliver them.
        shadowOf(check).receiveResult(rooms, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The north card's text is rebuilt from the returned rooms, so it must come to include the
        // third room's name.
        Jobs.until(() -> check.binding.northRoomsText.getText().toString().contains(picker.rooms.get(2).getRoomName()), 10);
    }

    @Test
    public void vaastuScoreRatesTheRoomsPlacedByDirection() throws Exception {
        int mark = logIn("9000000760");
        VaastuScoreCheckActivity check = Jobs.launch(VaastuScoreCheckActivity.class, new Intent());
        check.binding.okayBtn.performClick();
        // Positions 0 and 1 are the first two rooms of the five-room list that place waits for.
        place(check, check.binding.southEastCard, 0); // the kitchen in the south-east: favourable
        place(check, check.binding.northCard, 1); // the master bedroom in the north: unfavourable
        assertTrue(check.binding.northRoomsText.getText().toString().contains("Master Bedroom"));
        check.binding.calculateScoreButton.performClick();
        VaastuScoreActivity score = Jobs.launch(VaastuScoreActivity.class, Jobs.started(check, VaastuScoreActivity.class));
        // The score is asked of the backend when the score screen opens, after both rooms have
        // been placed.
        StubBackend.requestSince(mark, "/vastuCheck/getVastuScore -> 200");
        // Score rows load asynchronously, so the test waits for the row at position 1 before
        // reading the kitchen's line.
        Jobs.until(() -> score.scoreRecyclerView.findViewHolderForAdapterPosition(1) != null, 30);
        assertEquals("5.0/10", score.overallRateText.getText().toString());
        assertEquals("Kitchen  10/10", ((TextView) score.scoreRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_tag_detail)).getText().toString());
    }

    /** Opens a direction's room list from its card, checks the room at the position (as the list's check box reports it) and selects it. */
    private static void place(VaastuScoreCheckActivity check, android.view.View card, int room) {
        card.performClick();
        Intent opened = shadowOf(check).getNextStartedActivity();
        // The picker gets a copy of the card's intent, not the very object that the check screen
        // started with.
        VaastuScoreRoomSelectionActivity rooms = Jobs.launch(VaastuScoreRoomSelectionActivity.class, new Intent(opened));
        Jobs.until(() -> rooms.rooms.size() == 5, 30);
        // Calls the list's check callback directly, with the room's position, as a tap on that
        // row's box would.
        rooms.onDirectionRoomChecked(true, room);
        // onClick is given a bare view that carries the select button's id, which is enough for
        // the picker to treat it as the button's tap.
        android.view.View select = new android.view.View(rooms);
        select.setId(R.id.select_rooms_button);
        rooms.onClick(select);
        android.os.Parcel sent = android.os.Parcel.obtain(); // the result as Android hands it back: parcelled as the picker finishes
        shadowOf(rooms).getResultIntent().writeToParcel(sent, 0);
        sent.setDataPosition(0);
        // The result is rebuilt from its parcel, so the check screen gets a separate copy of the
        // picker's rooms, as it would on a device.
        shadowOf(check).receiveResult(opened, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(sent));
        // Idling lets the check screen finish handling the result before the caller reads its
        // cards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vaastuGuidanceNamesTheDirectionAndAsksForItsRooms() throws Exception {
        int mark = logIn("9000000621");
        Intent intent = new Intent();
        // The direction is passed as the localised resource string, in the form the guidance
        // screen receives it from the picker.
        intent.putExtra("direction", RuntimeEnvironment.getApplication().getString(R.string.north_east));
        VaastuDirectionDetailsActivity guidance = Jobs.launch(VaastuDirectionDetailsActivity.class, intent);
        assertEquals("North East", ((TextView) guidance.findViewById(R.id.direction_name)).getText().toString());
        StubBackend.requestSince(mark, "/vastuCheck/getDirectionDetails -> 200");
        // The about text comes from the backend's direction details, so the test waits for it
        // rather than reading it at once.
        Jobs.until(() -> guidance.aboutText.getText().toString().startsWith("The north-east is the purest corner"), 30);
        // the rooms' catalogue: the pooja and living rooms belong in the north-east, the kitchen does not
        assertEquals(Arrays.asList("Pooja Room", "Living Room"), guidance.favourableRooms);
        assertTrue(guidance.unfavourableRooms.contains("Kitchen"));
    }

    /**
     * A design found by content search, its image tapped: the viewer shows that plan's 2D render (not the error art), and closes.
     * The service pages' sliders (pest control, customise plan) show their service's pictures, and a tap opens their gallery.
     */
    @Test
    public void imageViewerLoadsTheImageAndCloses() throws Exception {
        int mark = logIn("9000000691");
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        // Submitting the query starts the design search. The adapter exists only once results have
        // come, hence the null check in the wait.
        search.searchView.setQuery("plan", true);
        Jobs.until(() -> search.designAdapter != null && search.designAdapter.getItemCount() > 0, 30);
        View row = ProfileJobsTest.item(search.designRecyclerView, 0);
        String render = "GET cdn.partner-app.example/img/p-1-2d.png ->"; // the first plan's 2D render
        // The render must already have been fetched while the row was shown in the list.
        StubBackend.requestSince(mark, render); // as the row shows it
        // A second mark, taken just before the tap, lets the next check prove that the viewer
        // fetched the render again itself.
        int tapped = StubBackend.log().length();
        row.findViewById(R.id.img2).performClick();
        ShowImageDialogActivity viewer = Jobs.launch(ShowImageDialogActivity.class, Jobs.started(search, ShowImageDialogActivity.class));
        StubBackend.requestSince(tapped, render);
        Jobs.until(() -> viewer.designImageView.getDrawable() instanceof BitmapDrawable, 30); // the picture loaded
        viewer.findViewById(R.id.close_image).performClick();
        // The close button finishes the viewer.
        assertTrue(viewer.isFinishing());

        // the pest control page's slider shows the service's pictures, and a tap opens them in the gallery
        PestControlEntryActivity pest = Jobs.launch(PestControlEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), PestControlEntryActivity.class));
        // The pest control slider must hold three pictures before the tap, or the gallery would
        // open with fewer.
        Jobs.until(() -> pest.slideViewPager.getAdapter().getCount() == 3, 30);
        // Checked from the tap's mark, since the pest page loads its pictures after the viewer has
        // closed.
        StubBackend.requestSince(tapped, "GET cdn.partner-app.example/img/pest-inspection.png ->");
        tap(pest.slideViewPager);
        ServiceRequestsImageGalleryActivity gallery = Jobs.launch(ServiceRequestsImageGalleryActivity.class, Jobs.started(pest, ServiceRequestsImageGalleryActivity.class));
        // The gallery's second image is the slider's second URL, so the gallery keeps the slider's
        // pictures in the same order.
        assertEquals(pest.carouselImageUrls.get(1), gallery.images.get(1).getImage());
        // the customise-plan page's carousel, as a design's "customise plan" opens it, and its gallery
        CustomizeTwoDPlanActivity plan = Jobs.launch(CustomizeTwoDPlanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CustomizeTwoDPlanActivity.class)
                .putExtra("plan_type", "Customized Floorplans").putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan"));
        // The plan type and library status extras are the ones a design's customise-plan action
        // sends. With them, the carousel loads three pictures.
        Jobs.until(() -> plan.viewPager.getAdapter().getCount() == 3, 30);
        tap(plan.viewPager);
        ServicesPlanImageGalleryActivity plans = Jobs.launch(ServicesPlanImageGalleryActivity.class, Jobs.started(plan, ServicesPlanImageGalleryActivity.class));
        assertEquals(3, plans.galleryAdapter.getItemCount());
        // The third gallery entry is the final custom plan picture, matched by its full file name.
        assertEquals("https://cdn.partner-app.example/img/custom-plan-final.png", plans.images.get(2).getFileName());
    }

    /** A finger's tap on the view; the pager takes it as a single tap once the double-tap time has passed. */
    private static void tap(View view) {
        // Both events share one down time, and they land on the same point, 10 px in from the
        // view's corner, 50 ms apart.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // A second of looper time passes the double-tap timeout, so the pending single tap is
        // reported and the gallery starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
