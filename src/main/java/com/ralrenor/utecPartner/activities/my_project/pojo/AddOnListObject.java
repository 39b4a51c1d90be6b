/*
 * Add-on list entry; colourCode starts as #67677D unless reassigned.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

public class AddOnListObject {

    public String status, name;
    public int id;
    public String colourCode = "#67677D";

}
