package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.EKYCVerificationActivity;
import com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProfessionalDetailsActivity;
import com.ralrenor.utecPartner.activities.MaterialProviderProductActivity;
import com.ralrenor.utecPartner.activities.PersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MyProfileActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.AboutPartnerProfileInfoActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.AwardAndCertificationUploadActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.MyProfileViewActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerFirmDetailsActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerProfileAddProjectActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerServiceOfferedActivity;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.utils.UriToIntentMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 26-29, 32-35, 37 and 38: the partner's profile and its completion, basic info, about and firm details, videos,
 * public profile, services offered, personal details, store products and eKYC, after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private static final String MOBILE = "9876500013";

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /** Each test starts with a fresh device: the partner logs in with the OTP that the server sent. */
    @Before
    public void logIn() throws Exception {
        Jobs.logIn(MOBILE, true);
        assertTrue(StubBackend.log().contains("/verifyOtp -> 200"));
    }

    /** Starts the screen as its caller does and waits until the server has answered the given request once more. */
    private static void opensAndLoads(Class<? extends android.app.Activity> screen, Intent intent, String request) throws Exception {
        int before = count(request);
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        Jobs.launch(screen, intent);
        Jobs.until(() -> count(request) > before, 30);
    }

    /** Opens the partner's profile, taps one of its tiles and starts the screen that the profile starts. */
    private static <T extends Activity> T fromProfile(int tile, Class<T> screen) {
        MyProfileViewActivity profile = Jobs.launch(MyProfileViewActivity.class, new Intent());
        profile.findViewById(tile).performClick();
        return Jobs.launch(screen, Jobs.started(profile, screen));
    }

    private static int count(String request) {
        try {
            return StubBackend.log().split(java.util.regex.Pattern.quote(request + " -> 200"), -1).length - 1;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void myProfileLoadsItsCompletionStatus() throws Exception {
        opensAndLoads(MyProfileViewActivity.class, new Intent(),
                "GET ms-api.partner-portal.example/v1/fetch-partner-profile");
    }

    @Test
    public void basicInfoLoadsThePersonalDetails() throws Exception {
        opensAndLoads(com.ralrenor.utecPartner.activities.partner_profile.activity.BasicInfoPartnerProfileActivity.class,
                new Intent(), "GET ms-api.partner-portal.example/partnerProfile/personalDetails");
    }

    @Test
    public void videosAreLoaded() throws Exception {
        opensAndLoads(com.ralrenor.utecPartner.activities.partner_profile.activity.UploadPartnerVideoActivity.class,
                new Intent(), "GET ms-api.partner-app.example/v1/fetch-videos");
    }

    @Test
    public void personalDetailsLoadTheUserProfile() throws Exception {
        opensAndLoads(PersonalDetailsActivity.class, new Intent(), "GET services.partner-portal.example/userProfileService/getUserProfile");
    }

    @Test
    public void storeProductsAreLoaded() throws Exception {
        opensAndLoads(MaterialProviderProductActivity.class, new Intent(), "GET ms-api.partner-portal.example/partnerProfile/dealer/store/products");
    }

    @Test
    public void aboutInfoLoadsProfessionalDetailsAndOfficeAddress() {
        int before = count("GET ms-api.partner-portal.example/partnerProfile/architect/professionalDetails");
        fromProfile(R.id.aboutImg, AboutPartnerProfileInfoActivity.class);
        Jobs.until(() -> count("GET ms-api.partner-portal.example/partnerProfile/architect/professionalDetails") > before
                && count("GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress") > 0, 30);
    }

    @Test
    public void firmDetailsAreSaved() {
        PartnerFirmDetailsActivity firm = fromProfile(R.id.firmImg, PartnerFirmDetailsActivity.class);
        Jobs.until(() -> firm.professionalDetailsResponse.result != null, 30);
        firm.binding.firmNameEditText.setText("Rao Associates");
        firm.binding.continueButton.performClick();
        Jobs.until(() -> count("POST ms-api.partner-portal.example/partnerProfile/architect/professionalDetails") > 0, 30);
        PartnerFirmDetailsActivity again = fromProfile(R.id.firmImg, PartnerFirmDetailsActivity.class);
        Jobs.until(() -> "Rao Associates".equals(String.valueOf(again.binding.firmNameEditText.getText())), 30);
    }

    @Test
    public void publicProfileIsLoadedForTheSelfView() {
        ViewPartnerProfileActivity view = fromProfile(R.id.viewProfileLyt, ViewPartnerProfileActivity.class);
        Jobs.until(() -> "Architect".equals(view.binding.partnerPersona.getText().toString()), 30);
    }

    @Test
    public void offeredServicesAreListedAndSaved() {
        PartnerServiceOfferedActivity services = fromProfile(R.id.serviceImg, PartnerServiceOfferedActivity.class);
        Jobs.until(() -> services.getServicesMap() != null, 30);
        assertEquals(2, services.getServicesMap().get("Design").size());
        services.getBinding().saveButton.performClick();
        Jobs.until(services::isFinishing, 30); // closed once the server has saved them
    }

    @Test
    public void ekycDetailsAreLoaded() {
        fromProfile(R.id.ekycImg, EKYCVerificationActivity.class);
        Jobs.until(() -> count("GET ms-api.contractor-hub.example/v1/getEKYCDetails") > 0, 30);
    }

    @Test
    public void awardWithItsPhotoIsUploadedAndSaved() throws Exception {
        AwardAndCertificationUploadActivity award = fromProfile(R.id.awardsImg, AwardAndCertificationUploadActivity.class);
        award.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(photo(award, "award.png")))));
        Jobs.until(() -> !award.imageUrl.isEmpty(), 30);
        award.binding.awardCertificateNameEdittext.setText("Best design 2024");
        award.binding.certificateReceivedEdittext.setText("03/2024");
        award.binding.saveButton.performClick();
        Jobs.until(() -> count("POST ms-api.partner-portal.example/v1/add-awards-certificates") > 0, 30);
    }

    @Test
    public void projectWithItsPlaceServiceAndPhotoIsAdded() throws Exception {
        PartnerProfileAddProjectActivity add = fromProfile(R.id.projectImg, PartnerProfileAddProjectActivity.class);
        add.binding.projectNameEditText.setText("Lake House");
        add.binding.projectCompletionEdittext.setText("2023");
        add.binding.projectLocationEditText.requestFocus();
        Autocomplete.setPlace(new Place("p1", "Lake Road", "Lake Road, Riverside", new LatLng(12.97, 77.59), null)); // picked in the place search
        shadowOf(add).receiveResult(Jobs.started(add, AutocompleteActivity.class), Activity.RESULT_OK, new Intent());
        add.binding.serviceOfferedEdittext.requestFocus();
        PartnerServiceOfferedActivity services = Jobs.launch(PartnerServiceOfferedActivity.class, Jobs.started(add, PartnerServiceOfferedActivity.class));
        Jobs.until(() -> services.getServicesMap() != null, 30);
        View design = item(services.getBinding().recyclerView, 0);
        design.findViewById(R.id.categoryTitle).performClick();
        ((CompoundButton) item(design.findViewById(R.id.subItemsRecycler), 0).findViewById(R.id.serviceSubItemName)).setChecked(true);
        services.getBinding().saveButton.performClick();
        Image site = photo(add, "site.png");
        add.startImageCrop(new Intent().setData(Uri.fromFile(new File(site.path)))); // the image that the gallery handed back
        shadowOf(add).receiveResult(Jobs.started(add, MultipleImageCropActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(site))));
        Jobs.until(() -> add.binding.continueButton.isEnabled(), 30);
        add.binding.continueButton.performClick();
        Jobs.until(() -> count("POST ms-api.partner-portal.example/partnerProfile/projectDetails/v2") > 0, 30);
    }

    @Test
    public void expertRegistrationScreensLoadThePartnersDetails() {
        int address = count("GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress");
        int professional = count("GET ms-api.partner-portal.example/partnerProfile/architect/professionalDetails");
        Intent personal = new UriToIntentMapper(RuntimeEnvironment.getApplication())
                .buildIntentForType("personal-details", Uri.parse("https://partner-app.example/personal-details"));
        Jobs.launch(ExpertPersonalDetailsActivity.class, personal);
        MyProfileActivity profile = Jobs.launch(MyProfileActivity.class, new Intent());
        profile.findViewById(R.id.professional_relative).performClick();
        Jobs.launch(ExpertProfessionalDetailsActivity.class, Jobs.started(profile, ExpertProfessionalDetailsActivity.class));
        Jobs.until(() -> count("GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress") > address
                && count("GET ms-api.partner-portal.example/partnerProfile/architect/professionalDetails") > professional, 30);
    }

    /** A photo that the partner picked, as the crop screen hands it back. */
    private static Image photo(Activity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Image image = new Image();
        image.path = file.getPath();
        return image;
    }

    /** The row at this position, laid out as on screen. */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
