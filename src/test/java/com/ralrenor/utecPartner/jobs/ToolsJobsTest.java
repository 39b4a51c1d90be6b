package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorDetailsActivity;
import com.ralrenor.utecPartner.activities.PermissionActivity;
import com.ralrenor.utecPartner.activities.ShowImageDialogActivity;
import com.ralrenor.utecPartner.activities.VaastuDirectionDetailsActivity;
import com.ralrenor.utecPartner.activities.VaastuScoreCheckActivity;
import com.ralrenor.utecPartner.activities.VaastuScoreRoomSelectionActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tools: jobs 72 (EMI calculator), 74 (regulatory info), 76 (vaastu score: rooms by direction), 77 (vaastu guidance by direction) and 109 (full-screen image viewer). */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    private static EmiCalculatorActivity emiCalculator() {
        return Jobs.launch(EmiCalculatorActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void emiCalculatorShowsTheInstallmentAndOpensItsDetails() {
        EmiCalculatorActivity emi = emiCalculator();
        // 10 lakh at 12 % for 20 years
        assertEquals("₹ 11,010", emi.monthlyInstallment.getText().toString());
        emi.viewDetailsButton.performClick();
        Intent details = shadowOf(emi).getNextStartedActivity();
        assertEquals(EmiCalculatorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("years", details.getStringExtra("timeUnit"));
        assertEquals(20, details.getIntExtra("tenure", 0));
        assertEquals(11010.0, details.getDoubleExtra("emi", 0), 0.001);
    }

    @Test
    public void emiCalculatorRecomputesOnANewTenureAndRefusesOneOutOfRange() {
        EmiCalculatorActivity emi = emiCalculator();
        emi.tenureEditText.setText("10");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("₹ 14,347", emi.monthlyInstallment.getText().toString());

        emi.tenureEditText.setText("30");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("₹0", emi.monthlyInstallment.getText().toString());
        emi.viewDetailsButton.performClick();
        assertNull(shadowOf(emi).getNextStartedActivity());
    }

    @Test
    public void emiCalculatorConvertsTheTenureToMonths() {
        EmiCalculatorActivity emi = emiCalculator();
        emi.monthsToggle.setChecked(true);
        assertTrue(!emi.yearsToggle.isChecked());
        assertEquals("240", emi.tenureEditText.getText().toString());
        assertEquals("300", emi.yearMonthSixth.getText().toString());
    }

    @Test
    public void regulatoryInfoAsksForTheRulesAndTheirStatus() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000622");
        Jobs.launch(PermissionActivity.class, new Intent());
        RewardsJobsTest.answered(mark, "/regulatoryService/getRegulatoryInfo");
        RewardsJobsTest.answered(mark, "/regulatoryService/getRegulatoryStatus");
    }

    @Test
    public void vaastuScoreCheckAsksForTheRoomsOfADirectionAndShowsThem() {
        VaastuScoreCheckActivity check = Jobs.launch(VaastuScoreCheckActivity.class, new Intent());
        check.binding.okayBtn.performClick();
        check.binding.northCard.performClick();
        Intent rooms = shadowOf(check).getNextStartedActivity();
        assertEquals(VaastuScoreRoomSelectionActivity.class.getName(), rooms.getComponent().getClassName());
        assertEquals(check.getString(R.string.north), rooms.getStringExtra("direction"));

        Bundle chosen = new Bundle();
        chosen.putSerializable("checkedlist", new ArrayList<>(Arrays.asList("Kitchen")));
        shadowOf(check).receiveResult(rooms, Activity.RESULT_OK, new Intent().putExtra("bundle", chosen));
        assertTrue(check.binding.northRoomsText.getText().toString().contains("Kitchen"));
    }

    @Test
    public void vaastuGuidanceNamesTheDirectionAndAsksForItsRooms() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000621");
        Intent intent = new Intent();
        intent.putExtra("direction", RuntimeEnvironment.getApplication().getString(R.string.north_east));
        VaastuDirectionDetailsActivity guidance = Jobs.launch(VaastuDirectionDetailsActivity.class, intent);
        assertEquals("North East", ((TextView) guidance.findViewById(R.id.direction_name)).getText().toString());
        RewardsJobsTest.answered(mark, "/vastuCheck/getDirectionDetails");
    }

    @Test
    public void imageViewerLoadsTheImageAndCloses() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("image_zoom", "https://127.0.0.1/none.png");
        ShowImageDialogActivity viewer = Jobs.launch(ShowImageDialogActivity.class, intent);
        assertNotNull(viewer.designImageView.getDrawable());
        viewer.findViewById(R.id.close_image).performClick();
        assertTrue(viewer.isFinishing());
    }
}
