/*
 * Wraps a list of Topic models in a single field. The field is public, so callers can read or
 * replace it directly as well as through the Lombok getter and setter.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import com.ralrenor.utecPartner.models.Topic;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetUserSelectedTopicsResult {

    @Getter @Setter
    public List<Topic> learnTopicNames;
}
