/*
 * Stamp counts for each stamp data id of a stamp-card gadget.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

data class StampResponse(
        var items: List<StampCreate>? = null
) {
    data class StampCreate(
            var stampDataId: Long? = null,
            var count: Int? = null
    )
}
