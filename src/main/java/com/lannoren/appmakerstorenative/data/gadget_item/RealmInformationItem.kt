/*
 * An information item's id, title and image.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

data class RealmInformationItem(
        var id: Long? = null,
        var title: String? = null,
        var image: String? = null
)
