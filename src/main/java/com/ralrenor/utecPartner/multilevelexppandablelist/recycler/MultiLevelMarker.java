/*
 * Empty marker interface that declares no methods or constants.
 */
package com.ralrenor.utecPartner.multilevelexppandablelist.recycler;

public interface MultiLevelMarker {
}
