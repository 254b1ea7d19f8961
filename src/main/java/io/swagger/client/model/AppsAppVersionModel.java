/*
 * Holds a four-part version number (major, minor, build, revision) as nullable Integers, which
 * Gson reads from and writes to the JSON keys named in the annotations. Values are set either
 * through the void setters or through the same-named methods that return this, so calls chain,
 * e.g. new AppsAppVersionModel().major(1).minor(2). equals, hashCode and toString each read all
 * four fields, so a field added here must be added to all three.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AppsAppVersionModel {
  @SerializedName("Major")
  private Integer major = null;
  @SerializedName("Minor")
  private Integer minor = null;
  @SerializedName("Build")
  private Integer build = null;
  @SerializedName("Revision")
  private Integer revision = null;

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj != null && getClass() == obj.getClass()) {
      AppsAppVersionModel appsAppVersionModel = (AppsAppVersionModel)obj;
      // Compares the fields in declaration order and returns false at the first mismatch.
      // Objects.equals treats two nulls as equal, so two fresh instances are equal, while 1.2 with
      // build null and 1.2.0 with build 0 are not.
      return Objects.equals(this.major, appsAppVersionModel.major) ? (Objects.equals(this.minor, appsAppVersionModel.minor) ? (Objects.equals(this.build, appsAppVersionModel.build) ? Objects.equals(this.revision, appsAppVersionModel.revision) : false) : false) : false;
    }
    return false;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class AppsAppVersionModel {\n");
    stringBuilder.append("    major: ").append(toIndentedString(this.major)).append("\n");
    stringBuilder.append("    minor: ").append(toIndentedString(this.minor)).append("\n");
    stringBuilder.append("    build: ").append(toIndentedString(this.build)).append("\n");
    stringBuilder.append("    revision: ").append(toIndentedString(this.revision)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  private String toIndentedString(Object obj) {
    // Indents each line after the first by four spaces so a multi-line nested value stays under
    // its label; null prints as the text "null".
    return (obj == null) ? "null" : obj.toString().replace("\n", "\n    ");
  }

  /**
   * Despite the builder-like name, this overwrites the build field on this same object and returns
   * it for chaining.
   */
  public AppsAppVersionModel build(Integer build) {
    this.build = build;
    return this;
  }

  @Schema(description = "")
  public Integer getBuild() {
    return this.build;
  }

  @Schema(description = "")
  public Integer getMajor() {
    return this.major;
  }

  @Schema(description = "")
  public Integer getMinor() {
    return this.minor;
  }

  @Schema(description = "")
  public Integer getRevision() {
    return this.revision;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(new Object[] { this.major, this.minor, this.build, this.revision });
  }

  public AppsAppVersionModel major(Integer major) {
    this.major = major;
    return this;
  }

  public AppsAppVersionModel minor(Integer minor) {
    this.minor = minor;
    return this;
  }

  public AppsAppVersionModel revision(Integer revision) {
    this.revision = revision;
    return this;
  }

  public void setBuild(Integer build) {
    this.build = build;
  }

  public void setMajor(Integer major) {
    this.major = major;
  }

  public void setMinor(Integer minor) {
    this.minor = minor;
  }

  public void setRevision(Integer revision) {
    this.revision = revision;
  }
}
