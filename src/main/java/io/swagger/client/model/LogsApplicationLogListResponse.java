/*
 * Holds the JSON envelope returned when listing application logs: a success flag, result and
 * warning info, a reference id and a list of LogsApplicationLog entries. Gson maps fields to the
 * capitalized keys named in SerializedName. Callers either set the whole list through data or
 * setData or grow it one entry at a time through addDataItem. equals, hashCode and toString all
 * use the same five fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class LogsApplicationLogListResponse {
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;

  @SerializedName("Result")
  private ResultInfo result = null;

  @SerializedName("Warning")
  private ResultInfo warning = null;

  @SerializedName("ReferenceId")
  private UUID referenceId = null;

  /**
   * Stays null until a list is assigned or addDataItem runs, so readers of getData must handle
   * null as well as an empty list.
   */
  @SerializedName("Data")
  private List<LogsApplicationLog> data = null;

  public LogsApplicationLogListResponse addDataItem( LogsApplicationLog dataItem) {
    // Creates the list on first use, so adding to a response with no data yet works; if a list was
    // assigned earlier, the item goes into that same list object, which the caller who passed it
    // also sees.
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  @Override
  public boolean equals( Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogsApplicationLogListResponse logsApplicationLogListResponse = (LogsApplicationLogListResponse) o;
    // List equality is element by element in order, and a null list is not equal to an empty one,
    // so a response with data null differs from one holding an empty list.
    return Objects.equals(this.isSuccessful, logsApplicationLogListResponse.isSuccessful) &&
        Objects.equals(this.result, logsApplicationLogListResponse.result) &&
        Objects.equals(this.warning, logsApplicationLogListResponse.warning) &&
        Objects.equals(this.referenceId, logsApplicationLogListResponse.referenceId) &&
        Objects.equals(this.data, logsApplicationLogListResponse.data);
  }

  @Override
  public String toString() {
    
    return "class LogsApplicationLogListResponse {\n    isSuccessful: " + toIndentedString(this.isSuccessful) + "\n    result: " + toIndentedString(this.result) + "\n    warning: " + toIndentedString(this.warning) + "\n    referenceId: " + toIndentedString(this.referenceId) + "\n    data: " + toIndentedString(this.data) + "\n}";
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
    return o.toString().replace("\n", "\n    ");
  }

  public LogsApplicationLogListResponse data( List<LogsApplicationLog> data) {
    this.data = data;
    return this;
  }

  /**
   * Data
   * @return data
  **/
  @Schema(description = "Data")
  
  public List<LogsApplicationLog> getData() {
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
  public LogsApplicationLogListResponse referenceId( UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public LogsApplicationLogListResponse result( ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setData( List<LogsApplicationLog> data) {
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

  public LogsApplicationLogListResponse warning( ResultInfo warning) {
    this.warning = warning;
    return this;
  }

}
