package com.valrevia.talbero.model.saveIdentityCard

import x9.c

/**
 * ReqGuid is a plain string; nothing here checks its format.
 */
data class SaveIdentityCardRequest(
    @c("ReqGuid") val reqGuid: String,
    @c("IsNewIdentityCard") val isNewIdentityCard: Boolean,
)
