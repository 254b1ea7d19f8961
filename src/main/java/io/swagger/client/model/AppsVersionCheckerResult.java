/*
 * Lists the possible outcomes of a version check, each constant carrying the exact text used in
 * JSON. The nested Adapter, attached through @JsonAdapter, makes Gson read and write that text:
 * reading looks the string up with fromValue, and writing emits getValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(AppsVersionCheckerResult.Adapter.class)
public enum AppsVersionCheckerResult {
  @SerializedName("None")
  NONE("None"),
  @SerializedName("Found")
  FOUND("Found"),
  @SerializedName("LikesFound")
  LIKESFOUND("LikesFound"),
  @SerializedName("NotFound")
  NOTFOUND("NotFound"),
  @SerializedName("OlderFound")
  OLDERFOUND("OlderFound"),
  @SerializedName("NewerFound")
  NEWERFOUND("NewerFound"),
  @SerializedName("LastFound")
  LASTFOUND("LastFound"),
  @SerializedName("NewMajorFound")
  NEWMAJORFOUND("NewMajorFound"),
  @SerializedName("LastMajorFound")
  LASTMAJORFOUND("LastMajorFound");

  private String value;

  /**
   * Scans all nine constants in order with a case-sensitive exact match; any other text, such as
   * "found" or null, returns null rather than throwing.
   */
  public static AppsVersionCheckerResult fromValue(String text) {
    AppsVersionCheckerResult[] results;
    for (int length = (results = values()).length, index = 0; index < length; ) {
      AppsVersionCheckerResult appsVersionCheckerResult = results[index];
      if (appsVersionCheckerResult.value.equals(text))
        return appsVersionCheckerResult; 
      index++;
    } 
    return null;
  }

  AppsVersionCheckerResult(String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }

  @Override
  public String toString() {
    return String.valueOf(this.value);
  }

  public static class Adapter extends TypeAdapter<AppsVersionCheckerResult> {
    @Override
    public AppsVersionCheckerResult read(JsonReader reader) throws IOException {
      return AppsVersionCheckerResult.fromValue(reader.nextString());
    }

    @Override
    public void write(JsonWriter writer, AppsVersionCheckerResult result) throws IOException {
      // Writes the same text that fromValue accepts, so a written constant reads back as the same
      // constant.
      writer.value(String.valueOf(result.getValue()));
    }
  }
}
