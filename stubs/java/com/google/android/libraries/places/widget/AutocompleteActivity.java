// Stand-in for Google Places (com.google.android.libraries.places:places, not served): the place search
// screen. No Places server stands behind it, so it answers RESULT_ERROR with a status saying so.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places service not available"));
        setResult(RESULT_ERROR, result);
        finish();
    }
}
