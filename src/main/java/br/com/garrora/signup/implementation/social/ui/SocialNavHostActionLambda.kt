/*
 * One invokable class stands in for many small UI callbacks. The constructor fixes an integer
 * classId plus an untyped receiver and argument, and each call casts both to the types that id
 * expects and runs one action. Only id 10 produces a value, the combined validity of two password
 * fields; every other id goes through runAction and the call returns Unit. The actions include
 * forwarding a model to a callback, tracking a CTA click before calling a view-model, writing Hawk
 * flags, and opening the browser or Wi-Fi settings. A receiver or argument of the wrong type
 * passes construction and fails only at invocation, with a ClassCastException.
 */
package br.com.garrora.signup.implementation.social.ui

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import br.com.garrora.navigation.SystemNavigation
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantsServicesFilterConfig
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.ui.screens.pincode.PinCodeScreenState
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.social.ui.channel.SocialChannelSelectionViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsPhoneDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsSocialNetworkDomain
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.actions.ActionTracking
import br.com.garrora.store.implementation.ui.model.AllosStoreCategoryUi
import br.com.garrora.store.implementation.ui.model.AllosStoreUi
import br.com.garrora.store.implementation.ui.screens.details.AllosStoreDetailsScreenViewModel

import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.AllosHomeBenefitsCarouselViewModel
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitListingUseCaseImpl
import co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase.OpenBenefitPageUseCaseImpl
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogImpl
import co.callarel.customer.widget.implementation.allosbottombar.viewmodel.AllosBottomBarViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigationImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTrackingImpl
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCategoriesDomain
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDataDomain

import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.utils.openBrowserActivity

import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

/**
 * Shared click handler; [classId] selects which action runs on [receiver] and [argument].
 */
