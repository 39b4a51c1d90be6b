/*
 * Actions on a bill image: adding, deleting or viewing it.
 */
package com.ralrenor.utecPartner.values;

public enum BillImageAction {
    IMG_ADD,
    IMG_DELETE,
    IMG_VIEW;
}
