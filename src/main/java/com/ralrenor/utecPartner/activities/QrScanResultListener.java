/*
 * Receives decoded QR results from the code scanner and hands each one, together with this
 * listener, to a QrScanResultHandler that runs on the activity's main thread through
 * runOnUiThread.
 */
package com.ralrenor.utecPartner.activities;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

public class QrScanResultListener implements DecodeCallback {

	public final QrScannerActivity qrScannerActivity;

	public QrScanResultListener(final QrScannerActivity qrScannerActivity )
	{
		this.qrScannerActivity = qrScannerActivity;
	}

	@Override
	public void onDecoded(final Result result)
	{
		qrScannerActivity.runOnUiThread(new QrScanResultHandler(this,result));
	}

}
