/*
 * Describes one application log entry as carried in JSON: its id, timestamp, app name, message and
 * message template, level, host, run, session and request identifiers, exception text and log
 * event. Gson maps each field to the capitalized key named in its SerializedName annotation. Every
 * field starts null and can be set with a plain setter or with a chainable method returning this.
 * equals, hashCode and toString all walk the same twelve fields in the same order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class LogsApplicationLogModel {
  @SerializedName("UId")
  private UUID uid = null;

  /**
   * OffsetDateTime equality compares local date-time and offset, so two entries stamped
   * 10:00+01:00 and 09:00Z, the same instant, are still unequal.
   */
  @SerializedName("DateTime")
  private OffsetDateTime dateTime = null;

  @SerializedName("App")
  private String app = null;

  /**
   * Message and messageTemplate are stored as independent strings; nothing in this class derives
   * one from the other, so both must be set if both are wanted.
   */
  @SerializedName("Message")
  private String message = null;

  @SerializedName("MessageTemplate")
  private String messageTemplate = null;

  /**
   * Level is a plain String rather than LogsApplicationLogLevelTypeEnum, so any text is kept as is
   * and is never checked against the enum's names here.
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

  /**
   * Exception and logEvent are held as plain strings, not as exception objects or structured data,
   * so whatever text the JSON carries is kept unchanged.
   */
  @SerializedName("Exception")
  private String exception = null;

  @SerializedName("LogEvent")
  private String logEvent = null;

  @Override
  public boolean equals( Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means an instance of a subclass never equals this class, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogsApplicationLogModel logsApplicationLogModel = (LogsApplicationLogModel) o;
    // With twelve fields compared by Objects.equals, two entries are equal only if every field
    // matches, with null matching only null; entries that differ only in uid or dateTime are still
    // unequal.
    return Objects.equals(this.uid, logsApplicationLogModel.uid) &&
        Objects.equals(this.dateTime, logsApplicationLogModel.dateTime) &&
        Objects.equals(this.app, logsApplicationLogModel.app) &&
        Objects.equals(this.message, logsApplicationLogModel.message) &&
        Objects.equals(this.messageTemplate, logsApplicationLogModel.messageTemplate) &&
        Objects.equals(this.level, logsApplicationLogModel.level) &&
        Objects.equals(this.hostUId, logsApplicationLogModel.hostUId) &&
        Objects.equals(this.runUId, logsApplicationLogModel.runUId) &&
        Objects.equals(this.sessionUId, logsApplicationLogModel.sessionUId) &&
        Objects.equals(this.requestUId, logsApplicationLogModel.requestUId) &&
        Objects.equals(this.exception, logsApplicationLogModel.exception) &&
        Objects.equals(this.logEvent, logsApplicationLogModel.logEvent);
  }

  @Override
  public String toString() {
    
    return "class LogsApplicationLogModel {\n    uid: " + toIndentedString(this.uid) + "\n    dateTime: " + toIndentedString(this.dateTime) + "\n    app: " + toIndentedString(this.app) + "\n    message: " + toIndentedString(this.message) + "\n    messageTemplate: " + toIndentedString(this.messageTemplate) + "\n    level: " + toIndentedString(this.level) + "\n    hostUId: " + toIndentedString(this.hostUId) + "\n    runUId: " + toIndentedString(this.runUId) + "\n    sessionUId: " + toIndentedString(this.sessionUId) + "\n    requestUId: " + toIndentedString(this.requestUId) + "\n    exception: " + toIndentedString(this.exception) + "\n    logEvent: " + toIndentedString(this.logEvent) + "\n}";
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
    // Multi-line text such as a stack trace in exception gets four extra spaces after each line
    // break, so its later lines print indented under the exception label; a null field prints as
    // null.
    return o.toString().replace("\n", "\n    ");
  }

  public LogsApplicationLogModel app( String app) {
    this.app = app;
    return this;
  }

  public LogsApplicationLogModel dateTime( OffsetDateTime dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  public LogsApplicationLogModel exception( String exception) {
    this.exception = exception;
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
   * @return dateTime
  **/
  @Schema(description = "")
  
  public OffsetDateTime getDateTime() {
    return this.dateTime;
  }

  /**
   * 
   * @return exception
  **/
  @Schema(description = "")
  
  public String getException() {
    return this.exception;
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
   * @return logEvent
  **/
  @Schema(description = "")
  
  public String getLogEvent() {
    return this.logEvent;
  }

  /**
   * 
   * @return message
  **/
  @Schema(description = "")
  
  public String getMessage() {
    return this.message;
  }

  /**
   * 
   * @return messageTemplate
  **/
  @Schema(description = "")
  
  public String getMessageTemplate() {
    return this.messageTemplate;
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
   * @return uid
  **/
  @Schema(description = "")
  
  public UUID getUid() {
    return this.uid;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields as equals, so equal entries share a hash; mutating a field
    // while the entry sits in a hash set or map key changes its hash.
    return Objects.hash(this.uid, this.dateTime, this.app, this.message, this.messageTemplate, this.level, this.hostUId, this.runUId, this.sessionUId, this.requestUId, this.exception, this.logEvent);
  }

  public LogsApplicationLogModel hostUId( UUID hostUId) {
    this.hostUId = hostUId;
    return this;
  }

  public LogsApplicationLogModel level( String level) {
    this.level = level;
    return this;
  }

  public LogsApplicationLogModel logEvent( String logEvent) {
    this.logEvent = logEvent;
    return this;
  }

  public LogsApplicationLogModel message( String message) {
    this.message = message;
    return this;
  }

  public LogsApplicationLogModel messageTemplate( String messageTemplate) {
    this.messageTemplate = messageTemplate;
    return this;
  }

  public LogsApplicationLogModel requestUId( UUID requestUId) {
    this.requestUId = requestUId;
    return this;
  }

  public LogsApplicationLogModel runUId( UUID runUId) {
    this.runUId = runUId;
    return this;
  }

  public LogsApplicationLogModel sessionUId( UUID sessionUId) {
    this.sessionUId = sessionUId;
    return this;
  }

  public void setApp( String app) {
    this.app = app;
  }

  public void setDateTime( OffsetDateTime dateTime) {
    this.dateTime = dateTime;
  }

  public void setException( String exception) {
    this.exception = exception;
  }

  public void setHostUId( UUID hostUId) {
    this.hostUId = hostUId;
  }

  public void setLevel( String level) {
    this.level = level;
  }

  public void setLogEvent( String logEvent) {
    this.logEvent = logEvent;
  }

  public void setMessage( String message) {
    this.message = message;
  }

  public void setMessageTemplate( String messageTemplate) {
    this.messageTemplate = messageTemplate;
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

  public void setUid( UUID uid) {
    this.uid = uid;
  }

  /**
   * Like the other chainable methods, uid overwrites the field and returns this, so a full entry
   * can be built in one expression, for example new
   * LogsApplicationLogModel().uid(id).level("Error").message(text).
   */
  public LogsApplicationLogModel uid( UUID uid) {
    this.uid = uid;
    return this;
  }

}
