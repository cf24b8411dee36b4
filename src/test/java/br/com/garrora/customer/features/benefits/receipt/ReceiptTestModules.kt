package br.com.garrora.customer.features.benefits.receipt

import java.lang.reflect.Proxy

/** A navigation the screen under test holds but the test never uses (left for the coupon tests that still import it). */
inline fun <reified T> unusedNavigation(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
