/*
 * Holds one notification and converts it to and from a string-keyed map. toMap and fromMap use the
 * same twelve keys, so a map built by one can be read back by the other. The three enum fields
 * travel as their code strings and are rebuilt through each enum's fromCode.
 */
package com.valrevia.talbero.model

data class FlutterNotificationModel(
    val id: String,
    val title: String,
    val body: String,
    val payload: Map<String, Any>?,

    val source: NotificationSource,
    val type: NotificationType,
    val mediaType: MediaType,

    val timestamp: String,
    val isRead: Boolean,

    val mediaURL: String?,
    val targetUrl: String?,
    val accountId: String?
) {


    /**
     * Nullable fields are written as null entries rather than left out, so the map always has all
     * twelve keys.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "title" to title,
        "body" to body,
        "timestamp" to timestamp,
        "isRead" to isRead,
        "source" to source.code,
        "type" to type.code,
        "mediaType" to mediaType.code,
        "payload" to payload,
        "mediaURL" to mediaURL,
        "targetUrl" to targetUrl,
        "accountId" to accountId
    )

    companion object {
        // Required keys use hard casts and throw when a key is missing or holds another type. The
        // four optional ones use safe casts, so a wrongly typed value becomes null instead of
        // failing.
        fun fromMap(map: Map<String, Any>): FlutterNotificationModel {
            return FlutterNotificationModel(
                id = map["id"] as String,
                title = map["title"] as String,
                body = map["body"] as String,
                timestamp = map["timestamp"] as String,
                isRead = map["isRead"] as Boolean,
                source = NotificationSource.fromCode(map["source"] as String),
                type = NotificationType.fromCode(map["type"] as String),
                mediaType = MediaType.fromCode(map["mediaType"] as String),
                payload = map["payload"] as? Map<String, Any>,
                mediaURL = map["mediaURL"] as? String,
                targetUrl = map["targetUrl"] as? String,
                accountId = map["accountId"] as? String
            )
        }
    }
}
