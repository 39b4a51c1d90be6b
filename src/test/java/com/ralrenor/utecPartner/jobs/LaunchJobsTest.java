package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LanguageSelectionActivity;
import com.ralrenor.utecPartner.activities.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash screen checks the app version with the server, then a new user is sent to pick a language. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Test
    public void splashChecksTheVersionThenSendsANewUserToPickALanguage() throws Exception {
        WelcomeActivity welcome = Jobs.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // The root check sends a new user, who has no language stored, to pick one.
        assertEquals(LanguageSelectionActivity.class.getName(), Jobs.nextStarted(welcome, 30).getComponent().getClassName());
        assertTrue(StubBackend.log().contains("/support/getAppConfiguration -> 200"));
        assertFalse(StubBackend.log().contains("/logOut")); // no refused call ended a session that never began
    }
}
