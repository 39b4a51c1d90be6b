/*
 * Wraps the list of LearnTopic cards returned as one result. The list is null when the no-args
 * constructor is used and nothing is set.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class LearnTopicResult {
    @Getter @Setter
    private List<LearnTopic> cardDetails;
}
