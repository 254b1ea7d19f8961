/*
 * Describes one app run as eight nullable values, two UUIDs and six strings, that Gson maps to
 * JSON keys such as UId, HostUId, RootPath and ProcessId. Each value can be set through a fluent
 * method that returns this or a void setter, and read through a getter. equals, hashCode and
 * toString all walk the same eight fields in declaration order, so adding or renaming one means
 * changing all three and its @SerializedName key together.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class AppsAppRunModel {
  @SerializedName("UId")
  private UUID uid = null;
  @SerializedName("App")
  private String app = null;
  /**
   * Read from the key HostUId; the field name keeps that spelling, and both getHostUId and the
   * fluent hostUId method use it.
   */
  @SerializedName("HostUId")
  private UUID hostUId = null;
  @SerializedName("RootPath")
  private String rootPath = null;
  @SerializedName("FilePath")
  private String filePath = null;
  /**
   * Kept as a String, so its value is stored and compared exactly as sent, with no numeric
   * parsing.
   */
  @SerializedName("ProcessId")
  private String processId = null;
  @SerializedName("Info")
  private String info = null;
  @SerializedName("Settings")
  private String settings = null;
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppsAppRunModel appsAppRunModel = (AppsAppRunModel) o;
    // Compares all eight fields with Objects.equals, so two runs with the same uid but a different
    // settings string are not equal, and two nulls in the same field count as a match.
    return Objects.equals(this.uid, appsAppRunModel.uid) &&
        Objects.equals(this.app, appsAppRunModel.app) &&
        Objects.equals(this.hostUId, appsAppRunModel.hostUId) &&
        Objects.equals(this.rootPath, appsAppRunModel.rootPath) &&
        Objects.equals(this.filePath, appsAppRunModel.filePath) &&
        Objects.equals(this.processId, appsAppRunModel.processId) &&
        Objects.equals(this.info, appsAppRunModel.info) &&
        Objects.equals(this.settings, appsAppRunModel.settings);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppRunModel {\n");
    
    // Each value goes through toIndentedString, so nulls print as the word null and multi-line
    // strings such as settings stay indented under their label.
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    hostUId: ").append(toIndentedString(hostUId)).append("\n");
    sb.append("    rootPath: ").append(toIndentedString(rootPath)).append("\n");
    sb.append("    filePath: ").append(toIndentedString(filePath)).append("\n");
    sb.append("    processId: ").append(toIndentedString(processId)).append("\n");
    sb.append("    info: ").append(toIndentedString(info)).append("\n");
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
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
    // Indents every line of a value after its first by four spaces, so "x\ny" is printed as "x\n
    // y".
    return o.toString().replace("\n", "\n    ");
  }

  public AppsAppRunModel app(String app) {
    this.app = app;
    return this;
  }

  public AppsAppRunModel filePath(String filePath) {
    this.filePath = filePath;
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
   * Get filePath
   * @return filePath
  **/
  @Schema(description = "")
  public String getFilePath() {
    return filePath;
  }

  /**
   * Get hostUId
   * @return hostUId
  **/
  @Schema(description = "")
  public UUID getHostUId() {
    return hostUId;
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
   * Get processId
   * @return processId
  **/
  @Schema(description = "")
  public String getProcessId() {
    return processId;
  }

  /**
   * Get rootPath
   * @return rootPath
  **/
  @Schema(description = "")
  public String getRootPath() {
    return rootPath;
  }

  /**
   * Get settings
   * @return settings
  **/
  @Schema(description = "")
  public String getSettings() {
    return settings;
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
    // Objects.hash over the same eight fields that equals uses accepts nulls and gives equal runs
    // equal hash codes.
    return Objects.hash(uid, app, hostUId, rootPath, filePath, processId, info, settings);
  }

  public AppsAppRunModel hostUId(UUID hostUId) {
    this.hostUId = hostUId;
    return this;
  }

  public AppsAppRunModel info(String info) {
    this.info = info;
    return this;
  }

  public AppsAppRunModel processId(String processId) {
    this.processId = processId;
    return this;
  }

  public AppsAppRunModel rootPath(String rootPath) {
    this.rootPath = rootPath;
    return this;
  }

  public void setApp(String app) {
    this.app = app;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setHostUId(UUID hostUId) {
    this.hostUId = hostUId;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setProcessId(String processId) {
    this.processId = processId;
  }

  public void setRootPath(String rootPath) {
    this.rootPath = rootPath;
  }

  public void setSettings(String settings) {
    this.settings = settings;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  /**
   * Like the other fluent methods, assigns and returns this so several values can be set in one
   * chained call.
   */
  public AppsAppRunModel settings(String settings) {
    this.settings = settings;
    return this;
  }

  public AppsAppRunModel uid(UUID uid) {
    this.uid = uid;
    return this;
  }

}
