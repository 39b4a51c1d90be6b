/*
 * Wraps a list of RelatedVideoPlayListData entries in a Serializable holder, with Lombok
 * generating accessors, both constructors and toString.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class RelatedPlayListVideos implements Serializable {
    private List<RelatedVideoPlayListData> playlistVideos;

}
