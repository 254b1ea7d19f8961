package com.valrevia.talbero.model

import x9.c

/**
 * Carries one required Boolean, contactPermission, and no other field.
 */
data class SetPermissionModel (
    @c("contactPermission")
    val contactPermission : Boolean
)
