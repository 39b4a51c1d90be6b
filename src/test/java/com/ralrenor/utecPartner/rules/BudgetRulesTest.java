package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.BudgetEstimateTableActivity;
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The budget estimate's area limit, one for each unit: up to 50000 square feet, up to 40 guntha. */
@RunWith(RobolectricTestRunner.class)
public class BudgetRulesTest {
    /** A spinner that tells its listener of a selection once it is laid out, as on a device. */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
        Jobs.realSpinners();
    }

    @After
    public void endTheProcess() {
        Jobs.endTheProcess();
    }

    /** The message that the screen shows once the server has answered the submitted area. */
    private static String refusal(BudgetingCarousalActivity area, String value) {
        ShadowToast.reset();
        area.editField.setText(value);
        area.submitButton.performClick();
        Jobs.until(() -> ShadowToast.getLatestToast() != null, 30);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen: the address sheet is as tall as the screen less 310 px
    public void anAreaOverItsUnitsLimitIsRefusedAndOneAtTheLimitIsEstimated() throws Exception {
        Jobs.logIn("9555000051", true);
        BudgetingCarousalActivity area = Jobs.launch(BudgetingCarousalActivity.class, new Intent());
        area.plotAddressView.performClick();
        BottomLocationChanged sheet = area.locationChanger;
        BottomLocationChanged.lastSearchText = "";
        sheet.searchEditText.setText("Shivaji");
        Jobs.until(() -> sheet.topSearchRecyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        sheet.topSearchRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.location_details_layout).performClick();
        Jobs.until(() -> "Pune".equals(BottomLocationChanged.lastSearchText), 30);
        sheet.updateLocationButton.performClick();
        Jobs.until(() -> !area.plotAddressView.getText().toString().isEmpty(), 30);
        String refused = area.getString(R.string.error_invalid_area_of_construction);

        assertEquals(refused, refusal(area, "50001"));
        area.unitSpinner.setSelection(1); // guntha
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(refused, refusal(area, "40.5"));
        assertNull(shadowOf(area).getNextStartedActivity());

        area.editField.setText("40");
        area.submitButton.performClick();
        Intent estimate = Jobs.started(area, BudgetEstimateTableActivity.class);
        assertEquals(1, estimate.getIntExtra("unit", -1));
    }
}
