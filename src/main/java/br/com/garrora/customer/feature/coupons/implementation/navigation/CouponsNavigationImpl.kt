/*
 * Opens the coupons screen from any context, adding the new-task flag when the context is not an
 * activity so that the start call can succeed.
 */
package br.com.garrora.customer.feature.coupons.implementation.navigation

import android.content.Context
import android.content.Intent

import br.com.garrora.customer.feature.coupons.implementation.ui.CouponsActivity
import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation

import br.com.garrora.customer.extensions.isActivity

internal class CouponsNavigationImpl(val context: Context) : CouponsNavigation {
    override fun openCouponActivity() {
        // No-op lambda, so invoking it before starting the activity leaves the intent without
        // extras.
        val intentExtra: (Intent) -> Unit = {}
        val intent = Intent(context, CouponsActivity::class.java)
        if (!context.isActivity()) {
            // Se o contexto não é uma activity, é preciso adicionar a flag "newTask".
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intentExtra.invoke(intent)
        context.startActivity(intent)
    }
}
