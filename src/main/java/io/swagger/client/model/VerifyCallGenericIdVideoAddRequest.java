/*
 * Carries a generic ID video to be added, as a request body whose JSON keys Gson takes from the
 * annotations. The content string and the contentHash string are independent fields: setting one
 * never changes or checks the other. Each field is set either by a chained method or by a void
 * setter. equals, hashCode and toString all walk the same six fields in the same order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallGenericIdVideoAddRequest {
  @SerializedName("ContentHash")
  private String contentHash = null;

  /**
   * Content is held as a single String. equals and hashCode read it in full, and toString prints
   * it whole, so a large payload makes all three cost in proportion to its length.
   */
  @SerializedName("Content")
  private String content = null;

  @SerializedName("Id")
  private Long id = null;

  @SerializedName("UId")
  private UUID uid = null;

  @SerializedName("Code")
  private String code = null;

  /**
   * Marked required in the schema, but data(null) and setData(null) are accepted, and the field
   * stays null until it is set.
   */
  @SerializedName("Data")
  private VerifyCallGenericIdVideoModel data = null;

  @Override
  public boolean equals(java.lang.Object obj) {
    // The same reference is equal at once. Otherwise obj must be non-null and of exactly this
    // class before the casts run, then all six fields must match through Objects.equals, where two
    // nulls are equal.
    return this == obj || (obj != null && getClass() == obj.getClass()) && //
    Objects.equals(this.contentHash, ((VerifyCallGenericIdVideoAddRequest) obj).contentHash) && //
    Objects.equals(this.content, ((VerifyCallGenericIdVideoAddRequest) obj).content) && //
    Objects.equals(this.id, ((VerifyCallGenericIdVideoAddRequest) obj).id) && //
    Objects.equals(this.uid, ((VerifyCallGenericIdVideoAddRequest) obj).uid) && //
    Objects.equals(this.code, ((VerifyCallGenericIdVideoAddRequest) obj).code) && //
    Objects.equals(this.data, ((VerifyCallGenericIdVideoAddRequest) obj).data);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VerifyCallGenericIdVideoAddRequest {\n");

    sb.append("    contentHash: ").append(toIndentedString(this.contentHash)).append("\n");
    sb.append("    content: ").append(toIndentedString(this.content)).append("\n");
    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
    sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns the text null for a null value. Otherwise it indents each newline by four spaces,
   * which also applies to any newlines inside the content string itself.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public VerifyCallGenericIdVideoAddRequest code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Stores the given string as is and returns this for chaining. Null clears the field.
   */
  public VerifyCallGenericIdVideoAddRequest content(String content) {
    this.content = content;
    return this;
  }

  public VerifyCallGenericIdVideoAddRequest contentHash(String contentHash) {
    this.contentHash = contentHash;
    return this;
  }

  public VerifyCallGenericIdVideoAddRequest data(VerifyCallGenericIdVideoModel data) {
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
   * Get content
   * 
   * @return content
   **/
  @Schema(description = "")
  public String getContent() {
    return content;
  }

  /**
   * Get contentHash
   * 
   * @return contentHash
   **/
  @Schema(description = "")
  public String getContentHash() {
    return contentHash;
  }

  /**
   * Get data
   * 
   * @return data
   **/
  @Schema(required = true, description = "")
  public VerifyCallGenericIdVideoModel getData() {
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
    // Hashes the same six fields as equals, so equal requests produce equal hash codes. Null
    // fields add zero.
    return Objects.hash(this.contentHash, this.content, this.id, this.uid, this.code, this.data);
  }

  public VerifyCallGenericIdVideoAddRequest id(Long id) {
    this.id = id;
    return this;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setContentHash(String contentHash) {
    this.contentHash = contentHash;
  }

  public void setData(VerifyCallGenericIdVideoModel data) {
    this.data = data;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public VerifyCallGenericIdVideoAddRequest uid(UUID uid) {
    this.uid = uid;
    return this;
  }
}
