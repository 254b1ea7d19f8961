/*
 * Builds a signature with chained setters that each return this; Gson reads the fields directly,
 * and time goes out through JSON's ISO offset adapter.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

/**
 * Signature sent with a signed back-office request: the signed hash, its nonce and time.
 */
public class MessageSignature {
  @SerializedName("Hash")
  private String hash = null;
  @SerializedName("Nonce")
  private String nonce = null;
  /**
   * Null fields are left out of the JSON by Gson's default settings.
   */
  @SerializedName("Time")
  private OffsetDateTime time = null;

  public MessageSignature hash(String hash) {
    this.hash = hash;
    return this;
  }

  public MessageSignature nonce(String nonce) {
    this.nonce = nonce;
    return this;
  }

  public MessageSignature time(OffsetDateTime time) {
    this.time = time;
    return this;
  }

  @Override
  public String toString() {
    return "class MessageSignature {\n    hash: " + hash + "\n    nonce: " + nonce + "\n    time: " + time + "\n}";
  }
}
