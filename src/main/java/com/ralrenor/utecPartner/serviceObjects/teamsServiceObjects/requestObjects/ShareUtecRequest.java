/*
 * Carries a list of team ids, a resource path and a content type for a share call; the all-args
 * constructor takes them in that field order.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class ShareUtecRequest extends RestRequest {

    private List<Integer> teamIdList;
    private String resourcePath;
    private  String contentType;

    @Override
    public void checkParameters() {

    }
}
