/*
 * Request body for setting a like on a resource, built through Lombok constructors or public
 * fields; checkParameters rejects it when either string field is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects;

import android.text.TextUtils;

import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PostLikeRequest extends RestRequest {

    /**
     * Boxed, so it may be null; checkParameters inspects neither this nor queries.
     */
    public Boolean isLiked;
    public String resourcePath;
    public String contentType;
    public List<Queries> queries;


    @Override
    public void checkParameters() throws IllegalArgumentException {

        // TextUtils.isEmpty is true for null and for a zero-length string, so null or "" in either
        // field throws, while a single space passes.
        if (TextUtils.isEmpty(this.resourcePath) || TextUtils.isEmpty(this.contentType)) {
            throw new IllegalArgumentException("request parameter can't be empty.");
        }

    }
}
