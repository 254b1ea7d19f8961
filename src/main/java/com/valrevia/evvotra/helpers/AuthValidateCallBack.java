package com.valrevia.evvotra.helpers;

/**
 * Outcome of EvvoTraApi.initToken: whether a token was issued for the user name.
 */
public interface AuthValidateCallBack {
    void onSuccess();

    void onFailure(String message);
}
