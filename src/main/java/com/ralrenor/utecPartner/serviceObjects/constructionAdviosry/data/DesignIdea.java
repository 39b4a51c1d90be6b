/*
 * Plain bean for a design-idea request, holding its status and a design report URL as strings;
 * JSON fields it does not declare are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdea {
    private String requestStatus;
    private String designReportUrl;

}
