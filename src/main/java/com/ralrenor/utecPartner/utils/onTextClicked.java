package com.ralrenor.utecPartner.utils;

/**
 *<h1>onTextClicked</h1>
 *<p>
 * Callback for clicks on clickable text
 * </p>
 *
 */
public interface onTextClicked {

    /**
     * Implementers handle both callbacks, one for each clickable text.
     */
    void onPrimaryClick();

    void onSecondaryClick();
}
