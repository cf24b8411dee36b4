/*
 * Assembles the networking stack in order: an OkHttpClient with 60-second timeouts and optional
 * headers and pinning, then a Retrofit on that client with Gson conversion and a custom coroutine
 * call adapter, then a service from an interface class. provideApi always uses the authenticated
 * client. provideUnauthenticatedApi leaves out the token header and sends the API key header
 * instead.
 */
package br.com.garrora.customer.config

import android.content.Context
import br.com.garrora.bifrost.implementation.config.CustomCoroutineCallAdapterAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services every *Api interface is made with. The backend's address is a
 * setting: the system property [BASE_URL_PROPERTY], else a server on this machine.
 */
object NetworkConfig {

    const val BASE_URL_PROPERTY = "garrora.api.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"
    private const val TIMEOUT_SECONDS = 60L

    /**
     * Re-read on every access. An unset or blank property falls back to the default, and a
     * trailing slash is appended because Retrofit rejects base URLs without one.
     */
    val baseUrl: String
        get() = (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL)
            .let { if (it.endsWith("/")) it else "$it/" }

    fun provideGson(): Gson = GsonBuilder().create()

    // Sends the signed-in user's token, when there is one.
    private val authInterceptor = Interceptor { chain ->
        val token = if (Hawk.isBuilt()) Hawk.get("TOKEN", "") else ""
        // When Hawk is not built or no token is stored, the request goes out unchanged, without an
        // Authorization header.
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        chain.proceed(request)
    }

    /**
     * Each call creates a new interceptor bound to the given key.
     */
    private val apiKeyInterceptor = { apiKey: String ->
        Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("x-api-key", apiKey).build())
        }
    }

    /**
     * Pins the base URL's host to pinnedKeys when pinning is on and keys are given; otherwise the
     * client pins nothing.
     */
    fun provideOkHttpClient(
        authenticated: Boolean = true,
        apiKey: String? = null,
        pinningEnabled: Boolean = false,
        pinnedKeys: List<String> = emptyList()
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        if (authenticated) builder.addInterceptor(authInterceptor)
        if (apiKey != null) builder.addInterceptor(apiKeyInterceptor(apiKey))
        // Pinning needs both the flag and at least one key. Pins cover only the base URL's host,
        // so requests to other hosts are not pinned.
        if (pinningEnabled && pinnedKeys.isNotEmpty()) {
            val host = baseUrl.toHttpUrl().host
            builder.certificatePinner(
                CertificatePinner.Builder().apply {
                    pinnedKeys.forEach { key -> add(host, key) }
                }.build()
            )
        }
        return builder.build()
    }

    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addCallAdapterFactory(CustomCoroutineCallAdapterAdapterFactory())
            .build()

    @Suppress("UNUSED_PARAMETER")
    fun <T> provideApi(context: Context, clazz: Class<T>): T =
        provideRetrofit(provideOkHttpClient()).create(clazz)

    /**
     * Reified form of provideApi. Each call builds a new client and a new Retrofit instance.
     */
    inline fun <reified T> newProvideApi(context: Context): T = provideApi(context, T::class.java)

    @Suppress("UNUSED_PARAMETER")
    inline fun <reified T> provideUnauthenticatedApi(context: Context, apiKey: String): T =
        provideRetrofit(provideOkHttpClient(authenticated = false, apiKey = apiKey)).create(T::class.java)
}
