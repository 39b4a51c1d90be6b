/*
 * Enumerates five content kinds: experts, designs, articles, videos and materials.
 */
package com.ralrenor.utecPartner.values;

public enum ContentTypes {
    EXPERT,
    DESIGN,
    ARTICLE,
    VIDEO,
    MATERIAL;
}
