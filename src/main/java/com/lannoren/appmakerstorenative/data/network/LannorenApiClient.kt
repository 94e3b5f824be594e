package com.lannoren.appmakerstorenative.data.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import retrofit.RestAdapter
import retrofit.converter.GsonConverter

/**
 * Creates LannorenApi. Gson maps the data classes' camelCase properties to the API's snake_case
 * JSON, and a call declared `Void` skips whatever body the server sends and returns null.
 */
object LannorenApiClient {

    private val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Void::class.java, object : TypeAdapter<Void>() {
                override fun write(out: JsonWriter, value: Void?) {
                    out.nullValue()
                }

                override fun read(reader: JsonReader): Void? {
                    reader.skipValue()
                    return null
                }
            })
            .create()

    fun create(endpoint: String = LannorenApi.BASE_URL): LannorenApi = RestAdapter.Builder()
            .setEndpoint(endpoint)
            .setConverter(GsonConverter(gson))
            .build()
            .create(LannorenApi::class.java)
}
