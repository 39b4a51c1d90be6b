/*
 * Checks InputValidator's amount formatting and its decimal-number test against fixed inputs.
 */
package com.ralrenor.utecPartner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class InputValidatorTest {

    @Test
    public void formatAmountGroupsIndianStyle() {
        // Indian grouping puts the last three digits together and then pairs, so 1234567.5 becomes
        // 12,34,567.5.
        assertEquals("12,34,567.5", InputValidator.formatAmount(new BigDecimal("1234567.5")));
        assertEquals("999", InputValidator.formatAmount(new BigDecimal("999")));
        // Trailing zeros of the fraction are dropped, and null formats as 0.
        assertEquals("2.5", InputValidator.formatAmount(new BigDecimal("2.50")));
        assertEquals("0", InputValidator.formatAmount(null));
    }

    @Test
    public void decimalNumbersNeedDigitsOnBothSidesOfTheDot() {
        assertTrue(InputValidator.isDecimalNumber("12.5"));
        assertTrue(InputValidator.isDecimalNumber("12"));
        // A trailing dot and a leading minus are both rejected.
        assertFalse(InputValidator.isDecimalNumber("1."));
        assertFalse(InputValidator.isDecimalNumber("-3"));
    }
}
