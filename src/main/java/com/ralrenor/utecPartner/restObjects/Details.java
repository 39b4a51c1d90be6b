/*
 * Describes one detail entry: its message, its type, a Context of label and key, and a path as a
 * list of strings; unknown JSON fields are ignored.
 */
package com.ralrenor.utecPartner.restObjects;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class Details {

  private String message;
  private String type;
  private Context context;
  private List<String> path;
}
