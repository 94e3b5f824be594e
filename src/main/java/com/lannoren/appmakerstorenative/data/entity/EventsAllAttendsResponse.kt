/*
 * Wraps the attends array of an event's attendance listing.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsAllAttendsResponse(var attends: List<EventsCheckGuestStatusResponse>? = null)
