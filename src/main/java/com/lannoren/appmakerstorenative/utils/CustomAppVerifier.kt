package com.lannoren.appmakerstorenative.utils

import com.lannoren.appmakerstorenative.BuildConfig

class CustomAppVerifier {
    /**
     * Compares the build's application ID, so the result never changes at runtime.
     */
    companion object{
        // True only when this build is the WeGou app
        fun isWeGou() = BuildConfig.APPLICATION_ID == "pro.pifagou.appWeGou"
    }
}
