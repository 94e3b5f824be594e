/*
 * A forecast whose days stay raw JSON objects, read by key.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

import com.google.gson.JsonObject

data class ForecastItem(var days: List<JsonObject>? = null)
