package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject;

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
public class Record {
    private boolean selected;
    private String _id;
    /** "Completed", "Pending" or "Expired". */
    private String status;
    /** What was referred: "service" or "user" (an invite). */
    private String type;
}
