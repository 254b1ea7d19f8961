/*
 * Pairs an app code string with a nested AppsAppVersionModel; Gson maps them to the JSON keys Code
 * and Version. equals, hashCode and toString delegate to the nested version object for its part,
 * so their results depend on how that class defines its own.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AppsAppModel {
  
  @SerializedName("Code")
  private String code = null;
  @SerializedName("Version")
  private AppsAppVersionModel version = null;
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppsAppModel appsAppModel = (AppsAppModel) o;
    // Two models are equal only when their codes match and the nested versions are equal by the
    // version class's own equals.
    return Objects.equals(this.code, appsAppModel.code) &&
        Objects.equals(this.version, appsAppModel.version);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppModel {\n");
    
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
    // A multi-line version dump gets four extra spaces on each of its later lines, so it prints
    // nested under "version:".
    return o.toString().replace("\n", "\n    ");
  }

  public AppsAppModel code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Get code
   * @return code
  **/
  @Schema(description = "")
  public String getCode() {
    return code;
  }

  /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public AppsAppVersionModel getVersion() {
    return version;
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, version);
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setVersion(AppsAppVersionModel version) {
    this.version = version;
  }

  public AppsAppModel version(AppsAppVersionModel version) {
    this.version = version;
    return this;
  }

}
