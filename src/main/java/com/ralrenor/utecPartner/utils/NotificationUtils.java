/*
 * Empty class with no members; it carries only the New Relic agent's Instrumented annotation.
 */
package com.ralrenor.utecPartner.utils;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class NotificationUtils {
}
