package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The back office's signing method ("Sha256Hash" or "Sha512Hash") and key for EvvoTraApi.hashReadyData.
 */
public class VerifyDocumentSignGetMobileResponse extends BaseResponse {
  @SerializedName("Method")
  private String method = null;
  @SerializedName("Key")
  private String key = null;

  public String getMethod() {
    return method;
  }

  public String getKey() {
    return key;
  }
}
