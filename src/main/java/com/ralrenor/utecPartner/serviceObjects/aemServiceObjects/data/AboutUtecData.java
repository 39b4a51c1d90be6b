/*
 * Wrapper that Jackson 1.x fills from a JSON object whose data property holds an AboutUtecInfo,
 * skipping any other properties instead of failing.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AboutUtecData {

    private AboutUtecInfo data;

    /**
     * Jackson needs this no-argument constructor to create the object before it calls setData.
     */
    public AboutUtecData() {
    }

    public AboutUtecData(AboutUtecInfo data) {
        this.data = data;
    }

    public AboutUtecInfo getData() {
        return data;
    }

    public void setData(AboutUtecInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AboutUtecData(data=" + getData() + ")";
    }

}
