/*
 * Request bean holding a resource path and a type; Lombok generates getters, setters, toString, an
 * empty constructor and one taking resourcePath then type.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter

@NoArgsConstructor
@AllArgsConstructor
public class AboutUtechRequest extends RestRequest {

    private String resourcePath;
    private String type;

    /**
     * No check is made, so any values, null included, pass without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
