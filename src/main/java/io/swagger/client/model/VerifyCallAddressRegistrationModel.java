/*
 * A plain bean that Gson writes with the PascalCase keys given in each SerializedName; the getters
 * and setters store and return values with no checks. Most place levels carry both a text name and
 * an Integer code, set independently, so nothing keeps a name and its code in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Address registration sent with an integration request.
 */
public class VerifyCallAddressRegistrationModel {
  /**
   * Free text, not an enum, so any value is accepted and sent as is.
   */
  @SerializedName("AddressType")
  private String addressType = null;
  @SerializedName("AddressDetail")
  private String addressDetail = null;
  @SerializedName("Country")
  private String country = null;
  /**
   * Codes are Integer rather than int, so an unset code stays null and is left out of the JSON
   * instead of going out as 0.
   */
  @SerializedName("CountryCode")
  private Integer countryCode = null;
  @SerializedName("City")
  private String city = null;
  @SerializedName("CityCode")
  private Integer cityCode = null;
  @SerializedName("Town")
  private String town = null;
  @SerializedName("TownCode")
  private Integer townCode = null;
  @SerializedName("District")
  private String district = null;
  @SerializedName("DistrictCode")
  private Integer districtCode = null;
  /**
   * Like the other names, the street is sent exactly as set; no trimming or case change happens
   * here.
   */
  @SerializedName("Street")
  private String street = null;
  @SerializedName("StreetCode")
  private Integer streetCode = null;
  /**
   * The village level has only a code, with no matching name field.
   */
  @SerializedName("VillageCode")
  private Integer villageCode = null;

  public String getAddressType() {
    return addressType;
  }

  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }

  public String getAddressDetail() {
    return addressDetail;
  }

  public void setAddressDetail(String addressDetail) {
    this.addressDetail = addressDetail;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public Integer getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(Integer countryCode) {
    this.countryCode = countryCode;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public Integer getCityCode() {
    return cityCode;
  }

  public void setCityCode(Integer cityCode) {
    this.cityCode = cityCode;
  }

  public String getTown() {
    return town;
  }

  public void setTown(String town) {
    this.town = town;
  }

  public Integer getTownCode() {
    return townCode;
  }

  public void setTownCode(Integer townCode) {
    this.townCode = townCode;
  }

  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public Integer getDistrictCode() {
    return districtCode;
  }

  public void setDistrictCode(Integer districtCode) {
    this.districtCode = districtCode;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public Integer getStreetCode() {
    return streetCode;
  }

  public void setStreetCode(Integer streetCode) {
    this.streetCode = streetCode;
  }

  public Integer getVillageCode() {
    return villageCode;
  }

  /**
   * Passing null clears the code, so it is dropped from the written JSON again.
   */
  public void setVillageCode(Integer villageCode) {
    this.villageCode = villageCode;
  }
}
