/*
 * Converts a Dengage inbox message into FlutterNotificationModel. Generic fields are preferred
 * over their Android-specific ones. Missing text fields get fixed placeholders. Carousel items
 * become plain string-keyed maps carried in the payload.
 */
package notification

import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.domain.push.model.CarouselItem
import com.valrevia.talbero.model.FlutterNotificationModel
import com.valrevia.talbero.model.MediaType
import com.valrevia.talbero.model.NotificationSource
import com.valrevia.talbero.model.NotificationType

object NotificationMapper {

    fun fromInboxMessage(inboxMessage: InboxMessage): FlutterNotificationModel {
        val carouselItems = inboxMessage.data.carouselItems?.map { toCarouselMap(it) }
        // With no carousel list the payload is an empty map; an empty list still gives a payload
        // with an empty carouselItems entry.
        val additionalParams = carouselItems?.let { mapOf("carouselItems" to it) } ?: emptyMap()

        // The Android URL is used only when the generic one is null.
        val mediaUrl = inboxMessage.data.mediaUrl ?: inboxMessage.data.androidMediaUrl
        val targetUrl = inboxMessage.data.targetUrl ?: inboxMessage.data.androidTargetUrl

        return FlutterNotificationModel(
            id = inboxMessage.id,
            title = inboxMessage.data.title ?: "No Title",
            body = inboxMessage.data.message ?: "No Body",
            payload = additionalParams,
            source = NotificationSource.DENGAGE,
            type = NotificationType.INBOX,
            mediaType = MediaType.fromCode(if (mediaUrl?.contains(".mp4") == true) "video" else "image"),
            timestamp = inboxMessage.data.receiveDate ?: "No Date",
            isRead = inboxMessage.isClicked,
            mediaURL = mediaUrl,
            targetUrl = targetUrl,
            accountId = null
        )
    }

    private fun toCarouselMap(item: CarouselItem): Map<String, Any?> {
        return mapOf(
            "id" to item.id,
            "title" to item.title,
            "description" to item.description,
            "mediaUrl" to item.mediaUrl,
            "targetUrl" to item.targetUrl,
            "type" to item.type,
            "mediaFileLocation" to item.mediaFileLocation,
            "mediaFileName" to item.mediaFileName
        )
    }
}
