/*
 * A promo widget's id and title.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmPromoContent(
        var id: Long? = null,
        var title: String? = null
)
