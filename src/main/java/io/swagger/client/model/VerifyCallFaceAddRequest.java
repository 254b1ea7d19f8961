/*
 * Holds twelve nullable fields as a Gson-mapped data object: eight content hash strings for a face
 * document and for smiling, eye-close, eye-close-interval, eye-open-interval, face-right,
 * face-left and face-up captures, then Id, UId, Code and a nested VerifyCallFaceModel under Data.
 * Gson reads and writes each field under the JSON key in its SerializedName annotation, so
 * renaming a Java field leaves the JSON unchanged and editing the annotation string changes it.
 * Callers fill the object with the chained methods named after each field or with the void
 * setters. equals, hashCode and toString all walk the same twelve fields in the same order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallFaceAddRequest {
  /**
   * Every field starts null, and Gson leaves null fields out of its JSON unless its builder
   * enables serializeNulls, so by default a hash that was never set produces no key at all.
   */
  @SerializedName("FaceDocumentContentHash")
  private String faceDocumentContentHash = null;

  @SerializedName("SmilingCaptureContentHash")
  private String smilingCaptureContentHash = null;

  @SerializedName("EyeCloseCaptureContentHash")
  private String eyeCloseCaptureContentHash = null;

  @SerializedName("EyeCloseIntervalCaptureContentHash")
  private String eyeCloseIntervalCaptureContentHash = null;

  @SerializedName("EyeOpenIntervalCaptureContentHash")
  private String eyeOpenIntervalCaptureContentHash = null;

  @SerializedName("FaceRightCaptureContentHash")
  private String faceRightCaptureContentHash = null;

  @SerializedName("FaceLeftCaptureContentHash")
  private String faceLeftCaptureContentHash = null;

  @SerializedName("FaceUpCaptureContentHash")
  private String faceUpCaptureContentHash = null;

  /**
   * Id is a boxed Long, so an absent value stays null instead of reading as 0, and equals and
   * hashCode treat a null Id and an Id of 0 as different.
   */
  @SerializedName("Id")
  private Long id = null;

  /**
   * Gson's built-in UUID adapter parses the text under this key with UUID.fromString, so a string
   * that is not in UUID form makes deserialization fail.
   */
  @SerializedName("UId")
  private UUID uid = null;

  @SerializedName("Code")
  private String code = null;

  /**
   * Only the schema annotation on getData marks this field as required, and nothing in the class
   * enforces it: setData(null) and data(null) are accepted, and toString then prints data: null.
   */
  @SerializedName("Data")
  private VerifyCallFaceModel data = null;

  /**
   * Get faceDocumentContentHash
   * @return faceDocumentContentHash
   **/
  @Schema(description = "")
  
    public String getFaceDocumentContentHash() {
    // Getters return the stored reference unchanged; null means the value was never set or its key
    // was absent from the parsed JSON.
    return faceDocumentContentHash;
  }

  /**
   * Get smilingCaptureContentHash
   * @return smilingCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getSmilingCaptureContentHash() {
    return smilingCaptureContentHash;
  }

  /**
   * Get eyeCloseCaptureContentHash
   * @return eyeCloseCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getEyeCloseCaptureContentHash() {
    return eyeCloseCaptureContentHash;
  }

  /**
   * Get eyeCloseIntervalCaptureContentHash
   * @return eyeCloseIntervalCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getEyeCloseIntervalCaptureContentHash() {
    return eyeCloseIntervalCaptureContentHash;
  }

  /**
   * Get eyeOpenIntervalCaptureContentHash
   * @return eyeOpenIntervalCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getEyeOpenIntervalCaptureContentHash() {
    return eyeOpenIntervalCaptureContentHash;
  }

  /**
   * Get faceRightCaptureContentHash
   * @return faceRightCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getFaceRightCaptureContentHash() {
    return faceRightCaptureContentHash;
  }

  /**
   * Get faceLeftCaptureContentHash
   * @return faceLeftCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getFaceLeftCaptureContentHash() {
    return faceLeftCaptureContentHash;
  }

  /**
   * Get faceUpCaptureContentHash
   * @return faceUpCaptureContentHash
   **/
  @Schema(description = "")
  
    public String getFaceUpCaptureContentHash() {
    return faceUpCaptureContentHash;
  }

  /**
   * Id
   * @return id
   **/
  @Schema(description = "Id")
  
    public Long getId() {
    return id;
  }

  /**
   * UId
   * @return uid
   **/
  @Schema(description = "UId")
  
    public UUID getUid() {
    return uid;
  }

  /**
   * Code
   * @return code
   **/
  @Schema(description = "Code")
  
    public String getCode() {
    return code;
  }

  /**
   * Get data
   * @return data
   **/
  @Schema(required = true, description = "")
  
    public VerifyCallFaceModel getData() {
    return data;
  }


  /**
   * Each chained method assigns one field and returns this, so calls can be strung together; for
   * example, new VerifyCallFaceAddRequest().id(5L).code("A") sets two fields and leaves the other
   * ten null.
   */
  public VerifyCallFaceAddRequest faceDocumentContentHash(String faceDocumentContentHash) {
    this.faceDocumentContentHash = faceDocumentContentHash;
    return this;
  }

  /**
   * Set faceDocumentContentHash
   * @param faceDocumentContentHash
   **/
  public void setFaceDocumentContentHash(String faceDocumentContentHash) {
    // Does the same assignment as the chained faceDocumentContentHash method, but returns void for
    // JavaBean-style callers.
    this.faceDocumentContentHash = faceDocumentContentHash;
  }

  public VerifyCallFaceAddRequest smilingCaptureContentHash(String smilingCaptureContentHash) {
    this.smilingCaptureContentHash = smilingCaptureContentHash;
    return this;
  }

  /**
   * Set smilingCaptureContentHash
   * @param smilingCaptureContentHash
   **/
  public void setSmilingCaptureContentHash(String smilingCaptureContentHash) {
    this.smilingCaptureContentHash = smilingCaptureContentHash;
  }

  public VerifyCallFaceAddRequest eyeCloseCaptureContentHash(String eyeCloseCaptureContentHash) {
    this.eyeCloseCaptureContentHash = eyeCloseCaptureContentHash;
    return this;
  }

  /**
   * Set eyeCloseCaptureContentHash
   * @param eyeCloseCaptureContentHash
   **/
  public void setEyeCloseCaptureContentHash(String eyeCloseCaptureContentHash) {
    this.eyeCloseCaptureContentHash = eyeCloseCaptureContentHash;
  }

  public VerifyCallFaceAddRequest eyeCloseIntervalCaptureContentHash(String eyeCloseIntervalCaptureContentHash) {
    this.eyeCloseIntervalCaptureContentHash = eyeCloseIntervalCaptureContentHash;
    return this;
  }

  /**
   * Set eyeCloseIntervalCaptureContentHash
   * @param eyeCloseIntervalCaptureContentHash
   **/
  public void setEyeCloseIntervalCaptureContentHash(String eyeCloseIntervalCaptureContentHash) {
    this.eyeCloseIntervalCaptureContentHash = eyeCloseIntervalCaptureContentHash;
  }

  public VerifyCallFaceAddRequest eyeOpenIntervalCaptureContentHash(String eyeOpenIntervalCaptureContentHash) {
    this.eyeOpenIntervalCaptureContentHash = eyeOpenIntervalCaptureContentHash;
    return this;
  }

  /**
   * Set eyeOpenIntervalCaptureContentHash
   * @param eyeOpenIntervalCaptureContentHash
   **/
  public void setEyeOpenIntervalCaptureContentHash(String eyeOpenIntervalCaptureContentHash) {
    this.eyeOpenIntervalCaptureContentHash = eyeOpenIntervalCaptureContentHash;
  }

  public VerifyCallFaceAddRequest faceRightCaptureContentHash(String faceRightCaptureContentHash) {
    this.faceRightCaptureContentHash = faceRightCaptureContentHash;
    return this;
  }

  /**
   * Set faceRightCaptureContentHash
   * @param faceRightCaptureContentHash
   **/
  public void setFaceRightCaptureContentHash(String faceRightCaptureContentHash) {
    this.faceRightCaptureContentHash = faceRightCaptureContentHash;
  }

  public VerifyCallFaceAddRequest faceLeftCaptureContentHash(String faceLeftCaptureContentHash) {
    this.faceLeftCaptureContentHash = faceLeftCaptureContentHash;
    return this;
  }

  /**
   * Set faceLeftCaptureContentHash
   * @param faceLeftCaptureContentHash
   **/
  public void setFaceLeftCaptureContentHash(String faceLeftCaptureContentHash) {
    this.faceLeftCaptureContentHash = faceLeftCaptureContentHash;
  }

  public VerifyCallFaceAddRequest faceUpCaptureContentHash(String faceUpCaptureContentHash) {
    this.faceUpCaptureContentHash = faceUpCaptureContentHash;
    return this;
  }

  /**
   * Set faceUpCaptureContentHash
   * @param faceUpCaptureContentHash
   **/
  public void setFaceUpCaptureContentHash(String faceUpCaptureContentHash) {
    this.faceUpCaptureContentHash = faceUpCaptureContentHash;
  }

  public VerifyCallFaceAddRequest id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Set id
   * @param id
   **/
  public void setId(Long id) {
    this.id = id;
  }

  public VerifyCallFaceAddRequest uid(UUID uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Set uid
   * @param uid
   **/
  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public VerifyCallFaceAddRequest code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Set code
   * @param code
   **/
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Stores the nested model by reference, so later changes made to that VerifyCallFaceModel object
   * show through this request and change its equals and hashCode results.
   */
  public VerifyCallFaceAddRequest data(VerifyCallFaceModel data) {
    this.data = data;
    return this;
  }

  /**
   * Set data
   * @param data
   **/
  public void setData(VerifyCallFaceModel data) {
    this.data = data;
  }


  /**
   * Compares classes with getClass rather than instanceof, so an instance of a subclass never
   * equals an instance of this class; otherwise two requests are equal only when all twelve fields
   * match under Objects.equals, where null matches null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyCallFaceAddRequest verifyCallFaceAddRequest = (VerifyCallFaceAddRequest) o;
    return Objects.equals(this.faceDocumentContentHash, verifyCallFaceAddRequest.faceDocumentContentHash) &&
        Objects.equals(this.smilingCaptureContentHash, verifyCallFaceAddRequest.smilingCaptureContentHash) &&
        Objects.equals(this.eyeCloseCaptureContentHash, verifyCallFaceAddRequest.eyeCloseCaptureContentHash) &&
        Objects.equals(this.eyeCloseIntervalCaptureContentHash, verifyCallFaceAddRequest.eyeCloseIntervalCaptureContentHash) &&
        Objects.equals(this.eyeOpenIntervalCaptureContentHash, verifyCallFaceAddRequest.eyeOpenIntervalCaptureContentHash) &&
        Objects.equals(this.faceRightCaptureContentHash, verifyCallFaceAddRequest.faceRightCaptureContentHash) &&
        Objects.equals(this.faceLeftCaptureContentHash, verifyCallFaceAddRequest.faceLeftCaptureContentHash) &&
        Objects.equals(this.faceUpCaptureContentHash, verifyCallFaceAddRequest.faceUpCaptureContentHash) &&
        Objects.equals(this.id, verifyCallFaceAddRequest.id) &&
        Objects.equals(this.uid, verifyCallFaceAddRequest.uid) &&
        Objects.equals(this.code, verifyCallFaceAddRequest.code) &&
        Objects.equals(this.data, verifyCallFaceAddRequest.data);
  }

  /**
   * Hashes the same twelve fields that equals compares, so equal requests get equal hash codes;
   * Objects.hash counts a null field as 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(faceDocumentContentHash, smilingCaptureContentHash, eyeCloseCaptureContentHash, eyeCloseIntervalCaptureContentHash, eyeOpenIntervalCaptureContentHash, faceRightCaptureContentHash, faceLeftCaptureContentHash, faceUpCaptureContentHash, id, uid, code, data);
  }

  @Override
  public String toString() {
    // Builds a block made of a class header line, one line per field indented four spaces in the
    // form name: value, and a closing brace, with nested values passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyCallFaceAddRequest {\n");
    
    sb.append("    faceDocumentContentHash: ").append(toIndentedString(faceDocumentContentHash)).append("\n");
    sb.append("    smilingCaptureContentHash: ").append(toIndentedString(smilingCaptureContentHash)).append("\n");
    sb.append("    eyeCloseCaptureContentHash: ").append(toIndentedString(eyeCloseCaptureContentHash)).append("\n");
    sb.append("    eyeCloseIntervalCaptureContentHash: ").append(toIndentedString(eyeCloseIntervalCaptureContentHash)).append("\n");
    sb.append("    eyeOpenIntervalCaptureContentHash: ").append(toIndentedString(eyeOpenIntervalCaptureContentHash)).append("\n");
    sb.append("    faceRightCaptureContentHash: ").append(toIndentedString(faceRightCaptureContentHash)).append("\n");
    sb.append("    faceLeftCaptureContentHash: ").append(toIndentedString(faceLeftCaptureContentHash)).append("\n");
    sb.append("    faceUpCaptureContentHash: ").append(toIndentedString(faceUpCaptureContentHash)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    // When the data object's text spans several lines, each line after the first gets four extra
    // spaces, so the nested block sits under the data label.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value becomes the text null, which avoids calling toString on null.
    if (o == null) {
      return "null";
    }
    // Example: nested text "class M {\n    a: 1\n}" becomes "class M {\n        a: 1\n    }", so
    // its closing brace lines up with the field names of the outer block.
    return o.toString().replace("\n", "\n    ");
  }
}
