/*
 * Holds a list of VideoAssistData entries as a Lombok data bean, with a no-args constructor and
 * setters that Jackson can fill, skipping any JSON fields the class does not declare.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data;

import com.ralrenor.utecPartner.models.VideoAssistData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class VideoDetailsInfo {
    List<VideoAssistData> videoDetails;
}
