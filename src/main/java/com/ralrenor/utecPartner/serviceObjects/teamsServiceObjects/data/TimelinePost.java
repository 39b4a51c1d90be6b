/*
 * Holds one item of a team timeline as read from or written to JSON, with a slot for each kind of
 * content a post can carry: images, a file, audio, a PDF link, an article, a video, a design
 * library, a style, an expert, a dealer or retailer, and an event. Lombok generates accessors,
 * toString and both constructors from the fields.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.EventTeam;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryResultData;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The all-args constructor takes its parameters in field order, so adding or reordering a field
 * changes that constructor's signature for every caller.
 */
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties
public class TimelinePost
{

    private ArrayList<String> images;
    private TeamsPostFile file;
    private Integer postId;
    /**
     * Typed as Object so any JSON value shape can be held here without a fixed text type.
     */
    private Object text;
    private Integer postedBy;
    /**
     * Both timestamps are kept as plain strings and never parsed here.
     */
    private String dateTime;
    private String postedDate;
    private String name;
    private AudioTeam audio;
    private String  pdf;
    private String profilePic;
    private Article article;
    private VideoAssistData video;
    private HousePlanList designLibrary;
    private DesignElement style;
    private QueryResultData expert;
    private Material dealerRetailer;
    private EventTeam event;
}
