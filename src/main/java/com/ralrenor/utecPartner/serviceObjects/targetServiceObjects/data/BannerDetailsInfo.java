/*
 * Wraps the list of BannerData entries under a target document's content, and TargetDataContent
 * holds it. The entries are BannerData from the AEM package, not BannerDetailsData.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BannerData;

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
public class BannerDetailsInfo {

  public List<BannerData> bannerDetails;
}
