/*
 * Named group of Faq entries, the middle level between FAQsData and the individual questions.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
@NoArgsConstructor
@AllArgsConstructor
public class FaqList {

    /**
     * Null, not empty, until it is set or passed to the all-args constructor.
     */
    private List<Faq> faqs = null;
    private String name;
}
