/*
 * The app's title and package name from its publish data.
 */
package com.lannoren.appmakerstorenative.data.realm

data class AppPublishData(
        var title: String? = null,
        var packageName: String? = null
)
