/*
 * Turns an incoming deep link, or a banner routing key when the link gives none, into an Intent
 * for one of the app's screens. resolveIntent looks for the routing key in the link's qtype or
 * qType parameter, or in the qtype of a Uri nested in its link parameter. It stores that key in
 * the public queryType field and hands it to buildIntentForType, except that a key containing "DC"
 * together with a non-empty srid goes to IntentHelper instead. buildIntentForType is one switch
 * over the key that reads case-specific query parameters, and for some keys it writes flags or a
 * service name to SharedPreferencesHelper before returning, so those writes happen when the Intent
 * is built even if it is never launched. The videoNew case reads the queryType field rather than
 * its own argument, so it depends on what resolveIntent last stored there.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.activities.AboutActivity;
import com.ralrenor.utecPartner.activities.AboutUtechActivity;
import com.ralrenor.utecPartner.activities.ActiveExpertActivity;
import com.ralrenor.utecPartner.activities.AdvisoryServiceActivity;
import com.ralrenor.utecPartner.activities.AllStyleActivity;
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity;
import com.ralrenor.utecPartner.activities.ConstructionAdvisoryActivity;
import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.activities.DetailedEstimationArchitech;
import com.ralrenor.utecPartner.activities.EKYCVerificationActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity;
import com.ralrenor.utecPartner.activities.EventDetailsActivity;
import com.ralrenor.utecPartner.activities.EventsDetailsActivity;
import com.ralrenor.utecPartner.activities.EventsMainActivity;
import com.ralrenor.utecPartner.activities.ExpertDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProfessionalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertServiceOfferedActivityNew;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.FrequentlyAskedQuestionActivity;
import com.ralrenor.utecPartner.activities.LanguageSelectionActivity;
import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.PermissionActivity;
import com.ralrenor.utecPartner.activities.PestControlEntryActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.RainWaterHarvestingEntryActivity;
import com.ralrenor.utecPartner.activities.RaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.ReferActivity;
import com.ralrenor.utecPartner.activities.ReferralKnowMoreActivity;
import com.ralrenor.utecPartner.activities.ServicesOfferedActivity;
import com.ralrenor.utecPartner.activities.SettingsAlertPreferencesActivity;
import com.ralrenor.utecPartner.activities.SettingsHomePageActivity;
import com.ralrenor.utecPartner.activities.SolarServiceCalculatorActivity;
import com.ralrenor.utecPartner.activities.SupportActivity;
import com.ralrenor.utecPartner.activities.UtecCornerBPDPointsActivity;
import com.ralrenor.utecPartner.activities.VaastuCompassActivity;
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity;
import com.ralrenor.utecPartner.activities.VaastuScoreCheckActivity;
import com.ralrenor.utecPartner.activities.ValueAddedInfoActivity;
import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.activities.VideoAssistDetailActivity;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.IntentHelper;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Converts a deep link Uri, or a banner routing key, into the Intent that opens the matching screen.
 * <p>
 * Some routes write flags to {@link SharedPreferencesHelper} before the Intent is returned.
 */
public class UriToIntentMapper {

    /**
     * The most recently resolved deep link {@code qtype} value.
     * <p>
     * The {@code videoNew} case uses it as the title and topic type of the opened video.
     */
    public String queryType;

    /**
     * Context used to build every Intent.
     */
    public final Context context;

    /**
     * Creates a new {@code UriToIntentMapper} bound to the given {@code context}.
     *
     * @param context the context used for constructing all Intent instances
     */
    public UriToIntentMapper(Context context) {
        // The context is kept for the object's lifetime and is passed to every Intent constructor
        // and helper call below.
        this.context = context;
    }

