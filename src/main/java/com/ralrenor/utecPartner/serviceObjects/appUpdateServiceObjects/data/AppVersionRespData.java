/*
 * One element of AppVersionResult.data: a value string plus maintenance text and header and body
 * pairs for forced and soft update prompts; every field is an optional String.
 */
package com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.data;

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
public class AppVersionRespData {
    private String value;
    private String maintenanceMessage;
    private String forceUpdateHeader;
    private String forceUpdateBody;
    private String softUpdateHeader;
    private String softUpdateBody;
}
