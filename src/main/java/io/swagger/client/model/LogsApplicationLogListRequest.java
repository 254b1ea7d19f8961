/*
 * Carries the filter criteria for listing application logs: paging options, a start and end date,
 * and optional identifiers for the app, level, host, run, session and request. Gson maps each
 * field to its JSON key through SerializedName. Each field starts null and can be set through a
 * plain setter or a fluent method returning this, so a request can be built by chaining calls.
 * equals, hashCode and toString cover all ten fields in the same order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class LogsApplicationLogListRequest {
  /**
   * Paging is a PagingOptions object stored by reference, so later changes the caller makes to
   * that object show up in this request.
   */
  @SerializedName("Paging")
  private PagingOptions paging = null;

  /**
   * OffsetDateTime equality compares both local date-time and offset, so 10:00+01:00 and 09:00Z
   * name the same instant yet make two otherwise identical requests unequal.
   */
  @SerializedName("StartDate")
  private OffsetDateTime startDate = null;

  @SerializedName("EndDate")
  private OffsetDateTime endDate = null;

  @SerializedName("UId")
  private UUID uid = null;

  @SerializedName("App")
  private String app = null;

  /**
   * Level is free text, not the LogsApplicationLogLevelTypeEnum type, so any string is accepted
   * and this class does not check it against the enum's names.
   */
  @SerializedName("Level")
  private String level = null;

  @SerializedName("HostUId")
  private UUID hostUId = null;

  @SerializedName("RunUId")
  private UUID runUId = null;

  @SerializedName("SessionUId")
  private UUID sessionUId = null;

  @SerializedName("RequestUId")
  private UUID requestUId = null;

  @Override
  public boolean equals( Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means an instance of a subclass never equals this class, even with the same
    // filters.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogsApplicationLogListRequest logsApplicationLogListRequest = (LogsApplicationLogListRequest) o;
    // Objects.equals treats null as equal to null, so two requests that set the same filters and
    // leave the rest unset compare equal.
    return Objects.equals(this.paging, logsApplicationLogListRequest.paging) &&
        Objects.equals(this.startDate, logsApplicationLogListRequest.startDate) &&
        Objects.equals(this.endDate, logsApplicationLogListRequest.endDate) &&
        Objects.equals(this.uid, logsApplicationLogListRequest.uid) &&
        Objects.equals(this.app, logsApplicationLogListRequest.app) &&
        Objects.equals(this.level, logsApplicationLogListRequest.level) &&
        Objects.equals(this.hostUId, logsApplicationLogListRequest.hostUId) &&
        Objects.equals(this.runUId, logsApplicationLogListRequest.runUId) &&
        Objects.equals(this.sessionUId, logsApplicationLogListRequest.sessionUId) &&
        Objects.equals(this.requestUId, logsApplicationLogListRequest.requestUId);
  }

  @Override
  public String toString() {
    
    return "class LogsApplicationLogListRequest {\n    paging: " + toIndentedString(this.paging) + "\n    startDate: " + toIndentedString(this.startDate) + "\n    endDate: " + toIndentedString(this.endDate) + "\n    uid: " + toIndentedString(this.uid) + "\n    app: " + toIndentedString(this.app) + "\n    level: " + toIndentedString(this.level) + "\n    hostUId: " + toIndentedString(this.hostUId) + "\n    runUId: " + toIndentedString(this.runUId) + "\n    sessionUId: " + toIndentedString(this.sessionUId) + "\n    requestUId: " + toIndentedString(this.requestUId) + "\n}";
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
    // A null field prints as the word null; otherwise each line break in the value's text gains
    // four spaces, so multi-line values such as the nested paging object stay indented under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }

  public LogsApplicationLogListRequest app( String app) {
    this.app = app;
    return this;
  }

  public LogsApplicationLogListRequest endDate( OffsetDateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  /**
   * 
   * @return app
  **/
  @Schema(description = "")
  
  public String getApp() {
    return this.app;
  }

  /**
   * 
   * @return endDate
  **/
  @Schema(description = "")
  
  public OffsetDateTime getEndDate() {
    return this.endDate;
  }

  /**
   * 
   * @return hostUId
  **/
  @Schema(description = "")
  
  public UUID getHostUId() {
    return this.hostUId;
  }

  /**
   * 
   * @return level
  **/
  @Schema(description = "")
  
  public String getLevel() {
    return this.level;
  }

  /**
   * 
   * @return paging
  **/
  @Schema(description = "")
  
  public PagingOptions getPaging() {
    return this.paging;
  }

  /**
   * 
   * @return requestUId
  **/
  @Schema(description = "")
  
  public UUID getRequestUId() {
    return this.requestUId;
  }

  /**
   * 
   * @return runUId
  **/
  @Schema(description = "")
  
  public UUID getRunUId() {
    return this.runUId;
  }

  /**
   * 
   * @return sessionUId
  **/
  @Schema(description = "")
  
  public UUID getSessionUId() {
    return this.sessionUId;
  }

  /**
   * 
   * @return startDate
  **/
  @Schema(description = "")
  
  public OffsetDateTime getStartDate() {
    return this.startDate;
  }

  /**
   * 
   * @return uid
  **/
  @Schema(description = "")
  
  public UUID getUid() {
    return this.uid;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals, in the same order, keeping equal requests on equal
    // hash codes; changing a field after the request is used as a hash key changes its hash.
    return Objects.hash(this.paging, this.startDate, this.endDate, this.uid, this.app, this.level, this.hostUId, this.runUId, this.sessionUId, this.requestUId);
  }

  public LogsApplicationLogListRequest hostUId( UUID hostUId) {
    this.hostUId = hostUId;
    return this;
  }

  public LogsApplicationLogListRequest level( String level) {
    this.level = level;
    return this;
  }

  /**
   * Fluent methods return this so calls chain, for example new
   * LogsApplicationLogListRequest().paging(p).startDate(from).endDate(to), and each one overwrites
   * any earlier value.
   */
  public LogsApplicationLogListRequest paging( PagingOptions paging) {
    this.paging = paging;
    return this;
  }

  public LogsApplicationLogListRequest requestUId( UUID requestUId) {
    this.requestUId = requestUId;
    return this;
  }

  public LogsApplicationLogListRequest runUId( UUID runUId) {
    this.runUId = runUId;
    return this;
  }

  public LogsApplicationLogListRequest sessionUId( UUID sessionUId) {
    this.sessionUId = sessionUId;
    return this;
  }

  public void setApp( String app) {
    this.app = app;
  }

  public void setEndDate( OffsetDateTime endDate) {
    this.endDate = endDate;
  }

  public void setHostUId( UUID hostUId) {
    this.hostUId = hostUId;
  }

  public void setLevel( String level) {
    this.level = level;
  }

  public void setPaging( PagingOptions paging) {
    this.paging = paging;
  }

  public void setRequestUId( UUID requestUId) {
    this.requestUId = requestUId;
  }

  public void setRunUId( UUID runUId) {
    this.runUId = runUId;
  }

  public void setSessionUId( UUID sessionUId) {
    this.sessionUId = sessionUId;
  }

  public void setStartDate( OffsetDateTime startDate) {
    this.startDate = startDate;
  }

  public void setUid( UUID uid) {
    this.uid = uid;
  }

  public LogsApplicationLogListRequest startDate( OffsetDateTime startDate) {
    this.startDate = startDate;
    return this;
  }

  public LogsApplicationLogListRequest uid( UUID uid) {
    this.uid = uid;
    return this;
  }

}
