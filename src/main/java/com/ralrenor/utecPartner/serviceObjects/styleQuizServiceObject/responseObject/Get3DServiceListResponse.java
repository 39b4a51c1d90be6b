/*
 * Response listing 3D services as a status and a list of Get3DServiceListData entries, with Lombok
 * getters, setters and toString. Unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.Get3DServiceListData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class Get3DServiceListResponse extends RestResponse {

    private String status;
    private List<Get3DServiceListData> result;
}