    /**
     * Resolves a deep link Uri + optional {@code qtype_banner} fallback into a ready-to-launch Intent.
     * <p>
     * The routing key is read from the {@code qtype} or {@code qType} query parameter, or from the
     * {@code qtype} of a link nested in the {@code link} parameter. When none of these is present,
     * a non-empty {@code qtype_banner} is used instead.
     *
     * @param uri          the deep link Uri; may be {@code null} if only {@code qtype_banner} is available
     * @param qtype_banner optional routing key to fall back on
     * @return the Intent to launch, or {@code null} if no destination was found
     */
    public Intent resolveIntent(Uri uri, final String qtype_banner) {
        // Stays null when no branch produces a destination, and null is then what the caller
        // receives.
        Intent redirectIntent = null;

        final String incomingDeepLink = "@000 long deep link: " + uri;

        // A non-null uri is routed by its own parameters; only the third branch below, and the
        // null-uri branch, fall back to qtype_banner.
        if (uri != null) {
            final String uri_host = uri.getHost();

            if (uri_host != null) {
                Objects.requireNonNull(uri_host, "host is marked non-null but is null");
            }

            final String uriPath = uri.getPath();

            if (uriPath != null) {
                Objects.requireNonNull(uriPath, "path is marked non-null but is null");
            }

            // Uri.getQueryParameter matches names case-sensitively, so both spellings are read.
            // The camel-case qType is consulted only when lowercase qtype is absent, so qtype wins
            // when a link carries both.
            final String deepLinkUrlPath = uri.getQueryParameter("qType");

            // srid is read once from the original, undecoded Uri and is shared by all three "DC"
            // checks below. For example, qtype=xDCy&srid=42 gives
            // IntentHelper.createMainActivityIntent(context, "42") without consulting the switch.
            final String serviceRequestIdUtec = uri.getQueryParameter("srid");

            if (uri.getQueryParameter("qtype") != null) {
                String qtypeFromUri = uri.getQueryParameter("qtype");

                // The field is set before building because the videoNew case reads it as the video
                // title and topic type.
                queryType = qtypeFromUri;

                if (queryType != null) {
                    // "DC" links that carry a service request id are opened by IntentHelper
                    boolean isServiceDeepLink = queryType.contains("DC");
                    // Both conditions must hold. A key such as "DC" with an empty or missing srid
                    // falls to the switch, which has no "DC" case and so returns null.
                    if (isServiceDeepLink && !TextUtils.isEmpty(serviceRequestIdUtec)) {
                        redirectIntent = IntentHelper.createMainActivityIntent(context, serviceRequestIdUtec);
                    } else {
                        redirectIntent = buildIntentForType(queryType, uri);
                    }
                }
            } else if (deepLinkUrlPath != null) {
                // Same routing rule as the qtype branch, applied to the camel-case spelling.
                queryType = deepLinkUrlPath;
                boolean isServiceDeepLink = queryType.contains("DC");
                if (isServiceDeepLink && !TextUtils.isEmpty(serviceRequestIdUtec)) {
                    redirectIntent = IntentHelper.createMainActivityIntent(context, serviceRequestIdUtec);
                } else {
                    redirectIntent = buildIntentForType(queryType, uri);
                }
            } else {
                // The try covers decoding, both parses and the build call, so any exception thrown
                // by buildIntentForType in this branch is also swallowed, leaving redirectIntent
                // null unless the banner key applies.
                try {
                    // Strip one level of encoding and re-parse to reach the inner deep link
                    uri = Uri.parse(Uri.decode(uri.toString()));

                    // When the link parameter is absent this is null, and Uri.parse on the next
                    // line throws a NullPointerException that lands in the catch.
                    String link_queryParameter = uri.getQueryParameter("link");

                    // The actual qtype is nested inside the 'link' query parameter
                    Uri uri_insideRequestParamer = Uri.parse(link_queryParameter);
                    // getQueryParameter throws UnsupportedOperationException for an opaque Uri,
                    // for example a link of the form scheme:text without a slash, and that is also
                    // caught below.
                    String qtypeInsideRequestParameter = uri_insideRequestParamer.getQueryParameter("qtype");

                    // A nested link without qtype stores null here, overwriting any earlier value
                    // of the field.
                    queryType = qtypeInsideRequestParameter;
                    if (queryType != null) {
                        boolean isServiceDeepLink = queryType.contains("DC");
                        if (isServiceDeepLink && !TextUtils.isEmpty(serviceRequestIdUtec)) {
                            redirectIntent = IntentHelper.createMainActivityIntent(context, serviceRequestIdUtec);
                        } else {
                            redirectIntent = buildIntentForType(queryType, uri);
                        }
                    }
                } catch (final Exception e) {
                    // A missing or malformed nested link leaves only the banner key to route by
                }

                // The banner key, when given, takes precedence over the nested link.
                if (!TextUtils.isEmpty(qtype_banner)) {
                    // uri is already the decoded outer Uri at this point, so banner routes read
                    // their case parameters from it. The queryType field is not updated to the
                    // banner key, so videoNew reached this way still uses the nested qtype or
                    // null.
                    redirectIntent = buildIntentForType(qtype_banner, uri);
                }
            }
        } else {
            // uri == null: only the banner routing key is available
            if (!TextUtils.isEmpty(qtype_banner)) {
                // Uri.EMPTY passes the non-null check in buildIntentForType and has no query
                // parameters. For example, a "material" banner opens MaterialLandingPageActivity,
                // "eventNew" still builds with a null eventId, and "expert" returns null.
                redirectIntent = buildIntentForType(qtype_banner, Uri.EMPTY);
            }
        }

        // The Intent is returned unlaunched; starting it, and any flags beyond those set here, are
        // up to the caller.
        return redirectIntent;
    }



