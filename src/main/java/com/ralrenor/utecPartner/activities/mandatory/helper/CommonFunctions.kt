/*
 * Declares a class whose only content is an empty companion object.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper

class CommonFunctions {

    companion object
}
