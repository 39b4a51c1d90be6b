/*
 * A RestResponse subtype wrapping one PatchingData as its result; toString nests the result's own
 * text, for example CallPatchingResponse(result=PatchingData(virtualNumber=null)) when the inner
 * number is unset.
 */
package com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.callMaskingObjects.data.PatchingData;

public class CallPatchingResponse extends RestResponse {
    private PatchingData result;

    public PatchingData getResult() {
        return result;
    }

    public void setResult(PatchingData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CallPatchingResponse(result=" + getResult() + ")";
    }
}
