/*
 * Top-level FAQ payload holding a list of named FAQ groups, which Jackson fills while skipping any
 * JSON properties the class does not declare.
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
@ToString
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class FAQsData {
    private List<FaqList> activities = null;
}
