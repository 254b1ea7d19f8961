/*
 * Describes one process log entry: a numeric Id, a UId, a timestamp, and four UUIDs that link it
 * to a process, an action, a request and an activity. Gson maps each field to the capitalised JSON
 * key in its @SerializedName. Each field has a getter, a plain setter and a fluent method that
 * returns this, so an entry can be filled in one chained expression. equals and hashCode use all
 * seven fields, and toString prints them one per line in declaration order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class LogsProcessLog {
    
    @SerializedName("Id")
    private Long id = null;
    @SerializedName("UId")
    private UUID uid = null;
    /**
     * An OffsetDateTime carries its offset along with the instant, and OffsetDateTime.equals
     * treats the same moment written with different offsets as different values, which carries
     * through to equals below.
     */
    @SerializedName("DateTime")
    private OffsetDateTime dateTime = null;
    @SerializedName("ProcessUId")
    private UUID processUId = null;
    @SerializedName("ActionUId")
    private UUID actionUId = null;
    @SerializedName("RequestUId")
    private UUID requestUId = null;
    @SerializedName("ActivityUId")
    private UUID activityUId = null;
    public LogsProcessLog actionUId(UUID actionUId) {
        this.actionUId = actionUId;
        return this;
    }

    public LogsProcessLog activityUId(UUID activityUId) {
        this.activityUId = activityUId;
        return this;
    }

    /**
     * Stores the OffsetDateTime reference as given, with no copy.
     */
    public LogsProcessLog dateTime(OffsetDateTime dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    @Schema(description = "")
    public UUID getActionUId() {
        return actionUId;
    }

    @Schema(description = "")
    public UUID getActivityUId() {
        return activityUId;
    }

    @Schema(description = "")
    public OffsetDateTime getDateTime() {
        return dateTime;
    }

    @Schema(description = "")
    public Long getId() {
        return id;
    }

    @Schema(description = "")
    public UUID getProcessUId() {
        return processUId;
    }

    @Schema(description = "")
    public UUID getRequestUId() {
        return requestUId;
    }

    @Schema(description = "")
    public UUID getUid() {
        return uid;
    }

    public LogsProcessLog id(Long id) {
        this.id = id;
        return this;
    }

    public LogsProcessLog processUId(UUID processUId) {
        this.processUId = processUId;
        return this;
    }

    public LogsProcessLog requestUId(UUID requestUId) {
        this.requestUId = requestUId;
        return this;
    }

    public void setActionUId(UUID actionUId) {
        this.actionUId = actionUId;
    }

    public void setActivityUId(UUID activityUId) {
        this.activityUId = activityUId;
    }

    /**
     * Like the fluent dateTime method, this keeps the given reference. OffsetDateTime is
     * immutable, so sharing it cannot change this entry later.
     */
    public void setDateTime(OffsetDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProcessUId(UUID processUId) {
        this.processUId = processUId;
    }

    public void setRequestUId(UUID requestUId) {
        this.requestUId = requestUId;
    }

    public void setUid(UUID uid) {
        this.uid = uid;
    }

    public LogsProcessLog uid(UUID uid) {
        this.uid = uid;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LogsProcessLog logsProcessLog = (LogsProcessLog) o;
        // All seven fields must match, so two fresh entries with every field null are equal and
        // share one hash code.
        return Objects.equals(this.id, logsProcessLog.id) &&
                Objects.equals(this.uid, logsProcessLog.uid) &&
                Objects.equals(this.dateTime, logsProcessLog.dateTime) &&
                Objects.equals(this.processUId, logsProcessLog.processUId) &&
                Objects.equals(this.actionUId, logsProcessLog.actionUId) &&
                Objects.equals(this.requestUId, logsProcessLog.requestUId) &&
                Objects.equals(this.activityUId, logsProcessLog.activityUId);
    }

    @Override
    public int hashCode() {
        // Objects.hash feeds the fields into one hash in this order, and it uses the same fields
        // that equals compares, so equal entries always hash alike.
        return Objects.hash(id, uid, dateTime, processUId, actionUId, requestUId, activityUId);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogsProcessLog {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        // dateTime prints through OffsetDateTime.toString in ISO-8601 form with its offset, and
        // each UUID prints as its 36-character hyphenated text.
        sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
        sb.append("    processUId: ").append(toIndentedString(processUId)).append("\n");
        sb.append("    actionUId: ").append(toIndentedString(actionUId)).append("\n");
        sb.append("    requestUId: ").append(toIndentedString(requestUId)).append("\n");
        sb.append("    activityUId: ").append(toIndentedString(activityUId)).append("\n");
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
        // Single-line values such as UUIDs and numbers pass through unchanged, because they have
        // no line break to replace.
        return o.toString().replace("\n", "\n    ");
    }

}
