/*
 * Holds the outcome of a face comparison call as a plain data object whose fields map to JSON keys
 * through Gson's SerializedName annotations. Every field starts as null, so a key missing from the
 * payload stays null instead of becoming 0 or false. Callers can set a value with a chained method
 * that returns the same instance or with a void setter; both write the same field. equals,
 * hashCode and toString all cover the same twelve fields, so a field added later has to be added
 * to all three to keep them consistent.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallFaceCompareResponse {
  /**
   * No method in this class assigns isSuccessful, so its value comes from filling the field
   * directly, as Gson does when it reads the IsSuccessful key.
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
   * Boxed Double rather than double, so a missing Distance key leaves null and callers can tell an
   * absent score from 0.0. Unboxing it without a null check throws NullPointerException.
   */
  @SerializedName("Distance")
  private Double distance = null;

  @SerializedName("ChipDistance")
  private Double chipDistance = null;

  /**
   * Boxed Integer for the same reason as the scores: null means the key was absent, not level 0.
   */
  @SerializedName("DistanceValidityLevel")
  private Integer distanceValidityLevel = null;

  @SerializedName("ChipDistanceValidityLevel")
  private Integer chipDistanceValidityLevel = null;

  /**
   * The quoted annotation string is the JSON key as sent, and Gson matches it exactly. The Java
   * field can be renamed freely, but if the quoted name changes, this field stays null on reading.
   */
  @SerializedName("DistanceConfidance")
  private Integer distanceConfidance = null;

  @SerializedName("ChipDistanceConfidance")
  private Integer chipDistanceConfidance = null;

  @SerializedName("AntiSpoofing")
  private Double antiSpoofing = null;

  @SerializedName("AntiSpoofingValidityLevel")
  private Integer antiSpoofingValidityLevel = null;

  @Override
  public boolean equals(java.lang.Object obj) {
    // Because && binds tighter than ||, this reads as: the same reference, or else non-null,
    // exactly this runtime class and all fields equal. The casts therefore run only after the
    // class check passes, and a subclass instance is never equal to this one. Objects.equals
    // treats two nulls as equal, so two freshly built empty responses are equal.
    return this == obj || (obj != null && getClass() == obj.getClass()) && //
    Objects.equals(this.isSuccessful, ((VerifyCallFaceCompareResponse) obj).isSuccessful) && //
    Objects.equals(this.result, ((VerifyCallFaceCompareResponse) obj).result) && //
    Objects.equals(this.warning, ((VerifyCallFaceCompareResponse) obj).warning) && //
    Objects.equals(this.referenceId, ((VerifyCallFaceCompareResponse) obj).referenceId) && //
    Objects.equals(this.distance, ((VerifyCallFaceCompareResponse) obj).distance) && //
    Objects.equals(this.chipDistance, ((VerifyCallFaceCompareResponse) obj).chipDistance) && //
    Objects.equals(this.distanceValidityLevel, ((VerifyCallFaceCompareResponse) obj).distanceValidityLevel) && //
    Objects.equals(this.chipDistanceValidityLevel, ((VerifyCallFaceCompareResponse) obj).chipDistanceValidityLevel) && //
    Objects.equals(this.distanceConfidance, ((VerifyCallFaceCompareResponse) obj).distanceConfidance) && //
    Objects.equals(this.chipDistanceConfidance, ((VerifyCallFaceCompareResponse) obj).chipDistanceConfidance) && //
    Objects.equals(this.antiSpoofing, ((VerifyCallFaceCompareResponse) obj).antiSpoofing) && //
    Objects.equals(this.antiSpoofingValidityLevel, ((VerifyCallFaceCompareResponse) obj).antiSpoofingValidityLevel);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VerifyCallFaceCompareResponse {\n");

    sb.append("    isSuccessful: ").append(toIndentedString(this.isSuccessful)).append("\n");
    sb.append("    result: ").append(toIndentedString(this.result)).append("\n");
    sb.append("    warning: ").append(toIndentedString(this.warning)).append("\n");
    sb.append("    referenceId: ").append(toIndentedString(this.referenceId)).append("\n");
    sb.append("    distance: ").append(toIndentedString(this.distance)).append("\n");
    sb.append("    chipDistance: ").append(toIndentedString(this.chipDistance)).append("\n");
    sb.append("    distanceValidityLevel: ").append(toIndentedString(this.distanceValidityLevel)).append("\n");
    sb.append("    chipDistanceValidityLevel: ").append(toIndentedString(this.chipDistanceValidityLevel))
        .append("\n");
    sb.append("    distanceConfidance: ").append(toIndentedString(this.distanceConfidance)).append("\n");
    sb.append("    chipDistanceConfidance: ").append(toIndentedString(this.chipDistanceConfidance)).append("\n");
    sb.append("    antiSpoofing: ").append(toIndentedString(this.antiSpoofing)).append("\n");
    sb.append("    antiSpoofingValidityLevel: ").append(toIndentedString(this.antiSpoofingValidityLevel))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * A null value becomes the text null instead of throwing. Otherwise each newline gains four
   * spaces, so multi-line nested output lines up under its label: a value printing as a, newline,
   * b comes out as a, newline, four spaces, b.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Stores the value and returns this same instance, so calls chain as in new
   * VerifyCallFaceCompareResponse().distance(0.4).distanceValidityLevel(1). Passing null clears
   * the field.
   */
  public VerifyCallFaceCompareResponse antiSpoofing(Double antiSpoofing) {
    this.antiSpoofing = antiSpoofing;
    return this;
  }

  public VerifyCallFaceCompareResponse antiSpoofingValidityLevel(Integer antiSpoofingValidityLevel) {
    this.antiSpoofingValidityLevel = antiSpoofingValidityLevel;
    return this;
  }

  public VerifyCallFaceCompareResponse chipDistance(Double chipDistance) {
    this.chipDistance = chipDistance;
    return this;
  }

  public VerifyCallFaceCompareResponse chipDistanceConfidance(Integer chipDistanceConfidance) {
    this.chipDistanceConfidance = chipDistanceConfidance;
    return this;
  }

  public VerifyCallFaceCompareResponse chipDistanceValidityLevel(Integer chipDistanceValidityLevel) {
    this.chipDistanceValidityLevel = chipDistanceValidityLevel;
    return this;
  }

  public VerifyCallFaceCompareResponse distance(Double distance) {
    this.distance = distance;
    return this;
  }

  public VerifyCallFaceCompareResponse distanceConfidance(Integer distanceConfidance) {
    this.distanceConfidance = distanceConfidance;
    return this;
  }

  public VerifyCallFaceCompareResponse distanceValidityLevel(Integer distanceValidityLevel) {
    this.distanceValidityLevel = distanceValidityLevel;
    return this;
  }

  /**
   * Get antiSpoofing
   * 
   * @return antiSpoofing
   **/
  @Schema(description = "")
  public Double getAntiSpoofing() {
    return antiSpoofing;
  }

  /**
   * Get antiSpoofingValidityLevel
   * 
   * @return antiSpoofingValidityLevel
   **/
  @Schema(description = "")
  public Integer getAntiSpoofingValidityLevel() {
    return antiSpoofingValidityLevel;
  }

  /**
   * Get chipDistance
   * 
   * @return chipDistance
   **/
  @Schema(description = "")
  public Double getChipDistance() {
    return chipDistance;
  }

  /**
   * Get chipDistanceConfidance
   * 
   * @return chipDistanceConfidance
   **/
  @Schema(description = "")
  public Integer getChipDistanceConfidance() {
    return chipDistanceConfidance;
  }

  /**
   * Get chipDistanceValidityLevel
   * 
   * @return chipDistanceValidityLevel
   **/
  @Schema(description = "")
  public Integer getChipDistanceValidityLevel() {
    return chipDistanceValidityLevel;
  }

  /**
   * Get distance
   * 
   * @return distance
   **/
  @Schema(description = "")
  public Double getDistance() {
    return distance;
  }

  /**
   * Get distanceConfidance
   * 
   * @return distanceConfidance
   **/
  @Schema(description = "")
  public Integer getDistanceConfidance() {
    return distanceConfidance;
  }

  /**
   * Get distanceValidityLevel
   * 
   * @return distanceValidityLevel
   **/
  @Schema(description = "")
  public Integer getDistanceValidityLevel() {
    return distanceValidityLevel;
  }

  /**
   * Request Reference Id.
   * 
   * @return referenceId
   **/
  @Schema(description = "Request Reference Id.")
  public UUID getReferenceId() {
    // The reference id takes part in equals, so two responses that differ only in this UUID are
    // not equal.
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
    // Hashes the same twelve fields as equals, so equal objects get equal hash codes. Null fields
    // add zero instead of throwing.
    return Objects.hash(this.isSuccessful, this.result, this.warning, this.referenceId, this.distance,
        this.chipDistance, this.distanceValidityLevel, this.chipDistanceValidityLevel, this.distanceConfidance,
        this.chipDistanceConfidance, this.antiSpoofing, this.antiSpoofingValidityLevel);
  }

  /**
   * True if response is successful.
   * 
   * @return isSuccessful
   **/
  @Schema(description = "True if response is successful.")
  public Boolean isIsSuccessful() {
    // Returns the boxed value as stored, which is null when IsSuccessful was absent. Writing if
    // (resp.isIsSuccessful()) unboxes it and throws NullPointerException in that case.
    return isSuccessful;
  }

  public VerifyCallFaceCompareResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public VerifyCallFaceCompareResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  /**
   * Writes the same field as antiSpoofing(Double) but returns nothing. It accepts null and checks
   * no range.
   */
  public void setAntiSpoofing(Double antiSpoofing) {
    this.antiSpoofing = antiSpoofing;
  }

  public void setAntiSpoofingValidityLevel(Integer antiSpoofingValidityLevel) {
    this.antiSpoofingValidityLevel = antiSpoofingValidityLevel;
  }

  public void setChipDistance(Double chipDistance) {
    this.chipDistance = chipDistance;
  }

  public void setChipDistanceConfidance(Integer chipDistanceConfidance) {
    this.chipDistanceConfidance = chipDistanceConfidance;
  }

  public void setChipDistanceValidityLevel(Integer chipDistanceValidityLevel) {
    this.chipDistanceValidityLevel = chipDistanceValidityLevel;
  }

  public void setDistance(Double distance) {
    this.distance = distance;
  }

  public void setDistanceConfidance(Integer distanceConfidance) {
    this.distanceConfidance = distanceConfidance;
  }

  public void setDistanceValidityLevel(Integer distanceValidityLevel) {
    this.distanceValidityLevel = distanceValidityLevel;
  }

  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  public VerifyCallFaceCompareResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }
}
