/*
 * A rating's id and integer value for an information item.
 */
package com.lannoren.appmakerstorenative.data.realm

data class InfoRating(
        var id: Long? = null,
        var value: Int? = null
)
