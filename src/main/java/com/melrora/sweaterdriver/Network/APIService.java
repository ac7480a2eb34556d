/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request against the base URL given in APIUtils; the paths have no leading slash, so they resolve
 * under that URL's own path. Every method takes a header map sent on that one request, and most
 * take a body map that the Retrofit converter serializes. Calling a method only builds a Call;
 * nothing is sent until the caller executes or enqueues it. Methods typed with ResponseBody hand
 * back the raw body, while the others are decoded into the named model class.
 */
package com.melrora.sweaterdriver.Network;

import com.melrora.sweaterdriver.Model.API.BookingsList.BookingList;
import com.melrora.sweaterdriver.Model.API.Countries.CountriesResult;
import com.melrora.sweaterdriver.Model.API.CurrentBooking.CurrentBooking;
import com.melrora.sweaterdriver.Model.API.DayEarnings.DayEarnings;
import com.melrora.sweaterdriver.Model.API.LoginResult;
import com.melrora.sweaterdriver.Model.API.MonthEarnings.MonthEarningsResult;
import com.melrora.sweaterdriver.Model.API.Notifications.Notifications;
import com.melrora.sweaterdriver.Model.API.ReportReasons.ReportReasons;
import com.melrora.sweaterdriver.Model.API.TicketReasons.TicketReasonsResult;
import com.melrora.sweaterdriver.Model.API.Transactions.TransactionsResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

@SuppressWarnings("unused")
public interface APIService {

    /**
     * The body is Map<String, Object>, unlike the String-only maps, so values such as numbers keep
     * their type when serialized; BOOKING_CYCLE, BOOKING_DETAILS_CALL and GET_CURRENT_BOOKING all
     * decode into the same CurrentBooking model.
     */
    @POST("api/v1/biker/do_booking_cycle")
    Call<CurrentBooking> BOOKING_CYCLE(@HeaderMap Map<String, String> headers, @Body Map<String,
            Object> body);

    /**
     * Returns the raw body undecoded; the caller must read it, and OkHttp expects a ResponseBody
     * to be closed once read.
     */
    @GET("api/v1/get_date_history_booking")
    Call<ResponseBody> BOOKING_DATES_HISTORY(@HeaderMap Map<String, String> headers);

    @GET("api/v1/get_date_upcoming_booking")
    Call<ResponseBody> BOOKING_DATES_UPCOMING(@HeaderMap Map<String, String> headers);

    @POST("api/v1/booking_biker_details")
    Call<CurrentBooking> BOOKING_DETAILS_CALL(@HeaderMap Map<String, String> headers,
                                              @Body Map<String, String> body);

    @POST("api/v1/add_new_password_biker")
    Call<ResponseBody> CHANGE_PASSWORD(@HeaderMap Map<String, String> headers,
                                       @Body Map<String, String> body);

    @POST("api/v1/close_ticket")
    Call<ResponseBody> CLOSE_TICKET(@HeaderMap Map<String, String> headers,
                                    @Body Map<String, Object> body);

    @POST("api/v1/create_ticket_biker")
    Call<ResponseBody> CREATE_TICKET(@HeaderMap Map<String, String> headers,
                                     @Body Map<String, Object> body);

    /**
     * Daily earnings are fetched by POST, with the query values sent in the body rather than in
     * the URL.
     */
    @POST("api/v1/get_earning_daily")
    Call<DayEarnings> DAILY_EARNINGS(@HeaderMap Map<String, String> headers, @Body Map<String,
            Object> body);

    @POST("api/v1/biker/booking_cycle/end_visit")
    Call<ResponseBody> END_VISIT(@HeaderMap Map<String, String> headers,
                                 @Body Map<String, String> body);

    @GET("api/v1/get_all_countries")
    Call<CountriesResult> GET_COUNTRIES(@HeaderMap Map<String, String> headers);

    /**
     * This path alone ends in a slash, which Retrofit keeps, so the request goes to upcoming_home/
     * rather than upcoming_home.
     */
    @GET("api/v1/upcoming_home/")
    Call<CurrentBooking> GET_CURRENT_BOOKING(@HeaderMap Map<String, String> headers);

