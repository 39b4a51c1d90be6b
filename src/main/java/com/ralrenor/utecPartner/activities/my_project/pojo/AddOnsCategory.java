/*
 * Pairs an add-on category name with a Boolean check flag that may be null.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

public class AddOnsCategory {

    public Boolean isCheck;
    public String addOnsCategoryName;

    public AddOnsCategory(Boolean isCheck, String addOnsCategoryName) {
        this.isCheck = isCheck;
        this.addOnsCategoryName = addOnsCategoryName;

    }
}