    /**
     * Central switch: maps a {@code queryType} string to an Intent.
     * The {@code uri} is passed through for cases that need to extract sub-params
     * (e.g. {@code expert}, {@code article}, {@code profile}).
     *
     * @param queryType resolved deep link type string
     * @param uri       deep link Uri that may carry case-specific query params
     * @return an Intent ready to launch, or {@code null} for unknown queryTypes or missing params
     */
    public final Intent buildIntentForType(
            final String queryType,
            final Uri uri) {

        // Both arguments are checked up front and a null throws NullPointerException with the
        // given message. resolveIntent never passes null, because it checks the key first and
        // substitutes Uri.EMPTY for a missing Uri.
        Objects.requireNonNull(queryType, "queryType is marked non-null but is null");
        Objects.requireNonNull(uri, "uri is marked non-null but is null");

        // The string form is used only by CALL_REMINDER, which re-parses it for its parameters.
        final String uriStr = uri.toString();

        Intent redirectIntent = null;

        // String switch matching is exact and case-sensitive: "Experts" or "learnmodule" match no
        // case and yield null. Near-identical keys such as "3D" and "3D-page", or
        // "rainWaterHarvesting" and "rainwater-harvesting", lead to different destinations.
        switch (queryType) {
            case "learnModule":
                // Unlike learn-videos and learn-articles, this opens the learn root with no
                // typeViewAll extra and writes no learn-flow preference.
                redirectIntent = new Intent(context, LearnTopicRootActivity.class);
                break;

            // Three keys, experts, expertLandingPage and askExpertPage, share the same destination
            // and add no extras.
            case "experts":
                redirectIntent = new Intent(context, ExpertsLandingActivity.class);
                break;

            case "expertLandingPage":
                redirectIntent = new Intent(context, ExpertsLandingActivity.class);
                break;

            case "askExpertPage":
                redirectIntent = new Intent(context, ExpertsLandingActivity.class);
                break;

            case "expertSearch":
                redirectIntent = new Intent(context, ActiveExpertActivity.class);
                break;

            case "learn-videos":
                // buildLearnIntent writes the learn-flow preference before returning, so that
                // write happens here as a side effect.
                redirectIntent = buildLearnIntent("video");
                break;

            case "learn-articles":
                redirectIntent = buildLearnIntent("article");
                break;

            case "VR-page":

                // Routes built with AppHelpers.createIntentWithServiceName differ only by the
                // label string and the target class passed in, so changing a label changes what
                // the target receives.
                redirectIntent = AppHelpers.createIntentWithServiceName("VR", context, MainActivity.class);
                break;


            /* Settings group. */
            case "settings":
                redirectIntent = new Intent(context, SettingsHomePageActivity.class);
                break;
            case "language":
                redirectIntent = new Intent(context, LanguageSelectionActivity.class);
                // Extra passed only for this settings route: SOURCE_SETTINGS=true.
                redirectIntent.putExtra("SOURCE_SETTINGS", true);
                break;
            case "alerts":
                redirectIntent = new Intent(context, SettingsAlertPreferencesActivity.class);
                break;
            // Writes a flag to SharedPreferencesHelper then opens AboutActivity.
            case "terms-of-use":
                SharedPreferencesHelper.getInstance().setTermsOfUseFlag("terms");
                redirectIntent = new Intent(context, AboutActivity.class);
                break;
            // Writes a flag to SharedPreferencesHelper then opens AboutActivity.
            case "privacy-policy":
                SharedPreferencesHelper.getInstance().setPrivacyPolicyFlag("privacy");
                redirectIntent = new Intent(context, AboutActivity.class);
                break;
            // Writes a flag to SharedPreferencesHelper then opens AboutActivity.
            case "cancellation-refund-policy":
                SharedPreferencesHelper.getInstance().setCancellationFlag("cancellation");
                redirectIntent = new Intent(context, AboutActivity.class);
                break;
            // Writes no terms, privacy or cancellation flag before opening the same AboutActivity
            // used by the three routes above.
            case "about":
                redirectIntent = new Intent(context, AboutActivity.class);
                break;
            case "referandearndetails":
                redirectIntent = AppHelpers.createIntentWithServiceName("ReferEarn", context, MainActivity.class);
                break;
            case "faqPage":
                redirectIntent = new Intent(context, FrequentlyAskedQuestionActivity.class);
                break;
            case "support":
                redirectIntent = new Intent(context, SupportActivity.class);
                break;
            case "myReferral":
                // Same extras and flags as projectCustomer below, plus this preference write done
                // before the Intent exists.
                SharedPreferencesHelper.getInstance().setMyProjectFlag("projectreferral");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("myProjectFlag", "myProject");
                // NEW_TASK with CLEAR_TOP is set here and on the other myProjectFlag routes, but
                // not on my-profile or project-details.
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            // Two labels share one body, so adding a key to this pair needs only another case
            // label.
            case "projectCustomer":
            case "customerForTeams":
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("myProjectFlag", "myProject");
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            // Profile sections are not opened for dealers/retailers.
            case "project-details":
                // A missing profession reads as null, and "dealerRetailer".equals(null) is false,
                // so users with no stored profession are let through. Only an exact
                // "dealerRetailer" match leaves the Intent null, and in that case the preference
                // write is skipped too.
                if (!"dealerRetailer".equals(SharedPreferencesHelper.getInstance().preferences.getString("profession", null))) {
                    SharedPreferencesHelper.getInstance().setprojectDetails("project");
                    redirectIntent = new Intent(context, MainActivity.class);
                    redirectIntent.putExtra("myProfileFlag", "myProfile");

                }
                break;
            case "personal-details":
                // The profession is read once and forwarded as an extra, so the target can receive
                // null when none is stored.
                String professionPersonal = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
                if (!"dealerRetailer".equals(professionPersonal)) {
                    redirectIntent = new Intent(context, ExpertPersonalDetailsActivity.class);
                    redirectIntent.putExtra("profession", professionPersonal);

                }
                break;
            case "professional-details":
                if (!"dealerRetailer".equals(SharedPreferencesHelper.getInstance().preferences.getString("profession", null))) {
                    redirectIntent = new Intent(context, ExpertProfessionalDetailsActivity.class);
                }
                break;
            case "my-projects":
                // Same body as the projectCustomer pair, while the unhyphenated key "myprojects"
                // goes to IntentHelper.createMyProjectPlanIntent instead.
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("myProjectFlag", "myProject");
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "myprojects":
                redirectIntent = IntentHelper.createMyProjectPlanIntent(context);
                break;
            case "projectWork":
                redirectIntent = IntentHelper.createMyProjectPlanIntent(context);
                break;
            case "my-account":
                redirectIntent = new Intent(context, MainActivity.class);
                // Differs from my-projects only in the myProjectFlag value, "myAccount" instead of
                // "myProject".
                redirectIntent.putExtra("myProjectFlag", "myAccount");
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "my-profile":
                // Sets only myProfileFlag, with no task flags and no preference write.
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("myProfileFlag", "myProfile");
                break;
            case "designLibrary":
                String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                // Long.parseLong throws NumberFormatException for a non-numeric id.
                // serviceRequestId=123 becomes a long extra 123, while "abc" throws, and that
                // throw propagates to the caller unless it came through the nested-link branch of
                // resolveIntent.
                if (!TextUtils.isEmpty(serviceRequestId)) {
                    redirectIntent = new Intent(context, MyDesignDetailActivityNew.class);
                    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    redirectIntent.putExtra("serviceRequestId", Long.parseLong(serviceRequestId));
                }
                break;
            case "designLibrary2":
                String resourcePathDesign = uri.getQueryParameter("resourcePath");
                // Without resourcePath the case returns null rather than an empty detail screen.
                if (!TextUtils.isEmpty(resourcePathDesign)) {
                    redirectIntent = new Intent(context, VisualizationDetailActivityNew.class);
                    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    redirectIntent.putExtra("resourcePath", resourcePathDesign);
                }
                break;
            case "designLibrary3":
                // Design Elements deep link: open the detail screen for a single design element
                String resourcePathDesignElements = uri.getQueryParameter("DESIGN_ELEMENT_RESOURCE_PATH");
                String uniqueId = uri.getQueryParameter("uniqueId");
                // Both parameters are required; either one missing or empty yields null.
                if (!TextUtils.isEmpty(resourcePathDesignElements) && !TextUtils.isEmpty(uniqueId)) {
                    redirectIntent = new Intent(context, DesignElementDetailActivity.class);
                    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    redirectIntent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", resourcePathDesignElements);
                    redirectIntent.putExtra("uniqueId", uniqueId);
                }
                break;
            case "vaastucompass":
                redirectIntent = new Intent(context, VaastuCompassActivity.class);
                break;
            case "vaastuscore":
                redirectIntent = new Intent(context, VaastuScoreCheckActivity.class);
                break;
            case "vaastu-check":
                redirectIntent = AppHelpers.createIntentWithServiceName("Vaastu", context, MainActivity.class);
                break;
            case "referral-ihb":
                // The six referral-* routes each write one of three preference setters (referral,
                // user, service) with "ihb" or "partner", and pass the matching role extra, "IHB"
                // or "Partner", to MainActivity.
                SharedPreferencesHelper.getInstance().setReferralFlag("ihb");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("role", "IHB");
                break;
            case "referral-partner":
                SharedPreferencesHelper.getInstance().setReferralFlag("partner");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("role", "Partner");
                break;
            case "referral-user-ihb":
                SharedPreferencesHelper.getInstance().setUserFlag("ihb");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("role", "IHB");
                break;
            case "referral-user-partner":
                SharedPreferencesHelper.getInstance().setUserFlag("partner");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("role", "Partner");
                break;
            case "referral-service-ihb":
                SharedPreferencesHelper.getInstance().setServiceFlag("ihb");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("role", "IHB");
                break;
            case "referral-service-partner":
                SharedPreferencesHelper.getInstance().setServiceFlag("partner");
                redirectIntent = new Intent(context, MainActivity.class);
                redirectIntent.putExtra("role", "Partner");
                break;
            case "referral-know-more":
                redirectIntent = new Intent(context,ReferralKnowMoreActivity.class);
                break;
            case "referHomeBuilder":
                redirectIntent = new Intent(context, ReferActivity.class);
                // Passed as a long, 1L, so a receiver reading it as an int would not find it.
                redirectIntent.putExtra("appId", 1L);
                break;
            case "expert":
                String resourcePath = uri.getQueryParameter("resourcePath");
                // cat is optional here and may be forwarded as null; only resourcePath decides
                // whether an Intent is built.
                String CATEGORY = uri.getQueryParameter("cat");
                if (!TextUtils.isEmpty(resourcePath)) {
                    redirectIntent = new Intent(context, ExpertDetailsActivity.class);
                    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    redirectIntent.putExtra("resourcePath", resourcePath);
                    redirectIntent.putExtra("cat", CATEGORY);
                }
                break;
            case "service-offered":
                redirectIntent = new Intent(context, ExpertServiceOfferedActivityNew.class);
                break;

            case "video":
                String resourcePath_video = uri.getQueryParameter("resourcePath");
                // resourcePath is passed on even when null or empty, and the Intent comes from
                // IntentHelper's material search builder, not a video screen.
                redirectIntent = IntentHelper.createMaterialSearchIntent(context, resourcePath_video);
                break;

            case "material":
                String resourcePath_material = uri.getQueryParameter("resourcePath");
                // Only a missing parameter opens the landing page. resourcePath= with an empty
                // value returns "" rather than null and goes to the search Intent with "".
                if (resourcePath_material == null) {
                    redirectIntent = new Intent(context, MaterialLandingPageActivity.class);
                } else {
                    redirectIntent = IntentHelper.createMaterialSearchIntent(context, resourcePath_material);
                }
                break;

            case "profile":
                String resourcePath_profile = uri.getQueryParameter("resourcePath");
                // "CATEGORY".toLowerCase() is "category", so this case reads the category
                // parameter, while the expert case reads cat. Both forward the value under the
                // extra key cat.
                String category = uri.getQueryParameter("CATEGORY".toLowerCase());

                String fl = "getProfileIntent: " + uri + " " + category + " " + resourcePath_profile;

                // Both values must be non-empty. The category value alone picks the destination:
                // "dealerRetailer" opens MaterialSearchDetailsActivity with SHARED_PROFILE, and
                // any other value opens MainActivity with myProfileFlag.
                if (!TextUtils.isEmpty(resourcePath_profile) && !TextUtils.isEmpty(category)) {
                    // Dealer/retailer profiles open in the material search details screen
                    if (!category.equals("dealerRetailer")) {
                        redirectIntent = new Intent(context, MainActivity.class);
                        redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        redirectIntent.putExtra("resourcePath", resourcePath_profile);
                        redirectIntent.putExtra("myProfileFlag", "myProfile");
                        redirectIntent.putExtra("cat", category);

                    } else {
                        redirectIntent = new Intent(context, MaterialSearchDetailsActivity.class);
                        redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        redirectIntent.putExtra("resourcePath", resourcePath_profile);
                        redirectIntent.putExtra("SHARED_PROFILE", "SHARED_PROFILE");
                        redirectIntent.putExtra("cat", category);
                    }
                }
                break;
            case "event":
                int id_event = 0;
                // Integer.parseInt throws NumberFormatException for non-numeric input. eventId=42
                // puts an int extra 42, while a missing eventId or eventId=0 leaves id_event at 0,
                // and the case returns null.
                if (!TextUtils.isEmpty(uri.getQueryParameter("eventId"))) {
                    id_event = Integer.parseInt(uri.getQueryParameter("eventId"));
                }

                if (id_event != 0) {
                    redirectIntent = new Intent(context, EventDetailsActivity.class);
                    redirectIntent.putExtra("eventId", id_event);

                }

                break;

            case "eventNew":
                // Unlike event, the id is forwarded as a String, possibly null, and the Intent is
                // always built.
                String eventId = uri.getQueryParameter("eventId");
                redirectIntent = new Intent(context, EventsDetailsActivity.class);
                redirectIntent.putExtra("eventId", eventId);
                break;

            case "events":
                redirectIntent = new Intent(context, EventsMainActivity.class);
                break;

            case "advisoryService":
                redirectIntent = new Intent(context, AdvisoryServiceActivity.class);
                break;
            case "materialLandingPage":
                redirectIntent = new Intent(context, MaterialLandingPageActivity.class);
                break;
            case "detailEstimateList":
                redirectIntent = new Intent(context, DetailedEstimationArchitech.class);
                break;
            case "transactionmethod":
                redirectIntent = AppHelpers.createIntentWithServiceName("transactionmethod", context, MainActivity.class);
                break;
            case "financeLandingPage":
                redirectIntent = new Intent(context, FinancialServicesActivity.class);
                break;
            case "onsiteconsultancy":
                // Same helper as the service-name routes but targeting
                // OnSiteConsultancyTestingActivity instead of MainActivity.
                redirectIntent = AppHelpers.createIntentWithServiceName("onSiteConsulting", context, OnSiteConsultancyTestingActivity.class);
                break;
            case "budgeting":
                redirectIntent = new Intent(context, BudgetingCarousalActivity.class);
                break;
            case "vasLandingPage":
                redirectIntent = new Intent(context, ValueAddedInfoActivity.class);
                break;
            case "vaastuLandingPage":
                redirectIntent = new Intent(context, VaastuLandingPageActivity.class);
                break;
            case "homeReferral":
                SharedPreferencesHelper.getInstance().setMyHomeFlag("homereferral");
                redirectIntent = new Intent(context, MainActivity.class);
                break;
            case "emicalculator":
                redirectIntent = new Intent(context, EmiCalculatorActivity.class);
                break;
            case "emi":
                redirectIntent = new Intent(context, EmiCalculatorActivity.class);
                break;
            case "permissions":
                redirectIntent = new Intent(context, PermissionActivity.class);
                break;
            case "permissionLandingPage":
                redirectIntent = new Intent(context, PermissionActivity.class);
                break;
            case "about-utec":
                redirectIntent = new Intent(context, AboutUtechActivity.class);
                break;
            case "utclCorner":
                redirectIntent = new Intent(context, UtecCornerBPDPointsActivity.class);
                break;
            case "plansLandingPage":
                redirectIntent = new Intent(context, PlansLandingPageActivity.class);
                break;

            case "constructionAdvisory":
                redirectIntent = new Intent(context, ConstructionAdvisoryActivity.class);
                break;
            case "rateplaystore":
                // These setServiceName routes get the helper through getOrCreateInstance(context),
                // unlike the getInstance() calls elsewhere, then open MainActivity with no extras.
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("play_store");
                redirectIntent = new Intent(context, MainActivity.class);
                break;
            case "rainwater-harvesting":
                // Differs from rainWaterHarvesting below only by spelling, yet goes through the
                // service-name helper to MainActivity instead of opening
                // RainWaterHarvestingEntryActivity directly.
                redirectIntent = AppHelpers.createIntentWithServiceName("Rain Water", context, MainActivity.class);
                break;
            case "rainWaterHarvesting":
                redirectIntent = new Intent(context, RainWaterHarvestingEntryActivity.class);
                break;
            case "getPlanPage":
                redirectIntent = new Intent(context, ServicesOfferedActivity.class);
                break;
            case "materialSearch":
                redirectIntent = new Intent(context, MaterialSearchListMapsActivity.class);
                break;
            case "rewardsandloyalty":
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("reward_loyalty");
                redirectIntent = new Intent(context, MainActivity.class);
                break;
            case "civilconstruction":
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("civilconstruction");
                redirectIntent = new Intent(context, MainActivity.class);
                break;
            case "solarservice":
                redirectIntent = AppHelpers.createIntentWithServiceName("solarPanelService", context, MainActivity.class);
                break;
            case "stylequiz":
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("style-quiz");
                redirectIntent = new Intent(context, MainActivity.class);
                break;
            case "anti-termite-treatment":
                redirectIntent = AppHelpers.createIntentWithServiceName("Pest Control", context, MainActivity.class);
                break;
            case "specialityhomebuildingservices":
                redirectIntent = AppHelpers.createIntentWithServiceName("specialityhomebuilding", context, MainActivity.class);
                break;
            case "pestControl":
                redirectIntent = new Intent(context, PestControlEntryActivity.class);
                break;
            case "plans":
                redirectIntent = new Intent(context, PlansLandingPageActivity.class);
                break;
            case "styles":
                redirectIntent = new Intent(context, AllStyleActivity.class);
                break;
            case "stylesLandingPage":
                redirectIntent = new Intent(context, AllStyleActivity.class);
                break;
            case "consutruction-advisor":
                redirectIntent = new Intent(context, ConstructionAdvisoryActivity.class);
                break;
            case "solar-calculator":
                redirectIntent = new Intent(context, SolarServiceCalculatorActivity.class);
                break;
            case "2D-page":
                redirectIntent = AppHelpers.createIntentWithServiceName("2D", context, MainActivity.class);
                break;
            case "3D-page":
                redirectIntent = AppHelpers.createIntentWithServiceName("3D", context, MainActivity.class);
                break;
            case "detailed-estimate":
                redirectIntent = AppHelpers.createIntentWithServiceName("Estimation", context, MainActivity.class);
                break;
            case "advancedconceptdesign":
                redirectIntent = AppHelpers.createIntentWithServiceName("Advanced Concept", context, MainActivity.class);
                break;
            case "visualizationpackage":
                redirectIntent = AppHelpers.createIntentWithServiceName("Virtual Package", context, MainActivity.class);
                break;
            case "designandplanning":
                redirectIntent = AppHelpers.createIntentWithServiceName("designdetails", context, MainActivity.class);
                break;
            case "designgallery":
                redirectIntent = new Intent(context, PlansLandingPageActivity.class);
                break;
            case "conceptdesignpackage":
                redirectIntent = AppHelpers.createIntentWithServiceName("Concept Design", context, MainActivity.class);
                break;

            case "finance":
                // The string status goes in through a merged Bundle, while serviceID and
                // serviceRequestId are put as int 16. designLibrary puts serviceRequestId as a
                // long, so receivers must read the type each route uses.
                redirectIntent = new Intent(context, RaiseServiceRequestLandingActivity.class);
                Bundle bundleFinance = new Bundle();
                bundleFinance.putString("CURRENT_DESIGN_LIBRARY_STATUS", "finance_request");
                redirectIntent.putExtras(bundleFinance);
                redirectIntent.putExtra("serviceID", 16);
                redirectIntent.putExtra("serviceRequestId", 16);
                break;
            case "emiTool":
                redirectIntent = new Intent(context, EmiCalculatorActivity.class);
                break;

            case "ekyc":
                redirectIntent = new Intent(context, EKYCVerificationActivity.class);
                break;
            // Opens the call-reminder web page in an external viewer.
            case "CALL_REMINDER":

                // Each parameter is looked up on a fresh parse of the same string. A missing one
                // is concatenated as the text "null", so a link with only srid=5 yields
                // srId=5&childId=null&requestType=null, and values are inserted without encoding.
                String requestType = Uri.parse(uriStr).getQueryParameter("requestType");

                String callReminderUrl = "https://www.stage.example/en/home/call-reminder.html?"
                        + "srId=" + Uri.parse(uriStr).getQueryParameter("srid")
                        + "&childId=" + Uri.parse(uriStr).getQueryParameter("childId")
                        + "&requestType=" + requestType;

                // No component is set, so the system chooses which installed app handles the view
                // action for this address.
                redirectIntent = new Intent(Intent.ACTION_VIEW);
                redirectIntent.setData(Uri.parse(callReminderUrl));
                break;

            case "videoAssist":
                String resourcePath_videoAssist = uri.getQueryParameter("resourcePath");
                // Only a non-empty resourcePath opens the detail screen; otherwise the result is
                // null.
                if (!TextUtils.isEmpty(resourcePath_videoAssist)) {
                    redirectIntent = new Intent(context, VideoAssistDetailActivity.class);
                    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    redirectIntent.putExtra("resourcePath", resourcePath_videoAssist);
                }
                break;
            // --- Design service Intents built by IntentHelper ---
            case "3D":
                // The four strings are positional, so their order in each of the three calls must
                // match createPlansTutorialIntent's parameters.
                redirectIntent = IntentHelper.createPlansTutorialIntent(context, "Get 3D Plan", "3D_DESIGN", "2dto3d", "GET 3D Elevations");
                break;

            case "VR":
                redirectIntent = IntentHelper.createPlansTutorialIntent(context, "Book a VR Experience", "VR_VISIT", "vr", "Get VR walkthrough");
                break;

            case "2D":
                redirectIntent = IntentHelper.createPlansTutorialIntent(context, "Get Layout Plan", "2D_DESIGN", "ideato2d", "Customized Floorplans");
                break;

            // --- Article: Intent includes bundle of LearnTopic list ---
            case "article":
                // Either parameter may be null and is stored as such on the single Article. The
                // result depends on Converters.articlesToLearnTopics: an empty list leaves the
                // Intent null.
                String resourcePath_article = uri.getQueryParameter("resourcePath");
                String titleOfArticle = uri.getQueryParameter("titleOfArticle");
                ArrayList<Article> articles = new ArrayList<>();
                Article article = new Article();
                article.setResourcePath(resourcePath_article);
                article.setTitle(titleOfArticle);
                articles.add(article);
                List<LearnTopic> learnTopicArrayList = new ArrayList<>();
                learnTopicArrayList = Converters.articlesToLearnTopics(articles);
                if (learnTopicArrayList.size() > 0) {
                    redirectIntent = new Intent(context, VideoArticleViewPagerActivity.class);
                    // The cast below is checked at runtime, so the list returned by Converters
                    // must be Serializable. The Bundle from putLearnListExtra then gets the list
                    // and position 0 and is attached under data_video_article.
                    Bundle bundle = AppHelpers.putLearnListExtra(0, learnTopicArrayList, redirectIntent, "resourcePath");
                    bundle.putSerializable("list_video_article", (Serializable) learnTopicArrayList);
                    bundle.putInt("position_video_article", 0);
                    redirectIntent.putExtra("data_video_article", bundle);
                }
                break;
            // Video with inline metadata creation, builds a LearnTopic inside the case branch.
            case "videoNew":
                // An empty resourcePath is normalized to null, so the Video never carries "".
                String resourcePath_video2 = !TextUtils.isEmpty(uri.getQueryParameter("resourcePath"))
                        ? uri.getQueryParameter("resourcePath") : null;
                // The queryType parameter shadows the field, and this.queryType reads the field.
                // Via qtype=videoNew&resourcePath=v1 the field holds "videoNew", giving title and
                // topic type "videoNew". Via a banner key it holds whatever resolveIntent last
                // stored, possibly null.
                String tl_video = this.queryType;
                ArrayList<Video> videos = new ArrayList<>();
                Video vi = new Video();
                vi.setResourcePath(resourcePath_video2);
                vi.setTitle(tl_video);
                videos.add(vi);
                ArrayList<Article> lr = new ArrayList<Article>();
                ArrayList<LearnTopic> videoTopics = new ArrayList<>();
                // videos holds the single Video built above, so this loop runs once and produces
                // one LearnTopic with only video metadata set.
                for (int i = 0; i < videos.size(); i++) {
                    LearnTopic videoTopic = new LearnTopic();
                    videoTopic.setType(tl_video);
                    LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
                    learnTopicMetaData.setPdfCard(null);
                    learnTopicMetaData.setVideo(videos.get(i));
                    learnTopicMetaData.setArticle(null);
                    videoTopic.setMetadata(learnTopicMetaData);
                    videoTopics.add(videoTopic);

                }
                if (videoTopics.size() > 0) {
                    redirectIntent = new Intent(context, VideoArticleViewPagerActivity.class);
                    // The top-level resourcePath comes from topic 0 through LearnUtils, and the
                    // Bundle uses the same list and position keys as the article case.
                    redirectIntent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(0, videoTopics));
                    Bundle videoBundle = new Bundle();
                    videoBundle.putSerializable("list_video_article", videoTopics);
                    videoBundle.putInt("position_video_article", 0);
                    redirectIntent.putExtra("data_video_article", videoBundle);
                }
                break;
            // Unknown keys fall through with redirectIntent still null.
            default:
        }

        return redirectIntent;
    }

    /**
     * Builds a Learn video/article list Intent with the correct SharedPreferences flag set.
     */
    public final Intent buildLearnIntent(final String type) {
        // When type matches neither comparison, no preference is written, but the Intent is still
        // built with type as typeViewAll. The preference write happens before the Intent exists,
        // so it takes effect even if the caller never launches it.
        if (type == "article") {
            SharedPreferencesHelper.getInstance().setLearnOpenFlow("article");
        } else if (type == "video") {
            SharedPreferencesHelper.getInstance().setLearnOpenFlow("video");
        }

        // Same target as the learnModule route; only the typeViewAll extra distinguishes video
        // from article lists.
        Intent intent = new Intent(context, LearnTopicRootActivity.class);
        intent.putExtra("typeViewAll", type);

        return intent;
    }


}
