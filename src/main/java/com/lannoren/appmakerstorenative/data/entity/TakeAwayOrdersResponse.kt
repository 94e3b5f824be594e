/*
 * Wraps the orders array of the order history call.
 */
package com.lannoren.appmakerstorenative.data.entity

data class TakeAwayOrdersResponse(var orders: List<TakeAwayOrder>? = null)
