/*
 * Serializable holder for one event listing; its fields are public, and Lombok also gives it
 * getters, setters and both constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Event implements Serializable {
    public String image;
    public String fromWhere;
    public String date_time;
    public String eventname;
    public String location;
    public String city;
    public String keyword;
    /**
     * Boxed Boolean, so this stays null when it is never set.
     */
    public Boolean ispeopleintrested;
    public String favCount;
    /**
     * Primitive int, so an unset id reads as 0.
     */
    public int id;




}
