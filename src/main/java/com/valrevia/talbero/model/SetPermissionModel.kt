/*
 * Gson maps this to JSON as one contactPermission boolean field.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class SetPermissionModel (
    @SerializedName("contactPermission")
    val contactPermission : Boolean
)
