/*
 * Serializable selectable topic with a value, display label, background image, selection flag and
 * string flag.
 */
package com.ralrenor.utecPartner.models;

import android.text.TextUtils;

import java.io.Serializable;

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
public class Topic implements Serializable {

    public String value;
    public String displayName;
    public String backgroundImage;
    public boolean isSelected;
    public String stringFlag;

    /**
     * Builds the catch-all topic whose value is "all"; a null, empty or whitespace-only name such
     * as "  " trims to empty and gets the label "All", otherwise the name is used untrimmed.
     */
    public static Topic getAllTypeObject(String localStringName) {
        String label = localStringName;
        if (localStringName == null || TextUtils.isEmpty(localStringName.trim())) {
            label = "All";
        }
        return new Topic("all", label, "https://dummyimage.com/100", false, "false");
    }

}
