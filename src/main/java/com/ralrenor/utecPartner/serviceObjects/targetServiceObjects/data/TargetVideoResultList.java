/*
 * Holds video results for one mbox: the mbox name with a list of TargetVideoDataContent documents.
 * Jackson ignores unknown keys when reading it.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import java.util.List;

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
public class TargetVideoResultList {
    private String mbox;
    private List<TargetVideoDataContent> docs;
}
