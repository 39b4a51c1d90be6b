/*
 * Pairs a numeric id with a language name.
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
public class LanguageKeyValue {
    private Integer id;
    private String languageName;

    /**
     * Takes the name first and the id second, the reverse of the field order, so new
     * LanguageKeyValue("Hindi", 2) sets id 2.
     */
    public LanguageKeyValue(String languageName, Integer id) {
        this.languageName = languageName;
        this.id = id;
    }
}
