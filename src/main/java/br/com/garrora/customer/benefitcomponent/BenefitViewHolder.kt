/*
 * Wraps a benefit item view in BaseBenefitViewHolder and keeps a click callback plus a date
 * formatter built from the view's context.
 */
package br.com.garrora.customer.benefitcomponent

import android.view.View
import br.com.garrora.customer.benefitcomponent.base.BaseBenefitViewHolder
import br.com.garrora.customer.utils.ExpirationDateFormat
import org.koin.core.component.KoinComponent

class BenefitViewHolder(
    view: View,
    private val onItemClickListener: (Any?) -> Unit
) : BaseBenefitViewHolder(view), KoinComponent {
    private val disabled = false
    private val callToAction: Int? = null
    /**
     * The formatter is created on first access and reused afterwards.
     */
    private val expirationDateFormat: ExpirationDateFormat by lazy { ExpirationDateFormat(view.context) }
}
