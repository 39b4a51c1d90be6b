/*
 * Robolectric tests that drive the partner's address screens against the StubBackend server, which
 * every test in the class shares. Each test first logs in through Jobs.logIn with its own mobile
 * number, then launches activities from intents and taps their views. Results are checked in three
 * places: the server's request log, the text a screen shows, and the values
 * SharedPreferencesHelper holds. One test relaunches the edit screen to read the saved address
 * back. Another clears the stored preferences and logs in again.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.AddressCapturingActivity;
import com.ralrenor.utecPartner.activities.OnBoardingNameCaptureActivity;
import com.ralrenor.utecPartner.activities.OnboardingAddressCapturingActivity;
import com.ralrenor.utecPartner.activities.OfficeAddressNewActivity;
import com.ralrenor.utecPartner.activities.RegistrationAddressActivity;
import com.ralrenor.utecPartner.activities.RegistrationAddressFullscreenActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.Address;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The partner's office address is edited on its map screen, saved, and shown again from the server and at a login. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // @BeforeClass runs this once before all tests of the class, so every test talks to the
        // same stub server and reads the same log.
        StubBackend.start();
    }

    @Test
    public void officeAddressIsEditedSavedAndLoadedAgain() throws Exception {
        Jobs.logIn("9876500360", true);
        // The address carries only the city, pin code and coordinates; the house and street parts
        // come from the text fields typed after launch.
        Address picked = new Address(); // as the full-screen map hands on a newly placed address
        picked.setCity("Riverside");
        picked.setPinCode(560001L);
        picked.setLatitude(12.97);
        picked.setLongitude(77.59);
        // The picked address goes in under the "Address" key with "addressNew" set to true, and
        // the screen comes from the intent handed to Jobs.launch.
        OfficeAddressNewActivity edit = Jobs.launch(OfficeAddressNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfficeAddressNewActivity.class)
                        .putExtra("Address", picked).putExtra("addressNew", true));
        // Running the tasks queued on the main looper lets the screen finish setting up before its
        // fields are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) edit.findViewById(R.id.house_plot_value)).setText("Flat 4");
        ((TextView) edit.findViewById(R.id.city_district_value)).setText("Lake Road");
        edit.findViewById(R.id.save_button).performClick();
        Jobs.until(() -> log().contains("POST ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200"), 30);

        // This second launch has no extras, so the address it shows cannot come from the intent.
        OfficeAddressNewActivity shown = Jobs.launch(OfficeAddressNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfficeAddressNewActivity.class));
        TextView address = shown.findViewById(R.id.address_value);
        // Checking only the prefix first lets the text arrive before the exact comparison is made.
        Jobs.until(() -> address.getText().toString().startsWith("Flat 4"), 30);
        // The fields join with ", " in this order: "Flat 4", then "Lake Road", then "Riverside",
        // then the pin 560001.
        assertEquals("Flat 4, Lake Road, Riverside, 560001", address.getText().toString());
    }

    /** A partner who logs in again after clearing the app's data gets the office saved before, with its point on the map. */
    @Test
    public void theOfficesPointComesBackWhenThePartnerLogsInAgain() throws Exception {
        Jobs.logIn("9876500361", true);
        OnBoardingNameCaptureActivity name = Jobs.launch(OnBoardingNameCaptureActivity.class, new Intent());
        ((TextView) name.findViewById(R.id.enter_name)).setText("Ravi Kumar");
        name.findViewById(R.id.continue_btn).performClick();
        Jobs.started(name, OnboardingAddressCapturingActivity.class);
        Jobs.saveOfficeAddress();
        // commit() writes at once, so the stored office coordinates are gone before the second
        // login starts.
        SharedPreferencesHelper.getInstance().preferences.edit().clear().commit(); // the app's data cleared
        Jobs.logIn("9876500361", true);
        // A delta of 0.0 demands the exact stored doubles, which can only have come back through
        // the second login because the preferences were cleared.
        assertEquals(19.07, SharedPreferencesHelper.getInstance().getOfficeAddressLatitude(), 0.0);
        assertEquals(72.87, SharedPreferencesHelper.getInstance().getOfficeAddressLongitude(), 0.0);
    }

    /** The address screen's back button leaves it (the phone's back key does nothing there). */
    @Test
    public void theAddressScreensBackButtonLeavesIt() throws Exception {
        Jobs.logIn("9876500362", true);
        AddressCapturingActivity address = Jobs.launch(AddressCapturingActivity.class, new Intent());
        address.findViewById(R.id.back_button).performClick();
        assertTrue(address.isFinishing());
    }

    /** The registration map, opened without an address by the full-screen map's back button, shows a place searched on it. */
    @Test
    public void aPlaceSearchedOnTheRegistrationMapOpenedWithoutAnAddressIsShown() throws Exception {
        Jobs.logIn("9876500363", true);
        // Fine location is granted before the current-location tap, which moves on to the
        // full-screen map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddressCapturingActivity address = Jobs.launch(AddressCapturingActivity.class, new Intent());
        address.findViewById(R.id.take_current_location).performClick();
        RegistrationAddressFullscreenActivity full = Jobs.launch(RegistrationAddressFullscreenActivity.class,
                Jobs.started(address, RegistrationAddressFullscreenActivity.class));
        full.findViewById(R.id.back_button).performClick();
        RegistrationAddressActivity map = Jobs.launch(RegistrationAddressActivity.class, Jobs.started(full, RegistrationAddressActivity.class));
        map.findViewById(R.id.search_bar).performClick();
        // This place becomes the one handed back to the search, with its id, name, address text
        // and point.
        Autocomplete.setPlace(new Place("p4", "Lake Road", "Lake Road, Riverside", new LatLng(12.97, 77.59), null));
        shadowOf(map).receiveResult(Jobs.started(map, AutocompleteActivity.class), Activity.RESULT_OK, new Intent());
        assertTrue(map.addressValueView.getText().toString().contains("Lake Road, Riverside"));
    }

    private static String log() {
        try {
            return StubBackend.log();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
