/*
 * Wraps a partner's projects as a list of PostProjectDetailsData under the key projects; the list
 * stays null when the key is absent or the no-argument constructor is used.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PostProjectDetailsPartner {

    private List<PostProjectDetailsData> projects;
}
