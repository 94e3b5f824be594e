/*
 * One booking day's date parts and its slot strings.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

data class BookingDayJson(
        var year: Int? = null,
        var month: Int? = null,
        var day: Int? = null,
        var slots: List<String>? = null
)
