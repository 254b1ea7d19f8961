/*
 * Carries the body of a clock query response: a success flag, result and warning details, a
 * request reference id, local and UTC date-times and a time zone offset string. Gson maps each
 * field to the JSON key in its annotation. Every field starts null and stays null until it is set
 * or deserialized, so callers must check for null before unboxing or reading dates. All fields
 * except isSuccessful have a void setter and a chaining method that returns this. equals, hashCode
 * and toString each cover all seven fields and must be kept in step when a field changes.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class AppsClockGetResponse {
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;
  @SerializedName("Result")
  private ResultInfo result = null;
  @SerializedName("Warning")
  private ResultInfo warning = null;
  @SerializedName("ReferenceId")
  private UUID referenceId = null;
  @SerializedName("DateTime")
  private OffsetDateTime dateTime = null;
  @SerializedName("DateTimeUTC")
  private OffsetDateTime dateTimeUTC = null;
  /**
   * The offset is kept as free text; nothing here parses it or checks it against the offset
   * carried by dateTime.
   */
  @SerializedName("TimeZoneOffset")
  private String timeZoneOffset = null;

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj != null && getClass() == obj.getClass()) {
      AppsClockGetResponse appsClockGetResponse = (AppsClockGetResponse)obj;
      // Compares the seven fields in order and stops at the first difference.
      // OffsetDateTime.equals compares both local time and offset, so 10:00+02:00 and 08:00Z name
      // the same instant yet make two responses unequal; compare instants with isEqual on the
      // getters instead.
      return Objects.equals(this.isSuccessful, appsClockGetResponse.isSuccessful) ? (Objects.equals(this.result, appsClockGetResponse.result) ? (Objects.equals(this.warning, appsClockGetResponse.warning) ? (Objects.equals(this.referenceId, appsClockGetResponse.referenceId) ? (Objects.equals(this.dateTime, appsClockGetResponse.dateTime) ? (Objects.equals(this.dateTimeUTC, appsClockGetResponse.dateTimeUTC) ? Objects.equals(this.timeZoneOffset, appsClockGetResponse.timeZoneOffset) : false) : false) : false) : false) : false) : false;
    }
    return false;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class AppsClockGetResponse {\n");
    stringBuilder.append("    isSuccessful: ").append(toIndentedString(this.isSuccessful)).append("\n");
    stringBuilder.append("    result: ").append(toIndentedString(this.result)).append("\n");
    stringBuilder.append("    warning: ").append(toIndentedString(this.warning)).append("\n");
    stringBuilder.append("    referenceId: ").append(toIndentedString(this.referenceId)).append("\n");
    stringBuilder.append("    dateTime: ").append(toIndentedString(this.dateTime)).append("\n");
    stringBuilder.append("    dateTimeUTC: ").append(toIndentedString(this.dateTimeUTC)).append("\n");
    stringBuilder.append("    timeZoneOffset: ").append(toIndentedString(this.timeZoneOffset)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Indents continuation lines of nested values such as ResultInfo by four spaces; null prints as
   * the text "null".
   */
  private String toIndentedString(Object obj) {
    return (obj == null) ? "null" : obj.toString().replace("\n", "\n    ");
  }

  public AppsClockGetResponse dateTime(OffsetDateTime dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  public AppsClockGetResponse dateTimeUTC(OffsetDateTime dateTimeUTC) {
    this.dateTimeUTC = dateTimeUTC;
    return this;
  }

  @Schema(description = "")
  public OffsetDateTime getDateTime() {
    return this.dateTime;
  }

  @Schema(description = "")
  public OffsetDateTime getDateTimeUTC() {
    return this.dateTimeUTC;
  }

  @Schema(description = "Request Reference Id.")
  public UUID getReferenceId() {
    return this.referenceId;
  }

  @Schema(description = "")
  public ResultInfo getResult() {
    return this.result;
  }

  @Schema(description = "")
  public String getTimeZoneOffset() {
    return this.timeZoneOffset;
  }

  @Schema(description = "")
  public ResultInfo getWarning() {
    return this.warning;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals checks, in the same order.
    return Objects.hash(new Object[] { this.isSuccessful, this.result, this.warning, this.referenceId, this.dateTime, this.dateTimeUTC, this.timeZoneOffset });
  }

  /**
   * Returns the boxed Boolean, which is null when the key was absent, so using it directly in an
   * if test throws NullPointerException.
   */
  @Schema(description = "True if response is successful.")
  public Boolean isIsSuccessful() {
    return this.isSuccessful;
  }

  public AppsClockGetResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public AppsClockGetResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setDateTime(OffsetDateTime dateTime) {
    this.dateTime = dateTime;
  }

  public void setDateTimeUTC(OffsetDateTime dateTimeUTC) {
    this.dateTimeUTC = dateTimeUTC;
  }

  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public void setTimeZoneOffset(String timeZoneOffset) {
    this.timeZoneOffset = timeZoneOffset;
  }

  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  public AppsClockGetResponse timeZoneOffset(String timeZoneOffset) {
    this.timeZoneOffset = timeZoneOffset;
    return this;
  }

  public AppsClockGetResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }
}
