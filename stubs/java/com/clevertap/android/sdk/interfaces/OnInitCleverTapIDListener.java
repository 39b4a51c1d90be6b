// Stand-in for CleverTap's OnInitCleverTapIDListener (not served): hands over the CleverTap ID.
package com.clevertap.android.sdk.interfaces;

public interface OnInitCleverTapIDListener {
    void onInitCleverTapID(String cleverTapID);
}
