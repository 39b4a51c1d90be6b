/*
 * Add-on status record with id, name, status and request type id, mapped by Jackson with unknown
 * JSON properties ignored and printed through a Lombok toString.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class AddOnStatus {

    @Getter
    @Setter
    public Integer id;

    @Getter
    @Setter
    public String name;

    @Getter
    @Setter
    public String status;

    @Getter
    @Setter
    public Integer requestTypeId;

    public AddOnStatus(Integer id, String name, String status, Integer requestTypeId) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.requestTypeId = requestTypeId;
    }

    /**
     * Jackson uses this, then fills values through the setters; until then all four fields are
     * null.
     */
    public AddOnStatus() {}
}
