/*
 * Plain holder for a list of TimelinePost entries; it does not extend RestResponse, and its
 * accessors are written by hand rather than generated.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties
public class TimelinePostResult {

    public ArrayList<TimelinePost> getPosts() {
        return posts;
    }

    public void setPosts(ArrayList<TimelinePost> posts) {
        this.posts = posts;
    }

    /**
     * Public as well as reachable through getPosts and setPosts; the all-args constructor takes
     * this list as its only argument, and the no-arg one leaves it null.
     */
    public ArrayList<TimelinePost> posts;
}
