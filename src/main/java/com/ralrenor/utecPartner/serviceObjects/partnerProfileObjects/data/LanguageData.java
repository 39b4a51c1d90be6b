/*
 * Wraps one LanguagePartner object in its single field named data, so in bean form its content
 * sits one level down; unknown properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageData {
    /**
     * Null after the no-argument constructor.
     */
    public LanguagePartner data;

    public LanguagePartner getData() {
        return this.data;
    }

    public void setData(final LanguagePartner data) {
        this.data = data;
    }

    public LanguageData() {
    }

    @Override
    public String toString() {
        return "LanguageData(data=" + this.getData() + ")";
    }

    public LanguageData(final LanguagePartner data) {
        this.data = data;
    }
}
