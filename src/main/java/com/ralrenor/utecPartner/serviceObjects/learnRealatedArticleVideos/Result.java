/*
 * Holds one page of Datum entries, with that page's start index and the total row count.
 */
package com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos;

import java.util.List;

import lombok.Data;

@Data
public class Result {
    private List<Datum> data;
    private long startIndex;
    private long totalRows;
}
