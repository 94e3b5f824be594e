/*
 * A product id and quantity, plus the session token, for the cart calls.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayAddToCartEntity(
        var apiSessionToken: String? = null,
        var productId: Long? = null,
        var quantity: Int? = null
)
