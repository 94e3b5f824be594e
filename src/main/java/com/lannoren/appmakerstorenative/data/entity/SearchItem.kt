/*
 * One search hit that names its gadget; the list type parses result arrays.
 */
package com.lannoren.appmakerstorenative.data.entity

data class SearchItem(
        var id: Long? = null,
        var addedWidgetId: Long? = null,
        var title: String? = null
) {
    class SearchItemsList : ArrayList<SearchItem>()
}
