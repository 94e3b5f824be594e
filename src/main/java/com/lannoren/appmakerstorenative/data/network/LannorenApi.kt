/*
 * Declares the Retrofit 1 interface through which the app talks to its backend. Each method maps
 * one HTTP endpoint, most under a versioned, per-app path built from the companion constants, to a
 * typed result that the adapter's converter builds from the response body. The calls are
 * synchronous: Retrofit 1 runs the request on the calling thread and either returns the parsed
 * body or throws a RetrofitError on network or HTTP failure, so callers must invoke them off the
 * main thread. The groups cover app setup, the take-away cart and checkout, end-user accounts,
 * delivery locations, and per-widget gadgets. Most widget calls put the added widget id in the
 * path, and the cart, checkout and purchase calls pass the same session token so the server can
 * tie them to one cart.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Retrofit's adapter generates the implementation of this interface. Every annotation path is
 * relative and is resolved against the endpoint configured on that adapter, not against the
 * constants below.
 */
interface LannorenApi {

    /**
     * These must be compile-time `const` values because annotation arguments must be constant
     * expressions, and the endpoint paths interpolate them directly.
     */
    companion object {
        /**
         * Used below only to build BASE_APPM_DOMAIN. The endpoint paths in this interface never
         * reference it.
         */
        const val BASE_URL = "https://apps.appbuilder.example"
        /**
         * Interpolated into almost every path, so every app-scoped request is tied to this one
         * app. Changing it redirects all of those calls at once.
         */
        const val APP_UID = "YOUR_APP_UID"
        /**
         * Inserted as "v$API_VERSION", so 17 yields the segment "v17" in "/native/api/v17/...".
         * Changing it moves every versioned endpoint together. The push, captcha and Twitter paths
         * have no version segment and are not affected.
         */
        const val API_VERSION = 17

        /**
         * String template that joins the base URL, the literal "/appm/" and the app uid. No
         * endpoint in this interface references it.
         */
        const val BASE_APPM_DOMAIN = "${BASE_URL}/appm/${APP_UID}"
    }

    // App specific
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/credentials.json")
    fun getAppCredentials(): AppCredentials

    /**
     * The platform segment is hard-coded to android, so this call always fetches the Android
     * publish data.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/publish_datas/android.json")
    fun getAppPublishData(): AppPublishData

    /**
     * Not scoped to the app uid, so the country list is the same for every app.
     */
    @GET("/native/api/v$API_VERSION/countries.json")
    fun getCountryItems(): Country.CountryList

