/*
 * Creates a new, empty SnapshotStateMap from CategoriesDomain to Boolean on every call to invoke.
 * The shared INSTANCE therefore works as a factory in which each call yields its own observable
 * map rather than a shared one.
 */
package br.com.garrora.customer.feature.faq.implementation.ui.faq.components

import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.garrora.customer.feature.faq.implementation.domain.CategoriesDomain
import kotlin.jvm.internal.Lambda

class FaqExpandedStateMapFactory(arity: Int) :
    Lambda<SnapshotStateMap<CategoriesDomain, Boolean>>(arity),
    Function0<SnapshotStateMap<CategoriesDomain, Boolean>> {

    override fun invoke(): SnapshotStateMap<CategoriesDomain, Boolean> {
        return SnapshotStateMap()
    }

    companion object {
        @JvmField
        val INSTANCE = FaqExpandedStateMapFactory(0)
    }
}
