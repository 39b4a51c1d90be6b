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

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.activities.OnboardingOTPActivity;
import com.ralrenor.utecPartner.activities.SelectProfessionActivity;
import com.ralrenor.utecPartner.activities.TwodCompassReadingActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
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
    }

    /** Spinners tell their listener of a selection after layout, as Android does (Robolectric's default calls at once). */
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private static Sensor orientation;

    /** Opens the 2D plot compass as the plans path does, on a phone with an orientation sensor. */
    public static TwodCompassReadingActivity openCompass() {
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors()).addSensor(orientation);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwodCompassReadingActivity.class);
        intent.putExtra("two_d_main_object", new TwodObjectMain());
        return launch(TwodCompassReadingActivity.class, intent);
    }

    /** The phone opened by openCompass now faces the given azimuth. */
    public static void turnCompass(float azimuth) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {azimuth, 0f, 0f}).setTimestamp(1).build());
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
}
