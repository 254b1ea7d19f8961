/*
 * Holds one app version record: an app name, four numeric version parts, an OS string, a start and
 * end time, a state, and identity and audit fields (id, uid, creation and modification times and
 * users). Gson maps each private field to its capitalised JSON key through @SerializedName. Values
 * can be written by fluent methods that return this for chaining or by void setters, and read by
 * getters. equals, hashCode and toString cover all fifteen fields, so two records with the same
 * version numbers but different ids or audit times are not equal.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class AppsAppVersion {
  
  @SerializedName("App")
  private String app = null;
  /**
   * Major, Minor, Build and Revision are boxed Integers, so a part missing from the JSON stays
   * null instead of becoming zero, and unboxing it throws a NullPointerException.
   */
  @SerializedName("Major")
  private Integer major = null;
  @SerializedName("Minor")
  private Integer minor = null;
  @SerializedName("Build")
  private Integer build = null;
  @SerializedName("Revision")
  private Integer revision = null;
  /**
   * The field is named OS in capitals to match its JSON key, its fluent method OS, its getter
   * getOS and its setter setOS.
   */
  @SerializedName("OS")
  private String OS = null;
  /**
   * All four timestamp fields are OffsetDateTime, whose equals checks both the local time and the
   * offset, so the same instant written as 10:00+01:00 and 09:00Z makes two records unequal.
   */
  @SerializedName("StartDate")
  private OffsetDateTime startDate = null;
  @SerializedName("EndDate")
  private OffsetDateTime endDate = null;
  @SerializedName("State")
  private EntityStateTypeEnum state = null;
  /**
   * The Schema annotation on getId marks this field as required, yet it starts as null and nothing
   * in this class checks that it has been set.
   */
  @SerializedName("Id")
  private Long id = null;
  @SerializedName("UId")
  private UUID uid = null;
  @SerializedName("CreateDate")
  private OffsetDateTime createDate = null;
  @SerializedName("ModifyDate")
  private OffsetDateTime modifyDate = null;
  @SerializedName("CreateUser")
  private UUID createUser = null;
  @SerializedName("ModifyUser")
  private UUID modifyUser = null;
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppsAppVersion appsAppVersion = (AppsAppVersion) o;
    // Objects.equals on the Integer parts uses Integer.equals, so a major of 200 from two
    // separately boxed values compares equal, although == on those boxes could be false above 127.
    return Objects.equals(this.app, appsAppVersion.app) &&
        Objects.equals(this.major, appsAppVersion.major) &&
        Objects.equals(this.minor, appsAppVersion.minor) &&
        Objects.equals(this.build, appsAppVersion.build) &&
        Objects.equals(this.revision, appsAppVersion.revision) &&
        Objects.equals(this.OS, appsAppVersion.OS) &&
        Objects.equals(this.startDate, appsAppVersion.startDate) &&
        Objects.equals(this.endDate, appsAppVersion.endDate) &&
        Objects.equals(this.state, appsAppVersion.state) &&
        Objects.equals(this.id, appsAppVersion.id) &&
        Objects.equals(this.uid, appsAppVersion.uid) &&
        Objects.equals(this.createDate, appsAppVersion.createDate) &&
        Objects.equals(this.modifyDate, appsAppVersion.modifyDate) &&
        Objects.equals(this.createUser, appsAppVersion.createUser) &&
        Objects.equals(this.modifyUser, appsAppVersion.modifyUser);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppsAppVersion {\n");
    
    // Prints all fifteen fields in declaration order, one per line, with null values written as
    // the word null.
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    major: ").append(toIndentedString(major)).append("\n");
    sb.append("    minor: ").append(toIndentedString(minor)).append("\n");
    sb.append("    build: ").append(toIndentedString(build)).append("\n");
    sb.append("    revision: ").append(toIndentedString(revision)).append("\n");
    sb.append("    OS: ").append(toIndentedString(OS)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    createDate: ").append(toIndentedString(createDate)).append("\n");
    sb.append("    modifyDate: ").append(toIndentedString(modifyDate)).append("\n");
    sb.append("    createUser: ").append(toIndentedString(createUser)).append("\n");
    sb.append("    modifyUser: ").append(toIndentedString(modifyUser)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // The state and the timestamps are printed by their own toString, and this only indents any
    // later lines of that text by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The fluent methods assign a field and return this, so a record can be built as new
   * AppsAppVersion().app(a).major(1).minor(2) in a single expression.
   */
  public AppsAppVersion OS(String OS) {
    this.OS = OS;
    return this;
  }

  public AppsAppVersion app(String app) {
    this.app = app;
    return this;
  }

  public AppsAppVersion build(Integer build) {
    this.build = build;
    return this;
  }

  public AppsAppVersion createDate(OffsetDateTime createDate) {
    this.createDate = createDate;
    return this;
  }

  public AppsAppVersion createUser(UUID createUser) {
    this.createUser = createUser;
    return this;
  }

  public AppsAppVersion endDate(OffsetDateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  /**
   * Get app
   * @return app
  **/
  @Schema(description = "")
  public String getApp() {
    return app;
  }

  /**
   * Get build
   * @return build
  **/
  @Schema(description = "")
  public Integer getBuild() {
    return build;
  }

  /**
   * Get createDate
   * @return createDate
  **/
  @Schema(description = "")
  public OffsetDateTime getCreateDate() {
    return createDate;
  }

  /**
   * Get createUser
   * @return createUser
  **/
  @Schema(description = "")
  public UUID getCreateUser() {
    return createUser;
  }

  /**
   * Get endDate
   * @return endDate
  **/
  @Schema(description = "")
  public OffsetDateTime getEndDate() {
    return endDate;
  }

  /**
   * Get id
   * @return id
  **/
  @Schema(required = true, description = "")
  public Long getId() {
    return id;
  }

  /**
   * Get major
   * @return major
  **/
  @Schema(description = "")
  public Integer getMajor() {
    return major;
  }

  /**
   * Get minor
   * @return minor
  **/
  @Schema(description = "")
  public Integer getMinor() {
    return minor;
  }

  /**
   * Get modifyDate
   * @return modifyDate
  **/
  @Schema(description = "")
  public OffsetDateTime getModifyDate() {
    return modifyDate;
  }

  /**
   * Get modifyUser
   * @return modifyUser
  **/
  @Schema(description = "")
  public UUID getModifyUser() {
    return modifyUser;
  }

  /**
   * Get OS
   * @return OS
  **/
  @Schema(description = "")
  public String getOS() {
    return OS;
  }

  /**
   * Get revision
   * @return revision
  **/
  @Schema(description = "")
  public Integer getRevision() {
    return revision;
  }

  /**
   * Get startDate
   * @return startDate
  **/
  @Schema(description = "")
  public OffsetDateTime getStartDate() {
    return startDate;
  }

  /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public EntityStateTypeEnum getState() {
    return state;
  }

  /**
   * Get uid
   * @return uid
  **/
  @Schema(required = true, description = "")
  public UUID getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal records always give equal hash
    // codes.
    return Objects.hash(app, major, minor, build, revision, OS, startDate, endDate, state, id, uid, createDate, modifyDate, createUser, modifyUser);
  }

  public AppsAppVersion id(Long id) {
    this.id = id;
    return this;
  }

  public AppsAppVersion major(Integer major) {
    this.major = major;
    return this;
  }

  public AppsAppVersion minor(Integer minor) {
    this.minor = minor;
    return this;
  }

  public AppsAppVersion modifyDate(OffsetDateTime modifyDate) {
    this.modifyDate = modifyDate;
    return this;
  }

  public AppsAppVersion modifyUser(UUID modifyUser) {
    this.modifyUser = modifyUser;
    return this;
  }

  public AppsAppVersion revision(Integer revision) {
    this.revision = revision;
    return this;
  }

  public void setApp(String app) {
    this.app = app;
  }

  public void setBuild(Integer build) {
    this.build = build;
  }

  public void setCreateDate(OffsetDateTime createDate) {
    this.createDate = createDate;
  }

  public void setCreateUser(UUID createUser) {
    this.createUser = createUser;
  }

  public void setEndDate(OffsetDateTime endDate) {
    this.endDate = endDate;
  }

  /**
   * Each void setter writes the same field as the fluent method of the same name, and the later
   * call of either one wins.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public void setMajor(Integer major) {
    this.major = major;
  }

  public void setMinor(Integer minor) {
    this.minor = minor;
  }

  public void setModifyDate(OffsetDateTime modifyDate) {
    this.modifyDate = modifyDate;
  }

  public void setModifyUser(UUID modifyUser) {
    this.modifyUser = modifyUser;
  }

  public void setOS(String OS) {
    this.OS = OS;
  }

  public void setRevision(Integer revision) {
    this.revision = revision;
  }

  public void setStartDate(OffsetDateTime startDate) {
    this.startDate = startDate;
  }

  /**
   * The state value is stored as given, and a null state stays null.
   */
  public void setState(EntityStateTypeEnum state) {
    this.state = state;
  }

  public void setUid(UUID uid) {
    this.uid = uid;
  }

  public AppsAppVersion startDate(OffsetDateTime startDate) {
    this.startDate = startDate;
    return this;
  }

  public AppsAppVersion state(EntityStateTypeEnum state) {
    this.state = state;
    return this;
  }

  public AppsAppVersion uid(UUID uid) {
    this.uid = uid;
    return this;
  }

}
