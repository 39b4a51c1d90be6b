/*
 * Holds one document in an article result list. Its content field holds an ArticleDetailsInfo, and
 * TargetArticleResultList keeps these documents in docs.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class TargetArticleDataContent {
    private ArticleDetailsInfo content;
}
