/*
 * Bundles a learn-card query: category names as an array, a persona filter list, and an offset and
 * limit.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
public class LearnCardsQuery {
        /**
         * The Lombok all-args constructor takes the fields in declaration order: category,
         * personaArticleFilter, offset, limit. LearnRequest depends on that order.
         */
        @Getter @Setter
        private String[] category;
        @Getter @Setter
        private List<String> personaArticleFilter;
        /**
         * Integer rather than int, so offset and limit stay null when the no-args constructor is
         * used.
         */
        @Getter @Setter
        private Integer offset;
        @Getter @Setter
        private Integer limit;
        }
