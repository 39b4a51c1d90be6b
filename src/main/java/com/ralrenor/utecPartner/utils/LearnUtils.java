/*
 * Looks up a topic by list position and returns the resource path from its article or video
 * metadata. Any other type gives an empty string.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

import java.util.List;

public class LearnUtils {
    public static String getTopicResourcePath(int position, List<LearnTopic> learnTopicList){
        LearnTopic topic = learnTopicList.get(position);
        String resourcePath = "";
        // A null type throws here. A position outside the list throws on the get above.
        if(topic.getType().equals("article")){
            resourcePath = topic.getMetadata().getArticle().getResourcePath();
        }else if(topic.getType().equals("video")){
            resourcePath = topic.getMetadata().getVideo().getResourcePath();
        }
        return resourcePath;
    }
}
