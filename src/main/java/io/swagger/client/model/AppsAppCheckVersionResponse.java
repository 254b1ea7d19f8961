/*
 * Holds the reply to an app version check as a plain data object whose private fields Gson maps to
 * capitalised JSON keys through @SerializedName. Callers read the reply through the getters, while
 * the fluent methods and the void setters both assign the same fields. equals, hashCode and
 * toString each cover the same five fields, so a new field has to be added to all three to keep
 * them consistent.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class AppsAppCheckVersionResponse {
  
  /**
   * Boxed Boolean, so an absent IsSuccessful key leaves the field null rather than false; unboxing
   * the result of isIsSuccessful into a boolean throws a NullPointerException in that case.
   */
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;
  @SerializedName("Result")
  private ResultInfo result = null;
  @SerializedName("Warning")
  private ResultInfo warning = null;
  @SerializedName("ReferenceId")
  private UUID referenceId = null;
  @SerializedName("VersionCheck")
  private AppsVersionCheck versionCheck = null;
  /**
   * Two replies are equal only when they have exactly the same class and all five fields match
   * under Objects.equals, which counts two nulls as equal; the getClass test keeps a subclass
   * instance from ever equalling one of this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppsAppCheckVersionResponse appsAppCheckVersionResponse = (AppsAppCheckVersionResponse) o;
    return Objects.equals(this.isSuccessful, appsAppCheckVersionResponse.isSuccessful) &&
        Objects.equals(this.result, appsAppCheckVersionResponse.result) &&
        Objects.equals(this.warning, appsAppCheckVersionResponse.warning) &&
        Objects.equals(this.referenceId, appsAppCheckVersionResponse.referenceId) &&
        Objects.equals(this.versionCheck, appsAppCheckVersionResponse.versionCheck);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppCheckVersionResponse {\n");
    
    sb.append("    isSuccessful: ").append(toIndentedString(isSuccessful)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
    sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
    sb.append("    versionCheck: ").append(toIndentedString(versionCheck)).append("\n");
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
    // Indents every line of a nested value after its first, so nested text "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }" and sits under its field label.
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
   * Get versionCheck
   * @return versionCheck
  **/
  @Schema(description = "")
  public AppsVersionCheck getVersionCheck() {
    return versionCheck;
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
    // Hashes exactly the fields equals compares, so equal replies always get equal hash codes.
    return Objects.hash(isSuccessful, result, warning, referenceId, versionCheck);
  }

  /**
   * True if response is successful.
   * @return isSuccessful
  **/
  @Schema(description = "True if response is successful.")
  public Boolean isIsSuccessful() {
    return isSuccessful;
  }

  public AppsAppCheckVersionResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public AppsAppCheckVersionResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public void setVersionCheck(AppsVersionCheck versionCheck) {
    this.versionCheck = versionCheck;
  }

  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  public AppsAppCheckVersionResponse versionCheck(AppsVersionCheck versionCheck) {
    this.versionCheck = versionCheck;
    return this;
  }

  public AppsAppCheckVersionResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }

}
