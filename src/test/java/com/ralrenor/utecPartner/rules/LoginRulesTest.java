/*
 * Submits numbers on the login screen and checks the on-screen warning against the stub backend's
 * log of OTP requests. One test varies the number. The other keeps a good number but gives the
 * device a network that is connected and not validated. Singletons are cleared after each test so
 * the next one sees fresh helpers.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * What the login screen checks before it asks for an OTP: an Indian mobile number (ten digits from 6 to 9), and a
 * network that is validated, not only connected (NetworkHelper's strict check).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /**
     * Clearing both singletons drops the faked network and the saved number before the next test.
     */
    @After
    public void endTheProcess() {
        NetworkHelper.instance = null;
        SharedPreferencesHelper.instance = null;
    }

    /**
     * Launches a fresh login screen for each number, so a warning shown for one number cannot
     * carry over to the next.
     */
    private static LoginActivity submitted(String mobile) {
        LoginActivity login = Jobs.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText(mobile);
        login.findViewById(R.id.continuebutton).performClick();
        // Two seconds of looper time let the click's posted work finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return login;
    }

    @Test
    public void aNumberThatIsNotTenDigitsFromSixToNineIsRefusedOnScreen() throws Exception {
        int mark = StubBackend.log().length();
        // Each number fails one rule: it starts with 5, has nine digits, has eleven digits, or has
        // a space inside.
        for (String wrong : new String[] {"5876543210", "987654321", "98765432101", "98765 4321"}) {
            LoginActivity login = submitted(wrong);
            assertEquals(wrong, View.VISIBLE, login.wrongNumberWarning.getVisibility());
            assertEquals(login.getString(R.string.o_phone_number_error_message), login.wrongNumberWarning.getText().toString());
        }
        // None of the four reached the OTP endpoint.
        assertFalse(StubBackend.log().substring(mark).contains("/userOnboardingService/generateOtp"));
    }

    @Test
    public void aNetworkThatIsConnectedButNotValidatedSendsNoOtpRequest() throws Exception {
        // The helper is rebuilt so its connectivity manager is the one the shadow below alters.
        NetworkHelper.instance = null;
        ConnectivityManager connectivity = NetworkHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).connectivityManager;
        // The capabilities carry Wi-Fi and internet but no validated capability.
        NetworkCapabilities unvalidated = ShadowNetworkCapabilities.newInstance();
        shadowOf(unvalidated).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(unvalidated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), unvalidated);
        // With false, the helper still calls the network available. So the missing request below
        // cannot come from the network looking down to that check.
        assertTrue(NetworkHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).isNetworkAvailable(false));
        int mark = StubBackend.log().length();

        LoginActivity login = submitted("9876543210");
        // The number passes every screen rule: no warning, the button stays enabled and the number
        // is saved. Still, no OTP request appears in the log.
        assertEquals(View.INVISIBLE, login.wrongNumberWarning.getVisibility());
        assertTrue(login.continueButton.isEnabled());
        assertEquals("9876543210", SharedPreferencesHelper.getInstance().getMobileNumber());
        assertFalse(StubBackend.log().substring(mark).contains("/userOnboardingService/generateOtp"));
    }
}
