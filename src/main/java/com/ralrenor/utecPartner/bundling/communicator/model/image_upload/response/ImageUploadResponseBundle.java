/*
 * Response type that adds one ImageUploadResponseThreeD payload to what RestResponse already
 * holds; the payload starts null until setPayload runs, and toString prints only the payload, not
 * inherited fields.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.image_upload.response;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.imageUpload.ImageUploadResponseThreeD;

public class ImageUploadResponseBundle extends RestResponse
{

    private ImageUploadResponseThreeD payload;

    /**
     * Private, so no other class can create one with new.
     */
    private ImageUploadResponseBundle()
    {

    }

    public ImageUploadResponseThreeD getPayload()
    {
        return payload;
    }

    public void setPayload(ImageUploadResponseThreeD payload)
    {
        this.payload = payload;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ImageUploadResponseBundle(" +
                "payload=" + getPayload() +
                ")";
    }
}
