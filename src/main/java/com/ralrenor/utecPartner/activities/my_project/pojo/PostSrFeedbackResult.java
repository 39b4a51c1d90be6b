/*
 * Has no fields, and the private constructor stops code outside this class from creating it with
 * new.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class PostSrFeedbackResult {

    private PostSrFeedbackResult() {
    }
}
