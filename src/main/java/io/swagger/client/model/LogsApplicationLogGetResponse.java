/*
 * Holds the JSON envelope returned for a single application log lookup: a success flag, result and
 * warning info, a reference id and one LogsApplicationLog payload. Gson maps each field to the
 * capitalized key named in its SerializedName annotation. Callers read fields through getters and
 * fill them through plain setters or through fluent methods that return this, so calls can be
 * chained. equals, hashCode and toString all walk the same five fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class LogsApplicationLogGetResponse {
  /**
   * The annotation value, not the Java field name, is the JSON key Gson reads and writes, so
   * renaming the field keeps the wire format while changing the string alters it.
   */
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;

  @SerializedName("Result")
  private ResultInfo result = null;

  @SerializedName("Warning")
  private ResultInfo warning = null;

  @SerializedName("ReferenceId")
  private UUID referenceId = null;

  @SerializedName("Data")
  private LogsApplicationLog data = null;

  @Override
  public boolean equals( Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to this class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogsApplicationLogGetResponse logsApplicationLogGetResponse = (LogsApplicationLogGetResponse) o;
    // Objects.equals treats two nulls as equal, so two responses with no fields set compare equal;
    // hashCode hashes the same five fields so equal objects share a hash.
    return Objects.equals(this.isSuccessful, logsApplicationLogGetResponse.isSuccessful) &&
        Objects.equals(this.result, logsApplicationLogGetResponse.result) &&
        Objects.equals(this.warning, logsApplicationLogGetResponse.warning) &&
        Objects.equals(this.referenceId, logsApplicationLogGetResponse.referenceId) &&
        Objects.equals(this.data, logsApplicationLogGetResponse.data);
  }

  @Override
  public String toString() {
    
    return "class LogsApplicationLogGetResponse {\n    isSuccessful: " + toIndentedString(this.isSuccessful) + "\n    result: " + toIndentedString(this.result) + "\n    warning: " + toIndentedString(this.warning) + "\n    referenceId: " + toIndentedString(this.referenceId) + "\n    data: " + toIndentedString(this.data) + "\n}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the
   * first line).
   * @param o
   * @return
   */
  private String toIndentedString( Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a nested value printing as "A {\n    x: 1\n}"
    // becomes "A {\n        x: 1\n    }" and stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

  public LogsApplicationLogGetResponse data( LogsApplicationLog data) {
    this.data = data;
    return this;
  }

  /**
   * 
   * @return data
  **/
  @Schema(description = "")
  
  public LogsApplicationLog getData() {
    return this.data;
  }

  /**
   * Request Reference Id.
   * @return referenceId
  **/
  @Schema(description = "Request Reference Id.")
  
  public UUID getReferenceId() {
    return this.referenceId;
  }

  /**
   * 
   * @return result
  **/
  @Schema(description = "")
  
  public ResultInfo getResult() {
    return this.result;
  }

  /**
   * 
   * @return warning
  **/
  @Schema(description = "")
  
  public ResultInfo getWarning() {
    return this.warning;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.isSuccessful, this.result, this.warning, this.referenceId, this.data);
  }

  /**
   * True if response is successful.
   * @return isSuccessful
  **/
  @Schema(description = "True if response is successful.")
  
  public Boolean isIsSuccessful() {
    // No method in this class assigns isSuccessful, so it stays null unless filled from the
    // IsSuccessful JSON key; unboxing that null into a boolean would throw.
    return this.isSuccessful;
  }
  public LogsApplicationLogGetResponse referenceId( UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public LogsApplicationLogGetResponse result( ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setData( LogsApplicationLog data) {
    this.data = data;
  }

  public void setReferenceId( UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult( ResultInfo result) {
    this.result = result;
  }

  public void setWarning( ResultInfo warning) {
    this.warning = warning;
  }

  public LogsApplicationLogGetResponse warning( ResultInfo warning) {
    this.warning = warning;
    return this;
  }

}
