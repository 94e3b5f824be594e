/*
 * The result of saving a program step's form, naming that step.
 */
package com.lannoren.appmakerstorenative.data.entity.program

data class FormResult(
        var id: Long? = null,
        var stepId: Long? = null
)
