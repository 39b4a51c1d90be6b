/*
 * Holds a card's content as three optional parts: a PDF card, a Video and an Article, and any of
 * them may be null. With the codehaus Jackson annotation, JSON properties that have no matching
 * field are skipped during deserialization instead of causing an error.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data;

import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Video;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnTopicMetaData implements Serializable {
    @Getter @Setter
    private PDFCard pdfCard;
    @Getter @Setter
    private Video video;
    @Getter @Setter
    private Article article;
}
