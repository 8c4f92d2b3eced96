/*
 * Routes of the backend stand-in (BackendStandIn) for subscriptions, payments, the wallet and the
 * reward-scheme marketplace: ProgramApiService's subscription/plans/trial, the ssp ProgramApi's
 * subscription, WalletApiService (balance, history, pay from wallet, Paystack/Flutterwave/Google
 * top-ups, bank and USSD charges with their PIN/OTP steps, saved methods, settings, sponsor,
 * promo codes), LegacyWalletApiService's own (gidi rate and price, account lookup, sharing gidis,
 * payment links) and MarketPlaceApiService (reward balance, redeemable items, redeem).
 *
 * State lives in [WalletBook] (one per BackendState: `state.wallet`). Balances change only by what
 * is paid, topped up, redeemed or credited by a promo code; a subscription starts only when its
 * price was paid (wallet, a verified top-up or a completed charge) or a trial was taken once.
 * No payment is simulated as passed: a top-up reference is verified only once the card charge on
 * it was confirmed through [WalletBook.confirmCharge] (what the payment provider would report), a
 * Google purchase only when its token was registered with [WalletBook.registerGooglePurchase].
 */
package com.evsaria.standin.backend

import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WalletBook {
    class Plan(val optionId: Int, val plan: String, val durationDays: Int, val price: Double, val description: String, val isDefault: Boolean = false)
    class Subscription(val programId: Int, val plan: Plan, val trial: Boolean, val expiry: String)
    class Charge(
        val reference: String, val userId: String, val amount: Double,
        val programId: Int?, val optionId: Int?, var status: String,
        /** The learners a sponsored charge pays for (its sponsorship's); null pays for [userId]. */
        val learners: List<String>? = null
    ) {
        var paid = false
        var verified = false
    }
    class RewardItem(val id: Int, val name: String, val description: String, val type: String, val network: String, val count: Int)
    class SavedMethod(val id: Int, val card: Boolean, val last4: Int, val bankName: String?, val bankCode: String?, val accountNumber: String?, val brand: String?)

    var currency = "NGN"
    /** What the Paystack charge steps accept. */
    var pin = "1234"
    var otp = "123456"
    var paymentItemId = 1
    /** What one gidi of the older wallet screens costs, in [currency]. */
    var gidiRate = 1.0
    /** A plan's description names its period as the app reads it (PaymentOption.PlanPeriod: month, term, session, year). */
    val plans = mutableListOf(
        Plan(11, "Basic", 30, 500.0, "month"),
        Plan(12, "Premium", 30, 1000.0, "month", isDefault = true),
        Plan(13, "Premium", 365, 9000.0, "year")
    )
    val promoCodes = linkedMapOf("WELCOME500" to 500.0)
    val balances = HashMap<String, Double>()
    val rewardPoints = HashMap<String, Int>()
    val walletHistory = HashMap<String, MutableList<Map<String, Any?>>>()
    val paymentHistory = HashMap<String, MutableList<Map<String, Any?>>>()
    val subscriptions = HashMap<String, MutableMap<Int, Subscription>>()
    val trialsTaken = HashMap<String, MutableSet<Int>>()
    val usedPromoCodes = HashMap<String, MutableSet<String>>()
    val charges = LinkedHashMap<String, Charge>()
    val googlePurchases = HashMap<String, String>()
    val savedMethods = HashMap<String, MutableList<SavedMethod>>()
    val autoRenew = HashMap<String, Boolean>()
    val sponsorships = ArrayList<Map<String, Any?>>()
    val redeemed = ArrayList<Pair<String, Map<String, Any?>>>()
    val rewardItems = mutableListOf(
        RewardItem(1, "MTN-NG", "100MB data", "Data", "MTN-NG", 50),
        RewardItem(2, "AIRTEL-NG", "100MB data", "Data", "AIRTEL-NG", 50),
        RewardItem(3, "Voucher", "Book voucher", "Voucher", "Voucher", 200)
    )
    val ussdBanks = linkedMapOf("737" to "GTBank", "966" to "Zenith Bank", "901" to "Access Bank")
    val banks = linkedMapOf("058" to "GTBank", "057" to "Zenith Bank", "044" to "Access Bank")
    private var ids = 5000

    fun nextId() = ++ids
    fun balanceOf(userId: String) = balances[userId] ?: 0.0
    fun setBalance(userId: String, amount: Double) { balances[userId] = amount }
    fun subscriptionOf(userId: String, programId: Int): Subscription? = subscriptions[userId]?.get(programId)
    fun plan(optionId: Int?): Plan = plans.firstOrNull { it.optionId == optionId } ?: throw Refusal(404, "Payment option not found")

    /** What the payment provider reports for a card charge on [reference] (the Paystack SDK's work). */
    fun confirmCharge(reference: String) { charges[reference]?.paid = true }

    /** A Play purchase the store really made: its token and product. */
    fun registerGooglePurchase(token: String, productId: String) { googlePurchases[token] = productId }

    internal fun credit(userId: String, amount: Double, description: String, type: Int) {
        balances[userId] = balanceOf(userId) + amount
        record(userId, true, amount, description, type)
    }

    internal fun debit(userId: String, amount: Double, description: String, type: Int) {
        if (balanceOf(userId) < amount) throw Refusal(400, "Insufficient balance")
        balances[userId] = balanceOf(userId) - amount
        record(userId, false, amount, description, type)
    }

    /** [type] names what moved the balance, as the history screen reads it: 1 a top-up, 2 a share, 3 a top-up bonus, 4 a promo code, 5 a subscription payment. */
    private fun record(userId: String, credit: Boolean, amount: Double, description: String, type: Int) {
        walletHistory.getOrPut(userId) { ArrayList() }.add(
            0, linkedMapOf(
                "credit" to credit, "description" to description, "transaction_amount" to amount,
                "transaction_date" to now(), "transaction_id" to "wt-${nextId()}", "type" to type,
                "currency" to currency
            )
        )
    }

    /** Starts [plan] on [programId] for a paid price (or a trial), recording it as a payment. */
    internal fun subscribe(userId: String, programId: Int, plan: Plan, trial: Boolean) {
        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + plan.durationDays * 86_400_000L))
        subscriptions.getOrPut(userId) { HashMap() }[programId] = Subscription(programId, plan, trial, expiry)
        if (!trial) paymentHistory.getOrPut(userId) { ArrayList() }.add(
            0, linkedMapOf(
                "narration" to "${plan.plan} subscription", "description" to plan.description, "amount" to plan.price,
                "transaction_date" to now(), "expiry_date" to expiry, "transaction_id" to "pt-${nextId()}", "currency" to currency
            )
        )
    }

    /** A completed charge pays for its plan (for the learners it was sponsored for), or tops the wallet up when it names none (a top-up is sent as option 0). */
    internal fun settle(charge: Charge) {
        if (charge.verified) return
        charge.verified = true
        if (charge.programId != null && (charge.optionId ?: 0) != 0) (charge.learners ?: listOf(charge.userId)).forEach { subscribe(it, charge.programId, plan(charge.optionId), false) }
        else credit(charge.userId, charge.amount, "Wallet top-up", 1)
    }

    internal fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
}

