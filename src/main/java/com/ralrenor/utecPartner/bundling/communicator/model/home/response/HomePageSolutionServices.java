/*
 * Immutable record of one service entry as Jackson reads it. The annotated constructor maps nine
 * snake_case JSON keys one to one onto fields, and each getter returns its field unchanged. Every
 * field is nullable, so a key missing from the JSON gives null rather than an error.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

/**
 * It has no ignoreUnknown annotation, unlike the other response models, so extra JSON keys are
 * handled as the ObjectMapper is configured.
 */
public final class HomePageSolutionServices {
    @Nullable
    private final Integer service_request_id;
    @Nullable
    private final String service_request_name;
    /**
     * The category id is kept as a String, unlike the numeric request id.
     */
    @Nullable
    private final String service_category_id;
    /**
     * The annotation value must match the JSON key exactly as spelled, service_catagory_name, or
     * this field stays null.
     */
    @Nullable
    private final String service_catagory_name;
    @Nullable
    private final String sku_type;
    @Nullable
    private final String service_translated_name;
    @Nullable
    private final String service_icon;
    @Nullable
    private final String translated_card_swipe_details;
    @Nullable
    private final String service_translated_description;

    /**
     * Jackson matches arguments by their annotation names. Java callers pass them by position in
     * this order, which differs from the order of the getters.
     */
    public HomePageSolutionServices(@JsonProperty("service_request_id") @Nullable Integer service_request_id, @JsonProperty("service_request_name") @Nullable String service_request_name, @JsonProperty("service_category_id") @Nullable String service_category_id, @JsonProperty("service_catagory_name") @Nullable String service_catagory_name, @JsonProperty("sku_type") @Nullable String sku_type, @JsonProperty("service_translated_name") @Nullable String service_translated_name, @JsonProperty("service_icon") @Nullable String service_icon, @JsonProperty("translated_card_swipe_details") @Nullable String translated_card_swipe_details, @JsonProperty("service_translated_description") @Nullable String service_translated_description) {
        this.service_request_id = service_request_id;
        this.service_request_name = service_request_name;
        this.service_category_id = service_category_id;
        this.service_catagory_name = service_catagory_name;
        this.sku_type = sku_type;
        this.service_translated_name = service_translated_name;
        this.service_icon = service_icon;
        this.translated_card_swipe_details = translated_card_swipe_details;
        this.service_translated_description = service_translated_description;
    }

    @Nullable
    public final String getService_catagory_name() {
        return this.service_catagory_name;
    }

    @Nullable
    public final String getService_category_id() {
        return this.service_category_id;
    }

    @Nullable
    public final String getService_icon() {
        return this.service_icon;
    }

    @Nullable
    public final Integer getService_request_id() {
        return this.service_request_id;
    }

    @Nullable
    public final String getService_request_name() {
        return this.service_request_name;
    }

    @Nullable
    public final String getService_translated_description() {
        return this.service_translated_description;
    }

    @Nullable
    public final String getService_translated_name() {
        return this.service_translated_name;
    }

    @Nullable
    public final String getSku_type() {
        return this.sku_type;
    }

    @Nullable
    public final String getTranslated_card_swipe_details() {
        return this.translated_card_swipe_details;
    }
}
