// Stand-in for Adjust's AdjustSessionFailure (not served): a result the app's listeners receive.
package com.adjust.sdk;

public class AdjustSessionFailure {
}
