package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.BuyerDetailsSearchActivity;
import com.ralrenor.utecPartner.activities.CreditNotesActivity;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.ReferralNewQrActivity;
import com.ralrenor.utecPartner.activities.SelectProfessionActivity;
import com.ralrenor.utecPartner.activities.UTCLCornerMainActivity;
import com.ralrenor.utecPartner.activities.UtecCornerAddUPIActivity;
import com.ralrenor.utecPartner.activities.UtecCornerVerifyAccountyActivity;
import com.ralrenor.utecPartner.activities.UtecCornerBPDTransactionHistoryActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Points and rewards: jobs 91 (points corner), 92 (transactions), 93 (add a UPI id), 95 (find a buyer by mobile), 96 (credit notes), 98 (my referral QR code). */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /** Logs in as the app does (the number, then the OTP that the server sent) and picks the first profession. */
    static int logIn(String mobile) throws Exception {
        int mark = StubBackend.log().length();
        LoginActivity login = Jobs.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText(mobile);
        login.findViewById(R.id.continuebutton).performClick();
        OnboardingOTPActivity otp = Jobs.launch(OnboardingOTPActivity.class, started(login, OnboardingOTPActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((CheckBox) otp.findViewById(R.id.termsandcondition)).setChecked(true);
        ((EditText) otp.findViewById(R.id.txt_pin_entry)).setText(StubBackend.lastOtp(mobile));
        otp.findViewById(R.id.btnVerify).performClick();
        SelectProfessionActivity select = Jobs.launch(SelectProfessionActivity.class, started(otp, SelectProfessionActivity.class));
        RecyclerView professions = select.findViewById(R.id.rvProfession);
        Jobs.until(() -> professions.findViewHolderForAdapterPosition(0) != null, 10);
        professions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTop).performClick();
        select.findViewById(R.id.btnNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed_linear).performClick();
        Jobs.nextStarted(select, 30);
        return mark;
    }

    /** The next activity of this type that the screen starts, skipping others (such as the SMS consent). */
    static Intent started(Activity activity, Class<?> type) {
        Intent[] next = new Intent[1];
        Jobs.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(type.getName()), 30);
        return next[0];
    }

    /** Waits until the server has answered this path, after the mark (a length of its log). */
    static void answered(int mark, String path) {
        Jobs.until(() -> {
            try {
                return StubBackend.log().substring(mark).contains(path + " -> 200");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }, 30);
    }

    @Test
    public void pointsCornerAsksForThePointsSummary() throws Exception {
        int mark = logIn("9000000601");
        Jobs.launch(UTCLCornerMainActivity.class, new Intent());
        answered(mark, "/v1/claimSummaryMob");
    }

    @Test
    public void transactionHistoryShowsThePointsAndLoadsThePage() throws Exception {
        int mark = logIn("9000000602");
        Intent intent = new Intent();
        intent.putExtra("BPD_Points", "120");
        UtecCornerBPDTransactionHistoryActivity history = Jobs.launch(UtecCornerBPDTransactionHistoryActivity.class, intent);
        assertEquals("\u20B9 120", ((TextView) history.findViewById(R.id.tv_total_Point)).getText().toString());
        answered(mark, "/v1/transaction-list");
    }

    @Test
    public void creditNotesLoadTheTotalAndTheMonthsList() throws Exception {
        int mark = logIn("9000000603");
        CreditNotesActivity notes = Jobs.launch(CreditNotesActivity.class, new Intent());
        assertEquals(12, notes.monthYearOptions.size());
        answered(mark, "/v1/totalPendingPayout");
        answered(mark, "/v1/getCreditNoteList");
    }

    @Test
    public void addingAUpiIdChecksItsFormThenOpensTheVerification() {
        UtecCornerAddUPIActivity upi = Jobs.launch(UtecCornerAddUPIActivity.class, new Intent());
        upi.nameEditText.setText("Asha K");
        upi.ifscEditText.setText("asha");
        assertFalse(upi.verifyButton.isEnabled());
        upi.ifscEditText.setText("asha.k@okbank");
        assertTrue(upi.verifyButton.isEnabled());
        upi.verifyButton.performClick();
        Intent verify = shadowOf(upi).getNextStartedActivity();
        assertEquals(UtecCornerVerifyAccountyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("U", verify.getStringExtra("Flow"));
        assertEquals("asha.k@okbank", verify.getStringExtra("vpa"));
        assertEquals("Asha K", verify.getStringExtra("name"));
    }

    @Test
    public void buyerSearchLooksUpTheTypedMobileNumber() throws Exception {
        int mark = logIn("9000000605");
        BuyerDetailsSearchActivity search = Jobs.launch(BuyerDetailsSearchActivity.class, new Intent());
        search.mobileInput.setText("9876543210");
        answered(mark, "/v1/fetchPartnerDetails");
    }

    @Test
    public void referralQrShowsTheLinkAsACodeAndCloses() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("link", "https://example.invalid/r/ABC123");
        intent.putExtra("role", "IHB");
        ReferralNewQrActivity qr = Jobs.launch(ReferralNewQrActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(qr.getString(R.string.qr_just_text_ihb), qr.binding.justQrHeading.getText().toString());
        BitmapDrawable code = (BitmapDrawable) qr.binding.qrCodeImage.getDrawable();
        assertNotNull(code);
        assertTrue(code.getBitmap().getWidth() > 0);
        qr.binding.closeButton.performClick();
        assertTrue(qr.isFinishing());
    }
}
