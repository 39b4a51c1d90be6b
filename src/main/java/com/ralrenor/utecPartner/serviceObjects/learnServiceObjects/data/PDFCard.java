/*
 * Holds a PDF's title, image and download link as public strings, which Lombok accessors also
 * expose. Jackson skips unrecognised JSON properties instead of failing deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PDFCard implements Serializable {
    @Getter @Setter
    public String pdfTitle;
    @Getter @Setter
    public String pdfImage;
    @Getter @Setter
    public String pdfDownloadLink;
}
