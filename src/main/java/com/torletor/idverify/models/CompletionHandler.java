package com.torletor.idverify.models;

/**
 * Told how a step ended, by name ("AIModulesAvailable", "AIModuleFailure").
 */
public interface CompletionHandler {
    void callBack(String result);
}
