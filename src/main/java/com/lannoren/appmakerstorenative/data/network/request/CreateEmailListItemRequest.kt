/*
 * An email-list entry's id and email address.
 */
package com.lannoren.appmakerstorenative.data.network.request

data class CreateEmailListItemRequest(
        var id: Long? = null,
        var email: String? = null
)
