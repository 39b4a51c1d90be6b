/*
 * Carries a user's feedback on a service request: a star rating, a comment, category and
 * subcategory ids held as strings, and follow-up notes. These sit in private fields reached
 * through Lombok accessors.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PostSrFeedbackRequest extends RestRequest{

    /**
     * The primitive userId, requestId and starRating are 0 until set; the boxed fields start null.
     */
    private long userId;
    private long requestId;
    private String stageName;
    private String type;
    private float starRating;
    private String comment;
    private String cat_ids;
    private String sub_cat_ids;
    private Integer platformId;
    private String callRecording;
    private Boolean connectedWithEndUser;
    private Long designRequestReactionId;
    private String immediateAction;
    private String reasonForLowRatings;
    private String suggestions;
    private String userName;
    private String userRole;

    /**
     * Accepts any values; nothing is checked.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
