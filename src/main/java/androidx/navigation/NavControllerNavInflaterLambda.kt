/*
 * Acts as a zero-argument callback whose body is chosen by classId: invoke casts the stored target
 * to the type that id expects and runs one action on it, returning whatever that action yields.
 * Some ids build helper objects from the target, such as a NavInflater, a WordBoundary, a
 * LayoutHelper, an input connection or a saved-state view model. Others compute values such as a
 * shader, a popup readiness flag or a feature flag. The rest trigger side effects such as back
 * presses, screen loads, tracking events or activity launches. Each id must be paired with a
 * target of the matching type, because a mismatch throws ClassCastException on invoke. Any id not
 * listed falls through to the DrabeViaViewModel branch.
 */
package androidx.navigation

import android.content.Intent
import android.text.style.StrikethroughSpan
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.android.LayoutHelper
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.selection.WordBoundary
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.State
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import br.com.garrora.contactus.implementation.tracking.ContactUsTrackingViewModel
import br.com.garrora.contactus.implementation.ui.ContactUsActivity
import br.com.garrora.contactus.implementation.ui.ContactUsViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListActivity
import br.com.garrora.customer.basedialog.BaseDialogFragment
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.viewmodel.UnlockBenefitViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.FaqActivity
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsActivity
import br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsViewModel
import br.com.garrora.customer.features.benefits.details.alloscomponents.AllosBenefitsDetailsScreenViewModel
import br.com.garrora.customer.features.benefits.promotion.BenefitsPromotionActivity
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryViewModel
import br.com.garrora.customer.features.benefits.rules.main.BenefitCarouselRulesActivity
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitHistoryFilterEnum
import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.span
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.extensions.unmask
import java.time.LocalDateTime
import drabevia.presentation.viewmodel.DrabeViaViewModel

/**
 * Both target and classId are fixed at construction, so one instance always performs the same
 * action on the same object.
 */
class NavControllerNavInflaterLambda(private val target: Any, private val classId: Int) : () -> Any? {

