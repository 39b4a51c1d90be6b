/*
 * Static helpers that Android screens call for short, repeated jobs. They look up resource
 * strings, colors and drawables and pass them to views or to the message and toast helpers. They
 * check the network through the NetworkHelper singleton, and they fill intents, bundles, maps and
 * request objects. Other helpers configure Google Maps camera and UI settings, build ExoPlayer
 * media sources and image-load requests, and read values nested inside response objects. The class
 * keeps no state of its own; shared data lives in the SharedPreferencesHelper singleton, which
 * some helpers read or write when they run. Helpers that take a StringBuilder or StringBuffer
 * append to whatever the caller already put there, so the caller owns and reuses that buffer.
 */
package com.android.tools.r8;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.clevertap.android.sdk.Logger;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.activities.AdvisoryServiceActivity;
import com.ralrenor.utecPartner.activities.AllPlansIntroActivity;
import com.ralrenor.utecPartner.activities.ApplyHomeLoanMainActivity;
import com.ralrenor.utecPartner.activities.CashPayoutActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServiceConfirmationActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServicesMainActivity;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.CustomerDetailsActivity;
import com.ralrenor.utecPartner.activities.CustomerSearchActivity;
import com.ralrenor.utecPartner.activities.CustomiseTwoDCollectDataActivity;
import com.ralrenor.utecPartner.activities.CustomizeTwoDPlanActivity;
import com.ralrenor.utecPartner.activities.DesignThreeDVrPlanActivity;
import com.ralrenor.utecPartner.activities.EKYCVerificationActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity;
import com.ralrenor.utecPartner.activities.ErrorInformationActivity;
import com.ralrenor.utecPartner.activities.ExperienceThreeDPlanActivity;
import com.ralrenor.utecPartner.activities.ExperienceThreedElevationActivity;
import com.ralrenor.utecPartner.activities.ExpertAddProjectActivity;
import com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProfessionalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProjectServiceOfferedActivity;
import com.ralrenor.utecPartner.activities.ExpertServiceOfferedActivityNew;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.FaqFullScreenActivity;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.GlobalAddressChangeActivity;
import com.ralrenor.utecPartner.activities.GlobalAddressChangeActivityNew;
import com.ralrenor.utecPartner.activities.HomePlanEntryDetailActivity;
import com.ralrenor.utecPartner.activities.HouseDetailsActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utecPartner.activities.MyCustomerModuleActivityNew;
import com.ralrenor.utecPartner.activities.MyCustomerSRTrackingDetailsActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.OfficeAddressNewActivity;
import com.ralrenor.utecPartner.activities.OnSiteConsultancyCollectInfoActivity;
import com.ralrenor.utecPartner.activities.OnboardingCurrentLocationActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.PartnerStoreDetailsActivity;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.PestControlEntryActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.PlansSwipeDetailActivity;
import com.ralrenor.utecPartner.activities.ProfileOfficeAddressActivity;
import com.ralrenor.utecPartner.activities.PromoCodeListActivity;
import com.ralrenor.utecPartner.activities.QrScannerActivity;
import com.ralrenor.utecPartner.activities.RainWaterHarvestingEntryActivity;
import com.ralrenor.utecPartner.activities.ReferActivity;
import com.ralrenor.utecPartner.activities.ReferralsNewActivity;
import com.ralrenor.utecPartner.activities.RequestService3DDetailActivity;
import com.ralrenor.utecPartner.activities.RequestServicePromocodeActivity;
import com.ralrenor.utecPartner.activities.SearchArticlesActivity;
import com.ralrenor.utecPartner.activities.StageMainActivity;
import com.ralrenor.utecPartner.activities.StoreAddressActivity;
import com.ralrenor.utecPartner.activities.StoreAddressChangeActivity;
import com.ralrenor.utecPartner.activities.SummaryPlanDetailActivityNew;
import com.ralrenor.utecPartner.activities.SummaryTwodActivity;
import com.ralrenor.utecPartner.activities.ThreedElevationActivity;
import com.ralrenor.utecPartner.activities.TwodDirectionActivity;
import com.ralrenor.utecPartner.activities.TwodWallShareActivity;
import com.ralrenor.utecPartner.activities.UTCLCornerMainActivity;
import com.ralrenor.utecPartner.activities.UploadThreeDModeActivity;
import com.ralrenor.utecPartner.activities.UtecCornerBPDPointsActivity;
import com.ralrenor.utecPartner.activities.VRHelpDeskRequestForChangeActivity;
import com.ralrenor.utecPartner.activities.VRVisitSummaryActivityNew;
import com.ralrenor.utecPartner.activities.VaastuCompassActivity;
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity;
import com.ralrenor.utecPartner.activities.VaastuRoomDetailsActivity;
import com.ralrenor.utecPartner.activities.VaastuServiceRequestActivity;
import com.ralrenor.utecPartner.activities.ValueAddedServicesActivity;
import com.ralrenor.utecPartner.activities.VerifySettingsMobileOtpActivity;
import com.ralrenor.utecPartner.activities.ViewAllHousePlansActivityNew;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivity;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.activities.WelcomeActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyNewActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.ImageUploadActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.home_page.fragment.DashboardFragment;
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.PriceDetails;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.activities.partner_profile.activity.AboutPartnerProfileInfoActivity;
import com.ralrenor.utecPartner.activities.partner_profile.activity.MyProfileViewActivity;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utecPartner.fragments.LearnDashboardFragment;
import com.ralrenor.utecPartner.fragments.ServiceRequestFragment;
import com.ralrenor.utecPartner.fragments.TimelineFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerSingleData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.NotificationData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectOfferedServicesGet;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreDetailsResult;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utecPartner.threed.budget.BudgetActivity3D;
import com.ralrenor.utecPartner.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utecPartner.threed.other_requirements.OtherRequirements3D;
import com.ralrenor.utecPartner.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utecPartner.threed.reference_image.ReferenceImageActivity3D;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.LearnUtils;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.utils.CirclePagerIndicatorDecoration;
import com.view.stepview.models.Step;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.Permissions;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PropertyPermission;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

