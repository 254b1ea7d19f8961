/*
 * With no SerializedName annotations, Gson would use the property names Publishers and
 * CurrentPublisher as keys.
 */
package com.valrevia.talbero.model.dataFeed

data class DataFeedRequest(
    val Publishers: List<String>,
    val CurrentPublisher: List<String>
)
