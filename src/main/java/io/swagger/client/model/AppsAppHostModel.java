/*
 * Describes one app host as four nullable values, a UUID and three strings, that Gson maps to the
 * JSON keys UId, App, MachineName and Info. Each field can be set by a fluent method that returns
 * this for chaining or by a void setter, and read by a getter. equals and hashCode compare all
 * four fields, so two hosts with the same uid but different info are not equal.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class AppsAppHostModel {
  @SerializedName("UId")
  private UUID uid = null;
  @SerializedName("App")
  private String app = null;
  @SerializedName("MachineName")
  private String machineName = null;
  @SerializedName("Info")
  private String info = null;
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppsAppHostModel appsAppHostModel = (AppsAppHostModel) o;
    // Compares field by field with Objects.equals, so a null field equals only another null field
    // and string values compare by content, not by reference.
    return Objects.equals(this.uid, appsAppHostModel.uid) &&
        Objects.equals(this.app, appsAppHostModel.app) &&
        Objects.equals(this.machineName, appsAppHostModel.machineName) &&
        Objects.equals(this.info, appsAppHostModel.info);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppHostModel {\n");
    
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    machineName: ").append(toIndentedString(machineName)).append("\n");
    sb.append("    info: ").append(toIndentedString(info)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is written as the word null, so a missing machine name prints as "machineName: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AppsAppHostModel app(String app) {
    this.app = app;
    return this;
  }

  /**
   * Get app
   * @return app
  **/
  @Schema(description = "")
  public String getApp() {
    return app;
  }

  /**
   * Get info
   * @return info
  **/
  @Schema(description = "")
  public String getInfo() {
    return info;
  }

  /**
   * Get machineName
   * @return machineName
  **/
  @Schema(description = "")
  public String getMachineName() {
    return machineName;
  }

  /**
   * Get uid
   * @return uid
  **/
  @Schema(description = "")
  public UUID getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    // Objects.hash over the four fields tolerates nulls, so an empty model with every field null
    // still hashes without error.
    return Objects.hash(uid, app, machineName, info);
  }

  public AppsAppHostModel info(String info) {
    this.info = info;
    return this;
  }

  public AppsAppHostModel machineName(String machineName) {
    this.machineName = machineName;
    return this;
  }

  public void setApp(String app) {
    this.app = app;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setMachineName(String machineName) {
    this.machineName = machineName;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public AppsAppHostModel uid(UUID uid) {
    this.uid = uid;
    return this;
  }

}
