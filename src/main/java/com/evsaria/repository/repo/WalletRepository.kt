/*
 * Gathers the wallet's reads and payment calls. Most suspend methods pass genericResponse a key
 * and a remote block that takes the service response's data. List and settings reads also pass a
 * local block over a DAO, and their remote block refills that DAO after each fetch. Calls that
 * start, charge or verify a payment pass only a remote block. A second group, for older screens,
 * goes through a Retrofit-built LegacyWalletApiService keyed by the signed-in user's id and mostly
 * hands back that service's result unchanged. Every dependency comes from Koin through by inject()
 * or by lazy, so each one is resolved on first use rather than at construction.
 */
package com.evsaria.repository.repo

import android.content.Context
import com.evsaria.R
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.local.PaymentMethodDao
import com.evsaria.repository.local.PaymentSettingsDao
import com.evsaria.repository.local.SavedPaymentMethodDAO
import com.evsaria.repository.local.StatementDao
import com.evsaria.repository.local.TransactionDao
import com.evsaria.repository.local.WalletBalanceDao
import com.evsaria.repository.local.WalletItemDAO
import com.evsaria.repository.local.WalletItemDao
import com.evsaria.repository.remote.WalletApiService
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.ChargeSavedPaymentMethodRequest
import com.evsaria.wallet.dto.GenerateUssdRequest
import com.evsaria.wallet.dto.GoogleTransactionUpdateRequest
import com.evsaria.wallet.dto.InitFlutterwaveTransactionRequest
import com.evsaria.wallet.dto.InitPaystackCardRequest
import com.evsaria.wallet.dto.PayWithWalletRequest
import com.evsaria.wallet.dto.PaymentReferenceData
import com.evsaria.wallet.dto.PaystackBankTransferRequest
import com.evsaria.wallet.dto.ResolvedAccount
import com.evsaria.wallet.dto.SaveBankPaymentMethodRequest
import com.evsaria.wallet.dto.SaveCardPaymentMethodRequest
import com.evsaria.wallet.dto.SavedPaymentMethod
import com.evsaria.wallet.dto.SponsorPaymentInitRequest
import com.evsaria.wallet.dto.UpdatePaymentSettingsRequest
import com.evsaria.wallet.dto.VerifyCodeName
import com.evsaria.wallet.dto.VerifyFlutterwaveTransactionRequest
import com.evsaria.wallet.dto.VerifyGoogleRequest
import com.evsaria.wallet.dto.VerifyRequest
import com.evsaria.wallet.dto.WalletHistory
import com.evsaria.core.model.ApiResponse as DataResponse
import com.evsaria.wallet.api.LegacyWalletApiService
import com.evsaria.wallet.model.AccountRequest
import com.evsaria.wallet.model.Balance
import com.evsaria.wallet.model.BankTransferRequest
import com.evsaria.wallet.model.ChargeRequest
import com.evsaria.wallet.model.FlutterwaveTransaction
import com.evsaria.wallet.model.FlutterwaveVerifyRequest
import com.evsaria.wallet.model.PaymentLink
import com.evsaria.wallet.model.PaymentResult
import com.evsaria.wallet.model.PaystackVerifyResult
import com.evsaria.wallet.model.ProfileRequest
import com.evsaria.wallet.model.ShareRequest
import com.evsaria.wallet.model.UpdateTransactionRequest
import com.evsaria.wallet.model.VerifyPaystackRequest
import com.evsaria.wallet.model.VerifyPurchaseRequest
import io.reactivex.Single
import retrofit2.Retrofit
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/**
 * Relies on BaseRepository for the genericResponse it wraps and for the Koin inject and getKoin
 * calls, which require it to be a KoinComponent.
 */
class WalletRepository : BaseRepository() {
    // from Koin
    private val context: Context by inject()
    /**
     * Internal rather than private, so code in the same module can call the service directly;
     * updateTransaction below also uses it for its balance read after a legacy call.
     */
    internal val apiService: WalletApiService by inject()
    private val authRepository: AuthRepository by inject()
    private val sharedPref: SharedPref by inject()

