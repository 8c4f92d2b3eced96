/*
 * Declares two Retrofit call styles. The Rx methods hand back the raw Response, so a refusal
 * reaches the subscriber as a value. The suspend methods return only the decoded body, so a
 * non-2xx status surfaces as a thrown exception instead. Every path begins with a slash, so
 * Retrofit resolves it from the host root of the base URL. Several calls carry no userId segment,
 * among them the bank lists, payment options and the verify endpoints.
 */
package com.evsaria.wallet.api

import com.evsaria.api.ActionResponse
import com.evsaria.core.model.ApiResponse as DataResponse
import com.evsaria.api.ListResponse
import com.evsaria.wallet.dto.InitFlutterwaveTransactionRequest
import com.evsaria.wallet.dto.VerifyRequest
import com.evsaria.wallet.model.AccountRequest
import com.evsaria.wallet.model.Balance
import com.evsaria.wallet.model.Bank
import com.evsaria.wallet.model.BankTransferRequest
import com.evsaria.wallet.model.ChargeRequest
import com.evsaria.wallet.model.FlutterwaveTransaction
import com.evsaria.wallet.model.FlutterwaveVerifyRequest
import com.evsaria.wallet.model.GidiConversion
import com.evsaria.wallet.model.GidiRate
import com.evsaria.wallet.dto.InitializePaystackResponse as InitTransactionResponse
import com.evsaria.wallet.model.PaymentLink
import com.evsaria.wallet.model.PaymentResponse
import com.evsaria.wallet.model.PaymentResult
import com.evsaria.wallet.model.PaystackVerifyResult
import com.evsaria.wallet.model.PhoneVerificationResult
import com.evsaria.wallet.model.ProfileRequest
import com.evsaria.wallet.model.ShareRequest
import com.evsaria.wallet.model.TransactionListResponse
import com.evsaria.wallet.model.UpdateTransactionRequest
import com.evsaria.wallet.model.VerifyPurchaseRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The wallet endpoints as the older wallet screens (WalletActivity and its dialogs) call them: Rx
 * singles of the whole response, so the view model can read the error body of a refusal. Most are
 * the same endpoints as [com.evsaria.repository.remote.WalletApiService].
 */
interface LegacyWalletApiService {
    @GET("/v2/wallet/{userId}/balance")
    fun fetchBalance(@Path("userId") userId: String): Single<Response<DataResponse<Balance>>>

    @GET("/v1/wallet/{userId}/rate")
    fun getGidiRate(@Path("userId") userId: String): Single<Response<DataResponse<GidiRate>>>

    /**
     * Sends the same payment_gateway_id and gidis pair as getPaymentLink and answers with a
     * GidiConversion.
     */
    @GET("/v1/wallet/{userId}/rate/conversion")
    fun getStatement(
        @Path("userId") userId: String,
        @Query("payment_gateway_id") paymentGatewayId: Int,
        @Query("gidis") gidis: Int
    ): Single<Response<DataResponse<GidiConversion>>>

    @GET("/v1/wallet/payment/paymentoptions")
    fun getPaymentOptions(): Single<Response<ListResponse<Bank>>>

    /**
     * payWithBank defaults to true, so callers that omit it still send it in the query string.
     */
    @GET("/v1/wallet/bank")
    fun getBanks(
        @Query("country") country: String,
        @Query("payWithBank") payWithBank: Boolean = true
    ): Single<Response<ListResponse<Bank>>>

    /**
     * The query key here is countryCode, while getBanks uses country.
     */
    @GET("/v1/wallet/ussd")
    fun getUssdBanks(@Query("countryCode") countryCode: String): Single<Response<ListResponse<Bank>>>

    /**
     * index is a path segment, not a query parameter, so each index has its own URL.
     */
    @GET("/v2/wallet/{userId}/transactions/{index}")
    fun getTransactions(
        @Path("userId") userId: String,
        @Path("index") index: Int
    ): Single<Response<DataResponse<TransactionListResponse>>>

