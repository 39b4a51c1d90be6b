/*
 * Opens the personal details form for a logged-in partner once its profile has loaded. It submits
 * a malformed e-mail and then a well-formed one, and compares the form's error view with the stub
 * log's updateProfile requests.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.PersonalDetailsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal details form sends an e-mail address only when it has the form of one. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @After
    public void endTheProcess() {
        Jobs.endTheProcess();
    }


    @Test
    public void aMalformedEmailIsMarkedOnTheFormAndNotSent() throws Exception {
        Jobs.logIn("9555000041", true);
        // The mark is taken before launch so the profile fetch and both update attempts fall after
        // it.
        int mark = StubBackend.log().length();
        PersonalDetailsActivity form = Jobs.launch(PersonalDetailsActivity.class, new Intent());
        // The form must fetch the profile with a 200 before it is edited, so the later fields are
        // not overwritten by the load.
        StubBackend.requestSince(mark, "/userProfileService/getUserProfile -> 200");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // "asha@site" has no dot in the part after @, and it is refused.
        form.email.setText("asha@site");
        form.updateButton.performClick();
        assertEquals(View.VISIBLE, form.error.getVisibility());
        assertEquals(form.getString(R.string.email_id_hint), form.error.getText().toString());
        // A second of looper time passes so a delayed send would show in the log before its
        // absence is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(StubBackend.logSince(mark).contains("/userProfileService/updateProfile"));

        form.email.setText("asha@site.example");
        form.updateButton.performClick();
        // A valid address hides the error as INVISIBLE, not GONE, and the update is sent and
        // answered 200.
        assertEquals(View.INVISIBLE, form.error.getVisibility());
        StubBackend.requestSince(mark, "/userProfileService/updateProfile -> 200");
    }
}
