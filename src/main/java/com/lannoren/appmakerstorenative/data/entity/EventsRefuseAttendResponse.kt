/*
 * Holds the id and status returned after refusing an event attendance.
 */
package com.lannoren.appmakerstorenative.data.entity

data class EventsRefuseAttendResponse(
        var id: Long? = null,
        var status: String? = null
)
