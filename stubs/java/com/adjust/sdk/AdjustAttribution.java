// Stand-in for Adjust's AdjustAttribution (not served): a result the app's listeners receive.
package com.adjust.sdk;

public class AdjustAttribution {
}
