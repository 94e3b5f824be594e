/*
 * Wraps the carts array of a promo widget's cart listing.
 */
package com.lannoren.appmakerstorenative.data.entity

data class PromoCarts(var carts: List<TakeAwayOrder>? = null)
