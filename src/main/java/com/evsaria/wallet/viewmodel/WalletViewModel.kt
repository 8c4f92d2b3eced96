/*
 * Backs the wallet screens by turning repository calls into LiveData that the screens observe.
 * Each get-style call starts a request and returns the LiveData its result will land in, while the
 * setters keep form input in LiveData for screens to read back. Most requests are RxJava chains
 * subscribed on the io scheduler and observed on main. Each posts a loading Resource first, then
 * the body's data, the message parsed from the error body, or a mapped Throwable. Their
 * Disposables share one CompositeDisposable that onCleared clears, and the two Flutterwave flows
 * run through launchCoroutine and post plain results instead.
 */
package com.evsaria.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.R
import com.evsaria.api.ActionResponse
import com.evsaria.core.model.ApiResponse as DataResponse
import com.evsaria.api.ListResponse
import com.evsaria.api.state.ListResource
import com.evsaria.core.model.Resource
import app.auth.CountryCode
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.toLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.util.ErrorBodyParser
import com.evsaria.util.ErrorMapper
import com.evsaria.util.Logger
import com.evsaria.util.scheduler.DispatcherProvider
import com.evsaria.wallet.model.AccountRequest
import com.evsaria.wallet.model.Balance
import com.evsaria.wallet.model.Bank
import com.evsaria.wallet.model.Bank as BankItem
import com.evsaria.wallet.model.BankTransferRequest
import com.evsaria.wallet.model.ChargeRequest
import com.evsaria.wallet.model.FlutterwaveTransaction
import com.evsaria.wallet.model.FlutterwaveVerifyRequest
import com.evsaria.wallet.model.GidiConversion
import com.evsaria.wallet.model.GidiRate
import com.evsaria.wallet.dto.InitializePaystackResponse as InitTransactionResponse
import com.evsaria.wallet.model.PaymentLink
import com.evsaria.wallet.model.PaymentResponse
import com.evsaria.wallet.model.PaystackVerifyResult
import com.evsaria.wallet.model.PhoneVerificationResult
import com.evsaria.wallet.model.ProfileRequest
import com.evsaria.wallet.model.ShareRequest
import com.evsaria.wallet.model.TransactionListResponse
import com.evsaria.wallet.model.VerifyPaystackRequest
import com.evsaria.wallet.model.Bank as WalletItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import retrofit2.Response

/**
 * The repository supplies every network and storage call, and the dispatcher provider supplies the
 * io and main schedulers for all Rx chains. phoneNumberUtil is kept public and is also read once
 * at construction to build contacts.
 */
