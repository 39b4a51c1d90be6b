/*
 * Describes one card with a type string, a list of topic names and a metadata object. Because the
 * class is Serializable, Java serialization of a card also serializes its list and its metadata.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
public class LearnTopic  implements Serializable{
    @Getter @Setter
    private String type;
    @Getter @Setter
    private List<String> topicName;
    @Getter @Setter
    private LearnTopicMetaData metadata;
}
