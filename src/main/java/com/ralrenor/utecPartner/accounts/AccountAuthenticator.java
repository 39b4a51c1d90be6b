/*
 * Serves cached auth tokens to AccountManager callers. getAuthToken reads the token already stored
 * for the account and type, returning either the token with the account's name and type or an
 * error bundle. Adding, confirming and updating credentials return null, editing properties
 * throws, and feature queries always answer false.
 */
package com.ralrenor.utecPartner.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Authenticator behind AccountAuthenticatorService. The app adds its account itself after login
 * (AccountManagerHelper.storeTokensFromHeaders), so this only hands out the token stored there.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {
    public final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Any caller asking to edit properties gets UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // peekAuthToken returns only what is cached for this account and type, without
        // re-authenticating.
        String authToken = AccountManager.get(context).peekAuthToken(account, authTokenType);
        // Both a null and an empty token produce the error bundle, with
        // ERROR_CODE_BAD_AUTHENTICATION and a fixed message.
        if (TextUtils.isEmpty(authToken)) {
            Bundle error = new Bundle();
            error.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION);
            error.putString(AccountManager.KEY_ERROR_MESSAGE, "No auth token stored");
            return error;
        }
        // The standard keys let AccountManager hand the token back to the requesting app.
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The label shown for a token type is the type string unchanged.
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Every feature query is answered false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
