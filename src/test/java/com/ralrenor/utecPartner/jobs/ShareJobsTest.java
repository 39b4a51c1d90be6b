/*
 * Robolectric test of sharing a new partner's referral link. The stub backend starts once for the
 * class, before any request. referralLanding logs a partner in, posts a name and an office
 * address, waits on the backend's request log, then clicks a home-screen card until the referral
 * landing opens. The test then checks the link against the one home saved in preferences, the
 * copied clipboard text and the send intent.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.ReferralNewLandingActivity;
import com.ralrenor.utecPartner.activities.RefernewActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing the partner's referral link from the home screen's refer-and-earn block. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Static under BeforeClass, so one backend serves every test in the class.
        StubBackend.start();
    }

    @Test
    public void homeSharesThePartnersReferralLink() throws Exception {
        ReferralNewLandingActivity landing = referralLanding("9333001100", R.id.card_refer_partner);
        String link = landing.link;
        assertEquals(SharedPreferencesHelper.getInstance().preferences.getString("sharelinkpartner", null), link); // as home kept it
        // The link must be https, a host, then one final word segment; that segment is the
        // referral code cut out below.
        assertTrue(link, link.matches("https://.+/\\w+"));

        landing.findViewById(R.id.refer_service_lr).performClick();
        // Robolectric only records started activities, so the intent the landing started is
        // launched here as a real activity.
        RefernewActivity share = Jobs.launch(RefernewActivity.class, Jobs.started(landing, RefernewActivity.class));
        assertEquals(link, ((TextView) share.findViewById(R.id.referral_link)).getText().toString());
        share.findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) landing.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        String code = link.substring(link.lastIndexOf('/') + 1);
        assertTrue(copied, copied.contains(link + " to install") && copied.contains("enter " + code));
        share.findViewById(R.id.more_options_share).performClick();
        // The more-options button must start an ACTION_SEND whose text is the same message that
        // was copied.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(copied, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A new partner with a name and an office address taps this refer card of the home screen; the referral landing it opens. */
    static ReferralNewLandingActivity referralLanding(String mobile, int card) throws Exception {
        Jobs.logIn(mobile, true);
        // the name and the office address that the partner gave at sign-up
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        PartnerProfileServiceCommunicator profile = PartnerProfileServiceCommunicator.initialize(app);
        // Only the name is filled in. The callback ignores the answer, so the log wait below is
        // what confirms the post finished.
        profile.postPersonalDetails(new PostPartnerPersonalDetailsRequestNew("Ravi Kumar", null, null, null, null, null,
                null, null, null, null), answer -> { });
        Jobs.saveOfficeAddress();
        // Polls the stub backend's request log until the personal-details post has come back with
        // 200.
        Jobs.until(() -> log().contains("POST ms-api.partner-portal.example/partnerProfile/personalDetails -> 200"), 30);

        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        View refer = home.findViewById(R.id.layout_refer);
        Jobs.until(() -> refer.getVisibility() == View.VISIBLE, 30); // the partner's referral profile is made
        assertEquals("Refer points 0", ((TextView) home.findViewById(R.id.tv_earned_star)).getText().toString());
        // A one-element array lets the lambda below store the intent, since a local it captures
        // must be effectively final.
        Intent[] opened = new Intent[1];
        Jobs.until(() -> { // the card asks to complete the profile until its name and office pin code have come in
            home.findViewById(card).performClick();
            // Each pass drains every started intent and keeps one aimed at the landing. Others,
            // such as a complete-profile prompt shown while the name and pin code are still
            // loading, are dropped.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (new ComponentName(home, ReferralNewLandingActivity.class).equals(next.getComponent())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        }, 30);
        return Jobs.launch(ReferralNewLandingActivity.class, opened[0]);
    }

    private static String log() {
        try {
            return StubBackend.log();
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so log() can be called inside the polling lambda.
            throw new IllegalStateException(e);
        }
    }
}
