/*
 * Subclasses androidx FileProvider without adding any behaviour of its own.
 */
package com.ralrenor.utecPartner.providers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
