/*
 * Carries a request as its payload text plus a MessageSignature, which Gson writes under the JSON
 * keys Payload and Signature.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Signed request envelope: the JSON payload as a string and its signature.
 */
public class VerifySignedMessageInfoDocumentAddRequest {
  @SerializedName("Payload")
  private String payload = null;
  @SerializedName("Signature")
  private MessageSignature signature = null;

  public String getPayload() {
    return payload;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }

  public void setSignature(MessageSignature signature) {
    this.signature = signature;
  }

  @Override
  public String toString() {
    // The signature is printed through its own toString, so a null one shows as null.
    return "class VerifySignedMessageInfoDocumentAddRequest {\n    payload: " + payload + "\n    signature: " + signature + "\n}";
  }
}
