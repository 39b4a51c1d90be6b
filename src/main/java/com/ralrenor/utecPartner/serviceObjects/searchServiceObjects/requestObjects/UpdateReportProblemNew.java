/*
 * Carries an issue id, feedback text and a list of feedback image URL entries as a RestRequest. It
 * has public fields, Lombok accessors, and empty and three-argument constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * throwing during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UpdateReportProblemNew extends RestRequest {

  public String issueId;
  public String feedback;
  public List<FeedbackImagesUrls> feedbackImagesUrls;

  @Override
  public void checkParameters() throws IllegalArgumentException {

  }
}
