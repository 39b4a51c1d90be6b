/*
 * Drives the app's activities against the stub server. Each job test logs in with Jobs.logIn,
 * opens screens with Jobs.launch, and takes the Intent that a click started with Jobs.started. It
 * then waits with Jobs.until until the screen or the server's log shows the outcome. Server
 * effects are checked against a mark, the log's length before an action, so only requests logged
 * after it count. shows() and find() search a view tree. report() and page() create or read server
 * data.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.AboutActivity;
import com.ralrenor.utecPartner.activities.AboutUtechActivity;
import com.ralrenor.utecPartner.activities.ChangeProprietorNumberActivity;
import com.ralrenor.utecPartner.activities.FrequentlyAskedQuestionActivity;
import com.ralrenor.utecPartner.activities.IssueDetailsActivity;
import com.ralrenor.utecPartner.activities.IssueHistoryListActivity;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.NotificationUIActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.PrivacyAndTermsWebViewActivity;
import com.ralrenor.utecPartner.activities.ReportProblemActivity;
import com.ralrenor.utecPartner.activities.SettingsAlertPreferencesActivity;
import com.ralrenor.utecPartner.activities.SettingsChangeMobileNumberActivity;
import com.ralrenor.utecPartner.activities.SettingsHomePageActivity;
import com.ralrenor.utecPartner.activities.SupportActivity;
import com.ralrenor.utecPartner.activities.TermAndPolicyWebViewActivity;
import com.ralrenor.utecPartner.activities.VerifyProprietorNumberActivity;
import com.ralrenor.utecPartner.activities.VerifySettingsMobileOtpActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a logged-in partner does in notifications, settings, about and support (each job test logs in
 * its own user), then the input checks that those screens make before they send anything.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * StubBackend.start returns at once if its server is alive, so the classes that share a JVM
     * reuse one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /**
     * Ends the app's process after each test: its session singletons outlive Robolectric's per-test application, and a
     * session left in them would greet the next test (of any class in the same JVM) as a logged-in user.
     */
    @After
    public void endTheProcess() {
        Jobs.endTheProcess();
    }

    /** Whether any text on the activity's screen contains this text. */
    static boolean shows(Activity activity, String text) {
        // The activity's decor view holds no dialog views, because a dialog has its own window.
        // Dialogs are searched through the View overload.
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first substring search. A matching TextView counts only if isShown, which needs it and
     * all its ancestors visible. A hidden match does not stop the search of its siblings.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theDashboardBellOpensTheNotificationsOfWhatTheUserDidAndAnOpenedOneIsRead() throws Exception {
        Jobs.logIn("9222000012", true);
        // Two reports give the notification lists the two entries that the later steps click and
        // count.
        report("The plan does not load");
        report("My estimate does not open");
        MainActivity home = Jobs.launch(MainActivity.class, new Intent());
        // The mark is taken after the setup reports, so the count below sees only the inbox's own
        // updateNotification calls.
        int mark = log().length();
        home.findViewById(R.id.notification_icon).performClick();
        NotificationUIActivity inbox = Jobs.launch(NotificationUIActivity.class, Jobs.started(home, NotificationUIActivity.class));
        Jobs.until(() -> inbox.recentRecyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        View row = inbox.recentRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "received"));
        assertEquals("unread", inbox.recentNotifications.get(0).getStatus()); // shown in bold
        row.performClick();
        // split with limit -1 keeps a trailing empty piece, so n occurrences give n+1 pieces.
        // Length 3 means exactly two calls: text+x+text gives "", x, "".
        Jobs.until(() -> StubBackend.logSince(mark).split("/support/updateNotification -> 200", -1).length == 3, 30); // seen, then read
        // A fresh launch reloads from the server, where the opened notification is now read and
        // listed under "Earlier".
        NotificationUIActivity again = Jobs.launch(NotificationUIActivity.class, new Intent());
        Jobs.until(() -> again.earlierRecyclerView.findViewHolderForAdapterPosition(1) != null, 30);
        assertEquals("read", again.earlierNotifications.get(0).getStatus());
        // Both entries are under "Earlier" and none under "Recent", and the empty-state layout is
        // hidden.
        assertTrue(shows(again, "Earlier") && !shows(again, "Recent") && again.emptyLayout.getVisibility() == View.GONE);
        assertEquals("unread", again.earlierNotifications.get(1).getStatus()); // the older issue, seen under "earlier"
        // A new mark, so the wait below can only be met by the click on the second row.
        int seen = log().length();
        again.earlierRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        StubBackend.requestSince(seen, "/support/updateNotification -> 200");
        NotificationUIActivity third = Jobs.launch(NotificationUIActivity.class, new Intent());
        // Waits until both entries are loaded before index 1 is read.
        Jobs.until(() -> third.earlierNotifications.size() == 2, 30);
        assertEquals("read", third.earlierNotifications.get(1).getStatus());
    }

    @Test
    public void aDeactivatedAccountGetsNoLoginOtpAndIsShownTheCareNumber() throws Exception {
        Jobs.logIn("9222000014", true);
        SettingsHomePageActivity settings = Jobs.launch(SettingsHomePageActivity.class, new Intent());
        settings.findViewById(R.id.delete_details).performClick();
        // The delete option opens a confirmation dialog, which is reached as the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        Intent login = Jobs.started(settings, LoginActivity.class);
        // The started login Intent carries the deactivation message in the "delete" extra.
        assertEquals("Your account has been deactivated.", login.getStringExtra("delete"));
        LoginActivity again = Jobs.launch(LoginActivity.class, login);
        // The care number must be loaded before the number is sent, because the disabled-user
        // dialog shows it.
        Jobs.until(() -> again.customerCareNumber != null, 30);
        ((EditText) again.findViewById(R.id.PhoneNumber)).setText("9222000014");
        again.findViewById(R.id.continuebutton).performClick();
        Jobs.until(() -> again.disabledUserDialog != null && again.disabledUserDialog.isShowing(), 30);
        assertTrue(shows(again.disabledUserDialog.getWindow().getDecorView(), "18002100451"));
        // The server refuses the OTP with 403; the assertion reads the whole log, not only what
        // follows a mark.
        assertTrue(log().contains("/userOnboardingService/generateOtp -> 403"));
    }

    @Test
    public void alertPreferencesAreLoadedAndSaved() throws Exception {
        Jobs.logIn("9222000015", true);
        SettingsAlertPreferencesActivity prefs = Jobs.launch(SettingsAlertPreferencesActivity.class, new Intent());
        CheckBox sms = prefs.findViewById(R.id.smsCheckBox);
        // The click comes only after the box shows checked, which is the state loaded from the
        // server, so it turns SMS off.
        Jobs.until(sms::isChecked, 30);
        int mark = log().length();
        sms.performClick();
        StubBackend.requestSince(mark, "/userProfileService/addPreferences -> 200");
    }

    @Test
    public void theChosenLanguagesAreSavedAndShownOnReopening() throws Exception {
        Jobs.logIn("9222000215", true);
        SettingsAlertPreferencesActivity prefs = Jobs.launch(SettingsAlertPreferencesActivity.class, new Intent());
        // pick uses positions 0 and 1, so at least two languages must be loaded.
        Jobs.until(() -> prefs.languageItems.size() > 1, 30);
        pick(prefs.callingLanguageView, 1);
        pick(prefs.notificationLanguageView, 0);
        prefs.findViewById(R.id.button_save_language).performClick();
        // Two seconds of simulated time let the save finish and start MainActivity before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Jobs.started(prefs, MainActivity.class);
        // The toast uses a custom view, so its text is read from its R.id.text child.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("Calling language: Hindi\nNotification language: English", toast.getText().toString());
        SettingsAlertPreferencesActivity again = Jobs.launch(SettingsAlertPreferencesActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After a reload the calling-language field shows the saved choice, in the label that the
        // app's list gives it.
        Jobs.until(() -> again.callingLanguageView.getText().toString().equals("\u0939\u093f\u0902\u0926\u0940"), 30);
    }

    /** A tap on the row at this position of the drop-down. */
    private static void pick(android.widget.AutoCompleteTextView view, int position) {
        // A throwaway ListView over the field's own adapter is the parent passed to the listener.
        // A listener that reads the row through parent.getItemAtPosition therefore gets the
        // adapter's item. The clicked view is null, and the id equals the position.
        android.widget.ListView rows = new android.widget.ListView(view.getContext());
        rows.setAdapter(view.getAdapter());
        view.getOnItemClickListener().onItemClick(rows, null, position, position);
    }

    @Test
    public void theLoginNumberChangesAfterTheNewNumbersOtpIsVerified() throws Exception {
        Jobs.logIn("9222000016", true);
        SettingsHomePageActivity settings = Jobs.launch(SettingsHomePageActivity.class, new Intent());
        // relLayout1 is the settings row that opens the change-mobile screen.
        settings.findViewById(R.id.relLayout1).performClick();
        SettingsChangeMobileNumberActivity change = Jobs.launch(SettingsChangeMobileNumberActivity.class,
                Jobs.started(settings, SettingsChangeMobileNumberActivity.class));
        ((EditText) change.findViewById(R.id.PhoneNumber)).setText("9222000116");
        change.findViewById(R.id.proceed).performClick();
        VerifySettingsMobileOtpActivity verify = Jobs.launch(VerifySettingsMobileOtpActivity.class,
                Jobs.started(change, VerifySettingsMobileOtpActivity.class));
        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(StubBackend.lastOtp("9222000116"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pin box takes the code as its animation ends
        verify.findViewById(R.id.btnVerify).performClick();
        // Going back to settings means the verification succeeded, and only then is the saved
        // number checked.
        Jobs.started(verify, SettingsHomePageActivity.class);
        assertEquals("9222000116", SharedPreferencesHelper.getInstance().getMobileNumber());
        assertTrue(log().contains("/userOnboardingService/verifyOtpforchange -> 200"));
    }

    @Test
    public void theProprietorNumberChangesAfterTheNewNumbersOtpIsVerified() throws Exception {
        Jobs.logIn("9222000017", true);
        ChangeProprietorNumberActivity change = Jobs.launch(ChangeProprietorNumberActivity.class, new Intent());
        ((EditText) change.findViewById(R.id.PhoneNumber)).setText("9222000117");
        change.findViewById(R.id.continuebutton).performClick();
        VerifyProprietorNumberActivity verify = Jobs.launch(VerifyProprietorNumberActivity.class,
                Jobs.started(change, VerifyProprietorNumberActivity.class));
        ((EditText) verify.findViewById(R.id.txt_pin_entry)).setText(StubBackend.lastOtp("9222000117"));
        // The terms box is ticked before the code is verified, as on the screen itself.
        verify.termsCheckBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        verify.findViewById(R.id.btnVerify).performClick();
        // This screen finishes with a result instead of starting another activity, so the test
        // waits for isFinishing and then reads the result Intent.
        Jobs.until(verify::isFinishing, 30);
        assertEquals("9222000117", shadowOf(verify).getResultIntent().getStringExtra("mobileNumber"));
        assertEquals("9222000117", SharedPreferencesHelper.getInstance().getMobileNumber());
    }

    @Test
    public void aboutPageOpensThePrivacyPolicyAndTheBrandPage() throws Exception {
        Jobs.logIn("9222000019", true);
        AboutActivity about = Jobs.launch(AboutActivity.class, new Intent());
        // The policy address comes from the server, so the row is clicked only once it is loaded.
        Jobs.until(() -> about.dataPolicyUrl != null, 30);
        about.findViewById(R.id.data_policy_tick_layout).performClick();
        PrivacyAndTermsWebViewActivity policy = Jobs.launch(PrivacyAndTermsWebViewActivity.class,
                Jobs.started(about, PrivacyAndTermsWebViewActivity.class));
        // Robolectric's WebView renders nothing, so the loaded URL is fetched directly and its
        // HTML is checked.
        assertTrue(page(shadowOf((WebView) find(policy.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()).contains("<h1>Privacy policy</h1>"));
        about.findViewById(R.id.utech_about_layout).performClick();
        AboutUtechActivity brand = Jobs.launch(AboutUtechActivity.class, Jobs.started(about, AboutUtechActivity.class));
        Jobs.until(() -> shows(brand, "What partners get"), 30);
    }

    @Test
    public void termsLinkOnTheOtpScreenOpensTheTermsPageInAWebView() throws Exception {
        // There is no logIn here: the OTP screen and its terms link come before a session exists.
        LoginActivity login = Jobs.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText("9222000020");
        login.findViewById(R.id.continuebutton).performClick();
        OnboardingOTPActivity otp = Jobs.launch(OnboardingOTPActivity.class, Jobs.started(login, OnboardingOTPActivity.class));
        otp.findViewById(R.id.tnc_link).performClick();
        TermAndPolicyWebViewActivity terms = Jobs.launch(TermAndPolicyWebViewActivity.class,
                Jobs.started(otp, TermAndPolicyWebViewActivity.class));
        WebView web = (WebView) find(terms.getWindow().getDecorView(), WebView.class);
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("<h1>Terms and conditions</h1>"));
    }

    @Test
    public void supportOpensFaqsWhichShowTheServersQuestions() throws Exception {
        Jobs.logIn("9222000021", true);
        SupportActivity support = Jobs.launch(SupportActivity.class, new Intent());
        support.findViewById(R.id.faqs_cardview).performClick();
        FrequentlyAskedQuestionActivity faqs = Jobs.launch(FrequentlyAskedQuestionActivity.class,
                Jobs.started(support, FrequentlyAskedQuestionActivity.class));
        Jobs.until(() -> shows(faqs, "How do I sign in?"), 30);
    }

    @Test
    public void supportScreenShowsTheCareNumberAndEmail() throws Exception {
        Jobs.logIn("9222000022", true);
        SupportActivity support = Jobs.launch(SupportActivity.class, new Intent());
        // Both contact details load asynchronously, so the test waits until both are on screen.
        Jobs.until(() -> shows(support, "18002100451") && shows(support, "care@partner-app.example"), 30);
        assertEquals("919000021004", support.whatsAppNumber);
    }

    @Test
    public void aReportedProblemGetsAnIssueNumber() throws Exception {
        Jobs.logIn("9222000023", true);
        SupportActivity support = Jobs.launch(SupportActivity.class, new Intent());
        support.findViewById(R.id.report_problem_cardview).performClick();
        ReportProblemActivity report = Jobs.launch(ReportProblemActivity.class, Jobs.started(support, ReportProblemActivity.class));
        report.findViewById(R.id.accountRelatedCheckBox).performClick();
        ((EditText) report.findViewById(R.id.report_editText)).setText("The app does not show my plans");
        report.findViewById(R.id.submit_button).performClick();
        // Success is a showing dialog whose text contains "#", the mark before the issue number.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "#"), 30);
        assertTrue(log().contains("/support/postFeedback -> 200"));
    }

    @Test
    public void issueHistoryListsTheReportedProblemWhoseAnswerResolvesIt() throws Exception {
        Jobs.logIn("9222000024", true);
        report("My plans do not load");
        SupportActivity support = Jobs.launch(SupportActivity.class, new Intent());
        support.findViewById(R.id.issue_history_card_view).performClick();
        IssueHistoryListActivity history = Jobs.launch(IssueHistoryListActivity.class,
                Jobs.started(support, IssueHistoryListActivity.class));
        RecyclerView issues = history.findViewById(R.id.recyclerView);
        Jobs.until(() -> issues.findViewHolderForAdapterPosition(0) != null, 30);
        View row = issues.findViewHolderForAdapterPosition(0).itemView;
        // The first row shows the category from string resources and an "Open" status.
        assertTrue(shows(row, history.getString(R.string.account_related)) && shows(row, "Open"));
        row.performClick();
        IssueDetailsActivity details = Jobs.launch(IssueDetailsActivity.class, Jobs.started(history, IssueDetailsActivity.class));
        Jobs.until(() -> shows(details, "My plans do not load"), 30);
        int mark = log().length();
        details.findViewById(R.id.yes_button).performClick(); // resolved
        StubBackend.requestSince(mark, "/support/supportFeedbackUpdateIssue -> 200");
        IssueHistoryListActivity after = Jobs.launch(IssueHistoryListActivity.class, new Intent());
        RecyclerView rows = after.findViewById(R.id.recyclerView);
        // The reloaded list must show the issue as Resolved after the answer was sent.
        Jobs.until(() -> rows.findViewHolderForAdapterPosition(0) != null && shows(rows.findViewHolderForAdapterPosition(0).itemView, "Resolved"), 30);
    }

    @Test
    public void theAllAlertsSwitchTurnsEveryChannelOffAndSavesIt() throws Exception {
        Jobs.logIn("9222000115", true);
        SettingsAlertPreferencesActivity prefs = Jobs.launch(SettingsAlertPreferencesActivity.class, new Intent());
        CompoundButton all = prefs.findViewById(R.id.push_all_alerts);
        // Waits for the loaded, switched-on state so the click turns the alerts off.
        Jobs.until(all::isChecked, 30);
        int mark = log().length();
        all.performClick();
        // Every channel box is unchecked right after the click, with no waiting, and only the save
        // request is awaited.
        for (int id : new int[] {R.id.pushNotificationsCheckBox, R.id.smsCheckBox, R.id.emailCheckBox,
                R.id.phoneCallCheckBox, R.id.whatsAppCheckBox}) {
            assertFalse(((CompoundButton) prefs.findViewById(id)).isChecked());
        }
        StubBackend.requestSince(mark, "/userProfileService/addPreferences -> 200");
    }

    @Test
    public void numbersThatAreNotTenDigitsAreRefusedWithAWarningAndNoRequest() throws Exception {
        // No login is needed: the check runs before any request. Nine digits and a "+91" prefixed
        // number are both refused.
        int mark = log().length();
        ChangeProprietorNumberActivity proprietor = Jobs.launch(ChangeProprietorNumberActivity.class, new Intent());
        ((EditText) proprietor.findViewById(R.id.PhoneNumber)).setText("922200011");
        proprietor.findViewById(R.id.continuebutton).performClick();
        assertTrue(proprietor.findViewById(R.id.wrongmobilenumberwarning).isShown());
        SettingsChangeMobileNumberActivity mobile = Jobs.launch(SettingsChangeMobileNumberActivity.class, new Intent());
        ((EditText) mobile.findViewById(R.id.PhoneNumber)).setText("+919222000116");
        mobile.findViewById(R.id.proceed).performClick();
        TextView warning = mobile.findViewById(R.id.wrongmobilenumberwarning);
        assertEquals(mobile.getString(R.string.mobile_no_validation), warning.getText().toString());
        // One second of simulated time and half a second of real time give any request that was
        // sent a chance to be logged before its absence is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        assertFalse(log().substring(mark).contains("/otpForChange"));
        assertFalse(log().substring(mark).contains("/changePhoneNumber"));
    }

    @Test
    public void aProblemReportWithoutAnIssueTypeIsRefused() throws Exception {
        int mark = log().length();
        ReportProblemActivity report = Jobs.launch(ReportProblemActivity.class, new Intent());
        ((EditText) report.findViewById(R.id.report_editText)).setText("Nothing loads");
        report.findViewById(R.id.submit_button).performClick();
        // The toast appears during the click, so it is read without waiting.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(report.getString(R.string.rp_select_type_error_msg), toast.getText().toString());
        assertFalse(log().substring(mark).contains("/postFeedback"));
    }

    /** A problem reported from the report screen, once the server has taken it. */
    private static void report(String text) {
        // The account category is ticked so the report passes the type check. The helper returns
        // only once the server logged postFeedback with 200.
        int mark = log().length();
        ReportProblemActivity report = Jobs.launch(ReportProblemActivity.class, new Intent());
        report.findViewById(R.id.accountRelatedCheckBox).performClick();
        ((EditText) report.findViewById(R.id.report_editText)).setText(text);
        report.findViewById(R.id.submit_button).performClick();
        StubBackend.requestSince(mark, "/support/postFeedback -> 200");
    }

    /** The page that the stand-in serves at this address. */
    private static String page(String url) throws Exception {
        // The page is fetched by the test JVM itself, not through the app, and decoded as UTF-8.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Pre-order depth-first search that includes the root itself; it returns the first view of the
     * type, or null.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The IOException is wrapped as unchecked, so helpers without a throws clause, such as
     * report(), can read the log.
     */
    static String log() {
        try {
            return StubBackend.log();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
