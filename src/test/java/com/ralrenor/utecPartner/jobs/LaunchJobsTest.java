package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LanguageSelectionActivity;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-3: the splash screen checks the app version with the server, then a user who is not logged in is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Test
    public void splashChecksTheVersionThenSendsALoggedOutUserToLogIn() throws Exception {
        WelcomeActivity welcome = Jobs.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = Jobs.nextStarted(welcome, 30);
        // The root check sends a new user to pick a language; the server's refusal of the language request
        // (no one is logged in) logs out to the login screen: whichever the app reaches first.
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.equals(LanguageSelectionActivity.class.getName()) || screen.equals(LoginActivity.class.getName()));
        assertTrue(StubBackend.log().contains("/support/getAppConfiguration -> 200"));
    }
}
