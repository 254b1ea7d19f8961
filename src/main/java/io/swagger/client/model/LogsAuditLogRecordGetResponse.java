/*
 * Holds the reply to a fetch of a single audit log record: a success flag, Result and Warning
 * details, a request reference UUID and the record itself under Data. Gson fills the fields from
 * the JSON keys named in @SerializedName, and callers read them through the getters, with
 * isIsSuccessful giving the flag as a nullable Boolean. Each fluent method sets one field and
 * returns this, so a response can be built in one chained expression, and the setters do the same
 * without returning anything. equals, hashCode and toString all cover the same five fields.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class LogsAuditLogRecordGetResponse {
    
    /**
     * This is a nullable Boolean, so it stays null when the IsSuccessful key is absent, and that
     * is not the same as false. Unboxing it into a boolean without a null check throws
     * NullPointerException.
     */
    @SerializedName("IsSuccessful")
    private Boolean isSuccessful = null;
    @SerializedName("Result")
    private ResultInfo result = null;
    @SerializedName("Warning")
    private ResultInfo warning = null;
    @SerializedName("ReferenceId")
    private UUID referenceId = null;
    @SerializedName("Data")
    private LogsAuditLogRecord data = null;
    public LogsAuditLogRecordGetResponse data(LogsAuditLogRecord data) {
        this.data = data;
        return this;
    }

    @Schema(description = "")
    public LogsAuditLogRecord getData() {
        return data;
    }

    @Schema(description = "Request Reference Id.")
    public UUID getReferenceId() {
        return referenceId;
    }

    @Schema(description = "")
    public ResultInfo getResult() {
        return result;
    }

    @Schema(description = "")
    public ResultInfo getWarning() {
        return warning;
    }

    @Schema(description = "True if response is successful.")
    public Boolean isIsSuccessful() {
        return isSuccessful;
    }

    public LogsAuditLogRecordGetResponse referenceId(UUID referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    public LogsAuditLogRecordGetResponse result(ResultInfo result) {
        this.result = result;
        return this;
    }

    public void setData(LogsAuditLogRecord data) {
        this.data = data;
    }

    public void setReferenceId(UUID referenceId) {
        this.referenceId = referenceId;
    }

    public void setResult(ResultInfo result) {
        this.result = result;
    }

    public void setWarning(ResultInfo warning) {
        this.warning = warning;
    }

    public LogsAuditLogRecordGetResponse warning(ResultInfo warning) {
        this.warning = warning;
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
        LogsAuditLogRecordGetResponse logsAuditLogRecordGetResponse = (LogsAuditLogRecordGetResponse) o;
        // Compares the five fields in declaration order with Objects.equals, so the nested Result,
        // Warning and Data values decide equality through their own equals methods.
        return Objects.equals(this.isSuccessful, logsAuditLogRecordGetResponse.isSuccessful) &&
                Objects.equals(this.result, logsAuditLogRecordGetResponse.result) &&
                Objects.equals(this.warning, logsAuditLogRecordGetResponse.warning) &&
                Objects.equals(this.referenceId, logsAuditLogRecordGetResponse.referenceId) &&
                Objects.equals(this.data, logsAuditLogRecordGetResponse.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSuccessful, result, warning, referenceId, data);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogsAuditLogRecordGetResponse {\n");
        
        // Each field goes on its own line with a four-space indent, and a null field prints as the
        // word null rather than being skipped.
        sb.append("    isSuccessful: ").append(toIndentedString(isSuccessful)).append("\n");
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
        sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
        sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
        // For example, a nested record whose text is "A {" then "}" on two lines is rendered as "A
        // {" then "    }", which keeps its closing brace inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
