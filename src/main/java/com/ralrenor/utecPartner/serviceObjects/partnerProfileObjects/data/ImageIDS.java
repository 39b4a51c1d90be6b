/*
 * Wraps a single boxed Long image id, which can be null, with an accessor pair and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

public class ImageIDS {

    public Long imgId;

    public Long getImgId() {
        return imgId;
    }

    public void setImgId(Long imgId) {
        this.imgId = imgId;
    }

    @Override
    public String toString() {
        return "ImageIDS(imgId=" + this.getImgId() + ")";
    }

}
