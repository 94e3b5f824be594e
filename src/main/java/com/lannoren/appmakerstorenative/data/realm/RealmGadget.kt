/*
 * A gadget's id, name and type, such as take_away.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmGadget(
        var id: Long? = null,
        var name: String? = null,
        var type: String? = null
)
