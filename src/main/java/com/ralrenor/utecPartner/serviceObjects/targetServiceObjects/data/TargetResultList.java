/*
 * Holds banner results for one mbox: the mbox name and its TargetDataContent documents. Both are
 * public fields, and Jackson fills them while skipping unknown keys.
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
public class TargetResultList {

  public String mbox;
  public List<TargetDataContent> docs;
}
