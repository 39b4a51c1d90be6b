/*
 * Holds four string lists for roof, entrance, elements and material, bound by Jackson and
 * Java-serializable; accessors are hand-written rather than Lombok-generated, and fields are also
 * public.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SummaryStyleQuizDetailedReport implements Serializable {
    /**
     * All four lists are null until set or bound; they are ArrayList, which is itself
     * serializable.
     */
    public ArrayList<String> roof;
    public ArrayList<String> entrance;
    public ArrayList<String> elements;
    public ArrayList<String> material;

    public ArrayList<String> getElements() {
        return elements;
    }

    public ArrayList<String> getEntrance() {
        return entrance;
    }

    public ArrayList<String> getMaterial() {
        return material;
    }

    public ArrayList<String> getRoof() {
        return roof;
    }

    /**
     * Setters store the caller's list reference without copying.
     */
    public void setElements(ArrayList<String> elements) {
        this.elements = elements;
    }

    public void setEntrance(ArrayList<String> entrance) {
        this.entrance = entrance;
    }

    public void setMaterial(ArrayList<String> material) {
        this.material = material;
    }

    public void setRoof(ArrayList<String> roof) {
        this.roof = roof;
    }
}
