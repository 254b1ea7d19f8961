package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Carries one required Boolean, contactPermission, and no other field.
 */
data class SetPermissionModel (
    @c("contactPermission")
    val contactPermission : Boolean
)
