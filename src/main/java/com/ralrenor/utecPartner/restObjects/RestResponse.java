package com.ralrenor.utecPartner.restObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Base class for rest responses. NetworkManager parses every reply into a subclass of it; the error
 * handlers fill status and message themselves when the call fails, and a server error arrives under
 * exception.error (code, message, details).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class RestResponse {

    private String status;
    private String message = null;
    private String requestId = null;
    private Exception exception = null;
}
