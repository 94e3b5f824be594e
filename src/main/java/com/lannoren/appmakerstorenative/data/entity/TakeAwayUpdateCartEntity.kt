/*
 * Replaces a cart's product lines in one request, with the session token.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayUpdateCartEntity(
        var apiSessionToken: String? = null,
        var items: List<TakeAwayAddToCartEntity>? = null
)
