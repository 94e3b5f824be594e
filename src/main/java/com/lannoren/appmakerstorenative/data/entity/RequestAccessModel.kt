/*
 * Carries the email and name sent with an access request.
 */
package com.lannoren.appmakerstorenative.data.entity

data class RequestAccessModel(
        var email: String? = null,
        var name: String? = null
)
