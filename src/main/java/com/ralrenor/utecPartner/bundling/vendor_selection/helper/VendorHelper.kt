/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.helper

class VendorHelper {
    companion object
}
