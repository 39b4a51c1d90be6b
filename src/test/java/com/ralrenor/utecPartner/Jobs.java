package com.ralrenor.utecPartner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.PlanRaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.mandatory.components.FloorViewHolder;
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder;
import com.ralrenor.utecPartner.activities.mandatory.components.PlotViewHolder;
import com.ralrenor.utecPartner.activities.mandatory.components.PurposeViewHolder;
import com.ralrenor.utecPartner.activities.mandatory.components.QuestionsViewHolder;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.SelectProfessionActivity;
import com.ralrenor.utecPartner.activities.TwodCompassReadingActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.TwodObjectMain;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * Steps of the job tests: the app's main thread runs while the network threads (Volley) talk to the stub
 * server, until what the test waits for has happened.
 */
public final class Jobs {
    private Jobs() {
    }

    /** Runs the main looper, with real time passing for the network threads, until the condition holds. */
    public static void until(BooleanSupplier condition, long seconds) {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + seconds + " s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The next activity that this one starts, waiting for it. */
    public static Intent nextStarted(Activity activity, long seconds) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, seconds);
        return next[0];
    }

    /** Starts the activity that the intent names, as Android would (created, started, resumed, visible). */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The login job as the app runs it: the mobile number, then the OTP that the server sent to it. A new partner
     * is then asked for a profession: with pickProfession the first one is chosen (the server keeps it for the next
     * logins). Returns the screen that the app starts next.
     */
    public static Intent logIn(String mobile, boolean pickProfession) throws IOException {
        LoginActivity login = launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) login.findViewById(R.id.PhoneNumber)).setText(mobile);
        login.findViewById(R.id.continuebutton).performClick();
        OnboardingOTPActivity otp = launch(OnboardingOTPActivity.class, started(login, OnboardingOTPActivity.class));
        ((CheckBox) otp.findViewById(R.id.termsandcondition)).setChecked(true);
        ((EditText) otp.findViewById(R.id.txt_pin_entry)).setText(StubBackend.lastOtp(mobile));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen drops taps in its first second
        shadowOf(otp).setCurrentFocus(otp.findViewById(R.id.txt_pin_entry)); // the partner has typed into it
        otp.findViewById(R.id.btnVerify).performClick();
        Intent next = started(otp, null);
        if (!pickProfession || !next.getComponent().getClassName().equals(SelectProfessionActivity.class.getName())) {
            return next;
        }
        SelectProfessionActivity profession = launch(SelectProfessionActivity.class, next);
        RecyclerView professions = profession.findViewById(R.id.rvProfession);
        until(() -> professions.findViewHolderForAdapterPosition(0) != null, 30);
        professions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTop).performClick();
        profession.findViewById(R.id.btnNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed_linear).performClick();
        return started(profession, null);
    }

    /** The next activity that this one starts (of this type when one is given), skipping others such as the SMS consent
     * and the login screen that a refused request (before the OTP is verified) starts again. */
    public static Intent started(Activity from, Class<?> type) {
        while (true) {
            Intent next = nextStarted(from, 30);
            String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
            if (type == null ? !name.isEmpty() && !name.equals(from.getClass().getName())
                    && !name.equals(LoginActivity.class.getName()) : name.equals(type.getName())) {
                return next;
            }
        }
    }

    /** Taps the date field and picks tomorrow in the date picker that it opens. */
    public static void pickTomorrow(View dateField) {
        dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Ends the app's process: its session singletons outlive Robolectric's per-test application, and a session left
     * in them would greet the next test as a logged-in user.
     */
    public static void endTheProcess() {
        AccountManagerHelper.instance = null;
        SharedPreferencesHelper.instance = null;
        NetworkManager.instance = null;
        DesignLibraryHelper.instance = null; // the design library's filter choices
    }

    /** Spinners tell their listener of a selection after layout, as Android does (Robolectric's default calls at once). */
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private static Sensor orientation;

    /** Opens the 2D plot compass as the plans path does, on a phone with an orientation sensor. */
    public static TwodCompassReadingActivity openCompass() {
        return openCompass(new Intent(RuntimeEnvironment.getApplication(), TwodCompassReadingActivity.class).putExtra("two_d_main_object", new TwodObjectMain()));
    }

    /** The 2D plot compass opened with the intent that a step started it with, on a phone with an orientation sensor. */
    public static TwodCompassReadingActivity openCompass(Intent intent) {
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors()).addSensor(orientation);
        return launch(TwodCompassReadingActivity.class, intent);
    }

    /** The phone opened by openCompass now faces the given azimuth. */
    public static void turnCompass(float azimuth) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {azimuth, 0f, 0f}).setTimestamp(1).build());
    }

    /** The office address that the partner saves in the profile, where the mandatory details take the plot. */
    public static void saveOfficeAddress() throws Exception {
        saveOfficeAddress("400001");
    }

    public static void saveOfficeAddress(String pin) throws Exception {
        UpdateResidentialAddressRequestNew office = new UpdateResidentialAddressRequestNew();
        office.setStreetAddress("12 Lake Road");
        office.setCity("Sampletown");
        office.setPin(pin);
        office.setLatitude("19.07");
        office.setLongitude("72.87");
        boolean[] saved = {false};
        PartnerProfileServiceCommunicator.initialize(RuntimeEnvironment.getApplication()).updateOfficeAddress(office, answer -> saved[0] = true,
                SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
        until(() -> saved[0], 30);
    }

    /**
     * The mandatory details of a design request (layout plan 18, 3D 19) as the service's landing page opens them for
     * the partner's own plot, filled as a partner would: the plot's area in sq ft, a width of 40 ft and its shape,
     * ground + 2 floors, a fresh construction or not, a residential home and the firm's name as signature. Returns
     * the screen once it lets the partner continue.
     */
    public static MandatoryPlans mandatoryDetails(int serviceId, String serviceName, String plotArea, boolean rectangular, boolean fresh) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanRaiseServiceRequestLandingActivity.class);
        intent.putExtra("serviceName", serviceName).putExtra("CURRENT_DESIGN_LIBRARY_STATUS", serviceId == 18 ? "Get Layout Plan" : "Get 3D Plan")
                .putExtra("module_type", serviceId == 18 ? "ideato2d" : "2dto3d").putExtra("serviceID", serviceId)
                .putExtra("service_name_translated", serviceName);
        PlanRaiseServiceRequestLandingActivity landing = launch(PlanRaiseServiceRequestLandingActivity.class, intent);
        landing.findViewById(R.id.cv_raise_for_self).performClick();
        MandatoryPlans form = launch(MandatoryPlans.class, started(landing, MandatoryPlans.class));
        RecyclerView rows = form.binding.mainRecyclerView;
        until(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 11, 30);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            int at = i;
            rows.scrollToPosition(at);
            until(() -> rows.findViewHolderForAdapterPosition(at) != null, 10);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(at);
            if (row instanceof PlotViewHolder) {
                PlotViewHolder plot = (PlotViewHolder) row;
                (rectangular ? plot.binding.rectangularRadio : plot.binding.nonRectangularRadio).performClick();
                plot.binding.plotAreaEditText.setText(plotArea);
                plot.binding.plotWidthEditText.setText("40");
            } else if (row instanceof FloorViewHolder) {
                ((FloorViewHolder) row).binding.groundPlusTwoRadio.performClick();
            } else if (row instanceof QuestionsViewHolder) {
                QuestionsViewHolder questions = (QuestionsViewHolder) row;
                (fresh ? questions.binding.freshConstructionYesRadio : questions.binding.freshConstructionNoRadio).performClick();
            } else if (row instanceof PurposeViewHolder) {
                ((PurposeViewHolder) row).binding.purposeResidential.performClick();
            } else if (row instanceof LogoViewHolder) {
                ((LogoViewHolder) row).binding.radioUseFirmName.setChecked(true);
                ((LogoViewHolder) row).binding.edtUseFirmName.setText("Lake Builders");
            }
        }
        until(() -> form.binding.continueButton.isEnabled(), 10);
        return form;
    }

    /** The first fragment of that type among the fragments shown, at any depth. */
    public static <T extends Fragment> T fragment(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
