/*
 * Drives the LannorenApi calls through ApiTest.call, which queues a canned JSON answer on the
 * MockWebServer, runs the call and compares the recorded method, path with query, and body text.
 * The expected strings pin the wire format: properties go out in snake_case, JSON bodies are
 * compact, form bodies are percent-encoded with nested keys in brackets, and null values are
 * omitted. One field of each parsed answer is then checked to show that snake_case keys map back
 * to camelCase properties. Paths under $APP belong to the app, while countries, forecast, the
 * Twitter proxy, captcha and push registration sit outside it. Answers and requests pair up
 * strictly in call order, so each call must consume exactly the answer queued for it.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString

/** One test a job of ../shared/JOBS.md; paths and fields as the API names them. */
class LannorenApiJobsTest : ApiTest() {

    @Test
    fun appSetUp() {
        // Reading stripe_publishable_key back into stripePublishableKey shows that the underscore
        // naming policy also applies to answers.
        assertEquals("pk_1", call("""{"stripe_publishable_key":"pk_1"}""", "GET $APP/credentials.json") { getAppCredentials() }.stripePublishableKey)
        assertEquals("de.app", call("""{"package_name":"de.app"}""", "GET $APP/publish_datas/android.json") { getAppPublishData() }.packageName)
        // The country list is not app-scoped, so its path lacks the $APP prefix, and its bare JSON
        // array answer parses into a list.
        assertEquals("DE", call("""[{"id":1,"code":"DE"}]""", "GET /native/api/v17/countries.json") { getCountryItems() }[0].code)
        assertEquals("live", call("""{"status":"live"}""", "GET $APP/status.json") { getAppStatusRequest() }.status)
        // getAppContent puts its two arguments into session_id and added_widget_ids in that order,
        // on the app root path with .json appended.
        val content = call("""{"name":"Shop","gadgets":[{"id":4,"type":"take_away"}]}""",
                "GET $APP.json?session_id=s1&added_widget_ids=4") { getAppContent("s1", "4") }
        assertEquals("take_away", content.gadgets!![0].type)
    }

    @Test
    fun promoWidget() {
        assertEquals("Sale", call("""{"id":1,"title":"Sale"}""", "GET $APP/gadgets/3/promo/datas.json") { getPromoContent(3) }.title)
        val carts = call("""{"carts":[{"id":9,"total":2.5}]}""", "GET $APP/gadgets/3/promo/carts.json?api_session_token=t") { promoShowCartItems(3, "t") }
        // A delta of 0.0 demands exactly the 2.5 that the answer carried.
        assertEquals(2.5, carts.carts!![0].total!!, 0.0)
    }

    @Test
    fun takeAwayCatalogue() {
        assertEquals("Pizza", call("""{"tabs":[{"name":"Pizza"}]}""", "GET $APP/gadgets/3/take_away/tabs.json") { getTakeAwayTabsItems(3) }.tabs!![0].name)
        // The seven arguments land in the query in declared order, and the expected path keeps
        // search[text] with literal brackets, so any change to how query names are encoded breaks
        // this assertion.
        val items = call("""{"items":[{"id":8,"price":4.5}]}""",
                "GET $APP/gadgets/3/take_away/datas.json?category_id=5&page=1&per_page=20&search[text]=tea&scope=all&load=products") {
            getTakeAwayGadgetItems(3, 5, 1, 20, "tea", "all", "products")
        }
        assertEquals(4.5, items.items!![0].price!!, 0.0)
        // The three-argument overload drops gadget and category and queries the app-wide
        // ta_datas_search path instead.
        call("""{"items":[]}""", "GET $APP/ta_datas_search.json?page=2&per_page=10&search[text]=tea") { getTakeAwayGadgetItems(2, 10, "tea") }
        // This is the same datas/<id> path that getInformationGadgetItem uses later.
        assertEquals(8L, call("""{"id":8}""", "GET $APP/gadgets/3/datas/8.json") { getTakeAwayGadgetItem(3, 8) }.id)
        call("{}", "GET $APP/gadgets/3/take_away/categories/5.json") { getTakeAwaCategoryById(3, 5) }
        // The string argument becomes the final path segment before .json, here next, and prev on
        // the item call below.
        call("{}", "GET $APP/gadgets/3/take_away/categories/5/next.json") { getTakeAwayNextCategoryItems(3, 5, "next") }
        assertEquals("Tea", call("""{"name":"Tea"}""", "GET $APP/gadgets/3/take_away/datas/8/prev.json") { getTakeAwayNextItem(3, 8, "prev") }.name)
    }

