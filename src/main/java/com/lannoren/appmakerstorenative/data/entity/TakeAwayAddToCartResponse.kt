/*
 * Wraps the cart object returned after a product is added.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayAddToCartResponse(var cart: TakeAwayOrder? = null)
