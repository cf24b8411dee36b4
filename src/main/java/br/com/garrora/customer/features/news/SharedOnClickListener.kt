/*
 * One View.OnClickListener serves many screens: listenerId selects the action, and target is cast
 * to the type that id expects. Most ids close a screen through onBackPressed or finish, dismiss a
 * dialog, or hide a filter bottom sheet. A few call a callback held by the target, one applies a
 * selected benefit to the stored cart, and one opens benefit checkout. Whoever creates the
 * listener must pair each id with the right target type, because a mismatched pair throws
 * ClassCastException only when the click happens. Ids with no branch of their own, including 1 and
 * any id above 27, reach the final branch, which expects a StoreFilterBottomSheet.
 */
package br.com.garrora.customer.features.news

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.customcarouselproducts.CarouselViewMoreHolder
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpActivity
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity
import br.com.garrora.customer.features.benefits.tutorialbenefit.TutorialBenefitActivity
import br.com.garrora.customer.features.cinema.search.MovieSearchActivity
import br.com.garrora.customer.features.home.info.ShoppingInfoActivity
import br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity
import br.com.garrora.customer.features.marketplace.cart.CartFragment
import br.com.garrora.customer.features.marketplace.cart.CartValueOverLimitDialogFragment
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.ResumeDeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.products.CheckoutProductsActivity
import br.com.garrora.customer.features.marketplace.order.OrderActivity
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperConfirmationBottomSheetDialog
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperProductsViewHolder
import br.com.garrora.customer.features.marketplace.personalshopper.knowmore.PersonalShopperKnowMoreActivity
import br.com.garrora.customer.features.marketplace.productdetailsgallery.ImageGalleryActivity
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.AllFiltersBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.CategoryFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.ColorFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.PriceFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.SizeFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.SortFilterBottomSheet
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.StoreFilterBottomSheet
import br.com.garrora.customer.model.marketplace.benefit.Benefit
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutBody
import br.com.garrora.customer.moocaplaza.R
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.launchResource
import timber.log.Timber

/**
 * Click listener shared by several screens; [listenerId] selects the action run on [target].
 */
