/*
 * Robolectric tests that drive the partner-profile screens against a stub server and check what
 * they send and show back. The server starts once for the class, and each test logs in again
 * first. Its log of answered requests is shared by all tests, so waits compare request counts
 * taken before and after an action rather than absolute totals. Helpers open a screen either
 * directly or through the intent that another screen fired, lay out lists and tabs so their rows
 * can be found, and write small PNG files that stand for picked photos. Tests that need a partner
 * with nothing saved log in with a number of their own.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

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
import com.ralrenor.utecPartner.activities.CurrentLocationActivity;
import com.ralrenor.utecPartner.activities.EKYCVerificationActivity;
import com.ralrenor.utecPartner.activities.ExpertAddProjectActivity;
import com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProfessionalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProjectDetailsActivity;
import com.ralrenor.utecPartner.activities.MaterialProviderProductActivity;
import com.ralrenor.utecPartner.activities.PartnerPersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.PersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MyProfileActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.activities.partner_profile.activity.AboutPartnerProfileInfoActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.AwardAndCertificationUploadActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.BasicInfoPartnerProfileActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.UploadPartnerVideoActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.ViewProjectAndCertificateActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.MyProfileViewActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerFirmDetailsActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerProfileAddProjectActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.PartnerServiceOfferedActivity;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBinding;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.UriToIntentMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The partner's profile and its completion, basic info and photo, about and firm details,
 * projects, awards, videos, public profile, services offered, personal details, store products, eKYC, and the expert
 * registration with My profile's completion, after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The number each test logs in with in the setup; tests that need an empty partner log in
     * again with a different number.
     */
    private static final String MOBILE = "9876500013";

    /**
     * Runs once for the whole class, so one server and one request log serve every test in it.
     */
    @BeforeClass
    public static void server() throws Exception {
        // The server keeps running across tests, and its log keeps growing with each of them.
        StubBackend.start();
    }

    /** Each test starts with a fresh device: the partner logs in with the OTP that the server sent. */
    @Before
    public void logIn() throws Exception {
        // Each test begins logged in as the shared partner, whatever earlier tests changed on the
        // device.
        Jobs.logIn(MOBILE, true);
        // Only checks that the log holds a successful OTP check; any later test-specific login
        // repeats the same call.
        assertTrue(StubBackend.log().contains("/verifyOtp -> 200"));
    }

    /** Starts the screen as its caller does and waits until the server has answered the given request once more. */
    private static <T extends Activity> T opensAndLoads(Class<T> screen, Intent intent, String request) throws Exception {
        // The count is taken before launching, so an answer already logged by an earlier screen
        // cannot end the wait early.
        int before = count(request);
        // Callers pass only the extras; the target class is set here against the application
        // context.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        T opened = Jobs.launch(screen, intent);
        // Waits for at least one more successful answer to this exact request than before, with a
        // limit of 30.
        Jobs.until(() -> count(request) > before, 30);
        return opened;
    }

    /** Opens the partner's profile, taps one of its tiles once its status is shown and starts the screen that the profile starts. */
    private static <T extends Activity> T fromProfile(int tile, Class<T> screen) {
        // A fresh profile screen for each call, so its completion status is loaded again from the
        // server.
        MyProfileViewActivity profile = Jobs.launch(MyProfileViewActivity.class, new Intent());
        // The tile is tapped only after the name percentage has text, meaning the profile's status
        // has arrived.
        Jobs.until(() -> profile.binding.namePercentage.getText().length() > 0, 30);
        profile.findViewById(tile).performClick();
        // The intent the profile fired for that screen is launched as is, so the screen gets the
        // same extras the profile gave it.
        return Jobs.launch(screen, Jobs.started(profile, screen));
    }

    /**
     * Counts how many times the request was answered with 200 in the whole server log so far.
     */
    private static int count(String request) {
        try {
            // Splitting on the quoted text with limit -1 keeps trailing empty pieces, so n matches
            // give n+1 pieces: a log "A -> 200 x A -> 200" splits into 3 pieces and counts 2. An
            // empty log gives one piece and 0. Quoting keeps dots and slashes in the request
            // literal.
            return StubBackend.log().split(java.util.regex.Pattern.quote(request + " -> 200"), -1).length - 1;
        } catch (java.io.IOException e) {
            // Rethrown unchecked so the lambdas passed to Jobs.until can call count.
            throw new IllegalStateException(e);
        }
    }

    /** The profile counts the sections saved: a firm name fills its section, the rest stay empty. */
    @Test
    public void myProfileShowsTheSectionsSaved() throws Exception {
        // A fresh partner, so the only section with data is the one this test fills.
        Jobs.logIn("9876500041", true); // a partner with nothing saved yet
        PartnerFirmDetailsActivity firm = fromProfile(R.id.firmImg, PartnerFirmDetailsActivity.class);
        // The name is typed only after the loaded details are present on the screen.
        Jobs.until(() -> firm.professionalDetailsResponse.result != null, 30);
        firm.binding.firmNameEditText.setText("Rao Associates");
        firm.binding.continueButton.performClick();
        // Any answered professional-details POST in the log ends this wait.
        Jobs.until(() -> count("POST ms-api.partner-portal.example/partnerProfile/architect/professionalDetails") > 0, 30);
        MyProfileViewActivity profile = Jobs.launch(MyProfileViewActivity.class, new Intent());
        // The expected labels are the number followed by "% " and the localized completion text,
        // e.g. "100" + "% " + that text.
        String complete = "% " + profile.getString(R.string.str_complete);
        // The firm section reaches 100 once the firm name is saved; this is polled because the new
        // profile loads its status from the server.
        Jobs.until(() -> ("100" + complete).equals(profile.binding.firmPercentage.getText().toString()), 30);
        // No project was added for this partner, so that section reads 0.
        assertEquals("0" + complete, profile.binding.projectPercentage.getText().toString());
        // With one section filled, the strength label and submit button show the weak-profile
        // texts.
        assertEquals(profile.getString(R.string.str_weak_new), profile.binding.strengthText.getText().toString());
        assertEquals(profile.getString(R.string.str_btn_submit_profile_for_approval), profile.binding.submitButton.getText().toString());
    }

    /** The photo picked with the name is kept: a new device shows it from the profile's status. */
    @Test
    public void basicInfoPhotoIsKept() throws Exception {
        // A partner of its own, so the photo seen later can only come from this test's upload.
        Jobs.logIn("9876500043", true); // a partner with no photo yet: others of this class start with none
        BasicInfoPartnerProfileActivity basic = fromProfile(R.id.nameImg, BasicInfoPartnerProfileActivity.class);
        basic.binding.username.setText("Asha Rao");
        // A real PNG in the screen's cache folder, whose path stands in for what the gallery
        // returned.
        Image face = photo(basic, "face.png");
        // Feeds the file's URI as the gallery's answer, which makes the screen start the crop
        // screen.
        basic.launchCropFromIntent(new Intent().setData(Uri.fromFile(new File(face.path)))); // the image that the gallery handed back
        // Answers that crop start with RESULT_OK and an "images" list holding the same picture, as
        // the crop screen would.
        shadowOf(basic).receiveResult(Jobs.started(basic, MultipleImageCropActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(face))));
        // Continue becomes enabled once the photo has been uploaded and its URL is known.
        Jobs.until(() -> basic.binding.continueButton.isEnabled(), 30);
        // Kept before saving so the reopened screen can be compared against the uploaded URL.
        String uploaded = basic.profileImageUrl;
        basic.binding.continueButton.performClick();
        Jobs.until(basic::isFinishing, 30);
        // Clears the locally stored photo, so the reopened screen can only get its URL from the
        // server.
        SharedPreferencesHelper.getInstance().setProfileImage(""); // a new device
        BasicInfoPartnerProfileActivity again = fromProfile(R.id.nameImg, BasicInfoPartnerProfileActivity.class);
        Jobs.until(() -> uploaded.equals(again.profileImageUrl), 30);
        // The URL holds "/upload/", so it is a server upload path rather than the local file path.
        assertTrue(uploaded.contains("/upload/"));
    }

    /** A video uploaded and saved comes back on the video screen, waiting for verification. */
    @Test
    public void videoIsUploadedAndListed() throws Exception {
        UploadPartnerVideoActivity video = fromProfile(R.id.videoImg, UploadPartnerVideoActivity.class);
        // A 2048-byte zero-filled file in the cache folder serves as the picked clip.
        File clip = new File(video.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        // Starts the upload directly with the file path, skipping the picker.
        video.startFileUpload(clip.getPath());
        // Continue is enabled after the upload has finished.
        Jobs.until(() -> video.binding.continueButton.isEnabled(), 30);
        video.binding.continueButton.performClick();
        Jobs.until(video::isFinishing, 30);
        UploadPartnerVideoActivity again = fromProfile(R.id.videoImg, UploadPartnerVideoActivity.class);
        // Reopened, the screen shows the pending-verification text for the saved video.
        Jobs.until(() -> again.getString(R.string.str_verification_pending).equals(again.binding.verificationStatus.getText().toString()), 30);
        // Both screens hold the same pending file path, so the reopened screen took it from the
        // saved video.
        assertEquals(video.pendingFilePath, again.pendingFilePath);
    }

    /** Personal details saved from My profile close the form; opened again, it shows them. */
    @Test
    public void personalDetailsAreSavedAndShownOnReopening() throws Exception {
        // A partner without personal details, so every value read back later was written by this
        // test.
        Jobs.logIn("9876500035", true); // a partner with no personal details yet
        PersonalDetailsActivity personal = personalDetails();
        personal.email.setText("asha@example.com");
        personal.calendar.performClick();
        // The date field opens a DatePickerDialog, which is the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 7 is August; the field later reads 14-08-1988.
        picker.updateDate(1988, 7, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the dialog's click reach the date listener before the form
        // is saved.
        shadowOf(Looper.getMainLooper()).idle();
        // Both spinners are set to position 2 so the reopened form can be checked for the same
        // positions.
        personal.genderSpinner.setSelection(2);
        personal.professionSpinner.setSelection(2);
        personal._25to50.setChecked(true);
        personal.updateButton.performClick();
        // The form closes itself once the save has been answered.
        Jobs.until(personal::isFinishing, 30);

        PersonalDetailsActivity again = personalDetails();
        // The date reads day-month-year with two-digit day and month.
        assertEquals("14-08-1988", again.dob.getText().toString());
        assertEquals("asha@example.com", again.email.getText().toString());
        assertEquals(2, again.genderSpinner.getSelectedItemPosition());
        assertEquals(2, again.professionSpinner.getSelectedItemPosition());
        assertTrue(again._25to50.isChecked());
    }

    /** The partner's details form: a typed name enables submit, and the document section opens and closes. */
    @Test
    public void partnerDetailsNeedANameAndTheirDocumentSectionOpensAndCloses() {
        PartnerPersonalDetailsActivity details = Jobs.launch(PartnerPersonalDetailsActivity.class, new Intent());
        // The root_layout view works as a loader: it is hidden once the saved details have
        // arrived.
        View loader = details.findViewById(R.id.root_layout);
        Jobs.until(() -> loader.getVisibility() == View.GONE, 30); // the saved details have come in
        // Clearing first makes the next text a real change from empty to a name, so the form
        // re-checks its submit button.
        details.nameEditText.setText("");
        details.nameEditText.setText("Asha");
        assertTrue(details.submitButton.isEnabled());
        View section = details.findViewById(R.id.llDocumentVerification);
        // The first tap opens the document section and the second closes it again.
        details.findViewById(R.id.document_verification).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        details.findViewById(R.id.document_verification).performClick();
        assertEquals(View.GONE, section.getVisibility());
    }

    /** The personal details form as My profile opens it, once the saved profile has come in. */
    private static PersonalDetailsActivity personalDetails() {
        // A new My profile screen, whose personal-details row starts the form.
        MyProfileActivity profile = Jobs.launch(MyProfileActivity.class, new Intent());
        profile.binding.personalRelative.performClick();
        PersonalDetailsActivity personal = Jobs.launch(PersonalDetailsActivity.class, Jobs.started(profile, PersonalDetailsActivity.class));
        // A loaded form keeps its update button disabled until something changes, so a disabled
        // button marks the form as filled.
        Jobs.until(() -> !personal.updateButton.isEnabled(), 30); // filled in: the form waits for a change
        return personal;
    }

    /** Two products added on the store products screen and applied read back, each by its name, when it opens again. */
    @Test
    public void storeProductsAreLoaded() throws Exception {
        // The GET that fills the store screen; both openings wait for another answer to it.
        String load = "GET ms-api.partner-portal.example/partnerProfile/dealer/store/products";
        MaterialProviderProductActivity store = opensAndLoads(MaterialProviderProductActivity.class, new Intent(), load);
        // Each pass opens the add field, types a product name and adds it, in this order.
        for (String name : new String[]{"Cement", "OPC 53"}) {
            store.addButton.performClick();
            store.productTypeEditText.setText(name);
            store.addProductTypeButton.performClick();
        }
        // Applying saves the list and closes the screen.
        store.applyButton.performClick();
        Jobs.until(store::isFinishing, 30);

        MaterialProviderProductActivity again = opensAndLoads(MaterialProviderProductActivity.class, new Intent(), load);
        // The reopened screen reads two products back from the server, in the order they were
        // added.
        Jobs.until(() -> again.products.size() == 2, 30);
        assertEquals("Cement", again.products.get(0).getName());
        assertEquals("OPC 53", again.products.get(1).getName());
    }

    /** A type typed under a product's Others chip shows as that product's chip, before Others. */
    @Test
    public void aProductTypeTypedUnderOthersBecomesAChip() throws Exception {
        MaterialProviderProductActivity store = opensAndLoads(MaterialProviderProductActivity.class, new Intent(),
                "GET ms-api.partner-portal.example/partnerProfile/dealer/store/products");
        store.addButton.performClick();
        store.productTypeEditText.setText("Tiles");
        store.addProductTypeButton.performClick();
        // The product just added is the last in the list.
        int at = store.products.size() - 1;
        // Inside that product's row the chip list's first entry is Others; tapping it shows the
        // subtype field.
        item(item(store.productTypeList, at).findViewById(R.id.list), 0).performClick(); // Others
        EditText type = item(store.productTypeList, at).findViewById(R.id.subtype_editText);
        type.setText("Vitrified");
        // The Done action on the keyboard adds the typed subtype.
        type.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The row is laid out and fetched again, so the chips reflect the added subtype.
        RecyclerView chips = item(store.productTypeList, at).findViewById(R.id.list);
        // The new subtype's chip comes first and Others moves to position 1.
        assertEquals("Vitrified", ((TextView) item(chips, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Others", ((TextView) item(chips, 1).findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Runs the full about form on a phone-sized screen and checks that its professional details
     * were posted.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void aboutInfoIsLoadedFilledInAndSaved() {
        String professional = "ms-api.partner-portal.example/partnerProfile/architect/professionalDetails";
        // Taken before the form is filled, so only this test's save raises the count.
        int saved = count("POST " + professional);
        saveAboutInfo();
        assertTrue(count("POST " + professional) > saved);
    }

    /** The about screen, from the profile: office address, birth date, email, the first qualification, 5-10 years, 0-5 projects of 500-1000 sq ft, residential, a language; saved. */
    private static void saveAboutInfo() {
        String professional = "ms-api.partner-portal.example/partnerProfile/architect/professionalDetails";
        // Both GET counts are taken before opening, so the wait below needs fresh answers.
        int before = count("GET " + professional);
        int personal = count("GET ms-api.partner-portal.example/partnerProfile/personalDetails");
        AboutPartnerProfileInfoActivity about = fromProfile(R.id.aboutImg, AboutPartnerProfileInfoActivity.class);
        // The form is filled only after professional details, personal details and the office
        // address have all been answered. The office address only has to appear in the log at all.
        Jobs.until(() -> count("GET " + professional) > before && count("GET ms-api.partner-portal.example/partnerProfile/personalDetails") > personal
                && count("GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress") > 0, 30);
        AboutPartnerProfileInfoBinding form = about.binding;
        form.editAddress.performClick();
        // Tapping the address opens a sheet dialog, the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // lastSearchText is static and outlives screens, so it is reset before searching.
        BottomLocationChanged.lastSearchText = ""; // kept from an earlier search in this process
        ((EditText) sheet.findViewById(R.id.search)).setText("Shivaji");
        RecyclerView places = sheet.findViewById(R.id.top_search_recycler_view);
        // Waits until the search results hold a first row.
        Jobs.until(() -> places.findViewHolderForAdapterPosition(0) != null, 30);
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.location_details_layout).performClick();
        // Picking the place sets lastSearchText to its city, "Pune", once its details arrive.
        Jobs.until(() -> "Pune".equals(BottomLocationChanged.lastSearchText), 30);
        sheet.findViewById(R.id.update_location_button).performClick();
        form.dobEditText.performClick();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the date is 15 January 1990.
        dob.updateDate(1990, 0, 15);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through the looper
        form.emailEditText.setText("rao@example.com");
        // The list is shown and laid out before an entry can be selected and completed.
        form.professionQualificationDropdown.showDropDown();
        shadowOf(Looper.getMainLooper()).idle(); // the list is laid out
        // Selects the first qualification and completes the field with it.
        form.professionQualificationDropdown.setListSelection(0);
        form.professionQualificationDropdown.performCompletion();
        // Taps one band each for experience, project count, project size and project type.
        for (CompoundButton band : List.of(form.toggleButton5To10, form.toggleProject0To5, form.toggleSize500To1000, form.toggleResidential)) {
            band.performClick();
        }
        // Builds the spinner's drop-down row at position 1 and taps its layout_parent, which picks
        // that language.
        form.languageSpinner.getAdapter().getDropDownView(1, null, form.languageSpinner).findViewById(R.id.layout_parent).performClick();
        // Every required field is filled by now, so save is enabled.
        assertTrue(form.saveButton.isEnabled());
        form.saveButton.performClick();
        // Waits until the screen has closed.
        Jobs.until(about::isFinishing, 30); // closed once personal, professional details and the office address are saved
    }

    /**
     * Saves a firm name and checks that the reopened firm screen shows it from the server.
     */
    @Test
    public void firmDetailsAreSaved() {
        PartnerFirmDetailsActivity firm = fromProfile(R.id.firmImg, PartnerFirmDetailsActivity.class);
        // The name is typed only after the loaded details are present.
        Jobs.until(() -> firm.professionalDetailsResponse.result != null, 30);
        firm.binding.firmNameEditText.setText("Rao Associates");
        firm.binding.continueButton.performClick();
        Jobs.until(() -> count("POST ms-api.partner-portal.example/partnerProfile/architect/professionalDetails") > 0, 30);
        PartnerFirmDetailsActivity again = fromProfile(R.id.firmImg, PartnerFirmDetailsActivity.class);
        // Passes once the reopened screen shows the name; String.valueOf copes with an unset
        // Editable.
        Jobs.until(() -> "Rao Associates".equals(String.valueOf(again.binding.firmNameEditText.getText())), 30);
    }

    /** The public profile shows what the partner saved: the about figures, the services chosen, the project and the award. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void publicProfileShowsTheAboutFiguresServicesProjectAndAwardSaved() throws Exception {
        // A fresh partner, so every figure on the public profile comes from the four saves below.
        Jobs.logIn("9876500042", true); // a partner with nothing saved yet
        saveAboutInfo();
        chooseFirstService();
        addProject();
        saveAward();
        // The view-profile tile opens the public profile with the intent the profile screen built.
        ViewPartnerProfileActivity view = fromProfile(R.id.viewProfileLyt, ViewPartnerProfileActivity.class);
        Jobs.until(() -> "Architect".equals(view.binding.partnerPersona.getText().toString()), 30);
        // The unit text with a leading space, as joined to each number in the size band.
        String sqFt = " " + view.getString(R.string.dl_sqft);
        // The 500-1000 band shows as "501 sq ft - 1000 sq ft" on the About tab, tab 0.
        Jobs.until(() -> AccountJobsTest.shows(tab(view, 0), "501" + sqFt + " - 1000" + sqFt), 30); // About: the size of the projects (the 500-1000 band)
        // The 0-5 band chosen for the project count is also shown on that tab.
        assertTrue(AccountJobsTest.shows(tab(view, 0), "0 - 5")); // and their number
        // Tabs 1 to 3 show the chosen service, the project and the award, in that order.
        Jobs.until(() -> AccountJobsTest.shows(tab(view, 1), "Site supervision"), 30);
        Jobs.until(() -> AccountJobsTest.shows(tab(view, 2), "Lake House"), 30);
        Jobs.until(() -> AccountJobsTest.shows(tab(view, 3), "Best design 2024"), 30);

        // the phone is turned: the screen is made again with its tabs, and loads the profile again
        ActivityController<ViewPartnerProfileActivity> shown = Robolectric.buildActivity(ViewPartnerProfileActivity.class, view.getIntent()).setup();
        // A second instance built through a controller, so the same screen can be recreated as on
        // rotation.
        Jobs.until(() -> AccountJobsTest.shows(tab(shown.get(), 3), "Best design 2024"), 30);
        // Recreating rebuilds the screen and its tabs, and it loads the profile again.
        ViewPartnerProfileActivity turned = shown.recreate().get();
        Jobs.until(() -> "Architect".equals(turned.binding.partnerPersona.getText().toString()), 30);
    }

    /** The public profile's tab at this position, opened, its page laid out at its whole height as scrolling shows it. */
    private static View tab(ViewPartnerProfileActivity view, int position) {
        // Switches without smooth scrolling so the page is selected at once.
        view.binding.viewPager.setCurrentItem(position, false);
        // Running the looper lets the pager create and attach the page's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default.
        androidx.fragment.app.Fragment page = view.getSupportFragmentManager().findFragmentByTag("f" + position);
        // Until the page exists the pager itself is returned, so a search for text runs over
        // whatever is laid out.
        if (page == null || page.getView() == null) return view.binding.viewPager;
        // Exact width and unspecified height let the page take its full content height, as if
        // scrolled through.
        page.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The page is laid out at that height, so every row of a long page exists to be searched.
        page.getView().layout(0, 0, 1080, page.getView().getMeasuredHeight());
        return page.getView();
    }

    /** The services chosen and saved come back chosen. */
    @Test
    public void offeredServicesAreSavedAndShownChosen() throws Exception {
        // Uses the same helper as the public-profile test: the first service of the first
        // category.
        chooseFirstService();
        PartnerServiceOfferedActivity again = fromProfile(R.id.serviceImg, PartnerServiceOfferedActivity.class);
        // The map is null until the services have loaded.
        Jobs.until(() -> again.getServicesMap() != null, 30);
        // Each entry is stored as name, category and state joined by "#", keyed by category.
        assertEquals(List.of("Site supervision#Construction#CHECKED"), again.getServicesMap().get("Construction"));
    }

    /** Ticks the first service of the first category on the services screen and saves. */
    private static void chooseFirstService() {
        // Waits for loaded services before touching the list.
        PartnerServiceOfferedActivity services = fromProfile(R.id.serviceImg, PartnerServiceOfferedActivity.class);
        Jobs.until(() -> services.getServicesMap() != null, 30);
        // Tapping the category title expands it, so its sub-items list has rows to lay out.
        item(services.getBinding().recyclerView, 0).findViewById(R.id.categoryTitle).performClick();
        ((CompoundButton) item(item(services.getBinding().recyclerView, 0).findViewById(R.id.subItemsRecycler), 0).findViewById(R.id.serviceSubItemName)).setChecked(true);
        // Saving closes the screen only after the server has answered.
        services.getBinding().saveButton.performClick();
        Jobs.until(services::isFinishing, 30); // closed once the server has saved them
    }

    /** The eKYC details load; the Aadhaar number in its three fields asks for an OTP, which the dialog verifies. */
    @Test
    public void aadhaarIsVerifiedWithItsOtp() throws Exception {
        EKYCVerificationActivity ekyc = fromProfile(R.id.ekycImg, EKYCVerificationActivity.class);
        // The Aadhaar fields are filled only after the eKYC details have loaded.
        Jobs.until(() -> count("GET ms-api.contractor-hub.example/v1/getEKYCDetails") > 0, 30);
        // The number is typed in three groups of four digits, twelve in all.
        int[] fields = {R.id.aadhaar_first, R.id.aadhaar_second, R.id.aadhaar_third};
        for (int field : fields) {
            ((android.widget.TextView) ekyc.findViewById(field)).setText("4321");
        }
        ((CompoundButton) ekyc.findViewById(R.id.aadhaar_consent)).setChecked(true);
        // With the number and consent given, this requests the OTP and shows the OTP dialog.
        ekyc.findViewById(R.id.aadhaar_get_otp).performClick();
        Jobs.until(() -> ekyc.otpDialog != null && ekyc.otpDialog.isShowing(), 30);
        // Finds every Aadhaar OTP line the server logged.
        java.util.regex.Matcher sent = java.util.regex.Pattern.compile("\\(aadhaar\\): (\\d+)").matcher(StubBackend.log());
        String otp = null;
        // The loop keeps the last match, so the newest OTP is used, not one left by an earlier
        // test.
        while (sent.find()) {
            otp = sent.group(1);
        }
        ((android.widget.TextView) ekyc.otpDialog.findViewById(R.id.txt_pin_entry)).setText(otp);
        // Verifying from the dialog shows the success view when the server accepts the OTP.
        ekyc.otpDialog.findViewById(R.id.verify_aadhar_card_text).performClick();
        Jobs.until(() -> ekyc.findViewById(R.id.ekyc_success).getVisibility() == View.VISIBLE, 30);
        // Exactly one successful verify call appears in the log.
        assertEquals(1, count("POST ms-api.contractor-hub.example/v1/verifyAadhaarOTP"));
    }

    /** A PAN image picked after the upload guidelines goes to its upload address; the PAN's images are then saved. */
    @Test
    public void panImageIsUploadedAndSaved() throws Exception {
        EKYCVerificationActivity ekyc = fromProfile(R.id.ekycImg, EKYCVerificationActivity.class);
        // Camera and storage permissions are granted up front so the picker can open without a
        // prompt.
        shadowOf(ekyc.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // The PAN upload shows the guidelines dialog, whose upload button then opens the picker
        // sheet.
        ekyc.findViewById(R.id.pan_upload).performClick();
        ekyc.contentDialog.findViewById(R.id.popup_upload).performClick();
        assertTrue(ekyc.bottomSheetDialog.isShowing());
        // Feeds request code 1 with a PNG's URI, as the picker hands back an image.
        ekyc.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo(ekyc, "pan.png").path))));
        // Submit becomes enabled after the image has been uploaded.
        Jobs.until(() -> ekyc.findViewById(R.id.pan_submit).isEnabled(), 30);
        ekyc.findViewById(R.id.pan_submit).performClick();
        Jobs.until(() -> count("POST ms-api.contractor-hub.example/v1/saveEkycDocumentImages") > 0, 30);
        // (?s) lets .* span line breaks, so the whole log is searched for a PUT to a path ending
        // in /pan.png.
        assertTrue(StubBackend.log().matches("(?s).*PUT \\S+/saveEkycDocumentImages/\\S+/pan\\.png -> 200.*"));
    }

    /**
     * Saves an award with a photo and checks it is listed for verification.
     */
    @Test
    public void awardWithItsPhotoIsUploadedAndSaved() throws Exception {
        saveAward();
        listedAsPending(R.id.awardsImg, "Best design 2024");
    }

    /** An award with its photo, from the profile's awards tile. */
    private static void saveAward() throws Exception {
        // Counted before, so the wait below needs this test's own save.
        int saved = count("POST ms-api.partner-portal.example/v1/add-awards-certificates");
        AwardAndCertificationUploadActivity award = fromProfile(R.id.awardsImg, AwardAndCertificationUploadActivity.class);
        // Request code 2001 with an "images" list is how the crop screen's result reaches the
        // award screen.
        award.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(photo(award, "award.png")))));
        // The upload's URL replaces the empty value once the photo is stored.
        Jobs.until(() -> !award.imageUrl.isEmpty(), 30);
        award.binding.awardCertificateNameEdittext.setText("Best design 2024");
        // The received date is typed as month and year.
        award.binding.certificateReceivedEdittext.setText("03/2024");
        award.binding.saveButton.performClick();
        // Waits for one more answered award save than before.
        Jobs.until(() -> count("POST ms-api.partner-portal.example/v1/add-awards-certificates") > saved, 30);
    }

    /**
     * The profile's tile, once something is saved under it, opens the list, where it waits for verification. When
     * the phone is turned, the list is made again with its tabs.
     */
    private static void listedAsPending(int tile, String name) {
        // The list is built through a controller from the intent the tile started, so it can later
        // be recreated.
        ActivityController<ViewProjectAndCertificateActivity> shown = Robolectric.buildActivity(ViewProjectAndCertificateActivity.class,
                fromProfile(tile, ViewProjectAndCertificateActivity.class).getIntent()).setup();
        ViewProjectAndCertificateActivity list = shown.get();
        // The pager has its adapter once the list's data has arrived.
        Jobs.until(() -> list.binding.viewPager.getAdapter() != null, 30);
        // The second tab is selected before looking for the saved name.
        list.binding.viewPager.setCurrentItem(1, false);
        Jobs.until(() -> AccountJobsTest.shows(list, name), 30);
        // Taken before recreating, to compare with the rebuilt screen.
        int tabs = list.binding.viewPager.getAdapter().getItemCount();
        // Recreation stands for the phone turning; the list must come back with as many tabs.
        ViewProjectAndCertificateActivity turned = shown.recreate().get();
        Jobs.until(() -> turned.binding.viewPager.getAdapter() != null, 30);
        assertEquals(tabs, turned.binding.viewPager.getAdapter().getItemCount());
    }

    /**
     * Adds a project with place, service and photo, then checks it is listed for verification.
     */
    @Test
    public void projectWithItsPlaceServiceAndPhotoIsAdded() throws Exception {
        addProject();
        listedAsPending(R.id.projectImg, "Lake House");
    }

    /** A project with its place, a service and a photo, from the profile's projects tile. */
    private static void addProject() throws Exception {
        // Counted before, so only this test's save ends the final wait.
        int saved = count("POST ms-api.partner-portal.example/partnerProfile/projectDetails/v2");
        PartnerProfileAddProjectActivity add = fromProfile(R.id.projectImg, PartnerProfileAddProjectActivity.class);
        add.binding.projectNameEditText.setText("Lake House");
        add.binding.projectCompletionEdittext.setText("2023");
        // Focusing the location field starts the place search, whose start is then answered.
        add.binding.projectLocationEditText.requestFocus();
        // The place the search will hand back is set before its result is delivered.
        Autocomplete.setPlace(new Place("p1", "Lake Road", "Lake Road, Riverside", new LatLng(12.97, 77.59), null)); // picked in the place search
        // The result for the search's start carries RESULT_OK; the place comes from what was set
        // just above.
        shadowOf(add).receiveResult(Jobs.started(add, AutocompleteActivity.class), Activity.RESULT_OK, new Intent());
        // Focusing the service field starts the services screen, which is launched with that same
        // intent.
        add.binding.serviceOfferedEdittext.requestFocus();
        PartnerServiceOfferedActivity services = Jobs.launch(PartnerServiceOfferedActivity.class, Jobs.started(add, PartnerServiceOfferedActivity.class));
        Jobs.until(() -> services.getServicesMap() != null, 30);
        // The first category's row, expanded by tapping its title before its first service is
        // ticked.
        View design = item(services.getBinding().recyclerView, 0);
        design.findViewById(R.id.categoryTitle).performClick();
        ((CompoundButton) item(design.findViewById(R.id.subItemsRecycler), 0).findViewById(R.id.serviceSubItemName)).setChecked(true);
        // Saving passes the chosen service back to the project screen.
        services.getBinding().saveButton.performClick();
        Image site = photo(add, "site.png");
        // The gallery's answer starts the crop screen, which is then answered with the same
        // picture.
        add.startImageCrop(new Intent().setData(Uri.fromFile(new File(site.path)))); // the image that the gallery handed back
        shadowOf(add).receiveResult(Jobs.started(add, MultipleImageCropActivity.class), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(site))));
        // Continue is enabled once the place, service and uploaded photo are in place.
        Jobs.until(() -> add.binding.continueButton.isEnabled(), 30);
        add.binding.continueButton.performClick();
        // Waits for one more answered project save than before.
        Jobs.until(() -> count("POST ms-api.partner-portal.example/partnerProfile/projectDetails/v2") > saved, 30);
    }

    @Test
    public void expertRegistrationDetailsAreSubmittedWithTheirDocuments() throws Exception {
        // The screen is opened with the intent UriToIntentMapper builds for this link type and
        // URI.
        ExpertPersonalDetailsActivity personal = Jobs.launch(ExpertPersonalDetailsActivity.class, new UriToIntentMapper(RuntimeEnvironment.getApplication())
                .buildIntentForType("personal-details", Uri.parse("https://partner-app.example/personal-details")));
        // The adapter for business images exists once the partner's details have loaded.
        Jobs.until(() -> personal.businessImageAdapter != null, 30); // the partner's details are in
        personal.nameEdit.setText("Asha Rao");
        personal.emailEdit.setText("asha@example.com");
        // Picks the drop-down's entry at position 1 by tapping its row.
        personal.languageSpinner.getAdapter().getDropDownView(1, null, personal.languageSpinner).findViewById(R.id.layout_parent).performClick();
        personal.editAddressText.performClick();
        // Confirming the address edit opens the location search held by locationHelper.
        personal.yesText.performClick(); // the office address is searched for and set on the map
        personal.locationHelper.searchEditText.setText("Koramangala");
        // The search adapter is set once results have arrived.
        Jobs.until(() -> personal.locationHelper.topSearchAdapter != null, 30);
        item(personal.locationHelper.topSearchRecyclerView, 0).findViewById(R.id.location_details_layout).performClick();
        // The chosen place's details are stored as the new selected address.
        Jobs.until(() -> SharedPreferencesHelper.getInstance().getNewSelectedAddress() != null, 30); // its place details are in
        // Updating the location starts the map screen, which is launched with that intent.
        personal.locationHelper.updateLocationButton.performClick();
        Intent mapIntent = Jobs.started(personal, CurrentLocationActivity.class);
        CurrentLocationActivity map = Jobs.launch(CurrentLocationActivity.class, mapIntent);
        // Running the looper lets the map screen finish setting up before save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.save_button).performClick();
        map.findViewById(R.id.save_button).performClick();
        // The map screen closes after its save.
        Jobs.until(map::isFinishing, 30);
        // The map's start is answered with RESULT_OK so the details screen takes the address.
        shadowOf(personal).receiveResult(mapIntent, Activity.RESULT_OK, new Intent());
        // Tapping the photo status makes the next crop result count as the profile picture.
        personal.profilePictureStatus.performClick(); // a photo for the profile, then a document, as the crop screen hands them back
        // The first crop result sets the profile picture; the second, after profilePicSet, counts
        // as a document.
        personal.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(photo(personal, "face.png")))));
        Jobs.until(() -> personal.profilePicSet, 30);
        personal.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(photo(personal, "pan.png")))));
        // Submit is enabled once a document upload is listed.
        Jobs.until(() -> !personal.personalUploads.isEmpty() && personal.submitButton.isEnabled(), 30);
        personal.submitButton.performClick();
        Jobs.until(personal::isFinishing, 30);
        // Both the profile picture and the personal details were posted successfully at least
        // once.
        assertTrue(count("POST ms-api.partner-portal.example/partnerProfile/uploadProfilePic") > 0
                && count("POST ms-api.partner-portal.example/partnerProfile/personalDetails") > 0);
        // The toast uses a custom view, so its message is read from that view's text field.
        assertEquals(personal.getString(R.string.submitted_personal_details_successfully),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());

        MyProfileActivity profile = Jobs.launch(MyProfileActivity.class, new Intent());
        // The professional row starts the professional details screen with its intent.
        profile.findViewById(R.id.professional_relative).performClick();
        ExpertProfessionalDetailsActivity professional = Jobs.launch(ExpertProfessionalDetailsActivity.class, Jobs.started(profile, ExpertProfessionalDetailsActivity.class));
        // Position 1 of the qualification spinner, with the qualification typed alongside.
        professional.qualificationSpinner.setSelection(1);
        professional.qualificationInput.setText("B Arch");
        // Six toggles: experience, project count, size, full time, residential and commercial.
        for (int toggle : new int[] {R.id.zero_to_five, R.id.zero_to_five_projects, R.id.less_500, R.id.full_time, R.id.residential, R.id.commercial}) {
            ((CompoundButton) professional.findViewById(toggle)).setChecked(true);
        }
        // The location button starts the place search, answered with the place set just below.
        professional.findViewById(R.id.location_add).performClick();
        Autocomplete.setPlace(new Place("p2", "MG Road", "MG Road, Bengaluru", new LatLng(12.97, 77.6), null));
        shadowOf(professional).receiveResult(Jobs.started(professional, AutocompleteActivity.class), Activity.RESULT_OK, new Intent());
        // All required answers are in, so submit is enabled.
        assertTrue(professional.submitButton.isEnabled());
        professional.submitButton.performClick();
        Jobs.until(professional::isFinishing, 30);
        // A professional-details POST was answered; the toast confirms it below.
        assertTrue(count("POST ms-api.partner-portal.example/partnerProfile/architect/professionalDetails") > 0);
        assertEquals(professional.getString(R.string.ex_pd_submitted_successfully),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // The home screen stores the approval status, which My profile needs before it counts
        // sections.
        Jobs.launch(MainActivity.class, new Intent()); // back home, which keeps the profile's approval status
        // Waits until that status is stored.
        Jobs.until(() -> SharedPreferencesHelper.getInstance().getApprovalStatus() != null, 30);
        MyProfileActivity again = Jobs.launch(MyProfileActivity.class, new Intent()); // My profile counts both sections full
        // Both sections read 100% once personal and professional details are saved.
        Jobs.until(() -> "100%".equals(again.binding.personalPercent.getText().toString()), 30);
        assertEquals("100%", again.binding.professionalPercent.getText().toString());
        again.findViewById(R.id.professional_relative).performClick(); // reopened, the choices saved come back checked
        ExpertProfessionalDetailsActivity reopened = Jobs.launch(ExpertProfessionalDetailsActivity.class, Jobs.started(again, ExpertProfessionalDetailsActivity.class));
        // The saved work type and project types come back checked on the reopened screen.
        Jobs.until(() -> reopened.fullTimeToggle.isChecked() && reopened.residentialToggle.isChecked() && reopened.commercialToggle.isChecked(), 30);
        // Since all saved answers are loaded, submit is enabled.
        assertTrue(reopened.submitButton.isEnabled());
    }

    @Test
    public void expertProjectIsAddedWithItsPhotoAndListed() throws Exception {
        // A partner with no projects, so the list's first row is the one added here.
        Jobs.logIn("9876500039", true); // a partner with no projects yet
        String save = "POST ms-api.partner-portal.example/partnerProfile/projectDetails/v2";
        // Counted before, so the check below can require exactly one new save.
        int saved = count(save);
        MyProfileActivity profile = Jobs.launch(MyProfileActivity.class, new Intent());
        // The projects row opens a dialog; its first child's first child is the add-a-project
        // action.
        profile.findViewById(R.id.project_relative).performClick();
        ((ViewGroup) ((ViewGroup) profile.dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick(); // "add a project"
        // The projects screen is launched from the intent the dialog's action started.
        ExpertProjectDetailsActivity projects = Jobs.launch(ExpertProjectDetailsActivity.class, Jobs.started(profile, ExpertProjectDetailsActivity.class));
        // With no projects, the projects screen first starts the add screen.
        Intent addIntent = Jobs.started(projects, ExpertAddProjectActivity.class); // none yet: the add screen opens first
        ExpertAddProjectActivity add = Jobs.launch(ExpertAddProjectActivity.class, addIntent);
        add.titleInput.setText("Lake Villa");
        // Tapping the location starts the place search, answered with the place set next.
        add.locationInput.performClick();
        Autocomplete.setPlace(new Place("p3", "Lake Road", "Lake Road, Riverside", new LatLng(12.97, 77.59), null));
        shadowOf(add).receiveResult(Jobs.started(add, AutocompleteActivity.class), Activity.RESULT_OK, new Intent());
        add.yearInput.setText("2023");
        // Request code 2001 with an "images" list is the crop screen's result; it starts the
        // upload.
        add.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", new ArrayList<>(List.of(photo(add, "villa.png")))));
        // Submit is enabled once the photo upload has finished.
        Jobs.until(() -> add.submitButton.isEnabled(), 30); // the photo is uploaded
        add.submitButton.performClick();
        // A confirmation popup shows after the save is answered.
        Jobs.until(() -> add.popupDialog != null && add.popupDialog.isShowing(), 30);
        // Exactly one more answered save than before.
        assertEquals(saved + 1, count(save));
        add.popupDialog.findViewById(R.id.confirmPopupBtn).performClick();
        // Confirming the popup finishes the add screen.
        assertTrue(add.isFinishing());
        // The add screen's result code is passed back to the projects screen, with no data.
        shadowOf(projects).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        // The adapter exists once the projects list has loaded again.
        Jobs.until(() -> projects.adapter != null, 30);
        assertEquals("Lake Villa", ((TextView) item(projects.projectRecyclerView, 0).findViewById(R.id.project_name_txt)).getText().toString());
        View edit = item(projects.projectRecyclerView, 0).findViewById(R.id.txt_edit);
        // The edit link is visible for a profile not yet submitted.
        assertEquals(View.VISIBLE, edit.getVisibility()); // a profile not yet submitted: its projects can be edited
        edit.performClick();
        // Edit starts the add screen with projectFlowFlag 1; an intent without the extra would
        // read the default 0.
        assertEquals(1, Jobs.started(projects, ExpertAddProjectActivity.class).getIntExtra("projectFlowFlag", 0));
    }

    /** A photo that the partner picked, as the crop screen hands it back. */
    static Image photo(Activity screen, String name) throws Exception {
        // Written into the screen's cache folder under the given name.
        File file = new File(screen.getCacheDir(), name);
        // The stream is closed before the path is handed out, so the file is complete when read.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 ARGB_8888 bitmap saved as PNG; PNG is lossless, so the quality value 100
            // has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the path of the returned Image is set.
        Image image = new Image();
        image.path = file.getPath();
        return image;
    }

    /** The row at this position, laid out as on screen. */
    static View item(RecyclerView list, int position) {
        // A fixed 1080 by 1920 measure and layout make the list create holders for the rows that
        // fit on it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Rows outside that area have no holder, so the lookup returns null for them.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
