package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the back office for the mobile settings of one call type.
 */
public class VerifyCallParameterGetRequest {
  @SerializedName("Type")
  private String type = null;

  public void setType(String type) {
    this.type = type;
  }
}
