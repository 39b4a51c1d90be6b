/*
 * Shows the activity_root layout, with the base activity's setup and no logic of its own.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;

import com.ralrenor.utecPartner.R;

public class RootActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
    }
}
