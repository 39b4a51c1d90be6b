/*
 * Immutable Jackson response that wraps one nullable HomePageSolutionsResult, read from the result
 * key through the annotated constructor. There is no ignoreUnknown here, so the mapper's
 * configuration decides how extra keys are handled.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class HomePageSolutionsResponse extends RestResponse {
    @Nullable
    private final HomePageSolutionsResult result;

    public HomePageSolutionsResponse(@JsonProperty("result") @Nullable HomePageSolutionsResult homePageSolutionsResult) {
        this.result = homePageSolutionsResult;
    }

    @Nullable
    public final HomePageSolutionsResult getResult() {
        return this.result;
    }
}
