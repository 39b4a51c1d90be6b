/*
 * A request carrying selected topic names in a public String array named value. The constructor
 * fills that array from a list, and checkParameters performs no checks.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
public class PostUserSelectedTopicsRequest extends RestRequest{
    @Setter @Getter
    public String [] value;

    /**
     * Keeps the list's order. An empty list yields an empty array rather than null, and a null
     * list throws NullPointerException.
     */
    public PostUserSelectedTopicsRequest(List<String> userSelectedTopics) {
        value = userSelectedTopics.toArray(new String[userSelectedTopics.size()]);
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
