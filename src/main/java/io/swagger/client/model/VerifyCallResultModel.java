package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a finished verification call, as the back office records it (e.g. "IslemBasarili").
 */
public class VerifyCallResultModel {
  @SerializedName("Result")
  private String result = null;
  @SerializedName("Description")
  private String description = null;

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "class VerifyCallResultModel {\n    result: " + result + "\n    description: " + description + "\n}";
  }
}