class WalletViewModel(repo: WalletRepository, provider: DispatcherProvider, phoneNumberUtil: PhoneNumberUtil) : BaseViewModel() {
    /**
     * Starts at 0 and changes only through setSelectedWalletId. startFlutterwavePayment reads it
     * as the second argument of getPaymentLink, so a screen must set it before starting a payment
     * or the request carries 0.
     */
    private var selectedWalletId: Int = 0
    private val repo: WalletRepository = repo
    private val dispatcherProvider: DispatcherProvider = provider
    /**
     * getWalletData returns this field directly rather than through asLiveData, so a late observer
     * still receives the last posted rate or error.
     */
    private val walletState: MutableLiveData<Resource<GidiRate>> = MutableLiveData()
    /**
     * Written by two sources, the stored balance read and the server fetch. One getBalance call
     * can therefore show observers a loading state, a stored value and a server value in turn.
     */
    private val balanceState: MutableLiveData<Resource<Balance>> = MutableLiveData()
    /**
     * Filled only by loadTransactionDetail, which both getTransactionDetail and fetchTransactions
     * reach.
     */
    private val transactionState: MutableLiveData<Resource<TransactionListResponse>> = MutableLiveData()
    private val statementState: MutableLiveData<Resource<GidiConversion>> = MutableLiveData()
    private val transactionDetailState: MutableLiveData<Resource<FlutterwaveTransaction>> = MutableLiveData()
    /**
     * Like the other SingleLiveEvent fields, this carries the result of a one-off action and is
     * handed out through asLiveData by the public method that triggers it.
     */
    private val paystackVerifyEvent: SingleLiveEvent<Resource<PaystackVerifyResult>> = SingleLiveEvent()
    private val transferEvent: SingleLiveEvent<Resource<InitTransactionResponse>> = SingleLiveEvent()
    private val shareGidiEvent: SingleLiveEvent<Resource<ActionResponse>> = SingleLiveEvent()
    private val promoCodeState: MutableLiveData<Resource<ActionResponse>> = MutableLiveData()
    private val transactionsEvent: SingleLiveEvent<ListResource<BankItem>> = SingleLiveEvent()
    /**
     * A var, because getWallets replaces it with a fresh event on each call. The callbacks in
     * loadWallets read the field when they fire, so a reply to an earlier call posts into
     * whichever event is current at that moment.
     */
    private var walletsEvent: SingleLiveEvent<ListResource<WalletItem>> = SingleLiveEvent()
    private val bankChargeEvent: SingleLiveEvent<Resource<PaymentResponse>> = SingleLiveEvent()
    private val chargeEvent: SingleLiveEvent<Resource<PaymentResponse>> = SingleLiveEvent()
    private val dobUpdateEvent = SingleLiveEvent<Resource<PaymentResponse>>()
    private val referenceUpdateEvent = SingleLiveEvent<Resource<PaymentResponse>>()
    private val profileUpdateEvent = SingleLiveEvent<Resource<PaymentResponse>>()
    private val profileSubmitEvent = SingleLiveEvent<Resource<PaymentResponse>>()
    private val pendingState: MutableLiveData<Resource<PaymentResponse>> = MutableLiveData()
    private val bankListEvent: SingleLiveEvent<ListResource<Bank>> = SingleLiveEvent()
    /**
     * Posted from an io thread, since lookupAccount observes its reply on io rather than main.
     */
    private val accountLookupEvent: SingleLiveEvent<Resource<PhoneVerificationResult>> = SingleLiveEvent()
    private val referenceInput: MutableLiveData<String> = MutableLiveData()
    private val numericInput: MutableLiveData<Int> = MutableLiveData()
    private val nameInput: MutableLiveData<String> = MutableLiveData()
    private val phoneInput: MutableLiveData<String> = MutableLiveData()
    private val shareAmountInput: MutableLiveData<String> = MutableLiveData()
    /**
     * getPaymentCodeInput and paymentOptionCode expose this MutableLiveData itself, so screens can
     * write it directly as well as through setPaymentCodeInput.
     */
    private val paymentCodeInput: MutableLiveData<String> = MutableLiveData()
    val phoneNumberUtil: PhoneNumberUtil = phoneNumberUtil
    /**
     * Evaluated once, at construction, from phoneNumberUtil.getContacts.
     */
    val contacts: List<CountryCode> = phoneNumberUtil.getContacts()
    /**
     * Holds the Disposable of every Rx request this class starts, including the share request
     * added through addDisposable. onCleared clears it, which disposes them, so their callbacks
     * stop delivering once the screen's view model is gone.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Written only by verifyFlutterwaveTransaction. The repository's response object is posted
     * unchanged rather than wrapped in a Resource, so no loading state ever appears here.
     */
    private val flutterwaveVerifyState: MutableLiveData<DataResponse<PaystackVerifyResult>> = MutableLiveData()
    /**
     * Written only by startFlutterwavePayment, after both Flutterwave calls have returned.
     */
    private val paymentResultState: MutableLiveData<Pair<FlutterwaveTransaction, PaymentLink>> = MutableLiveData()

