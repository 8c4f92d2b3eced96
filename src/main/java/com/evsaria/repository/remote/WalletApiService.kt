/*
 * Declares the Retrofit endpoints for the user's wallet and payments. These cover balance,
 * transaction history, promo codes, saved payment methods, payment settings and sponsored
 * payments, plus top-ups through Paystack card, bank-transfer and USSD charges and through
 * Flutterwave and Google transactions. Every method is a suspend function, and every path starts
 * with "/", so each one resolves against the host root. Paystack and Flutterwave each have an
 * initialise call and a verify call. The Flutterwave verify call and the saved-card charge both
 * reuse the VerifyPaystackTransaction result type.
 */
package com.evsaria.repository.remote

import com.evsaria.core.model.ApiResponse
import com.evsaria.wallet.dto.AccountBalance
import com.evsaria.wallet.dto.ChargeSavedPaymentMethodRequest
import com.evsaria.wallet.dto.GenerateUssdRequest
import com.evsaria.wallet.dto.GoogleTransactionUpdateRequest
import com.evsaria.wallet.dto.InitFlutterwaveTransactionRequest
import com.evsaria.wallet.dto.InitFlutterwaveTransactionResponse
import com.evsaria.wallet.dto.InitPaystackCardRequest
import com.evsaria.wallet.dto.InitializePaystackResponse
import com.evsaria.wallet.dto.PayWithWalletRequest
import com.evsaria.wallet.dto.PaymentChargeDetails
import com.evsaria.wallet.dto.PaymentMethod
import com.evsaria.wallet.dto.PaymentReferenceData
import com.evsaria.wallet.dto.PaymentSettingsResponse
import com.evsaria.wallet.dto.PaystackBankTransferRequest
import com.evsaria.wallet.dto.PaystackChargeResponse
import com.evsaria.wallet.dto.ResolvedAccount
import com.evsaria.wallet.dto.SavedPaymentMethod
import com.evsaria.wallet.dto.SaveBankPaymentMethodRequest
import com.evsaria.wallet.dto.SaveCardPaymentMethodRequest
import com.evsaria.wallet.dto.SponsorPaymentInitRequest
import com.evsaria.wallet.dto.SponsorPaymentInitResponse
import com.evsaria.wallet.dto.Transaction
import com.evsaria.wallet.dto.TransactionVerification
import com.evsaria.wallet.dto.UpdatePaymentSettingsRequest
import com.evsaria.wallet.dto.VerifyCodeName
import com.evsaria.wallet.dto.VerifyFlutterwaveTransactionRequest
import com.evsaria.wallet.dto.VerifyGoogleRequest
import com.evsaria.wallet.dto.VerifyPaystackTransaction
import com.evsaria.wallet.dto.VerifyRequest
import com.evsaria.wallet.dto.WalletHistory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApiService {
    @GET("/v2/wallet/{userId}/payment/method")
    suspend fun getSavedPaymentMethods(
        @Path("userId") userId: String
    ): ApiResponse<List<SavedPaymentMethod>>

    /**
     * No user id is sent; only the country code goes out, as a query parameter, so countryCode
     * "GH" gives /v1/wallet/ussd?countryCode=GH.
     */
    @GET("/v1/wallet/ussd")
    suspend fun getUssdBankCodes(@Query("countryCode") countryCode: String): ApiResponse<List<VerifyCodeName>>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/ussd")
    suspend fun generateUssd(
        @Path("userId") userId: String,
        @Body body: GenerateUssdRequest
    ): ApiResponse<PaymentChargeDetails>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/bank")
    suspend fun chargeBankTransfer(
        @Path("userId") userId: String,
        @Body body: PaystackBankTransferRequest
    ): ApiResponse<PaystackChargeResponse>

    /**
     * The four submit_* calls share PaymentReferenceData as their request and
     * PaystackChargeResponse as their result. They differ only in the final path segment, so the
     * caller chooses the step by choosing the method.
     */
    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_birthday")
    suspend fun paystackSubmitBirthday(
        @Path("userId") userId: String,
        @Body body: PaymentReferenceData
    ): ApiResponse<PaystackChargeResponse>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_otp")
    suspend fun paystackSubmitOtp(
        @Path("userId") userId: String,
        @Body body: PaymentReferenceData
    ): ApiResponse<PaystackChargeResponse>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_phone")
    suspend fun paystackSubmitPhone(
        @Path("userId") userId: String,
        @Body body: PaymentReferenceData
    ): ApiResponse<PaystackChargeResponse>

    @POST("/v1/wallet/{userId}/topup/paystack/charge/submit_pin")
    suspend fun paystackSubmitPin(
        @Path("userId") userId: String,
        @Body body: PaymentReferenceData
    ): ApiResponse<PaystackChargeResponse>

    /**
     * The promo code travels in the path and is percent-encoded by Retrofit, so a code such as "A
     * B" is sent as A%20B. The Unit payload means only success or failure matters.
     */
    @POST("/v1/wallet/{userId}/promocode/{promocode}")
    suspend fun processPromoCode(
        @Path("userId") userId: String,
        @Path("promocode") promocode: String
    ): ApiResponse<Unit>

    /**
     * index is written into the path as a decimal number, so index 2 requests
     * /v2/wallet/{userId}/transactions/2. getTransactionsPlan below takes no index and returns a
     * plain list.
     */
    @GET("/v2/wallet/{userId}/transactions/{index}")
    suspend fun getTransactions(
        @Path("userId") userId: String,
        @Path("index") index: Int
    ): ApiResponse<WalletHistory>

    @GET("/v2/wallet/{userId}/payment/transactions")
    suspend fun getTransactionsPlan(
        @Path("userId") userId: String
    ): ApiResponse<List<Transaction>>

    /**
     * Carries no user id in the path and declares no result, so the body is the only data sent
     * besides the fixed path.
     */
    @PUT("/v1/wallet/topup/google/transactions")
    suspend fun updateGoogleTransactionStatus(@Body body: GoogleTransactionUpdateRequest)

    @GET("/v2/wallet/{userId}/balance")
    suspend fun getWalletBalance(
        @Path("userId") userId: String
    ): ApiResponse<AccountBalance>

    @POST("/v2/wallet/{userId}/payment")
    suspend fun payWithWallet(
        @Path("userId") userId: String,
        @Body payRequest: PayWithWalletRequest
    ): ApiResponse<Unit>

    @POST("/v1/wallet/{userId}/topup/paystack/transaction/initialize")
    suspend fun initPaystackCard(
        @Path("userId") userId: String,
        @Body initTransactionReq: InitPaystackCardRequest
    ): ApiResponse<InitializePaystackResponse>

    /**
     * The Paystack and Google verify calls carry no user id in the path, unlike initPaystackCard.
     * The Google one uses PUT rather than POST.
     */
    @POST("/v1/wallet/topup/paystack/transactions/verify")
    suspend fun verifyPaystackCardTransaction(@Body verifyRequest: VerifyRequest): ApiResponse<VerifyPaystackTransaction>

    @PUT("/v1/wallet/topup/google/transactions/verify")
    suspend fun verifyGoogleTransaction(
        @Body body: VerifyGoogleRequest
    ): ApiResponse<TransactionVerification>

    /**
     * The default applies when a Kotlin caller omits the argument, so getBankList("NG") requests
     * /v1/wallet/bank?country=NG&payWithBank=true, while passing false sends payWithBank=false.
     */
    @GET("/v1/wallet/bank")
    suspend fun getBankList(
        @Query("country") country: String,
        @Query("payWithBank") payWithBank: Boolean = true
    ): ApiResponse<List<ResolvedAccount>>


    @GET("/v1/wallet/payment/paymentoptions")
    suspend fun getPaymentMethods(): ApiResponse<List<PaymentMethod>>

    @POST("/v1/wallet/topup/flutterwave/transactions/verify")
    suspend fun verifyFlutterwaveTransaction(
        @Body body: VerifyFlutterwaveTransactionRequest
    ): ApiResponse<VerifyPaystackTransaction>

    /**
     * paymentMethodId is an Int placed in the path. The call declares no result, so success means
     * only that it returns without throwing.
     */
    @DELETE("/v2/wallet/{userId}/payment/method/{paymentMethodId}")
    suspend fun deleteSavedPaymentMethod(
        @Path("userId") userId: String,
        @Path("paymentMethodId") paymentMethodId: Int
    )

    @POST("/v2/wallet/{userId}/payment/method/bank")
    suspend fun saveBankPaymentMethod(
        @Path("userId") userId: String,
        @Body body: SaveBankPaymentMethodRequest
    )

    @POST("/v2/wallet/{userId}/payment/method/card")
    suspend fun saveCardPaymentMethod(
        @Path("userId") userId: String,
        @Body body: SaveCardPaymentMethodRequest
    )

    /**
     * Returns the same VerifyPaystackTransaction type as the verify endpoints, so callers read the
     * result of a saved-card charge the same way as a verified top-up.
     */
    @POST("/v2/wallet/{userId}/payment/method/charge")
    suspend fun chargeSavedCardPaymentMethod(
        @Path("userId") userId: String,
        @Body body: ChargeSavedPaymentMethodRequest
    ): ApiResponse<VerifyPaystackTransaction>

    @GET("/v2/wallet/{userId}/payment/settings")
    suspend fun getPaymentSettings(
        @Path("userId") userId: String
    ): ApiResponse<PaymentSettingsResponse>

    /**
     * POSTs to the same path that getPaymentSettings reads with GET, and returns the same
     * PaymentSettingsResponse type.
     */
    @POST("/v2/wallet/{userId}/payment/settings")
    suspend fun updatePaymentSettings(
        @Path("userId") userId: String,
        @Body body: UpdatePaymentSettingsRequest
    ): ApiResponse<PaymentSettingsResponse>

    /**
     * Both ids go into the query under underscore names, so plan 3 and program 7 give
     * ?payment_plan_id=3&program_id=7. The payload is a bare String.
     */
    @GET("/v2/wallet/{userId}/payment/sponsor/url")
    suspend fun getPayForMeUrl(
        @Path("userId") userId: String,
        @Query("payment_plan_id") paymentPlanId: Int,
        @Query("program_id") programId: Int
    ): ApiResponse<String>


    /**
     * Its path names no payment provider, unlike the v1 Paystack top-up paths, yet it returns an
     * InitFlutterwaveTransactionResponse.
     */
    @POST("/v2/wallet/{userId}/payment/transactions/id")
    suspend fun initFlutterwaveTransaction(
        @Path("userId") userId: String,
        @Body request: InitFlutterwaveTransactionRequest
    ): ApiResponse<InitFlutterwaveTransactionResponse>

    @POST("/v2/wallet/{userId}/payment/sponsor/init")
    suspend fun initializePayForSomeone(
        @Path("userId") userId: String,
        @Body body: SponsorPaymentInitRequest
    ): ApiResponse<SponsorPaymentInitResponse>

}
