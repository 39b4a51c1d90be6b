/*
 * Wraps a list of Article models under data; the list is null when the reply leaves the key out.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.models.Article;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ArticlesResult {
    private List<Article> data;
}
