/*
 * Asserts that isWeGou is false for the default build.
 */
package com.lannoren.appmakerstorenative.utils

import org.junit.Assert.assertFalse
import org.junit.Test

class CustomAppVerifierTest {
    @Test
    fun defaultBuildIsNotWeGou() {
        assertFalse(CustomAppVerifier.isWeGou())
    }
}
