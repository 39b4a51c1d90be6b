/*
 * Screen for entering a referral code before choosing a profession. Watching the text keeps the
 * Next button enabled only while the input is exactly five characters long. Next and Skip both
 * lead to the profession screen in a fresh task.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public class ReferredByActivity extends BaseActivity implements TextWatcher, View.OnClickListener
{
    public EditText referralCodeInput;
    public Button nextButton;
    public TextView skipView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referred_by);

        referralCodeInput = (EditText) findViewById(R.id.etReferralCode);
        nextButton = (Button) findViewById(R.id.btnNext);
        skipView = (TextView) findViewById(R.id.tvSkip);

        referralCodeInput.addTextChangedListener(this);
        nextButton.setOnClickListener(this);
        skipView.setOnClickListener(this);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // For example, four characters leave Next disabled and grey, five enable it in orange, and
        // a sixth disables it again.
        if(s.length() == 5)
        {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.orange_button);
        }
        else
        {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.grey_button);
        }

    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.btnNext:
            // Both buttons take the same path to the profession screen.
            case R.id.tvSkip:

                Intent referIntent = new Intent(ReferredByActivity.this, SelectProfessionActivity.class);
                // NEW_TASK with CLEAR_TASK removes this screen and everything before it from the
                // back stack.
                referIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(referIntent);

                break;
        }
    }

}
