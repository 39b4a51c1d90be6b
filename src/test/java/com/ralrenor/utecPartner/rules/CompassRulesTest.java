package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.TwodCompassReadingActivity;
import com.ralrenor.utecPartner.models.TwodObjectMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The plot compass's sectors: eight of 45 degrees around the rounded azimuth, North wrapping past 337. */
@RunWith(RobolectricTestRunner.class)
public class CompassRulesTest {
    @Test
    public void aReadingIsRoundedToAWholeDegreeBeforeItsSectorIsPicked() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwodCompassReadingActivity.class);
        intent.putExtra("two_d_main_object", new TwodObjectMain());
        TwodCompassReadingActivity compass = Jobs.launch(TwodCompassReadingActivity.class, intent);
        TextView degree = compass.findViewById(R.id.direction_degree);
        TextView heading = compass.findViewById(R.id.direction_heading);

        float[] readings = {22.4f, 22.5f, 67.5f, 202.5f, 337.4f, 337.5f, 359.7f};
        int[] sectors = {R.string.north, R.string.north_east_small, R.string.east, R.string.south_west_small,
                R.string.north_west_small, R.string.north, R.string.north};
        String[] degrees = {"22", "23", "68", "203", "337", "338", "360"};
        for (int i = 0; i < readings.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                    .setValues(new float[] {readings[i], 0f, 0f}).setTimestamp(1).build());
            assertEquals(String.valueOf(readings[i]), compass.getString(sectors[i]), heading.getText().toString());
            assertEquals(degrees[i] + "\u00B0", degree.getText().toString());
        }
    }
}
