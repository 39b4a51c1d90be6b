/*
 * Details of one event, stored in snake_case fields that Lombok turns into accessors such as
 * getImage_url; unknown JSON keys are ignored on read.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data;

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
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class EventDetails {

  private String image_url;
  private String event_title;
  private String event_date_time;
  private EventLocation event_location;
  private String event_online_link;
  /**
   * These counts are boxed, so they stay null when absent rather than becoming 0.
   */
  private Integer event_total_members;
  private Integer event_registered_members;
  private Integer interested;
  /**
   * The interest and registration flags are held as strings, not booleans.
   */
  private String is_interested;
  private String event_description;
  private List<String> event_tags;
  private String event_type;
  private String event_privacy;
  private String is_registered;
  private String event_city;
  

}
