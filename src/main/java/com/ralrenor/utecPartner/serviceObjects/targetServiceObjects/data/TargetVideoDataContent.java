/*
 * Holds one document in a video result list. Its content field holds a VideoDetailsInfo, and
 * TargetVideoResultList keeps these documents in docs.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class TargetVideoDataContent {
    private VideoDetailsInfo content;
}