class SharedOnClickListener(
    val target: Any,
    val listenerId: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; only listenerId and target decide what happens.
     */
    override fun onClick(view: View) {
        when (listenerId) {
            0 -> {
                val homeNewsActivity = target as HomeNewsActivity
                homeNewsActivity.onBackPressed()
            }
            2 -> {
                val carouselViewMoreHolder = target as CarouselViewMoreHolder
                // If no view-more callback is set, the click does nothing.
                carouselViewMoreHolder.onViewMoreClick?.invoke()
            }
            3 -> {
                val categoryLevelUpActivity = target as CategoryLevelUpActivity
                categoryLevelUpActivity.finish()
            }
            4 -> {
                val benefitsPromotionSearchCEPActivity = target as BenefitsPromotionSearchCEPActivity
                benefitsPromotionSearchCEPActivity.finish()
            }
            5 -> {
                val benefitReceiptDetailActivity = target as BenefitReceiptDetailActivity
                benefitReceiptDetailActivity.finish()
            }
            6 -> {
                (target as SentReceiptActivity).onBackPressed()
            }
            7 -> {
                val tutorialBenefitActivity = target as TutorialBenefitActivity
                // Stores true under this Hawk key before leaving the tutorial, so the stored flag
                // is set even though the screen closes right after.
                Hawk.put("SESSION_FIRST_TIME_TUTORIAL_BENEFIT", true)
                tutorialBenefitActivity.onBackPressed()
            }
            8 -> {
                // Hands the click to a function on MovieSearchActivity, which receives the target
                // activity as its argument.
                MovieSearchActivity.handleNavigationClick(target as MovieSearchActivity)
            }
            9 -> {
                val shoppingInfoActivity = target as ShoppingInfoActivity
                shoppingInfoActivity.onBackPressed()
            }
            10 -> {
                val servicesMallListActivity = target as ServicesMallListActivity
                servicesMallListActivity.onBackPressed()
            }
            11 -> {
                val cartFragment = target as CartFragment
                // If the fragment is no longer attached, activity is null and nothing happens.
                cartFragment.activity?.onBackPressed()
            }
            12 -> {
                val cartValueOverLimitDialogFragment = target as CartValueOverLimitDialogFragment
                // The callback runs before the dismiss; when it is null it is skipped, but the
                // dialog is still dismissed.
                cartValueOverLimitDialogFragment.onPositiveButtonClick?.invoke()
                cartValueOverLimitDialogFragment.dismiss()
            }
            13 -> {
                val checkoutActivity = target as CheckoutActivity
                // When one of the three delivery-address fragments is current, back goes to the
                // view model's back listener; any other tag, including null, finishes the checkout
                // activity.
                when (checkoutActivity.currentTAG) {
                    "ResumeDeliveryAddressAlternativeFragment",
                    "ResumeDeliveryAddressFragment",
                    "InputDeliveryAddressFragment" -> checkoutActivity.viewModel.onItemBackListener.invoke()
                    else -> checkoutActivity.finish()
                }
            }
            14 -> {
                val benefitCheckoutActivity = target as BenefitCheckoutActivity
                val viewModel = benefitCheckoutActivity.viewModel
                val listCopyBenefit = benefitCheckoutActivity.listCopyBenefit
                // The selection's keys are compared with couponCode below, so they are coupon
                // codes.
                val selection = benefitCheckoutActivity.selectionTracker.selection
                // Benefits whose coupon code is currently selected
                val selectedBenefits = ArrayList<Benefit>()
                selectedBenefits.clear()
                if (selection != null) {
                    for (token in selection) {
                        // single throws unless exactly one benefit has this coupon code, so every
                        // selected code must match one and only one entry in listCopyBenefit.
                        selectedBenefits.add(listCopyBenefit.single { it.couponCode == token })
                    }
                }
                // Without a stored cart id no request is made and the click has no effect.
                val cartId = CartLocalStorage.getCartId()
                if (cartId != null) {
                    // Only the first selected benefit in selection order is sent: with coupon
                    // codes "A" and "B" selected, the id of the benefit with code "A" is used, and
                    // with none selected an empty id is sent.
                    val benefitId = if (selectedBenefits.isEmpty()) "" else selectedBenefits.first().id
                    val body = BenefitCheckoutBody(benefitId)
                    // Receives the view model's scope, its _applyBenefitLiveData and the
                    // applyBenefit call as a lambda, so the request is started from inside that
                    // scope.
                    I.launchResource(
                        viewModel.viewModelScope,
                        viewModel._applyBenefitLiveData,
                        { viewModel.benefitCheckoutRepository.applyBenefit(cartId, body) }
                    )
                }
            }
            15 -> {
                val resumeDeliveryAddressFragment = target as ResumeDeliveryAddressFragment
                // requireActivity throws when the fragment is not attached, and this call sits
                // outside the try below.
                val activity = resumeDeliveryAddressFragment.requireActivity()
                // Any exception while starting the activity shows a long toast and is logged
                // through Timber instead of crashing.
                try {
                    val intent = Intent(activity, BenefitCheckoutActivity::class.java)
                    resumeDeliveryAddressFragment.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(activity, R.string.unavailable_feature, Toast.LENGTH_LONG).show()
                    Timber.e(e)
                }
            }
            16 -> {
                val checkoutProductsActivity = target as CheckoutProductsActivity
                checkoutProductsActivity.onBackPressed()
            }
            17 -> {
                val orderActivity = target as OrderActivity
                orderActivity.finish()
            }
            18 -> {
                val personalShopperConfirmationBottomSheetDialog = target as PersonalShopperConfirmationBottomSheetDialog
                personalShopperConfirmationBottomSheetDialog.dismiss()
            }
            19 -> {
                val personalShopperProductsViewHolder = target as PersonalShopperProductsViewHolder
                // Passes the holder's current layout position, so the callback gets the row's
                // position at the moment of the click.
                personalShopperProductsViewHolder.onRemoveItemClick.invoke(personalShopperProductsViewHolder.layoutPosition)
            }
            20 -> {
                val personalShopperKnowMoreActivity = target as PersonalShopperKnowMoreActivity
                personalShopperKnowMoreActivity.onBackPressed()
            }
            21 -> {
                val imageGalleryActivity = target as ImageGalleryActivity
                imageGalleryActivity.onBackPressed()
            }
            22 -> {
                // Ids 22 to 27 and the final branch each only hide their own filter bottom sheet.
                val allFiltersBottomSheet = target as AllFiltersBottomSheet
                allFiltersBottomSheet.hideBottomSheet()
            }
            23 -> {
                val categoryFilterBottomSheet = target as CategoryFilterBottomSheet
                categoryFilterBottomSheet.hideBottomSheet()
            }
            24 -> {
                val colorFilterBottomSheet = target as ColorFilterBottomSheet
                colorFilterBottomSheet.hideBottomSheet()
            }
            25 -> {
                val priceFilterBottomSheet = target as PriceFilterBottomSheet
                priceFilterBottomSheet.hideBottomSheet()
            }
            26 -> {
                val sizeFilterBottomSheet = target as SizeFilterBottomSheet
                sizeFilterBottomSheet.hideBottomSheet()
            }
            27 -> {
                val sortFilterBottomSheet = target as SortFilterBottomSheet
                sortFilterBottomSheet.hideBottomSheet()
            }
            else -> {
                // Every id not listed above lands here, so the target must then be a
                // StoreFilterBottomSheet.
                val storeFilterBottomSheet = target as StoreFilterBottomSheet
                storeFilterBottomSheet.hideBottomSheet()
            }
        }
    }
}
