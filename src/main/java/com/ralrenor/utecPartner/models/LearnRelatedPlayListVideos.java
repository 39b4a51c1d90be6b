/*
 * Wraps the list of related videos in one serializable bean, so the whole playlist can be parsed
 * or passed between screens as one object.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The related-videos playlist of a learn article.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class LearnRelatedPlayListVideos implements Serializable {
    private List<LearnRelatedVideoPlayListData> playlistVideos;
}