    /**
     * Holds the bank list that getBankList reads offline and refills from the server.
     */
    private val localStore: WalletItemDAO by inject()
    /**
     * Holds the USSD bank codes for getUssdBankCodes, a separate store from localStore despite the
     * similar type name.
     */
    private val ussdBankDao: WalletItemDao by inject()
    private val transactionDao: TransactionDao by inject()
    /**
     * Written by getTransactions for every fetched page, but no method here reads it back.
     */
    private val transactionsPageDao: StatementDao by inject()
    private val paymentMethodDao: PaymentMethodDao by inject()
    private val paymentSettingsDao: PaymentSettingsDao by inject()
    private val savedPaymentMethodDao: SavedPaymentMethodDAO by inject()
    private val walletBalanceDao: WalletBalanceDao by inject()

    /**
     * Read again on every access, so each call sends whatever token authRepository holds at that
     * moment.
     */
    val authToken: String
        get() = authRepository.getAccessToken()

    /** The cached-read form these calls use, on BaseRepository.genericResponse: local data serves only when offline. */
    private suspend fun <T> genericResponse(
        key: String,
        fromLocal: suspend CoroutineScope.() -> T? = { null },
        fromRemote: suspend CoroutineScope.() -> T
    ): T = genericResponse(methodName = key, dbCall = fromLocal, apiCall = fromRemote)!!

    /**
     * The !! throws when the response carries no data, and then saveItems never runs, leaving the
     * stored methods as they were.
     */
    suspend fun getPaymentMethods() = genericResponse(
        key = "getPaymentMethods",
        fromLocal = { paymentMethodDao.getAll() },
        fromRemote = {
            val data = apiService.getPaymentMethods().data!!
            paymentMethodDao.saveItems(data)
            data
        }
    )

    /**
     * updatePaymentSettings writes the same DAO, so an offline read after an update returns the
     * updated settings.
     */
    suspend fun getPaymentSettings() = genericResponse(
        key = "getPaymentSettings",
        fromLocal = { paymentSettingsDao.getPaymentSettings() },
        fromRemote = {
            val data = apiService.getPaymentSettings(authToken).data!!
            paymentSettingsDao.insertItem(data)
            data
        }
    )

    /**
     * With no fromLocal, the default block yields null, so a null result from genericResponse ends
     * in the wrapper's !! throwing NullPointerException rather than returning null.
     */
    suspend fun getRequestSubscriptionUrl(paymentPlanId: Int, programId: Int) = genericResponse(
        key = "getRequestSubscriptionUrl",
        fromRemote = {
            apiService.getPayForMeUrl(authToken, paymentPlanId, programId).data!!
        }
    )


    /**
     * deleteSavedPaymentMethod removes rows from the same DAO, while the save methods below leave
     * it untouched until this method next reads from the server.
     */
    suspend fun getSavedPaymentMethods() = genericResponse(
        key = "getSavedPaymentMethod",
        fromLocal = { savedPaymentMethodDao.getAll() },
        fromRemote = {
            val data = apiService.getSavedPaymentMethods(authToken).data!!
            savedPaymentMethodDao.saveItems(data)
            data
        }
    )

    suspend fun getTransaction() = genericResponse(
        key = "getWalletBalance",
        fromLocal = { transactionDao.getAll() },
        fromRemote = {
            val data = apiService.getTransactionsPlan(authToken).data!!
            transactionDao.saveItems(data)
            data
        }
    )

    /**
     * Pages are chosen by index. A page whose transactions list is null saves an empty list. With
     * only a remote block, a page is never served from transactionsPageDao here.
     */
    suspend fun getTransactions(index: Int): WalletHistory = genericResponse(
        key = "getTransactions",
        fromRemote = {
            val data = apiService.getTransactions(authToken, index).data!!
            transactionsPageDao.saveItems(data.transactions.orEmpty())
            data
        }
    )

    /**
     * getAll takes no country, so offline it returns whatever list was last saved, even if
     * sharedPref.countryCode has changed since.
     */
    suspend fun getUssdBankCodes(): List<VerifyCodeName> = genericResponse(
        key = "getUssdBankCodes",
        fromLocal = { ussdBankDao.getAll() },
        fromRemote = {
            val data = apiService.getUssdBankCodes(sharedPref.countryCode).data!!
            ussdBankDao.saveItems(data)
            data
        }
    )

