/*
 * The reply of the save-draft call: RestResponse plus a result object. SaveDraftResponseListener
 * casts successful replies to this class before passing them on.
 */
package com.ralrenor.utecPartner.threed.network.model.saveDraftResponse;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SaveDraftResponseThreeD extends RestResponse {
    public DefaultResponse result;
}
