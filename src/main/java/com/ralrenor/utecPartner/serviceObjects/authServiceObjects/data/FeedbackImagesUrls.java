/*
 * Location of one feedback image, kept as a separate path and file name, with unknown JSON
 * properties skipped during deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class FeedbackImagesUrls {

    private String filePath;
    private String fileName;
}
