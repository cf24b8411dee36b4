package br.com.garrora.customer.utils

/**
 * A cache safeApiCall may be handed; it reads nothing from it yet.
 */
class CacheManager
