/*
 * Holds the filter for listing process log entries: paging options, a start and an end date, and
 * five UUIDs whose JSON names match the identifier fields of LogsProcessLog. Gson writes each
 * field under the JSON key in its @SerializedName. Callers fill only the filters they want,
 * through the fluent methods that return this for chaining or through the setters, and every field
 * starts null. equals, hashCode and toString all cover the eight fields in declaration order.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class LogsProcessLogListRequest {
    
    /**
     * equals and hashCode below rely on PagingOptions' own equals and hashCode for this field.
     */
    @SerializedName("Paging")
    private PagingOptions paging = null;
    /**
     * Nothing here checks that startDate comes before endDate; either bound can be set alone, or
     * both can stay null.
     */
    @SerializedName("StartDate")
    private OffsetDateTime startDate = null;
    @SerializedName("EndDate")
    private OffsetDateTime endDate = null;
    @SerializedName("UId")
    private UUID uid = null;
    @SerializedName("ProcessUId")
    private UUID processUId = null;
    @SerializedName("ActionUId")
    private UUID actionUId = null;
    @SerializedName("RequestUId")
    private UUID requestUId = null;
    @SerializedName("ActivityUId")
    private UUID activityUId = null;
    /**
     * Each fluent method assigns a single field and returns the same object, so a request can be
     * built as new LogsProcessLogListRequest().processUId(p).paging(q).
     */
    public LogsProcessLogListRequest actionUId(UUID actionUId) {
        this.actionUId = actionUId;
        return this;
    }

    public LogsProcessLogListRequest activityUId(UUID activityUId) {
        this.activityUId = activityUId;
        return this;
    }

    /**
     * Stores the value as given, so passing null clears an end bound that was set before.
     */
    public LogsProcessLogListRequest endDate(OffsetDateTime endDate) {
        this.endDate = endDate;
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
    public OffsetDateTime getEndDate() {
        return endDate;
    }

    @Schema(description = "")
    public PagingOptions getPaging() {
        return paging;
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
    public OffsetDateTime getStartDate() {
        return startDate;
    }

    @Schema(description = "")
    public UUID getUid() {
        return uid;
    }

    /**
     * Replaces any paging object already set, and passing null clears it.
     */
    public LogsProcessLogListRequest paging(PagingOptions paging) {
        this.paging = paging;
        return this;
    }

    public LogsProcessLogListRequest processUId(UUID processUId) {
        this.processUId = processUId;
        return this;
    }

    public LogsProcessLogListRequest requestUId(UUID requestUId) {
        this.requestUId = requestUId;
        return this;
    }

    public void setActionUId(UUID actionUId) {
        this.actionUId = actionUId;
    }

    public void setActivityUId(UUID activityUId) {
        this.activityUId = activityUId;
    }

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
    }

    public void setPaging(PagingOptions paging) {
        this.paging = paging;
    }

    public void setProcessUId(UUID processUId) {
        this.processUId = processUId;
    }

    public void setRequestUId(UUID requestUId) {
        this.requestUId = requestUId;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    public void setUid(UUID uid) {
        this.uid = uid;
    }

    public LogsProcessLogListRequest startDate(OffsetDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    public LogsProcessLogListRequest uid(UUID uid) {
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
        LogsProcessLogListRequest logsProcessLogListRequest = (LogsProcessLogListRequest) o;
        // Two requests are equal only when they share the same runtime class and all eight filters
        // are equal, so two empty requests are equal.
        return Objects.equals(this.paging, logsProcessLogListRequest.paging) &&
                Objects.equals(this.startDate, logsProcessLogListRequest.startDate) &&
                Objects.equals(this.endDate, logsProcessLogListRequest.endDate) &&
                Objects.equals(this.uid, logsProcessLogListRequest.uid) &&
                Objects.equals(this.processUId, logsProcessLogListRequest.processUId) &&
                Objects.equals(this.actionUId, logsProcessLogListRequest.actionUId) &&
                Objects.equals(this.requestUId, logsProcessLogListRequest.requestUId) &&
                Objects.equals(this.activityUId, logsProcessLogListRequest.activityUId);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps a request usable as a map
        // key as long as it is not changed while stored.
        return Objects.hash(paging, startDate, endDate, uid, processUId, actionUId, requestUId, activityUId);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogsProcessLogListRequest {\n");
        
        // When a nested paging object's text spans several lines, toIndentedString adds four
        // spaces after each line break.
        sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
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
        // For example, "x {\n}" becomes "x {\n    }", so nested closing braces stay inside this
        // object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
