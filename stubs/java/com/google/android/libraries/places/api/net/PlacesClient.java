// Stand-in for Google Places (com.google.android.libraries.places:places, not served): the client the app keeps.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
