package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LanguageSelectionActivity;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.OnBoardingNameCaptureActivity;
import com.ralrenor.utecPartner.activities.OnboardingAddressCapturingActivity;
import com.ralrenor.utecPartner.activities.OnboardingCurrentLocationActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.OnboardingReferalActivity;
import com.ralrenor.utecPartner.activities.OnboardingTutorialActivity;
import com.ralrenor.utecPartner.activities.OnboardingWelcomeActivity;
import com.ralrenor.utecPartner.activities.RootActivity;
import com.ralrenor.utecPartner.activities.SelectProfessionActivity;
import com.ralrenor.utecPartner.activities.WelcomeActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.time.Duration;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * A rooted device is stopped at the start; a new user picks a language, passes the welcome and
 * every tutorial page to the login screen, logs in with an OTP, then gives profession, referral code and name, and saves the office address.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnboardingJobsTest {
    /**
     * Runs once before any test in the class, so every flow below talks to the same StubBackend
     * instance.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Test
    public void deviceWithTestKeysIsSentToTheRootScreen() {
        // Build tags containing test-keys are what the welcome screen is expected to react to
        // here.
        ShadowBuild.setTags("test-keys");
        WelcomeActivity welcome = Jobs.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // A non-null result from Jobs.started is the proof that the welcome screen handed off to
        // the root screen instead of continuing.
        assertNotNull(Jobs.started(welcome, RootActivity.class));
    }

    @Test
    public void languagePickLeadsThroughWelcomeAndTutorialToLogIn() {
        ActivityController<LanguageSelectionActivity> screen = Robolectric.buildActivity(LanguageSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity.class)).setup();
        // The device's task: the launcher finished, so this screen is alone in it and restarts itself in place.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // One activity in the task, with this screen on top, matches the comment above: nothing
        // else is under it.
        task.numActivities = 1;
        task.topActivity = screen.get().getComponentName();
        // setTasks replaces the task list the shadow ActivityManager reports, so the language
        // screen sees only the task built above.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setTasks(Collections.singletonList(task));
        // Row 1 of the language list is the one that stores the code checked below as "hi"; the
        // row is laid out first by item so its view holder exists.
        item(screen.get().recyclerView, 1).performClick();
        // Runs the work the row click posted to the main looper before Select is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Taken after idling, so the Select click below goes to whatever activity the controller
        // holds at this point.
        LanguageSelectionActivity languages = screen.get();
        languages.findViewById(R.id.select).performClick();
        Intent next = Jobs.started(languages, OnboardingWelcomeActivity.class);
        assertEquals("hi", SharedPreferencesHelper.getInstance().getSelectedLanguageCode());

        OnboardingWelcomeActivity welcome = Jobs.launch(OnboardingWelcomeActivity.class, next);
        welcome.findViewById(R.id.partner_layout).performClick();
        welcome.findViewById(R.id.btnContinue).performClick();
        OnboardingTutorialActivity tutorial = Jobs.launch(OnboardingTutorialActivity.class,
                Jobs.started(welcome, OnboardingTutorialActivity.class));
        // Page 0 is shown on launch, so the loop moves to pages 1 and 2, and the title checked
        // next belongs to the third page.
        for (int page = 1; page < 3; page++) { // the partner swipes through every page
            tutorial.slideViewPager.setCurrentItem(page);
            // Each page change is idled so the page is drawn before the next one, and before the
            // title check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AccountJobsTest.shows(tutorial, tutorial.getString(R.string.o_tut3_title_name)));
        tutorial.findViewById(R.id.btnContinue).performClick();
        LoginActivity login = Jobs.launch(LoginActivity.class, Jobs.started(tutorial, LoginActivity.class));
        // Jobs.until polls the condition, with 30 as its limit, because the care number arrives
        // asynchronously from StubBackend.
        Jobs.until(() -> "18002100451".equals(login.customerCareNumber), 30); // the care number, asked for before login
        // Drains every intent the login screen has started so far; each must lack a component, so
        // no other screen was opened explicitly.
        for (Intent hint; (hint = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull(hint.getComponent()); // only the phone number hint: the login screen shows once and waits
        }
    }

    @Test
    public void newPartnerLogsInThenGivesProfessionReferralNameAndOffice() throws Exception {
        // Ten digits, the length that enables the continue button checked below.
        String mobile = "9876501234";
        // The cast picks the putExtra overload for a Parcelable, because a bare null would not
        // resolve to one overload.
        LoginActivity login = Jobs.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("key", (android.net.Uri) null));
        ((TextView) login.findViewById(R.id.PhoneNumber)).setText(mobile);
        assertTrue(login.continueButton.isEnabled()); // typing ten digits enables it
        login.findViewById(R.id.continuebutton).performClick();
        Intent otpIntent = Jobs.started(login, OnboardingOTPActivity.class);
        // The OTP screen gets the typed number as its mobileNumber extra, which is also the key
        // used to look up the OTP below.
        assertEquals(mobile, otpIntent.getStringExtra("mobileNumber"));

        OnboardingOTPActivity otp = Jobs.launch(OnboardingOTPActivity.class, otpIntent);
        // Advances the main looper clock by two seconds, so tasks the OTP screen posts with a
        // delay run before the partner acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.termsCheckBox.performClick();
        // The field is given focus first so the typed text goes through the same path as real
        // typing.
        shadowOf(otp).setCurrentFocus(otp.pinEntryEditText); // the partner types into the OTP field
        // StubBackend.lastOtp returns the code it issued for this mobile number, so verification
        // succeeds.
        otp.pinEntryEditText.setText(StubBackend.lastOtp(mobile));
        otp.findViewById(R.id.btnVerify).performClick();
        SelectProfessionActivity professions = Jobs.launch(SelectProfessionActivity.class,
                Jobs.started(otp, SelectProfessionActivity.class));
        // StubBackend.log can be called directly here because this method declares throws
        // Exception.
        assertTrue(StubBackend.log().contains("/userOnboardingService/verifyOtp -> 200"));

        // Row 0 of the profession list is the one whose value is then stored as Architect.
        item(professions.professionRecycler, 0).findViewById(R.id.llTop).performClick();
        professions.findViewById(R.id.btnNext).performClick();
        // Next opens a confirmation dialog, and its proceed button is what saves the profession
        // and moves on.
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed_linear).performClick();
        OnboardingReferalActivity referral = Jobs.launch(OnboardingReferalActivity.class,
                Jobs.started(professions, OnboardingReferalActivity.class));
        assertEquals("Architect", SharedPreferencesHelper.getInstance().getUserProfession());
        assertTrue(StubBackend.log().contains("/partnerProfile/primaryProfession -> 200"));

        ((TextView) referral.findViewById(R.id.referral_val)).setText("FRIEND42");
        referral.findViewById(R.id.btnContinue).performClick();
        // Waits until the referral code has reached the server, since the submit call finishes
        // asynchronously; only then is skip pressed to reach name capture.
        Jobs.until(() -> log().contains("/referralService/submitReferralCode -> 200"), 30);
        referral.findViewById(R.id.skip_for_now_text).performClick();
        OnBoardingNameCaptureActivity name = Jobs.launch(OnBoardingNameCaptureActivity.class,
                Jobs.started(referral, OnBoardingNameCaptureActivity.class));

        ((TextView) name.findViewById(R.id.enter_name)).setText("Asha Rao");
        name.findViewById(R.id.continue_btn).performClick();
        OnboardingAddressCapturingActivity office = Jobs.launch(OnboardingAddressCapturingActivity.class,
                Jobs.started(name, OnboardingAddressCapturingActivity.class));
        // The exact log line checks the method and the full path of the personal details call, not
        // just its status.
        assertTrue(StubBackend.log().contains("POST ms-api.partner-portal.example/partnerProfile/personalDetails -> 200"));

        office.findViewById(R.id.current_location_text).performClick();
        Intent map = Jobs.started(office, OnboardingCurrentLocationActivity.class);
        // The SR extra tells the map screen which flow opened it; here it is the onboarding office
        // flow.
        assertEquals("Onboarding_office", map.getStringExtra("SR"));
        assertTrue(Jobs.launch(OnboardingCurrentLocationActivity.class, map).findViewById(R.id.save_button).isShown());
    }

    @Test
    public void officeAddressFoundBySearchIsSavedFromTheMapAndItsServicesChecked() throws Exception {
        // Logs in directly rather than through the OTP screens, and gives this test its own mobile
        // number.
        Jobs.logIn("9876501235", true);
        OnboardingAddressCapturingActivity office = Jobs.launch(OnboardingAddressCapturingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingAddressCapturingActivity.class));
        ((TextView) office.findViewById(R.id.search)).setText("Koramangala");
        // Typing into the search field fills searchRecyclerView, and the first result is picked
        // from it.
        item(office.searchRecyclerView, 0).findViewById(R.id.location_details_layout).performClick();
        office.findViewById(R.id.update_location_button).performClick();
        OnboardingCurrentLocationActivity map = Jobs.launch(OnboardingCurrentLocationActivity.class,
                Jobs.started(office, OnboardingCurrentLocationActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The map screen fills in the address after idling; the check only pins its ending, a
        // comma and the pin code.
        assertTrue(((TextView) map.findViewById(R.id.address_value)).getText().toString().endsWith(", 560034"));

        map.findViewById(R.id.save_button).performClick();
        map.findViewById(R.id.save_button).performClick();
        // The existing comment explains why a dialog appears; Jobs.until waits for it because the
        // save call returns asynchronously.
        Jobs.until(() -> map.settingsDialog != null && map.settingsDialog.isShowing(), 30); // the pin code is not served
        // The office address is still saved with 200 before the dialog shows, so the dialog does
        // not mean the save failed.
        assertTrue(log().contains("POST ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200"));
        map.settingsDialog.findViewById(R.id.action_button_close).performClick();
        // Closing the dialog ends onboarding on the home screen.
        assertNotNull(Jobs.started(map, MainActivity.class));
    }

    /** The row at this position, laid out as on screen. */
    private static View item(RecyclerView list, int position) {
        // A RecyclerView in an unattached activity has no laid-out rows, so it is measured and
        // laid out at a fixed 1080 by 1920 size first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // position past what fits on this screen throws NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Wraps the checked IOException of StubBackend.log in an unchecked exception, so the condition
     * lambdas passed to Jobs.until can call it without a try block.
     */
    private static String log() {
        try {
            return StubBackend.log();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
