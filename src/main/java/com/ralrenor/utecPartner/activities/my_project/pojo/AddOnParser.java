/*
 * Holds add-on list entries, starting as an empty list.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import java.util.ArrayList;

public class AddOnParser {
    public ArrayList<AddOnListObject> addOnList = new ArrayList<>();
}
