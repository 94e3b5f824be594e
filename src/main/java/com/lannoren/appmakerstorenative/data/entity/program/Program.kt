/*
 * A program's id, name and lookup code; the list type parses arrays.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class Program(
        var id: Long? = null,
        var name: String? = null,
        var code: String? = null
) {
    class ProgramsList : ArrayList<Program>()
}
