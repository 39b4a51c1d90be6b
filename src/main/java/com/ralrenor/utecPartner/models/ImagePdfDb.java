/*
 * Serializable holder of an app name, package name, version name, version code and a Drawable
 * icon.
 */
package com.ralrenor.utecPartner.models;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ImagePdfDb implements Serializable {
    public String appname ;
    public String packageName ;
    public String versionName ;
    public int versionCode ;
    /**
     * Marked transient because a Drawable is not Serializable, so after Java deserialization the
     * icon is null and must be set again.
     */
    public transient Drawable icon ;

}