    @Test
    fun takeAwayCart() {
        assertEquals("open", call("""{"status":"open"}""", "GET $APP/gadgets/3/take_away/cart.json?api_session_token=t") { takeAwayShowCartItems(3, "t") }.status)
        val entity = TakeAwayAddToCartEntity(apiSessionToken = "t", productId = 7, quantity = 2)
        // The entity goes out as JSON with snake_case keys, and the answer's product_id reads back
        // as productId.
        val added = call("""{"cart":{"id":1,"items":[{"product_id":7,"quantity":2}]}}""", "POST $APP/gadgets/3/take_away/cart/items.json",
                """{"api_session_token":"t","product_id":7,"quantity":2}""") { takeAwayAddToCart(3, entity) }
        assertEquals(7L, added.cart!!.items!![0].productId)
        // A JSON Content-Type shows that the Gson converter built this body rather than a form
        // encoder.
        assertTrue(last.getHeader("Content-Type")!!.startsWith("application/json"))
        // The fast add names the product in the path yet still sends the whole entity as its body.
        call("""{"cart":{}}""", "POST $APP/gadgets/3/take_away/cart/products/7/add.json", """{"api_session_token":"t","product_id":7,"quantity":2}""") { takeAwayAddToCartFast(3, 7, entity) }
        // Removal is a DELETE that carries the token in the query and sends no body, as the
        // default empty body check confirms.
        assertEquals(1L, call("""{"cart":{"id":1}}""", "DELETE $APP/gadgets/3/take_away/cart/products/7/remove.json?api_session_token=t") { takeAwayRemoveFromCartFast(3, 7, "t") }.cart!!.id)
        // The second argument, products, is placed as a path segment between cart and the product
        // id.
        assertEquals("gone", call("""{"message":"gone"}""", "DELETE $APP/gadgets/3/take_away/cart/products/7.json?api_session_token=t") { takeAwayRemoveItemFromCart(3, "products", 7, "t") }.message)
        // The nested entities have a null apiSessionToken, so Gson omits it from each item and
        // only the outer token is sent.
        call("{}", "PUT $APP/gadgets/3/take_away/cart.json", """{"api_session_token":"t","items":[{"product_id":7,"quantity":1}]}""") {
            takeAwayUpdateCartItems(3, TakeAwayUpdateCartEntity("t", listOf(TakeAwayAddToCartEntity(productId = 7, quantity = 1))))
        }
    }

