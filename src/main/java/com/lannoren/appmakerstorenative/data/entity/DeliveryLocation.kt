/*
 * Describes one saved delivery address with optional coordinates; the nested list type lets Gson
 * parse a JSON array of them.
 */
package com.lannoren.appmakerstorenative.data.entity

data class DeliveryLocation(
        var id: Long? = null,
        var address: String? = null,
        var city: String? = null,
        var country: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null
) {
    class DeliveryLocationList : ArrayList<DeliveryLocation>()
}
