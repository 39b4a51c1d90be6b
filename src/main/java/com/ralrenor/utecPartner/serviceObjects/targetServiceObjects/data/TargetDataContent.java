/*
 * Holds one banner document in a target result. Its content field holds a BannerDetailsInfo, next
 * to the type and sourceType strings, and TargetResultList keeps these documents in docs.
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
public class TargetDataContent {

  public BannerDetailsInfo content;
  public String type;
  public String sourceType;
}