    @POST("/v1/wallet/{userId}/topup/paystack/transaction/initialize")
    fun initTransfer(
        @Path("userId") userId: String,
        @Body request: AccountRequest
    ): Single<Response<DataResponse<InitTransactionResponse>>>

    /**
     * Unlike initTransfer, this verify call has no userId in its path and is identified only by
     * its body.
     */
    @POST("/v1/wallet/topup/paystack/transactions/verify")
    fun verifyPaystack(@Body request: VerifyRequest): Single<Response<DataResponse<PaystackVerifyResult>>>

    /**
     * The code is a path segment that Retrofit percent-encodes, so a slash inside it is encoded
     * rather than splitting the path.
     */
    @POST("/v1/wallet/{userId}/promocode/{promocode}")
    fun verifyPromoCode(
        @Path("userId") userId: String,
        @Path("promocode") promoCode: String
    ): Single<Response<ActionResponse>>

    @POST("/v1/wallet/{userId}/share")
    fun shareGidi(
        @Path("userId") userId: String,
        @Body request: ShareRequest
    ): Single<Response<ActionResponse>>

    /**
     * Both type and value go as query parameters on a GET, so they appear in the URL.
     */
    @GET("/v1/wallet/{userId}/account")
    fun lookupAccount(
        @Path("userId") userId: String,
        @Query("type") type: String,
        @Query("value") value: String
    ): Single<Response<DataResponse<PhoneVerificationResult>>>

    /**
     * Bank and USSD charges answer with PaymentResponse, the same form the submit_ calls below
     * return.
     */
    @POST("/v1/wallet/{userId}/topup/paystack/charge/bank")
    fun chargeBank(
        @Path("userId") userId: String,
        @Body request: BankTransferRequest
    ): Single<Response<DataResponse<PaymentResponse>>>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/ussd")
    fun chargeUssd(
        @Path("userId") userId: String,
        @Body request: ChargeRequest
    ): Single<Response<DataResponse<PaymentResponse>>>

    /**
     * The four submit_ calls share ProfileRequest and differ only in their last path segment.
     */
    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_birthday")
    fun submitBirthday(@Path("userId") userId: String, @Body request: ProfileRequest): Single<Response<DataResponse<PaymentResponse>>>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_otp")
    fun submitOtp(@Path("userId") userId: String, @Body request: ProfileRequest): Single<Response<DataResponse<PaymentResponse>>>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_phone")
    fun submitPhone(@Path("userId") userId: String, @Body request: ProfileRequest): Single<Response<DataResponse<PaymentResponse>>>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_pin")
    fun submitPin(@Path("userId") userId: String, @Body request: ProfileRequest): Single<Response<DataResponse<PaymentResponse>>>

    /**
     * A POST whose inputs all travel as query parameters, with no body.
     */
    @POST("/v2/wallet/{userId}/payment/link")
    suspend fun getPaymentLink(
        @Path("userId") userId: String,
        @Query("payment_gateway_id") paymentGatewayId: Int,
        @Query("gidis") gidis: Int
    ): DataResponse<PaymentLink>

    @POST("/v2/wallet/{userId}/payment/transactions/id")
    suspend fun initFlutterwaveTransaction(
        @Path("userId") userId: String,
        @Body request: InitFlutterwaveTransactionRequest
    ): DataResponse<FlutterwaveTransaction>

    /**
     * Answers with the same PaystackVerifyResult type as verifyPaystack.
     */
    @POST("/v1/wallet/topup/flutterwave/transactions/verify")
    suspend fun verifyFlutterwaveTransaction(@Body request: FlutterwaveVerifyRequest): DataResponse<PaystackVerifyResult>

    /**
     * Has no return value, so success means only that no exception was thrown.
     */
    @PUT("/v1/wallet/topup/google/transactions")
    suspend fun updateTransaction(@Body request: UpdateTransactionRequest)

    /**
     * Both Google purchase calls use PUT, while every other write here uses POST.
     */
    @PUT("/v1/wallet/topup/google/transactions/verify")
    suspend fun verifyPurchase(@Body request: VerifyPurchaseRequest): DataResponse<PaymentResult>
}
