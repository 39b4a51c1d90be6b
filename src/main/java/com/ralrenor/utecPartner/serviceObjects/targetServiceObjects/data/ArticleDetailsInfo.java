/*
 * Wraps the list of Article models found under a target document's content;
 * TargetArticleDataContent holds one of these. Jackson ignores unknown keys.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import com.ralrenor.utecPartner.models.Article;

import java.util.List;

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
public class ArticleDetailsInfo {
    private List<Article> articleDetails;
}
