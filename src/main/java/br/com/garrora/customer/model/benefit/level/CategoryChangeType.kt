/*
 * Two-value enum naming the direction of a category change: upgrade or downgrade.
 */
package br.com.garrora.customer.model.benefit.level

enum class CategoryChangeType {
    Upgrade,
    Downgrade
}
