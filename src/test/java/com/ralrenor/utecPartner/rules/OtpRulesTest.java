/*
 * Walks from the login screen to the OTP screen with the code the stub backend issued. It checks
 * that no verify request is sent until the terms box is checked. It then checks that a wrong code
 * is answered 400, sets the screen's error message and leaves the screen open.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OTP screen's branches: no verification before the terms are accepted, a wrong code keeps the partner there. */
@RunWith(RobolectricTestRunner.class)
public class OtpRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @After
    public void endTheProcess() {
        Jobs.endTheProcess();
    }


    /**
     * Taps verify and idles two seconds so back-to-back taps in the test are both handled.
     */
    private static void tap(OnboardingOTPActivity otp) {
        otp.findViewById(R.id.btnVerify).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen drops taps within a second
    }

    @Test
    public void theCodeIsSentOnlyWithTheTermsAcceptedAndAWrongCodeKeepsThePartnerOnTheScreen() throws Exception {
        String mobile = "9555000021";
        LoginActivity login = Jobs.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText(mobile);
        login.findViewById(R.id.continuebutton).performClick();
        // The OTP screen is launched with the intent the login screen started, so it carries that
        // screen's extras.
        OnboardingOTPActivity otp = Jobs.launch(OnboardingOTPActivity.class, Jobs.started(login, OnboardingOTPActivity.class));
        // The code the stub issued for this number, read back so the test can send it and a
        // variant of it.
        String sent = StubBackend.lastOtp(mobile);
        EditText pin = otp.findViewById(R.id.txt_pin_entry);
        // The looper is idled and the pin field given focus before the first entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(otp).setCurrentFocus(pin);
        int mark = StubBackend.log().length();

        pin.setText(sent);
        tap(otp);
        // Even the right code is not sent while the terms box is unchecked.
        assertFalse(StubBackend.logSince(mark).contains("/userOnboardingService/verifyOtp"));

        otp.termsCheckBox.setChecked(true);
        // Swapping the last digit always yields a different code. For example, 4820 becomes 4821
        // and 4827 becomes 4820.
        pin.setText(sent.substring(0, sent.length() - 1) + (sent.endsWith("0") ? "1" : "0"));
        tap(otp);
        // Both must hold together: the log shows verifyOtp answered 400 after the mark, and the
        // screen holds the incorrect-code message.
        Jobs.until(() -> StubBackend.logSince(mark).contains("/userOnboardingService/verifyOtp -> 400")
                && "The OTP you entered is incorrect".equals(otp.errorMessage), 30);
        assertFalse(otp.isFinishing());
    }
}
