/*
 * Robolectric test that logs a partner in against the stub backend and refers a home builder from
 * the refer screen. It then checks that the referral appears in My Referrals with its pending
 * status and counts. Each step waits with Jobs.until on a condition before going on, because the
 * screens fill in from backend replies after launch.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.MyReferralsActivity;
import com.ralrenor.utecPartner.activities.ReferActivity;
import com.ralrenor.utecPartner.activities.ReferralQRActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The partner's referrals list. */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {
    /**
     * Starts the stub backend once, before any test in the class, so every screen here talks to
     * it.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Test
    public void aHomeBuilderReferredOnTheReferScreenShowsInMyReferrals() throws Exception {
        Jobs.logIn("9000004901", true);
        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        // The refer screen is opened only after this layout shows, since the test's own note ties
        // its appearance to the referral profile being made.
        Jobs.until(() -> home.findViewById(R.id.layout_refer).getVisibility() == View.VISIBLE, 30); // the referral profile is made
        ReferActivity refer = Jobs.launch(ReferActivity.class, new Intent().putExtra("appId", 1L)); // as the rewards screen opens it
        // The design choices come from the backend, so the first checkbox is ticked only once the
        // list is non-empty; otherwise get(0) would throw.
        Jobs.until(() -> !refer.designCheckBoxes.isEmpty(), 30);
        refer.binding.ihbName.setText("Ravi Kumar");
        refer.binding.phoneNumber.setText("9876543210");
        refer.designCheckBoxes.get(0).setChecked(true);
        refer.binding.continueButton.performClick();
        // Fails unless the refer screen started the QR screen, which is taken as proof that the
        // referral was sent.
        Jobs.started(refer, ReferralQRActivity.class); // sent: the invite link is shown next

        MyReferralsActivity mine = Jobs.launch(MyReferralsActivity.class, new Intent());
        Jobs.until(() -> mine.referralsRecyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        View row = mine.referralsRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.phone_number)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.status)).getText().toString());
        // Both counters are 1 because this is a fresh mobile number with this single referral,
        // still pending.
        assertEquals("1", mine.totalReferralsText.getText().toString());
        assertEquals("1", mine.pendingReferralsText.getText().toString());
    }
}
