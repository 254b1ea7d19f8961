/*
 * Carries a generic ID document to be added, as a request body whose JSON keys Gson takes from the
 * annotations. Each field starts null and is set either by a chained method or by a void setter
 * that writes the same field. equals, hashCode and toString all walk the same five fields in the
 * same order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallGenericIdDocAddRequest {
  @SerializedName("DocumentContentHash")
  private String documentContentHash = null;

  @SerializedName("Id")
  private Long id = null;

  @SerializedName("UId")
  private UUID uid = null;

  @SerializedName("Code")
  private String code = null;

  /**
   * The schema marks Data as required, but nothing in this class enforces that. data(null) and
   * setData(null) are accepted, and the field stays null until it is set.
   */
  @SerializedName("Data")
  private VerifyCallGenericIdDocModel data = null;

  @Override
  public boolean equals(java.lang.Object obj) {
    // The same reference is equal at once. Otherwise obj must be non-null and of exactly this
    // class before the casts run, and the five fields must match pairwise, with two nulls counting
    // as equal.
    return this == obj || (obj != null && getClass() == obj.getClass()) && //
    Objects.equals(this.documentContentHash, ((VerifyCallGenericIdDocAddRequest) obj).documentContentHash) && //
    Objects.equals(this.id, ((VerifyCallGenericIdDocAddRequest) obj).id) && //
    Objects.equals(this.uid, ((VerifyCallGenericIdDocAddRequest) obj).uid) && //
    Objects.equals(this.code, ((VerifyCallGenericIdDocAddRequest) obj).code) && //
    Objects.equals(this.data, ((VerifyCallGenericIdDocAddRequest) obj).data);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VerifyCallGenericIdDocAddRequest {\n");

    sb.append("    documentContentHash: ").append(toIndentedString(this.documentContentHash)).append("\n");
    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
    sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null prints as the text null. Otherwise every newline in the value's text gains four spaces,
   * so a multi-line data model stays indented under its label.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this after storing, so a request can be built in one chain such as new
   * VerifyCallGenericIdDocAddRequest().code(c).data(d).id(1L).
   */
  public VerifyCallGenericIdDocAddRequest code(String code) {
    this.code = code;
    return this;
  }

  public VerifyCallGenericIdDocAddRequest data(VerifyCallGenericIdDocModel data) {
    this.data = data;
    return this;
  }

  public VerifyCallGenericIdDocAddRequest documentContentHash(String documentContentHash) {
    this.documentContentHash = documentContentHash;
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
  public VerifyCallGenericIdDocModel getData() {
    return data;
  }

  /**
   * Get documentContentHash
   * 
   * @return documentContentHash
   **/
  @Schema(description = "")
  public String getDocumentContentHash() {
    return documentContentHash;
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
    // Uses the same five fields as equals, so equal requests hash alike. A null field adds zero to
    // the hash.
    return Objects.hash(this.documentContentHash, this.id, this.uid, this.code, this.data);
  }

  public VerifyCallGenericIdDocAddRequest id(Long id) {
    this.id = id;
    return this;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setData(VerifyCallGenericIdDocModel data) {
    this.data = data;
  }

  public void setDocumentContentHash(String documentContentHash) {
    this.documentContentHash = documentContentHash;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public VerifyCallGenericIdDocAddRequest uid(UUID uid) {
    this.uid = uid;
    return this;
  }
}
