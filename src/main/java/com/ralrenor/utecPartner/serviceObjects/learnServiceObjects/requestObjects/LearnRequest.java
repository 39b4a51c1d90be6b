/*
 * A request whose only payload is a LearnCardsQuery. It is built either empty or through the
 * list-based constructor, and its checkParameters performs no validation.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnCardsQuery;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
public class LearnRequest extends RestRequest {
    @Getter @Setter
    private LearnCardsQuery query;

    /**
     * Copies topicNames into the query's category array in the same order, so [x, y] becomes {x,
     * y}. The other arguments pass through unchanged. A null topicNames throws
     * NullPointerException, and an empty list gives an empty array.
     */
    public LearnRequest(List<String> topicNames, List<String> personaArticleFilter, Integer offset, Integer limit) {
        query    = new LearnCardsQuery(topicNames.toArray(new String[topicNames.size()]),personaArticleFilter,offset,limit);
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