internal class SocialNavHostActionLambda(
  private val classId: Int,
  private val receiver: Any?,
  private val argument: Any?,
) : () -> Any {
  /**
   * The return type is Any so that one class can serve callbacks that yield a Boolean and
   * callbacks that yield Unit. Callers using id 10 must cast the result back to Boolean.
   */
  override operator fun invoke(): Any =
    when (classId) {
      10 -> {
        receiver as PasswordTextFieldState
        // && short-circuits, so the argument is cast and read only when the receiver field is
        // valid.
        receiver.isValid && (argument as PasswordTextFieldState).isValid
      }
      else -> {
        // Every id other than 10 ends up here, including unknown ids, and runAction's else branch
        // handles those.
        runAction(receiver, argument)
        Unit
      }
    }

  /**
   * Dispatches on the same classId. Id 10 never reaches this method, and any id not listed, such
   * as 29 or -1, falls to the stay-tuned callback at the end.
   */
  private fun runAction(receiver: Any?, argument: Any?) {
    when (classId) {
      0 -> (receiver as (userInfo: UserInfo) -> Unit).invoke(argument as UserInfo)
      // Only the filterType of the config is passed on, typed as Any? for the callback key.
      1 -> (receiver as (key: Any?) -> Unit).invoke((argument as RestaurantsServicesFilterConfig).filterType)
      2 -> (receiver as (channelType: ChannelTypeEnum) -> Unit).invoke(argument as
          ChannelTypeEnum)
      // The CTA click is tracked before changePassword runs, so the click is recorded even if the
      // password change fails afterwards.
      3 -> {
        receiver as SignUpTrackingViewModel
        receiver.tracking.tracking.clickCta(
            "avancar",
            "recuperar-senha-criar-senha",
        )
        (argument as RecoveryViewModel).changePassword()
      }
      4 -> {
        receiver as SignUpTrackingViewModel
        receiver.tracking.tracking.clickCta("confirmar", "recuperar-senha")
        (argument as () -> Unit).invoke()
      }
      // Sets the bottom-sheet flag, then clears focus with force = true, which takes focus away
      // even from a field that asks to keep it.
      5 -> {
        receiver as PinCodeScreenState
        receiver.showingBottomSheet.value = true
        (argument as FocusManager).clearFocus(force = true)
      }
      // Resets the pin state in the view-model and empties the OTP text, so the next entry starts
      // blank.
      6 -> {
        receiver as RecoveryViewModel
        receiver.resetPinState()
        (argument as PinCodeScreenState).otpValue.value = ""
      }
      // Clears the register state, then sets the Boolean state passed in by the caller to false.
      7 -> {
        receiver as SignUpViewModel
        receiver.resetRegisterState()
        (argument as MutableState<Boolean>).value = false
      }
      // This branch calls clickCTA directly on tracking, while ids 3, 4 and 22 go one level deeper
      // to tracking.tracking.clickCta.
      8 -> {
        receiver as SignUpTrackingViewModel
        receiver.tracking.clickCTA("reenviar-codigo", "preencher-pin")
        (argument as MutableState<Boolean>).value = true
      }
      // The cast to SignUpViewModel only checks the receiver type and the receiver is not used
      // further; the Context argument opens the privacy page in a browser.
      9 -> {
        receiver as SignUpViewModel
        openBrowserActivity(argument as Context,
            "https://privacycenter.example/#/?tab=PRIVACY_NOTICES")
      }
      // After registerData, a pin-option event is sent only when both user.sendBy and its name are
      // non-null. Otherwise the argument is never cast or called.
      11 -> {
        receiver as SignUpViewModel
        receiver.registerData()
        receiver.user.sendBy?.name?.let({ sendByName ->
          (argument as SignUpTrackingViewModel).sendPinOptionEvent(sendByName)
        })
      }
      12 -> {
        receiver as SocialChannelSelectionViewModel
        receiver.sendChannelSelection(argument as UserInfo)
      }
      13 -> {
        receiver as SocialViewModel
        openBrowserActivity(argument as Context,
            "https://privacycenter.example/#/?tab=PRIVACY_NOTICES")
      }
      // Only the token taken from the UserInfo is passed to createSocialAccount.
      14 -> {
        receiver as SocialViewModel
        receiver.createSocialAccount((argument as UserInfo).token)
      }
      // Both actions go to the same handler in this order: first open the detail by lucName, then
      // track the store with the whole AllosStoreUi.
      15 -> {
        receiver as (action: Any) -> Unit
        receiver.invoke(Action.OpenDetail((argument as AllosStoreUi).lucName))
        receiver.invoke(ActionTracking.TrackingStore(argument))
      }
      // The category's id and name are unpacked into an ApplyFilterByCategory action.
      16 -> {
        argument as AllosStoreCategoryUi
        (receiver as (action: Action) -> Unit).invoke(Action.ApplyFilterByCategory(
            argument.id, argument.name))
      }
      // runCatching swallows any exception from the casts or from opening the browser, so a
      // failing URL or Context makes the click do nothing without any error.
      17 -> kotlin.runCatching {
        openBrowserActivity(receiver as Context, argument as String)
      }
      // The String argument is passed to loadStoreDetails unchanged.
      18 -> (receiver as AllosStoreDetailsScreenViewModel).loadStoreDetails(argument as
          String)
      // Only the phone field of the domain object is forwarded.
      19 -> (receiver as (phone: Any?) -> Unit).invoke((argument as AllosStoreDetailsPhoneDomain).phone)
      20 -> {
        argument as AllosStoreDetailsSocialNetworkDomain
        (receiver as (socialNetwork: AllosStoreDetailsSocialNetworkDomain) -> Unit).invoke(argument)
      }
      // The refresh callback runs first and the refresh indicator is cleared at once, without
      // waiting for any asynchronous work that the callback may start.
      21 -> {
        (receiver as () -> Unit).invoke()
        (argument as SwipeRefreshState).isRefreshing = false
      }
      // Tracks the click, then branches on login. A logged-in user opens the benefit home through
      // the page use case at the initial level, or through the listing use case at any other
      // level. A logged-out user instead gets the Boolean state set to true.
      22 -> {
        receiver as AllosHomeBenefitsCarouselViewModel
        argument as MutableState<Boolean>
        receiver.tracking.tracking.clickCta(
            "ver-mais-benef\u00edcios",
            "amostra-beneficios",
        )
        if (isUserLogged()) {
          // Both use cases must be the Impl classes, because each one is downcast to reach its
          // benefitNavigation.
          if (receiver.isInitialLevel()) {
            (receiver.openBenefitPageUseCase as OpenBenefitPageUseCaseImpl).benefitNavigation
                .openBenefitHomeActivity()
          } else  {
            (receiver.openBenefitListingUseCase as OpenBenefitListingUseCaseImpl).benefitNavigation
                .openBenefitHomeActivity()
          }
        } else  {
          argument.value = true
        }
      }
      // The review flow is requested asynchronously and launched only when that task succeeds.
      // RATED_THE_APP is still written to Hawk right away, before the result arrives and whatever
      // it turns out to be.
      23 -> {
        receiver as AllosAppReviewDialogImpl
        argument as Activity
        val manager = ReviewManagerFactory.create(argument)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
          if (task.isSuccessful) {
            manager.launchReviewFlow(argument, task.result)
          }
        }
        Hawk.put("RATED_THE_APP", true)
      }
      // Every click stores CONSENT_MODE as true and flips the Boolean state. Two clicks therefore
      // return the state to its starting value, but the flag stays set.
      24 -> {
        receiver as AllosBottomBarViewModel
        Hawk.put("CONSENT_MODE", true)
        val state = argument as MutableState<Boolean>
        state.value = !(state.value)
      }
      25 -> {
        receiver as AllosShortcutNavigation
        // The receiver must be the Impl, since its tracking is downcast to reach trackingParkingAndWifi.
        val impl = receiver as AllosShortcutNavigationImpl
        // The Wi-Fi settings are opened before the click is tracked.
        argument as Context
        SystemNavigation.openWifiSettings(argument)
        (impl.tracking as AllosShortcutTrackingImpl).trackingParkingAndWifi.tracking
            .clickCta("temos-wifi", "servicos")
      }
      // Ids 26 to 28 and the final else branch just pass the typed argument to the matching
      // callback.
      26 -> (receiver as (AllosMainBannerDomain) -> Unit).invoke(argument as
          AllosMainBannerDomain)
      27 -> {
        receiver as (AllosRestaurantsCategoriesDomain) -> Unit
        receiver.invoke(argument as AllosRestaurantsCategoriesDomain)
      }
      28 -> {
        receiver as (AllosShoppingInfoDomain) -> Unit
        receiver.invoke(argument as AllosShoppingInfoDomain)
      }
      else -> (receiver as (AllosStayTunedDataDomain) -> Unit).invoke(argument as
          AllosStayTunedDataDomain)
    }
  }
}
