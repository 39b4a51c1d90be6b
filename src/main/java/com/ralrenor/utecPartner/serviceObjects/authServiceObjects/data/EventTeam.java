/*
 * One event listing with id, title, subtitle, date-time text, address, city and image URL; fields
 * are public, so they can be set without the generated setters.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class EventTeam {
    public String dateTime;
    public String title;
    public String address;
    public String city;
    public String subtitle;
    public String imageUrl;
    public String eventId;
}
