/*
 * A user's participation in a program at a step; the list type parses arrays.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class Participation(
        var id: Long? = null,
        var programId: Long? = null,
        var stepId: Long? = null
) {
    class ParticipationsList : ArrayList<Participation>()
}
