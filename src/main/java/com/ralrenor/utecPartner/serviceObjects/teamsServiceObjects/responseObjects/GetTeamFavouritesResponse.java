/*
 * Response holding a status string, a request id and a list of TeamFavourites as its result; other
 * classes cannot create it with new.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TeamFavourites;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The annotation sets no ignoreUnknown, leaving it at its default of false, so on its own it does
 * not make unknown JSON properties be skipped.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties
public class GetTeamFavouritesResponse extends RestResponse {
    private String status ;
    private String requestId ;
    private List<TeamFavourites> result;
}
