// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), written from the app's callers: the
// settings of one crop, handed to CropImageActivity.
package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    /** How near an edge, in dp, the frame snaps to it. */
    public float snapRadius = 3f;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1, aspectRatioY = 1;
    public CharSequence activityTitle = "";
    public CharSequence cropMenuCropButtonTitle;
    public int outputCompressQuality = 90;
    public int outputRequestWidth, outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;

    /** Throws IllegalArgumentException on settings that can't work together. */
    public void validate() {
        if (snapRadius < 0) throw new IllegalArgumentException("Cannot set snap radius value to a number < 0");
        if (aspectRatioX <= 0 || aspectRatioY <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number <= 0");
        if (outputCompressQuality < 0 || outputCompressQuality > 100) throw new IllegalArgumentException("Cannot set quality outside 0 to 100");
        if (outputRequestWidth < 0 || outputRequestHeight < 0) throw new IllegalArgumentException("Cannot set request size < 0");
    }
}
