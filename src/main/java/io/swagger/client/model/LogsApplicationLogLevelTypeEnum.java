/*
 * Maps log level names between JSON text and Java constants, with each constant keeping the exact
 * text it is written as. The Adapter registered through JsonAdapter makes Gson write a constant as
 * that text and read text back through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets LogsApplicationLogLevelTypeEnum
 */
@JsonAdapter(LogsApplicationLogLevelTypeEnum.Adapter.class)
public enum LogsApplicationLogLevelTypeEnum {
  
  @SerializedName("Verbose")
  VERBOSE("Verbose"),

  @SerializedName("Debug")
  DEBUG("Debug"),

  @SerializedName("Information")
  INFORMATION("Information"),

  @SerializedName("Warning")
  WARNING("Warning"),

  @SerializedName("Error")
  ERROR("Error"),

  @SerializedName("Fatal")
  FATAL("Fatal");
  private String value;

  LogsApplicationLogLevelTypeEnum( String text) {
    this.value = text;
  }

  /**
   * Find the constant with the given value
   * @return the matching constant, or null if none matches
   */
  public static LogsApplicationLogLevelTypeEnum fromValue( String text) {

    // Matching is exact and case-sensitive, so "Error" yields ERROR while "error", an unknown name
    // or null falls through and returns null instead of throwing.
    for ( LogsApplicationLogLevelTypeEnum b : LogsApplicationLogLevelTypeEnum.values()) {
      if (b.value.equals(text)) {
        return b;
      }
    }
    return null;
  }

  /**
   * Get enum value
   * @return
   */
  public String getValue() {
    return this.value;
  }

  @Override
  public String toString() {
    return String.valueOf(this.value);
  }

  public static class Adapter extends TypeAdapter<LogsApplicationLogLevelTypeEnum> {
    @Override
    public void write( JsonWriter jsonWriter,  LogsApplicationLogLevelTypeEnum enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public LogsApplicationLogLevelTypeEnum read( JsonReader jsonReader) throws IOException {
      // An unmatched string read from JSON therefore becomes a null value rather than a parse
      // error.
      return LogsApplicationLogLevelTypeEnum.fromValue(jsonReader.nextString());
    }
  }

}
