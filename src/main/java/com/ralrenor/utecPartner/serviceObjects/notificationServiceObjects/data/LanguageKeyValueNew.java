/*
 * Same id and name pair as LanguageKeyValue, but with public fields and no argument constructor,
 * so callers set the fields directly or through setters.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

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
public class LanguageKeyValueNew {
    public Integer id;
    public String languageName;
}
