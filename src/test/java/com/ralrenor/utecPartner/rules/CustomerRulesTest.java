/*
 * Drives the add-a-customer form with pairs of name and mobile and watches the stub backend's log
 * for a create-user request. The three bad pairs must send nothing and the good pair must send
 * one. The form is opened logged in, with the two extras the screen reads.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.CustomerDetailsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the add-a-customer form checks before it creates the customer: a name in letters, a number of ten digits. */
@RunWith(RobolectricTestRunner.class)
public class CustomerRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @After
    public void endTheProcess() {
        Jobs.endTheProcess();
    }


    /**
     * Fills both fields, taps proceed, then lets two seconds of main-looper time pass so the next
     * call's tap is not dropped.
     */
    private static void proceed(CustomerDetailsActivity form, String name, String mobile) {
        ((EditText) form.findViewById(R.id.customer_name_editText)).setText(name);
        ((EditText) form.findViewById(R.id.phone_no_editText)).setText(mobile);
        form.findViewById(R.id.proceed_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the form drops taps within a second
    }

    @Test
    public void onlyALetteredNameWithATenDigitNumberCreatesTheCustomer() throws Exception {
        Jobs.logIn("9555000031", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDetailsActivity.class);
        intent.putExtra("plan_request_status", "forCustomer");
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Executive Visit");
        CustomerDetailsActivity form = Jobs.launch(CustomerDetailsActivity.class, intent);
        // The log is one growing text, so its current length marks where this test's requests
        // begin for logSince and requestSince.
        int mark = StubBackend.log().length();

        // The number here is valid, so only the digit in the name can keep this pair from creating
        // the customer. That is checked through the log below.
        proceed(form, "Asha 2", "9876512345");
        proceed(form, "Asha", "98765");
        assertEquals(View.VISIBLE, form.phoneErrorText.getVisibility());
        // Thirteen characters with a plus sign are refused, even though the last ten are digits.
        proceed(form, "Asha", "+919876512345");
        assertEquals(View.VISIBLE, form.phoneErrorText.getVisibility());
        assertFalse(StubBackend.logSince(mark).contains("/v1/create-user"));

        proceed(form, "Asha", "1234567890");
        assertEquals(View.GONE, form.phoneErrorText.getVisibility());
        // The good pair must appear in the log after the mark as a create-user request answered
        // 200.
        StubBackend.requestSince(mark, "/v1/create-user -> 200");
    }
}