    /**
     * getCachedBalance reads this same DAO, so it sees the balance saved by the last successful
     * call here.
     */
    suspend fun getWalletBalance() = genericResponse(
        key = "getWalletBalance",
        fromLocal = { walletBalanceDao.getBalance() },
        fromRemote = {
            val data = apiService.getWalletBalance(authToken).data!!
            walletBalanceDao.insertItem(data)
            data
        }
    )

    suspend fun initFlutterwaveTransaction(
        request: InitFlutterwaveTransactionRequest
    ) = genericResponse(
        key = "initFlutterwaveTransaction",
        fromRemote = {
            apiService.initFlutterwaveTransaction(authToken, request).data!!
        }
    )

    suspend fun initPaystackCard(request: InitPaystackCardRequest) = genericResponse(
        key = "initPaystackCard",
        fromRemote = { apiService.initPaystackCard(authToken, request).data!! }
    )

    suspend fun initializePayForSomeone(request: SponsorPaymentInitRequest) = genericResponse(
        key = "initializePayForSomeone",
        fromRemote = {
            apiService.initializePayForSomeone(authToken, request).data!!
        }
    )

    /**
     * Never yields null: without a server message it falls back to the localized successful string
     * from resources.
     */
    suspend fun payWithWallet(request: PayWithWalletRequest) = genericResponse(
        key = "payWithWallet",
        fromRemote = {
            apiService.payWithWallet(authToken, request).message
                ?: context.getString(R.string.successful)
        }
    )

    suspend fun paystackSubmitBirthday(request: PaymentReferenceData) = genericResponse(
        key = "paystackSubmitBirthday",
        fromRemote = { apiService.paystackSubmitBirthday(authToken, request).data!! }
    )

    suspend fun paystackSubmitOtp(request: PaymentReferenceData) = genericResponse(
        key = "paystackSubmitOtp",
        fromRemote = { apiService.paystackSubmitOtp(authToken, request).data!! }
    )

    suspend fun paystackSubmitPhone(request: PaymentReferenceData) = genericResponse(
        key = "paystackSubmitPhone",
        fromRemote = { apiService.paystackSubmitPhone(authToken, request).data!! }
    )

    suspend fun paystackSubmitPin(request: PaymentReferenceData) = genericResponse(
        key = "paystackSubmitPin",
        fromRemote = { apiService.paystackSubmitPin(authToken, request).data!! }
    )

    /**
     * A missing message gives an empty string instead of null, which keeps the wrapper's !! from
     * throwing.
     */
    suspend fun processPromoCode(promoCode: String) = genericResponse(
        key = "processPromoCode",
        fromRemote = {
            apiService.processPromoCode(authToken, promoCode).message ?: ""
        }
    )

    /**
     * The response is discarded and Unit returned, which gives genericResponse a non-null result.
     * The saved-methods cache holds the new method only after getSavedPaymentMethods next reads
     * from the server.
     */
    suspend fun saveBankPaymentMethod(request: SaveBankPaymentMethodRequest) {
        genericResponse(
            "saveBankPaymentMethod",
            fromRemote = {
                apiService.saveBankPaymentMethod(authToken, request)
                Unit
            }
        )
    }

    suspend fun saveCardPaymentMethod(request: SaveCardPaymentMethodRequest) {
        genericResponse(
            "saveCardPaymentMethod",
            fromRemote = {
                apiService.saveCardPaymentMethod(authToken, request)
                Unit
            }
        )
    }

    /**
     * Sends no auth token, unlike most calls here; the request alone goes to the service.
     */
    suspend fun updateGoogleTransactionStatus(request: GoogleTransactionUpdateRequest) {
        genericResponse(
            key = "updateGoogleTransactionStatus",
            fromRemote = {
                apiService.updateGoogleTransactionStatus(request)
                Unit
            }
        )
    }

    /**
     * Stores the settings the server returns, not the request, so the cache matches what the
     * server accepted.
     */
    suspend fun updatePaymentSettings(
        request: UpdatePaymentSettingsRequest
    ) = genericResponse(
        key = "updatePaymentSettings",
        fromRemote = {
            val data = apiService.updatePaymentSettings(authToken, request).data!!
            paymentSettingsDao.insertItem(data)
            data
        }
    )

