/*
 * Maps one JSON feedback category to its id and name; extra JSON properties are skipped instead of
 * failing deserialization, and Lombok supplies the constructors and accessors.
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
public class FeedbackCategories {

    public Integer id;

    public String categoryName;

}
