/*
 * An end user with the session token that the sign-up call returns.
 */
package com.lannoren.appmakerstorenative.data.user_realm

data class RealmUser(
        var id: Long? = null,
        var email: String? = null,
        var name: String? = null,
        var apiSessionToken: String? = null
)
