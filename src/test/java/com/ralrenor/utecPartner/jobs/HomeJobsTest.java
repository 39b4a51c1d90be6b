/*
 * Robolectric tests that drive the logged-in partner's home screen, and the screens it leads to,
 * against StubBackend. The class starts StubBackend once before any test. Each test logs in with a
 * mobile number that no other test here uses, launches a screen through Jobs, then polls with
 * Jobs.until for views, flags or request-log entries read through AccountJobsTest.log(). A static
 * prompt flag is reset before every test, ahead of the login and launch. The home and designTile
 * helpers are package-visible static methods, so other job tests can reuse them.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.services.MyFirebaseMessagingService;
import com.ralrenor.utecPartner.values.Constants;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen that the OTP screen opens for a partner who has logged in (its dashboard, its
 * Solutions tab and a service's landing page, push-notification registration, log out and the rating prompt).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started before any test, so every request the screens send below reaches it and lands in
        // the log that the tests search.
        StubBackend.start();
    }

    /** Each test starts the app anew: the home screen asks for the rating prompt's status once a process. */
    @Before
    public void newProcess() {
        // The flag is a static field, so a value left by an earlier test in the same process would
        // carry into this one; setting it here, before home() launches MainActivity, puts every
        // test on the same footing.
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true;
    }

    /** The home screen as the OTP screen starts it, for a partner who has just logged in and chosen a profession. */
    static MainActivity home(String mobile) throws Exception {
        // The login runs before the launch, so the screen starts with a session already in place.
        Jobs.logIn(mobile, true);
        return Jobs.launch(MainActivity.class, new Intent());
    }

    @Test
    public void dashboardShowsTheCampaignBannersWithTheLatestVideosAndArticles() throws Exception {
        MainActivity home = home("9333000011");
        ViewPager2 banners = home.findViewById(R.id.view_pager_banner);
        // Passes only when the banner pager has an adapter with at least one page and both content
        // titles are on screen; the second argument bounds how long Jobs.until keeps polling.
        Jobs.until(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0
                && AccountJobsTest.shows(home, "Checking rebar spacing")
                && AccountJobsTest.shows(home, "Choosing a foundation for a two-storey house"), 30);
    }

    @Test
    public void aBundleServiceOfTheDashboardOpensItsLandingPageFromTheServicesConfiguration() throws Exception {
        Jobs.logIn("9333000111", true);
        // The intent is built by hand with the extras a bundle tile supplies, so the landing
        // screen starts without going through the dashboard.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class); // as a bundle's service tile opens it
        intent.putExtra("serviceName", "Solar rooftop");
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Premium Package Bundle");
        intent.putExtra("module_type", "");
        intent.putExtra("FROM_WHERE", "");
        // serviceID is put as an int while the other extras are strings, and two different keys
        // carry the same service name.
        intent.putExtra("serviceID", 21);
        intent.putExtra("service_name", "Solar rooftop");
        LandingActivity landing = Jobs.launch(LandingActivity.class, intent);
        // The landing text comes from the backend's answer, so the test polls rather than
        // asserting once.
        Jobs.until(() -> AccountJobsTest.shows(landing, "Panels sized to the roof"), 30);
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: the tab sits below the home screen's drawer views
    public void theSolutionsTabListsTheServicesAndATileOpensItsLandingPage() throws Exception {
        MainActivity home = home("9333000211");
        // Asks for position 3 of the nested list, with the pin that designTile stores once the
        // list has bound.
        View vaastu = designTile(home, 3, "452001");
        assertEquals("Vaastu", ((TextView) vaastu.findViewById(R.id.I)).getText().toString());
        vaastu.findViewById(R.id.D).performClick();
        // Jobs.started yields the intent the home screen used to start the Vaastu landing screen;
        // reading serviceID with a default of 0 makes a missing extra fail the assertion.
        assertEquals(13, Jobs.started(home, VaastuLandingPageActivity.class).getIntExtra("serviceID", 0));
    }

    /**
     * The Design group's tile at this position on the Solutions tab, once the tab lists it, for a partner whose completed
     * profile keeps a first name and this pin (set after the home screen's own profile answers have written theirs).
     */
    static View designTile(MainActivity home, int position, String pin) {
        // Tapping the bottom navigation item shows the Solutions tab, whose lists fill only after
        // the backend answers, hence the waits.
        home.findViewById(R.id.navigation_solutions).performClick();
        // The outer list must exist and have bound row 0 before that row's nested list can be
        // fetched.
        Jobs.until(() -> home.findViewById(R.id.rvSolutions) != null
                && ((RecyclerView) home.findViewById(R.id.rvSolutions)).findViewHolderForAdapterPosition(0) != null, 30);
        // Row 0's item view holds a nested RecyclerView, and position counts inside that nested
        // list.
        RecyclerView design = ((RecyclerView) home.findViewById(R.id.rvSolutions)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.C);
        // The nested list binds its rows on its own pass, so the requested position is awaited
        // separately.
        Jobs.until(() -> design.findViewHolderForAdapterPosition(position) != null, 10);
        SharedPreferencesHelper.getInstance().setFirstName("Asha");
        SharedPreferencesHelper.getInstance().setPin(pin);
        return design.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeScreenRegistersThePushTokenAndShowsAPushedMessage() throws Exception {
        home("9333000013");
        // Waiting for the registration call means the home screen has sent its push token before
        // the message is delivered.
        Jobs.until(() -> AccountJobsTest.log().contains("/userOnboardingService/registration -> 200"), 30);
        Map<String, String> data = Map.of("title", "Site visit booked", "body", "Your engineer comes on Monday",
                "uri", "https://app-link.example/appLink");
        // Robolectric builds and creates the service, and the test hands it the message directly
        // as a data message with title, body and uri keys.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("fcm", data, null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification the shadow manager recorded, so the pushed message must be
        // the first one posted.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Site visit booked", shadowOf(shown).getContentTitle().toString());
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        MainActivity home = home("9333000018");
        home.findViewById(R.id.navigation_menu).performClick();
        // The logout row is awaited after the menu tap rather than expected at once.
        Jobs.until(() -> home.findViewById(R.id.relative_logout) != null, 10);
        home.findViewById(R.id.relative_logout).performClick();
        Jobs.started(home, LoginActivity.class);
        // The session counts as ended only when the logOut request is logged and the stored
        // refresh token reads as an empty string.
        Jobs.until(() -> AccountJobsTest.log().contains("/userOnboardingService/logOut -> 200")
                && SharedPreferencesHelper.getInstance().getRefreshToken().isEmpty(), 30);
    }

    @Test
    public void backOnHomeAsksForARatingAndFiveStarsOpenTheStorePage() throws Exception {
        MainActivity home = home("9333000025");
        // The back press is made only once the screen has set showRatingOnBack.
        Jobs.until(() -> home.showRatingOnBack, 30);
        home.onBackPressed();
        // ShadowDialog returns the most recent dialog shown, here the prompt opened by the back
        // press.
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.rating5).performClick();
        Intent store;
        // The loop discards started intents until one with ACTION_VIEW comes, so activities
        // started earlier do not break the check; each fetch waits up to 30 for the next.
        do {
            store = Jobs.nextStarted(home, 30);
        } while (!Intent.ACTION_VIEW.equals(store.getAction()));
        // The data string must be the store URI for this app's package id.
        assertEquals("market://details?id=com.ralrenor.utecPartner", store.getDataString());
        Jobs.until(() -> AccountJobsTest.log().contains("/reviewService/updateRatingDialogShown -> 200")
                && AccountJobsTest.log().contains("/reviewService/postAppReview -> 200"), 30);
    }

    @Test
    public void aLowRatingIsSentWithItsCommentAndThanked() throws Exception {
        MainActivity home = home("9333000125");
        Jobs.until(() -> home.showRatingOnBack, 30);
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.rating2).performClick();
        ((EditText) rating.findViewById(R.id.txt_popup_comments)).setText("Too slow");
        rating.findViewById(R.id.btn_submit).performClick();
        // Passes once a dialog other than the rating one is the latest and is showing.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != rating && ShadowDialog.getLatestDialog().isShowing(), 30);
        // Checked once, with no further wait, after the follow-up dialog has shown.
        assertTrue(AccountJobsTest.log().contains("/reviewService/postAppReview -> 200"));
    }
}
