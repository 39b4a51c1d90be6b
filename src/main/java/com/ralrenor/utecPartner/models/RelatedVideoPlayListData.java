/*
 * Holds one video entry's title, subtitle, resource path, link, thumbnail and date as a
 * Serializable bean whose accessors and constructors Lombok generates.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class RelatedVideoPlayListData implements Serializable {

    private String title;
    private String resourcePath;
    private String subTitle;
    private String videoLink;
    private String videoThumbnail;
    private Date date;

}
