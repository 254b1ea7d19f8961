/*
 * Holds a category and a list of document entries, filled through setters and read only by Gson
 * when serialized.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Documents to add under one category.
 */
public class VerifyInfoDocumentAddRequest {
  @SerializedName("Category")
  private String category = null;
  /**
   * A null list is left out of the JSON; an empty one is sent as [].
   */
  @SerializedName("Documents")
  private List<VerifyInfoDocumentArray> documents = null;

  public void setCategory(String category) {
    this.category = category;
  }

  public void setDocuments(List<VerifyInfoDocumentArray> documents) {
    this.documents = documents;
  }
}
