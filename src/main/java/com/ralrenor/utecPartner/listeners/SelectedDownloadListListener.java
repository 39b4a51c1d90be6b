/*
 * Declares no methods, so implementing it adds no callback obligations.
 */
package com.ralrenor.utecPartner.listeners;

public interface SelectedDownloadListListener {

}
