// Stand-in for Adjust's AdjustSessionSuccess (not served): a result the app's listeners receive.
package com.adjust.sdk;

public class AdjustSessionSuccess {
}