    /**
     * Sent without the auth token, as is verifyGoogleTransaction below.
     */
    suspend fun verifyFlutterwaveTransaction(
        request: VerifyFlutterwaveTransactionRequest
    ) = genericResponse(
        key = "verifyFlutterwaveTransaction",
        fromRemote = { apiService.verifyFlutterwaveTransaction(request).data!! }
    )

    suspend fun verifyGoogleTransaction(
        request: VerifyGoogleRequest
    ) = genericResponse(
        key = "verifyGoogleTransaction",
        fromRemote = { apiService.verifyGoogleTransaction(request).data!! }
    )

    /**
     * The token travels inside the VerifyRequest body, together with the reference, rather than as
     * a separate argument.
     */
    suspend fun verifyPaystackCardTransaction(reference: String) = genericResponse(
        key = "verifyPaystackCardTransaction",
        fromRemote = { apiService.verifyPaystackCardTransaction(VerifyRequest(reference, authToken)).data!! }
    )

    suspend fun chargeBankTransfer(request: PaystackBankTransferRequest) = genericResponse(
        key = "chargeBankTransfer",
        fromRemote = { apiService.chargeBankTransfer(authToken, request).data!! }
    )

    suspend fun chargeSavedCardPaymentMethod(request: ChargeSavedPaymentMethodRequest) = genericResponse(
        key = "chargeSavedCardPaymentMethod",
        fromRemote = { apiService.chargeSavedCardPaymentMethod(authToken, request).data!! }
    )

    /**
     * The server delete runs first. If it throws, the local delete is skipped and the item stays
     * in the cache; the local row is removed only after the server call returns.
     */
    suspend fun deleteSavedPaymentMethod(item: SavedPaymentMethod) {
        genericResponse(
            "deleteSavedPaymentMethod",
            fromRemote = {
                val paymentMethodId = item.id
                apiService.deleteSavedPaymentMethod(authToken, paymentMethodId)
                savedPaymentMethodDao.delete(item)
                Unit
            }
        )
    }

    /**
     * Throws through the !! when the server returns no USSD data.
     */
    suspend fun generateUssd(
        request: GenerateUssdRequest
    ) = genericResponse(
        key = "generateUssd",
        fromRemote = {
            val data = apiService.generateUssd(authToken, request).data
            data!!
        }
    )

    /**
     * Keyed by the country name, while getUssdBankCodes uses the country code. Offline, the last
     * saved list is returned whatever country it came from.
     */
    suspend fun getBankList(): List<ResolvedAccount> = genericResponse(
        key = "getBankList",
        fromLocal = { localStore.getAll() },
        fromRemote = {
            val data = apiService.getBankList(sharedPref.countryName).data!!
            localStore.saveItems(data)
            data
        }
    )

    // --- the older wallet screens (WalletActivity, its dialogs and GooglePlayBillingActivity) ---

    private val legacyApi: LegacyWalletApiService by lazy {
        // Built from the Retrofit instance Koin provides, on the first legacy call, and then
        // reused by this repository.
        getKoin().get<Retrofit>().create(LegacyWalletApiService::class.java)
    }

    /**
     * Read on each call. A user without an id gives an empty string, which is then sent as the id
     * to every legacy call that takes one.
     */
    private val userId: String
        get() = sharedPref.user.userId.orEmpty()

    /** The balance stored by the last server read; an empty string when none is stored. */
    fun getCachedBalance(): Single<String> = Single.fromCallable {
        // Any exception from the DAO read or from reading accountBalance becomes null, and orEmpty
        // turns that into the empty string. The read happens when the Single is subscribed, not
        // when this method is called.
        runCatching { walletBalanceDao.getBalance().accountBalance }.getOrNull().orEmpty()
    }

    /**
     * Returns the legacy call as it comes, so the caller decides how and when to run it.
     */
    fun fetchBalance() = legacyApi.fetchBalance(userId)

    fun getGidiRate() = legacyApi.getGidiRate(userId)

