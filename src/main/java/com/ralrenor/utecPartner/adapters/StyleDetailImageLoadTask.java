/*
 * Runnable that starts a similar-image search for a design element. It derives a numeric id from
 * the image's hash and resets paging to the first page.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.ImageView;

import com.isseiaoki.simplecropview.CropImageView;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

import java.math.BigInteger;

public class StyleDetailImageLoadTask implements Runnable {
    public final StyleDetailAdapterNew adapter;
    public final DesignElementDetailResponse data;
    public final int position;
    public final ImageView loader;

    public StyleDetailImageLoadTask(StyleDetailAdapterNew adapter,
                                    DesignElementDetailResponse data, int position,
                                    ImageView loader) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.loader = loader;
    }

    @Override
    public void run() {
        String hash = adapter.sha1Hex(data.getImage());
        // The hash is parsed as base 16 and printed in decimal. The last eight decimal digits
        // become the id, so a decimal string ending in 12345678 gives 12345678. Fewer than eight
        // digits makes substring throw.
        BigInteger bi = new BigInteger(hash, 16);
        String longId = bi.toString();
        long selectId = Long.parseLong(longId.substring(longId.length() - 8));
        // offset is reset before the call, so the search always starts at offset 0.
        adapter.offset = 0;

        // The crop box passed in is the trimmed static bbox string from CropImageView.
        adapter.loadSimilarImages(adapter.cropEnabled, CropImageView.bbox.trim(),
                position, selectId, adapter.offset);
    }
}