    // Publishes the locally stored balance first, then refreshes it from the server.
    private fun loadCachedBalance() {
        // Both callbacks call fetchBalance, so the server refresh always runs, whether the
        // stored balance was read or the read failed. Results arrive on the io scheduler, which is
        // why postValue is used instead of setting the value.
        disposables.add(repo.getCachedBalance().subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.io()).subscribe(object : Consumer<String> {
            override fun accept(dbBalance: String) {
                fetchBalance()
                // An empty stored string posts nothing, so observers keep the loading state from
                // fetchBalance until the server reply arrives.
                if (dbBalance.length != 0) {
                    balanceState.postValue(Resource(false, Balance(dbBalance), null))
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                error.printStackTrace()
                fetchBalance()
            }
        }))
    }

    /**
     * Fetches the rate into walletState: a loading post first, then the body's data on success or
     * an error. Unlike the list loaders below, an unsuccessful reply here never parses the error
     * body.
     */
    private fun loadWalletData() {
        // The loading post comes before the subscription, so observers see loading even when the
        // reply arrives quickly.
        walletState.postValue(Resource(true, null, null))
        disposables.add(repo.getGidiRate().subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<GidiRate>>> {
            override fun accept(response: Response<DataResponse<GidiRate>>) {
                // Success posts the rate. An unsuccessful HTTP reply posts the request-failed
                // message as the error.
                if (response.isSuccessful && response.body() != null) {
                    walletState.postValue(Resource(false, response.body()!!.data, null))
                } else {
                    walletState.postValue(Resource(false, null, R.string.request_failed.toString()))
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                walletState.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Loads the bank list into bankListEvent. Like most loaders below, it tries three outcomes in
     * order: the body on a successful reply that has one, then the message parsed from the error
     * body, and otherwise the request-failed post.
     */
    private fun loadBankList() {
        bankListEvent.postValue(ListResource(true, null, null))
        disposables.add(repo.getBanks().subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<ListResponse<Bank>>> {
            override fun accept(response: Response<ListResponse<Bank>>) {
                // Example: a 204 reply is successful but has no body, and Retrofit leaves
                // errorBody null on success, so it skips both early returns and reaches the final
                // post.
                if (response.isSuccessful && response.body() != null) {
                    bankListEvent.postValue(ListResource(false, response.body()!!.items, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    // An OkHttp response body can be read only once, so it is read into a string
                    // here and parsed in one step. If the parser returns null, the safe call posts
                    // a null error message together with null data.
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    bankListEvent.postValue(ListResource(false, null, apiError?.message))
                    return
                }
                bankListEvent.postValue(ListResource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                bankListEvent.postValue(ListResource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Same three-way handling as loadBankList, for getBankItems, posting into transactionsEvent.
     */
    private fun loadTransactions() {
        transactionsEvent.postValue(ListResource(true, null, null))
        disposables.add(repo.getBankItems().subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<ListResponse<BankItem>>> {
            override fun accept(response: Response<ListResponse<BankItem>>) {
                if (response.isSuccessful && response.body() != null) {
                    transactionsEvent.postValue(ListResource(false, response.body()!!.items, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    transactionsEvent.postValue(ListResource(false, null, apiError?.message))
                    return
                }
                transactionsEvent.postValue(ListResource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                transactionsEvent.postValue(ListResource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Same handling as loadBankList for the wallet list. Every post goes through walletsEvent as
     * it stands when that line runs.
     */
    private fun loadWallets() {
        walletsEvent.postValue(ListResource(true, null, null))
        disposables.add(repo.getWallets().subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<ListResponse<WalletItem>>> {
            override fun accept(response: Response<ListResponse<WalletItem>>) {
                // Logs the first wallet's name only when the body has at least one item, and does
                // nothing for an empty list or a missing body.
                response.body()?.items?.firstOrNull()?.let { Logger.info("walletVm", it.name) }
                if (response.isSuccessful && response.body() != null) {
                    walletsEvent.postValue(ListResource(false, response.body()!!.items, null))
                    Logger.info("com.evsaria.log", "It is Empty")
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    walletsEvent.postValue(ListResource(false, null, apiError?.message))
                    return
                }
                walletsEvent.postValue(ListResource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                walletsEvent.postValue(ListResource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Passes page and pageSize straight to the repository. For example, getStatement(2, 20) asks
     * for page 2 with a page size of 20, and the result lands in statementState.
     */
    private fun loadStatement(page: Int, pageSize: Int) {
        statementState.postValue(Resource(true, null, null))
        disposables.add(repo.getStatement(page, pageSize).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<GidiConversion>>> {
            override fun accept(response: Response<DataResponse<GidiConversion>>) {
                if (response.isSuccessful) {
                    statementState.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    Logger.debug("wallet", apiError.toString())
                    statementState.postValue(Resource(false, null, apiError?.message))
                    return
                }
                statementState.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                statementState.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Loads one TransactionListResponse by id into transactionState. fetchTransactions routes its
     * page number here as that id.
     */
    private fun loadTransactionDetail(id: Int) {
        transactionState.postValue(Resource(true, null, null))
        disposables.add(repo.getTransactionDetail(id).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<TransactionListResponse>>> {
            override fun accept(response: Response<DataResponse<TransactionListResponse>>) {
                // As with the balance, an unsuccessful reply posts the request-failed message.
                if (response.isSuccessful && response.body() != null) {
                    transactionState.postValue(Resource(false, response.body()!!.data, null))
                } else {
                    transactionState.postValue(Resource(false, null, R.string.request_failed.toString()))
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                transactionState.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Starts a transfer with the account request and posts the returned initialization data, or
     * the parsed error message, to transferEvent.
     */
    private fun requestTransfer(request: AccountRequest) {
        transferEvent.postValue(Resource(true, null, null))
        disposables.add(repo.initTransfer(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<InitTransactionResponse>>> {
            override fun accept(response: Response<DataResponse<InitTransactionResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    transferEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    transferEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                transferEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                transferEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Checks a promo code. The whole ActionResponse body is posted, not a data field inside it,
     * because this endpoint's reply type is not wrapped in DataResponse.
     */
    private fun verifyPromoCode(code: String) {
        promoCodeState.postValue(Resource(true, null, null))
        disposables.add(repo.verifyPromoCode(code).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<ActionResponse>> {
            override fun accept(response: Response<ActionResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    promoCodeState.postValue(Resource(false, response.body(), null))
                } else if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    promoCodeState.postValue(Resource(false, null, apiError?.message))
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                promoCodeState.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Sends a share request, and the result or parsed error goes to shareGidiEvent.
     */
    private fun shareGidi(shareGidiReq: ShareRequest) {
        shareGidiEvent.postValue(Resource(true, null, null))
        // Kept in a local and registered through addDisposable, which adds it to the same
        // CompositeDisposable as every other request.
        val disposable = repo.shareGidiReq(shareGidiReq).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<ActionResponse>> {
            override fun accept(response: Response<ActionResponse>) {
                Logger.debug("bug", response.toString())
                if (response.isSuccessful && response.body() != null) {
                    shareGidiEvent.postValue(Resource(false, response.body(), null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    shareGidiEvent.postValue(Resource(false, null, apiError?.message))
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                shareGidiEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        })
        addDisposable(disposable)
    }

    /**
     * Sends the date-of-birth update. This method and the three after it differ only in repository
     * method and target event, and each takes a ProfileRequest.
     */
    private fun updateDob(request: ProfileRequest) {
        Logger.debug("dobirth", request.dob)
        Logger.debug("vm_ref", request.vmRef)
        dobUpdateEvent.postValue(Resource(true, null, null))
        disposables.add(repo.updateDob(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaymentResponse>>> {
            override fun accept(response: Response<DataResponse<PaymentResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    dobUpdateEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    dobUpdateEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                dobUpdateEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                dobUpdateEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Sends the reference update and posts the PaymentResponse or parsed error to
     * referenceUpdateEvent.
     */
    private fun updateVmRef(request: ProfileRequest) {
        referenceUpdateEvent.postValue(Resource(true, null, null))
        disposables.add(repo.updateVmRef(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaymentResponse>>> {
            override fun accept(response: Response<DataResponse<PaymentResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    referenceUpdateEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    referenceUpdateEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                referenceUpdateEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                referenceUpdateEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Posts to profileUpdateEvent. getPhoneUpdate reaches this method through getProfileUpdate.
     */
    private fun updateProfile(request: ProfileRequest) {
        profileUpdateEvent.postValue(Resource(true, null, null))
        disposables.add(repo.updateProfile(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaymentResponse>>> {
            override fun accept(response: Response<DataResponse<PaymentResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    profileUpdateEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    profileUpdateEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                profileUpdateEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                profileUpdateEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Posts to profileSubmitEvent. getPinUpdate reaches this method through getProfileSubmit.
     */
    private fun submitProfile(request: ProfileRequest) {
        profileSubmitEvent.postValue(Resource(true, null, null))
        disposables.add(repo.submitProfile(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaymentResponse>>> {
            override fun accept(response: Response<DataResponse<PaymentResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    profileSubmitEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    profileSubmitEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                profileSubmitEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                profileSubmitEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Sends the Paystack verification, and both verifyPaystack and getPaystackVerify lead here.
     */
    private fun sendPaystackVerification(verifyPaystackRequest: VerifyPaystackRequest) {
        paystackVerifyEvent.postValue(Resource(true, null, null))
        disposables.add(repo.verifyPaystack(verifyPaystackRequest).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaystackVerifyResult>>> {
            override fun accept(response: Response<DataResponse<PaystackVerifyResult>>) {
                if (response.isSuccessful && response.body() != null) {
                    paystackVerifyEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    paystackVerifyEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                paystackVerifyEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                paystackVerifyEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Charges a bank account with the transfer request. The PaymentResponse or parsed error goes
     * to bankChargeEvent.
     */
    private fun chargeBank(request: BankTransferRequest) {
        Logger.debug("vn_bank code   ", request.bankCode)
        Logger.debug("vn_acct no", request.accountNumber)
        Logger.debug("vn_amount", request.amount.toString())
        bankChargeEvent.postValue(Resource(true, null, null))
        disposables.add(repo.chargeBank(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaymentResponse>>> {
            override fun accept(response: Response<DataResponse<PaymentResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    bankChargeEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    bankChargeEvent.postValue(Resource(false, null, apiError?.message))
                    Logger.debug("charge bank ", response.errorBody().toString())
                    return
                }
                bankChargeEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                bankChargeEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Charges with a ChargeRequest and posts the PaymentResponse or error to chargeEvent.
     */
    private fun chargeWallet(request: ChargeRequest) {
        Logger.debug("request", request.amount.toString())
        Logger.debug("request", request.reference)
        chargeEvent.postValue(Resource(true, null, null))
        disposables.add(repo.chargeWallet(request).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<PaymentResponse>>> {
            override fun accept(response: Response<DataResponse<PaymentResponse>>) {
                if (response.isSuccessful && response.body() != null) {
                    chargeEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    chargeEvent.postValue(Resource(false, null, apiError?.message))
                    return
                }
                chargeEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                chargeEvent.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * Requests the server balance. It is reached only from loadCachedBalance, from both its
     * success and its error callback.
     */
    private fun fetchBalance() {
        // The loading state is posted before loadCachedBalance posts the cached value, so the
        // cached balance replaces the loading state and reaches observers.
        balanceState.postValue(Resource(true, null, null))
        disposables.add(repo.fetchBalance().subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.main()).subscribe(object : Consumer<Response<DataResponse<Balance>>> {
            override fun accept(response: Response<DataResponse<Balance>>) {
                // A reply that is not successful but throws nothing posts the request-failed
                // message as the error.
                if (response.isSuccessful && response.body() != null) {
                    balanceState.postValue(Resource(false, response.body()!!.data, null))
                } else {
                    balanceState.postValue(Resource(false, null, R.string.request_failed.toString()))
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                balanceState.postValue(Resource(false, null, ErrorMapper().map(e)))
            }
        }))
    }

    /**
     * startFlutterwavePayment reads this value as the wallet for the payment link.
     */
    public final fun getSelectedWalletId(): Int {
        return selectedWalletId
    }

    /**
     * Each call starts a new request before returning transactionsEvent through asLiveData.
     */
    public final fun getTransactions(): LiveData<ListResource<BankItem>> {
        loadTransactions()
        return transactionsEvent.asLiveData()
    }

    /**
     * Triggers lookupAccount with the same arguments and returns accountLookupEvent. The lookup is
     * public itself and can also be called alone, with its result appearing in the same event.
     */
    public final fun getAccountLookup(type: String, phoneNumber: String): LiveData<Resource<PhoneVerificationResult>> {
        lookupAccount(type, phoneNumber)
        return accountLookupEvent.asLiveData()
    }

    /**
     * Starts a rate fetch on every call and returns the shared walletState, and the walletData
     * property calls this too.
     */
    public final fun getWalletData(): LiveData<Resource<GidiRate>> {
        loadWalletData()
        return walletState
    }

    /**
     * Only wraps shareAmountInput, and nothing is fetched.
     */
    public final fun getShareAmount(): LiveData<String> {
        return shareAmountInput.toLiveData()
    }

    /**
     * Only wraps paymentResultState. The value appears after startFlutterwavePayment finishes.
     */
    public final fun getPaymentResult(): LiveData<Pair<FlutterwaveTransaction, PaymentLink>> {
        return paymentResultState.toLiveData()
    }

    public final fun getPhoneInput(): LiveData<String> {
        return phoneInput.toLiveData()
    }

    /**
     * Returns the field itself, so callers can also write to it.
     */
    public final fun getFlutterwaveVerifyStateData(): MutableLiveData<DataResponse<PaystackVerifyResult>> {
        return flutterwaveVerifyState
    }

    public final fun getPaymentCodeInput(): MutableLiveData<String> {
        return paymentCodeInput
    }

    /**
     * Starts a statement load for the given page on every call and returns the shared
     * statementState.
     */
    public final fun getStatement(page: Int, pageSize: Int): LiveData<Resource<GidiConversion>> {
        loadStatement(page, pageSize)
        return statementState
    }

    /**
     * Looks up an account by type and phone number. The reply is observed on io rather than main,
     * so every post here relies on postValue.
     */
    public final fun lookupAccount(type: String, phoneNumber: String) {
        accountLookupEvent.postValue(Resource(true, null, null))
        disposables.add(repo.lookupAccount(type, phoneNumber).subscribeOn(dispatcherProvider.io()).observeOn(dispatcherProvider.io()).subscribe(object : Consumer<Response<DataResponse<PhoneVerificationResult>>> {
            override fun accept(response: Response<DataResponse<PhoneVerificationResult>>) {
                if (response.isSuccessful && response.body() != null) {
                    accountLookupEvent.postValue(Resource(false, response.body()!!.data, null))
                    return
                }
                if (response.errorBody() != null) {
                    val errorBody = response.errorBody()
                    val apiError = ErrorBodyParser.parse(errorBody!!.string())
                    // Unlike the other loaders, a null parse result posts the request-failed
                    // fallback here instead of a null message.
                    if (apiError != null) {
                        accountLookupEvent.postValue(Resource(false, null, apiError.message))
                        return
                    } else {
                        accountLookupEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
                        return
                    }
                }
                accountLookupEvent.postValue(Resource(false, null, R.string.request_failed.toString()))
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                accountLookupEvent.postValue(Resource(false, null, ErrorMapper().map(t)))
            }
        }))
    }

    /**
     * Each call swaps in a fresh SingleLiveEvent, so an observer of the LiveData from an earlier
     * call receives nothing from this or any later load.
     */
    public final fun getWallets(): LiveData<ListResource<WalletItem>> {
        walletsEvent = SingleLiveEvent()
        loadWallets()
        return walletsEvent.asLiveData()
    }

    /**
     * Starts the stored-then-server balance load on every call. The returned balanceState is
     * shared, so observers from earlier calls also see the new values.
     */
    public final fun getBalance(): LiveData<Resource<Balance>> {
        loadCachedBalance()
        return balanceState
    }

    /**
     * Starts the load for id and returns the shared transactionState.
     */
    public final fun getTransactionDetail(id: Int): LiveData<Resource<TransactionListResponse>> {
        loadTransactionDetail(id)
        return transactionState
    }

    /**
     * Sends a new transfer request on each call.
     */
    public final fun getTransfer(request: AccountRequest): LiveData<Resource<InitTransactionResponse>> {
        requestTransfer(request)
        return transferEvent.asLiveData()
    }

    /**
     * Starts a bank list load on every call.
     */
    public final fun getBankList(): LiveData<ListResource<Bank>> {
        loadBankList()
        return bankListEvent.asLiveData()
    }

    /**
     * Starts a promo-code check, and the result comes back through promoCodeState.
     */
    public final fun getPromoCode(promoCode: String): LiveData<Resource<ActionResponse>> {
        verifyPromoCode(promoCode)
        return promoCodeState.asLiveData()
    }

    /**
     * Must run before startFlutterwavePayment for the chosen wallet to be used.
     */
    public final fun setSelectedWalletId(id: Int) {
        selectedWalletId = id
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every stored subscription, so callbacks of requests still in flight no
        // longer run.
        disposables.clear()
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so this setter and the five
     * after it must be called from the UI thread.
     */
    public final fun setShareAmount(amtToshare: String) {
        shareAmountInput.value = amtToshare
    }

    public final fun setNameInput(name: String) {
        nameInput.value = name
    }

    public final fun setNumericInput(value: Int) {
        numericInput.value = value
    }

    public final fun setPaymentCodeInput(paymentCode: String) {
        paymentCodeInput.value = paymentCode
    }

    public final fun setPhoneInput(phoneNo: String) {
        phoneInput.value = phoneNo
    }

    public final fun setReferenceInput(reference: String) {
        referenceInput.value = reference
    }

    /**
     * Sends the share at once and returns shareGidiEvent.
     */
    public final fun shareGidiRequest(shareGidiReq: ShareRequest): LiveData<Resource<ActionResponse>> {
        shareGidi(shareGidiReq)
        return shareGidiEvent.asLiveData()
    }

    /**
     * Runs inside launchCoroutine. The payment link call and then the transaction call run one
     * after the other, and if either throws, the line that posts the pair is never reached.
     */
    public final fun startFlutterwavePayment() {
        launchCoroutine("startFlutterwavePayment") {
            // The literal 6 is passed to both repository calls, while the selected wallet id goes
            // only to the payment link call.
            val paymentLinkResp = repo.getPaymentLink(6, getSelectedWalletId())
            val flwTran = repo.getFlutterwaveTransaction(6)
            paymentResultState.postValue(Pair(flwTran, paymentLinkResp))
        }
    }

    /**
     * Sends a new date-of-birth update on each call.
     */
    public final fun getDobUpdate(req: ProfileRequest): LiveData<Resource<PaymentResponse>> {
        updateDob(req)
        return dobUpdateEvent.asLiveData()
    }

    public final fun getVmRefUpdate(req: ProfileRequest): LiveData<Resource<PaymentResponse>> {
        updateVmRef(req)
        return referenceUpdateEvent.asLiveData()
    }

    public final fun getProfileUpdate(req: ProfileRequest): LiveData<Resource<PaymentResponse>> {
        updateProfile(req)
        return profileUpdateEvent.asLiveData()
    }

    public final fun getProfileSubmit(req: ProfileRequest): LiveData<Resource<PaymentResponse>> {
        submitProfile(req)
        return profileSubmitEvent.asLiveData()
    }

    /**
     * Lets Rx work started outside the standard loaders share this view model's lifetime, so it is
     * disposed in onCleared along with the rest.
     */
    public final fun addDisposable(task: Disposable) {
        disposables.add(task)
    }

    /**
     * Posts the repository's result as it is. No loading or error Resource is built here, so
     * observers must inspect the response themselves.
     */
    public final fun verifyFlutterwaveTransaction(request: FlutterwaveVerifyRequest) {
        launchCoroutine("verifyFlutterwaveTransaction") {
            val result = repo.verifyFlutterwaveTransaction(request)
            flutterwaveVerifyState.postValue(result)
        }
    }

    /**
     * Each call sends a new bank charge.
     */
    public final fun getChargeBank(request: BankTransferRequest): LiveData<Resource<PaymentResponse>> {
        chargeBank(request)
        return bankChargeEvent.asLiveData()
    }

    /**
     * Each call sends a new Paystack verification.
     */
    public final fun verifyPaystack(verifyPaystackRequest: VerifyPaystackRequest): LiveData<Resource<PaystackVerifyResult>> {
        sendPaystackVerification(verifyPaystackRequest)
        return paystackVerifyEvent.asLiveData()
    }

    /**
     * Each call sends a new charge request.
     */
    public final fun getChargeWallet(request: ChargeRequest): LiveData<Resource<PaymentResponse>> {
        chargeWallet(request)
        return chargeEvent.asLiveData()
    }

    // The names the wallet screens read these by.

    @get:JvmName("balanceLiveData")
    val balance: LiveData<Resource<Balance>>
        get() = getBalance()

    /**
     * Like balance above, this property getter calls the matching get function, so every read of
     * walletData starts a new rate fetch. The JvmName is needed because the default JVM getter
     * name would clash with the existing getWalletData function.
     */
    @get:JvmName("walletDataLiveData")
    val walletData: LiveData<Resource<GidiRate>>
        get() = getWalletData()

    /**
     * Reading wallets replaces walletsEvent and starts a load each time, so a screen should read
     * it once and keep the returned LiveData.
     */
    @get:JvmName("walletsLiveData")
    val wallets: LiveData<ListResource<WalletItem>>
        get() = getWallets()

    /**
     * Sends no request and only returns the shareAmountInput wrapper.
     */
    @get:JvmName("shareAmountLiveData")
    val shareAmount: LiveData<String>
        get() = getShareAmount()

    /**
     * Sends no request. The pair arrives after startFlutterwavePayment.
     */
    @get:JvmName("paymentResultLiveData")
    val paymentResult: LiveData<Pair<FlutterwaveTransaction, PaymentLink>>
        get() = getPaymentResult()

    /**
     * Returns the MutableLiveData itself, just like the function it wraps.
     */
    @get:JvmName("flutterwaveVerifyStateLiveData")
    val flutterwaveVerifyStateData: MutableLiveData<DataResponse<PaystackVerifyResult>>
        get() = getFlutterwaveVerifyStateData()

    /** The page [page] of the wallet's transactions. */
    fun fetchTransactions(page: Int): LiveData<Resource<TransactionListResponse>> = getTransactionDetail(page)

    /**
     * Another name for verifyPaystack, and each call sends a new verification.
     */
    fun getPaystackVerify(request: VerifyPaystackRequest): LiveData<Resource<PaystackVerifyResult>> = verifyPaystack(request)

    /** The phone number a pending bank charge asks for. */
    fun getPhoneUpdate(req: ProfileRequest): LiveData<Resource<PaymentResponse>> = getProfileUpdate(req)

    /** The PIN a pending bank charge asks for. */
    fun getPinUpdate(req: ProfileRequest): LiveData<Resource<PaymentResponse>> = getProfileSubmit(req)

    /** The code of the payment method picked in the method list. */
    @get:JvmName("paymentOptionCodeLiveData")
    val paymentOptionCode: MutableLiveData<String>
        get() = getPaymentCodeInput()
}
