/*
 * Builds the HTTP stack and registers it with Koin. Gson and an OkHttp client with logging, header
 * and auth hooks feed one Retrofit instance, from which the identity API is created; Koin wires
 * each factory to the singleton of the matching type.
 */
package com.evsaria.core.di

import com.evsaria.core.api.IdentityApi
import com.evsaria.core.network.AuthResponseInterceptor
import com.evsaria.core.network.IdentityRepository
import com.evsaria.core.network.RequestHeaderInterceptor
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.network.TokenAuthenticator
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.NetworkUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.logging2.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Computed once, when this file's top-level properties are first initialised.
 */
val logTag = AppConfig.appId + ".http"

/**
 * The API host; the system property evsaria.api.url points runs and tests at another server.
 */
val apiUrl: String
    get() = System.getProperty("evsaria.api.url", "https://opera-api.appservice.example")

/**
 * The Z pattern reads and writes zones as offsets such as +0100; null fields are still written,
 * and lenient parsing accepts malformed JSON such as unquoted names.
 */
fun createGson() : Gson{
    return GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .serializeNulls()
        .setLenient()
        .create()
}

private fun logMessage(message: String) {
    DebugLog.logVerbose(logTag, message)
}

fun createHttpLogger(): HttpLoggingInterceptor.Logger {
    return HttpLoggingInterceptor.Logger { message -> logMessage(message) }
}

/**
 * BODY logs headers and full bodies; the three named headers still appear, with their values
 * masked.
 */
fun createLoggingInterceptor(logger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor(logger)
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    interceptor.redactHeader("Authorization")
    interceptor.redactHeader("Cookie")
    interceptor.redactHeader("X-Auth-Token")

    return interceptor
}

fun createIdentityApi(retrofit: Retrofit): IdentityApi =
    retrofit.create(IdentityApi::class.java)

/**
 * Interceptors run in the order added, so the logger sees each request before the next two and
 * cannot show headers they add; OkHttp calls the authenticator only on 401 responses.
 */
fun createOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
    val okHttpBuilder = OkHttpClient.Builder().apply {
        addInterceptor(loggingInterceptor)
        addInterceptor(RequestHeaderInterceptor)
        addInterceptor(AuthResponseInterceptor)
        authenticator(TokenAuthenticator)
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(15, TimeUnit.SECONDS)
    }
    return okHttpBuilder.build()
}

fun createRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(apiUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * Each single is built on first request and then reused; the Logger binding states its type so
 * createLoggingInterceptor's get() can find it.
 */
val networkModule = module {
    single { createGson() }
    single<HttpLoggingInterceptor.Logger> { createHttpLogger() }
    single { createLoggingInterceptor(get()) }
    single { IdentityRepository() }
    single { createOkHttpClient(get()) }
    single { createRetrofit(get(), get()) }
    single { ResponseHandler }
    // androidContext() throws unless Koin was started with an Android context.
    single { NetworkUtil(androidContext()) }
    single { createIdentityApi(get()) }
}
