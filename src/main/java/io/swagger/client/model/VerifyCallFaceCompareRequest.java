/*
 * Wraps a VerifyCallFaceCompareModel under the Data key, together with three hash strings, an Id,
 * a UId and a Code, as a Gson-mapped request object. The three hash keys start with the same OCR,
 * NFC and Face prefixes as the three content keys of the nested model. Nothing here computes a
 * hash or checks one against that content, so callers must fill both sides. equals, hashCode and
 * toString each walk all seven fields, and they handle the nested model through its own methods.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallFaceCompareRequest {
  @SerializedName("OCRPhotoDocumentContentHash")
  private String ocRPhotoDocumentContentHash = null;

  @SerializedName("NFCPhotoDocumentContentHash")
  private String nfCPhotoDocumentContentHash = null;

  @SerializedName("FacePhotoDocumentContentHash")
  private String facePhotoDocumentContentHash = null;

  /**
   * Id, UId and Code use the same keys and types as in VerifyCallFaceAddRequest; Id is a boxed
   * Long, so an Id that was never set stays null instead of reading as 0.
   */
  @SerializedName("Id")
  private Long id = null;

  @SerializedName("UId")
  private UUID uid = null;

  @SerializedName("Code")
  private String code = null;

  /**
   * Only the schema annotation on the getter marks this field as required; setData(null) is
   * accepted, and toString then prints data: null.
   */
  @SerializedName("Data")
  private VerifyCallFaceCompareModel data = null;

  /**
   * Get ocRPhotoDocumentContentHash
   * @return ocRPhotoDocumentContentHash
   **/
  @Schema(description = "")
  
    public String getOcRPhotoDocumentContentHash() {
    return ocRPhotoDocumentContentHash;
  }

  /**
   * Get nfCPhotoDocumentContentHash
   * @return nfCPhotoDocumentContentHash
   **/
  @Schema(description = "")
  
    public String getNfCPhotoDocumentContentHash() {
    return nfCPhotoDocumentContentHash;
  }

  /**
   * Get facePhotoDocumentContentHash
   * @return facePhotoDocumentContentHash
   **/
  @Schema(description = "")
  
    public String getFacePhotoDocumentContentHash() {
    return facePhotoDocumentContentHash;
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
  
    public VerifyCallFaceCompareModel getData() {
    return data;
  }


  /**
   * Returns this, so for example new VerifyCallFaceCompareRequest().code("X").data(m) gives one
   * object with code and data set and the five other fields null.
   */
  public VerifyCallFaceCompareRequest ocRPhotoDocumentContentHash(String ocRPhotoDocumentContentHash) {
    this.ocRPhotoDocumentContentHash = ocRPhotoDocumentContentHash;
    return this;
  }

  /**
   * Set ocRPhotoDocumentContentHash
   * @param ocRPhotoDocumentContentHash
   **/
  public void setOcRPhotoDocumentContentHash(String ocRPhotoDocumentContentHash) {
    this.ocRPhotoDocumentContentHash = ocRPhotoDocumentContentHash;
  }

  public VerifyCallFaceCompareRequest nfCPhotoDocumentContentHash(String nfCPhotoDocumentContentHash) {
    this.nfCPhotoDocumentContentHash = nfCPhotoDocumentContentHash;
    return this;
  }

  /**
   * Set nfCPhotoDocumentContentHash
   * @param nfCPhotoDocumentContentHash
   **/
  public void setNfCPhotoDocumentContentHash(String nfCPhotoDocumentContentHash) {
    this.nfCPhotoDocumentContentHash = nfCPhotoDocumentContentHash;
  }

  public VerifyCallFaceCompareRequest facePhotoDocumentContentHash(String facePhotoDocumentContentHash) {
    this.facePhotoDocumentContentHash = facePhotoDocumentContentHash;
    return this;
  }

  /**
   * Set facePhotoDocumentContentHash
   * @param facePhotoDocumentContentHash
   **/
  public void setFacePhotoDocumentContentHash(String facePhotoDocumentContentHash) {
    this.facePhotoDocumentContentHash = facePhotoDocumentContentHash;
  }

  public VerifyCallFaceCompareRequest id(Long id) {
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

  public VerifyCallFaceCompareRequest uid(UUID uid) {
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

  public VerifyCallFaceCompareRequest code(String code) {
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
   * Holds m by reference, so a later call such as m.setFacePhotoDocumentContent(...) changes what
   * this request serializes and how it compares, without any call on the request itself.
   */
  public VerifyCallFaceCompareRequest data(VerifyCallFaceCompareModel data) {
    this.data = data;
    return this;
  }

  /**
   * Set data
   * @param data
   **/
  public void setData(VerifyCallFaceCompareModel data) {
    this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance with identical fields compares
    // unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyCallFaceCompareRequest verifyCallFaceCompareRequest = (VerifyCallFaceCompareRequest) o;
    // data is compared through VerifyCallFaceCompareModel.equals, which checks all six of its
    // fields, so two requests whose nested content differs are unequal even when their three
    // hashes match.
    return Objects.equals(this.ocRPhotoDocumentContentHash, verifyCallFaceCompareRequest.ocRPhotoDocumentContentHash) &&
        Objects.equals(this.nfCPhotoDocumentContentHash, verifyCallFaceCompareRequest.nfCPhotoDocumentContentHash) &&
        Objects.equals(this.facePhotoDocumentContentHash, verifyCallFaceCompareRequest.facePhotoDocumentContentHash) &&
        Objects.equals(this.id, verifyCallFaceCompareRequest.id) &&
        Objects.equals(this.uid, verifyCallFaceCompareRequest.uid) &&
        Objects.equals(this.code, verifyCallFaceCompareRequest.code) &&
        Objects.equals(this.data, verifyCallFaceCompareRequest.data);
  }

  @Override
  public int hashCode() {
    // Includes data, whose hashCode covers the six fields of the nested model; changing that model
    // after the request has been put into a hash-based collection means the collection can no
    // longer find the request.
    return Objects.hash(ocRPhotoDocumentContentHash, nfCPhotoDocumentContentHash, facePhotoDocumentContentHash, id, uid, code, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyCallFaceCompareRequest {\n");
    
    sb.append("    ocRPhotoDocumentContentHash: ").append(toIndentedString(ocRPhotoDocumentContentHash)).append("\n");
    sb.append("    nfCPhotoDocumentContentHash: ").append(toIndentedString(nfCPhotoDocumentContentHash)).append("\n");
    sb.append("    facePhotoDocumentContentHash: ").append(toIndentedString(facePhotoDocumentContentHash)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    // The nested model's toString spans several lines, and toIndentedString moves each line after
    // the first four spaces to the right, under the data label.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as null; for example, a request with only code X set shows code: X and
    // null on every other field line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
