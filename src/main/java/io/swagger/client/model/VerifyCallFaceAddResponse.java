/*
 * Holds a Gson-mapped response object with a success flag, Result and Warning values of type
 * ResultInfo, a ReferenceId UUID and a Status of type VerifyCallSessionStatusTypeEnum. All fields
 * except isSuccessful can be set through a chained method or a void setter, and equals, hashCode
 * and toString all cover the five fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

/**
 * VerifyCallFaceAddResponse
 */

public class VerifyCallFaceAddResponse   {
  /**
   * No setter or chained method in this class assigns isSuccessful, so here it gets a value only
   * when Gson fills the field from the IsSuccessful key; otherwise it stays null.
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
   * Gson matches the JSON string under Status to a constant of the enum, either by the constant's
   * name or by a SerializedName placed on that constant.
   */
  @SerializedName("Status")
  private VerifyCallSessionStatusTypeEnum status = null;

  /**
   * True if response is successful.
   * @return isSuccessful
   **/
  @Schema(description = "True if response is successful.")
  
    public Boolean isIsSuccessful() {
    // The result is a boxed Boolean that can be null, so using it directly in a condition such as
    // if (r.isIsSuccessful()) throws NullPointerException when the key was absent.
    return isSuccessful;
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
   * Get warning
   * @return warning
   **/
  @Schema(description = "")
  
    public ResultInfo getWarning() {
    return warning;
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
   * Get status
   * @return status
   **/
  @Schema(description = "")
  
    public VerifyCallSessionStatusTypeEnum getStatus() {
    return status;
  }


  public VerifyCallFaceAddResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  /**
   * Set result
   * @param result
   **/
  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public VerifyCallFaceAddResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }

  /**
   * Set warning
   * @param warning
   **/
  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  public VerifyCallFaceAddResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  /**
   * Set referenceId
   * @param referenceId
   **/
  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public VerifyCallFaceAddResponse status(VerifyCallSessionStatusTypeEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Set status
   * @param status
   **/
  public void setStatus(VerifyCallSessionStatusTypeEnum status) {
    this.status = status;
  }


  /**
   * isSuccessful is part of equality, so two responses built with identical setter calls can still
   * differ once one of them has been deserialized with a success flag.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyCallFaceAddResponse verifyCallFaceAddResponse = (VerifyCallFaceAddResponse) o;
    return Objects.equals(this.isSuccessful, verifyCallFaceAddResponse.isSuccessful) &&
        Objects.equals(this.result, verifyCallFaceAddResponse.result) &&
        Objects.equals(this.warning, verifyCallFaceAddResponse.warning) &&
        Objects.equals(this.referenceId, verifyCallFaceAddResponse.referenceId) &&
        Objects.equals(this.status, verifyCallFaceAddResponse.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal responses share a hash code.
    return Objects.hash(isSuccessful, result, warning, referenceId, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyCallFaceAddResponse {\n");
    
    sb.append("    isSuccessful: ").append(toIndentedString(isSuccessful)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
    sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null, so an absent success flag appears as isSuccessful: null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
