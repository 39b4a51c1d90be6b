/*
 * Starts GetIdAndCallCmpTask, passing this helper, through AsyncTaskInstrumentation.execute with
 * an empty parameter array, so the task runs as an instrumented AsyncTask.
 */
package com.ralrenor.utecPartner.helpers;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CmpHelper {

	public static synchronized CmpHelper getInstance() {
		throw new IllegalStateException("CmpHelper" + " is not initialized, call getInstance(...) first");
	}

	public void getIdAndCallCmp() {
		AsyncTaskInstrumentation.execute(new GetIdAndCallCmpTask(this), new Void[0]);
	}

}
