/*
 * Holds the reply to a process log listing: a success flag, Result and Warning details, a request
 * reference UUID and a list of LogsProcessLog entries under Data. Gson maps each field to the JSON
 * key in its @SerializedName. The list is either assigned whole through data or setData, or built
 * one entry at a time with addDataItem. equals, hashCode and toString cover all five fields,
 * comparing and printing the list element by element.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class LogsProcessLogListResponse {
    
    /**
     * Nullable: null means the IsSuccessful key was absent or never set, which is not the same as
     * false, so check it before unboxing.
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
    private List<LogsProcessLog> data = null;
    /**
     * Creates an ArrayList on the first call when data is null, then appends. For example, two
     * calls on a fresh response leave a two-element list. A null entry is appended like any other.
     */
    public LogsProcessLogListResponse addDataItem(LogsProcessLog dataItem) {
        if (this.data == null) {
            this.data = new ArrayList<LogsProcessLog>();
        }
        this.data.add(dataItem);
        return this;
    }

    public LogsProcessLogListResponse data(List<LogsProcessLog> data) {
        this.data = data;
        return this;
    }

    @Schema(description = "Data")
    public List<LogsProcessLog> getData() {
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

    public LogsProcessLogListResponse referenceId(UUID referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    public LogsProcessLogListResponse result(ResultInfo result) {
        this.result = result;
        return this;
    }

    public void setData(List<LogsProcessLog> data) {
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

    public LogsProcessLogListResponse warning(ResultInfo warning) {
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
        LogsProcessLogListResponse logsProcessLogListResponse = (LogsProcessLogListResponse) o;
        // List equality depends on order, so the same entries in another order make two responses
        // unequal, and a null list is not equal to an empty one.
        return Objects.equals(this.isSuccessful, logsProcessLogListResponse.isSuccessful) &&
                Objects.equals(this.result, logsProcessLogListResponse.result) &&
                Objects.equals(this.warning, logsProcessLogListResponse.warning) &&
                Objects.equals(this.referenceId, logsProcessLogListResponse.referenceId) &&
                Objects.equals(this.data, logsProcessLogListResponse.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSuccessful, result, warning, referenceId, data);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogsProcessLogListResponse {\n");
        
        sb.append("    isSuccessful: ").append(toIndentedString(isSuccessful)).append("\n");
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
        sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
        sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
        // An ArrayList prints its entries comma-separated inside brackets, and line breaks inside
        // the whole text gain four spaces through toIndentedString.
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
