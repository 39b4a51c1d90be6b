/*
 * Holds one delivery entry: a service name, three flags and a list of file strings, filled by
 * Jackson, which skips unknown fields.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class SRDeliveryDetails {

    @Getter
    @Setter
    public String serviceName = "";


    @Getter
    @Setter
    public boolean latestDelivery;

    @Getter
    @Setter
    public boolean isSelecteserviceName;

    @Getter
    @Setter
    public boolean isSelected = true;

    /**
     * Starts as an empty list, so it is not null unless a setter puts null there.
     */
    @Getter
    @Setter
    public ArrayList<String> files = new ArrayList<>();


    public SRDeliveryDetails(){

    }


}
