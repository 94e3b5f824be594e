// The library's example: signs up a user and keeps two delivery locations on the backend at
// args[0] (by default the stand-in in stubs/ApiServer.kt on http://127.0.0.1:8080).

import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.network.LannorenApiClient
import com.lannoren.appmakerstorenative.utils.CustomAppVerifier
import com.google.gson.JsonObject

fun main(args: Array<String>) {
    val api = LannorenApiClient.create(args.getOrNull(0) ?: "http://127.0.0.1:8080")

    println("Signed up: " + api.endUserSignUp(SignUpModel(email = "ann@example.com", password = "secret", name = "Ann")))
    for ((address, city) in listOf("Main St 1" to "Graz", "Ring 2" to "Wien")) {
        val location = JsonObject().apply {
            addProperty("address", address)
            addProperty("city", city)
            addProperty("country", "AT")
        }
        println("Added: " + api.createDeliveryLocation(location))
    }
    api.getDeliveryLocations().forEach { println("Read back: $it") }
    println("isWeGou: " + CustomAppVerifier.isWeGou())
}
