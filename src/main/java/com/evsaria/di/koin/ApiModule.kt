/*
 * Registers one Koin singleton for each remote API interface, and each is turned into a Retrofit
 * proxy by its matching factory function below. Every definition gets the shared Retrofit from the
 * container, so a module that defines Retrofit must be loaded with this one, or resolving any
 * service fails. Only the Giphy factory builds a second Retrofit with another base URL. Every
 * other service uses the shared instance as it is.
 */
package com.evsaria.di.koin

import com.evsaria.repository.remote.AuthApiService
import com.evsaria.repository.remote.BattleApiService
import com.evsaria.repository.remote.CampaignApiService
import com.evsaria.repository.remote.CommunityApiService
import com.evsaria.repository.remote.FindFriendsApiService
import com.evsaria.repository.remote.GiphyApiService
import com.evsaria.repository.remote.MarketPlaceApiService
import com.evsaria.repository.remote.MessagingApiService
import com.evsaria.repository.remote.NotificationsApiService
import com.evsaria.repository.remote.OnboardingApiService
import com.evsaria.repository.remote.ProfileApiService
import com.evsaria.repository.remote.ProgramApiService
import com.evsaria.repository.remote.TrainApiService
import com.evsaria.repository.remote.WalletApiService
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each definition is a single, so each service is built at most once per Koin container, by
 * default on its first request, and that one instance goes to every caller.
 */
val apiModule: Module = module {
    single<AuthApiService> { createAuthApiService(get<Retrofit>()) }
    single<BattleApiService> { createBattleApiService(get<Retrofit>()) }
    single<CampaignApiService> { createCampaignApiService(get<Retrofit>()) }
    single<CommunityApiService> { createCommunityApiService(get<Retrofit>()) }
    single<FindFriendsApiService> { createFindFriendsApiService(get<Retrofit>()) }
    // GiphyApiService shares the Retrofit's client and converters but has its own base URL.
    single<GiphyApiService> { createGiphyApiService(get<Retrofit>()) }
    single<MarketPlaceApiService> { createMarketPlaceApiService(get<Retrofit>()) }
    single<MessagingApiService> { createMessagingApiService(get<Retrofit>()) }
    single<NotificationsApiService> { createNotificationsApiService(get<Retrofit>()) }
    single<OnboardingApiService> { createOnboardingApiService(get<Retrofit>()) }
    single<ProfileApiService> { createProfileApiService(get<Retrofit>()) }
    single<ProgramApiService> { createProgramApiService(get<Retrofit>()) }
    single<TrainApiService> { createTrainApiService(get<Retrofit>()) }
    single<WalletApiService> { createWalletApiService(get<Retrofit>()) }
}

/**
 * Retrofit's create returns a dynamic proxy for the interface and sends nothing by itself.
 * Requests go out only when a method on the proxy is called.
 */
fun createAuthApiService(retrofit: Retrofit): AuthApiService {
    return retrofit.create(AuthApiService::class.java)
}

fun createBattleApiService(retrofit: Retrofit): BattleApiService {
    return retrofit.create(BattleApiService::class.java)
}

fun createCampaignApiService(retrofit: Retrofit): CampaignApiService {
    return retrofit.create(CampaignApiService::class.java)
}

fun createCommunityApiService(retrofit: Retrofit): CommunityApiService {
    return retrofit.create(CommunityApiService::class.java)
}

fun createFindFriendsApiService(retrofit: Retrofit): FindFriendsApiService {
    return retrofit.create(FindFriendsApiService::class.java)
}

/** The Giphy host; the system property evsaria.giphy.url points runs and tests at another server. */
val giphyUrl: String
    get() = System.getProperty("evsaria.giphy.url", "https://api.giphy.com/")

/**
 * giphyUrl is a getter, so the system property is read each time this runs. Under the single
 * definition that is once, so changing the property later does not move a service that already
 * exists. Retrofit rejects a base URL whose path does not end in a slash, so such a property value
 * makes this throw IllegalArgumentException when the service is first resolved.
 */
fun createGiphyApiService(retrofit: Retrofit): GiphyApiService {
    return retrofit.newBuilder().baseUrl(giphyUrl).build().create(GiphyApiService::class.java)
}

fun createMarketPlaceApiService(retrofit: Retrofit): MarketPlaceApiService {
    return retrofit.create(MarketPlaceApiService::class.java)
}

fun createMessagingApiService(retrofit: Retrofit): MessagingApiService {
    return retrofit.create(MessagingApiService::class.java)
}

fun createNotificationsApiService(retrofit: Retrofit): NotificationsApiService {
    return retrofit.create(NotificationsApiService::class.java)
}

fun createOnboardingApiService(retrofit: Retrofit): OnboardingApiService {
    return retrofit.create(OnboardingApiService::class.java)
}

fun createProfileApiService(retrofit: Retrofit): ProfileApiService {
    return retrofit.create(ProfileApiService::class.java)
}

fun createProgramApiService(retrofit: Retrofit): ProgramApiService {
    return retrofit.create(ProgramApiService::class.java)
}

fun createTrainApiService(retrofit: Retrofit): TrainApiService {
    return retrofit.create(TrainApiService::class.java)
}

/**
 * As in every factory except the Giphy one, the shared Retrofit's base URL, client and converters
 * apply here unchanged.
 */
fun createWalletApiService(retrofit: Retrofit): WalletApiService {
    return retrofit.create(WalletApiService::class.java)
}
