package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResult;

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
public class GetArticleSearchResponse extends RestResponse {
    private List<Article> result;

    /**
     * The search path answers every search of the same request alike ({data, totalRows}, as for
     * ArticlesResponse); these are its articles.
     */
    public void setResult(ArticlesResult result) {
        this.result = result == null ? null : result.getData();
    }
}
