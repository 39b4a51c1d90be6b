/*
 * Result wrapper holding the list of VideoModel items for the video dashboard response; unknown
 * JSON fields are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.dashboardServiceObjects.data.responseObject;

import com.ralrenor.utecPartner.models.VideoModel;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DashboardVideoResult {
	
	private List<VideoModel> data;
	
}
