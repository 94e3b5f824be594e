/*
 * Pins four client behaviours: null query values and form fields vanish from the request, a Void
 * call yields null whatever the answer, an error status throws RetrofitError whose body parses as
 * ErrorResponse, and a null path value fails before any request is sent.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit.RetrofitError

/** The rules that the API jobs rest on. */
class LannorenApiRulesTest : ApiTest() {

    @Test
    fun nullQueriesAndFieldsAreLeftOut() {
        // A null token drops the api_session_token query entirely and leaves the bare path.
        call("{}", "GET $APP/gadgets/3/take_away/cart.json") { takeAwayShowCartItems(3, null) }
        call("{}", "POST $APP/gadgets/3/stamp/clear.json?session_id=s", "{}") { clearStamp(3, null, "s", json("{}")) }
        call("{}", "POST $APP/gadgets/3/events/refuse.json", "uuid=u") { eventsRefusedAttend(3, null, "u") }
        // Only the non-null arguments reach the form body, and they keep their order.
        call("{}", "POST $APP/gadgets/3/take_away/cart/process.json", "api_session_token=t&cart%5Bdelivery_location%5D%5Bcity%5D=Graz") {
            takeAwayProcessOrder(3, null, "t", null, "Graz", null, null, null)
        }
    }

    @Test
    fun voidCallsReturnNullWhateverTheServerSends() {
        // The Void adapter skips this object and yields null.
        val result: Void? = call("""{"booking":{"id":1,"slots":["10:00"]}}""", "POST $APP/gadgets/3/booking/create.json", "{}") { createBooking(3, json("{}")) }
        assertNull(result)
        // Even an array answer is skipped.
        assertNull(call("[1,2]", "DELETE $APP/gadgets/3/calendar/datas/5.json") { calendarRemoveData(3, "5") })
    }

    @Test
    fun errorStatusThrowsRetrofitErrorWithErrorResponseBody() {
        // The answer is queued directly because call would expect a successful request.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"invalid","message":"Wrong password"}"""))
        val e = assertThrows(RetrofitError::class.java) { api.endUserLogin(LoginModel("a@b.c", "bad")) }
        assertEquals(422, e.response.status)
        assertEquals("Wrong password", (e.getBodyAs(ErrorResponse::class.java) as ErrorResponse).message)
    }

    @Test
    fun nullPathValueThrowsRetrofitErrorWithoutRequest() {
        for (block in listOf<LannorenApi.() -> Any?>({ getOrderHistory(null) }, { getProgramParticipation(3, null) })) {
            // A null path value is rejected while the request is being built, so the error kind is
            // UNEXPECTED.
            assertEquals(RetrofitError.Kind.UNEXPECTED, assertThrows(RetrofitError::class.java) { api.block() }.kind)
        }
        // A request count of zero proves that neither call reached the server.
        assertEquals(0, server.requestCount)
    }
}
