/*
 * Thin wrapper over the shared preferences helper for loan values: interest rate, amount, tenure,
 * tenure unit and monthly installment. Each getter and setter passes its string straight to the
 * matching helper method. Values therefore live in the helper's storage, and this class does no
 * arithmetic.
 */
package com.ralrenor.utecPartner.models;

import android.content.Context;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class EmiCalculator {
    /**
     * Comes from getOrCreateInstance rather than new, so values set through one calculator are
     * read back from the helper rather than held in this object.
     */
    private final SharedPreferencesHelper sharedPreferencesHelper;

    public EmiCalculator(Context context) {
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    public String getInterest() {
        return sharedPreferencesHelper.getInterestRate();
    }

    public String getLoanAmount() {
        return sharedPreferencesHelper.getLoanAmount();
    }

    public String getLoanTenure() {
        return sharedPreferencesHelper.getLoanTenure();
    }

    public String getLoanTenureUnit() {
        return sharedPreferencesHelper.getLoanTenureUnit();
    }

    public String getMonthlyInstallment() {
        return sharedPreferencesHelper.getMonthlyInstallment();
    }

    /**
     * Strings are stored exactly as given, without parsing, so callers must parse and check
     * numbers themselves.
     */
    public void setInterest(String interest) {
        sharedPreferencesHelper.setInterestRate(interest);
    }

    public void setLoanAmount(String amount) {
        sharedPreferencesHelper.setLoanAmount(amount);
    }

    public void setLoanTenure(String tenure) {
        sharedPreferencesHelper.setLoanTenure(tenure);
    }

    public void setLoanTenureUnit(String unit) {
        sharedPreferencesHelper.setLoanTenureUnit(unit);
    }

    public void setMonthlyInstallment(String monthlyInstallment) {
        sharedPreferencesHelper.setMonthlyInstallment(monthlyInstallment);
    }
}
