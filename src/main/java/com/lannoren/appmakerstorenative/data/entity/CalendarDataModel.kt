/*
 * Wraps one calendar entry under the calendar_data key for the create and edit calls; the nested
 * list type parses JSON arrays of entries.
 */
package com.lannoren.appmakerstorenative.data.entity

data class CalendarDataModel(
        var calendarData: CalendarData? = null
) {
    data class CalendarData(
            var id: Long? = null,
            var title: String? = null,
            var startAt: String? = null,
            var endAt: String? = null
    )

    class CalendarDataList : ArrayList<CalendarData>()
}
