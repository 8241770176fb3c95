/*
 * Keeps one lazily built Retrofit with 10-second connect and read timeouts, Gson conversion and
 * RxJava 3 adapters, and makes service implementations from it.
 */
package com.solnerex.baselibrary.data.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit of the app. The APIs name absolute URLs, so the base URL is only a placeholder.
 */
class RetrofitFactory private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * Each call returns a new proxy, but all of them share the one OkHttpClient.
     */
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object {
        private const val BASE_URL = "http://localhost/"
        /**
         * Built on first access; lazy synchronizes, so threads racing here get the same instance.
         */
        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }
}
