/*
 * A take-away product with its name and price; the wrapper parses a page's items array.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmTakeAwayItem(
        var id: Long? = null,
        var name: String? = null,
        var price: Double? = null
) {
    data class TakeAwayGadgetItemWrapper(var items: List<RealmTakeAwayItem>? = null)
}
