package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Back-office answer; only whether it succeeded is read here.
 */
public class VerifyMobileParameterGetResponse {
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;

  public Boolean isIsSuccessful() {
    return isSuccessful;
  }

  @Override
  public String toString() {
    return "class VerifyMobileParameterGetResponse {\n    isSuccessful: " + isSuccessful + "\n}";
  }
}
