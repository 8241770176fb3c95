/*
 * Builds Retrofit API interfaces on one shared HTTP/1.1 OkHttpClient with a 15-second connect
 * timeout and 120-second read and write timeouts. The request function's defaults give a
 * placeholder base URL, RxJava 3 calls subscribed on the io scheduler and Gson body conversion.
 * Callers can override any of these per call.
 */
package com.solnerex.rxdownload.request

import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** 占位 baseUrl */
const val FAKE_BASE_URL = "http://www.example.com"

/** 默认的OkHttpClient */
val okHttpClient = OkHttpClient().newBuilder()
    .protocols(listOf(Protocol.HTTP_1_1))  // 兼容HTTP/1.1协议
    .connectTimeout(15L, TimeUnit.SECONDS)
    .readTimeout(120L, TimeUnit.SECONDS)
    .writeTimeout(120L, TimeUnit.SECONDS)
    .build()

/**
 * Retrofit
 * 方便构造Api接口实例
 */
internal inline fun <reified T> request(
    baseUrl: String = FAKE_BASE_URL,
    client: OkHttpClient = okHttpClient,
    callAdapterFactory: CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()),
    converterFactory: Converter.Factory = GsonConverterFactory.create()): T {

    // T must be an interface, because create builds a proxy for it; reified T lets callers write
    // request<Api>() without passing a class object.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(T::class.java)
}
