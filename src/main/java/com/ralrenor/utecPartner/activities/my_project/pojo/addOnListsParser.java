/*
 * Wraps a list of AddOnObject items in addons, which starts empty rather than null.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import java.util.ArrayList;

public class addOnListsParser {

    public ArrayList<AddOnObject> addons = new ArrayList<>();
}