private val books: MutableMap<BackendState, WalletBook> = Collections.synchronizedMap(WeakHashMap())

/** The wallet, payment and reward state of this backend. */
val BackendState.wallet: WalletBook get() = books.getOrPut(this) { WalletBook() }

internal object WalletRoutes {

    fun register(s: BackendStandIn) {
        val state = s.state
        val book = state.wallet
        fun user(c: Call) = AccountRoutes.authorised(state, c)
        fun intField(c: Call, vararg keys: String) = c.field(*keys)?.toDoubleOrNull()?.toInt()
        // A learner paid for is named by user id, e-mail or phone (a search) or by chat id (a friend).
        fun payee(id: String) = state.resolveUser(id) ?: state.users.values.firstOrNull { it.chatId == id }

        // --- subscription and plans ---------------------------------------------------------------
        fun subscriptionInfo(userId: String, programId: Int): Map<String, Any?> {
            // The latest subscription is reported after it expired too (what a renewal starts from);
            // a sub-program's is its school program's.
            val latest = book.subscriptionOf(userId, AccountRoutes.schoolProgramOf(programId))
            val sub = latest?.takeIf { it.expiry > book.now() }
            fun planOf(p: WalletBook.Plan, expiry: String) = linkedMapOf(
                "benefits" to p.description, "duration" to "${p.durationDays} days", "expiry_date" to expiry,
                "payment_item_id" to book.paymentItemId, "payment_item_option_id" to p.optionId, "plan" to p.plan,
                "price" to p.price.toString()
            )
            return linkedMapOf(
                "has_subscription" to (sub != null && !sub.trial),
                "is_new_user" to (book.subscriptions[userId].isNullOrEmpty() && book.trialsTaken[userId].isNullOrEmpty()),
                "is_trial" to (sub?.trial == true),
                "latest_subscription" to latest?.let { planOf(it.plan, it.expiry) },
                "pending_subscription" to null,
                "program_id" to programId,
                "trial_plan" to if (programId in book.trialsTaken[userId].orEmpty()) null else planOf(book.plans.first(), "")
            )
        }
        s.route("GET", "/v2/learning/{userId}/programs/{programId}/subscription") { c ->
            Reply.ok(subscriptionInfo(user(c).userId, c.param("programId").toInt()))
        }
        s.route("GET", "/v2/learning/{userId}/programs/{programId}/subscription/plans") { c ->
            user(c)
            Reply.ok(
                linkedMapOf(
                    "id" to c.param("programId").toInt(),
                    "basic_plan_benefits" to "Train<br/>Battle",
                    "premium_plan_benefits" to "Train<br/>Battle<br/>Tournaments<br/>Unlimited play",
                    "payment" to linkedMapOf(
                        "item_id" to book.paymentItemId, "item_name" to "Subscription", "trial_duration" to 7,
                        "payment_options" to book.plans.map {
                            linkedMapOf(
                                "currency" to book.currency, "description" to it.description, "duration" to it.durationDays,
                                "is_default" to it.isDefault, "local_price" to it.price, "option_id" to it.optionId,
                                "payment_currency" to book.currency, "payment_price" to it.price, "plan" to it.plan
                            )
                        }
                    )
                )
            )
        }
        s.route("POST", "/v1/learning/{userId}/programs/{programId}/trial") { c ->
            val u = user(c)
            val programId = c.param("programId").toInt()
            val taken = book.trialsTaken.getOrPut(u.userId) { HashSet() }
            if (programId in taken) throw Refusal(400, "Free trial already used")
            if (book.subscriptionOf(u.userId, programId)?.trial == false) throw Refusal(400, "Already subscribed")
            taken.add(programId)
            book.subscribe(u.userId, programId, WalletBook.Plan(0, "Premium", 7, 0.0, "Free trial"), true)
            Reply.ok(message = "Trial started")
        }
        s.route("POST", "/v1/learning/{userId}/programs/{programId}/subscription") { c ->
            // The ssp direct subscribe: paid from the wallet like POST W2/payment.
            val u = user(c)
            val plan = book.plan(intField(c, "payment_item_option_id", "option_id"))
            book.debit(u.userId, plan.price, "${plan.plan} subscription", 5)
            book.subscribe(u.userId, c.param("programId").toInt(), plan, false)
            Reply.ok(message = "Subscription successful")
        }

        // --- wallet ---------------------------------------------------------------------------------
        s.route("GET", "/v2/wallet/{userId}/balance") { c ->
            val u = user(c)
            Reply.ok(linkedMapOf("accountId" to u.id, "account_balance" to book.balanceOf(u.userId).toString(), "currency" to book.currency))
        }
        s.route("GET", "/v2/wallet/{userId}/transactions/{index}") { c ->
            val u = user(c)
            val all = book.walletHistory[u.userId].orEmpty()
            val page = c.param("index").toIntOrNull() ?: throw Refusal(400, "Invalid page")
            val size = 10
            Reply.ok(
                linkedMapOf(
                    "account_balance" to book.balanceOf(u.userId).toString(),
                    "total_pages" to (all.size + size - 1) / size, "total_transactions" to all.size,
                    // Pages count from 1, as the history screen asks for them.
                    "transactions" to all.drop((page - 1).coerceAtLeast(0) * size).take(size)
                )
            )
        }
        s.route("GET", "/v2/wallet/{userId}/payment/transactions") { c ->
            Reply.ok(book.paymentHistory[user(c).userId].orEmpty())
        }
        s.route("GET", "/v1/wallet/payment/paymentoptions") { _ ->
            Reply.ok(
                listOf(
                    // PaymentMethod's codes: Wallet, Card, Bank, USSD, FW_Card, Google.
                    linkedMapOf("code" to "Wallet", "name" to "Wallet", "gatewayId" to 0),
                    linkedMapOf("code" to "Card", "name" to "Card", "gatewayId" to 1),
                    linkedMapOf("code" to "Bank", "name" to "Bank", "gatewayId" to 1),
                    linkedMapOf("code" to "USSD", "name" to "USSD", "gatewayId" to 1),
                    linkedMapOf("code" to "FW_Card", "name" to "Flutterwave", "gatewayId" to 2),
                    linkedMapOf("code" to "Google", "name" to "Google Pay", "gatewayId" to 3)
                )
            )
        }
        // The learners a payment sponsored by the request's sponsor_id pays for; null when it names no sponsorship.
        @Suppress("UNCHECKED_CAST")
        fun learners(c: Call) = intField(c, "sponsor_id")?.let { id -> book.sponsorships.firstOrNull { it["sponsor_id"] == id } }
            ?.let { (it["payeeIds"] as? List<String>)?.mapNotNull { id -> payee(id)?.userId } }
        s.route("POST", "/v2/wallet/{userId}/payment") { c ->
            val u = user(c)
            val plan = book.plan(intField(c, "payment_item_option_id"))
            val programId = intField(c, "program_id") ?: throw Refusal(400, "program_id is required")
            val payees = learners(c) ?: listOf(u.userId)
            book.debit(u.userId, plan.price * payees.size, "${plan.plan} subscription", 5)
            payees.forEach { book.subscribe(it, programId, plan, false) }
            Reply.ok(message = "Payment successful")
        }
        s.route("POST", "/v1/wallet/{userId}/promocode/{promocode}") { c ->
            val u = user(c)
            val code = c.param("promocode").trim().uppercase()
            val amount = book.promoCodes[code] ?: throw Refusal(400, "Invalid promo code")
            val used = book.usedPromoCodes.getOrPut(u.userId) { HashSet() }
            if (!used.add(code)) throw Refusal(400, "Promo code already used")
            book.credit(u.userId, amount, "Promo code $code", 4)
            Reply.ok(message = "${book.currency} ${amount.toInt()} has been added to your wallet")
        }

        // The card, bank and USSD charges take their amount in the currency's smallest unit (kobo), as Paystack does;
        // a sponsored one costs the plan's price for each learner its sponsorship names, as the wallet payment does.
        fun amount(c: Call, learners: List<String>?) = learners?.let { book.plan(intField(c, "payment_item_option_id")).price * it.size }
            ?: (c.field("amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw Refusal(400, "Invalid amount")) / 100
        // --- Paystack card ------------------------------------------------------------------------
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/transaction/initialize") { c ->
            val u = user(c)
            val payees = learners(c)
            val reference = c.field("reference") ?: "ps-${UUID.randomUUID()}"
            val charge = WalletBook.Charge(reference, u.userId, amount(c, payees), intField(c, "program_id"), intField(c, "payment_item_option_id"), "pending", payees)
            book.charges[reference] = charge
            Reply.ok(
                linkedMapOf(
                    "status" to true, "message" to "Authorization URL created",
                    "data" to linkedMapOf(
                        "authorization_url" to "${s.url}/paystack/checkout/$reference",
                        "access_code" to "ac-$reference", "reference" to reference
                    )
                )
            )
        }
        // Paystack and Flutterwave charges are verified alike.
        for (provider in listOf("paystack", "flutterwave")) s.route("POST", "/v1/wallet/topup/$provider/transactions/verify") { c ->
            val reference = c.field("reference") ?: throw Refusal(400, "reference is required")
            val charge = book.charges[reference] ?: throw Refusal(404, "Transaction not found")
            if (charge.paid) book.settle(charge)
            val result = linkedMapOf("amount" to charge.amount.toInt(), "reference" to reference, "verified" to charge.verified)
            // An unverified transaction also carries the reason, which the older wallet screen shows.
            if (charge.verified) Reply.ok(result)
            else Reply(200, BackendStandIn.toJson(linkedMapOf("code" to 200, "message" to "Successful", "data" to result, "error" to linkedMapOf("code" to 402, "message" to "Transaction is not verified"))))
        }

        // --- bank and USSD charges ----------------------------------------------------------------
        s.route("GET", "/v1/wallet/bank") { _ ->
            Reply.ok(book.banks.map { (code, name) -> linkedMapOf("name" to name, "longcode" to code, "code" to code) })
        }
        s.route("GET", "/v1/wallet/ussd") { _ ->
            Reply.ok(book.ussdBanks.map { (code, name) -> linkedMapOf("code" to code, "name" to name) })
        }
        fun chargeReply(ch: WalletBook.Charge, text: String) = Reply.ok(
            linkedMapOf("display_text" to text, "reference" to ch.reference, "status" to ch.status, "ussd_code" to "", "message" to text)
        )
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/charge/bank") { c ->
            val u = user(c)
            val payees = learners(c)
            val amount = amount(c, payees)
            if (c.field("bank_code") !in book.banks.keys) throw Refusal(400, "Unknown bank")
            if ((c.field("account_number") ?: "").filter { it.isDigit() }.length != 10) throw Refusal(400, "Invalid account number")
            val charge = WalletBook.Charge("bk-${UUID.randomUUID()}", u.userId, amount, intField(c, "program_id"), intField(c, "payment_item_option_id"), "send_pin", payees)
            book.charges[charge.reference] = charge
            chargeReply(charge, "Please enter your PIN")
        }
        fun step(c: Call, expected: String, want: String, check: (String) -> Boolean, wrong: String, next: String, text: String): Reply {
            val u = user(c)
            val charge = c.field("reference")?.let { book.charges[it] } ?: throw Refusal(404, "Charge not found")
            if (charge.userId != u.userId) throw Refusal(403, "Forbidden")
            if (charge.status != expected) throw Refusal(400, "This charge does not expect $want")
            if (!check(c.field("data") ?: "")) throw Refusal(400, wrong)
            charge.status = next
            if (next == "success") { charge.paid = true; book.settle(charge) }
            return chargeReply(charge, text)
        }
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/charge/submit_pin") { c ->
            step(c, "send_pin", "a PIN", { it == book.pin }, "Incorrect PIN", "send_otp", "Enter the OTP sent to your phone")
        }
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/charge/submit_otp") { c ->
            step(c, "send_otp", "an OTP", { it == book.otp }, "Invalid OTP", "success", "Payment successful")
        }
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/charge/submit_phone") { c ->
            step(c, "send_phone", "a phone number", { it.count(Char::isDigit) >= 10 }, "Invalid phone number", "send_otp", "Enter the OTP sent to your phone")
        }
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/charge/submit_birthday") { c ->
            step(c, "send_birthday", "a birthday", { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }, "Invalid birthday", "send_otp", "Enter the OTP sent to your phone")
        }
        s.route("POST", "/v1/wallet/{userId}/topup/paystack/charge/ussd") { c ->
            val u = user(c)
            val payees = learners(c)
            val amount = amount(c, payees)
            val type = c.field("type") ?: throw Refusal(400, "type is required")
            if (type !in book.ussdBanks.keys) throw Refusal(400, "Unknown bank")
            val charge = WalletBook.Charge("us-${UUID.randomUUID()}", u.userId, amount, intField(c, "program_id"), intField(c, "payment_item_option_id"), "pay_offline", payees)
            book.charges[charge.reference] = charge
            val code = "*$type*000*${charge.reference.takeLast(6)}#"
            Reply.ok(linkedMapOf("display_text" to "Dial $code to pay", "reference" to charge.reference, "status" to charge.status, "ussd_code" to code, "message" to "Dial $code"))
        }

        // --- Flutterwave and Google -----------------------------------------------------------------
        s.route("POST", "/v2/wallet/{userId}/payment/transactions/id") { c ->
            val u = user(c)
            // A wallet top-up (the older wallet screen) names no plan: it pays for the user's latest payment link.
            val link = book.charges.values.lastOrNull { it.userId == u.userId && it.reference.startsWith("pl-") }
                ?.takeIf { (intField(c, "payment_item_option_id") ?: 0) == 0 }
            val charge = if (link != null) WalletBook.Charge("fw-${UUID.randomUUID()}", u.userId, link.amount, null, null, "pending")
            else book.plan(intField(c, "payment_item_option_id")).let { plan -> WalletBook.Charge("fw-${UUID.randomUUID()}", u.userId, plan.price, intField(c, "program_id"), plan.optionId, "pending") }
            book.charges[charge.reference] = charge
            Reply.ok(linkedMapOf("customer_reference" to charge.reference, "transaction_id" to "tx-${book.nextId()}"))
        }
        s.route("PUT", "/v1/wallet/topup/google/transactions/verify") { c ->
            val token = c.field("token") ?: throw Refusal(400, "token is required")
            val userId = c.field("user_id")?.let { state.resolveUser(it)?.userId } ?: throw Refusal(404, "User not found")
            val product = book.googlePurchases[token]
            val verified = product != null && product == c.field("product_id")
            if (verified) {
                // A gidi pack (the older wallet screen's products, gidi_<count>) loads the wallet; a plan's product (ssp_<plan>_<period>) starts the plan.
                val gidis = product!!.removePrefix("gidi_").toIntOrNull()
                if (gidis != null) book.credit(userId, gidis * book.gidiRate, "Google Play top-up", 1)
                else {
                    val plan = book.plans.firstOrNull { product.equals("ssp_${it.plan}_${it.description}", true) } ?: throw Refusal(404, "Unknown product")
                    book.subscribe(userId, intField(c, "program_id") ?: 5, plan, false)
                }
                book.googlePurchases.remove(token)
            }
            Reply.ok(linkedMapOf("transaction_id" to c.field("transaction_id"), "verified" to verified))
        }
        s.route("PUT", "/v1/wallet/topup/google/transactions") { c ->
            if (c.field("order_id") == null) throw Refusal(400, "order_id is required")
            Reply.ok(message = "Transaction updated")
        }

        // --- saved payment methods, settings, sponsor ------------------------------------------------
        fun methodJson(m: WalletBook.SavedMethod) = linkedMapOf(
            "id" to m.id, "account_number" to m.accountNumber, "bank_code" to m.bankCode, "bank_name" to m.bankName,
            "card" to m.card, "card_brand" to m.brand, "last4" to m.last4
        )
        s.route("GET", "/v2/wallet/{userId}/payment/method") { c ->
            Reply.ok(book.savedMethods[user(c).userId].orEmpty().map { methodJson(it) })
        }
        s.route("POST", "/v2/wallet/{userId}/payment/method/card") { c ->
            val u = user(c)
            val last4 = intField(c, "last4") ?: throw Refusal(400, "last4 is required")
            book.savedMethods.getOrPut(u.userId) { ArrayList() }.add(WalletBook.SavedMethod(book.nextId(), true, last4, null, null, null, "visa"))
            Reply.ok(message = "Card saved")
        }
        s.route("POST", "/v2/wallet/{userId}/payment/method/bank") { c ->
            val u = user(c)
            val account = c.field("account_number") ?: throw Refusal(400, "account_number is required")
            // An account already saved (a payment retried after a wrong PIN or OTP saves it again) is kept once.
            val saved = book.savedMethods.getOrPut(u.userId) { ArrayList() }
            if (saved.none { it.accountNumber == account && it.bankCode == c.field("bank_code") }) saved.add(
                WalletBook.SavedMethod(book.nextId(), false, account.takeLast(4).toIntOrNull() ?: 0, c.field("bank_name"), c.field("bank_code"), account, null)
            )
            Reply.ok(message = "Bank account saved")
        }
        s.route("DELETE", "/v2/wallet/{userId}/payment/method/{paymentMethodId}") { c ->
            val u = user(c)
            val id = c.param("paymentMethodId").toIntOrNull()
            if (book.savedMethods[u.userId]?.removeAll { it.id == id } != true) throw Refusal(404, "Payment method not found")
            Reply.ok(message = "Payment method removed")
        }
        s.route("POST", "/v2/wallet/{userId}/payment/method/charge") { c ->
            val u = user(c)
            val id = intField(c, "payment_method_id")
            book.savedMethods[u.userId]?.firstOrNull { it.id == id } ?: throw Refusal(404, "Payment method not found")
            val plan = book.plan(intField(c, "payment_item_option_id"))
            val payees = learners(c)
            val charge = WalletBook.Charge("sv-${UUID.randomUUID()}", u.userId, plan.price * (payees?.size ?: 1), intField(c, "program_id") ?: 5, plan.optionId, "success", payees)
            book.charges[charge.reference] = charge
            charge.paid = true
            book.settle(charge)
            Reply.ok(linkedMapOf("amount" to charge.amount.toInt(), "reference" to charge.reference, "verified" to true))
        }
        fun settings(userId: String): Map<String, Any?> {
            val sub = book.subscriptions[userId]?.values?.firstOrNull { !it.trial }
            return linkedMapOf(
                "auto_renew" to (book.autoRenew[userId] ?: false),
                "current_subscription" to sub?.let {
                    linkedMapOf(
                        "currency" to book.currency, "duration" to "${it.plan.durationDays} days", "plan" to it.plan.plan,
                        "price" to it.plan.price.toString(), "expiry_date" to it.expiry, "is_expired" to (it.expiry < book.now())
                    )
                },
                "pending_subscription" to null
            )
        }
        s.route("GET", "/v2/wallet/{userId}/payment/settings") { c -> Reply.ok(settings(user(c).userId)) }
        s.route("POST", "/v2/wallet/{userId}/payment/settings") { c ->
            val u = user(c)
            book.autoRenew[u.userId] = c.json.get("auto_renew")?.takeIf { it.isJsonPrimitive }?.asBoolean
                ?: throw Refusal(400, "auto_renew is required")
            Reply.ok(settings(u.userId))
        }
        s.route("POST", "/v2/wallet/{userId}/payment/sponsor/init") { c ->
            val u = user(c)
            val payees = c.json.get("payeeIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            if (payees.isEmpty()) throw Refusal(400, "payeeIds is required")
            payees.forEach { payee(it) ?: throw Refusal(404, "User $it not found") }
            val sponsor = linkedMapOf<String, Any?>(
                "sponsor_id" to book.nextId(), "transaction_id" to "sp-${book.nextId()}", "payer" to u.userId,
                "payeeIds" to payees, "payment_plan_id" to intField(c, "payment_plan_id"), "program_id" to intField(c, "program_id")
            )
            book.sponsorships.add(sponsor)
            Reply.ok(linkedMapOf("sponsor_id" to sponsor["sponsor_id"], "transaction_id" to sponsor["transaction_id"]))
        }
        s.route("GET", "/v2/wallet/{userId}/payment/sponsor/url") { c ->
            val u = user(c)
            val plan = book.plan(c.query["payment_plan_id"]?.toIntOrNull())
            Reply.ok("https://app.appservice.example/sponsor?user=${u.userId}&plan=${plan.optionId}&program=${c.query["program_id"]}")
        }

        // --- the older wallet screens (WalletActivity): gidi rate, sharing, payment links ----------
        s.route("GET", "/v1/wallet/{userId}/rate") { c ->
            user(c)
            Reply.ok(linkedMapOf("amount" to book.gidiRate, "currency" to book.currency))
        }
        s.route("GET", "/v1/wallet/{userId}/rate/conversion") { c ->
            user(c)
            val gidis = c.query["gidis"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw Refusal(400, "Invalid amount")
            Reply.ok(linkedMapOf("gidis" to gidis, "amount" to gidis * book.gidiRate, "currency" to book.currency, "symbol" to "\u20a6", "rate" to book.gidiRate))
        }
        fun holder(sender: BackendState.User, phone: String?): BackendState.User =
            phone?.let { state.userByLogin(it) }?.takeIf { it.userId != sender.userId } ?: throw Refusal(404, "No account with this phone number")
        s.route("GET", "/v1/wallet/{userId}/account") { c ->
            val to = holder(user(c), c.query["value"])
            Reply.ok(linkedMapOf("first_name" to to.firstName, "last_name" to to.lastName, "user_id" to to.userId))
        }
        s.route("POST", "/v1/wallet/{userId}/share") { c ->
            val u = user(c)
            val to = holder(u, c.field("phone_number"))
            val amount = c.field("amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw Refusal(400, "Invalid amount")
            if (c.field("secret_answer") != u.password) throw Refusal(400, "Wrong secret answer")
            book.debit(u.userId, amount, "Shared with ${to.firstName} ${to.lastName}", 2)
            book.credit(to.userId, amount, "Shared by ${u.firstName} ${u.lastName}", 2)
            Reply.ok(message = "${amount.toInt()} gidis shared with ${to.firstName}")
        }
        s.route("POST", "/v2/wallet/{userId}/payment/link") { c ->
            val u = user(c)
            val gidis = c.query["gidis"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw Refusal(400, "Invalid amount")
            val charge = WalletBook.Charge("pl-${UUID.randomUUID()}", u.userId, gidis * book.gidiRate, null, null, "pending")
            book.charges[charge.reference] = charge
            // The hosted page's link carries what it charges, as the checkout opened on it shows.
            Reply.ok(linkedMapOf("url" to "${s.url}/flutterwave/pay/${charge.reference}?amount=${charge.amount}&currency=${book.currency}", "reference" to charge.reference))
        }

        // --- reward scheme (marketplace) ----------------------------------------------------------
        // GET /v1/rewardscheme/{userId}/account/balance is answered in SspRoutes, for the quiz game and the marketplace both.
        s.route("GET", "/v1/rewardscheme/{userId}/redeemableItems") { c ->
            user(c)
            Reply.ok(book.rewardItems.map {
                linkedMapOf("id" to it.id, "name" to it.name, "title" to it.description, "description" to it.description, "type" to it.type, "network" to it.network, "count" to it.count)
            })
        }
        s.route("POST", "/v1/rewardscheme/{userId}/redeem") { c ->
            val u = user(c)
            val item = book.rewardItems.firstOrNull { it.id == intField(c, "item_id", "id") } ?: throw Refusal(404, "Item not found")
            val phone = c.field("phone_number", "phoneNumber") ?: throw Refusal(400, "phone_number is required")
            val points = book.rewardPoints[u.userId] ?: 0
            if (points < item.count) throw Refusal(400, "Insufficient points")
            book.rewardPoints[u.userId] = points - item.count
            book.redeemed.add(u.userId to linkedMapOf("item_id" to item.id, "phone_number" to phone))
            Reply.ok(message = "Redeemed")
        }
    }
}
