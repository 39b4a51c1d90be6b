/*
 * Carries one rated feedback entry: a star count, an id, a category name and the subcategories
 * chosen under it, read from the payload list of GetFeedbackValueResponse.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import java.util.ArrayList;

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
public class FeedbackValuePayload {

    public Integer stars;

    public Integer id;

    /**
     * No default is assigned, so this is null, not empty, when the JSON omits the list.
     */
    public ArrayList<FeedbackSubCategoriesItem> subCategoriesItems;

    public String categoryName;

}
