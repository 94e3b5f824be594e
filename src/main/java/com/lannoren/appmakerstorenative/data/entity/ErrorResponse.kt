/*
 * Parses a failing call's error body into its error and message fields.
 */
package com.lannoren.appmakerstorenative.data.entity

data class ErrorResponse(
        var error: String? = null,
        var message: String? = null
)
