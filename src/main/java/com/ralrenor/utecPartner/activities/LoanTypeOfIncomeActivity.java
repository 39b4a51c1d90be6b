/*
 * Shows the income-type step of the loan flow, holding the applicant's name, number, address, pin
 * code, customer id, request type, coordinates, service request id and referral flag taken from
 * the extras set by LoanApplicantDetailsActivity. selectedIncomeType starts empty, and
 * updateNextButtonState enables the next button only once it is non-empty, so the button starts
 * disabled. The back controls, the next button and the three income-type rows each get a listener
 * object that is handed this activity. Any change to selectedIncomeType needs a following
 * updateNextButtonState call to refresh the button.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;

@Instrumented
public class LoanTypeOfIncomeActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final int DEFAULT_FLAG = 0;
    public LinearLayout salariedLayout;
    public LinearLayout selfEmployedLayout;
    public LinearLayout retiredLayout;

    public ImageView salariedCheckbox;
    public ImageView selfEmployedCheckbox;
    public ImageView retiredCheckbox;

    public TextView retiredToTypeOfLoanButton;
    public TextView retiredText,selfEmployedText,salariedText,typeOfIncomeLabel;
    public ImageView backButton;
    public TextView backText;
    /**
     * selectedIncomeType starts as an empty string, which updateNextButtonState treats as no
     * choice made.
     */
    public String name,number,address,pincode,selectedIncomeType="";
    public Double latitude,longitude;
    public Long serviceRequestId=0L;
    public Boolean isReferred=false;

    /**
     * Stays 0 when the lr_customerid extra is absent.
     */
    public long customerId;
    public String requestFor;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Uses the same single-pass tracing entry as the details screen; NoSuchFieldError is
        // caught so onCreate continues.
        TraceMachine.startTracing("LoanTypeOfIncomeActivity");
        while (true) {
            try {
                TraceMachine.enterMethod(null,"LoanTypeOfIncomeActivity#onCreate",null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_type_of_income);
        backText=(TextView) findViewById(R.id.tv_back_button);
        backButton=(ImageView)findViewById(R.id.back_button);
        retiredToTypeOfLoanButton=(TextView) findViewById(R.id.incometype_to_typeofloan);

        retiredText=(TextView)findViewById(R.id.tv_retired);
        selfEmployedText=(TextView)findViewById(R.id.tv_self_employed);
        salariedText=(TextView)findViewById(R.id.tv_salaried_professional);

        salariedCheckbox = (ImageView)findViewById(R.id.cb_salaried_professional);
        selfEmployedCheckbox = (ImageView)findViewById(R.id.cb_self_employed);
        retiredCheckbox = (ImageView)findViewById(R.id.cb_retired);

        salariedLayout = (LinearLayout)findViewById(R.id.lyt_salaried_professional);
        selfEmployedLayout = (LinearLayout)findViewById(R.id.lyt_self_employed);
        retiredLayout = (LinearLayout)findViewById(R.id.lyt_retired);

        typeOfIncomeLabel = (TextView) findViewById(R.id.tv_typeOfIncome);

        typeOfIncomeLabel.setText(Html.fromHtml(getResources().getString(R.string.type_of_income) + "<font>*</font>"));

        // Missing extras fall back to null strings, 0 for ids and 0.0 for coordinates. For
        // example, a launch without latitude gives 0.0, not null.
        if(getIntent()!=null)
        {
            name=getIntent().getStringExtra("lr_name");
            number=getIntent().getStringExtra("lr_number");
            address=getIntent().getStringExtra("lr_address");
            pincode=getIntent().getStringExtra("lr_pincode");
            requestFor=getIntent().getStringExtra("requestFor");
            customerId=getIntent().getLongExtra("lr_customerid",0L);
            getIntent().getIntExtra("serviceID",DEFAULT_FLAG);
            latitude=getIntent().getDoubleExtra("latitude",0.0);
            longitude=getIntent().getDoubleExtra("longitude",0.0);
            serviceRequestId=getIntent().getLongExtra("serviceRequestId",0L);
            isReferred=getIntent().getBooleanExtra("is_referred",false);
        }

        // Runs after the extras are read; with selectedIncomeType still empty, this leaves the
        // next button disabled at start.
        updateNextButtonState();


        backButton.setOnClickListener(new LoanTypeOfIncomeClickListener(this));
        backText.setOnClickListener(new LoanIncomeBackClickListener(this));
        retiredToTypeOfLoanButton.setOnClickListener(new LoanIncomeTypeClickListener2(this));

        salariedLayout.setOnClickListener( new SalariedProfessionalClickListener(this));
        selfEmployedLayout.setOnClickListener(new LoanIncomeTypeClickListener(this));
        retiredLayout.setOnClickListener(new RetiredIncomeTabClickListener(this));
        TraceMachine.exitMethod();
    }

    // New Relic tracing hook; no trace is kept
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    /**
     * Enabled state and colour depend on selectedIncomeType alone. An empty string disables the
     * button and gives it the disabled colour, and any other value, even whitespace, enables it.
     */
    public final void updateNextButtonState() {
        if (selectedIncomeType.equals("")) {
            retiredToTypeOfLoanButton.setEnabled(false);
            retiredToTypeOfLoanButton.setTextColor(Color.parseColor("#D3D3D3"));
        } else {
            retiredToTypeOfLoanButton.setEnabled(true);
            retiredToTypeOfLoanButton.setTextColor(Color.parseColor("#FF7021"));
        }
    }
    /**
     * Reports start and stop to ApplicationStateMonitor, as the details screen does.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
