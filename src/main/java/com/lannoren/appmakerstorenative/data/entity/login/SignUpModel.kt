/*
 * Sign-up and profile-update body; Gson leaves null fields out of the JSON.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class SignUpModel(
        var email: String? = null,
        var password: String? = null,
        var name: String? = null,
        var phone: String? = null
)
