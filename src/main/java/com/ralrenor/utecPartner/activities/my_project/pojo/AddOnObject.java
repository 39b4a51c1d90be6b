/*
 * Add-on name with images; image list starts empty, not null.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import java.util.ArrayList;

public class AddOnObject {
    public ArrayList<String> addon_image = new ArrayList<String>();
    public String addon_name;
}
