// Stand-in for Google Places (com.google.android.libraries.places:places, not served): builds the intent of
// the place search screen and reads its answer.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_STATUS = "places/status";
    private static final String EXTRA_MODE = "places/mode";
    private static final String EXTRA_FIELDS = "places/fields";
    private static final String EXTRA_COUNTRY = "places/country";
    private static final String EXTRA_QUERY = "places/initial_query";

    private static Place lastPlace;

    private Autocomplete() {
    }

    /** Hands a picked place to the next getPlaceFromIntent call. */
    public static synchronized void setPlace(Place place) {
        lastPlace = place;
    }

    public static synchronized Place getPlaceFromIntent(Intent intent) {
        // The intent is ignored: this returns whatever setPlace stored last, null before any call
        // and the same place again on later calls, whereas the real method reads the place out of
        // the intent.
        return lastPlace;
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent == null ? null : (Status) intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_CANCELED;
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent();

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            intent.putExtra(EXTRA_MODE, mode.name());
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            intent.putStringArrayListExtra(EXTRA_FIELDS, names);
        }

        public IntentBuilder setCountry(String country) {
            intent.putExtra(EXTRA_COUNTRY, country);
            return this;
        }

        public IntentBuilder setInitialQuery(String query) {
            intent.putExtra(EXTRA_QUERY, query);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(intent).setClass(context, AutocompleteActivity.class);
        }
    }
}
