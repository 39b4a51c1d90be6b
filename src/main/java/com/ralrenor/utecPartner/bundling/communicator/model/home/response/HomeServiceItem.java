/*
 * Mutable Jackson bean for one service item with eight values, readable as public fields or
 * through getters and setters; unknown JSON keys are skipped. Jackson builds it with the
 * no-argument constructor and fills it by property name. The eight-argument constructor is for
 * direct construction in code.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeServiceItem {
    /**
     * The fields are public as well as having setters, so code can change them directly without
     * going through a setter.
     */
    public String cardSwipeDetails;
    /**
     * A primitive int, so an item whose JSON has no id keeps 0, which cannot be told apart from a
     * real id of 0.
     */
    public int id;
    public String name;
    public String serviceDescription;
    public String serviceIcon;
    public String servicetranslatedDescription;
    public String servicetranslatedName;
    public String translatedcardSwipeDetails;

    /**
     * Jackson needs this constructor, because the other constructor carries no property
     * annotations.
     */
    public HomeServiceItem() {
    }

    /**
     * Arguments follow this order, not the field declaration order: serviceIcon,
     * serviceDescription, id, name, then the translated name and description, then the two
     * swipe-detail strings. Swapping two of the string arguments still compiles.
     */
    public HomeServiceItem(String serviceIcon, String serviceDescription, int id, String name, String servicetranslatedName, String servicetranslatedDescription, String cardSwipeDetails, String translatedcardSwipeDetails) {
        this.serviceIcon = serviceIcon;
        this.serviceDescription = serviceDescription;
        this.id = id;
        this.name = name;
        this.servicetranslatedName = servicetranslatedName;
        this.servicetranslatedDescription = servicetranslatedDescription;
        this.cardSwipeDetails = cardSwipeDetails;
        this.translatedcardSwipeDetails = translatedcardSwipeDetails;
    }

    public String getCardSwipeDetails() {
        return this.cardSwipeDetails;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getServiceDescription() {
        return this.serviceDescription;
    }

    public String getServiceIcon() {
        return this.serviceIcon;
    }

    public String getServicetranslatedDescription() {
        return this.servicetranslatedDescription;
    }

    public String getServicetranslatedName() {
        return this.servicetranslatedName;
    }

    public String getTranslatedcardSwipeDetails() {
        return this.translatedcardSwipeDetails;
    }

    public void setCardSwipeDetails(String cardSwipeDetails) {
        this.cardSwipeDetails = cardSwipeDetails;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServicetranslatedDescription(String servicetranslatedDescription) {
        this.servicetranslatedDescription = servicetranslatedDescription;
    }

    public void setServicetranslatedName(String servicetranslatedName) {
        this.servicetranslatedName = servicetranslatedName;
    }

    public void setTranslatedcardSwipeDetails(String translatedcardSwipeDetails) {
        this.translatedcardSwipeDetails = translatedcardSwipeDetails;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and null strings appear as the text null.
        return "HomeServiceItem(serviceIcon=" + getServiceIcon() + ", serviceDescription=" + getServiceDescription() + ", id=" + getId() + ", name=" + getName() + ", servicetranslatedName=" + getServicetranslatedName() + ", servicetranslatedDescription=" + getServicetranslatedDescription() + ", cardSwipeDetails=" + getCardSwipeDetails() + ", translatedcardSwipeDetails=" + getTranslatedcardSwipeDetails() + ')';
    }
}
