// Stand-in for Firebase Performance's ResourceType (not served): a marker on a field that holds
// a resource id.
package com.google.firebase.perf.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ResourceType {
}
