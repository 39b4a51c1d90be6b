// Stand-in for Adjust's AdjustEventSuccess (not served): a result the app's listeners receive.
package com.adjust.sdk;

public class AdjustEventSuccess {
}
