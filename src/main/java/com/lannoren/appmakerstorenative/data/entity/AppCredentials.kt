/*
 * Carries the app's Stripe publishable key and PayPal client id, both optional.
 */
package com.lannoren.appmakerstorenative.data.entity

data class AppCredentials(
        var stripePublishableKey: String? = null,
        var paypalClientId: String? = null
)
