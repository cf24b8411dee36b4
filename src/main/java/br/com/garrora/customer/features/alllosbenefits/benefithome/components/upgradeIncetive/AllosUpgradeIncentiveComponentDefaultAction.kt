/*
 * Holds an empty lambda that does nothing when it is invoked.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive

internal val AllosUpgradeIncentiveComponentDefaultAction: () -> Unit =
    fun() {
    }
