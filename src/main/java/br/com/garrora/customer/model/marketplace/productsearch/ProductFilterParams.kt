/*
 * Holds the optional string filters for a product search and lets callers reset or test all of
 * them through reflection over the class's declared String fields.
 */
package br.com.garrora.customer.model.marketplace.productsearch

data class ProductFilterParams(
    var orderBy: String? = null,
    var priceRange: String? = null,
    var colors: String? = null,
    var stores: String? = null,
    var categories: String? = null,
    var sizes: String? = null
) {
    fun clearAllFilters() {
        for (field in ProductFilterParams::class.java.declaredFields)
            // A Kotlin String? property compiles to a java.lang.String field, so any new String?
            // property is picked up here without editing either method.
            if (field.type.name == "java.lang.String")
                field.set(this, null)
    }

    fun hasFilters(): Boolean {
        for (field in ProductFilterParams::class.java.declaredFields)
            if (field.type.name == "java.lang.String") {
                val fieldValue = field.get(this) as String?
                if (fieldValue.isNullOrEmpty()) continue
                return true
            }
        return false
    }
}
