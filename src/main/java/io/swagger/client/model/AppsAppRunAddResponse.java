/*
 * Holds the reply to adding an app run, with the same shape as the host add reply: a success flag,
 * result and warning details, a request reference id and the new UUID under the UId key. Gson
 * fills the fields from JSON by their @SerializedName keys and callers read them through getters.
 * Fluent methods and void setters write the same fields, and equals, hashCode and toString all
 * cover the same five fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class AppsAppRunAddResponse {
  
  /**
   * Boxed, so a reply without IsSuccessful yields null from isIsSuccessful, and unboxing that
   * value throws a NullPointerException.
   */
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;
  @SerializedName("Result")
  private ResultInfo result = null;
  @SerializedName("Warning")
  private ResultInfo warning = null;
  @SerializedName("ReferenceId")
  private UUID referenceId = null;
  @SerializedName("UId")
  private UUID uid = null;
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the getClass test above has already required the exact same
    // class.
    AppsAppRunAddResponse appsAppRunAddResponse = (AppsAppRunAddResponse) o;
    return Objects.equals(this.isSuccessful, appsAppRunAddResponse.isSuccessful) &&
        Objects.equals(this.result, appsAppRunAddResponse.result) &&
        Objects.equals(this.warning, appsAppRunAddResponse.warning) &&
        Objects.equals(this.referenceId, appsAppRunAddResponse.referenceId) &&
        Objects.equals(this.uid, appsAppRunAddResponse.uid);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppRunAddResponse {\n");
    
    sb.append("    isSuccessful: ").append(toIndentedString(isSuccessful)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
    sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gains four spaces after it, so a value of "a\nb" prints as
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Request Reference Id.
   * @return referenceId
  **/
  @Schema(description = "Request Reference Id.")
  public UUID getReferenceId() {
    return referenceId;
  }

  /**
   * Get result
   * @return result
  **/
  @Schema(description = "")
  public ResultInfo getResult() {
    return result;
  }

  /**
   * Get uid
   * @return uid
  **/
  @Schema(description = "")
  public UUID getUid() {
    return uid;
  }

  /**
   * Get warning
   * @return warning
  **/
  @Schema(description = "")
  public ResultInfo getWarning() {
    return warning;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal replies in the same hash bucket.
    return Objects.hash(isSuccessful, result, warning, referenceId, uid);
  }

  /**
   * True if response is successful.
   * @return isSuccessful
  **/
  @Schema(description = "True if response is successful.")
  public Boolean isIsSuccessful() {
    return isSuccessful;
  }

  public AppsAppRunAddResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public AppsAppRunAddResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  /**
   * Returns this after assigning, so a test or caller can build a reply in one chained expression.
   */
  public AppsAppRunAddResponse uid(UUID uid) {
    this.uid = uid;
    return this;
  }

  public AppsAppRunAddResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }

}
