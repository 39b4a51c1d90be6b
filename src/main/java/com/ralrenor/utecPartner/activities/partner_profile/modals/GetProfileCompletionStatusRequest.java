/*
 * A GET request type that adds nothing to SimpleGetRequest.
 */
package com.ralrenor.utecPartner.activities.partner_profile.modals;

import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;

public final class GetProfileCompletionStatusRequest extends SimpleGetRequest {
}
