/*
 * Exercises InputFilterMinMax's range check and DecimalDigitsEditTextFilter's pattern directly, by
 * reading their fields, without an EditText.
 */
package com.ralrenor.utecPartner.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

/** The rules of the number fields (plot sides, areas, amounts) that the estimate and plan forms rest on. */
public class InputFiltersTest {

    @Test
    public void minMaxRangeTakesBoundsInEitherOrderAndTwoDecimals() {
        // The first argument is null and the bounds are given as text; filter.min and filter.max
        // are passed back as the bounds.
        InputFilterMinMax filter = new InputFilterMinMax(null, "10", "100");
        assertTrue(filter.isInRange(filter.min, filter.max, 50f, "50"));
        assertFalse(filter.isInRange(filter.min, filter.max, 5f, "5"));
        assertTrue(filter.isInRange(filter.min, filter.max, 12.34f, "12.34"));
        // 12.345 lies inside 10..100 but fails on its third decimal, so the text is checked as
        // well as the value.
        assertFalse(filter.isInRange(filter.min, filter.max, 12.345f, "12.345"));
        // The bounds are swapped (100, then 10), yet 50 still passes and 150 still fails.
        assertTrue(filter.isInRange(100f, 10f, 50f, "50"));
        assertFalse(filter.isInRange(100f, 10f, 150f, "150"));
    }

    @Test
    public void decimalDigitsDefaultToSevenBeforeAndTwoAfterTheDot() {
        // Null for both counts gives the defaults of seven digits before the dot and two after; a
        // leading minus and the empty string both match.
        Pattern pattern = new DecimalDigitsEditTextFilter(null, null).pattern;
        assertTrue(pattern.matcher("-1234567.89").matches());
        assertTrue(pattern.matcher("").matches());
        assertFalse(pattern.matcher("12345678").matches());
        assertFalse(pattern.matcher("1.234").matches());
        Pattern narrow = new DecimalDigitsEditTextFilter(3, 1).pattern;
        assertTrue(narrow.matcher("123.4").matches());
        assertFalse(narrow.matcher("1234").matches());
    }
}
