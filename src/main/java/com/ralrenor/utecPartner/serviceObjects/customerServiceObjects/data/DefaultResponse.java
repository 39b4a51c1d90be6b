/*
 * Generic reply carrying a message, a list of VideoURL entries and an s3BasePath string.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.VideoURL;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultResponse {
    /**
     * Fields are public yet also get Lombok accessors, so code may set them directly.
     */
    public String message;
    public List<VideoURL> video ;
    public String s3BasePath;

    public DefaultResponse(){

    }
}
