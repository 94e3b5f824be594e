/*
 * A tweet's id and text; the list type parses the proxy's array.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

data class TwitterResponse(
        var id: Long? = null,
        var text: String? = null
) {
    class TwitterResponseList : ArrayList<TwitterResponse>()
}
