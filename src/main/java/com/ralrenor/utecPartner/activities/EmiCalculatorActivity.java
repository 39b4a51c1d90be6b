/*
 * Runs a loan EMI calculator: the loan amount, annual interest rate and tenure are entered through
 * text fields or range seek bars. calculateEmi derives the monthly installment with the
 * amortization formula and shows it in rupee format with Indian digit grouping. onCreate restores
 * the last values from the EmiCalculator model (defaulting to ₹ 10,00,000, 12% and 20) and
 * attaches the listener objects, each given this activity. When online, it also posts a
 * first-interaction record for the "emi" tool. The years and months toggles behave as a pair
 * through onCheckedChanged, converting the tenure and the seek bar range. The view-details button
 * checks the inputs and ranges, then opens EmiCalculatorDetailsActivity with the values as extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.EmiCalculator;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the back and view-details buttons and as the checked-change
 * listener for the two unit toggles.
 */
public class EmiCalculatorActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    public static final String TAG = EmiCalculatorActivity.class.getSimpleName();
    public RangeSeekBar loanSeekBar, interestSeekBar;
    public ImageView backButton, yearsStick, monthsStick;
    public EmiCalculator emiCalculator;
    public TextView monthlyInstallment, viewDetailsButton;
    public EditText loanEditText, interestEditText, tenureEditText;
    /**
     * The result and inputs last parsed. calculateEmi and the view-details click both overwrite
     * them, and the click sends them as extras.
     */
    public double emi = 0;
    /**
     * outOfRangeFlag must be 0 for the view-details click to pass its range check.
     */
    public int loanFlag = 0, interestFlag = 0, tenureFlag = 0, outOfRangeFlag = 0;
    public float principal = 0, rate = 0;
    public int tenure = 0;
    public ToggleButton yearsToggle, monthsToggle;
    public RangeSeekBar tenureSeekBar;
    public TextView yearMonthFirst, yearMonthSecond, yearMonthThird, yearMonthFourth, yearMonthFifth, yearMonthSixth;
    public final Handler handler = new Handler();
    public final List<ErrorDetails> errors = new ArrayList<>();

    /**
     * Static and given the activity explicitly. It hides the soft keyboard only when some view has
     * focus, but always hides the cursor in all three fields.
     */
    public static void hideKeyboardAndCursor(EmiCalculatorActivity activity)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if(view != null)
        {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        activity.loanEditText.setCursorVisible(false);
        activity.interestEditText.setCursorVisible(false);
        activity.tenureEditText.setCursorVisible(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Checking one unit unchecks the other, and unchecking one checks the other, so exactly
        // one unit stays selected. The callback that follows on the already-changed toggle makes
        // no further change.
        int id = buttonView.getId();
        switch(id)
        {
            case R.id.years_toggle:
            {
                if(isChecked)
                {
                    // Reads the field as months and converts to years, rounding up: 30 gives 2.5,
                    // shown as 3. An empty field gives 1.
                    float tenureInYears = 1;
                    if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(tenureEditText))
                    {
                        tenureInYears = ((float) Integer.parseInt(tenureEditText.getText().toString())) / 12;
                    }
                    yearMonthFirst.setText("1");
                    yearMonthSecond.setText("5");
                    yearMonthThird.setText("10");
                    yearMonthFourth.setText("15");
                    yearMonthFifth.setText("20");
                    yearMonthSixth.setText("25");

                    tenureSeekBar.setIndicatorTextStringFormat("%s ");
                    yearsStick.setVisibility(View.VISIBLE);
                    monthsStick.setVisibility(View.GONE);
                    monthsToggle.setChecked(false);
                    // The years scale runs 1 to 25, keeping the seek bar's current minimum
                    // interval.
                    tenureSeekBar.setRange(1, 25, tenureSeekBar.getMinInterval());
                    tenureEditText.setText(String.valueOf((int) Math.ceil(tenureInYears)));
                    tenureSeekBar.setProgress((int) Math.ceil(tenureInYears));
                }
                else
                {
                    monthsToggle.setChecked(true);
                }
                break;
            }

            case R.id.months_toggle:
            {
                if(isChecked)
                {
                    // Reads the field as years and converts to months: 5 gives 60. A product above
                    // 300 is divided back, so 30 gives 360 and then 30 again. An empty field gives
                    // 12.
                    int tenureInMonths = 12;
                    if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(tenureEditText))
                    {
                        tenureInMonths = Integer.parseInt(tenureEditText.getText().toString()) * 12;
                        if(tenureInMonths > 300)
                        {
                            tenureInMonths = tenureInMonths / 12;
                        }
                    }
                    yearMonthFirst.setText("12");
                    yearMonthSecond.setText("60");
                    yearMonthThird.setText("120");
                    yearMonthFourth.setText("180");
                    yearMonthFifth.setText("240");
                    yearMonthSixth.setText("300");

                    tenureSeekBar.setIndicatorTextStringFormat("%s ");
                    yearsStick.setVisibility(View.GONE);
                    monthsStick.setVisibility(View.VISIBLE);
                    yearsToggle.setChecked(false);
                    // The months scale runs 12 to 300, matching the labels set above.
                    tenureSeekBar.setRange(12, 300, tenureSeekBar.getMinInterval());
                    tenureEditText.setText(String.valueOf(tenureInMonths));
                    tenureSeekBar.setProgress(tenureInMonths);
                }
                else
                {
                    yearsToggle.setChecked(true);
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.back_button:
            {
                finish();
                break;
            }

            case R.id.view_details:
            {
                Intent intent = new Intent(EmiCalculatorActivity.this, EmiCalculatorDetailsActivity.class);
                // The displayed installment is stored in the model before any validation, even if
                // the checks below then return.
                if(!com.android.tools.r8.AppHelpers.isTextViewEmpty(monthlyInstallment))
                {
                    emiCalculator.setMonthlyInstallment(monthlyInstallment.getText().toString());
                }
                // The timeUnit extra is "years" or "months", depending on which toggle is checked.
                if(yearsToggle.isChecked())
                {
                    intent.putExtra("timeUnit", "years");
                }
                else if(monthsToggle.isChecked())
                    intent.putExtra("timeUnit", "months");

                // The empty checks run in order (loan, interest, tenure), and the first empty
                // field shows its own message and returns without starting.
                if(com.android.tools.r8.AppHelpers.isEditTextEmpty(loanEditText))
                {
                    com.android.tools.r8.AppHelpers.setEmiTextColor(this, R.string.fs_emi_calculator_empty_loan_msg, getApplicationContext(), 2);
                    return;
                }
                else if(com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(interestEditText))
                {
                    com.android.tools.r8.AppHelpers.setEmiTextColor(this, R.string.fs_emi_calculator_empty_interest_msg, getApplicationContext(), 2);
                    return;
                }
                else if(com.android.tools.r8.AppHelpers.isEditTextEmpty(tenureEditText))
                {
                    com.android.tools.r8.AppHelpers.setEmiTextColor(this, R.string.fs_emi_calculator_empty_loan_tenure, getApplicationContext(), 2);
                    return;
                }
                else
                {
                    principal = Float.parseFloat(removeCommas(loanEditText.getText().toString()));
                    rate = com.android.tools.r8.AppHelpers.parseEditTextFloat(interestEditText);
                    tenure = Integer.parseInt(tenureEditText.getText().toString());
                    // The installment is shown as e.g. "₹ 11,010". Commas are stripped, and the
                    // text after the last ₹ is trimmed and parsed, giving 11010. Without a ₹, emi
                    // keeps its previous value.
                    String emiValue = monthlyInstallment.getText().toString().replaceAll(",", "");
                    if(emiValue.contains("₹"))
                    {
                        String[] getEmi = emiValue.split("₹");
                        emi = Double.parseDouble(getEmi[getEmi.length - 1].trim());
                    }
                }
                // Extras go out under the keys principle, rate, tenure and emi: the first two as
                // float, tenure as int and emi as double.
                intent.putExtra("principle", principal);
                intent.putExtra("rate", rate);
                intent.putExtra("tenure", tenure);
                intent.putExtra("emi", emi);

                // The loan must lie between 10,00,000 and 1,00,00,000 and the interest between 6
                // and 20. The tenure must then fit the selected unit: 1 to 25 years or 12 to 300
                // months.
                if(outOfRangeFlag == 0 && Float.parseFloat(removeCommas(loanEditText.getText().toString())) >= 1000000
                        && Float.parseFloat(removeCommas(loanEditText.getText().toString())) <= 10000000
                        && com.android.tools.r8.AppHelpers.parseEditTextFloat(interestEditText) >= 6 && com.android.tools.r8.AppHelpers.parseEditTextFloat(interestEditText) <= 20)
                {
                    if(yearsToggle.isChecked() && (com.android.tools.r8.AppHelpers.parseEditTextFloat(tenureEditText) >= 1 && com.android.tools.r8.AppHelpers.parseEditTextFloat(tenureEditText) <= 25))
                    {
                        startActivity(intent);
                    }
                    else if(monthsToggle.isChecked() && (com.android.tools.r8.AppHelpers.parseEditTextFloat(tenureEditText) >= 12 && com.android.tools.r8.AppHelpers.parseEditTextFloat(tenureEditText) <= 300))
                    {
                        startActivity(intent);
                    }
                }
                else
                {
                    // Shown when outOfRangeFlag is set or the loan or interest falls outside its
                    // range.
                    com.android.tools.r8.AppHelpers.setEmiTextColor(this, R.string.common_outside_range, getApplicationContext(), 2);
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);

        // Returns the last saved values; the null checks below treat null as nothing saved, which
        // leads to the defaults.
        emiCalculator = new EmiCalculator(getApplicationContext());

        monthlyInstallment = findViewById(R.id.monthly_installment);
        viewDetailsButton = findViewById(R.id.view_details);
        loanEditText = findViewById(R.id.loan_val);
        interestEditText = findViewById(R.id.interest_val);
        tenureEditText = findViewById(R.id.tenure_val);
        yearsToggle = findViewById(R.id.years_toggle);
        monthsToggle = findViewById(R.id.months_toggle);

        loanSeekBar = findViewById(R.id.seekbar_loan);
        loanSeekBar.setIndicatorTextDecimalFormat("0");
        loanSeekBar.setIndicatorTextStringFormat(com.android.tools.r8.AppHelpers.createStringBuilder("%s ").append(getString(R.string.lakhs)).toString());

        interestSeekBar = findViewById(R.id.seekbar_interest);
        interestSeekBar.setIndicatorTextDecimalFormat("0.00");
        interestSeekBar.setIndicatorTextStringFormat("%s %%");

        tenureSeekBar = findViewById(R.id.seekbar_tenure);
        tenureSeekBar.setIndicatorTextDecimalFormat("0");

        yearMonthFirst = findViewById(R.id.year_month_first);
        yearMonthSecond = findViewById(R.id.year_month_second);
        yearMonthThird = findViewById(R.id.year_month_three);
        yearMonthFourth = findViewById(R.id.year_month_four);
        yearMonthFifth = findViewById(R.id.year_month_fifth);
        yearMonthSixth = findViewById(R.id.year_month_six);

        yearsStick = findViewById(R.id.years_stick);
        monthsStick = findViewById(R.id.months_stick);

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        viewDetailsButton.setOnClickListener(this);
        yearsToggle.setOnCheckedChangeListener(this);
        monthsToggle.setOnCheckedChangeListener(this);
        // If this changes the toggle's state, the callback runs while the tenure field is still
        // empty: it sets the 1–25 range and a tenure of 1, which the restore below then
        // overwrites.
        yearsToggle.setChecked(true);
        if(emiCalculator.getMonthlyInstallment() != null)
        {
            monthlyInstallment.setText(emiCalculator.getMonthlyInstallment());
        }
        if(emiCalculator.getLoanAmount() != null)
        {
            // The saved loan is shown in rupee format, while the seek bar works in lakhs:
            // 10,00,000 / 100000 = 10. Exactly 100 lakhs switches the indicator to the one-crore
            // label.
            loanEditText.setText(formatCurrency(Float.parseFloat(emiCalculator.getLoanAmount())));
            if(Float.parseFloat(removeCommas(emiCalculator.getLoanAmount())) / 100000 == 100)
            {
                loanSeekBar.setIndicatorTextStringFormat(getString(R.string.fs_one_crore));
            }
            loanSeekBar.setProgress(Float.parseFloat(removeCommas(emiCalculator.getLoanAmount())) / 100000);
        }
        else
        {
            loanEditText.setText(formatCurrency(1000000));
        }

        if(emiCalculator.getInterest() != null)
        {
            interestEditText.setText(emiCalculator.getInterest());
            interestSeekBar.setProgress(Float.parseFloat(emiCalculator.getInterest()));
        }
        else
        {
            // With no saved values, the defaults are 12% interest and a tenure of 20, which the
            // years unit reads as years.
            interestEditText.setText("12");
            interestSeekBar.setProgress(12);
        }

        if(emiCalculator.getLoanTenure() != null)
        {
            tenureEditText.setText(emiCalculator.getLoanTenure());
            tenureSeekBar.setProgress(Float.parseFloat(emiCalculator.getLoanTenure()));
        }
        else
        {
            tenureEditText.setText("20");
            tenureSeekBar.setProgress(20);
        }

        if(emiCalculator.getLoanTenureUnit() != null)
        {
            if(emiCalculator.getLoanTenureUnit().equals(getResources().getString(R.string.years)) || emiCalculator.getLoanTenureUnit().equals(getResources().getString(R.string.years)))
            {
                if(emiCalculator.getLoanTenure() != null && emiCalculator.getLoanTenure().equals("1"))
                {
                    tenureSeekBar.setIndicatorTextStringFormat("%s ");
                }
                else
                {
                    tenureSeekBar.setIndicatorTextStringFormat("%s ");
                }
                // Years was already checked at startup, so this normally changes nothing and fires
                // no conversion.
                yearsToggle.setChecked(true);
            }
            else if(emiCalculator.getLoanTenureUnit().equalsIgnoreCase(getResources().getString(R.string.months)))
            {
                // Checking months runs the years-to-months conversion in onCheckedChanged on the
                // tenure text just restored, so the stored tenure, already in months, is put back.
                monthsToggle.setChecked(true);
                if(emiCalculator.getLoanTenure() != null)
                {
                    tenureEditText.setText(emiCalculator.getLoanTenure());
                    tenureSeekBar.setProgress(Float.parseFloat(emiCalculator.getLoanTenure()));
                }
            }
        }
        else
        {
            yearsToggle.setChecked(true);
        }

        // All restores and this first calculation happen before the listeners are attached, so
        // none of the setText calls above trigger them.
        calculateEmi();

        // Each field gets its own focus, touch and text-change listener, and each seek bar its own
        // range listener, all built around this activity.
        loanEditText.setOnFocusChangeListener(new LoanFocusListener(EmiCalculatorActivity.this));
        loanEditText.setOnTouchListener(new EmiCalculatorTouchListener2(EmiCalculatorActivity.this));

        interestEditText.setOnFocusChangeListener(new EmiCalculatorFocusListener(EmiCalculatorActivity.this));
        interestEditText.setOnTouchListener(new EmiTouchListener(EmiCalculatorActivity.this));

        tenureEditText.setOnFocusChangeListener(new EmiFocusChangeListener(EmiCalculatorActivity.this));
        tenureEditText.setOnTouchListener(new EmiCalculatorTouchListener(EmiCalculatorActivity.this));

        loanSeekBar.setOnRangeChangedListener(new EmiRangeSeekBarListener(EmiCalculatorActivity.this));
        interestSeekBar.setOnRangeChangedListener(new EmiCalculatorSeekBarListener(EmiCalculatorActivity.this));
        tenureSeekBar.setOnRangeChangedListener(new EmiCalculatorSeekBarListener2(EmiCalculatorActivity.this));

        loanEditText.addTextChangedListener(new EmiAmountTextWatcher(EmiCalculatorActivity.this));
        interestEditText.addTextChangedListener(new EmiTextWatcher(EmiCalculatorActivity.this));
        tenureEditText.addTextChangedListener(new EmiInputWatcher(EmiCalculatorActivity.this));
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        boolean isOnline = networkHelper.isNetworkAvailable(true);
        // The first-interaction record for "emi" is sent only when online. A RestError shows the
        // default error message through AppHelpers.setEmiTextColor.
        if(isOnline)
        {
            FirstInteractionRequest firstInteractionRequest = new FirstInteractionRequest();
            firstInteractionRequest.setToolName("emi");
            try
            {
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                userProfileServiceCommunicator.postInteraction(firstInteractionRequest, new EmiErrorResponseListener(this));
            }
            catch(RestError restError)
            {
                com.android.tools.r8.AppHelpers.setEmiTextColor(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }

        }
    }

    /**
     * flag counts the non-empty fields, and the calculation runs only when it reaches 3. For
     * 10,00,000 at 12% over 20 years: r = 0.01, n = 240, (1.01)^240 ≈ 10.89, emi ≈ 10000 × 10.89 /
     * 9.89 ≈ 11010.9, shown as ₹ 11,010. Out-of-range inputs leave the shown installment
     * unchanged.
     */
    public final void calculateEmi()
    {
        int flag = 0;
        if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(loanEditText))
        {
            principal = Float.parseFloat(removeCommas(loanEditText.getText().toString()));
            flag++;
        }
        if(!com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(interestEditText))
        {
            rate = com.android.tools.r8.AppHelpers.parseEditTextFloat(interestEditText);
            flag++;
        }
        if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(tenureEditText))
        {
            // The tenure is truncated to an int, so "2.9" counts as 2.
            tenure = (int) com.android.tools.r8.AppHelpers.parseEditTextFloat(tenureEditText);
            flag++;
        }
        if(flag == 3)
        {
            if(principal / 100000 >= 10.0 && principal / 100000 <= 100.0 && rate >= 6 && rate <= 20)
            {
                // Monthly rate; EMI = P * r * (1 + r)^n / ((1 + r)^n - 1)
                float interest = rate / 1200;
                boolean emiValid = false;
                if(yearsToggle.isChecked() && (tenure >= 1 && tenure <= 25))
                {
                    double value = principal * interest;
                    // In years mode, the exponent is 12 × tenure months; in months mode, the
                    // tenure is used directly.
                    double temp = Math.pow(1.0F + interest, ((double) 12 * tenure));
                    emi = value * temp / (temp - 1.0);
                    emiValid = true;
                }
                else if(monthsToggle.isChecked() && (tenure >= 12 && tenure <= 300))
                {
                    double value = principal * interest;
                    double temp = Math.pow(1.0F + interest, ((double) tenure));
                    emi = value * temp / (temp - 1.0);
                    emiValid = true;
                }
                if(principal != 0 && rate != 0 && tenure != 0)
                {
                    if(emiValid)
                    {
                        // formatCurrency drops the fraction, so 11010.9 becomes "₹ 11,010".
                        monthlyInstallment.setText(formatCurrency((float) emi));
                    }
                }
            }
        }
    }

    /**
     * Applied to both plain numbers and rupee-formatted field text before Float.parseFloat, so its
     * result must parse as a number.
     */
    public final String removeCommas(String loanCum)
    {
        loanCum = loanCum.replaceAll(",", "");
        return com.android.tools.r8.AppHelpers.substringAfterIndex(loanCum, 32, 1);
    }

    // Groups the digits in the Indian style (e.g. 10,00,000) and prefixes the rupee sign.
    public final String formatCurrency(float currency)
    {
        // The fraction is truncated first. Walking digits from the right, a comma goes before the
        // 4th digit and then after every two more: 12345678 becomes "876,54,32,1" in reverse,
        // which is "1,23,45,678".
        StringBuilder stringBuilder = new StringBuilder();
        String s = String.valueOf((int) currency);
        StringBuilder reverse = new StringBuilder();
        int length = 0;
        int j = 0;
        for(int i = s.length() - 1; i >= 0; i--)
        {
            length++;
            j++;
            if(length == 4)
            {
                reverse.append(",");
                j = 0;
            }
            if(j == 2 && length > 4)
            {
                reverse.append(",");
                j = 0;
            }
            reverse.append(s.charAt(i));
        }
        for(int i = reverse.length() - 1; i >= 0; i--)
        {
            stringBuilder.append(reverse.charAt(i));
        }

        return "₹ " + stringBuilder;
    }

    /**
     * Replaces the loan field's text with its removeCommas form, the same form that is parsed
     * elsewhere. An empty field is left untouched.
     */
    public final void formatLoanAmount()
    {
        if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(loanEditText))
        {
            String loanCum = loanEditText.getText().toString();
            loanCum = removeCommas(loanCum);
            loanEditText.setText(loanCum);
        }
    }
}
