/*
 * One support entry mapped from JSON (title, subtitle, link, image URL), and it is listed inside
 * SupportData.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportContent {

    public String title;
    public String subtitle;
    public String link;
    public String imageUrl;

    public SupportContent() {
    }
}
