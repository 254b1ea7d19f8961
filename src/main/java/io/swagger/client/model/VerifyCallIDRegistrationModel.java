/*
 * A plain bean for an identity number, a name and a surname, read and written through unchecked
 * getters and setters and serialized by Gson under the given keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Identity registration sent with an integration request.
 */
public class VerifyCallIDRegistrationModel {
  /**
   * Kept as a String, so leading zeros survive.
   */
  @SerializedName("IdentityNo")
  private String identityNo = null;
  @SerializedName("Name")
  private String name = null;
  @SerializedName("Surname")
  private String surname = null;

  public String getIdentityNo() {
    return identityNo;
  }

  public void setIdentityNo(String identityNo) {
    this.identityNo = identityNo;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }
}
