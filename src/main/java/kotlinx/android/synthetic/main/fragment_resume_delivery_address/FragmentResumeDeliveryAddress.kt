/*
 * Extension properties on Fragment find the views of fragment_resume_delivery_address under the
 * fragment's root view: the address summary, a multiple-sellers warning, a benefit card and the
 * cart totals. Each read calls requireView(), which throws IllegalStateException while the
 * fragment has no view, then findViewById on that root with no caching, so reading one property
 * repeatedly repeats the search every time.
 */
package kotlinx.android.synthetic.main.fragment_resume_delivery_address

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView

// The views of layout fragment_resume_delivery_address, looked up in the fragment's view.

val Fragment.summaryStateView: StateView get() = requireView().findViewById(R.id.summaryStateView)

val Fragment.tvResumeDeliveryAddress: TextView get() = requireView().findViewById(R.id.tvResumeDeliveryAddress)

val Fragment.tvResumeDeliveryComplement: TextView get() = requireView().findViewById(R.id.tvResumeDeliveryComplement)

val Fragment.tvResumeDeliveryNeighborhood: TextView get() = requireView().findViewById(R.id.tvResumeDeliveryNeighborhood)

val Fragment.tvCep: TextView get() = requireView().findViewById(R.id.tvCep)

val Fragment.ivResumeDeliveryEditAddress: ImageView get() = requireView().findViewById(R.id.ivResumeDeliveryEditAddress)

val Fragment.clMultipleSellersWarning: ConstraintLayout get() = requireView().findViewById(R.id.clMultipleSellersWarning)

val Fragment.tvMultipleSellersWarning: TextView get() = requireView().findViewById(R.id.tvMultipleSellersWarning)

/**
 * includeCardBenefit and benefitCard are separate ids, both typed ConstraintLayout; each getter
 * searches the whole fragment view, so an id repeated in the hierarchy resolves to its first
 * match.
 */
val Fragment.includeCardBenefit: ConstraintLayout get() = requireView().findViewById(R.id.includeCardBenefit)

val Fragment.benefitCard: ConstraintLayout get() = requireView().findViewById(R.id.benefitCard)

val Fragment.imageIconBenefit: ImageView get() = requireView().findViewById(R.id.imageIconBenefit)

val Fragment.tvTitleBenefit: TextView get() = requireView().findViewById(R.id.tvTitleBenefit)

val Fragment.tvValueBenefit: TextView get() = requireView().findViewById(R.id.tvValueBenefit)

val Fragment.textSubtitleBenefit: TextView get() = requireView().findViewById(R.id.textSubtitleBenefit)

val Fragment.textDescriptionBenefit: TextView get() = requireView().findViewById(R.id.textDescriptionBenefit)

val Fragment.tvSeeChangeBenefit: TextView get() = requireView().findViewById(R.id.tvSeeChangeBenefit)

/**
 * A Group: visibility set on it spreads to each view it references.
 */
val Fragment.groupDataBenefit: Group get() = requireView().findViewById(R.id.groupDataBenefit)

val Fragment.tvCartItemsCount: TextView get() = requireView().findViewById(R.id.tvCartItemsCount)

val Fragment.tvCartTotalPrice: TextView get() = requireView().findViewById(R.id.tvCartTotalPrice)

val Fragment.tvShippingPrice: TextView get() = requireView().findViewById(R.id.tvShippingPrice)

/**
 * tvTotal and tvCartTotalPrice are different ids, each resolved by its own lookup.
 */
val Fragment.tvTotal: TextView get() = requireView().findViewById(R.id.tvTotal)
