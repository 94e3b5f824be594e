/*
 * A cart or order with its status, total and product lines.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayOrder(
        var id: Long? = null,
        var status: String? = null,
        var total: Double? = null,
        var items: List<TakeAwayAddToCartEntity>? = null
)
