/*
 * Wraps the list of AppVersionRespData under the key data; the list stays null when the reply
 * omits it.
 */
package com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.data;

import java.util.List;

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
public class AppVersionResult {
    private List<AppVersionRespData> data;
}
