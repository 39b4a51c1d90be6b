/*
 * Serializable summary of one detailed estimate: title, date, total and finalization state as
 * strings, an integer id, a status, a comment and an array of attachment URLs.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class DetailedEstimateList implements Serializable {

  private String title;

  private String isFinalized;

  private String date;

  private String totalEstimate;

  private String[] attachmentUrl;

  private int id;

  private String status;

  private String comment;

}
