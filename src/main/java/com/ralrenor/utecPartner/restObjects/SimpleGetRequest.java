/*
 * Request that carries arbitrary query parameters as a name-to-value map and inherits appId from
 * RestRequest.
 */
package com.ralrenor.utecPartner.restObjects;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SimpleGetRequest extends RestRequest {
    public Map<String, Object> queryParams = new HashMap<>();

    /**
     * Performs no checks, so any map contents pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
