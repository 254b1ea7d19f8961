/*
 * Parses timestamps whose offset is written without a colon, such as +0300. The pattern must match
 * exactly, or a DateTimeParseException is thrown. Below API 26 it returns null.
 */
package app.util3

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formattedPattern = "yyyy-MM-dd'T'HH:mm:ssZ"
            val formatter = DateTimeFormatter.ofPattern(formattedPattern)
            return ZonedDateTime.parse(isoDate, formatter)
        }
        return null
    }
}
