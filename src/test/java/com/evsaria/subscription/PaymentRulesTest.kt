package com.evsaria.subscription

import com.evsaria.constant.ErrorCodes
import com.evsaria.core.network.ResponseHandler
import com.evsaria.repository.remote.WalletApiService
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.wallet
import com.evsaria.wallet.dto.InputPaystackData
import com.evsaria.wallet.dto.PayWithWalletRequest
import com.evsaria.wallet.dto.PaymentReferenceData
import com.evsaria.wallet.dto.PaystackBankTransferRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The rules payments rest on, through the app's own network layer (networkModule's Retrofit, Gson
 * and interceptors, WalletApiService, ResponseHandler's error text) against the backend stand-in,
 * with the Koin that the app's Application starts.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class PaymentRulesTest {
    private lateinit var backend: BackendStandIn
    private lateinit var api: WalletApiService
    private lateinit var token: String
    private lateinit var userId: String

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val koin = KoinJavaComponent.getKoin()
        api = koin.get<Retrofit>().create(WalletApiService::class.java)
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi", "Email")
        userId = user.userId
        token = backend.state.issueTokens(userId).accessToken
    }

    @After
    fun tearDown() {
        backend.shutdown()
    }

    /**
     * The call must fail with an HttpException. If it returns, the AssertionError thrown inside
     * the try is not caught by the HttpException handler and fails the test, and any other
     * exception also propagates.
     */
    private fun refusal(call: suspend () -> Unit): Pair<Int, String?> = runBlocking {
        try {
            call()
            throw AssertionError("the server accepted it")
        } catch (e: HttpException) {
            e.code() to ResponseHandler.getErrorMessage(e)
        }
    }

    @Test
    fun payingFromTheWalletNeedsTheBalance() {
        // With 600, the 1000 plan is refused, and the 500 plan leaves 600 − 500 = 100, read back
        // as "100.0".
        backend.state.wallet.setBalance(userId, 600.0)
        // Premium monthly costs 1000: refused, nothing taken.
        assertEquals(400 to "Insufficient balance", refusal { api.payWithWallet(token, PayWithWalletRequest(1, 12, 5, null)) })
        // Basic monthly costs 500: paid, and the payment is listed.
        runBlocking { api.payWithWallet(token, PayWithWalletRequest(1, 11, 5, null)) }
        runBlocking {
            assertEquals("100.0", api.getWalletBalance(token).data!!.accountBalance)
            assertEquals("Basic subscription", api.getTransactionsPlan(token).data!!.single().narration)
        }
    }

    @Test
    fun aBankChargeGoesOnOnlyWithTheRightPinAndOtp() = runBlocking {
        // The reference returned here ties the later PIN and OTP submissions to this one charge.
        val charge = api.chargeBankTransfer(token, PaystackBankTransferRequest("0123456789", 100000.0, "058", "NG", 1, 12, 5, sponsorId = null)).data!!
        assertEquals(InputPaystackData.SEND_PIN, charge.nextInput)
        val reference = charge.reference
        assertEquals(400 to "Incorrect PIN", refusal { api.paystackSubmitPin(token, PaymentReferenceData("0000", reference)) })
        assertEquals(InputPaystackData.SEND_OTP, api.paystackSubmitPin(token, PaymentReferenceData("1234", reference)).data!!.nextInput)
        assertEquals(400 to "Invalid OTP", refusal { api.paystackSubmitOtp(token, PaymentReferenceData("111111", reference)) })
        // Nothing is listed after the refused OTP, so the payment is recorded only once "123456"
        // is accepted.
        assertTrue(api.getTransactionsPlan(token).data!!.isEmpty())
        assertTrue(api.paystackSubmitOtp(token, PaymentReferenceData("123456", reference)).data!!.isSuccess)
        assertEquals("Premium subscription", api.getTransactionsPlan(token).data!!.single().narration)
    }

    @Test
    fun anUnknownPromoCodeIsRefusedAsAPromoCodeError() {
        // The status is checked against ErrorCodes' set of promo code errors rather than a fixed
        // number.
        val (code, message) = refusal { api.processPromoCode(token, "NOSUCHCODE") }
        assertTrue(ErrorCodes.isPromoCodeError(code))
        assertEquals("Invalid promo code", message)
        // The new user's balance is never set, so after the 500 is added it reads exactly "500.0".
        runBlocking {
            assertEquals("NGN 500 has been added to your wallet", api.processPromoCode(token, "WELCOME500").message)
            assertEquals("500.0", api.getWalletBalance(token).data!!.accountBalance)
        }
        // Redeeming the same code again is refused with 400 and its own message, not as an unknown
        // code.
        assertEquals(400 to "Promo code already used", refusal { api.processPromoCode(token, "WELCOME500") })
    }
}
