/*
 * Wraps a single tag string in a serializable bean; the all-args constructor builds one straight
 * from the text.
 */
package com.ralrenor.utecPartner.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One tag of an AEM video.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class VideoTags implements Serializable {
    private String videoTag;
}
