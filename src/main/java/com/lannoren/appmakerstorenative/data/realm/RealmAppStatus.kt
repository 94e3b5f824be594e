/*
 * Holds the app's status as a single string.
 */
package com.lannoren.appmakerstorenative.data.realm

data class RealmAppStatus(var status: String? = null)
