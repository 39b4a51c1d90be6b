/*
 * Drives the partner app's service screens end to end under Robolectric against a stub backend,
 * checking both what each screen shows and which backend calls it made. Before any test the stub
 * backend is started and Jobs.realSpinners is called once, and before each test a partner logs in,
 * so every flow begins signed in. A flow launches an activity, clicks a view, takes the intent
 * that click started with Jobs.started, and launches that intent's target with Jobs.launch,
 * polling with Jobs.until wherever a screen fills asynchronously. A mark taken at the start of a
 * test is handed to StubBackend.requestSince with an expected path and status, so only calls made
 * after the mark count.
 */
package com.ralrenor.utecPartner.jobs;

import static com.ralrenor.utecPartner.jobs.CustomerJobsTest.mark;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CompoundButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity;
import com.ralrenor.utecPartner.activities.ConstructionAdvisoryAskTheExpertActivity;
import com.ralrenor.utecPartner.activities.AdvisoryServiceActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServiceConfirmationActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServicesDetailsActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServicesActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServicesMainActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServicesSelect;
import com.ralrenor.utecPartner.activities.DocumentRequirementLoanActivity;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.HouseDetailsActivity;
import com.ralrenor.utecPartner.activities.IHBValuePlusActivity;
import com.ralrenor.utecPartner.activities.LoanApplicantDetailsActivity;
import com.ralrenor.utecPartner.activities.LoanTypeOfIncomeActivity;
import com.ralrenor.utecPartner.activities.OfficeAddressNewActivity;
import com.ralrenor.utecPartner.activities.HomeBuildingStagesProfileActivity;
import com.ralrenor.utecPartner.activities.PestControlEntryActivity;
import com.ralrenor.utecPartner.activities.PestControlGetDetailsActivity;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.RaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.RainWaterHarvestingEntryActivity;
import com.ralrenor.utecPartner.activities.SelectValueServicesActivity;
import com.ralrenor.utecPartner.activities.StageMainUpdatedActivity;
import com.ralrenor.utecPartner.activities.TypeOfLoanActivity;
import com.ralrenor.utecPartner.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.fragments.StageBottomSheetFragment;
import com.ralrenor.utecPartner.activities.ValueAddedServicesActivity;
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity;
import com.ralrenor.utecPartner.activities.ViewAdvisoryServicesActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyNewActivity;
import com.ralrenor.utecPartner.activities.mandatory.solar_service.SolarServiceMandatoryActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateConstructionAdvisoryRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.activities.landing_pages.HomeStudio;
import com.ralrenor.utecPartner.activities.my_project.activity.SolarPanelServiceDetailActivity;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.UriToIntentMapper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Vaastu landing, ask the expert, on-site consultancy, consultancy services, value-added services, pest control, solar request detail, rain-water harvesting, home studio, home-building stage, house details, IHB Value Plus and finance, for a partner who has logged in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
        Jobs.realSpinners();
    }

    @Before
    public void login() throws Exception {
        // Each test starts signed in as the shared partner number; the add-on test logs in again
        // on top of this with another number.
        Jobs.logIn(CustomerJobsTest.MOBILE, true);
    }

    /**
     * Launches the screen with a bare explicit intent and no extras. Flows that need extras, or
     * the exact intent an earlier screen started, call Jobs.launch themselves instead.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Jobs.launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void valueAddedServicesScreenListsTheServices() throws Exception {
        // Taken first, so the site pick and the service list fetched later both fall after the
        // mark that requestSince checks against.
        int mark = mark();
        // the partner's site, picked on the address sheet (here the budget screen's), gives the pincode
        BudgetingCarousalActivity site = open(BudgetingCarousalActivity.class);
        site.plotAddressView.performClick();
        ToolsJobsTest.pickSite(site.locationChanger, "Rajwada", "Indore");
        // The address text fills only once the pick has been handled, so the wait makes sure the
        // site is set before the request form is opened.
        Jobs.until(() -> !site.plotAddressView.getText().toString().isEmpty(), 30);
        // the request form, as the value-added info screen opens it, has the services picked on their own screen
        ValueAddedServicesActivity form = open(ValueAddedServicesActivity.class);
        form.servicesText.performClick();
        // The intent the form started is kept, because receiveResult below must be given that same
        // intent to match the result to the picker's request.
        Intent pick = Jobs.started(form, SelectValueServicesActivity.class);
        SelectValueServicesActivity select = Jobs.launch(SelectValueServicesActivity.class, pick);
        // A holder at position 2 means all three rows are laid out, so the checkbox clicks below
        // find real views.
        Jobs.until(() -> select.adapter != null && select.recyclerView.findViewHolderForAdapterPosition(2) != null, 30);
        StubBackend.requestSince(mark, "/valueAddedService/getServices -> 200");
        assertEquals(3, select.adapter.getItemCount()); // those offered at the pincode, the vaastu service aside
        View first = select.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Soil Testing", ((TextView) first.findViewById(R.id.service_type_txt)).getText().toString());
        // Rows 0 and 2 are ticked and the middle one is left, so the form later shows the first
        // and third names joined by a comma.
        first.findViewById(R.id.checkbox).performClick();
        select.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkbox).performClick();
        select.submitButton.performClick();
        // Robolectric does not carry a result between separately launched activities, so the
        // picker's result intent is handed to the form directly once RESULT_OK is confirmed.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("Soil Testing, Water Testing", form.servicesText.getText().toString());
    }

    @Test
    public void stageScreenListsTheStagesAndKeepsTheOneChosen() throws Exception {
        // The mark also covers the stage screen opened further down, whose stage fetch is asserted
        // after it opens.
        int mark = mark();
        // the pest control form's stage, from the raise-request landing: the Construction and Finishing epics list
        // their stages, each opening its sheet; the one-stage epic (Moving in) hides the stages and opens its own
        PestControlEntryActivity entry = open(PestControlEntryActivity.class);
        entry.findViewById(R.id.request_service).performClick();
        // Tapping this card on the landing starts the pest control details form, whose intent is
        // launched next.
        Activity landing = Jobs.launch(RaiseServiceRequestLandingActivity.class, Jobs.started(entry, RaiseServiceRequestLandingActivity.class));
        landing.findViewById(R.id.cv_raise_for_self).performClick();
        PestControlGetDetailsActivity form = Jobs.launch(PestControlGetDetailsActivity.class, Jobs.started(landing, PestControlGetDetailsActivity.class));
        form.updateStageText.performClick();
        HomeBuildingStagesProfileActivity epics = Jobs.launch(HomeBuildingStagesProfileActivity.class, Jobs.started(form, HomeBuildingStagesProfileActivity.class));
        Jobs.until(() -> epics.epicAdapter != null, 30);
        // choose both taps and returns the name, so each line taps and checks at once: epic
        // position 1 is Construction, 2 Finishing, 3 Moving in.
        assertEquals("Construction", choose(epics.epicRecyclerView, 1));
        assertEquals(View.VISIBLE, epics.stageLayout.getVisibility());
        assertEquals("Structure", choose(epics.stageRecyclerView, 1));
        assertEquals("Structure", sheet(epics).stageTitleView.getText().toString());
        // Each sheet is dismissed before the next tap, so the next lookup in sheet() meets the
        // sheet that tap opened.
        sheet(epics).dismiss();
        assertEquals("Finishing", choose(epics.epicRecyclerView, 2));
        assertEquals("Flooring", choose(epics.stageRecyclerView, 1));
        assertEquals("Flooring", sheet(epics).stageTitleView.getText().toString());
        sheet(epics).dismiss();
        assertEquals("Moving in", choose(epics.epicRecyclerView, 3));
        assertEquals(View.GONE, epics.stageLayout.getVisibility());
        assertEquals("Moving in", sheet(epics).stageTitleView.getText().toString());

        StageMainUpdatedActivity stages = open(StageMainUpdatedActivity.class);
        StubBackend.requestSince(mark, "/userProfileService/getHomeBuildingStage -> 200");
        // The stage list comes from the backend, so the names read below are only checked once it
        // holds at least one stage.
        Jobs.until(() -> stages.stageList != null && !stages.stageList.isEmpty(), 30);
        assertEquals("Plot Finalisation", stages.completedStageName.getText().toString()); // no stage chosen yet: the first
        stages.seeAllStages.performClick();
        // Position 4 is the fifth stage in the full list; its holder must exist before its card is
        // tapped, and the result below names it Structure.
        Jobs.until(() -> stages.stageRecyclerView.findViewHolderForAdapterPosition(4) != null, 10);
        ((StageRecyclerAdapter.ViewHolder) stages.stageRecyclerView.findViewHolderForAdapterPosition(4)).card.performClick();
        // Idling runs the work the card click posted, so the choice is recorded before continue is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        stages.continueButton.performClick();
        // Continue finishes the screen, and the chosen stage travels back in the selectedStage
        // extra of its result intent.
        Jobs.until(stages::isFinishing, 30);
        assertEquals("Structure", shadowOf(stages).getResultIntent().getStringExtra("selectedStage"));

        StageMainUpdatedActivity again = open(StageMainUpdatedActivity.class); // the stage kept: in progress, between its neighbours
        // The screen reads the kept stage from the backend, so the wait is on the in-progress
        // name; Brickwork then shows as the new stage beside it.
        Jobs.until(() -> "Structure".equals(again.inprogressStageName.getText().toString()), 30);
        assertEquals("Brickwork", again.newStageName.getText().toString());
    }

    /** Taps a row of the stage screen's epics or stages and lets the list rebind it as chosen; returns its name. */
    private static String choose(RecyclerView list, int position) {
        // The row is looked up again after the click, and the looper idles so the rebind the click
        // posted has run before the name is read from that row.
        ProfileJobsTest.item(list, position).findViewById(R.id.epic_card).performClick();
        View row = ProfileJobsTest.item(list, position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) row.findViewById(R.id.epic_desc)).getText().toString();
    }

    /** The stage sheet that the stage screen shows. */
    private static StageBottomSheetFragment sheet(HomeBuildingStagesProfileActivity screen) {
        // Showing a dialog fragment commits its transaction later, so the looper is idled before
        // the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return Jobs.fragment(screen.getSupportFragmentManager(), StageBottomSheetFragment.class);
    }

    @Test
    public void houseDetailsScreenReadsTheHouseDetails() throws Exception {
        // Only the request is asserted: opening the screen must call getHouseDetails and receive a
        // 200.
        int mark = mark();
        open(HouseDetailsActivity.class);
        StubBackend.requestSince(mark, "/userProfileService/getHouseDetails -> 200");
    }

    @Test
    public void financeScreenSearchesItsArticlesAndVideos() throws Exception {
        int mark = mark();
        FinancialServicesActivity finance = open(FinancialServicesActivity.class);
        // The search is sent as the screen opens, before any view is touched.
        StubBackend.requestSince(mark, "/searchService/search -> 200");
        finance.findViewById(R.id.documents).performClick(); // the documents a home loan needs
        DocumentRequirementLoanActivity documents = Jobs.launch(DocumentRequirementLoanActivity.class, Jobs.started(finance, DocumentRequirementLoanActivity.class));
        // The documents load asynchronously, so the wait checks that the list exists and holds
        // exactly three entries before the first title is read.
        Jobs.until(() -> documents.loanDocuments != null && documents.loanDocuments.size() == 3, 30);
        assertEquals("Identity proof", documents.loanDocuments.get(0).getTitle());
        // the home-loan form, for the partner: applicant (the finance service checked at the pin), income, loan type
        finance.findViewById(R.id.apply_now).performClick();
        RaiseServiceRequestLandingActivity landing = Jobs.launch(RaiseServiceRequestLandingActivity.class, Jobs.started(finance, RaiseServiceRequestLandingActivity.class));
        landing.findViewById(R.id.cv_raise_for_self).performClick();
        LoanApplicantDetailsActivity applicant = Jobs.launch(LoanApplicantDetailsActivity.class, Jobs.started(landing, LoanApplicantDetailsActivity.class));
        // The add-address control is tapped before the address and pin fields are typed into.
        applicant.findViewById(R.id.add_address_cta).performClick();
        applicant.addressField.setText("12 Lake Road, Riverside");
        applicant.pinField.setText("560001");
        applicant.incomeTypeButton.performClick();
        // The availability check is asserted right after the income-type tap, before the income
        // screen is launched, since that tap comes with the pin already filled.
        StubBackend.requestSince(mark, "/v1/is_service_available -> 200");
        LoanTypeOfIncomeActivity income = Jobs.launch(LoanTypeOfIncomeActivity.class, Jobs.started(applicant, LoanTypeOfIncomeActivity.class));
        income.salariedLayout.performClick();
        income.retiredToTypeOfLoanButton.performClick();
        TypeOfLoanActivity loan = Jobs.launch(TypeOfLoanActivity.class, Jobs.started(income, TypeOfLoanActivity.class));
        loan.homeLoanCard.performClick();
        loan.raiseLrText.performClick();
        // The request is raised through the backend and a dialog appears when it answers, so the
        // wait is for a showing dialog before its content text is compared with the string
        // resource.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30);
        assertEquals(loan.getString(R.string.financial_request_raised),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void vaastuLandingShowsTheArticlesAndVideosOfItsSearch() throws Exception {
        Address placed = new Address(); // the partner's office, as the office address screen gets it from the map
        placed.setCity("Pune");
        placed.setPinCode(411005L);
        placed.setLatitude(18.53);
        placed.setLongitude(73.85);
        // The Address extra carries city, pin and point on the map, and addressNew is passed as
        // true.
        OfficeAddressNewActivity office = Jobs.launch(OfficeAddressNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfficeAddressNewActivity.class).putExtra("Address", placed).putExtra("addressNew", true));
        // Idling lets the screen bind the passed address before the two free-text fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) office.findViewById(R.id.house_plot_value)).setText("Flat 4");
        ((TextView) office.findViewById(R.id.city_district_value)).setText("FC Road");
        office.findViewById(R.id.save_button).performClick();
        // Saving is confirmed through the toast, its text compared with the screen's own success
        // string.
        Jobs.until(() -> ShadowToast.getLatestToast() != null
                && latestToast().equals(office.getString(R.string.office_address_submitted_successfully)), 30);

        // The landing is opened with serviceID 13 and fills its articles and videos from a search,
        // so the wait needs both lists non-empty.
        VaastuLandingPageActivity landing = Jobs.launch(VaastuLandingPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VaastuLandingPageActivity.class).putExtra("serviceID", 13));
        Jobs.until(() -> !landing.articles.isEmpty() && !landing.videos.isEmpty(), 30);
        // The first article carrying the vaastu tag ties the results to this landing's search.
        assertTrue(landing.articles.get(0).articleSortingTags.contains("vaastu"));
    }

    @Test
    public void pestControlShowsItsArticlesAndVideosAndRaisesARequest() throws Exception {
        PestControlEntryActivity entry = open(PestControlEntryActivity.class);
        // Both lists must load before the request button is used, so the entry screen's content is
        // checked on the way.
        Jobs.until(() -> !entry.articles.isEmpty() && !entry.videos.isEmpty(), 30);
        entry.findViewById(R.id.request_service).performClick();
        Intent request = Jobs.started(entry, RaiseServiceRequestLandingActivity.class);
        // Only the started intent is inspected: its serviceName extra must be pestControl, and the
        // landing itself is not launched.
        assertEquals("pestControl", request.getStringExtra("serviceName"));
    }

    /** Pest control raised from its landing page at the office (400001, with its point on the map) offers its add-ons, then its vendors and how far each is. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void pestControlRequestOffersTheAddOnsOfTheService() throws Exception {
        Jobs.logIn("9876500062", true); // a partner with no stage saved yet (a recent one skips the stage screen's epics)
        // Jobs.saveOfficeAddress gives this partner the office that the address sheet is expected
        // to list below.
        Jobs.saveOfficeAddress();
        LandingActivity service = Jobs.launch(LandingActivity.class, new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("serviceID", 15).putExtra("serviceName", "Pest control")); // as the service's tile opens it
        // registerNow on the service's landing starts the raise-request landing.
        service.binding.registerNow.performClick();
        Activity landing = Jobs.launch(RaiseServiceRequestLandingActivity.class, Jobs.started(service, RaiseServiceRequestLandingActivity.class));
        landing.findViewById(R.id.cv_raise_for_self).performClick();
        PestControlGetDetailsActivity form = Jobs.launch(PestControlGetDetailsActivity.class, Jobs.started(landing, PestControlGetDetailsActivity.class));
        form.plotAddressView.performClick(); // the office, picked on the address sheet
        // The address sheet is a plain dialog, so it is taken as the latest dialog right after the
        // tap.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The office card fills asynchronously; its text starting with 400001 shows it is the
        // saved office before the card is tapped.
        Jobs.until(() -> ((TextView) sheet.findViewById(R.id.home_address)).getText().toString().startsWith("400001"), 30);
        sheet.findViewById(R.id.home_card).performClick();
        form.nameEdt.setText("Asha Rao");
        form.plotAreaEdt.setText("1200");
        form.updateStageText.performClick();
        // The intent is kept so the stages screen's result can be handed back to the form further
        // down.
        Intent asked = Jobs.started(form, HomeBuildingStagesProfileActivity.class);
        HomeBuildingStagesProfileActivity epics = Jobs.launch(HomeBuildingStagesProfileActivity.class, asked);
        Jobs.until(() -> epics.epicAdapter != null, 30);
        // Position 1 in each list, as in the stage test above, chooses an epic and then a stage
        // from it.
        choose(epics.epicRecyclerView, 1);
        choose(epics.stageRecyclerView, 1);
        // Update on the sheet ends the stages screen; once it is finishing, its result code and
        // intent are passed to the form by hand.
        sheet(epics).updateButton.performClick();
        Jobs.until(epics::isFinishing, 30);
        shadowOf(form).receiveResult(asked, shadowOf(epics).getResultCode(), shadowOf(epics).getResultIntent());
        // Jobs.pickTomorrow sets the call date, and idling afterwards lets the picker's callback
        // run before a time slot is toggled.
        Jobs.pickTomorrow(form.dateOfCallEdt);
        shadowOf(Looper.getMainLooper()).idle();
        form.tenToTwelveToggle.performClick();
        form.findViewById(R.id.continue_button).performClick();

        // Continue on the form starts the add-on screen, which loads the service's add-ons from
        // the backend.
        SelectAddOn addOns = Jobs.launch(SelectAddOn.class, Jobs.started(form, SelectAddOn.class));
        Jobs.until(() -> !addOns.addOnServices.isEmpty(), 30);
        assertEquals("Wood borer treatment", addOns.addOnServices.get(0).getAddons().get(0).getName());
        assertEquals(2, addOns.addOnServices.get(0).getAddons().size());
        addOns.binding.continueButton.performClick();
        VendorSelectionActivity vendors = Jobs.launch(VendorSelectionActivity.class, Jobs.started(addOns, VendorSelectionActivity.class));
        Jobs.until(() -> !vendors.vendorDetailModelList.isEmpty(), 30);
        assertEquals("Shield Pest Care", vendors.vendorDetailModelList.get(0).vendorName);
        // The distance is read from the first row's bound view, so the check covers the text the
        // adapter writes, not only the model.
        assertEquals("16.1 kms away", ((TextView) ProfileJobsTest.item(vendors.binding.rvVendors, 0).findViewById(R.id.vendor_persona_distance)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void solarRequestIsRaisedAndItsConfirmationOpens() throws Exception {
        int mark = mark();
        SolarServiceMandatoryActivity solar = Jobs.launch(SolarServiceMandatoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SolarServiceMandatoryActivity.class).putExtra("serviceID", 1)); // as the raise-request screen opens it
        solar.binding.toolBar.addressText.performClick(); // the site, picked on the address sheet
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // lastSearchText is static and kept across tests, so it is cleared first; a value left by
        // an earlier pick would otherwise end the wait below at once.
        BottomLocationChanged.lastSearchText = "";
        ((TextView) sheet.findViewById(R.id.search)).setText("Rajwada");
        RecyclerView places = sheet.findViewById(R.id.top_search_recycler_view);
        // Place suggestions arrive asynchronously; a holder at position 0 means the first one is
        // shown and can be tapped.
        Jobs.until(() -> places.findViewHolderForAdapterPosition(0) != null, 30);
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.location_details_layout).performClick();
        // Tapping a suggestion resolves it, and lastSearchText turning to Indore shows it is
        // resolved before the location is confirmed.
        Jobs.until(() -> "Indore".equals(BottomLocationChanged.lastSearchText), 30);
        sheet.findViewById(R.id.update_location_button).performClick();
        StubBackend.requestSince(mark, "/user-service-statistics -> 200"); // offered there: is it paid?
        // The pincode is set once the picked location is applied, so the form fields are filled
        // only after it is non-empty.
        Jobs.until(() -> !solar.getPincode().isEmpty(), 30);
        solar.binding.roofArea.setText("400");
        solar.binding.unitConsumed.setText("300");
        ((CompoundButton) solar.findViewById(R.id.yes_terrace_owned)).setChecked(true);
        solar.binding.continueButton.performClick();
        // Continue goes straight to the payment success screen, whose intent carries the new
        // request's id.
        Intent done = Jobs.started(solar, PaymentSuccessfulActivity.class);
        // This expectation names the host as well as the path of the create call.
        StubBackend.requestSince(mark, "svc-api-live.example/v1/create-service-request -> 200");
        assertTrue(done.getLongExtra("serviceRequestId", 0) > 0); // the id of the request created
        Bundle extras = new Bundle(); // what the home screen's service request card starts for a solar panel request
        extras.putLong("serviceRequestId", done.getLongExtra("serviceRequestId", 0));
        // The extras bundle is copied into the intent, matching how the request card opens the
        // detail screen.
        SolarPanelServiceDetailActivity detail = Jobs.launch(SolarPanelServiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SolarPanelServiceDetailActivity.class).putExtras(extras));
        StubBackend.requestSince(mark, "/v1/get-sr-details -> 200");
        Jobs.until(() -> "Solar rooftop".equals(detail.binding.title.getText().toString()), 30); // the service raised, by its type
        assertEquals(View.GONE, detail.binding.downloadDetailCard.getVisibility()); // nothing is delivered yet
        // The timeline's first row is itself a TextView, so it is cast directly and its text
        // checked for the raised status.
        assertTrue(((TextView) ProfileJobsTest.item(detail.timelineRecyclerView, 0)).getText().toString().startsWith("Request Raised")); // its status
    }

    @Test
    public void rainWaterHarvestingShowsItsArticlesAndVideosAndRaisesARequest() throws Exception {
        RainWaterHarvestingEntryActivity entry = open(RainWaterHarvestingEntryActivity.class);
        // Mirrors the pest control entry flow; here the landing must receive rainHarvest as the
        // service name.
        Jobs.until(() -> !entry.articles.isEmpty() && !entry.videos.isEmpty(), 30);
        entry.findViewById(R.id.request_service).performClick();
        Intent request = Jobs.started(entry, RaiseServiceRequestLandingActivity.class);
        assertEquals("rainHarvest", request.getStringExtra("serviceName"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void askTheExpertBooksACallOnTheChosenTopic() throws Exception {
        // Taken before the site pick, so the booking's calls made later all count.
        int mark = mark();
        // the partner's site, picked on the address sheet (here the budget screen's), gives the pincode
        BudgetingCarousalActivity site = open(BudgetingCarousalActivity.class);
        site.plotAddressView.performClick();
        ToolsJobsTest.pickSite(site.locationChanger, "Koramangala", "Bangalore Urban");
        Jobs.until(() -> !site.plotAddressView.getText().toString().isEmpty(), 30);

        ConstructionAdvisoryAskTheExpertActivity ask = Jobs.launch(ConstructionAdvisoryAskTheExpertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructionAdvisoryAskTheExpertActivity.class).putExtra("from_where", "forSelf"));
        // The language list loads from the backend; three entries must be present before one is
        // chosen.
        Jobs.until(() -> ask.languageSpinner.getAdapter() != null && ask.languageSpinner.getAdapter().getCount() == 3, 30);
        // The price arrives asynchronously, so isPaid is awaited before the booked time is
        // checked.
        Jobs.until(() -> ask.isPaid, 30); // the service's price makes it a paid one
        assertTrue(ask.selectedTime, ask.selectedTime.matches("\\d+ [AP]M - \\d+ [AP]M")); // the time the call is booked for
        // Placing the request stays disabled until a language is chosen.
        assertFalse(ask.placeRequestTv.isEnabled());
        // The dropdown row at position 1 is built through the spinner's adapter and its layout
        // clicked, choosing a language without opening the popup.
        ask.languageSpinner.getAdapter().getDropDownView(1, null, ask.languageSpinner).findViewById(R.id.layout_parent).performClick();
        assertTrue(ask.placeRequestTv.isEnabled());
        ask.placeRequestTv.performClick();
        // Booking must create a service request, and the category fetch must also have been made
        // since the mark.
        StubBackend.requestSince(mark, "/v1/create-service-request -> 200");
        StubBackend.requestSince(mark, "/v1/getAskTheExpertCategoryAndSubCategory -> 200");
    }

    @Test
    public void homeStudioFindsTheCentresNearThePlaceSearched() throws Exception {
        HomeStudio studio = open(HomeStudio.class);
        // Typing a place fills placeLocations with suggestions, which the wait below looks for.
        studio.binding.search.searchInput.setText("Koramangala");
        Jobs.until(() -> !studio.placeLocations.isEmpty(), 30);
        // The item click listener is called directly with position 0, picking the first suggestion
        // without opening the dropdown.
        studio.binding.search.searchInput.getOnItemClickListener().onItemClick(null, null, 0, 0); // the first suggestion
        Jobs.until(() -> !studio.centers.isEmpty(), 30);
        assertEquals(2, studio.centers.size()); // the two in Bengaluru, nearest first
        assertEquals("Home Studio Koramangala", studio.centers.get(0).getName());
        // getDeclaredField looks only at the map object's own class, so this reads its private
        // markers list, the one record of what would be drawn.
        java.lang.reflect.Field markers = studio.map.getClass().getDeclaredField("markers"); // the map draws nothing here: its markers
        markers.setAccessible(true);
        assertEquals(3, ((java.util.List<?>) markers.get(studio.map)).size()); // the place searched and the two studios
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void consultancyServicesDescribeTheAdvisoryServiceAndLeadToARequest() throws Exception {
        ConsultancyServicesMainActivity advisory = open(ConsultancyServicesMainActivity.class);
        // The description loads asynchronously, so the wait looks for a phrase from it before
        // moving on.
        Jobs.until(() -> advisory.contentText.getText().toString().contains("An engineer visits your site"), 30);
        advisory.findViewById(R.id.next_button).performClick();
        RaiseServiceRequestLandingActivity raise = Jobs.launch(RaiseServiceRequestLandingActivity.class, Jobs.started(advisory, RaiseServiceRequestLandingActivity.class));
        raise.findViewById(R.id.cv_raise_for_self).performClick();
        ConsultancyServicesActivity stages = Jobs.launch(ConsultancyServicesActivity.class, Jobs.started(raise, ConsultancyServicesActivity.class));
        stages.addressText.performClick(); // the site, picked on the address sheet, lists the stages of consultancy
        ToolsJobsTest.pickSite(stages.bottomLocationChanged, "Koramangala", "Bangalore Urban");
        // Stages are listed only after the site pick; the holder at position 1 must exist before
        // its checkbox can be set.
        Jobs.until(() -> stages.stagesRecycler != null && stages.stagesRecycler.findViewHolderForAdapterPosition(1) != null, 30);
        ((CompoundButton) stages.stagesRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ch_selectService)).setChecked(true);
        // The stage checked at position 1 is the one the next screen names, Foundation.
        stages.btnNext.performClick();
        ConsultancyServicesSelect select = Jobs.launch(ConsultancyServicesSelect.class, Jobs.started(stages, ConsultancyServicesSelect.class));
        assertEquals("Foundation", ((TextView) select.findViewById(R.id.tvServiceName)).getText().toString());
        select.dateValueField.performClick(); // the picker closed without a day, then opened again
        select.datePickerDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling must leave the field enabled, otherwise the picker could not be opened a
        // second time.
        assertTrue(select.dateValueField.isEnabled());
        select.dateValueField.performClick(); // the visit's day on the date picker, then a time slot, then booked
        // Twenty days ahead keeps the day in the future; DatePickerDialog counts months from zero,
        // hence the minus one.
        LocalDate day = LocalDate.now().plusDays(20);
        select.datePickerDialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        select.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands on the day through the looper
        select.slot9To1030Toggle.performClick();
        select.nextButton.performClick();
        // The confirmation dialog's OK starts the booking confirmation screen.
        select.confirmationDialog.findViewById(R.id.btn_ok).performClick();
        ConsultancyServiceConfirmationActivity booking = Jobs.launch(ConsultancyServiceConfirmationActivity.class, Jobs.started(select, ConsultancyServiceConfirmationActivity.class));
        assertEquals("9 AM - 10:30 AM", booking.serviceTimeText.getText().toString());
        // The amount texts begin with the doller_sign string and a space.
        String rupee = booking.getString(R.string.doller_sign) + " ";
        Jobs.until(() -> (rupee + "1770").equals(booking.amountPayableText.getText().toString()), 30); // one visit at 1,500 and 18 % tax
        assertEquals("1", booking.totalAreaText.getText().toString());
        // The total is the pre-tax 1500 with two decimals; 18 % of 1500 is 270, and 1500 plus 270
        // is the 1770 payable awaited above.
        assertEquals(rupee + "1500.00", booking.totalAmountText.getText().toString());
        booking.bookServiceButton.performClick();
        // Booking shows a dialog once the server answers, so the wait is for it to be showing.
        Jobs.until(() -> booking.dialog != null && booking.dialog.isShowing(), 30);

        // the partner's advisory services, as the app's link opens them, show the booking; "view more" lists it
        AdvisoryServiceActivity services = Jobs.launch(AdvisoryServiceActivity.class, new UriToIntentMapper(RuntimeEnvironment.getApplication())
                .resolveIntent(Uri.parse("https://links.partner-app.example/open?qtype=advisoryService"), ""));
        Jobs.until(() -> services.requestedServicesRecycler.findViewHolderForAdapterPosition(0) != null, 30);
        // The first requested service's tag is Foundation, the stage just booked.
        assertEquals("Foundation", ((TextView) services.requestedServicesRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tag_detail)).getText().toString());
        services.viewMoreText.performClick();
        ViewAdvisoryServicesActivity upcoming = Jobs.launch(ViewAdvisoryServicesActivity.class, Jobs.started(services, ViewAdvisoryServicesActivity.class));
        Jobs.until(() -> !upcoming.services.isEmpty(), 30);
        // The request id of the main screen's first past service must equal that of the last entry
        // in the view-more list.
        assertEquals(services.pastServices.get(0).getRequestId(), upcoming.services.get(upcoming.services.size() - 1).getRequestId());
        // its details, opened as the My Work list opens them
        ConsultancyServicesDetailsActivity details = Jobs.launch(ConsultancyServicesDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConsultancyServicesDetailsActivity.class).putExtra("serviceRequestId", Integer.parseInt(services.pastServices.get(0).getRequestId())));
        Jobs.until(() -> !details.allServices.isEmpty(), 30);
        // The details location must match the address the booking screen showed.
        assertEquals(booking.locationAddressText.getText().toString(), details.locationText.getText().toString());
        assertEquals("Foundation", details.upcomingStages.get(0).getServiceName());

        CreateConstructionAdvisoryRequest visit = new CreateConstructionAdvisoryRequest(); // as the on-site consultancy screen books it
        visit.setServiceTypeId(Arrays.asList(7L));
        visit.setPincode(411005L);
        visit.setDateOfVisit("2027-01-05");
        visit.setTimeSlot("10 AM - 12 PM");
        visit.setMclVehicalId(3);
        visit.setPlotAddress("Flat 4, FC Road, Pune");
        Bundle extras = new Bundle(); // as the My Work list opens it: the title comes with the details
        // raised creates the request through the communicator and returns the id the server gives
        // it.
        extras.putLong("serviceRequestId", raised(visit));
        extras.putString("requestType", "Site visit");
        ConstructionAdvisoryDetailActivity detail = Jobs.launch(ConstructionAdvisoryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructionAdvisoryDetailActivity.class).putExtras(extras));
        // The detail screen shows the request's year-month-day date reformatted as day, short
        // month and year.
        Jobs.until(() -> "05 Jan, 2027".equals(detail.visitDateText.getText().toString()), 30);
        assertEquals("Site visit", detail.titleTextView.getText().toString()); // the name of service type 7
        assertEquals("10 AM - 12 PM", detail.visitTimeText.getText().toString());
        assertEquals("Flat 4, FC Road, Pune", detail.plotAddressText.getText().toString());
        assertEquals("Pending", detail.requestStatusText.getText().toString());
        assertEquals(View.VISIBLE, detail.rescheduleButton.getVisibility());
        // A request just raised has one timeline entry.
        assertEquals(1, detail.timelineRecyclerView.getAdapter().getItemCount());
    }

    /** The id that the server gives the service request that the app's communicator raises. */
    private static long raised(CreateConstructionAdvisoryRequest request) throws Exception {
        // A one-element array lets the lambda store the id, since a captured local must be
        // effectively final.
        long[] id = new long[1];
        // The response is cast to the construction advisory response and the service id of its
        // first payload entry is taken.
        NetworkManagerListener<String> answer = response -> id[0] = ((CreateConstructionAdvisoryResponse) response).getPayload().get(0).getServiceId();
        BundleServicesCommunicator.initInstance(RuntimeEnvironment.getApplication()).createConstructionAdvisory(request, answer);
        // Zero means no answer yet; the wait ends once the callback stores a nonzero id.
        Jobs.until(() -> id[0] != 0, 30);
        return id[0];
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone's screen, for the address sheet
    public void onSiteConsultancyBooksAFreeSlotOfTheVehicleServingThePinCode() throws Exception {
        OnSiteConsultancyTestingActivity services = open(OnSiteConsultancyTestingActivity.class);
        services.plotAddressText.performClick(); // the site, picked on the address sheet, lists the services offered there
        ToolsJobsTest.pickSite(services.locationChanger, "Rajwada", "Indore");
        // The services are listed only after the site pick, so the first row's holder is awaited.
        Jobs.until(() -> services.recyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        View service = services.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Site visit", ((TextView) service.findViewById(R.id.title_tv)).getText().toString());
        service.findViewById(R.id.parent_row).performClick();
        // continueButton is a static field, so it is reached through the class rather than the
        // instance.
        OnSiteConsultancyTestingActivity.continueButton.performClick();
        Intent form = Jobs.started(services, OnSiteConsultancyNewActivity.class);
        // Android copies the intent when it is started; the host hands over the list the screen empties right after
        form.putStringArrayListExtra("service_list", new ArrayList<>(Arrays.asList("7")));
        OnSiteConsultancyNewActivity booking = Jobs.launch(OnSiteConsultancyNewActivity.class, form);
        LocalDate day = LocalDate.now().plusDays(3);
        // Three days ahead, slots opens the vehicle's date sheet on that day and returns the free
        // slots: two before anything is booked.
        assertEquals(Arrays.asList("10:00 AM - 12:00 PM", "02:00 PM - 04:00 PM"), slots(booking, day));
        // Position 1 is the afternoon slot; the vehicle row later shows it as 02:00 pm to 04:00
        // pm.
        booking.slotRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nine_to_ten_thirty).performClick();
        booking.raiseRequestButton.performClick(); // the sheet's Confirm
        // The allotment list is rebuilt after the sheet's Confirm, so its first row is awaited
        // again.
        Jobs.until(() -> booking.binding.allotmentRecycler.findViewHolderForAdapterPosition(0) != null, 10);
        View vehicle = booking.binding.allotmentRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) vehicle.findViewById(R.id.date_and_time)).getText().toString().endsWith("| 02:00 pm to 04:00 pm  "));
        booking.binding.raiseRequestButton.performClick();
        Jobs.until(() -> booking.successDialog != null && booking.successDialog.isShowing(), 30);
        // the site visit is listed at the pin code now, and its slot is no longer free
        OnSiteConsultancyTestingActivity.continueButton.performClick();
        Jobs.until(() -> services.alreadyRaisedAdapter != null, 30);
        assertEquals(1, services.alreadyRaisedAdapter.getItemCount());
        // The same form intent, launched again on the same day, now offers only the morning slot,
        // since the afternoon one is booked.
        assertEquals(Arrays.asList("10:00 AM - 12:00 PM"), slots(Jobs.launch(OnSiteConsultancyNewActivity.class, form), day));
        // The count is taken before reopening, so a fresh screen must list the same number and no
        // service twice.
        int listed = services.recyclerView.getAdapter().getItemCount();
        OnSiteConsultancyTestingActivity again = open(OnSiteConsultancyTestingActivity.class); // opened again: each service once
        Jobs.until(() -> again.recyclerView.getAdapter() != null, 30);
        assertEquals(listed, again.recyclerView.getAdapter().getItemCount());
    }

    /** The free slots that the vehicle's date sheet offers on the day, once the day is tapped. */
    private static java.util.List<String> slots(OnSiteConsultancyNewActivity booking, LocalDate day) {
        // The vehicle row must exist before its edit control is tapped; its number is asserted so
        // the slots read belong to that vehicle.
        Jobs.until(() -> booking.binding.allotmentRecycler.findViewHolderForAdapterPosition(0) != null, 30);
        View vehicle = booking.binding.allotmentRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Testing van 3", ((TextView) vehicle.findViewById(R.id.vehicle_number)).getText().toString());
        vehicle.findViewById(R.id.edit).performClick();
        Jobs.until(() -> booking.bottomSheetDialog != null && booking.bottomSheetDialog.isShowing(), 30);
        // The calendar opens on the current month, so the day must be in this month or the next:
        // one press of next month is the only page turn made.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) booking.calendarView.nextMonthButton.performClick();
        dayView(booking.calendarView, day).performClick();
        java.util.List<String> shown = new ArrayList<>();
        // Waits until the list is empty or its last row has a holder, so every row read below
        // exists; an empty list yields an empty result.
        Jobs.until(() -> booking.slotRecyclerView.getAdapter().getItemCount() == 0
                || booking.slotRecyclerView.findViewHolderForAdapterPosition(booking.slotRecyclerView.getAdapter().getItemCount() - 1) != null, 10);
        for (int k = 0; k < booking.slotRecyclerView.getAdapter().getItemCount(); k++) {
            shown.add(((TextView) booking.slotRecyclerView.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.nine_to_ten_thirty_tv)).getText().toString());
        }
        return shown;
    }

    /**
     * Searches the view tree depth first for the DayView of the given day, comparing its date
     * formatted as year-month-day with LocalDate.toString, which uses the same ISO form, and
     * returns null when nothing matches.
     */
    private static View dayView(View view, LocalDate day) {
        // The listener check keeps only day cells that can be tapped.
        if (view instanceof com.stacktips.view.DayView && ((com.stacktips.view.DayView) view).getDate() != null
                && new java.text.SimpleDateFormat("yyyy-MM-dd").format(((com.stacktips.view.DayView) view).getDate()).equals(day.toString())
                && view.hasOnClickListeners()) return view;
        // Children are searched in order, and the first match found is returned.
        if (view instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) view).getChildCount(); k++) {
                View found = dayView(((android.view.ViewGroup) view).getChildAt(k), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void ihbValuePlusEnrolsACustomer() throws Exception {
        // Taken before proceeding, so the enrolment post made by the proceed tap falls after it.
        int mark = mark();
        IHBValuePlusActivity screen = open(IHBValuePlusActivity.class);
        ((EditText) screen.findViewById(R.id.ihb_phone_number)).setText("9876522222");
        ((EditText) screen.findViewById(R.id.ihb_value_customer_name)).setText("Ravi Kumar");
        ((CompoundButton) screen.findViewById(R.id.ihb_plus_design_service)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.ihb_plus_loan_assistance)).setChecked(true);
        // Proceed validates the fields, then posts the enrolment with the two services checked.
        screen.findViewById(R.id.ihb_value_proceed_to_upload).performClick();
        StubBackend.requestSince(mark, "/partnerDashboard/postIhbValuePlusService -> 200");
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.services_recyclerView) != null, 30); // the enrolment's confirmation
        RecyclerView enrolled = ShadowDialog.getLatestDialog().findViewById(R.id.services_recyclerView);
        // The confirmation lists the checked services in order: design first, then loan
        // assistance.
        assertEquals(screen.getString(R.string.ihb_value_design_text), ((TextView) ProfileJobsTest.item(enrolled, 0).findViewById(R.id.ihb_value_text_services)).getText().toString());
        assertEquals(screen.getString(R.string.ihb_value_loan_text), ((TextView) ProfileJobsTest.item(enrolled, 1).findViewById(R.id.ihb_value_text_services)).getText().toString());
    }

    @Test
    public void ihbValuePlusAsksForAValidPhoneThenANameThenAService() throws Exception {
        IHBValuePlusActivity screen = open(IHBValuePlusActivity.class);
        EditText phone = screen.findViewById(R.id.ihb_phone_number);
        EditText name = screen.findViewById(R.id.ihb_value_customer_name);
        View proceed = screen.findViewById(R.id.ihb_value_proceed_to_upload);
        // A number starting with 0 is rejected with the phone message while the name is valid.
        phone.setText("0876543210");
        name.setText("Ravi Kumar");
        proceed.performClick();
        assertEquals(screen.getString(R.string.ihb_value_enter_phone), latestToast());
        phone.setText("9876543210");
        // Once the phone passes, a digit in the name brings the name message.
        name.setText("Ravi 2");
        proceed.performClick();
        assertEquals(screen.getString(R.string.ihb_value_enter_name), latestToast());
        name.setText("Ravi Kumar");
        // With both fields valid and no service checked, the select-service message shows, so the
        // checks run phone, then name, then service.
        proceed.performClick();
        assertEquals(screen.getString(R.string.ihb_select_service), latestToast());
    }

    /**
     * Reads the text view R.id.text inside the latest toast's view; callers make sure a toast has
     * been shown first.
     */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void anUpcomingPackageWhoseFirstVisitIsDoneIsListedWithItsUndatedStage() throws Exception {
        // a package booked last week as the confirmation screen books it: the first stage dated (its visit now done),
        // the next one without a date yet
        PostBookAdvisorVisitorServiceRequest request = new PostBookAdvisorVisitorServiceRequest(null, "Koramangala, Bengaluru", "package",
                Arrays.asList(new BookAdvisorPackage("Foundation", "9 AM - 10:30 AM", LocalDate.now().minusDays(7).toString(), "Executive Visit"),
                        new BookAdvisorPackage("Column", "", "", "Executive Visit")), false);
        // A one-element array lets the callback record that the booking answered, since a captured
        // local must be effectively final.
        boolean[] booked = new boolean[1];
        // Only the arrival of the callback is used; the response content is not read.
        AdvisoryServiceCommunicator.getOrCreate(RuntimeEnvironment.getApplication()).postBookAdvisorService(request, response -> booked[0] = true);
        Jobs.until(() -> booked[0], 30);

        // the partner's advisory services, as the app's link opens them; "view more" lists the upcoming ones
        AdvisoryServiceActivity services = Jobs.launch(AdvisoryServiceActivity.class, new UriToIntentMapper(RuntimeEnvironment.getApplication())
                .resolveIntent(Uri.parse("https://links.partner-app.example/open?qtype=advisoryService"), ""));
        // pastServices may still be null before loading, so the wait checks for null before
        // emptiness.
        Jobs.until(() -> services.pastServices != null && !services.pastServices.isEmpty(), 30);
        services.viewMoreText.performClick();
        ViewAdvisoryServicesActivity upcoming = Jobs.launch(ViewAdvisoryServicesActivity.class, Jobs.started(services, ViewAdvisoryServicesActivity.class));
        Jobs.until(() -> !upcoming.services.isEmpty(), 30);
        int last = upcoming.services.size() - 1; // the latest booking
        // A RecyclerView only has holders for rows laid out, so it is scrolled to the last entry
        // before that row is read.
        upcoming.recyclerView.scrollToPosition(last);
        Jobs.until(() -> upcoming.recyclerView.findViewHolderForAdapterPosition(last) != null, 30);
        View row = upcoming.recyclerView.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.requested_service_recycler)).getAdapter().getItemCount()); // both stages
        // The row's heading must be the as_requested_services string.
        assertEquals(upcoming.getString(R.string.as_requested_services), ((TextView) row.findViewById(R.id.request_service_txt)).getText().toString());
    }
}