    /** The price of [gidis] gidis through the payment gateway [paymentGatewayId]. */
    fun getStatement(paymentGatewayId: Int, gidis: Int) = legacyApi.getStatement(userId, paymentGatewayId, gidis)

    /** The payment methods the wallet can be loaded with. */
    fun getBanks() = legacyApi.getPaymentOptions()

    /** The banks a bank-account charge can be made from. */
    fun getBankItems() = legacyApi.getBanks(sharedPref.countryName)

    /** The banks that take USSD payments. */
    fun getWallets() = legacyApi.getUssdBanks(sharedPref.countryCode)

    /**
     * Pages are chosen by index, as in getTransactions, but here the user id is sent instead of
     * the auth token, and nothing is cached.
     */
    fun getTransactionDetail(index: Int) = legacyApi.getTransactions(userId, index)

    fun initTransfer(request: AccountRequest) = legacyApi.initTransfer(userId, request)

    /** The server verifies the reference with Paystack; the request is sent with the user's token. */
    fun verifyPaystack(request: VerifyPaystackRequest) = legacyApi.verifyPaystack(VerifyRequest(request.reference, authToken))

    fun verifyPromoCode(promoCode: String) = legacyApi.verifyPromoCode(userId, promoCode)

    fun shareGidiReq(request: ShareRequest) = legacyApi.shareGidi(userId, request)

    /**
     * type and value go to the server unchanged, so their format is whatever lookupAccount on the
     * server expects.
     */
    fun lookupAccount(type: String, value: String) = legacyApi.lookupAccount(userId, type, value)

    fun chargeBank(request: BankTransferRequest) = legacyApi.chargeBank(userId, request)

    /** A USSD charge: the answer holds the code to dial. */
    fun chargeWallet(request: ChargeRequest) = legacyApi.chargeUssd(userId, request)

    /** The steps a pending bank charge asks for: birthday, OTP, phone and PIN. */
    fun updateDob(request: ProfileRequest) = legacyApi.submitBirthday(userId, request)

    /**
     * Sends the OTP step of a pending bank charge.
     */
    fun updateVmRef(request: ProfileRequest) = legacyApi.submitOtp(userId, request)

    /**
     * Sends the phone-number step of a pending bank charge.
     */
    fun updateProfile(request: ProfileRequest) = legacyApi.submitPhone(userId, request)

    /**
     * Sends the PIN step of a pending bank charge.
     */
    fun submitProfile(request: ProfileRequest) = legacyApi.submitPin(userId, request)

    /**
     * Throws through the !! when the response has no link, instead of returning null.
     */
    suspend fun getPaymentLink(paymentGatewayId: Int, gidis: Int): PaymentLink =
        legacyApi.getPaymentLink(userId, paymentGatewayId, gidis).data!!

    /** Opens a Flutterwave top-up of the wallet (no plan is bought, so the item ids are 0). */
    suspend fun getFlutterwaveTransaction(paymentGatewayId: Int): FlutterwaveTransaction =
        legacyApi.initFlutterwaveTransaction(userId, InitFlutterwaveTransactionRequest(paymentGatewayId, 0, 0, 0, null)).data!!

    /**
     * Returns the whole response rather than its data, so the caller must check it for a result.
     */
    suspend fun verifyFlutterwaveTransaction(request: FlutterwaveVerifyRequest): DataResponse<PaystackVerifyResult> =
        legacyApi.verifyFlutterwaveTransaction(request)

    /** Marks the purchase delivered, then answers the balance it left. */
    suspend fun updateTransaction(request: UpdateTransactionRequest): Balance? {
        // This call must finish before the balance read. If it throws, no balance is fetched.
        legacyApi.updateTransaction(request)
        // Null data gives a null Balance. The fetched balance is not written to walletBalanceDao,
        // so getCachedBalance still shows the older value.
        return apiService.getWalletBalance(authToken).data?.let { Balance(it.accountBalance) }
    }

    /**
     * Like verifyFlutterwaveTransaction above, hands back the whole response for the caller to
     * check.
     */
    suspend fun verifyPurchase(request: VerifyPurchaseRequest): DataResponse<PaymentResult> = legacyApi.verifyPurchase(request)
}
