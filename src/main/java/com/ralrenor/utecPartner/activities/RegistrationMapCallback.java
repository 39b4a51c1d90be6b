package com.ralrenor.utecPartner.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Turns the registration map's camera move listener back on when a camera animation finishes. A
 * cancelled animation does nothing here, so the listener stays in whatever state it had.
 */
public class RegistrationMapCallback implements GoogleMap.CancelableCallback {

	public final RegistrationAddressFullscreenActivity registrationAddressActivity;

	public RegistrationMapCallback(final RegistrationAddressFullscreenActivity registrationAddressActivity)
	{
		this.registrationAddressActivity = registrationAddressActivity;
	}

	@Override
	public void onFinish()
	{
		registrationAddressActivity.setCameraMoveListenerEnabled(true);
	}

	@Override
	public void onCancel() { }
}
