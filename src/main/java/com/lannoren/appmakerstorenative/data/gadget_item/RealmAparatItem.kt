/*
 * A video entry; the wrapper parses a channel's items array.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmAparatItem(
        var id: Long? = null,
        var title: String? = null,
        var url: String? = null
) {
    data class RealmAparatItemsWrapper(var items: List<RealmAparatItem>? = null)
}
