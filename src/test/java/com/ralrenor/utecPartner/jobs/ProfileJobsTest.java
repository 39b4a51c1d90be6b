package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import java.time.Duration;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.MaterialProviderProductActivity;
import com.ralrenor.utecPartner.activities.PersonalDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26, 27, 32, 35 and 37: the partner's profile and its completion, basic info, videos, personal details and store products, after logging in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private static final String MOBILE = "9876500013";

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /** Each test starts with a fresh device: the partner logs in with the OTP that the server sent. */
    @Before
    public void logIn() throws Exception {
        LoginActivity login = Jobs.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText(MOBILE);
        login.findViewById(R.id.continuebutton).performClick();
        Intent otpIntent;
        do { // the phone-number hint picker starts first
            otpIntent = Jobs.nextStarted(login, 30);
        } while (!OnboardingOTPActivity.class.getName().equals(otpIntent.getComponent() == null ? null : otpIntent.getComponent().getClassName()));
        OnboardingOTPActivity otp = Jobs.launch(OnboardingOTPActivity.class, otpIntent);
        ((CheckBox) otp.findViewById(R.id.termsandcondition)).setChecked(true);
        ((EditText) otp.findViewById(R.id.txt_pin_entry)).setText(StubBackend.lastOtp(MOBILE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen drops taps in its first second
        otp.findViewById(R.id.btnVerify).performClick();
        Intent next;
        do {
            next = Jobs.nextStarted(otp, 30);
        } while (next.getComponent() == null || next.getComponent().getClassName().equals(OnboardingOTPActivity.class.getName()));
        assertTrue(StubBackend.log().contains("/verifyOtp -> 200"));
    }

    /** Starts the screen as its caller does and waits until the server has answered the given request once more. */
    private static void opensAndLoads(Class<? extends android.app.Activity> screen, Intent intent, String request) throws Exception {
        int before = count(request);
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        Jobs.launch(screen, intent);
        Jobs.until(() -> count(request) > before, 30);
    }

    private static int count(String request) {
        try {
            return StubBackend.log().split(java.util.regex.Pattern.quote(request + " -> 200"), -1).length - 1;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void myProfileLoadsItsCompletionStatus() throws Exception {
        opensAndLoads(com.ralrenor.utecPartner.activities.partner_profile.activity.MyProfileViewActivity.class, new Intent(),
                "GET ms-api.partner-portal.example/v1/fetch-partner-profile");
    }

    @Test
    public void basicInfoLoadsThePersonalDetails() throws Exception {
        opensAndLoads(com.ralrenor.utecPartner.activities.partner_profile.activity.BasicInfoPartnerProfileActivity.class,
                new Intent(), "GET ms-api.partner-portal.example/partnerProfile/personalDetails");
    }

    @Test
    public void videosAreLoaded() throws Exception {
        opensAndLoads(com.ralrenor.utecPartner.activities.partner_profile.activity.UploadPartnerVideoActivity.class,
                new Intent(), "GET ms-api.partner-app.example/v1/fetch-videos");
    }

    @Test
    public void personalDetailsLoadTheUserProfile() throws Exception {
        opensAndLoads(PersonalDetailsActivity.class, new Intent(), "GET services.partner-portal.example/userProfileService/getUserProfile");
    }

    @Test
    public void storeProductsAreLoaded() throws Exception {
        opensAndLoads(MaterialProviderProductActivity.class, new Intent(), "GET ms-api.partner-portal.example/partnerProfile/dealer/store/products");
    }
}
