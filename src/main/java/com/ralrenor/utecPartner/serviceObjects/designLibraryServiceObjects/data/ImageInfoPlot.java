/*
 * Carries one image both as a Base64 string and as an in-memory Android Bitmap, together with its
 * file name and the step value it belongs to.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import android.graphics.Bitmap;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ImageInfoPlot {
    private String base64String;
    private String fileName;
    private String currentStep;
    /**
     * Nothing in this class derives the Bitmap from base64String or the reverse; each is set on
     * its own.
     */
    private Bitmap imageBitmap;
}