    @GET("api/v1/biker/get_policy")
    Call<ResponseBody> GET_PRIVACY(@HeaderMap Map<String, String> headers);

    @GET("api/v1/biker/get_terms")
    Call<ResponseBody> GET_TERMS(@HeaderMap Map<String, String> headers);

    @GET("api/v1/get_biker_ticket_reasons")
    Call<TicketReasonsResult> GET_TICKETING_REASONS(@HeaderMap Map<String, String> headers);

    /**
     * The history and upcoming lists share the BookingList model and differ only in path, while
     * BOOKING_DATES_HISTORY and BOOKING_DATES_UPCOMING return their date lists as raw bodies.
     */
    @POST("api/v1/list_booking_biker_history")
    Call<BookingList> LIST_HISTORY_DATE_BOOKINGS(@HeaderMap Map<String, String> headers,
                                                 @Body Map<String, String> body);

    @POST("api/v1/list_booking_biker_upcoming")
    Call<BookingList> LIST_UPCOMING_DATE_BOOKINGS(@HeaderMap Map<String, String> headers,
                                                  @Body Map<String, String> body);

    /**
     * LOGIN and VERIFY_OTP both decode into LoginResult, so either call's result can be handled
     * the same way.
     */
    @POST("api/v1/login_biker")
    Call<LoginResult> LOGIN(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("api/v1/get_earning_biker_monthly")
    Call<MonthEarningsResult> MONTHLY_EARNINGS(@HeaderMap Map<String, String> headers,
                                               @Body Map<String, Object> body);

    @POST("api/v1/get_notify_biker")
    Call<Notifications> NOTIFICATIONS_CALL(@HeaderMap Map<String, String> headers, @Body Map<String,
            String> body);

    @POST("api/v1/make_rating_client")
    Call<ResponseBody> RATE_CLIENT(@HeaderMap Map<String, String> headers,
                                  @Body Map<String, String> body);

    /**
     * REPORT sends its values as Strings only, while REPORT_REASONS, also a POST, returns the
     * reasons decoded into ReportReasons.
     */
    @POST("api/v1/biker/make_report")
    Call<ResponseBody> REPORT(@HeaderMap Map<String, String> headers, @Body Map<String,
            String> body);

    @POST("api/v1/biker/get_report_reasons")
    Call<ReportReasons> REPORT_REASONS(@HeaderMap Map<String, String> headers, @Body Map<String,
            String> body);

    @POST("api/v1/seen_notify_biker")
    Call<ResponseBody> SEEN_NOTIFICATION(@HeaderMap Map<String, String> headers,
                                         @Body Map<String, String> body);

    @POST("api/v1/send_otp_biker")
    Call<ResponseBody> SEND_OTP(@HeaderMap Map<String, String> headers,
                                @Body Map<String, String> body);

    @POST("api/v1/biker_tokens")
    Call<ResponseBody> SEND_REGISTRATION_TOKEN(@HeaderMap Map<String, String> headers,
                                               @Body Map<String, String> body);

    @GET("api/v1/get_transaction")
    Call<TransactionsResult> TRANSACTIONS_HISTORY(@HeaderMap Map<String, String> headers,
                                                  @QueryMap Map<String, Object> body);

    @POST("api/v1/change_lang_biker")
    Call<ResponseBody> UPDATE_LANGUAGE(@HeaderMap Map<String, String> headers,
                                       @Body Map<String, String> body);

    /**
     * Each element of files becomes its own part, and booking_id and type go as named parts the
     * caller builds as RequestBody, so their content types are whatever the caller set.
     */
    @Multipart
    @POST("api/v1/upload_image")
    Call<ResponseBody> UPLOAD_BOOKING_IMAGES(@HeaderMap Map<String, String> headers,
                                             @Part MultipartBody.Part[] files,
                                             @Part("booking_id") RequestBody booking_id,
                                             @Part("type") RequestBody type);

    @POST("api/v1/active_otp_biker")
    Call<LoginResult> VERIFY_OTP(@HeaderMap Map<String, String> headers,
                                 @Body Map<String, String> body);

}