    @Test
    fun checkoutPaymentAndOrders() {
        val cart = "$APP/gadgets/3/take_away/cart"
        // Processing is a form POST: each argument becomes a percent-encoded field in argument
        // order, the location nests as cart[delivery_location][...], spaces turn into +, and the
        // coordinates travel as the strings they were passed.
        val processed = call("""{"message":"ok"}""", "POST $cart/process.json",
                "cart%5Bpayment_solution%5D=cash&api_session_token=t&cart%5Bdelivery_location%5D%5Baddress%5D=Main+St+1" +
                        "&cart%5Bdelivery_location%5D%5Bcity%5D=Graz&cart%5Bdelivery_location%5D%5Bcountry%5D=AT" +
                        "&cart%5Bdelivery_location%5D%5Blatitude%5D=47.07&cart%5Bdelivery_location%5D%5Blongitude%5D=15.44") {
            takeAwayProcessOrder(3, "cash", "t", "Main St 1", "Graz", "AT", "47.07", "15.44")
        }
        assertEquals("ok", processed.message)
        // Confirmation, Stripe, invoice and points calls are form POSTs whose fields follow
        // argument order, with the token last.
        call("{}", "POST $cart/confirm.json", "identifier=PAY-1&api_session_token=t") { takeAwayConfirmPaypalOrder(3, "PAY-1", "t") }
        call("{}", "POST $cart/purchase/stripe.json", "stripe_token=tok&api_session_token=t") { takeAwayStripePurchase(3, "tok", "t") }
        call("{}", "POST $cart/request_invoice.json", "api_session_token=t") { takeAwayRequestInvoice(3, "t") }
        call("{}", "POST $cart/purchase/points.json", "api_session_token=t") { takeAwayPointsPurchase(3, "t") }
        // Reorder posts the given JsonObject unchanged, so an empty object gives the body {}.
        assertEquals(12L, call("""{"id":12}""", "POST $APP/gadgets/3/take_away/orders/9/reorder.json", "{}") { takeAwayReorder(3, 9, json("{}")) }.id)
        // The period is a path segment, and order history sits under end_users rather than under a
        // gadget.
        assertEquals("paid", call("""{"orders":[{"status":"paid"}]}""", "GET $APP/end_users/orders/period/month.json") { getOrderHistory("month") }.orders!![0].status)
    }

    @Test
    fun endUserAccount() {
        val users = "$APP/end_users"
        // isUserExists returns raw JSON, so the test reads the exists key itself.
        assertEquals(true, call("""{"exists":true}""", "GET $users/me/check.json") { isUserExists() }["exists"].asBoolean)
        val signUp = SignUpModel(email = "a@b.c", password = "pw")
        // The null name and phone are left out of the signup body, and the answer's
        // api_session_token maps to apiSessionToken.
        assertEquals("tok", call("""{"id":1,"api_session_token":"tok"}""", "POST $users/signup.json", """{"email":"a@b.c","password":"pw"}""") { endUserSignUp(signUp) }.apiSessionToken)
        call("""{"id":1}""", "POST $users/signin.json", """{"email":"a@b.c","password":"pw"}""") {
            endUserLogin(LoginModel("a@b.c", "pw"))
        }
        // A profile update reuses SignUpModel with a PUT, so only the non-null name is sent.
        assertEquals("Ann", call("""{"name":"Ann"}""", "PUT $users/me/update.json", """{"name":"Ann"}""") { endUserUpdate(SignUpModel(name = "Ann")) }.name)
        // These five calls pass their JsonObject straight through as the body; of them, only
        // change_password uses PUT.
        call("{}", "POST $users/me/confirm.json", """{"phone":"1"}""") { requestNewSmsCode(json("""{"phone":"1"}""")) }
        call("{}", "POST $users/me/confirm/sms.json", """{"code":"1234"}""") { confirmUserSms(json("""{"code":"1234"}""")) }
        call("{}", "POST $users/forgot_password.json", """{"email":"a@b.c"}""") { restorePassword(json("""{"email":"a@b.c"}""")) }
        call("{}", "POST $users/reset_password.json", """{"code":"1"}""") { resetPassword(json("""{"code":"1"}""")) }
        call("{}", "PUT $users/me/change_password.json", """{"password":"new"}""") { changePassword(json("""{"password":"new"}""")) }
        assertEquals("a@b.c", call("""{"email":"a@b.c"}""", "GET $users/me.json") { getLoginUserItem() }.email)
    }

    @Test
    fun socialAccounts() {
        val linked = call("""{"uid":"u1","token":"fb"}""", "PUT $APP/end_users/authentications/link/facebook.json", """{"uid":"u1","token":"fb"}""") {
            linkEndUserAuthentication("facebook", SocialModel("u1", "fb"))
        }
        assertEquals("u1", linked.uid)
        call("{}", "DELETE $APP/end_users/authentications/unlink/facebook.json") { unlinkEndUserAuthentication("facebook") }
    }

