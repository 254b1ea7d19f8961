/*
 * Carries an ID check to be added, as a request body of id, uid, code and a required data model,
 * whose JSON keys Gson takes from the annotations. Each field starts null and is set either by a
 * chained method or by a void setter. equals, hashCode and toString cover the same four fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallIDCheckAddRequest {
  @SerializedName("Id")
  private Long id = null;

  @SerializedName("UId")
  private UUID uid = null;

  @SerializedName("Code")
  private String code = null;

  /**
   * The schema marks Data as required, but no method here rejects null, so an unset data field
   * stays null.
   */
  @SerializedName("Data")
  private VerifyCallIDCheckModel data = null;

  @Override
  public boolean equals(java.lang.Object obj) {
    // The same reference is equal at once. Otherwise obj must be non-null and exactly this class
    // before the casts, and the four fields must match pairwise, with two nulls counting as equal.
    return this == obj || (obj != null && getClass() == obj.getClass()) && //
    Objects.equals(this.id, ((VerifyCallIDCheckAddRequest) obj).id) && //
    Objects.equals(this.uid, ((VerifyCallIDCheckAddRequest) obj).uid) && //
    Objects.equals(this.code, ((VerifyCallIDCheckAddRequest) obj).code) && //
    Objects.equals(this.data, ((VerifyCallIDCheckAddRequest) obj).data);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VerifyCallIDCheckAddRequest {\n");

    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
    sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null prints as the text null. Other values have each newline followed by four spaces, so a
   * multi-line data model stays indented.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public VerifyCallIDCheckAddRequest code(String code) {
    this.code = code;
    return this;
  }

  public VerifyCallIDCheckAddRequest data(VerifyCallIDCheckModel data) {
    this.data = data;
    return this;
  }

  /**
   * Code
   * 
   * @return code
   **/
  @Schema(description = "Code")
  public String getCode() {
    return code;
  }

  /**
   * Get data
   * 
   * @return data
   **/
  @Schema(required = true, description = "")
  public VerifyCallIDCheckModel getData() {
    return data;
  }

  /**
   * Id
   * 
   * @return id
   **/
  @Schema(description = "Id")
  public Long getId() {
    return id;
  }

  /**
   * UId
   * 
   * @return uid
   **/
  @Schema(description = "UId")
  public UUID getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    // Same four fields as equals, so equal requests hash alike. Null fields add zero.
    return Objects.hash(this.id, this.uid, this.code, this.data);
  }

  public VerifyCallIDCheckAddRequest id(Long id) {
    this.id = id;
    return this;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setData(VerifyCallIDCheckModel data) {
    this.data = data;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public VerifyCallIDCheckAddRequest uid(UUID uid) {
    this.uid = uid;
    return this;
  }
}
