/*
 * Holds the request settings for one mbox: a query type, a doSolrSearch switch and the basedOn
 * strings.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class TargetData {

  private String mbox;
  private String queryType;
  private Boolean doSolrSearch;
  private String[] basedOn;

  /**
   * The empty constructor is written by hand rather than through Lombok, and it lets instances be
   * built before the setters run.
   */
  public TargetData() {
  }
}