/** Small shared helpers used across the app's screens. */
public class AppHelpers {
    /**
     * Java string concatenation writes the int in decimal, so ("Floor ", 2) gives "Floor 2". A
     * null s becomes the text "null", so (null, 2) gives "null2".
     */
    public static String concatWithInt(String s, int i) { return s + i; }
    /**
     * Returns the builder itself rather than a String, so the caller can keep appending before
     * calling toString(). A null argument is appended as "null".
     */
    public static StringBuilder appendThree(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }
    /**
     * Copies the field's current text into the intent as a String, so later edits to the EditText
     * do not change the extra. Reusing a key replaces the earlier extra.
     */
    public static void appendEditTextToIntent(EditText et, Intent i, String k) { i.putExtra(k, et.getText().toString()); }
    /**
     * The color comes from the activity's Resources.getColor(int), which applies no theme. An id
     * that is not a color resource throws Resources.NotFoundException before the TextView is
     * touched.
     */
    public static void setTextColorFromResource(HouseDetailsActivity c, int id, TextView tv) { tv.setTextColor(c.getResources().getColor(id)); }
    /**
     * The extra value is whatever LearnUtils.getTopicResourcePath builds from count and list. The
     * returned Bundle is new and empty and has no link to the intent.
     */
    public static Bundle putLearnListExtra(int count, List list, Intent i, String k) { i.putExtra(k, LearnUtils.getTopicResourcePath(count, list)); return new Bundle(); }
    /**
     * The type is stored as the enum's toString() text. The value is always passed as a new
     * one-element list holding only value.
     */
    public static void setQueryTypeAndValue(QueryTypes qt, QueryObject qo, String value) { qo.setType(qt.toString()); ArrayList<String> l = new ArrayList<>(); l.add(value); qo.setValue(l); }
    /**
     * The comparison is case-sensitive and is called on s, so a null s throws NullPointerException
     * instead of returning false.
     */
    public static boolean equalsStringResource(ExperienceThreeDPlanActivity a, int id, String s) { return s.equals(a.getResources().getString(id)); }
    /**
     * bearing() changes the caller's builder before build(), so the builder keeps the new bearing
     * for any later use. The resulting CameraUpdate can be passed to moveCamera or animateCamera.
     */
    public static CameraUpdate buildBearingCameraUpdate(CameraPosition.Builder b, float bearing) { return CameraUpdateFactory.newCameraPosition(b.bearing(bearing).build()); }
    /**
     * indexOf(int) searches for the character with code i. For s="a/b", i='/' and offset 1, the
     * index is 1+1=2, giving "b". If the character is missing, indexOf returns -1: offset 1 then
     * yields the whole string, and offset 0 throws StringIndexOutOfBoundsException.
     */
    public static String substringAfterIndex(String s, int i, int offset) { return s.substring(s.indexOf(i) + offset); }
    /**
     * Text and suffix go into the caller's builder in that order, after anything already in it.
     * Nothing is returned, so the caller reads the builder afterwards.
     */
    public static void appendEditTextAndSuffix(EditText et, StringBuilder sb, String suffix) { sb.append(et.getText().toString()); sb.append(suffix); }
    /**
     * The string is resolved from the given activity but shown on Context c for duration dur
     * through AndroidDesignHelper.showMessage. The many show...Message helpers below repeat this
     * shape and differ only in the activity type they accept.
     */
    public static void showMaterialLandingMessage(MaterialLandingPageActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showValueAddedMessage(ValueAddedServicesActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Chains through getAllotedAdvisor(), so a request with no allotted advisor (a null return)
     * throws NullPointerException here.
     */
    public static void setAdvisorNameText(servicesRequested s, TextView tv) { tv.setText(s.getAllotedAdvisor().getName()); }
    public static boolean equalsElevationResource(ExperienceThreedElevationActivity a, int id, String s) { return s.equals(a.getResources().getString(id)); }
    /**
     * Builds a full camera position from nothing, so no field is kept from the map's current
     * camera. For example, zoom 15, tilt 0 and bearing 0 gives a flat, north-up street-level view
     * of ll.
     */
    public static CameraUpdate buildCameraUpdate(LatLng ll, float zoom, float tilt, float bearing) { return CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(ll).zoom(zoom).tilt(tilt).bearing(bearing).build()); }
    /**
     * The end index is s.length()+offset, so offset is expected to be zero or negative. For
     * "report.pdf" with offset -4 and start 0 the end is 6, giving "report". A positive offset
     * throws StringIndexOutOfBoundsException.
     */
    public static String substringFromEndOffset(String s, int offset, int start) { return s.substring(start, s.length() + offset); }
    /**
     * Appends the five parts in argument order into one new builder and returns it unconverted.
     */
    public static StringBuilder appendFive(String a, String b, String c, String d, String e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    /**
     * rotation() animates to an absolute angle in degrees, not by a delta. Calling it twice with
     * 90 leaves the view at 90, not 180, and the animator's default duration applies.
     */
    public static void rotateImageView(ImageView iv, float rotation) { iv.animate().rotation(rotation).start(); }
    public static void showMaterialSearchMessage(MaterialSearchDetailsActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showOtpVerifyMessage(VerifySettingsMobileOtpActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Despite the name, only an ImageView is involved. The drawable is loaded through the
     * activity's theme-less Resources.getDrawable(int) and replaces the current image.
     */
    public static void setSpinnerImageFromResource(FloorSelectionActivity3D a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    /**
     * Passes the application context to NetworkHelper.getInstance instead of the activity, and
     * forwards the retry flag unchanged. The other isNetworkAvailableFor... helpers that take an
     * activity and a boolean follow the same path.
     */
    public static boolean isNetworkAvailableFor(ExperienceThreedElevationActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * Returns the same UiSettings object it changed, so a caller can go on to configureGestures or
     * configureMapTypeAndControls without calling getUiSettings() again.
     */
    public static UiSettings configureCompassAndToolbar(GoogleMap map, boolean compass, boolean toolbar) { UiSettings settings = map.getUiSettings(); settings.setCompassEnabled(compass); settings.setMapToolbarEnabled(toolbar); return settings; }
    /**
     * Removes offset characters from the end. For "hello.txt" with offset 4 and start 0 the end is
     * 9-4=5, giving "hello". An offset larger than length-start throws
     * StringIndexOutOfBoundsException.
     */
    public static String substringBeforeEndOffset(String s, int offset, int start) { return s.substring(start, s.length() - offset); }
    /**
     * The list is written into the caller's builder through its toString(), for example "[a, b]".
     * The returned builder is a separate new one that holds only suffix.
     */
    public static StringBuilder appendListAndValue(StringBuilder sb, ArrayList list, String suffix) { sb.append(list); sb.toString(); return new StringBuilder().append(suffix); }
    /**
     * Stores a String snapshot of the TextView's text. An existing entry under key is replaced.
     */
    public static void putTextIntoMap(TextView tv, HashMap map, String key) { map.put(key, tv.getText().toString()); }
    public static void showMaterialSearchMapsMessage(MaterialSearchListMapsActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showVisualizationMessage(VisualizationDetailActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * The background goes on the given window, but the gravity is set on dialog.getWindow(); the
     * two are the same object only if the caller passed the dialog's own window. show() runs
     * before findViewById, so a content view installed in the dialog's onCreate exists by the
     * lookup. The result is null if viewId is not in the dialog's layout.
     */
    public static View showDialogWithBackground(int color, Window window, Dialog dialog, int gravity, int viewId) { window.setBackgroundDrawable(new ColorDrawable(color)); dialog.getWindow().setGravity(gravity); dialog.show(); return dialog.findViewById(viewId); }
    public static boolean isNetworkAvailableForExperts(ExpertsLandingActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * substring excludes end, so s="ABCDEF" with start 1 and end 3 appends "BC". The return value
     * is the whole builder, including any text the caller put there earlier, followed by suffix.
     */
    public static String joinFiveStrings(String s, int start, int end, StringBuilder sb, String suffix) { sb.append(s.substring(start, end)); sb.append(suffix); return sb.toString(); }
    /**
     * The DecimalFormat is independent of the spinner and uses the default locale. The pattern
     * "#,##0.00" formats 1234.5 as "1,234.50". A malformed pattern throws IllegalArgumentException
     * after the selection has already changed.
     */
    public static DecimalFormat selectSpinnerAndCreateFormat(Spinner s, int index, String pattern) { s.setSelection(index); return new DecimalFormat(pattern); }
    /**
     * The dialog is configured but not shown. The caller must call show(), and should set up the
     * window, for example with configureDialogWindow, before doing so.
     */
    public static Dialog createEkycDialog(EKYCVerificationActivity a, boolean cancelable, int layoutId) { Dialog d = new Dialog(a); d.setCancelable(cancelable); d.setContentView(layoutId); return d; }
    public static void showCustomerModuleMessage(MyCustomerModuleActivityNew a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Despite the name, this calls the activity's setImages with the list and the resolved string
     * as a second argument.
     */
    public static void showVisualizationDialogText(VisualizationDetailActivity a, int id, List list) { a.setImages(list, a.getResources().getString(id)); }
    /**
     * The string comes from a, while the long toast is shown on ctx. Both parameters have the same
     * type, so the same activity is usually passed twice.
     */
    public static void showOtherRequirementsToast(OtherRequirements3D a, int id, OtherRequirements3D ctx) { AndroidDesignHelper.showLongToast(ctx, a.getResources().getString(id)); }
    public static boolean isNetworkAvailableForFinancial(FinancialServicesActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    public static String concatWithIntAndSuffix(String s, int i, String suffix) { return s + i + suffix; }
    /**
     * Returns a fresh, empty, raw ArrayList that the caller owns.
     */
    public static ArrayList createEmptyArrayList() { new ArrayList<>(); return new ArrayList<>(); }
    public static void putTextIntoMapAgain(TextView tv, HashMap map, String key) { map.put(key, tv.getText().toString()); }
    public static void setTrackingTextFromResource(MyCustomerSRTrackingDetailsActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void showVisualizationNewMessage(VisualizationDetailActivityNew a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setPlotImageFromResource(PlotEntranceDirectionActivity3D a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    public static boolean isNetworkAvailableForMaterial(MaterialLandingPageActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * resId is loaded as a drawable resource. The placeholder appears while loading and the error
     * image on failure. Nothing is fetched until the caller calls into() or fetch() on the
     * returned RequestCreator.
     */
    public static RequestCreator createPicassoRequest(int resId, int firstRes, int secondRes) { RequestCreator r = Picasso.get().load(resId); r.placeholder(firstRes); r.error(secondRes); return r; }
    /**
     * The ints are written in decimal between the strings, so ("W", 30, "x", 40) gives "W30x40".
     */
    public static String concatIntsAndString(String a, int b, String c, int d) { return a + b + c + d; }
    /**
     * Attaches the layout manager before returning a new empty list, so the RecyclerView is ready
     * when the caller builds an adapter from that list.
     */
    public static ArrayList createRecyclerList(RecyclerView rv, GridLayoutManager lm) { rv.setLayoutManager(lm); return new ArrayList<>(); }
    /**
     * The second callback value is read from the SharedPreferencesHelper singleton when the method
     * runs, not passed in, so it reflects whatever location depot is stored at that moment.
     */
    public static void addAdjustCallbackParameters(AdjustEvent e, String a, String b, String c) { e.addCallbackParameter(a, b); e.addCallbackParameter(c, SharedPreferencesHelper.getInstance().getLocationDepot()); }
    public static void showMyDesignMessage(MyDesignDetailActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showWelcomeMessage(WelcomeActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showReferenceImageToast(ReferenceImageActivity3D a, int id, ReferenceImageActivity3D ctx) { AndroidDesignHelper.showLongToast(ctx, a.getResources().getString(id)); }
    /**
     * Unlike equalsStringResource, case is ignored, so "Yes" matches a resource text of "YES". A
     * null s still throws NullPointerException.
     */
    public static boolean equalsIgnoreCaseResource(OnSiteConsultancyCollectInfoActivity a, int id, String s) { return s.equalsIgnoreCase(a.getResources().getString(id)); }
    /**
     * Integer arithmetic runs left to right, multiplying before dividing so precision is lost only
     * once. For val=7, b=100, c=3 and offset 0 the result is 700/3=233, because the remainder is
     * dropped. c=0 throws ArithmeticException, and a large val*b can overflow int silently.
     */
    public static int scaleAndOffset(int val, int b, int c, int offset) { return val * b / c + offset; }
    public static String concatFiveMixed(String a, int b, String c, int d, String e) { return a + b + c + d + e; }
    /**
     * Starts from the current instant in the default time zone and locale, so every field not set
     * here keeps the current value. With (Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 0) the seconds
     * and milliseconds still come from now. Out-of-range values roll over because Calendar is
     * lenient by default.
     */
    public static Calendar createCalendar(int field1, int value1, int field2, int value2) { Calendar cal = Calendar.getInstance(); cal.set(field1, value1); cal.set(field2, value2); return cal; }
    /**
     * The UiSettings is used as given and is not read from map here. The caller must pass the
     * settings of the same map for the control flags to affect the map whose type is changed.
     */
    public static void configureMapTypeAndControls(GoogleMap map, int mapType, UiSettings settings, boolean zoom, boolean myLocation) { map.setMapType(mapType); settings.setZoomControlsEnabled(zoom); settings.setMyLocationButtonEnabled(myLocation); }
    /**
     * Changes and returns the same intent. Uri.parse does no validation, so a malformed uri string
     * is not rejected here.
     */
    public static Intent setDataAndExtras(String uri, Intent intent, String key1, String val1, String key2, String val2) { return intent.setData(Uri.parse(uri)).putExtra(key1, val1).putExtra(key2, val2); }
    public static void setConstructionImageFromResource(ConstructionAdvisoryDetailActivity a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    public static void setButtonTextFromResource(RequirementsScreen3D a, int id, Button btn) { btn.setText(a.getResources().getString(id)); }
    /**
     * Checks wt for null first, so a missing window throws before anything on the dialog changes.
     * After that it follows the same order as showDialogWithBackground: background, gravity, show,
     * then lookup.
     */
    public static View showDialogWithNullCheck(Window wt, int color, Dialog dialog, int gravity, int viewId) { Objects.requireNonNull(wt); wt.setBackgroundDrawable(new ColorDrawable(color)); dialog.getWindow().setGravity(gravity); dialog.show(); return dialog.findViewById(viewId); }
    /**
     * The path is trimmed before loading, so stray spaces around a URL or file path do not reach
     * Picasso. A null path throws NullPointerException at trim(). Unlike createPicassoRequest,
     * this uses the Picasso instance it is given.
     */
    public static RequestCreator createPicassoFromPath(String path, Picasso picasso, int a, int b) { RequestCreator r = picasso.load(path.trim()); r.placeholder(a); r.error(b); return r; }
    /**
     * Appends a single char. An idx outside 0..length-1 throws StringIndexOutOfBoundsException
     * before the builder changes.
     */
    public static String appendCharAt(String s, int idx, StringBuilder sb) { sb.append(s.charAt(idx)); return sb.toString(); }
    /**
     * Returns a new raw mutable HashMap holding one entry, so callers can add further keys to it.
     */
    public static HashMap singleEntryMap(String key, String value) { HashMap hashMap = new HashMap(); hashMap.put(key, value); return hashMap; }
    /**
     * Sets the four gesture flags one by one; any gesture not listed here keeps its current state.
     */
    public static void configureGestures(UiSettings settings, boolean scroll, boolean zoom, boolean tilt, boolean rotate) { settings.setScrollGesturesEnabled(scroll); settings.setZoomGesturesEnabled(zoom); settings.setTiltGesturesEnabled(tilt); settings.setRotateGesturesEnabled(rotate); }
    public static void showMyDesignNewMessage(MyDesignDetailActivityNew a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setOnSiteImageFromResource(OnSiteConsultancyNewActivity a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    /**
     * getName() gives the binary name, for example "java.util.Map$Entry" for a nested class,
     * followed by suffix.
     */
    public static void appendClassNameAndSuffix(Class clazz, StringBuilder sb, String suffix) { sb.append(clazz.getName()); sb.append(suffix); }
    public static boolean isNetworkAvailableForPestControl(PestControlEntryActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * Writes the service id and name into the caller's bundle, then returns the request's price
     * details so the caller can carry on in the same step.
     */
    public static PriceDetails putServiceDetailsInBundle(ServiceRequestListResult r, Bundle b, String idKey, String nameKey) { b.putLong(idKey, r.getServiceId()); b.putString(nameKey, r.getServiceName()); return r.getPriceDetails(); }
    /**
     * Chains through getStoreImageBitmaps(), so a result without image data throws
     * NullPointerException instead of returning 0.
     */
    public static int countFrontViewImages(StoreDetailsResult r) { return r.getStoreImageBitmaps().getFrontViewImageBitmaps().size(); }
    public static HashMap singleEntryMapAgain(String key, String value) { HashMap hashMap = new HashMap(); hashMap.put(key, value); return hashMap; }
    public static void setMyDesignNewText(MyDesignDetailActivityNew a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void showImageUploadMessage(ImageUploadActivity a, int id, ImageUploadActivity ctx) { AndroidDesignHelper.showLongToast(ctx, a.getResources().getString(id)); }
    public static boolean isNetworkAvailableForPlansLanding(PlansLandingPageActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * String.valueOf turns a null Long into the text "null", so the bundle then holds "null"
     * rather than no value.
     */
    public static PriceDetails putLongStringAndGetPriceDetails(Long l, Bundle b, String key, ServiceRequestListResult r) { b.putString(key, String.valueOf(l)); return r.getPriceDetails(); }
    public static String concatStringAndLong(String s, long l) { return s + l; }
    /**
     * If k1 equals k2, the second put replaces the first and the map holds one entry with v2.
     */
    public static HashMap twoEntryMap(String k1, String v1, String k2, String v2) { HashMap hashMap = new HashMap(); hashMap.put(k1, v1); hashMap.put(k2, v2); return hashMap; }
    public static void showOfficeAddressMessage(OfficeAddressNewActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showMainMessage(MainActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * putLong unboxes l, so a null Long throws NullPointerException before the string entry is
     * written.
     */
    public static void putLongAndStringInBundle(Long l, Bundle b, String a, String c, String d) { b.putLong(a, l); b.putString(c, d); }
    public static boolean isNetworkAvailableForRainWater(RainWaterHarvestingEntryActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * Only the app id is set on the new request; the caller fills every other field.
     */
    public static ServiceRequest createServiceRequestWithAppId(Long appId) { ServiceRequest sr = new ServiceRequest(); sr.setAppId(appId); return sr; }
    public static String concatStringLongString(String a, long b, String c) { return a + b + c; }
    /**
     * Only the k1 pair goes into the returned map; the k2 pair goes into the caller's map.
     */
    public static HashMap putPairIntoMap(String k1, String v1, Map map, String k2, String v2) { HashMap hashMap = new HashMap(); hashMap.put(k1, v1); map.put(k2, v2); return hashMap; }
    public static void showOnboardingLocationMessage(OnboardingCurrentLocationActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static Bundle createBundleWithString(String key, String value) { Bundle b = new Bundle(); b.putString(key, value); return b; }
    /**
     * map gets the text form of l, while map2 gets val as it is, a different Long from l. A null l
     * is stored as "null".
     */
    public static void putLongAndMapEntry(Long l, HashMap map, String k1, HashMap map2, String k2, Long val) { map.put(k1, String.valueOf(l)); map2.put(k2, val); }
    public static boolean equalsThreedElevationResource(ThreedElevationActivity a, int id, String s) { return s.equals(a.getResources().getString(id)); }
    /**
     * Fills the query from the article's resource path and the given content type, then hands back
     * the preferences singleton so the caller can read stored values next.
     */
    public static SharedPreferencesHelper setArticleQueryAndGetPrefs(Article article, Queries queries, String contentType) { queries.setResourcePath(article.getResourcePath()); queries.setContentType(contentType); return SharedPreferencesHelper.getInstance(); }
    public static String concatStringAndUri(String s, Uri uri) { return s + uri; }
    /**
     * getResult() must be non-null; the id is returned as a primitive long, so a missing id throws
     * NullPointerException on unboxing.
     */
    public static long getServiceRequestId(SketchTo2DDesignResponse r) { return r.getResult().getServiceRequestId(); }
    public static void showOtpMessage(OnboardingOTPActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Builds an explicit intent from the activity to clazz and starts it, with no extras or flags.
     */
    public static void startActivityWithClass(MainActivity a, Class clazz) { a.startActivity(new Intent(a, clazz)); }
    /**
     * Uses the ExoPlayer Log.w, whose first argument is the tag, so tag goes first even though it
     * is the last parameter here.
     */
    public static void logWarningWithMessage(String msg, int val, String tag) { Log.w(tag, msg + val); }
    public static boolean equalsVrVisitResource(VRVisitSummaryActivityNew a, int id, String s) { return s.equals(a.getResources().getString(id)); }
    /**
     * Same steps as setArticleQueryAndGetPrefs, but the resource path comes from the video data.
     */
    public static SharedPreferencesHelper setVideoQueryAndGetPrefs(VideoAssistData data, Queries queries, String contentType) { queries.setResourcePath(data.getResourcePath()); queries.setContentType(contentType); return SharedPreferencesHelper.getInstance(); }
    /**
     * The fragment is written through its toString().
     */
    public static String concatWithFragment(String s, Fragment fragment, String suffix) { return s + fragment + suffix; }
    /**
     * value goes into the caller's map; the returned map is a separate, new and empty one.
     */
    public static HashMap putIntoMapAndReturnNew(HashMap map, String key, String value) { map.put(key, value); return new HashMap(); }
    /**
     * The int id is boxed before adding, so a later list.remove(Integer) removes by value, not by
     * index.
     */
    public static void addUploadModalId(UploadFileModal modal, ArrayList list) { list.add(Integer.valueOf(modal.getId())); }
    public static void showPartnerStoreMessage(PartnerStoreDetailsActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached, so call
     * this only while the fragment has an activity.
     */
    public static void setDashboardTitle(DashboardFragment fragment, int id, MaterialTextView tv) { tv.setText(fragment.requireActivity().getResources().getString(id)); }
    public static void logRestResponseWarning(String msg, RestResponse response) { String s = msg + response; }
    public static boolean isNetworkAvailableForVaastu(VaastuLandingPageActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * Empties the caller's list but does not add the new model to it. The returned document
     * carries only the selection flag and the name.
     */
    public static PersonalDocumentModel createPersonalDocument(List list, boolean isSelected, String name) { list.clear(); PersonalDocumentModel doc = new PersonalDocumentModel(); doc.setPreSelected(isSelected); doc.setDocumentName(name); return doc; }
    public static String concatStringAndObject(String s, Object obj) { return s + obj; }
    /**
     * Returns a live iterator over the result's data collection, so the caller should not change
     * that collection while iterating.
     */
    public static Iterator getVideoAssistIterator(GetVideoAssistSearchResponse r) { return r.getResult().getData().iterator(); }
    /**
     * The resolved resource text is stored under key, replacing any earlier value.
     */
    public static void putAdvisoryStringIntoMap(AdvisoryServiceActivity a, int id, HashMap map, String key) { map.put(key, a.getResources().getString(id)); }
    public static void setPaymentTextFromResource(PaymentSuccessfulActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    /**
     * The value reaches the started activity as a String extra under key.
     */
    public static void startLandingActivityWithExtra(LandingActivity a, Class clazz, String key, String value) { Intent i = new Intent(a, clazz); i.putExtra(key, value); a.startActivity(i); }
    /**
     * Unlike showDialogWithCancelableAndShow, this never calls show(). The lookup therefore finds
     * a view only if the dialog's content was already installed; otherwise it returns null.
     */
    public static View showDialogWithCancelable(int color, Window window, Dialog dialog, boolean cancelable, int viewId) { window.setBackgroundDrawable(new ColorDrawable(color)); dialog.setCancelable(cancelable); return dialog.findViewById(viewId); }
    /**
     * Uses contains, not equals, so the check passes when the resource text appears anywhere in s.
     */
    public static boolean equalsContainsValueAddedResource(ValueAddedServicesActivity a, int id, String s) { return s.contains(a.getResources().getString(id)); }
    /**
     * The returned profile-upload object is new and empty; only the ImageView's visibility
     * changes.
     */
    public static S3DataUploadUpdateProfile setVisibilityAndCreate(ImageView iv, int visibility) { iv.setVisibility(visibility); return new S3DataUploadUpdateProfile(); }
    /**
     * The result matches a + b; StringBuffer is the synchronized counterpart of StringBuilder.
     */
    public static String concatTwoViaBuffer(String a, String b) { return new StringBuffer().append(a).append(b).toString(); }
    /**
     * Builds the intent but does not start it, so the caller can add flags or extras first.
     */
    public static Intent createIntentWithExtra(CustomerDetailsActivity a, Class clazz, String key, String value) { Intent i = new Intent(a, clazz); i.putExtra(key, value); return i; }
    public static void showAddressEntryMessage(PestControlEntryActivity a, int id, Context c) { AndroidDesignHelper.showLongToast(c, a.getResources().getString(id)); }
    /**
     * Same bundle writes as putServiceDetailsInBundle, but without returning the price details.
     */
    public static void putServiceInfoInBundle(ServiceRequestListResult r, Bundle b, String idKey, String nameKey) { b.putLong(idKey, r.getServiceId()); b.putString(nameKey, r.getServiceName()); }
    public static void logExceptionWithName(String name, Exception e) { String s = name + e; }
    public static boolean isNetworkAvailableForWelcome(WelcomeActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * The category name and the caller's service list are passed to the new object's setters.
     */
    public static ProjectOfferedServicesGet createOfferedServices(String category, List list) { ProjectOfferedServicesGet s = new ProjectOfferedServicesGet(); s.setCategoryName(category); s.setServices(list); return s; }
    public static String concatTwoStrings(String a, String b) { return a + b; }
    /**
     * addItemDecoration adds one more decoration on each call, so calling this twice on one
     * RecyclerView draws two indicators.
     */
    public static void addDotIndicatorDecoration(int count, int color, RecyclerView rv) { rv.addItemDecoration(new CirclePagerIndicatorDecoration(count, color)); }
    public static void showAllPlansMessage(AllPlansIntroActivity a, int id, Context c) { AndroidDesignHelper.showLongToast(c, a.getResources().getString(id)); }
    public static void showPlansLandingMessage(PlansLandingPageActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showLearnDashboardMessage(LearnDashboardFragment fragment, int id, FragmentActivity fa, int dur) { AndroidDesignHelper.showMessage(fa, fragment.getResources().getString(id), dur); }
    /**
     * Logs before running, so the statement text is logged even when execute() throws an
     * SQLException.
     */
    public static void executeSqlAndLog(String prefix, String sql, SQLiteStatement stmt) { Logger.v(prefix + sql); stmt.execute(); }
    /**
     * Despite the name, no network check happens: this is a case-insensitive comparison of s with
     * the resource text.
     */
    public static boolean isNetworkAvailableForConstruction(ConstructionAdvisoryDetailActivity a, int id, String s) { return s.equalsIgnoreCase(a.getResources().getString(id)); }
    /**
     * Whatever stripNonNumeric returns must parse as a double, or Double.parseDouble throws
     * NumberFormatException; an empty result also throws. If it returns "1200" and factor is 0.5,
     * the result is 600.0.
     */
    public static Double multiplyParsedDouble(HelperDataBundle.Companion companion, String key, double factor) { return Double.parseDouble(companion.stripNonNumeric(key)) * factor; }
    public static String concatThreeViaBuffer(String a, String b, String c) { return new StringBuffer().append(a).append(b).append(c).toString(); }
    /**
     * A ColorDrawable of the given ARGB int replaces the window background; 0 makes it fully
     * transparent.
     */
    public static void setBackgroundColorOnly(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
    public static void showAllPlansTextFromResource(AllPlansIntroActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void showPlansLandingNewMessage(PlansLandingPageActivity a, int id, PlansLandingPageActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    public static void setServiceRequestText(ServiceRequestFragment fragment, int id, TextView tv) { tv.setText(fragment.getResources().getString(id)); }
    /**
     * The two parts are joined before parsing, so a tag opened in a and closed in b is still read
     * as one element.
     */
    public static void setHtmlText(String a, String b, TextView tv) { tv.setText(Html.fromHtml(a + b)); }
    /**
     * getWindow() can return null, and this version then throws NullPointerException at setLayout.
     * configureDialogWindowNullCheck checks first. Width and height accept pixel sizes or the
     * MATCH_PARENT and WRAP_CONTENT constants.
     */
    public static Window configureDialogWindow(Dialog dialog, int w, int h, int gravity) { Window window = dialog.getWindow(); window.setLayout(w, h); window.setGravity(gravity); return window; }
    /**
     * Counts every character, including spaces; trimmedTextLength ignores leading and trailing
     * ones.
     */
    public static int lengthOfText(EditText et) { return et.getText().toString().length(); }
    public static String concatThreeStrings(String a, String b, String c) { return a + b + c; }
    /**
     * The background is set before dismiss(), so it takes effect if the same dialog is shown
     * again.
     */
    public static void setBackgroundAndDismiss(int color, Window window, Dialog dialog) { window.setBackgroundDrawable(new ColorDrawable(color)); dialog.dismiss(); }
    public static void showApplyHomeLoanMessage(ApplyHomeLoanMainActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * new Intent(input) copies action, data, type, component, flags and extras. Changes to the
     * returned intent do not reach input.
     */
    public static Intent copyIntentWithImage(ArrayList list, ImagePdfDb img, Intent input) { list.add(img); return new Intent(input); }
    public static void showTimelineMessage(TimelineFragment fragment, int id, FragmentActivity fa, int dur) { AndroidDesignHelper.showMessage(fa, fragment.getResources().getString(id), dur); }
    public static void logWarningTwoStrings(String a, String b, String tag) { Log.w(tag, a + b); }
    public static boolean isNetworkAvailableForOnSite(OnSiteConsultancyNewActivity a, int id, String s) { return s.equalsIgnoreCase(a.getResources().getString(id)); }
    /**
     * a is unboxed, so a null a throws NullPointerException. int overflow wraps silently.
     */
    public static Integer addIntegers(Integer a, int b) { return a + b; }
    public static String concatFourStrings(String a, String b, String c, String d) { return a + b + c + d; }
    /**
     * Sets the background color and then dismisses the dialog.
     */
    public static void putStringIntoMapAndDismiss(int color, Window window, Dialog dialog, String key, RestResponse response) { window.setBackgroundDrawable(new ColorDrawable(color)); dialog.dismiss(); String s = key + response; }
    public static void showCashPayoutMessage(CashPayoutActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showPlansSwipeMessage(PlansSwipeDetailActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Copies the office address into the cache address. It always reads from the getInstance()
     * singleton, even if prefs is another instance, and uses the value stored at call time.
     */
    public static void setCacheAddressFromOffice(SharedPreferencesHelper prefs) { prefs.setCacheAddress(SharedPreferencesHelper.getInstance().getOfficeAddress()); }
    /**
     * PropertyPermission accepts only "read", "write" or both, comma-separated, as actions;
     * anything else throws IllegalArgumentException. Adding to a Permissions set marked read-only
     * throws SecurityException.
     */
    public static void addPermissionProperty(String name, String action, Permissions perms) { perms.add(new PropertyPermission(name, action)); }
    public static boolean isNetworkAvailableForMain(MainActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * If intVal equals key, the second put replaces val1. For key 1 and intVal 1, the map ends up
     * with 1→val2. The boxed second key is returned.
     */
    public static Integer putIntegerMapEntry(HashMap map, Integer key, String val1, int intVal, String val2) { map.put(key, val1); Integer k = intVal; map.put(k, val2); return k; }
    public static int countGodownImages(StoreDetailsResult r) { return r.getStoreImageBitmaps().getGodownViewImageBitmaps().size(); }
    /**
     * The ints are boxed as Integer values. If two key names are equal, the later put wins.
     */
    public static void putFourIntegerEntries(int a, HashMap map, String k1, int b, String k2, int c, String k3, int d, String k4) { map.put(k1, a); map.put(k2, b); map.put(k3, c); map.put(k4, d); }
    public static void setConsultancyConfirmationText(ConsultancyServiceConfirmationActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void showProfileOfficeMessage(ProfileOfficeAddressActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Same copy as setCacheAddressFromOffice, for the city field.
     */
    public static void setCacheAddressCityFromOffice(SharedPreferencesHelper prefs) { prefs.setCacheAddressCity(SharedPreferencesHelper.getInstance().getOfficeAddressCity()); }
    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names. "#FF0000" becomes
     * 0xFFFF0000, stored as the int -65536. An unknown string throws IllegalArgumentException and
     * the list is left unchanged.
     */
    public static void addParsedColor(String color, List list) { list.add(Integer.valueOf(Color.parseColor(color))); }
    /**
     * Uses fragment.getActivity(), which is null when the fragment is detached, so call this while
     * the fragment is attached.
     */
    public static boolean isNetworkAvailableForLearn(LearnDashboardFragment fragment, boolean retry) { return NetworkHelper.getInstance(fragment.getActivity()).isNetworkAvailable(retry); }
    /**
     * Sets the text first, then returns the service detail at idx. An out-of-range idx throws only
     * after the TextView has changed.
     */
    public static Object setTextAndGetServiceDetail(Context c, int id, TextView tv, CustomerSingleData data, int idx) { tv.setText(c.getResources().getString(id)); return data.getServiceDetails().get(idx); }
    public static String concatFiveStrings(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    public static void putFourIntegerEntriesAgain(int a, HashMap map, String k1, int b, String k2, int c, String k3, int d, String k4) { map.put(k1, a); map.put(k2, b); map.put(k3, c); map.put(k4, d); }
    public static void showConsultancyMainMessage(ConsultancyServicesMainActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showPromoCodeMessage(PromoCodeListActivity a, int id, PromoCodeListActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    /**
     * Same copy as setCacheAddressFromOffice, for the latitude.
     */
    public static void setCacheAddressLatitudeFromOffice(SharedPreferencesHelper prefs) { prefs.setCacheAddressLatitude(SharedPreferencesHelper.getInstance().getOfficeAddressLatitude()); }
    /**
     * The TextView shows the whole builder, including any text that was in it before a and b.
     */
    public static void setBuilderAndTextFromValues(StringBuilder sb, int a, String b, TextView tv) { sb.append(a); sb.append(b); tv.setText(sb.toString()); }
    /**
     * Uses contains on the error code, so a code that merely includes the given text matches. A
     * response without an exception or error throws NullPointerException.
     */
    public static boolean equalsRestResponseCode(RestResponse r, String code) { return r.getException().getError().getCode().contains(code); }
    /**
     * The area and its plot list must be present on the helper; index must be in range, or the
     * list throws.
     */
    public static Object getAreaPlotAt(DesignLibraryHelper helper, int index) { return helper.getArea().getPlotAreas().get(index); }
    public static String appendTwoToBuffer(StringBuffer sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }
    /**
     * Uses the two-argument MinMaxValue constructor, while addMinMaxValueWithFields fills the same
     * values through setters.
     */
    public static void addMinMaxValue(long min, long max, ArrayList list) { list.add(new MinMaxValue(min, max)); }
    public static void showContentSearchMessage(ContentSearchActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * The message is resolved from a's resources and shown by a's own showMessage method.
     */
    public static void setQrScannerText(QrScannerActivity a, int id) { a.showMessage(a.getResources().getString(id)); }
    /**
     * The resource text and suffix are appended after any existing builder content, and all of it
     * goes through the companion's fromHtml.
     */
    public static Spanned formatHtmlWithCompanion(Activity a, int id, StringBuilder sb, String suffix, HelperDataBundle.Companion c) { sb.append(a.getResources().getString(id)); sb.append(suffix); return c.fromHtml(sb.toString()); }
    public static void appendThreeWithChar(StringBuilder sb, String a, char c, String b) { sb.append(a); sb.append(c); sb.append(b); }
    /**
     * The exact-match counterpart of equalsRestResponseCode.
     */
    public static boolean equalsRestResponseCodeExact(RestResponse r, String code) { return r.getException().getError().getCode().equals(code); }
    /**
     * Follows the same exception and error chain as getErrorCode; index must be within the details
     * list.
     */
    public static Object getRestErrorDetail(RestResponse r, int index) { return r.getException().getError().getDetails().get(index); }
    public static String appendIntAndCharToBuilder(StringBuilder sb, int val, char c) { sb.append(val); sb.append(c); return sb.toString(); }
    /**
     * File.length() returns 0 both for an empty file and for a path that does not exist, so 0 does
     * not prove the file exists.
     */
    public static long getFileLength(String path) { return new File(path).length(); }
    public static void showCustomerSearchMessage(CustomerSearchActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showRainWaterMessage(RainWaterHarvestingEntryActivity a, int id, Context c) { AndroidDesignHelper.showLongToast(c, a.getResources().getString(id)); }
    /**
     * Same copy as setCacheAddressFromOffice, for the longitude.
     */
    public static void setCacheAddressLongitudeFromOffice(SharedPreferencesHelper prefs) { prefs.setCacheAddressLongitude(SharedPreferencesHelper.getInstance().getOfficeAddressLongitude()); }
    public static void appendTextForMinMax(StringBuilder sb, Object a, TextView tv) { sb.append(a); tv.setText(sb.toString()); }
    /**
     * Despite the name, nothing is set; this tests whether the pincode's text is empty.
     * String.valueOf turns a null pincode into "null", so null gives false.
     */
    public static boolean setLatLongFromAddress(SaveAddressDetails data) { return TextUtils.isEmpty(String.valueOf(data.getPincode())); }
    /**
     * The S3 base path goes into the builder, and the upload URL at index is returned; the caller
     * is expected to append it.
     */
    public static Object getServiceDetailFromUpdate(UpdateProfileImageResponse r, StringBuilder sb, int index) { sb.append(r.getS3BasePath()); return r.getArrUploadURL().get(index); }
    public static String appendIntAndStringToBuilder(StringBuilder sb, int val, String s) { sb.append(val); sb.append(s); return sb.toString(); }
    /**
     * Sets min and max on an empty MinMaxValue through setters and adds it to the caller's list.
     */
    public static void addMinMaxValueWithFields(long min, long max, ArrayList list) { MinMaxValue v = new MinMaxValue(); v.setMin(min); v.setMax(max); list.add(v); }
    public static void showCustomiseTwoDMessage(CustomiseTwoDCollectDataActivity a, int id, Context c) { AndroidDesignHelper.showLongToast(c, a.getResources().getString(id)); }
    public static void setReferTextFromResource(ReferActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    /**
     * String.valueOf turns the office pincode into text before caching, so a null pincode is
     * cached as "null".
     */
    public static void setPincodeFromSharedPrefs(SharedPreferencesHelper prefs) { prefs.setCacheAddressPincode(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode())); }
    /**
     * Logs the builder contents and d through the given CleverTap Logger's verbose method after
     * appending a and b.
     */
    public static void appendFourWithNotifier(StringBuilder sb, String a, String b, Logger c, String d) { sb.append(a); sb.append(b); c.verbose(sb.toString(), d); }
    /**
     * TextUtils.isEmpty is true for both null and "", so a missing field and a blank one count
     * alike.
     */
    public static boolean isResponseCgstEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getCgst()); }
    public static Object getAdvisoryDetailService(ServiceRequestDetails details, int index) { return details.getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(index); }
    public static String appendTwoWithActivityString(StringBuilder sb, int val, String a, HouseDetailsActivity ctx, int id) { sb.append(val); sb.append(a); sb.append(ctx.getResources().getString(id)); return sb.toString(); }
    /**
     * Converts the difference a-b from unit to whole seconds. With MILLISECONDS, a=5000 and b=2000
     * give 3: "3" goes under k1, and with multiplier 1000 the Integer 3000 goes under k2. A
     * negative difference stays negative. Seconds beyond the int range make Integer.parseInt throw
     * NumberFormatException after k1 is already written.
     */
    public static void putSecondsDifferenceInMap(long a, long b, TimeUnit unit, HashMap map, String k1, int multiplier, String k2) { String s = String.valueOf(unit.toSeconds(a - b)); map.put(k1, s); map.put(k2, Integer.parseInt(s) * multiplier); }
    public static void showCustomizeTwoDMessage(CustomizeTwoDPlanActivity a, int id, Context c) { AndroidDesignHelper.showLongToast(c, a.getResources().getString(id)); }
    public static void appendStringToBuilderFromActivity(ReferralsNewActivity a, int id, StringBuilder sb, String s) { sb.append(a.getString(id)); sb.append(s); }
    /**
     * Long.valueOf throws NumberFormatException for an empty or non-numeric pincode, after the
     * persona has already been set on the request.
     */
    public static void setRequestPersonaAndPincode(SharedPreferencesHelper prefs, ServiceRequest req, String pincode) { req.setPersona(prefs.getUserProfession()); req.setPincode(Long.valueOf(pincode)); }
    /**
     * Same as showDialogWithCancelable, but calls show() before the lookup, so content installed
     * in the dialog's onCreate can be found.
     */
    public static View showDialogWithCancelableAndShow(int color, Window window, Dialog dialog, boolean cancelable, int viewId) { window.setBackgroundDrawable(new ColorDrawable(color)); dialog.setCancelable(cancelable); dialog.show(); return dialog.findViewById(viewId); }
    public static boolean isDiscountAppliedEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getDiscountApplied()); }
    public static Object getStoreFrontImage(StoreDetailsResult r, int index) { return r.getStoreImageBitmaps().getFrontViewImageBitmaps().get(index); }
    /**
     * Trims first, so "  12.5 " parses to 12.5. Empty text throws NumberFormatException.
     */
    public static double parseEditTextDouble(EditText et) { return Double.parseDouble(et.getText().toString().trim()); }
    public static String appendLongAndStringToBuilder(StringBuilder sb, long val, String s) { sb.append(val); sb.append(s); return sb.toString(); }
    public static void showActivityMessage(Activity a, int id, Activity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    /**
     * The package name is set on img, not on the intent; the returned intent is an unchanged copy
     * of input.
     */
    public static Intent copyIntentWithPackage(ImagePdfDb img, String pkg, Intent input) { img.setPackageName(pkg); return new Intent(input); }
    /**
     * Despite the name, nothing is started; this calls the activity's updateImageList with the
     * list and the resolved string.
     */
    public static void startSummaryThreeD(RequestService3DDetailActivity a, int id, ArrayList list) { a.updateImageList(list, a.getResources().getString(id)); }
    /**
     * The EditText gets the whole builder, including any earlier content, followed by the pin
     * code.
     */
    public static void putPinCodeIntoEditText(Address address, StringBuilder sb, EditText et) { sb.append(address.getPinCode()); et.setText(sb.toString()); }
    public static void appendThreeStringsToBuilder(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); }
    public static boolean isDiscountPercentEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getDiscountPercent()); }
    public static Object getStoreGodownImage(StoreDetailsResult r, int index) { return r.getStoreImageBitmaps().getGodownViewImageBitmaps().get(index); }
    /**
     * Math.floor rounds toward negative infinity: 2.5*3=7.5 gives 7.0, while -7.5 gives -8.0. A
     * null a throws NullPointerException on unboxing.
     */
    public static double floorProduct(Double a, double b) { return Math.floor(a * b); }
    /**
     * The Integer is appended in decimal, or as "null" if it is null, then the separator and the
     * resource text.
     */
    public static String appendCityAndSuffix(StringBuilder sb, Integer city, String sep, MyProfileViewActivity a, int id) { sb.append(city); sb.append(sep); sb.append(a.getResources().getString(id)); return sb.toString(); }
    /**
     * The two contexts can differ: c1 resolves the string and c2 shows it.
     */
    public static void showRequestPromoMessage(Context c1, int id, Context c2, int dur) { AndroidDesignHelper.showMessage(c2, c1.getResources().getString(id), dur); }
    public static void setTwoDPlanTextFromResource(CustomizeTwoDPlanActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void setRequestPromoText(RequestServicePromocodeActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    /**
     * The office address saved to preferences is the builder's full contents, not only the pin
     * code.
     */
    public static void appendPinCodeAndSetOffice(Address address, StringBuilder sb, SharedPreferencesHelper prefs) { sb.append(address.getPinCode()); prefs.setOfficeAddress(sb.toString()); }
    public static void appendFourStringsToBuilder(StringBuilder sb, String a, String b, String c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); }
    public static boolean isNetAmountEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getNetAmount()); }
    public static Object getRoomFromList(GetRoomsListResponse r, int index) { return r.getPayload().getData().getRoomList().get(index); }
    /**
     * Returns b minus the sum of the current scroll offset and a. With b=1200, a=800 and
     * scrollY=400 the result is 0; a larger scroll gives negative values. getChildBottom below can
     * supply b.
     */
    public static int computeScrollOffset(NestedScrollView nsv, int a, int b) { return b - (nsv.getScrollY() + a); }
    public static String appendObjectAndSuffix(StringBuilder sb, Object obj, String suffix) { sb.append(obj); sb.append(suffix); return sb.toString(); }
    public static void setBackgroundColorFromResource(Context c, int id, View v) { v.setBackgroundColor(c.getResources().getColor(id)); }
    public static void setDesignThreeDTextColor(DesignThreeDVrPlanActivity a, int id, RadioButton rb) { rb.setTextColor(a.getResources().getColor(id)); }
    public static void showSearchArticlesMessage(SearchArticlesActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Despite the name, no padding changes; this appends the address's city and then the city
     * argument to the builder.
     */
    public static void setPaddingDefault(Address address, StringBuilder sb, String city) { sb.append(address.getCity()); sb.append(city); }
    /**
     * The cast makes the call bind to Buffer.position(int) rather than the ByteBuffer override
     * added in Java 9, so the same bytecode runs on older runtimes. From position 4 a delta of 8
     * moves to 12. A result below 0 or beyond the limit throws IllegalArgumentException.
     */
    public static void setByteBufferPosition(ByteBuffer buf, int delta) { ((Buffer) buf).position(buf.position() + delta); }
    /**
     * Unlike configureDialogWindow, this checks the window for null before sizing and placing it.
     */
    public static Window configureDialogWindowNullCheck(Dialog dialog, int w, int h, int gravity) { Window window = dialog.getWindow(); Objects.requireNonNull(window); window.setLayout(w, h); window.setGravity(gravity); return window; }
    /**
     * Leading and trailing whitespace is ignored, so "  ab " counts as 2.
     */
    public static int trimmedTextLength(EditText et) { return et.getText().toString().trim().length(); }
    public static String showDesignMessageAndAppend(VaastuServiceRequestActivity a, int id, StringBuilder sb, String s) { sb.append(a.getResources().getString(id)); sb.append(s); return sb.toString(); }
    /**
     * The time is written as decimal milliseconds since the epoch, followed by s.
     */
    public static String appendCurrentTimeMillis(StringBuilder sb, String s) { sb.append(System.currentTimeMillis()); sb.append(s); return sb.toString(); }
    /**
     * The drawable is set as the view background, not as the image content, so it is drawn behind
     * any image already set.
     */
    public static void setDrawableFromResource(Context c, int resId, ImageView iv) { iv.setBackground(c.getResources().getDrawable(resId)); }
    public static void setDesignTwoDText(DesignThreeDVrPlanActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    /**
     * Writes min, a, max and b into the builder, for example "10 - 20 lakh" with a=" - " and b="
     * lakh". It then returns ctx's Resources for further lookups.
     */
    public static Resources createMinMaxResources(MinMaxValue v, StringBuilder sb, String a, String b, ViewAllHousePlansActivityNew ctx) { sb.append(v.getMin()); sb.append(a); sb.append(v.getMax()); sb.append(b); return ctx.getResources(); }
    public static void setPinCodeAndSuffix(Address address, StringBuilder sb, String s) { sb.append(address.getPinCode()); sb.append(s); }
    /**
     * The three steps are appended in argument order after any existing entries.
     */
    public static void addThreeSteps(ArrayList list, Step s1, Step s2, Step s3) { list.add(s1); list.add(s2); list.add(s3); }
    public static boolean isSgstEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getSgst()); }
    /**
     * The index is size+offset, so offset -1 gives the last item and 0 throws
     * IndexOutOfBoundsException. getListItemFromEndMinus uses the opposite sign.
     */
    public static Object getListItemFromEnd(List list, int offset) { return list.get(list.size() + offset); }
    public static String showEntryMessageAndAppend(ValueAddedServicesActivity a, int id, StringBuilder sb, String s) { sb.append(a.getResources().getString(id)); sb.append(s); return sb.toString(); }
    /**
     * Getting this path does not check that storage is mounted or that the app may access it.
     */
    public static String appendExternalStoragePath(StringBuilder sb, String s) { sb.append(Environment.getExternalStorageDirectory().getAbsolutePath()); sb.append(s); return sb.toString(); }
    public static void setImageFromResource(Context c, int resId, ImageView iv) { iv.setImageDrawable(c.getResources().getDrawable(resId)); }
    public static void showEkycMessage(EKYCVerificationActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void addStageString(StageMainActivity a, int id, ArrayList list) { list.add(a.getResources().getString(id)); }
    public static void appendStreetAddressAndSuffix(Address address, StringBuilder sb, String s) { sb.append(address.getStreetAddress()); sb.append(s); }
    public static void addFourStrings(ArrayList list, String a, String b, String c, String d) { list.add(a); list.add(b); list.add(c); list.add(d); }
    public static boolean isTaxAmountEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getTaxAmount()); }
    /**
     * The index is size-offset, so offset 1 gives the last item and 0 throws
     * IndexOutOfBoundsException.
     */
    public static Object getListItemFromEndMinus(List list, int offset) { return list.get(list.size() - offset); }
    public static String getErrorCode(RestResponse r) { return r.getException().getError().getCode(); }
    /**
     * String.valueOf turns a null s into "null", so null yields 4+offset instead of throwing.
     */
    public static int lengthPlusOffset(String s, int offset) { return String.valueOf(s).length() + offset; }
    public static void setRelativeLayoutBackground(Context c, int resId, RelativeLayout layout) { layout.setBackground(c.getResources().getDrawable(resId)); }
    public static void setButtonTextColorFromResource(EKYCVerificationActivity a, int id, TextView tv) { tv.setTextColor(a.getResources().getColor(id)); }
    /**
     * ArrayList.remove(Object) removes only the first equal entry and does nothing if the text is
     * not present.
     */
    public static void removeStageString(StageMainActivity a, int id, ArrayList list) { list.remove(a.getResources().getString(id)); }
    /**
     * Appends the list item at i and then s to the caller's builder; an out-of-range i throws
     * before anything is appended.
     */
    public static void addPermissionPropertyFromArray(List list, int i, StringBuilder sb, String s) { sb.append(list.get(i)); sb.append(s); sb.toString(); }
    public static boolean isTotalAmountEmpty(PromocodeDetailResponse r) { return TextUtils.isEmpty(r.getResult().getTotalAmount()); }
    /**
     * Math.round rounds half toward positive infinity and returns a long. 2.25*2=4.5 gives "5",
     * while -4.5 gives "-4".
     */
    public static String formatRoundedProduct(double a, double b) { return String.valueOf(Math.round(a * b)); }
    public static String appendPincodeAndCity(SaveAddressDetails data, StringBuilder sb, String s) { sb.append(data.getPincode()); sb.append(s); sb.append(data.getCity()); return sb.toString(); }
    public static String appendCharToBuilder(StringBuilder sb, String s, char c) { sb.append(s); sb.append(c); return sb.toString(); }
    public static void setTextColorFromContext(Context c, int id, TextView tv) { tv.setTextColor(c.getResources().getColor(id)); }
    /**
     * Despite the name, no color is set; this shows the resolved string as a message.
     */
    public static void setEmiTextColor(EmiCalculatorActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showStoreAddressMessage(StoreAddressActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setArticleFavouriteRequest(Article article, PostFavouriteRequest req, String t) { req.setFavouriteResourcePath(article.getResourcePath()); req.setFavouriteType(t); }
    public static void setArticleUnfavouriteRequest(Article article, PostUnfavouriteRequest req, String t) { req.setFavouriteResourcePath(article.getResourcePath()); req.setFavouriteType(t); }
    /**
     * The builder, with the exception's localized message appended, is logged through the static
     * Logger.v.
     */
    public static void logJsonException(JSONException e, StringBuilder sb) { sb.append(e.getLocalizedMessage()); Logger.v(sb.toString()); }
    public static boolean isDiscountAppliedEquals(PromocodeDetailResponse r, String s) { return r.getResult().getDiscountApplied().equals(s); }
    /**
     * Float division with b=0 gives Infinity or NaN and throws nothing; 250000f/100000f gives
     * "2.5". Converters.restrictDecimalInput then processes that text with the activity and the
     * two ids.
     */
    public static String convertBudgetValue(float a, float b, BudgetActivity3D activity, int id1, int id2) { return Converters.restrictDecimalInput(activity, String.valueOf(a / b), id1, id2); }
    public static String appendSelectedAddressFields(SaveAddressDetails data, StringBuilder sb, String s) { sb.append(data.getPincode()); sb.append(s); sb.append(data.getStreetAddress()); return sb.toString(); }
    public static String appendTwoToBuilderFromValues(StringBuilder sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }
    /**
     * Despite the name, the TextView's text is untouched; only its background is replaced.
     */
    public static void setTextFromResourceWithDrawable(Context c, int resId, TextView tv) { tv.setBackground(c.getResources().getDrawable(resId)); }
    /**
     * getStringExtra returns null when the key is absent, and setText(null) then shows empty text.
     */
    public static void showErrorIntentText(ErrorInformationActivity a, String key, TextView tv) { tv.setText(a.getIntent().getStringExtra(key)); }
    public static void showStoreChangeMessage(StoreAddressChangeActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static Spanned formatHtmlWithCompanionAbout(AboutPartnerProfileInfoActivity a, int id, StringBuilder sb, String suffix, HelperDataBundle.Companion c) { sb.append(a.getResources().getString(id)); sb.append(suffix); return c.fromHtml(sb.toString()); }
    public static boolean isOfficeAddressEmpty() { return TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress()); }
    /**
     * Tests the whole builder after appending, so the result is true only if the builder was
     * empty, the amount text is empty and s is empty. A null amount is appended as "null" and
     * counts as non-empty. The appended text stays in the builder either way.
     */
    public static boolean isAmountPayableEmpty(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getAmountPayable()); sb.append(s); return TextUtils.isEmpty(sb.toString()); }
    /**
     * The builder gets s from index a+b onward, then the builder's whole contents are appended to
     * prefix. For s="ID-42", a=2, b=1, prefix "#" and an empty builder, the result is "#42".
     */
    public static String substringFromSumAndConcat(int a, int b, String s, StringBuilder sb, String prefix) { sb.append(s.substring(a + b)); return prefix.concat(sb.toString()); }
    public static String appendFullAddress(SaveAddressDetails data, StringBuilder sb, String s1, String s2) { sb.append(data.getPincode()); sb.append(s1); sb.append(data.getStreetAddress()); sb.append(s2); sb.append(data.getCity()); return sb.toString(); }
    public static String appendThreeFromValues(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); return sb.toString(); }
    /**
     * Computes c-a*b; a=0.2, b=500 and c=1000 give 900.0. A null a throws NullPointerException on
     * unboxing.
     */
    public static double interpolateValue(Double a, double b, double c) { return c - a * b; }
    public static void showExperienceThreeDMessage(ExperienceThreeDPlanActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showSummaryPlanMessage(SummaryPlanDetailActivityNew a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void appendLikeCountToBuilder(Article article, StringBuilder sb, String s) { sb.append(article.getLikeCount()); sb.append(s); }
    public static boolean isOfficeAddressCityEmpty() { return TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity()); }
    /**
     * Same whole-builder emptiness test as isAmountPayableEmpty, for the rate per square unit.
     */
    public static boolean isRatePerSqUnitEmpty(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getRatePerSqUnit()); sb.append(s); return TextUtils.isEmpty(sb.toString()); }
    /**
     * (3, "x", 4) gives "3x4".
     */
    public static String concatIntStringIntToBuilder(int a, String s, int b) { return new StringBuilder().append(a).append(s).append(b).toString(); }
    public static String getProfileUrl(ProfileImageUploadResponse r, StringBuilder sb) { sb.append(r.getUrl()); return sb.toString(); }
    public static String appendFiveToBuilder(StringBuilder sb, String a, String b, String c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb.toString(); }
    public static void setLearnTextFromResource(Context c, int id, TextView tv) { tv.setText(c.getResources().getString(id)); }
    public static void setExperienceThreeDText(ExperienceThreeDPlanActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void setSummaryPlanText(SummaryPlanDetailActivityNew a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void appendViewCountToBuilder(Article article, StringBuilder sb, String s) { sb.append(article.getViewCount()); sb.append(s); }
    public static boolean isOfficePincodeEmpty() { return TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode())); }
    /**
     * Same whole-builder emptiness test as isAmountPayableEmpty, for the total metric.
     */
    public static boolean isTotalMetricEmpty(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getTotalMetric()); sb.append(s); return TextUtils.isEmpty(sb.toString()); }
    /**
     * Ints and strings alternate, so (1, "-", 2, "-", 3) gives "1-2-3".
     */
    public static String concatFiveIntAndStrings(int a, String b, int c, String d, int e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString(); }
    public static String appendAmountPayableToBuilder(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getAmountPayable()); sb.append(s); return sb.toString(); }
    public static String appendBooleanAndChar(StringBuilder sb, boolean b, char c) { sb.append(b); sb.append(c); return sb.toString(); }
    public static void appendResourceAndSetText(Context c, int id, StringBuilder sb, TextView tv) { sb.append(c.getResources().getString(id)); tv.setText(sb.toString()); }
    public static void showExperienceElevationContextMessage(ExperienceThreedElevationActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setSummaryTwodImage(SummaryTwodActivity a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    /**
     * getCount() is unboxed, so a null count throws NullPointerException. A negative delta
     * decrements with no lower bound.
     */
    public static void incrementRoomCount(PlansRoomRequirementModel m, int delta) { m.setCount(m.getCount().intValue() + delta); }
    /**
     * The background resource goes on the dialog's window, but the lookup runs on the separate
     * view passed in, usually the inflated content.
     */
    public static View setDialogBackgroundAndFindView(AlertDialog dialog, int resId, View view, int viewId) { dialog.getWindow().setBackgroundDrawableResource(resId); return view.findViewById(viewId); }
    public static boolean isTransactionIdEmpty(SaveOrderDetailsResponse r) { return TextUtils.isEmpty(r.getResult().getTransactionId()); }
    /**
     * Integer.toHexString is unsigned, lower-case and unpadded: 255 gives "ff", 10 gives "a", and
     * -1 gives "ffffffff".
     */
    public static String appendHexAndBuilder(int val, StringBuilder sb) { sb.append(Integer.toHexString(val)); return sb.toString(); }
    public static String appendCgstToBuilder(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getCgst()); sb.append(s); return sb.toString(); }
    /**
     * Formats the current instant with the formatter's own pattern, locale and time zone.
     */
    public static String formatDateNow(SimpleDateFormat formatter) { return formatter.format(new Date()); }
    public static void setContextStringAndAppend(Context c, int id, StringBuilder sb, String s) { sb.append(c.getResources().getString(id)); sb.append(s); }
    /**
     * setFlags replaces any flags set earlier on the intent rather than adding to them.
     */
    public static Intent createIntentWithFlags(String action, int flags) { return new Intent(action).setFlags(flags); }
    public static void showThreeDElevationMessage(ThreedElevationActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * String.valueOf turns a null count into "null".
     */
    public static void setPlansRoomRequirementText(PlansRoomRequirementModel m, TextView tv) { tv.setText(String.valueOf(m.getCount())); }
    /**
     * Case-sensitive substring test, the Context form of equalsContainsValueAddedResource.
     */
    public static boolean containsContextResource(Context c, int id, String s) { return s.contains(c.getResources().getString(id)); }
    public static boolean isWatermarkUrlEmpty(WatermarkResponse r) { return TextUtils.isEmpty(r.getBody().getUrl()); }
    public static String appendHexAndSuffix(int val, StringBuilder sb, String s) { sb.append(Integer.toHexString(val)); sb.append(s); return sb.toString(); }
    public static String appendSgstToBuilder(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getSgst()); sb.append(s); return sb.toString(); }
    /**
     * getPositionDescription gives the parser's current position, such as line and column, and is
     * useful in parse error messages.
     */
    public static String appendXmlPositionDescription(XmlPullParser p, StringBuilder sb, String s) { sb.append(p.getPositionDescription()); sb.append(s); return sb.toString(); }
    public static void putContextStringIntoMap(Context c, int id, HashMap map, String key) { map.put(key, c.getResources().getString(id)); }
    public static void showExperienceElevationMessage(ExperienceThreedElevationActivity a, int id, ExperienceThreedElevationActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    public static void setRelativeLayoutColorFromResource(ThreedElevationActivity a, int id, RelativeLayout layout) { layout.setBackgroundColor(a.getResources().getColor(id)); }
    public static void setFavouriteFromVideoData(VideoAssistData data, PostFavouriteRequest req, String t) { req.setFavouriteResourcePath(data.getResourcePath()); req.setFavouriteType(t); }
    public static boolean equalsContextResource(Context c, int id, String s) { return s.equals(c.getResources().getString(id)); }
    /**
     * Searches for the last occurrence of character code i. For "photo.JPG" with i='.', end 1 and
     * target "JPG" the result is true; the test is case-sensitive. If the character is missing,
     * the start index is -1+end.
     */
    public static boolean matchesSubstringEnd(String s, int i, int end, String target) { return s.substring(s.lastIndexOf(i) + end).equals(target); }
    /**
     * String.replace swaps every literal occurrence of target, with no regular expression.
     */
    public static String replaceWithResource(Activity a, int id, String s, String target) { return s.replace(target, a.getResources().getString(id)); }
    /**
     * Shows the error's message first, then returns a+b, so a caller can compute a value in the
     * same step.
     */
    public static int showErrorMessageAndSum(ErrorDetails d, Context c, int dur, int a, int b) { AndroidDesignHelper.showMessage(c, d.getMessage(), dur); return a + b; }
    public static StringBuffer createStringBuffer(String s) { return new StringBuffer().append(s); }
    /**
     * With a non-Activity context the platform requires FLAG_ACTIVITY_NEW_TASK, which is not added
     * here, so pass an Activity context.
     */
    public static void startActivityWithClassFromContext(Context c, Class clazz) { c.startActivity(new Intent(c, clazz)); }
    public static void showExpertAddProjectMessage(ExpertAddProjectActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setTwoDDirectionImage(TwodDirectionActivity a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    public static void setFavouriteFromVideoDataUnfavourite(VideoAssistData data, PostUnfavouriteRequest req, String t) { req.setFavouriteResourcePath(data.getResourcePath()); req.setFavouriteType(t); }
    /**
     * Despite the name, this compares the intent's action, ignoring case, with the given text.
     * requireNonNull throws NullPointerException when the intent has no action.
     */
    public static boolean isUriSchemeEqual(Intent intent, String scheme) { String action = intent.getAction(); Objects.requireNonNull(action); return action.equalsIgnoreCase(scheme); }
    public static Window configureDialogWindowWithContent(Dialog dialog, boolean cancelable, int layoutId) { dialog.setCancelable(cancelable); dialog.setContentView(layoutId); return dialog.getWindow(); }
    /**
     * Reads the child at getChildCount()+offset, so offset -1 gives the last child; a
     * NestedScrollView holds one child, so -1 selects it. The bottom is in the scroll view's
     * content coordinates.
     */
    public static int getChildBottom(NestedScrollView nsv, int offset) { return nsv.getChildAt(nsv.getChildCount() + offset).getBottom(); }
    public static String getLearnTopicTitle(LearnTopic topic) { return topic.getMetadata().getArticle().getTitle(); }
    public static StringBuffer concatTwoToBuffer(String a, String b) { return new StringBuffer().append(a).append(b); }
    /**
     * Despite the name, nothing is started; the intent only gets the content URI extra and the
     * flags. FileProvider throws IllegalArgumentException if the file is outside the paths
     * configured for that authority.
     */
    public static void startFileProviderIntent(Context c, String authority, File file, Intent intent, String key, int flags) { intent.putExtra(key, FileProvider.getUriForFile(c, authority, file)); intent.addFlags(flags); }
    public static void showExpertPersonalMessage(ExpertPersonalDetailsActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Computes (a-b)*c+d; a=0.75, b=0.5, c=4 and d=10 give 11.0.
     */
    public static float lerpFloat(float a, float b, float c, float d) { return (a - b) * c + d; }
    public static void showRestErrorMessage(RestResponse r, Context c, int dur) { AndroidDesignHelper.showMessage(c, r.getException().getError().getMessage(), dur); }
    /**
     * TextUtils.isEmpty, applied to a non-null String, matches isEditTextEmptyCheck below; neither
     * trims.
     */
    public static boolean isEditTextEmpty(EditText et) { return TextUtils.isEmpty(et.getText().toString()); }
    /**
     * matches() requires the whole input to fit, so "\\d{6}" accepts "123456" but not "123456a".
     * The regex is compiled on every call, and an invalid one throws PatternSyntaxException.
     */
    public static boolean matchesRegex(String regex, String input) { return Pattern.compile(regex).matcher(input).matches(); }
    public static String appendContextResourceToBuilder(Context c, int id, StringBuilder sb) { sb.append(c.getResources().getString(id)); return sb.toString(); }
    public static String getLearnTopicVideoName(LearnTopic topic) { return topic.getMetadata().getVideo().getName(); }
    public static StringBuilder createCharBuilder(char c) { return new StringBuilder().append(c); }
    /**
     * Class does not override hashCode, so the second extra is an identity hash that can differ
     * between runs.
     */
    public static void putExtrasFromClass(Intent intent, String key1, String val1, Class clazz, String key2) { intent.putExtra(key1, val1); intent.putExtra(key2, String.valueOf(clazz.hashCode())); }
    public static void showExpertProfessionalMessage(ExpertProfessionalDetailsActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * The two parts are joined before parsing, with no encoding of either part.
     */
    public static Uri parseConcatenatedUri(String a, String b) { return Uri.parse(a + b); }
    public static void putRestErrorCode(RestResponse r, Intent intent, String key) { intent.putExtra(key, r.getException().getError().getCode()); }
    public static boolean isEditTextEmptyCheck(EditText et) { return et.getText().toString().isEmpty(); }
    /**
     * Kotlin's contains checks whether the stored profession includes s, ignoring case when
     * ignoreCase is true.
     */
    public static boolean containsProfessionWithIgnoreCase(String s, boolean ignoreCase) { return StringsKt.contains(SharedPreferencesHelper.getInstance().getUserProfession(), s, ignoreCase); }
    public static String getResourceStringAndAppend(Resources res, int id, StringBuilder sb) { sb.append(res.getString(id)); return sb.toString(); }
    public static String getAdvisoryContent(GetAdvisoryServiceInformationResponse r) { return r.getResult().getData().getContent(); }
    /**
     * Computes (s.hashCode()+offset)*factor with silent int overflow; "a".hashCode() is 97, so
     * offset 0 and factor 31 give 3007.
     */
    public static int hashTimesFactor(String s, int offset, int factor) { return (s.hashCode() + offset) * factor; }
    public static void putStringAndCommitPrefs(SharedPreferences prefs, String key, String value) { SharedPreferences.Editor editor = prefs.edit(); editor.putString(key, value); editor.commit(); editor.apply(); }
    public static void showExpertProfessionalOtherMessage(ExpertProfessionalDetailsActivity a, int id, ExpertProfessionalDetailsActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    public static void setTwoDWallShareImage(TwodWallShareActivity a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    public static void describeRestResponse(RestResponse response, String s) { String description = response + s; }
    /**
     * Whitespace-only text counts as empty, unlike isEditTextEmpty.
     */
    public static boolean isTrimmedEditTextEmpty(EditText et) { return TextUtils.isEmpty(et.getText().toString().trim()); }
    /**
     * Adds the indicator and returns a new PagerSnapHelper. The caller still has to call
     * attachToRecyclerView for snapping to work.
     */
    public static PagerSnapHelper addDotIndicatorAndCreateHelper(int count, int color, RecyclerView rv) { rv.addItemDecoration(new CirclePagerIndicatorDecoration(count, color)); return new PagerSnapHelper(); }
    public static String getTrimmedText(EditText et) { return et.getText().toString().trim(); }
    public static String getAdvisoryVideoLink(GetAdvisoryServiceInformationResponse r) { return r.getResult().getData().getVideoLink(); }
    public static StringBuilder createStringBuilderFromIntAndString(int val, String s) { return new StringBuilder().append(val).append(s); }
    /**
     * mutate() comes first so the new stroke does not affect other drawables loaded from the same
     * resource, which otherwise share one state. The width is in pixels.
     */
    public static void setStrokeFromColorResource(GradientDrawable drawable, Context c, int colorId, int width) { drawable.mutate(); drawable.setStroke(width, ContextCompat.getColor(c, colorId)); }
    public static void showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setUtcImage(UTCLCornerMainActivity a, int resId, ImageView iv) { iv.setImageDrawable(a.getResources().getDrawable(resId)); }
    public static void addAllErrorDetails(RestResponse r, List list) { list.addAll(r.getException().getError().getDetails()); }
    public static boolean isTextViewEmpty(TextView tv) { return TextUtils.isEmpty(tv.getText().toString()); }
    public static PagerSnapHelper setExpertAdapterAndCreateHelper(RecyclerView rv, ExpertAdapter adapter) { rv.setAdapter(adapter); return new PagerSnapHelper(); }
    /**
     * The raw field text goes to the activity's stripCommas, and its result is returned unchanged.
     */
    public static String formatEditTextInput(EditText et, ApplyHomeLoanMainActivity a) { return a.stripCommas(et.getText().toString()); }
    public static String getAdvisoryVideoThumbnail(GetAdvisoryServiceInformationResponse r) { return r.getResult().getData().getVideoThumbnail(); }
    /**
     * capacity only sizes the initial buffer; the builder grows if the four strings need more
     * space.
     */
    public static StringBuilder createSizedStringBuilder(int capacity, String a, String b, String c, String d) { return new StringBuilder(capacity).append(a).append(b).append(c).append(d); }
    /**
     * Same mutate-then-stroke steps as setStrokeFromColorResource, with the color from
     * Color.parseColor. A bad color string throws IllegalArgumentException after mutate().
     */
    public static void setStrokeFromColorString(GradientDrawable drawable, String color, int width) { drawable.mutate(); drawable.setStroke(width, Color.parseColor(color)); }
    public static void showExpertServiceOfferedMessage(ExpertServiceOfferedActivityNew a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showUploadThreeDMessage(UploadThreeDModeActivity a, int id, UploadThreeDModeActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    /**
     * Same order as showDialogWithBackground but without setting gravity.
     */
    public static View showDialogAndFindView(int color, Window window, Dialog dialog, int viewId) { window.setBackgroundDrawable(new ColorDrawable(color)); dialog.show(); return dialog.findViewById(viewId); }
    /**
     * The substring test is case-sensitive.
     */
    public static boolean textViewContains(TextView tv, String s) { return tv.getText().toString().contains(s); }
    /**
     * Despite the name, no size is set: w is loaded as a drawable resource id and h is used as the
     * placeholder resource.
     */
    public static RequestBuilder<Drawable> setGlideSize(int w, RequestManager glideRequests, int h) { return glideRequests.load(w).placeholder(h); }
    /**
     * Sets the text first, then returns the total amount, so the TextView changes even if the
     * later chain throws.
     */
    public static String setTextAndGetTotalAmount(TextView tv, String s, PromocodeDetailResponse r) { tv.setText(s); return r.getResult().getTotalAmount(); }
    public static String appendPairKey(MyDesignUtils.KeyValuePair pair, StringBuilder sb) { sb.append(pair.getKey()); return sb.toString(); }
    /**
     * Uses getOrCreateInstance with the context, so the URL is saved even if the singleton was not
     * yet created. The returned builder is empty.
     */
    public static StringBuilder setProfileUploadUrlAndCreateBuilder(Context c, String url) { SharedPreferencesHelper.getOrCreateInstance(c).setProfileUploadUrl(url); return new StringBuilder(); }
    public static void showExpertsLandingMessage(ExpertsLandingActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showBpdPointsMessage(UtecCornerBPDPointsActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * The plot address is read through getPlotDetails(), so a record without plot details throws
     * NullPointerException.
     */
    public static void setVrAddressStringFromDetails(MyDesignDetailVr vr, TextView tv) { tv.setText(vr.getPlotDetails().getPlotAddress()); }
    public static boolean isNetworkAvailableForAllPlans(AllPlansIntroActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * value is loaded as a drawable resource id, and override fixes the decoded size to first by
     * second pixels.
     */
    public static RequestBuilder<Drawable> setGlideSizePair(int value, RequestManager glideRequests, int first, int second) { return glideRequests.load(value).override(first, second); }
    public static String getAbsolutePathAndAppend(File file, StringBuffer sb) { sb.append(file.getAbsolutePath()); return sb.toString(); }
    /**
     * Only the layout's visibility changes; the returned builder holds only s.
     */
    public static StringBuilder setLayoutVisibilityAndCreate(LinearLayout layout, int visibility, String s) { layout.setVisibility(visibility); return new StringBuilder().append(s); }
    /**
     * Only latitude is copied; the caller must set longitude separately.
     */
    public static void setAddressLatitudeFromLocation(Location location, Address address) { address.setLatitude(location.getLatitude()); }
    public static void showFinancialServicesMessage(FinancialServicesActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void showVrHelpDeskMessage(VRHelpDeskRequestForChangeActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    /**
     * Appends the total metric and the suffix to the caller's builder with no emptiness test.
     */
    public static void appendResultTotalMetricAndSuffix(PromocodeDetailResponse r, StringBuilder sb, String s) { sb.append(r.getResult().getTotalMetric()); sb.append(s); }
    public static boolean isNetworkAvailableForContentSearch(ContentSearchActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * ExtractorMediaSource plays single progressive files. The sibling helpers build DASH, HLS and
     * SmoothStreaming sources from the same data source factory, and the caller picks one by the
     * stream's format.
     */
    public static ExtractorMediaSource createExtractorMediaSource(DefaultDataSourceFactory factory, Uri uri) { return new ExtractorMediaSource.Factory(factory).createMediaSource(uri); }
    /**
     * The first two partner values and the returned mobile number are read from the
     * SharedPreferencesHelper singleton when the method runs; only the third value is passed in.
     */
    public static String addPartnerParamsAndReturnMobile(AdjustEvent e, String a, String b, String c, String d) { e.addPartnerParameter(a, SharedPreferencesHelper.getInstance().getMobileNumber()); e.addPartnerParameter(b, SharedPreferencesHelper.getInstance().getLocationDepot()); e.addPartnerParameter(c, d); return SharedPreferencesHelper.getInstance().getMobileNumber(); }
    public static String getClassNameAndAppend(Class clazz, StringBuilder sb) { sb.append(clazz.getName()); return sb.toString(); }
    public static StringBuilder createStringBuilder(String s) { return new StringBuilder().append(s); }
    /**
     * Every occurrence of target in s is replaced by the URI's text before the share intent
     * starts.
     */
    public static void showShareHelperMessage(Uri uri, String s, String target, ShareHelper helper, Activity a) { helper.startShareIntent(a, s.replace(target, uri.toString())); }
    public static void showFinancialActivityMessage(FinancialServicesActivity a, int id, FinancialServicesActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    public static void setVrVisitTextFromResource(VRVisitSummaryActivityNew a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    /**
     * getServiceRequestId() is unboxed, so a null id throws NullPointerException before either map
     * changes. map1 gets the decimal text and map2 the Long itself.
     */
    public static void putServiceRequestIdIntoMaps(SketchTo2DDesignResponse r, HashMap map1, String k1, HashMap map2, String k2) { map1.put(k1, Long.toString(r.getResult().getServiceRequestId().longValue())); map2.put(k2, r.getResult().getServiceRequestId()); }
    /**
     * Computes (a-b)/c+d; a=10, b=4, c=2 and d=1 give 4.0. c=0 gives Infinity or NaN without
     * throwing.
     */
    public static float computeLerpDivide(float a, float b, float c, float d) { return (a - b) / c + d; }
    /**
     * No trimming is done; empty text throws NumberFormatException.
     */
    public static float parseEditTextFloat(EditText et) { return Float.parseFloat(et.getText().toString()); }
    public static String appendPlaceNameAndSuffixes(Place place, StringBuilder sb, String s1, String s2) { sb.append(place.getName()); sb.append(s1); sb.append(s2); return sb.toString(); }
    public static String appendClassNameWithSuffix(Class clazz, StringBuilder sb, String suffix) { sb.append(clazz.getName()); sb.append(suffix); return sb.toString(); }
    public static StringBuilder createStringBuilderWithIntAndSuffix(String s1, int val, String s2) { return new StringBuilder().append(s1).append(val).append(s2); }
    /**
     * findViewById returns null for an id not in view's tree, and setEnabled then throws. If the
     * second id is missing, the first view has already changed.
     */
    public static void setViewsEnabledById(View view, int id1, boolean enabled1, int id2, boolean enabled2) { view.findViewById(id1).setEnabled(enabled1); view.findViewById(id2).setEnabled(enabled2); }
    /**
     * Stores the service name in the preferences singleton before building the intent, so the
     * started screen can read it.
     */
    public static Intent createIntentWithServiceName(String s, Context c, Class clazz) { SharedPreferencesHelper.getInstance().setServiceName(s); return new Intent(c, clazz); }
    public static void putVaastuCompassExtra(VaastuCompassActivity a, int id, Intent intent, String key) { intent.putExtra(key, a.getResources().getString(id)); }
    public static void appendLearnTopicResourcePath(LearnTopic topic) { AppPreferences.extractTitleFromResourcePath(topic.getMetadata().getArticle().getResourcePath()); }
    /**
     * The inflater comes from vg's context, while parent supplies the layout parameters. When
     * attachToRoot is true, LayoutInflater returns parent rather than the new view.
     */
    public static View inflateLayout(ViewGroup vg, int layoutId, ViewGroup parent, boolean attachToRoot) { return LayoutInflater.from(vg.getContext()).inflate(layoutId, parent, attachToRoot); }
    public static DashMediaSource createDashMediaSource(DefaultDataSourceFactory factory, Uri uri) { return new DashMediaSource.Factory(factory).createMediaSource(uri); }
    /**
     * The string is resolved through the application context, so activity-level configuration does
     * not apply.
     */
    public static String getFaqStringFromActivity(FaqFullScreenActivity a, int id) { return a.getApplicationContext().getResources().getString(id); }
    /**
     * nl is unboxed as the end index, so s="ABCDE", start 1 and nl 3 append "BC"; a null nl throws
     * NullPointerException.
     */
    public static String appendThreeDElevationText(Integer nl, String s, int start, StringBuilder sb, String suffix) { sb.append(s.substring(start, nl.intValue())); sb.append(suffix); return sb.toString(); }
    public static StringBuilder createStringBuilderWithFiveParts(String a, int b, String c, int d, String e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    /**
     * Fails fast on a null window before setting the color.
     */
    public static void setWindowBackgroundFromColor(Window window, int color) { Objects.requireNonNull(window); window.setBackgroundDrawable(new ColorDrawable(color)); }
    public static void showGlobalAddressMessage(GlobalAddressChangeActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void showVaastuLandingMessage(VaastuLandingPageActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void appendLearnVideoResourcePath(LearnTopic topic) { AppPreferences.extractTitleFromResourcePath(topic.getMetadata().getVideo().getResourcePath()); }
    public static boolean isNetworkAvailableForCustomizeTwoD(CustomizeTwoDPlanActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * Builds an HLS source for playlist-based streams from the same data source factory as the
     * other media source helpers.
     */
    public static HlsMediaSource createHlsMediaSource(DefaultDataSourceFactory factory, Uri uri) { return new HlsMediaSource.Factory(factory).createMediaSource(uri); }
    public static String appendThreeDElevationWithBuilder(ThreedElevationActivity a, int id, StringBuilder sb, String s) { sb.append(a.getResources().getString(id)); sb.append(s); return sb.toString(); }
    /**
     * The id is returned as an int from the notification object, which must be present.
     */
    public static int getNotificationServiceRequestId(NotificationData data) { return data.getNotificationObject().getServiceRequestId(); }
    /**
     * The TextView gets the parsed HTML of a, while b only starts the returned builder.
     */
    public static StringBuilder setHtmlTextAndCreateBuilder(String a, TextView tv, String b) { tv.setText(Html.fromHtml(a)); return new StringBuilder().append(b); }
    /**
     * Size, gravity and background are set together on one window, with no null check.
     */
    public static void setWindowLayoutGravityAndColor(Window window, int w, int h, int gravity, int color) { window.setLayout(w, h); window.setGravity(gravity); window.setBackgroundDrawable(new ColorDrawable(color)); }
    public static void showGlobalAddressNewMessage(GlobalAddressChangeActivityNew a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    public static void setVaastuRoomTextFromResource(VaastuRoomDetailsActivity a, int id, TextView tv) { tv.setText(a.getResources().getString(id)); }
    /**
     * Only the article part of the topic's metadata reaches the fragment; setArticleVideoVideoData
     * passes the video part.
     */
    public static void setArticleVideoData(LearnTopic topic, ArticleVideoTemplateFragment fragment) { fragment.setArticleData(topic.getMetadata().getArticle()); }
    public static boolean equalsDesignThreeDResource(DesignThreeDVrPlanActivity a, int id, String s) { return s.equals(a.getResources().getString(id)); }
    /**
     * Builds a SmoothStreaming source from the same data source factory as the other media source
     * helpers.
     */
    public static SsMediaSource createSsMediaSource(DefaultDataSourceFactory factory, Uri uri) { return new SsMediaSource.Factory(factory).createMediaSource(uri); }
    /**
     * A char is added as the character itself, not as its number, so ("a", '-', "b") gives "a-b".
     */
    public static String concatStringCharString(String a, char b, String c) { return a + b + c; }
    public static StringBuilder createStringBuilderTwo(String a, String b) { return new StringBuilder().append(a).append(b); }
    /**
     * Moves the cursor to just after the last character; text "abc" puts it at 3.
     */
    public static void setEditTextCursorToEnd(EditText et) { et.setSelection(et.getText().toString().length()); }
    public static void showHomePlanEntryMessage(HomePlanEntryDetailActivity a, int id, HomePlanEntryDetailActivity ctx, int dur) { AndroidDesignHelper.showMessage(ctx, a.getResources().getString(id), dur); }
    public static void showVaastuServiceMessage(VaastuServiceRequestActivity a, int id, Context c, int dur) { AndroidDesignHelper.showMessage(c, a.getResources().getString(id), dur); }
    public static void setArticleVideoVideoData(LearnTopic topic, ArticleVideoTemplateFragment fragment) { fragment.setVideoData(topic.getMetadata().getVideo()); }
    public static boolean isNetworkAvailableForEkyc(EKYCVerificationActivity a, boolean retry) { return NetworkHelper.getInstance(a.getApplicationContext()).isNetworkAvailable(retry); }
    /**
     * The binder is read before recycle(), and the parcel must not be used after this call.
     * asInterface returns null when the parcel held a null binder.
     */
    public static IObjectWrapper wrapStrongBinder(Parcel p) { IObjectWrapper w = IObjectWrapper.Stub.asInterface(p.readStrongBinder()); p.recycle(); return w; }
}
