/*
 * Reports a fetch outcome as a boxed Boolean success flag, which may be null, plus an ErrorTypes
 * value.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.values.ErrorTypes;

public interface DataFetchListener {
    void onDataFetched(Boolean isSuccess, ErrorTypes errorType);
}
