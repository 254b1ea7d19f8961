/*
 * Holds the reply to adding a generic ID document: the shared success flag, result, warning and
 * reference id, plus a string-to-string map read from the DataJson object. Fields start null, so
 * dataJson stays null until the payload carries it or a caller adds an entry. The map is stored
 * and returned by reference, so changes made through getDataJson, or to a map passed into dataJson
 * or setDataJson, show up in this object.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class VerifyCallGenericIdDocAddResponse {
  /**
   * No method here assigns isSuccessful, so it is null unless filled directly, as Gson does from
   * the IsSuccessful key.
   */
  @SerializedName("IsSuccessful")
  private Boolean isSuccessful = null;

  @SerializedName("Result")
  private ResultInfo result = null;

  @SerializedName("Warning")
  private ResultInfo warning = null;

  @SerializedName("ReferenceId")
  private UUID referenceId = null;

  @SerializedName("DataJson")
  private Map<String, String> dataJson = null;

  @Override
  public boolean equals(java.lang.Object obj) {
    // The map compares by content through Map.equals, so two responses holding equal entries are
    // equal even if the maps are different instances or implementations.
    return this == obj || (obj != null && getClass() == obj.getClass()) && //
    Objects.equals(this.isSuccessful, ((VerifyCallGenericIdDocAddResponse) obj).isSuccessful) && //
    Objects.equals(this.result, ((VerifyCallGenericIdDocAddResponse) obj).result) && //
    Objects.equals(this.warning, ((VerifyCallGenericIdDocAddResponse) obj).warning) && //
    Objects.equals(this.referenceId, ((VerifyCallGenericIdDocAddResponse) obj).referenceId) && //
    Objects.equals(this.dataJson, ((VerifyCallGenericIdDocAddResponse) obj).dataJson);
  }

  /**
   * Creates a HashMap on first use, so this works while the map is still null. Later calls reuse
   * the existing map. A repeated key replaces the earlier value: putDataJsonItem("a",
   * "1").putDataJsonItem("a", "2") leaves a=2. If the map came from a caller, this writes into
   * that caller's map, and a map that rejects put throws here.
   */
  public VerifyCallGenericIdDocAddResponse putDataJsonItem(String key, String dataJsonItem) {
    if (this.dataJson == null) {
      this.dataJson = new HashMap<String, String>();
    }
    this.dataJson.put(key, dataJsonItem);
    return this;
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class VerifyCallGenericIdDocAddResponse {\n");

    sb.append("    isSuccessful: ").append(toIndentedString(this.isSuccessful)).append("\n");
    sb.append("    result: ").append(toIndentedString(this.result)).append("\n");
    sb.append("    warning: ").append(toIndentedString(this.warning)).append("\n");
    sb.append("    referenceId: ").append(toIndentedString(this.referenceId)).append("\n");
    // The order of entries in a HashMap's text is not specified, so tests should compare the maps
    // themselves rather than this output.
    sb.append("    dataJson: ").append(toIndentedString(this.dataJson)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public VerifyCallGenericIdDocAddResponse dataJson(Map<String, String> dataJson) {
    this.dataJson = dataJson;
    return this;
  }

  /**
   * Get dataJson
   * 
   * @return dataJson
   **/
  @Schema(description = "")
  public Map<String, String> getDataJson() {
    return dataJson;
  }

  /**
   * Request Reference Id.
   * 
   * @return referenceId
   **/
  @Schema(description = "Request Reference Id.")
  public UUID getReferenceId() {
    return referenceId;
  }

  /**
   * Get result
   * 
   * @return result
   **/
  @Schema(description = "")
  public ResultInfo getResult() {
    return result;
  }

  /**
   * Get warning
   * 
   * @return warning
   **/
  @Schema(description = "")
  public ResultInfo getWarning() {
    return warning;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.isSuccessful, this.result, this.warning, this.referenceId, this.dataJson);
  }

  /**
   * True if response is successful.
   * 
   * @return isSuccessful
   **/
  @Schema(description = "True if response is successful.")
  public Boolean isIsSuccessful() {
    return isSuccessful;
  }

  public VerifyCallGenericIdDocAddResponse referenceId(UUID referenceId) {
    this.referenceId = referenceId;
    return this;
  }

  public VerifyCallGenericIdDocAddResponse result(ResultInfo result) {
    this.result = result;
    return this;
  }

  public void setDataJson(Map<String, String> dataJson) {
    this.dataJson = dataJson;
  }

  public void setReferenceId(UUID referenceId) {
    this.referenceId = referenceId;
  }

  public void setResult(ResultInfo result) {
    this.result = result;
  }

  public void setWarning(ResultInfo warning) {
    this.warning = warning;
  }

  public VerifyCallGenericIdDocAddResponse warning(ResultInfo warning) {
    this.warning = warning;
    return this;
  }
}