    /**
     * Fetches the app's status as a RealmAppStatus.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/status.json")
    fun getAppStatusRequest(): RealmAppStatus

    /**
     * The uid itself is the resource name here (".../apps/<uid>.json"). Both query values are
     * nullable, and Retrofit 1 leaves out any query parameter whose value is null, so passing null
     * sends no session_id or added_widget_ids.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID.json")
    fun getAppContent(
            @Query("session_id") sessionId: String?,
            @Query("added_widget_ids") widgetIds: String?
    ): RealmAppContent

    // PromoWidget
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") addedWidgetId: Long): RealmPromoContent

    /**
     * The cart is looked up by the api_session_token query parameter. A null token drops the
     * parameter entirely rather than sending an empty value.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(@Path("added-widget-id") addedWidgetId: Long, @Query("api_session_token") apiSessionToken:String?): PromoCarts

    // TakeAwayWidget
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(@Path("added-widget-id") addedWidgetId: Long): TakeAwayTabsGadgetItems

    /**
     * Every filter is optional, because null values are left out of the query. The bracketed name
     * "search[text]" is sent literally, in the nested form the server parses.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("category_id") categoryId: Long?,
            @Query("page") page: Int?,
            @Query("per_page") perPage:Int?,
            @Query("search[text]") searchQuery:String?,
            @Query("scope") allLevels:String?,
            @Query("load") elementType:String?
    ): RealmTakeAwayItem.TakeAwayGadgetItemWrapper

    /**
     * Overload with no widget id: it searches take-away data across the whole app. Kotlin picks
     * between the two overloads by argument list. Both return the same wrapper type, so callers
     * can share one parsing path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(
            @Query("page") page: Int?,
            @Query("per_page") perPage:Int?,
            @Query("search[text]") searchQuery:String?
    ): RealmTakeAwayItem.TakeAwayGadgetItemWrapper

    /**
     * Uses the same URL template as getInformationGadgetItem. For example, widget 5 and item 9
     * both resolve to ".../gadgets/5/datas/9.json". Only the declared return type decides which
     * model the body is converted into.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(@Path("added-widget-id") addedWidgetId: Long, @Path("item-id") itemId: Long): RealmTakeAwayItem

    /**
     * Returns a category as a RealmTakeAwayItem, the same model used for items, so one model
     * represents both.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwaCategoryById(@Path("added-widget-id") addedWidgetId: Long,@Path("category-id") categoryId:Long):RealmTakeAwayItem

    /**
     * The sequence string is placed into the path as-is. For example, category 7 with sequence
     * "next" requests ".../categories/7/next.json". Retrofit 1 rejects a null path value, so
     * callers must always supply one.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("category-id") categoryId: Long,
            @Path("next-or-prev") sequence: String
    ): RealmTakeAwayItem

    /**
     * Same neighbour-navigation scheme as getTakeAwayNextCategoryItems, but stepping through items
     * instead of categories.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Path("next-or-prev") sequence: String
    ): RealmTakeAwayItem

    /**
     * Reads the cart identified by the session token. Its TakeAwayOrder result is the same type
     * that takeAwayReorder returns.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Query("api_session_token") apiSessionToken:String?
    ): TakeAwayOrder

    /**
     * Explicit JSON headers mark the body as JSON. The converter serializes the
     * TakeAwayAddToCartEntity into that body.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    fun takeAwayAddToCart(@Path("added-widget-id") addedWidgetId: Long,
                          @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * Adds a product by the id in its path instead of describing it fully in the body. It shares
     * the body and response types with takeAwayAddToCart, so callers can handle both replies the
     * same way.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("product-id") productId: Long,
                              @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("product-id") productId: Long,
                                   @Query("api_session_token") apiSessionToken:String?): TakeAwayAddToCartResponse

    /**
     * The item type and item id together address one cart entry. The reply is converted into
     * ErrorResponse, so callers read the outcome from that object.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-type") itemType: String,
            @Path("item-id") itemId: Long,
            @Query("api_session_token") apiSessionToken: String?
    ): ErrorResponse

    /**
     * A Void return makes Retrofit 1 discard the response body. Success is signalled only by the
     * call returning, while a failing status still throws.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(
            @Path("added-widget-id") addedWidgetId: Long,
            @Body entity: TakeAwayUpdateCartEntity
    ): Void

    /**
     * The period is inserted as a path segment of the order-history URL. Unlike the cart calls,
     * this request carries no explicit session token parameter.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(@Path("period")period:String?):TakeAwayOrdersResponse

    /**
     * Form fields with nested bracket names such as "cart[delivery_location][city]" let the server
     * rebuild a cart hash. Null arguments are left out of the form, so an order without a delivery
     * location sends only the payment solution and token. Coordinates are passed as strings.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    fun takeAwayProcessOrder(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("cart[payment_solution]") paymentSolution:String?,
            @Field("api_session_token")apiSessionToken:String?,
            @Field("cart[delivery_location][address]") address:String?,
            @Field("cart[delivery_location][city]") city:String?,
            @Field("cart[delivery_location][country]") country:String?,
            @Field("cart[delivery_location][latitude]") latitude:String?,
            @Field("cart[delivery_location][longitude]") longitude:String?
    ): ErrorResponse

    /**
     * Sends the identifier returned by the PayPal flow, together with the session token, so the
     * server can confirm that cart's order.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    fun takeAwayConfirmPaypalOrder(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("identifier") paypalIdentifier:String?,
            @Field("api_session_token")apiSessionToken:String?
    ): ErrorResponse

    /**
     * Posts the Stripe token with the session token. As with the other purchase calls, the result
     * arrives as an ErrorResponse.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    fun takeAwayStripePurchase(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("stripe_token") stripeToken:String?,
            @Field("api_session_token") apiSessionToken:String?
    ): ErrorResponse

    /**
     * Requests an invoice for the cart. Only the session token is sent, so the server must already
     * know the cart's contents.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    fun takeAwayRequestInvoice(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("api_session_token") apiSessionToken:String?
    ): ErrorResponse

    /**
     * Pays for the cart with points. Like the invoice call, it sends only the session token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    fun takeAwayPointsPurchase(
            @Path("added-widget-id") addedWidgetId: Long,
            @Field("api_session_token") apiSessionToken:String?
    ): ErrorResponse

    /**
     * The order id in the path picks the past order to copy. The free-form JsonObject body is
     * built by the caller, and the result is a new TakeAwayOrder.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(@Path("added-widget-id") addedWidgetId: Long,@Path("order-id") orderId:Long,@Body jsonObject:JsonObject):TakeAwayOrder

    // End User
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/check.json")
    fun isUserExists(): JsonObject

    /**
     * Both sign-in and sign-up return the full RealmUser, so callers can store the user straight
     * from either reply.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signin.json")
    fun endUserLogin(@Body loginModel: LoginModel): RealmUser

    /**
     * Posts the SignUpModel to create a new account and returns the created RealmUser.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body signUpModel: SignUpModel): RealmUser

    /**
     * Reuses SignUpModel as the PUT body to edit the current user's profile. The reply is the
     * updated RealmUser.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body signUpModel: SignUpModel): RealmUser

    /**
     * Asks the server to send a new SMS confirmation code. The JsonObject keys are assembled by
     * the caller and are not checked by this interface.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void

    /**
     * Submits the SMS code. Because the return type is Void, success is only the absence of an
     * exception.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body:JsonObject): Void

    /**
     * Starts password recovery. Its free-form JSON body must carry whatever identifying fields the
     * server expects.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body:JsonObject): Void

    /**
     * Completes a password reset with a caller-built JSON body. Like the recovery call, it returns
     * nothing.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body:JsonObject): Void

    /**
     * Changes the logged-in user's password with a PUT. The return type is Void, so only a thrown
     * error reports failure.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body:JsonObject): Void

    /**
     * Fetches the logged-in user's profile as a RealmUser.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser

    /**
     * The provider name becomes a path segment, so one method serves every social provider. The
     * result is the linked SocialModel.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(@Path("provider") provider:String, @Body socialModel: SocialModel):SocialModel

    /**
     * Unlinks a provider. Being a DELETE, it sends no body and identifies the provider only
     * through the path.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(@Path("provider") provider:String):SocialModel

    //Delivery locations
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    /**
     * Creates a delivery location from a caller-built JsonObject and returns the stored
     * DeliveryLocation.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * Updates a stored delivery location by its id, using a caller-built JsonObject body.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(@Path("id") locationId:Long, @Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * Deletes a delivery location by id. The reply is still converted into a DeliveryLocation.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") locationId:Long): DeliveryLocation


    // Gadgets
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(
            @Path("gadget-id") gadgetId: Long,
            @QueryMap queryMap: Map<String, String>?
    ): RealmGadget

    /**
     * Shares its URL with getTakeAwayGadgetItem, but converts the body into RealmInformationItem.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long
    ): RealmInformationItem

    // Forecast gadget
    @GET("/native/api/v$API_VERSION/forecast/ten_days.json")
    fun getForecastItem(
            @Query("latitude") latitude: String?,
            @Query("longitude") longitude: String?,
            @Query("locale") locale: String?
    ): ForecastItem

    //Aparat gadget
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(@Path("added-widget-id") addedWidgetId: Long, @Path("id") channelId: Long): RealmAparatItem.RealmAparatItemsWrapper

    //Stamp Gadget
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(@Path("added-widget-id") addedWidgetId: Long, @Query("session_id")sessionId:String?): StampResponse

    /**
     * stamp_data_id is a non-null Long here, so it is always sent. The session id is optional.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(@Path("added-widget-id") addedWidgetId: Long, @Query("stamp_data_id")id:Long,@Query("session_id")sessionId:String?, @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Here stamp_data_id is nullable. Passing null leaves it out of the query, so the clear
     * request names no specific stamp.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(@Path("added-widget-id") addedWidgetId: Long,@Query("stamp_data_id")id:Long?,@Query("session_id")sessionId:String?,@Body body: JsonObject):StampResponse.StampCreate

    //Booking gadget
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/day.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getBooking(@Path("added-widget-id") addedWidgetId: Long, @Query("year") year: Int?,
                   @Query("month") month: Int?, @Query("day") day: Int?): BookingDayJson

    /**
     * Books a slot with a caller-built JSON body. The Void result means the response body is
     * discarded.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/create.json")
    fun createBooking(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Void

    //Calendar gadget
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    fun calendarCreateData(@Path("added-widget-id") addedWidgetId: Long, @Body calendarDataModel: CalendarDataModel): CalendarDataModel.CalendarData

    /**
     * Fetches one calendar entry by its numeric id.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarGetData(@Path("added-widget-id") addedWidgetId: Long, @Path("calendar-data-id") calendarDataId: Long): CalendarDataModel.CalendarData

    /**
     * Lists calendar entries, optionally narrowed by "search[start_at]" and "search[end_at]". A
     * null bound is omitted, leaving that side of the range unrestricted.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarListData(@Path("added-widget-id") addedWidgetId: Long, @Query("search[start_at]") searchStartAt: String?,
                         @Query("search[end_at]") searchEndAt: String?): CalendarDataModel.CalendarDataList

    /**
     * The entry id is a String here but a Long in calendarGetData. Both end up as the same path
     * text, so either works as long as the string holds the id.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarEditData(@Path("added-widget-id") addedWidgetId: Long, @Body calendarDataModel: CalendarDataModel, @Path("calendar-data-id") calendarDataId: String): CalendarDataModel.CalendarData

    /**
     * Deletes a calendar entry by id. The Void return means no reply body is read.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarRemoveData(@Path("added-widget-id") addedWidgetId: Long, @Path("calendar-data-id") calendarDataId: String?): Void

    // Information
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Body body: JsonObject): RealmInformationItem

    /**
     * Updates an information item with a JSON body. The method below posts to the same URL with a
     * multipart body.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long,
                              @Body body: JsonObject): RealmInformationItem

    /**
     * Same URL as updateInformationItem. Passing a MultipartTypedOutput as the body makes Retrofit
     * 1 send a multipart request, which can carry image data.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("item-id") itemId: Long,
                                   @Body body: MultipartTypedOutput): RealmInformationItem

    /**
     * Posts a rating for one information item and returns the stored InfoRating.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(
            @Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: JsonObject
    ): InfoRating

    // Search
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/datas_search.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getSearchItems(@Query("q[text]") query: String?): SearchItem.SearchItemsList

    // Events gadgets
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                         @Body body: JsonObject): RealmEventsItem

    /**
     * Updates a guest-list item with a JSON body. Like the information update, it has a multipart
     * twin at the same URL.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("item-id") itemId: Long,
                         @Body body: JsonObject): RealmEventsItem

    /**
     * Same PUT URL as updateEventsItem, but with a multipart body so the request can include an
     * image.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long,
                              @Body body: MultipartTypedOutput): RealmEventsItem

    /**
     * Lists the attendees of one event. The optional uuid is left out of the query when it is
     * null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("eventId") eventId: Long,
                         @Query("uuid") uuid: String?): EventsAllAttendsResponse

    /**
     * Checks a guest's status by request id and optional uuid. The result is a list wrapper rather
     * than a single status.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("id") requestId: Long,
                               @Query("uuid") uuid: String?): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    /**
     * Each map entry becomes one form field, so the keys must already be the server's field names.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/create")
    fun eventsCreateAttendee(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap fields: Map<String, String>?): Void

    /**
     * A null attend id or uuid is left out of the form, so the server receives only the fields
     * that are set.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    fun eventsRefusedAttend(@Path("added-widget-id") addedWidgetId: Long,
                            @Field("id") attendId: Long?,
                            @Field("uuid") uuid: String?): EventsRefuseAttendResponse

    /**
     * Sends form-editor answers as url-encoded fields. The map keys become the field names exactly
     * as given.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    fun formEditorSendRequest(@Path("added-widget-id") addedWidgetId: Long,
                              @FieldMap fields: Map<String, String>?): Void

    // Request access
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/request_access.json")
    fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

    // Push registration
    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse

    // Email
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/email/datas.json")
    fun createEmailListItem(@Path("added-widget-id") addedWidgetId: Long, @Field("email_data[email]") email: String?): CreateEmailListItemRequest

    /**
     * Unversioned and not scoped to the app uid. The session token ties the captcha to the current
     * session.
     */
    @GET("/api_captcha/new.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCaptcha(@Query("api_session_token") apiSessionToken: String?):Captcha


    //Program widget
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getPrograms(@Path("added-widget-id") addedWidgetId: Long):Program.ProgramsList

    /**
     * The code query parameter is optional and is dropped from the request when it is null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramDetails(@Path("added-widget-id") addedWidgetId: Long,@Path("program_data_id") programId:Long,@Query("code") code:String?):Program

    /**
     * Looks up a program by its code alone, without a program id.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramByCode(@Path("added-widget-id")addedWidgetId: Long, @Query("code") code: String?):Program

    /**
     * Lists the widget's program participations as a wrapper.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgetId: Long):Participation.ParticipationsList

    /**
     * Fetches one participation by the id in its path.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipation(@Path("added-widget-id") addedWidgetId: Long, @Path("participation_id") participationId:Long?):Participation

    /**
     * Uses the fixed "my_list" path to list the current user's programs. It returns the same
     * wrapper type as getPrograms.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long):Program.ProgramsList

    /**
     * PUT saves a step's form and returns the FormResult. The next method uses POST on a sibling
     * path to send that step's results.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun saveProgramStep(@Path("added-widget-id") addedWidgetId: Long, @Path("participation_id") participationId:Long, @Path("step_id") stepId:Long, @Body body: JsonObject):FormResult

    /**
     * Sends a step's form results. The Void return means no reply body is read.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    fun sendProgramFormResultsToUser(@Path("added-widget-id") addedWidgetId: Long, @Path("participation_id") participationId:Long, @Path("step_id")stepId:Long,@Body body: JsonObject):Void

    /**
     * Advances the given program to its next step and returns the updated Participation.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    fun moveProgramToNextStep(@Path("added-widget-id")addedWidgetId: Long, @Path("program_data_id") programId:Long ,@Body body: JsonObject):Participation

    // Twitter widget
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(@Query("twitter_api[path]") twitterApiPath: String?, @Query("twitter_api[params][screen_name]") userName: String?): TwitterResponse.TwitterResponseList

}
