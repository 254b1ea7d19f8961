/*
 * Groups the outcome of a version lookup: eight lists of AppsAppVersion, each bound by Gson to its
 * JSON key, plus an AppsVersionCheckerResult status and an isValid flag. Each list can be replaced
 * whole through a setter or chaining method, or grown one element at a time through its add...Item
 * method, which creates an ArrayList on first use. Getters hand back the stored list itself, so a
 * caller's changes show up in this object and in its equals, hashCode and toString. Those three
 * methods cover all ten fields, so a new field must be added to each.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AppsVersionCheck {
  /**
   * Null and empty are kept apart: a list stays null until it is set or an item is added, and
   * equals treats a null list and an empty one as different.
   */
  @SerializedName("AllExacts")
  private List<AppsAppVersion> allExacts = null;
  @SerializedName("Exacts")
  private List<AppsAppVersion> exacts = null;
  @SerializedName("Likes")
  private List<AppsAppVersion> likes = null;
  @SerializedName("Olders")
  private List<AppsAppVersion> olders = null;
  @SerializedName("Newers")
  private List<AppsAppVersion> newers = null;
  @SerializedName("Lasts")
  private List<AppsAppVersion> lasts = null;
  @SerializedName("NewMajors")
  private List<AppsAppVersion> newMajors = null;
  @SerializedName("LastMajors")
  private List<AppsAppVersion> lastMajors = null;
  @SerializedName("Result")
  private AppsVersionCheckerResult result = null;
  @SerializedName("IsValid")
  private Boolean isValid = null;

  /**
   * Creates the list on first call. If a caller earlier stored its own list through allExacts or
   * setAllExacts, the item is appended to that caller's list, and an unmodifiable list such as one
   * from List.of throws UnsupportedOperationException here.
   */
  public AppsVersionCheck addAllExactsItem(AppsAppVersion version) {
    if (this.allExacts == null)
      this.allExacts = new ArrayList<>(); 
    this.allExacts.add(version);
    return this;
  }

  public AppsVersionCheck addExactsItem(AppsAppVersion version) {
    if (this.exacts == null)
      this.exacts = new ArrayList<>(); 
    this.exacts.add(version);
    return this;
  }

  public AppsVersionCheck addLastMajorsItem(AppsAppVersion version) {
    if (this.lastMajors == null)
      this.lastMajors = new ArrayList<>(); 
    this.lastMajors.add(version);
    return this;
  }

  public AppsVersionCheck addLastsItem(AppsAppVersion version) {
    if (this.lasts == null)
      this.lasts = new ArrayList<>(); 
    this.lasts.add(version);
    return this;
  }

  public AppsVersionCheck addLikesItem(AppsAppVersion version) {
    if (this.likes == null)
      this.likes = new ArrayList<>(); 
    this.likes.add(version);
    return this;
  }

  public AppsVersionCheck addNewMajorsItem(AppsAppVersion version) {
    if (this.newMajors == null)
      this.newMajors = new ArrayList<>(); 
    this.newMajors.add(version);
    return this;
  }

  public AppsVersionCheck addNewersItem(AppsAppVersion version) {
    if (this.newers == null)
      this.newers = new ArrayList<>(); 
    this.newers.add(version);
    return this;
  }

  public AppsVersionCheck addOldersItem(AppsAppVersion version) {
    if (this.olders == null)
      this.olders = new ArrayList<>(); 
    this.olders.add(version);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj != null && getClass() == obj.getClass()) {
      AppsVersionCheck appsVersionCheck = (AppsVersionCheck)obj;
      // Checks the eight lists, then result, then isValid, returning false at the first mismatch.
      // List equality is element by element and order-sensitive, so [1.0, 2.0] and [2.0, 1.0]
      // differ, and each pair of elements is compared with AppsAppVersion.equals.
      return Objects.equals(this.allExacts, appsVersionCheck.allExacts) ? (Objects.equals(this.exacts, appsVersionCheck.exacts) ? (Objects.equals(this.likes, appsVersionCheck.likes) ? (Objects.equals(this.olders, appsVersionCheck.olders) ? (Objects.equals(this.newers, appsVersionCheck.newers) ? (Objects.equals(this.lasts, appsVersionCheck.lasts) ? (Objects.equals(this.newMajors, appsVersionCheck.newMajors) ? (Objects.equals(this.lastMajors, appsVersionCheck.lastMajors) ? (Objects.equals(this.result, appsVersionCheck.result) ? Objects.equals(this.isValid, appsVersionCheck.isValid) : false) : false) : false) : false) : false) : false) : false) : false) : false;
    }
    return false;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class AppsVersionCheck {\n");
    stringBuilder.append("    allExacts: ").append(toIndentedString(this.allExacts)).append("\n");
    stringBuilder.append("    exacts: ").append(toIndentedString(this.exacts)).append("\n");
    stringBuilder.append("    likes: ").append(toIndentedString(this.likes)).append("\n");
    stringBuilder.append("    olders: ").append(toIndentedString(this.olders)).append("\n");
    stringBuilder.append("    newers: ").append(toIndentedString(this.newers)).append("\n");
    stringBuilder.append("    lasts: ").append(toIndentedString(this.lasts)).append("\n");
    stringBuilder.append("    newMajors: ").append(toIndentedString(this.newMajors)).append("\n");
    stringBuilder.append("    lastMajors: ").append(toIndentedString(this.lastMajors)).append("\n");
    stringBuilder.append("    result: ").append(toIndentedString(this.result)).append("\n");
    stringBuilder.append("    isValid: ").append(toIndentedString(this.isValid)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  private String toIndentedString(Object obj) {
    // Indents continuation lines by four spaces, so list elements whose toString spans several
    // lines stay nested under their label.
    return (obj == null) ? "null" : obj.toString().replace("\n", "\n    ");
  }

  /**
   * Stores the given reference without copying, so later add...Item calls and getter users share
   * the list; passing null returns the field to its unset state.
   */
  public AppsVersionCheck allExacts(List<AppsAppVersion> allExacts) {
    this.allExacts = allExacts;
    return this;
  }

  public AppsVersionCheck exacts(List<AppsAppVersion> exacts) {
    this.exacts = exacts;
    return this;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getAllExacts() {
    return this.allExacts;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getExacts() {
    return this.exacts;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getLastMajors() {
    return this.lastMajors;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getLasts() {
    return this.lasts;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getLikes() {
    return this.likes;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getNewMajors() {
    return this.newMajors;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getNewers() {
    return this.newers;
  }

  @Schema(description = "")
  public List<AppsAppVersion> getOlders() {
    return this.olders;
  }

  @Schema(description = "")
  public AppsVersionCheckerResult getResult() {
    return this.result;
  }

  @Override
  public int hashCode() {
    // Hashes list contents, so changing a list obtained from a getter changes the hash; an
    // instance held in a HashSet or used as a HashMap key can then no longer be found.
    return Objects.hash(new Object[] { this.allExacts, this.exacts, this.likes, this.olders, this.newers, this.lasts, this.newMajors, this.lastMajors, this.result, this.isValid });
  }

  /**
   * Returns the boxed flag, which is null until filled, so it needs a null check before unboxing.
   */
  @Schema(description = "")
  public Boolean isIsValid() {
    return this.isValid;
  }

  public AppsVersionCheck lastMajors(List<AppsAppVersion> lastMajors) {
    this.lastMajors = lastMajors;
    return this;
  }

  public AppsVersionCheck lasts(List<AppsAppVersion> lasts) {
    this.lasts = lasts;
    return this;
  }

  public AppsVersionCheck likes(List<AppsAppVersion> likes) {
    this.likes = likes;
    return this;
  }

  public AppsVersionCheck newMajors(List<AppsAppVersion> newMajors) {
    this.newMajors = newMajors;
    return this;
  }

  public AppsVersionCheck newers(List<AppsAppVersion> newers) {
    this.newers = newers;
    return this;
  }

  public AppsVersionCheck olders(List<AppsAppVersion> olders) {
    this.olders = olders;
    return this;
  }

  public AppsVersionCheck result(AppsVersionCheckerResult result) {
    this.result = result;
    return this;
  }

  public void setAllExacts(List<AppsAppVersion> allExacts) {
    this.allExacts = allExacts;
  }

  public void setExacts(List<AppsAppVersion> exacts) {
    this.exacts = exacts;
  }

  public void setLastMajors(List<AppsAppVersion> lastMajors) {
    this.lastMajors = lastMajors;
  }

  public void setLasts(List<AppsAppVersion> lasts) {
    this.lasts = lasts;
  }

  public void setLikes(List<AppsAppVersion> likes) {
    this.likes = likes;
  }

  public void setNewMajors(List<AppsAppVersion> newMajors) {
    this.newMajors = newMajors;
  }

  public void setNewers(List<AppsAppVersion> newers) {
    this.newers = newers;
  }

  public void setOlders(List<AppsAppVersion> olders) {
    this.olders = olders;
  }

  public void setResult(AppsVersionCheckerResult result) {
    this.result = result;
  }
}
