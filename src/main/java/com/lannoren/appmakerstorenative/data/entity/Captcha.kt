/*
 * Holds a captcha's id and image URL, as the captcha request returns them.
 */
package com.lannoren.appmakerstorenative.data.entity

data class Captcha(
        var id: String? = null,
        var imageUrl: String? = null
)
