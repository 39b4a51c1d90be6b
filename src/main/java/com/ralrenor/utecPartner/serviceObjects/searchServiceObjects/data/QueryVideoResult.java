/*
 * Carries one result of a video query: two Long counters and a list of VideoSearch entries, filled
 * by Jackson, which skips any JSON property without a matching field.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utecPartner.models.VideoSearch;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryVideoResult {
private Long totalRows;
  private Long startIndex;
  private List<VideoSearch> data;
}
