/*
 * Wraps a service request details reply: status, numeric status code and message, with the details
 * nested under payload.data; unknown JSON properties are skipped.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class GetSrDetailsResponse extends RestResponse {

    public String status;

    public Integer statusCode;

    public String message;

    public GetSrDetailsPayload payload;

}
