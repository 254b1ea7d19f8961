/*
 * Holds the keys for fetching one audit log record: a numeric Id, a UId and a Code, each mapped by
 * Gson to the JSON key in its @SerializedName. Callers set values with the fluent methods, which
 * return this so calls chain, or with the plain setters. All three fields start null and none is
 * checked, so a caller can send any combination.
 */
package io.swagger.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class LogsAuditLogRecordGetRequest {
    
    /**
     * Gson reads and writes these fields under the capitalised keys in the annotations, so
     * renaming a Java field leaves the JSON alone, but changing an annotation value changes the
     * JSON key.
     */
    @SerializedName("Id")
    private Long id = null;
    @SerializedName("UId")
    private UUID uid = null;
    @SerializedName("Code")
    private String code = null;
    public LogsAuditLogRecordGetRequest code(String code) {
        this.code = code;
        return this;
    }

    @Schema(description = "Code")
    public String getCode() {
        return code;
    }

    @Schema(description = "Id")
    public Long getId() {
        return id;
    }

    @Schema(description = "UId")
    public UUID getUid() {
        return uid;
    }

    public LogsAuditLogRecordGetRequest id(Long id) {
        this.id = id;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUid(UUID uid) {
        this.uid = uid;
    }

    public LogsAuditLogRecordGetRequest uid(UUID uid) {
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
        LogsAuditLogRecordGetRequest logsAuditLogRecordGetRequest = (LogsAuditLogRecordGetRequest) o;
        // Two requests are equal only when they share the same runtime class and all three keys
        // match, with null equal to null. hashCode hashes the same three fields, so equal requests
        // hash alike.
        return Objects.equals(this.id, logsAuditLogRecordGetRequest.id) &&
                Objects.equals(this.uid, logsAuditLogRecordGetRequest.uid) &&
                Objects.equals(this.code, logsAuditLogRecordGetRequest.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uid, code);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogsAuditLogRecordGetRequest {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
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
        // For example, a nested value that prints as "a\nb" comes out as "a\n    b", so its second
        // line lines up inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
