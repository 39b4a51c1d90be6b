/*
 * Query-parameter request like SimpleGetRequest, with an added platformId; its map is private and
 * reached through Lombok accessors.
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
public class SimpleGetRequestNew extends RestRequest {
    private Map<String, Object> queryParams = new HashMap<>();
    public Integer platformId;

    /**
     * No validation is done; a null platformId is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
