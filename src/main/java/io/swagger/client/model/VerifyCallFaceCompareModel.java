/*
 * Holds three UUID fields and three String fields for Gson to map under the JSON keys
 * OCRPhotoDocumentUId, NFCPhotoDocumentUId and FacePhotoDocumentUId and the matching keys that end
 * in Content. Each UUID field shares its key prefix with one String field, but nothing in the
 * class links or checks a pair, so a caller may set either one, both or neither. In this document
 * it is the type of the Data payload in VerifyCallFaceCompareRequest, and equals, hashCode and
 * toString each cover all six fields in one fixed order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallFaceCompareModel {
  /**
   * Gson works on the field itself, not on the getter, so renaming getOcRPhotoDocumentUId leaves
   * the JSON key untouched; only this annotation string sets the key.
   */
  @SerializedName("OCRPhotoDocumentUId")
  private UUID ocRPhotoDocumentUId = null;

  @SerializedName("NFCPhotoDocumentUId")
  private UUID nfCPhotoDocumentUId = null;

  @SerializedName("FacePhotoDocumentUId")
  private UUID facePhotoDocumentUId = null;

  /**
   * The content fields are plain Strings, and the class does not encode, decode or limit them, so
   * Gson writes whatever text a caller set exactly as given.
   */
  @SerializedName("OCRPhotoDocumentContent")
  private String ocRPhotoDocumentContent = null;

  @SerializedName("NFCPhotoDocumentContent")
  private String nfCPhotoDocumentContent = null;

  @SerializedName("FacePhotoDocumentContent")
  private String facePhotoDocumentContent = null;

  /**
   * Get ocRPhotoDocumentUId
   * @return ocRPhotoDocumentUId
   **/
  @Schema(description = "")
  
    public UUID getOcRPhotoDocumentUId() {
    return ocRPhotoDocumentUId;
  }

  /**
   * Get nfCPhotoDocumentUId
   * @return nfCPhotoDocumentUId
   **/
  @Schema(description = "")
  
    public UUID getNfCPhotoDocumentUId() {
    return nfCPhotoDocumentUId;
  }

  /**
   * Get facePhotoDocumentUId
   * @return facePhotoDocumentUId
   **/
  @Schema(description = "")
  
    public UUID getFacePhotoDocumentUId() {
    return facePhotoDocumentUId;
  }

  /**
   * Get ocRPhotoDocumentContent
   * @return ocRPhotoDocumentContent
   **/
  @Schema(description = "")
  
    public String getOcRPhotoDocumentContent() {
    return ocRPhotoDocumentContent;
  }

  /**
   * Get nfCPhotoDocumentContent
   * @return nfCPhotoDocumentContent
   **/
  @Schema(description = "")
  
    public String getNfCPhotoDocumentContent() {
    return nfCPhotoDocumentContent;
  }

  /**
   * Get facePhotoDocumentContent
   * @return facePhotoDocumentContent
   **/
  @Schema(description = "")
  
    public String getFacePhotoDocumentContent() {
    return facePhotoDocumentContent;
  }


  /**
   * Chained use: new
   * VerifyCallFaceCompareModel().facePhotoDocumentUId(u).facePhotoDocumentContent(s) sets two of
   * the six fields and leaves the other four null.
   */
  public VerifyCallFaceCompareModel ocRPhotoDocumentUId(UUID ocRPhotoDocumentUId) {
    this.ocRPhotoDocumentUId = ocRPhotoDocumentUId;
    return this;
  }

  /**
   * Set ocRPhotoDocumentUId
   * @param ocRPhotoDocumentUId
   **/
  public void setOcRPhotoDocumentUId(UUID ocRPhotoDocumentUId) {
    this.ocRPhotoDocumentUId = ocRPhotoDocumentUId;
  }

  public VerifyCallFaceCompareModel nfCPhotoDocumentUId(UUID nfCPhotoDocumentUId) {
    this.nfCPhotoDocumentUId = nfCPhotoDocumentUId;
    return this;
  }

  /**
   * Set nfCPhotoDocumentUId
   * @param nfCPhotoDocumentUId
   **/
  public void setNfCPhotoDocumentUId(UUID nfCPhotoDocumentUId) {
    this.nfCPhotoDocumentUId = nfCPhotoDocumentUId;
  }

  public VerifyCallFaceCompareModel facePhotoDocumentUId(UUID facePhotoDocumentUId) {
    this.facePhotoDocumentUId = facePhotoDocumentUId;
    return this;
  }

  /**
   * Set facePhotoDocumentUId
   * @param facePhotoDocumentUId
   **/
  public void setFacePhotoDocumentUId(UUID facePhotoDocumentUId) {
    this.facePhotoDocumentUId = facePhotoDocumentUId;
  }

  public VerifyCallFaceCompareModel ocRPhotoDocumentContent(String ocRPhotoDocumentContent) {
    this.ocRPhotoDocumentContent = ocRPhotoDocumentContent;
    return this;
  }

  /**
   * Set ocRPhotoDocumentContent
   * @param ocRPhotoDocumentContent
   **/
  public void setOcRPhotoDocumentContent(String ocRPhotoDocumentContent) {
    this.ocRPhotoDocumentContent = ocRPhotoDocumentContent;
  }

  public VerifyCallFaceCompareModel nfCPhotoDocumentContent(String nfCPhotoDocumentContent) {
    this.nfCPhotoDocumentContent = nfCPhotoDocumentContent;
    return this;
  }

  /**
   * Set nfCPhotoDocumentContent
   * @param nfCPhotoDocumentContent
   **/
  public void setNfCPhotoDocumentContent(String nfCPhotoDocumentContent) {
    this.nfCPhotoDocumentContent = nfCPhotoDocumentContent;
  }

  public VerifyCallFaceCompareModel facePhotoDocumentContent(String facePhotoDocumentContent) {
    this.facePhotoDocumentContent = facePhotoDocumentContent;
    return this;
  }

  /**
   * Set facePhotoDocumentContent
   * @param facePhotoDocumentContent
   **/
  public void setFacePhotoDocumentContent(String facePhotoDocumentContent) {
    this.facePhotoDocumentContent = facePhotoDocumentContent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because the classes are compared with getClass, an instance of any subclass is unequal to
    // this class even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyCallFaceCompareModel verifyCallFaceCompareModel = (VerifyCallFaceCompareModel) o;
    // A model with only facePhotoDocumentContent set equals another model only if that one holds
    // the same content and has null in the other five fields.
    return Objects.equals(this.ocRPhotoDocumentUId, verifyCallFaceCompareModel.ocRPhotoDocumentUId) &&
        Objects.equals(this.nfCPhotoDocumentUId, verifyCallFaceCompareModel.nfCPhotoDocumentUId) &&
        Objects.equals(this.facePhotoDocumentUId, verifyCallFaceCompareModel.facePhotoDocumentUId) &&
        Objects.equals(this.ocRPhotoDocumentContent, verifyCallFaceCompareModel.ocRPhotoDocumentContent) &&
        Objects.equals(this.nfCPhotoDocumentContent, verifyCallFaceCompareModel.nfCPhotoDocumentContent) &&
        Objects.equals(this.facePhotoDocumentContent, verifyCallFaceCompareModel.facePhotoDocumentContent);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal models hash alike; for a long
    // content string, String.hashCode reads every character once and then caches the result in
    // that String.
    return Objects.hash(ocRPhotoDocumentUId, nfCPhotoDocumentUId, facePhotoDocumentUId, ocRPhotoDocumentContent, nfCPhotoDocumentContent, facePhotoDocumentContent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyCallFaceCompareModel {\n");
    
    sb.append("    ocRPhotoDocumentUId: ").append(toIndentedString(ocRPhotoDocumentUId)).append("\n");
    sb.append("    nfCPhotoDocumentUId: ").append(toIndentedString(nfCPhotoDocumentUId)).append("\n");
    sb.append("    facePhotoDocumentUId: ").append(toIndentedString(facePhotoDocumentUId)).append("\n");
    // Content strings are printed in full, so the length of this text grows with the length of
    // each content value.
    sb.append("    ocRPhotoDocumentContent: ").append(toIndentedString(ocRPhotoDocumentContent)).append("\n");
    sb.append("    nfCPhotoDocumentContent: ").append(toIndentedString(nfCPhotoDocumentContent)).append("\n");
    sb.append("    facePhotoDocumentContent: ").append(toIndentedString(facePhotoDocumentContent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A field that was never set prints as null rather than throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Newlines inside a content string also get four spaces added, so the printed form of a
    // multi-line content value does not match the stored value exactly.
    return o.toString().replace("\n", "\n    ");
  }
}
