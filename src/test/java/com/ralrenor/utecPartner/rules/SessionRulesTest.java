/*
 * Checks, under Robolectric, how the token lookup reacts to session state. Each test writes tokens
 * or expiry data straight into AccountManager or SharedPreferencesHelper, triggers a request, and
 * then checks the returned token, the next started activity and the stub backend's log. For the
 * log check, each test records the log's length before acting and reads only what logSince returns
 * past that mark, so entries left by earlier tests don't count. The backend starts once for the
 * class, and Jobs.endTheProcess runs after every test so that one test's singletons never reach
 * the next.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.NotificationUIActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session rules that every request rests on (NetworkManager.getAuthToken, the E452 answer): an access token
 * past its expiry is renewed through the refresh token, a refresh token past its own expiry or a session the server
 * refuses ends in a logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /** The session singletons outlive Robolectric's per-test application: end the app's process after each test. */
    @After
    public void endTheProcess() {
        Jobs.endTheProcess();
    }

    /** The token that a request's headers ask for, on a network thread as Volley asks, while answers are delivered. */
    private static String authToken() {
        // A one-element array lets the lambda hand its result out, since a local variable captured
        // by a lambda must be effectively final.
        String[] token = new String[1];
        Thread requestThread = new Thread(() -> token[0] = NetworkManager.getOrCreateInstance(RuntimeEnvironment.getApplication()).getAuthToken(true));
        requestThread.start();
        // Waits until the request thread is done, with 30 as the limit given to Jobs.until;
        // token[0] stays null if getAuthToken returned null.
        Jobs.until(() -> !requestThread.isAlive(), 30);
        return token[0];
    }


    @Test
    public void anAccessTokenPastItsExpiryIsRenewedThroughTheRefreshToken() throws Exception {
        Jobs.logIn("9555000011", true);
        Context app = RuntimeEnvironment.getApplication();
        // The token issued at login, kept so the test can show that the renewed one differs.
        String issued = SharedPreferencesHelper.getOrCreateInstance(app).getAccessToken();
        // the device's clock has passed the access token's expiry
        AccountManager.get(app).setUserData(new Account("Sample Account", app.getString(R.string.sync_account_type)),
                "exp", "2020-01-01 00:00:00.000");
        int mark = StubBackend.log().length();

        // The stored expiry lies in the past, so this call is expected to reach renewToken before
        // it answers.
        String renewed = authToken();
        assertTrue(StubBackend.logSince(mark).contains("GET onboarding.api.example/userOnboardingService/renewToken -> 200"));
        assertNotEquals(issued, renewed);
        // The renewed token must also be the one that AccountManagerHelper now returns.
        assertEquals(renewed, AccountManagerHelper.getOrCreateInstance(app).getAuthToken(true));
    }

    @Test
    public void aRefreshTokenPastItsExpiryLogsOutWithoutAskingForARenewal() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A token payload whose exp claim is already past; no user logs in first, so only this
        // refresh token is stored.
        String payload = Base64.getEncoder().encodeToString("{\"exp\":1600000000}".getBytes(StandardCharsets.UTF_8));
        SharedPreferencesHelper.getOrCreateInstance(app).setRefreshToken("e30." + payload + ".c2ln");
        int mark = StubBackend.log().length();

        // Expected: a null token, LoginActivity started with FLAG_ACTIVITY_CLEAR_TASK, the refresh
        // token cleared to an empty string, and no renewToken request in the log.
        assertNull(authToken());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferencesHelper.getOrCreateInstance(app).getRefreshToken());
        assertTrue(!StubBackend.logSince(mark).contains("renewToken"));
    }

    @Test
    public void aRequestThatTheServerRefusesForTheSessionLogsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Account account = new Account("Sample Account", app.getString(R.string.sync_account_type));
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        AccountManager.get(app).setAuthToken(account, app.getString(R.string.auth_token_type), "e30.e30.c2ln"); // a token the server never signed
        // The expiry lies far ahead, so the token goes out as it is instead of being renewed
        // first.
        AccountManager.get(app).setUserData(account, "exp", "2999-01-01 00:00:00.000");
        int mark = StubBackend.log().length();
        // Opening the inbox sends the notification request; the server should answer 401, and the
        // inbox should then start LoginActivity with FLAG_ACTIVITY_NEW_TASK.
        NotificationUIActivity inbox = Jobs.launch(NotificationUIActivity.class, new Intent());
        Intent login = Jobs.started(inbox, LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(StubBackend.logSince(mark).contains("/support/notification -> 401"));
    }
}
