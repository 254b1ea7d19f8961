/*
 * Holds the reply to adding an app host: a success flag, result and warning details, a request
 * reference id and the UUID returned under the UId key. Gson fills the private fields by their
 * @SerializedName keys, and callers read them through getters. The fluent methods and void setters
 * write the same fields, and equals, hashCode and toString all cover the same five fields in
 * declaration order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class AppsAppHostAddResponse {
  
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
    // Rejects null and any object whose runtime class differs, including subclasses, before the
    // cast below so the cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppsAppHostAddResponse appsAppHostAddResponse = (AppsAppHostAddResponse) o;
    return Objects.equals(this.isSuccessful, appsAppHostAddResponse.isSuccessful) &&
        Objects.equals(this.result, appsAppHostAddResponse.result) &&
        Objects.equals(this.warning, appsAppHostAddResponse.warning) &&
        Objects.equals(this.referenceId, appsAppHostAddResponse.referenceId) &&
        Objects.equals(this.uid, appsAppHostAddResponse.uid);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppHostAddResponse {\n");
    
    // Prints fields in declaration order, one per line, with null values shown as the text null by
    // toIndentedString.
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
    // Uses the same five fields as equals, so two replies that compare equal hash to the same
    // bucket in a HashMap or HashSet.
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

  public AppsAppHostAddResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public AppsAppHostAddResponse result(ResultInfo result) {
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
   * Assigns and returns this, so calls chain, for example new
   * AppsAppHostAddResponse().uid(a).warning(w).
   */
  public AppsAppHostAddResponse uid(UUID uid) {
    this.uid = uid;
    return this;
  }

  public AppsAppHostAddResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }

}
