/*
 * One entry in the entity list of GetAppVersionRequest, naming an entity, its identifier, version
 * name, version code and language, all as strings.
 */
package com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects;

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
public class AppVersionEntities {
    private String entity;
    private String entityIdentifier;
    private String versionName;
    private String versionCode;
    private String language;
}
