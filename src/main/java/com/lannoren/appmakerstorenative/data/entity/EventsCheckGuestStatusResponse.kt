/*
 * Holds a guest's id and status; the nested list parses the JSON array that the status check
 * returns.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsCheckGuestStatusResponse(
        var id: Long? = null,
        var status: String? = null
) {
    class EventsCheckGuestStatusResponseList : ArrayList<EventsCheckGuestStatusResponse>()
}
