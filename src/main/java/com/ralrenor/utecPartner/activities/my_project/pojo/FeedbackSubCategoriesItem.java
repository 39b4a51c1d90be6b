/*
 * Maps one JSON feedback subcategory to its id and name, skipping unknown JSON properties;
 * FeedbackValuePayload holds a list of these.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackSubCategoriesItem {

    public Integer id;

    public String subcategoryName;
}
