// Stand-in for Firebase Dynamic Links' DynamicLink (not served): builds a link from a long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri longLink;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (longLink == null) {
                return Tasks.forException(new IllegalArgumentException("No long link set"));
            }
            final Uri link = longLink;
            return Tasks.<ShortDynamicLink>forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    // The long link comes back unshortened and no server is asked, unlike
                    // Firebase, which returns a short link.
                    return link;
                }

                @Override
                public Uri getPreviewLink() {
                    return null;
                }
            });
        }
    }
}
