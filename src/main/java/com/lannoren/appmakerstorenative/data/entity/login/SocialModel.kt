/*
 * A social account's uid and token, sent when linking it.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class SocialModel(
        var uid: String? = null,
        var token: String? = null
)