    @Test
    fun deliveryLocations() {
        val locations = "$APP/end_users/locations"
        // Listing answers a bare array, and the calls after it address location 2 by id in the
        // path.
        assertEquals(15.44, call("""[{"id":2,"longitude":15.44}]""", "GET $locations.json") { getDeliveryLocations() }[0].longitude!!, 0.0)
        assertEquals(2L, call("""{"id":2,"city":"Graz"}""", "POST $locations.json", """{"city":"Graz"}""") { createDeliveryLocation(json("""{"city":"Graz"}""")) }.id)
        assertEquals("Wien", call("""{"id":2,"city":"Wien"}""", "PUT $locations/2.json", """{"city":"Wien"}""") { updateDeliveryLocation(2, json("""{"city":"Wien"}""")) }.city)
        // call's default expected body of "" asserts that the DELETE sent nothing.
        call("""{"id":2}""", "DELETE $locations/2.json") { removeDeliveryLocation(2) }
    }

    @Test
    fun gadgetsAndInformationItems() {
        // getGadget turns its map into query parameters on the gadget path.
        assertEquals("info", call("""{"type":"info"}""", "GET $APP/gadgets/3.json?page=2") { getGadget(3, mapOf("page" to "2")) }.type)
        assertEquals("News", call("""{"title":"News"}""", "GET $APP/gadgets/3/datas/8.json") { getInformationGadgetItem(3, 8) }.title)
        call("""{"id":8}""", "POST $APP/gadgets/3/information.json", """{"title":"News"}""") { createInformationItem(3, json("""{"title":"News"}""")) }
        // Updating an information item is a POST to an update.json path, not a PUT.
        call("""{"id":8}""", "POST $APP/gadgets/3/information/8/update.json", """{"title":"Old"}""") { updateInformationItem(3, 8, json("""{"title":"Old"}""")) }
        val multipart = MultipartTypedOutput().apply { addPart("title", TypedString("News")) }
        // Passing null skips the body comparison because the multipart boundary varies; the next
        // lines check the type and the content instead.
        assertEquals("a.png", call("""{"image":"a.png"}""", "POST $APP/gadgets/3/information/8/update.json", null) { updateInformationItemImage(3, 8, multipart) }.image)
        assertTrue(last.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // The body can be read here only because call left it unread; readUtf8 consumes the
        // buffer.
        assertTrue(last.body.readUtf8().contains("name=\"title\""))
        assertEquals(5, call("""{"id":1,"value":5}""", "POST $APP/gadgets/3/information/8/ratings/create.json", """{"value":5}""") { createRating(3, 8, json("""{"value":5}""")) }.value)
    }

    @Test
    fun forecastVideoAndTwitterFeeds() {
        // Forecast sits outside the app prefix and takes its coordinates and locale as strings in
        // the query.
        val forecast = call("""{"days":[{"max":21}]}""", "GET /native/api/v17/forecast/ten_days.json?latitude=47.0&longitude=15.4&locale=de") { getForecastItem("47.0", "15.4", "de") }
        // Days stay JsonObjects, so max is read by key.
        assertEquals(21, forecast.days!![0]["max"].asInt)
        assertEquals("http://v/1", call("""{"items":[{"url":"http://v/1"}]}""", "GET $APP/gadgets/3/aparat/channel/6.json") { getAparatVideos(3, 6) }.items!![0].url)
        // Both arguments go into bracketed twitter_api query keys on a root-level proxy path.
        val tweets = call("""[{"id":1,"text":"hi"}]""", "GET /proxy/twitter?twitter_api[path]=statuses&twitter_api[params][screen_name]=ann") {
            getTwitterItemResponseList("statuses", "ann")
        }
        assertEquals("hi", tweets[0].text)
    }

    @Test
    fun stampCard() {
        assertEquals(4L, call("""{"items":[{"stamp_data_id":4,"count":2}]}""", "GET $APP/gadgets/3/stamp/items.json?session_id=s") { getStampItems(3, "s") }.items!![0].stampDataId)
        // createStamp and clearStamp carry stamp_data_id and session_id in the query and still
        // post the JsonObject, here {}.
        assertEquals(3, call("""{"count":3}""", "POST $APP/gadgets/3/stamp/create.json?stamp_data_id=4&session_id=s", "{}") { createStamp(3, 4, "s", json("{}")) }.count)
        call("""{"count":0}""", "POST $APP/gadgets/3/stamp/clear.json?stamp_data_id=4&session_id=s", "{}") { clearStamp(3, 4, "s", json("{}")) }
    }

    @Test
    fun booking() {
        // Year, month and day spread into the query, and only the slots list of the answer is
        // checked.
        assertEquals(listOf("10:00"), call("""{"day":5,"slots":["10:00"]}""", "GET $APP/gadgets/3/booking/day.json?year=2026&month=12&day=5") { getBooking(3, 2026, 12, 5) }.slots)
        call("{}", "POST $APP/gadgets/3/booking/create.json", """{"slot":"10:00"}""") { createBooking(3, json("""{"slot":"10:00"}""")) }
    }

    @Test
    fun calendar() {
        val datas = "$APP/gadgets/3/calendar/datas"
        val model = CalendarDataModel(CalendarDataModel.CalendarData(title = "Gym", startAt = "2026-12-01"))
        // The model serializes inside a calendar_data wrapper with start_at, leaving out the null
        // id and endAt.
        val created = call("""{"id":5,"start_at":"2026-12-01"}""", "POST $datas.json", """{"calendar_data":{"title":"Gym","start_at":"2026-12-01"}}""") { calendarCreateData(3, model) }
        assertEquals("2026-12-01", created.startAt)
        assertEquals("Gym", call("""{"title":"Gym"}""", "GET $datas/5.json") { calendarGetData(3, 5) }.title)
        // The date range goes into search[start_at] and search[end_at] query keys.
        val listed = call("""[{"id":5,"end_at":"2026-12-02"}]""", "GET $datas.json?search[start_at]=2026-12-01&search[end_at]=2026-12-31") { calendarListData(3, "2026-12-01", "2026-12-31") }
        assertEquals("2026-12-02", listed[0].endAt)
        // calendarEditData takes its id as a String after the model and PUTs the same wrapper to
        // datas/5.
        call("""{"id":5}""", "PUT $datas/5.json", """{"calendar_data":{"title":"Gym","start_at":"2026-12-01"}}""") { calendarEditData(3, model, "5") }
        call("{}", "DELETE $datas/5.json") { calendarRemoveData(3, "5") }
    }

    @Test
    fun search() {
        // The query key is q[text], and added_widget_id reads back as addedWidgetId, tying the hit
        // to its gadget.
        val found = call("""[{"id":1,"added_widget_id":3,"title":"Tea"}]""", "GET $APP/datas_search.json?q[text]=tea") { getSearchItems("tea") }
        assertEquals(3L, found[0].addedWidgetId)
    }

    @Test
    fun eventsAndGuestList() {
        val events = "$APP/gadgets/3/events"
        // Events are created and updated under guestlist, while attendance calls use the events
        // path.
        assertEquals(11L, call("""{"id":11}""", "POST $APP/gadgets/3/guestlist.json", """{"title":"Party"}""") { createEventsItem(3, json("""{"title":"Party"}""")) }.id)
        call("{}", "PUT $APP/gadgets/3/guestlist/11.json", """{"title":"Gala"}""") { updateEventsItem(3, 11, json("""{"title":"Gala"}""")) }
        val multipart = MultipartTypedOutput().apply { addPart("title", TypedString("Gala")) }
        // The image update is a multipart PUT to the same path as the JSON update, so its body
        // check is skipped with null.
        assertEquals("e.png", call("""{"image":"e.png"}""", "PUT $APP/gadgets/3/guestlist/11.json", null) { updateEventsItemImage(3, 11, multipart) }.image)
        assertEquals("going", call("""{"attends":[{"id":1,"status":"going"}]}""", "GET $events/11/attends.json?uuid=u") { eventsAllAttends(3, 11, "u") }.attends!![0].status)
        // The status check takes id and uuid in the query and answers an array.
        assertEquals("wait", call("""[{"id":1,"status":"wait"}]""", "GET $events/check_status.json?id=1&uuid=u") { eventsCheckGuestStatus(3, 1, "u") }[0].status)
        // The map is posted as a form, and this path alone has no .json suffix.
        call("{}", "POST $events/create", "name=Ann") { eventsCreateAttendee(3, mapOf("name" to "Ann")) }
        // Refusing sends id and uuid as form fields, not in the query.
        assertEquals("refused", call("""{"id":1,"status":"refused"}""", "POST $events/refuse.json", "id=1&uuid=u") { eventsRefusedAttend(3, 1, "u") }.status)
    }

    @Test
    fun formsAccessRequestsEmailListAndCaptcha() {
        // The map key field[1] is percent-encoded as field%5B1%5D in the form body.
        call("{}", "POST $APP/gadgets/3/form_editor/create_result.json", "field%5B1%5D=yes") { formEditorSendRequest(3, mapOf("field[1]" to "yes")) }
        call("""{"message":"sent"}""", "POST $APP/end_users/request_access.json", """{"email":"a@b.c","name":"Ann"}""") { requestAccess(RequestAccessModel("a@b.c", "Ann")) }
        // The email is wrapped as email_data[email], and its @ is encoded as %40.
        assertEquals("a@b.c", call("""{"id":1,"email":"a@b.c"}""", "POST $APP/gadgets/3/email/datas.json", "email_data%5Bemail%5D=a%40b.c") { createEmailListItem(3, "a@b.c") }.email)
        // Captcha lives under api_captcha at the server root, with the token in the query.
        assertEquals("http://c/1.png", call("""{"id":"c1","image_url":"http://c/1.png"}""", "GET /api_captcha/new.json?api_session_token=t") { getCaptcha("t") }.imageUrl)
    }

    @Test
    fun pushRegistration() {
        // jsonrpc keeps its 2.0 default, so the expected body carries it though the test never
        // sets it.
        val request = JsonRpcRequest(method = "register", params = json("""{"token":"gcm"}"""), id = 1)
        val response = call("""{"jsonrpc":"2.0","result":{"ok":true},"id":1}""", "POST /pm_api/gcm_registration",
                """{"jsonrpc":"2.0","method":"register","params":{"token":"gcm"},"id":1}""") { registerForPushes(request) }
        // result stays a JsonElement and is read here as an object.
        assertTrue(response.result!!.asJsonObject["ok"].asBoolean)
    }

    @Test
    fun programs() {
        val program = "$APP/gadgets/3/program"
        assertEquals("P1", call("""[{"id":1,"code":"P1"}]""", "GET $program/datas.json") { getPrograms(3) }[0].code)
        // The code rides as a query on the datas/<id> path.
        call("""{"id":1}""", "GET $program/datas/1.json?code=P1") { getProgramDetails(3, 1, "P1") }
        // by_code is a fixed segment, so the code must go in the query.
        assertEquals("Run", call("""{"name":"Run"}""", "GET $program/datas/by_code.json?code=P1") { getProgramByCode(3, "P1") }.name)
        assertEquals(1L, call("""[{"id":2,"program_id":1}]""", "GET $program/participations.json") { getProgramParticipations(3) }[0].programId)
        call("""{"id":2}""", "GET $program/participations/2.json") { getProgramParticipation(3, 2) }
        call("[]", "GET $program/datas/my_list.json") { getUserPrograms(3) }
        // Saving is a PUT and sending a POST on the same participation step, differing only in
        // save_form versus send_form.
        assertEquals(4L, call("""{"id":9,"step_id":4}""", "PUT $program/participations/2/steps/4/save_form.json", """{"a":1}""") { saveProgramStep(3, 2, 4, json("""{"a":1}""")) }.stepId)
        call("{}", "POST $program/participations/2/steps/4/send_form.json", """{"a":1}""") { sendProgramFormResultsToUser(3, 2, 4, json("""{"a":1}""")) }
        // The next step is addressed through the program's datas path, not through the
        // participation.
        assertEquals(5L, call("""{"id":2,"step_id":5}""", "PUT $program/datas/1/next_step.json", "{}") { moveProgramToNextStep(3, 1, json("{}")) }.stepId)
    }
}
