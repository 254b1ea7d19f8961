package com.valrevia.evvotra.helpers;

/**
 * Result of PostDocumentService.postDocument: the back office's answer or why it failed.
 */
public interface PostDocumentServiceCallback {
    void onSuccess(String response);

    void onFailure(String message);
}
