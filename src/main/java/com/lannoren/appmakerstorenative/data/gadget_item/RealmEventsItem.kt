/*
 * An event's id, title and image, as event create and update return them.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmEventsItem(
        var id: Long? = null,
        var title: String? = null,
        var image: String? = null
)
