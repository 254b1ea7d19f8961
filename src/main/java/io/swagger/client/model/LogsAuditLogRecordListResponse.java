/*
 * Holds the reply to an audit log record listing: a success flag, Result and Warning details, a
 * reference UUID and a list of records under Data. Gson maps each field to the JSON key in its
 * @SerializedName. The list can be replaced whole with data or setData, or grown one record at a
 * time with addDataItem, which creates the list on first use. equals, hashCode and toString each
 * cover all five fields, including the list's contents.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class LogsAuditLogRecordListResponse {
    
    @SerializedName("IsSuccessful")
    private Boolean isSuccessful = null;
    @SerializedName("Result")
    private ResultInfo result = null;
    @SerializedName("Warning")
    private ResultInfo warning = null;
    @SerializedName("ReferenceId")
    private UUID referenceId = null;
    /**
     * Stays null, not empty, until something assigns it or addDataItem runs, so callers that read
     * getData must handle null as well as an empty list.
     */
    @SerializedName("Data")
    private List<LogsAuditLogRecord> data = null;
    /**
     * Builds the list lazily: when the list is null it creates an ArrayList, then appends. After
     * data(listA), addDataItem(r) appends r to listA itself, because data stores the reference as
     * given. If that list rejects add, the exception reaches the caller.
     */
    public LogsAuditLogRecordListResponse addDataItem(LogsAuditLogRecord dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<LogsAuditLogRecord>();
        }
        this.data.add(dataItem);
        return this;
    }

    public LogsAuditLogRecordListResponse data(List<LogsAuditLogRecord> data) {
        this.data = data;
        return this;
    }

    @Schema(description = "Data")
    public List<LogsAuditLogRecord> getData() {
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

    public LogsAuditLogRecordListResponse referenceId(UUID referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    public LogsAuditLogRecordListResponse result(ResultInfo result) {
        this.result = result;
        return this;
    }

    public void setData(List<LogsAuditLogRecord> data) {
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

    public LogsAuditLogRecordListResponse warning(ResultInfo warning) {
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
        LogsAuditLogRecordListResponse logsAuditLogRecordListResponse = (LogsAuditLogRecordListResponse) o;
        // Lists compare element by element and in order, so two responses holding the same records
        // in a different order are unequal.
        return Objects.equals(this.isSuccessful, logsAuditLogRecordListResponse.isSuccessful) &&
                Objects.equals(this.result, logsAuditLogRecordListResponse.result) &&
                Objects.equals(this.warning, logsAuditLogRecordListResponse.warning) &&
                Objects.equals(this.referenceId, logsAuditLogRecordListResponse.referenceId) &&
                Objects.equals(this.data, logsAuditLogRecordListResponse.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSuccessful, result, warning, referenceId, data);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogsAuditLogRecordListResponse {\n");
        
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
        return o.toString().replace("\n", "\n    ");
    }

}
