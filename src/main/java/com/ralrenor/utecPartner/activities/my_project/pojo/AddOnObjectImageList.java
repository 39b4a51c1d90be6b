/*
 * Declares an empty add-on image list type with no members.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

public class AddOnObjectImageList {
}
