/*
 * Declares one callback method that receives a single Boolean value.
 */
package com.ralrenor.utecPartner.activities;

public interface ResponseFromFragment {
    public void onFragmentResult(Boolean retval);
}
