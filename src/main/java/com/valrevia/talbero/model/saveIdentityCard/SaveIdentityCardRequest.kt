package com.valrevia.talbero.model.saveIdentityCard

import com.google.gson.annotations.SerializedName as c

/**
 * ReqGuid is a plain string; nothing here checks its format.
 */
data class SaveIdentityCardRequest(
    @c("ReqGuid") val reqGuid: String,
    @c("IsNewIdentityCard") val isNewIdentityCard: Boolean,
)
