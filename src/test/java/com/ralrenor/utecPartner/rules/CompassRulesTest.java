/*
 * Checks, through the compass screen's degree and heading text views, that each reading is rounded
 * to a whole degree before its sector label is chosen. Jobs.turnCompass feeds one azimuth at a
 * time, and the loop reads both views back after each reading.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.TwodCompassReadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plot compass's sectors: eight of 45 degrees around the rounded azimuth, North wrapping past 337. */
@RunWith(RobolectricTestRunner.class)
public class CompassRulesTest {
    @Test
    public void aReadingIsRoundedToAWholeDegreeBeforeItsSectorIsPicked() {
        TwodCompassReadingActivity compass = Jobs.openCompass();
        TextView degree = compass.findViewById(R.id.direction_degree);
        TextView heading = compass.findViewById(R.id.direction_heading);

        // The pairs sit on rounding edges. 22.4 rounds to 22 and stays North, while 22.5 rounds to
        // 23 and is North-east. 337.4 gives 337 and North-west, while 337.5 gives 338 and wraps to
        // North. 359.7 shows as 360, not 0, and is still North.
        float[] readings = {22.4f, 22.5f, 67.5f, 202.5f, 337.4f, 337.5f, 359.7f};
        int[] sectors = {R.string.north, R.string.north_east_small, R.string.east, R.string.south_west_small,
                R.string.north_west_small, R.string.north, R.string.north};
        String[] degrees = {"22", "23", "68", "203", "337", "338", "360"};
        for (int i = 0; i < readings.length; i++) {
            Jobs.turnCompass(readings[i]);
            // The reading is the assertion message, so a failure names the azimuth that broke.
            assertEquals(String.valueOf(readings[i]), compass.getString(sectors[i]), heading.getText().toString());
            assertEquals(degrees[i] + "\u00B0", degree.getText().toString());
        }
    }
}