    /**
     * Each call reads the target's current state, so results such as the shader or the popup flag
     * reflect the target at call time, not at construction.
     */
    override fun invoke(): Any? {
        return when (classId) {
            // The inflater is given the controller's own context and navigator provider, so it
            // resolves navigators through the same provider as the controller.
            0 -> NavInflater((target as NavController).context, target._navigatorProvider)
            // Word boundaries use the locale of the paragraph's text paint and the text held by
            // the underlying Android layout.
            1 -> WordBoundary((target as AndroidParagraph).paragraphIntrinsics.textPaint.textLocale, target.layout.layout.text)
            2 -> LayoutHelper((target as TextLayout).layout)
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so this returns the
            // platform InputMethodManager for the view's context.
            3 -> (target as InputMethodManagerImpl).view.context.getSystemService("input_method") as InputMethodManager
            // The false argument tells BaseInputConnection that the connection is not for a full
            // editor.
            4 -> BaseInputConnection((target as TextInputServiceAndroid).view, false)
            5 -> {
                val sb = target as ShaderBrushSpan
                // Returns null instead of a shader while the size is unknown or has zero area; for
                // example, a size of 100x0 is empty, so no shader is built.
                if (sb.size == Size.Unspecified || sb.size.isEmpty()) null else sb.shaderBrush.createShader(sb.size)
            }
            6 -> {
                val layout = target as PopupLayout
                // The flag is true only once the popup has both its parent's layout coordinates
                // and its measured content size, and it stays false until both are known.
                layout.parentLayoutCoordinates != null && layout.popupContentSize != null
            }
            // Ids 17 and 26 read the same feature flag through different view models, and the use
            // case must be the concrete implementation or the cast fails.
            17 -> (((target as BenefitsViewModel).isBenefitsNewDesignSystemEnabledUseCase) as IsBenefitsNewDesignSystemEnabledUseCaseImpl).invoke()
            26 -> (((target as HomeViewModel).isBenefitsNewDesignSystemEnabledUseCase) as IsBenefitsNewDesignSystemEnabledUseCaseImpl).invoke()
            7 -> State(((target as Measurer).density))
            8 -> (target as ViewModelStoreOwner).savedStateHandlesVM
            // The layout is inflated with a null root, so it is not attached to a parent;
            // requireActivity throws if the fragment is not attached.
            13 -> (target as BaseDialogFragment).requireActivity().layoutInflater.inflate(R.layout.fragment_base_dialog, null)
            // Returns the seller list price text with a strikethrough span applied.
            14 -> span((target as ProductSearchListItem).sellerListPrice, StrikethroughSpan())
            9 -> (target as ContactUsActivity).callback.handleOnBackPressed()
            // Records a screen view under a fixed path, and the tracking repository must be the
            // concrete implementation for the cast to succeed.
            10 -> ((target as ContactUsTrackingViewModel).tracking.tracking as TrackingRepositoryImpl).setScreenView("/fale-conosco")
            11 -> (target as ContactUsViewModel).getContactUs()
            12 -> {
                // The back callback runs first; the home activity is then opened only when screen
                // is non-empty, so a null or empty screen gives back handling alone.
                val activity = target as BenefitRulesListActivity
                activity.callback.handleOnBackPressed()
                val screen = activity.screen
                if (!screen.isNullOrEmpty()) {
                    HomeNavigation.openHomeActivity(activity, false)
                }
                // The branch returns Unit explicitly so that it still yields a value for the when
                // expression.
                Unit
            }
            15 -> (target as UnlockBenefitViewModel).benefitNavigation.openScanReceiptActivity()
            16 -> (target as FaqActivity).callback.handleOnBackPressed()
            18 -> (target as HeaderStarsViewModel).loadBenefitLevel()
            19 -> (target as RedeemedBenefitsActivity).finish()
            20 -> (target as RedeemedBenefitsViewModel).loadRedeemedBenefits()
            21 -> (target as AllosBenefitsDetailsScreenViewModel).toggleShowDialog()
            22 -> {
                val activity = target as BenefitsPromotionSearchCEPActivity
                val viewModel = activity.viewModel
                // The CEP is read from the input at the moment of the call, and the text passes
                // through unmask before it reaches the intent setup.
                val cep = activity.findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP).text
                val benefit = viewModel.benefit
                val unmaskedCep = cep.unmask()
                // A setup callback is built with id 12 from the benefit and the unmasked CEP, and
                // it is applied to the intent before launch.
                val intentSetup = `NavController$handleDeepLink$2`(benefit, 12, unmaskedCep)
                val intent = Intent(activity, BenefitsPromotionActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is added when the context is not an activity, because
                // starting an activity from a non-activity context needs a new task.
                if (!activity.isActivity()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intentSetup.invoke(intent)
                // The activity is started for a result with request code 555, so the result comes
                // back to this activity with that code.
                activity.startActivityForResult(intent, 555)
                Unit
            }
            23 -> {
                val model = target as PurchaseReceiptHistoryViewModel
                // Throttles the reload using the second of the day stored at the last refresh
                try {
                    // The limit arrives from remote config as a string of seconds; a missing or
                    // non-numeric value makes parseInt throw, and the catch then skips the reload.
                    val refreshLimit = Integer.parseInt((model.remoteConfig as RemoteConfigUseCaseImpl).findByKey("purchase_receipt_history_refresh_limit"))
                    // Holds the second of the day of the last reload, and defaults to 0 when
                    // nothing is stored.
                    val lastRefreshed = Hawk.get<Int?>("PURCHASE_RECEIPT_LAST_REFRESHED", 0)
                    val now = LocalDateTime.now()
                    // The second of the day is computed from the current time; for example,
                    // 14:05:30 gives 14*3600 + 5*60 + 30 = 50730.
                    val secondOfDay = now.hour * 3600 + now.minute * 60 + now.second
                    if (lastRefreshed == null) {
                        Hawk.put("PURCHASE_RECEIPT_LAST_REFRESHED", secondOfDay)
                        return Unit
                    }
                    var elapsed = secondOfDay - lastRefreshed
                    // Adding a day of seconds handles a wrap past midnight: a last reload at 86000
                    // and a current time of 100 give -85900 + 86400 = 500 elapsed seconds.
                    if (elapsed < 0) {
                        elapsed += 86400
                    }
                    // With a limit of 600 and 500 seconds elapsed, the reload is skipped and the
                    // stored time is left unchanged, so the window keeps counting from the last
                    // actual reload.
                    if (elapsed < refreshLimit) {
                        return Unit
                    }
                    // The new time is stored before loading, so the reload counts against the
                    // limit even if the loads below fail.
                    Hawk.put("PURCHASE_RECEIPT_LAST_REFRESHED", secondOfDay)
                } catch (e: Exception) {
                    // Any failure while reading the limit or the stored time skips both loads.
                    return Unit
                }
                // Loads the full history with a null first argument and the ALL filter, then loads
                // the balance.
                model.loadPurchaseReceiptHistory(null, BenefitHistoryFilterEnum.ALL.name)
                model.loadPurchaseReceiptHistoryBalance()
                Unit
            }
            24 -> (target as BenefitCarouselRulesActivity).onBackPressed()
            25 -> {
                val activity = target as MoviesListingActivity
                // The loading state is shown before the movies are requested, so the view reflects
                // the fetch in progress.
                activity.findViewById<StateView>(R.id.moviesListingState).showStateLoading()
                activity.viewModel.getMovies()
                Unit
            }
            // Records a CTA click with fixed label and section values; the tracking repository
            // must be the concrete implementation for the cast to succeed.
            27 -> ((target as MenuTrackingViewModel).tracking.tracking as TrackingRepositoryImpl).clickCta("editar-perfil", "menu")
            // Recreates the activity, so it goes through its creation again.
            28 -> (target as HomeActivity).recreate()
            else -> (target as DrabeViaViewModel).mapindoorNavigation.openMapIndoorActivity()
        }
    }
}
