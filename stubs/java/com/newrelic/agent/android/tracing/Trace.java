// Stand-in for New Relic's Trace (not served): one traced method.
package com.newrelic.agent.android.tracing;

public class Trace {
}
