/*
 * Holds the reply to adding a generic ID video: the shared success flag, result, warning and
 * reference id, plus a Boolean status. All fields start null, so each one reports absence
 * separately from false. Chained methods and void setters write the same fields. equals, hashCode
 * and toString cover the same five fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallGenericIdVideoAddResponse {
  /**
   * Unlike status, isSuccessful has no setter or chained method in this class, so it is null
   * unless filled directly, as Gson does from the IsSuccessful key.
   */
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;

  @SerializedName("Result")
  private ResultInfo result = null;

  @SerializedName("Warning")
  private ResultInfo warning = null;

  @SerializedName("ReferenceId")
  private UUID referenceId = null;

  /**
   * A second boxed Boolean beside isSuccessful. Null here means the Status key was absent, not
   * false.
   */
  @SerializedName("Status")
  private Boolean status = null;

  @Override
  public boolean equals(java.lang.Object obj) {
    // Same reference first. Then non-null and exactly this class before casting, then a pairwise
    // Objects.equals over the five fields, where two nulls are equal.
    return this == obj || (obj != null && getClass() == obj.getClass()) && //
    Objects.equals(this.isSuccessful, ((VerifyCallGenericIdVideoAddResponse) obj).isSuccessful) && //
    Objects.equals(this.result, ((VerifyCallGenericIdVideoAddResponse) obj).result) && //
    Objects.equals(this.warning, ((VerifyCallGenericIdVideoAddResponse) obj).warning) && //
    Objects.equals(this.referenceId, ((VerifyCallGenericIdVideoAddResponse) obj).referenceId) && //
    Objects.equals(this.status, ((VerifyCallGenericIdVideoAddResponse) obj).status);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VerifyCallGenericIdVideoAddResponse {\n");

    sb.append("    isSuccessful: ").append(toIndentedString(this.isSuccessful)).append("\n");
    sb.append("    result: ").append(toIndentedString(this.result)).append("\n");
    sb.append("    warning: ").append(toIndentedString(this.warning)).append("\n");
    sb.append("    referenceId: ").append(toIndentedString(this.referenceId)).append("\n");
    sb.append("    status: ").append(toIndentedString(this.status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Request Reference Id.
   * 
   * @return referenceId
   **/
  @Schema(description = "Request Reference Id.")
  public UUID getReferenceId() {
    return referenceId;
  }

  /**
   * Get result
   * 
   * @return result
   **/
  @Schema(description = "")
  public ResultInfo getResult() {
    return result;
  }

  /**
   * Get warning
   * 
   * @return warning
   **/
  @Schema(description = "")
  public ResultInfo getWarning() {
    return warning;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.isSuccessful, this.result, this.warning, this.referenceId, this.status);
  }

  /**
   * True if response is successful.
   * 
   * @return isSuccessful
   **/
  @Schema(description = "True if response is successful.")
  public Boolean isIsSuccessful() {
    return isSuccessful;
  }

  /**
   * Get status
   * 
   * @return status
   **/
  @Schema(description = "")
  public Boolean isStatus() {
    // Returns null when Status was absent. Using it directly in a condition unboxes the value and
    // throws NullPointerException in that case.
    return status;
  }

  public VerifyCallGenericIdVideoAddResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public VerifyCallGenericIdVideoAddResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  /**
   * Stores the value and returns this, so status and warning can be chained onto a new instance.
   * Null clears the field.
   */
  public VerifyCallGenericIdVideoAddResponse status(Boolean status) {
    this.status = status;
    return this;
  }

  public VerifyCallGenericIdVideoAddResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }
}
