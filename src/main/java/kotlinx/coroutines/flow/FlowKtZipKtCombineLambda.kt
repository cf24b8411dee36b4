/*
 * Runs one of several suspend lambdas chosen by classId, all sharing a single SuspendLambda of
 * arity three. Ids 0 and 16 take a FlowCollector plus input, call a transform function, then emit
 * its result, suspending at up to two points while label, first and second carry state across
 * resumes. Every other id takes an optional Int code and String message and pushes an error state
 * into the view model held in transform, often also recording an exception with Firebase
 * Crashlytics. Callers invoke a prototype instance, whose invoke builds a fresh instance, fills
 * first and second, and starts invokeSuspend with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlinx.coroutines.flow

import br.com.garrora.contactus.implementation.ui.ContactUsState
import br.com.garrora.contactus.implementation.ui.ContactUsViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.uistate.BenefitRulesStateUI
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.CarouselBannerViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.feature.faq.implementation.ui.faq.FaqViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.faq.uistate.FaqListStateUI
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesComponentViewModel
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitNearExpirationViewModel
import br.com.garrora.notification.implementation.ui.NotificationViewModel
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPViewModel
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel
import br.com.garrora.promotions.implementation.optin.ui.OptInViewModel
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import com.google.firebase.crashlytics.FirebaseCrashlytics
import departments.presentation.viewmodel.DepartmentsViewModel
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import melvalix.presentation.viewmodel.HighlightProductsViewModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import solvilio.presentation.viewmodel.SolviLioViewModel

// classId selects which of the merged suspend lambdas this instance runs
internal class FlowKtZipKtCombineLambda(
    private val transform: Any?,
    completion: Continuation<Any?>?,
    private val classId: Int
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the first argument: the FlowCollector for ids 0 and 16, the nullable Int code for the
     * rest; ids 0 and 16 keep the collector here while the transform is suspended and clear it
     * before emitting.
     */
    private var first: Any? = null
    /**
     * Holds the second argument: the value array for id 0, the raw input for id 16 and the
     * nullable String message for every other id.
     */
    private var second: Any? = null
    /**
     * Resume point: 0 before the first step, 1 while the transform is suspended, 2 while emit is
     * suspended. Only ids 0 and 16 ever move it past 0, and the other ids throw if they find any
     * value but 0.
     */
    private var label = 0

    /**
     * Called with Unit on the first run and with the awaited value on each later resume. A
     * Result.Failure in result means the awaited call failed, so each branch rethrows its
     * exception before using anything else. Returning COROUTINE_SUSPENDED tells the caller the
     * work is not done yet.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // The transform's output, taken either from its direct return or from the value it later
        // resumes with, and handed to emit.
        val state: Any?

        when (classId) {
            // Id 0 calls a transform on two values and emits what it returns.
            0 -> {
                val collector: FlowCollector<Any?>
                when (label) {
                    0 -> {
                        // A failure passed in on the first run is rethrown before any field is
                        // read.
                        if (result is Result.Failure) throw result.exception
                        collector = first as FlowCollector<Any?>
                        // The array needs at least two elements, because only indices 0 and 1
                        // reach the transform and any further elements are ignored.
                        val array = second as Array<Any?>
                        // Written back so that the label-1 branch can recover the collector after
                        // this call returns and its locals are gone.
                        first = collector
                        // Set before the call, so that a suspended transform leads the next
                        // invokeSuspend into the label-1 branch.
                        label = 1
                        // This instance is passed as the continuation, so a transform that
                        // suspends resumes here with its value as result.
                        val transformed = (transform as (Any?, Any?, Continuation<Any?>) -> Any?)(
                            array[0], array[1], this
                        )
                        if (transformed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        state = transformed
                    }
                    // Resumed after the transform suspended: the collector comes back from first,
                    // and result holds the transform's value.
                    1 -> {
                        collector = first as FlowCollector<Any?>
                        if (result is Result.Failure) throw result.exception
                        state = result
                    }
                    // Resumed after emit suspended. Nothing is left to do but rethrow a failure or
                    // finish with Unit.
                    2 -> {
                        if (result is Result.Failure) throw result.exception
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared before emit because the label-2 branch never reads it, so the instance
                // does not keep the collector reachable while suspended.
                first = null
                // Moved to 2 before emit, so that a suspended emit resumes in the finishing branch
                // instead of running the transform or emitting again.
                label = 2
                if (collector.emit(state, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Ids 1 to 15 and the else branch run straight through without suspending, so label
            // never leaves 0 for them.
            1 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                // Code and message come from first and second, set by the typed invoke, and either
                // may be null.
                val code = first as Int?
                val message = second as String?
                val stateUiLocal = (transform as ContactUsViewModel).stateUiLocal
                // The current state is read first so that copy can build its replacement. copy
                // receives only the new ViewStates, so the other properties keep their current
                // values.
                val current = stateUiLocal.value as ContactUsState
                val errorMessage = ErrorMessage(message, code, 4)
                // Publishes an ERROR status with a null middle argument and the error message
                // built just above.
                stateUiLocal.value = current.copy(ViewStates(Status.ERROR, null, errorMessage))
                return Unit
            }
            // Same steps as id 1, applied to the benefit rules list state.
            2 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as BenefitRulesListViewModel
                val stateUiLocal = viewModel.stateUiLocal
                val current = stateUiLocal.value as BenefitRulesStateUI
                val errorMessage = ErrorMessage(message, code, 4)
                stateUiLocal.value = current.copy(ViewStates(Status.ERROR, null, errorMessage))
                return Unit
            }
            // Id 3 only sets _error to true and reports the failure. The code and message reach
            // nothing but the Crashlytics exception text.
            3 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as CarouselBannerViewModel
                viewModel._error.value = true
                // With code 500 and message "timeout", the recorded text is "code:500 -
                // message:timeout". A null code or message appears as the word null in the text.
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            4 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as StoreCarouselViewModel
                viewModel._error.value = true
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Same steps as id 1, applied to the FAQ list state.
            5 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as FaqViewModel
                val stateUiLocal = viewModel.stateUiLocal
                val current = stateUiLocal.value as FaqListStateUI
                val errorMessage = ErrorMessage(message, code, 4)
                stateUiLocal.value = current.copy(ViewStates(Status.ERROR, null, errorMessage))
                return Unit
            }
            // Unlike ids 1, 2 and 5, the ViewStates is written straight into _currentState instead
            // of being copied into a larger state object, and nothing is recorded to Crashlytics.
            6 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as BenefitRulesComponentViewModel
                val errorMessage = ErrorMessage(message, code, 4)
                viewModel._currentState.value = ViewStates(Status.ERROR, null, errorMessage)
                return Unit
            }
            // Id 7 uses the design-system ViewState.error with an Error of code, message and null,
            // not ViewStates, and records nothing to Crashlytics.
            7 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as BenefitNearExpirationViewModel
                viewModel._currentState.value = ViewState.error(
                    br.com.garrora.customer.designsystem.viewstate.Error(code, message, null)
                )
                return Unit
            }
            // Same as id 3, for NotificationViewModel.
            8 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as NotificationViewModel
                viewModel._error.value = true
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Id 9 disables location and button, raises _cepError, publishes the error view state,
            // clears address and then records the exception, in that order. If any step throws,
            // the later steps do not run.
            9 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as PromotionCEPViewModel
                viewModel.isLocationAndButtonEnabled.value = false
                viewModel._cepError.value = true
                // The same Error value feeds both the view state here and, through code and
                // message, the Crashlytics text below.
                val errorState: ViewState = ViewState.error(
                    br.com.garrora.customer.designsystem.viewstate.Error(code, message, null)
                )
                viewModel._getAddressViewState.value = errorState
                viewModel.address.value = ""
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Id 10 publishes a ViewStates ERROR to the coupon list state and also records the
            // exception.
            10 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as CouponsListViewModel
                val errorMessage = ErrorMessage(message, code, 4)
                viewModel._couponsListViewState.value = ViewStates(Status.ERROR, null, errorMessage)
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Id 11 publishes a ViewState.error to the promotion FAQ state and records the
            // exception.
            11 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as PromotionFaqViewModel
                viewModel._promotionFaqViewState.value = ViewState.error(
                    br.com.garrora.customer.designsystem.viewstate.Error(code, message, null)
                )
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Id 12 raises the dialog flag before it publishes the error view state, so observers
            // of both can see the flag set first.
            12 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as OptInViewModel
                viewModel._showDialogError.value = true
                val errorState: ViewState = ViewState.error(
                    br.com.garrora.customer.designsystem.viewstate.Error(code, message, null)
                )
                viewModel._optInViewState.value = errorState
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Id 13 stores an Int in _error instead of a Boolean.
            13 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as DepartmentsViewModel
                // A present code is kept as is, for example 404 stays 404, while a null code
                // becomes 1.
                viewModel._error.value = code ?: 1
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Same as id 3, except the flag is the view model's error property.
            14 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as DalsaNexViewModel
                viewModel.error.value = true
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Same as id 3, for HighlightProductsViewModel.
            15 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as HighlightProductsViewModel
                viewModel._error.value = true
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
            // Id 16 uses the same three-step machine as id 0, but the transform takes the single
            // input held in second instead of two array elements.
            16 -> {
                val collector: FlowCollector<Any?>
                when (label) {
                    0 -> {
                        if (result is Result.Failure) throw result.exception
                        collector = first as FlowCollector<Any?>
                        val input = second
                        first = collector
                        label = 1
                        // Second is passed uncast, so any input type reaches the transform. As
                        // with id 0, this instance is the continuation it resumes.
                        val transformed = (transform as (Any?, Continuation<Any?>) -> Any?)(input, this)
                        if (transformed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        state = transformed
                    }
                    1 -> {
                        collector = first as FlowCollector<Any?>
                        if (result is Result.Failure) throw result.exception
                        state = result
                    }
                    2 -> {
                        if (result is Result.Failure) throw result.exception
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                label = 2
                // A suspended emit resumes in the label-2 branch, which only finishes with Unit.
                if (collector.emit(state, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            else -> {
                // Reached for classId 17, which the typed invoke assigns to SolviLioViewModel, and
                // for any other id not matched above.
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (result is Result.Failure) throw result.exception
                val code = first as Int?
                val message = second as String?
                val viewModel = transform as SolviLioViewModel
                viewModel._error.value = true
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:$code - message:$message"))
                return Unit
            }
        }
    }

    /**
     * Function3 entry point, where p3 is the completion continuation. Each call builds a new
     * instance, so repeated or concurrent calls never share first, second or label, and the
     * receiver's own fields stay untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any id other than 0 and 16 casts p1 to Int? and p2 to String?, and a value of another
        // type throws ClassCastException before the typed invoke is reached.
        when (classId) {
            0 -> {
                val collector = p1 as FlowCollector<Any?>
                // Stored uncast into second. invokeSuspend later reads indices 0 and 1 of it.
                val values = p2 as Array<Any?>
                val continuation = p3 as Continuation<Any?>?
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as Function3<*, *, *, *>,
                    continuation,
                    0
                )
                blockCode.first = collector
                blockCode.second = values
                // Starts the body at once, and its return value, Unit or COROUTINE_SUSPENDED, goes
                // back to the caller unchanged.
                return blockCode.invokeSuspend(Unit)
            }
            // Unlike id 0, p2 is not cast here; it goes into second as it is.
            16 -> {
                val collector = p1 as FlowCollector<Any?>
                val continuation = p3 as Continuation<Any?>?
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as Function2<*, *, *>,
                    continuation,
                    16
                )
                blockCode.first = collector
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            else -> return invoke(p1 as Int?, p2 as String?, p3 as Continuation<Any?>?)
        }
    }

    /**
     * Builds the error-handling instance for ids 1 to 15. Ids 0 and 16 must go through the
     * three-Any invoke, because here they would fall to the last branch and have transform cast to
     * SolviLioViewModel.
     */
    operator fun invoke(p1: Int?, p2: String?, completion: Continuation<Any?>?): Any? {
        when (classId) {
            1 -> {
                // The cast to the view model type throws ClassCastException if transform holds
                // anything else, and it does so before any instance is built.
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as ContactUsViewModel,
                    completion as Continuation<Any?>?,
                    1
                )
                // First and second must be set after construction and before invokeSuspend, which
                // reads them on its first and only pass.
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            2 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as BenefitRulesListViewModel,
                    completion as Continuation<Any?>?,
                    2
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            3 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as CarouselBannerViewModel,
                    completion as Continuation<Any?>?,
                    3
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            4 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as StoreCarouselViewModel,
                    completion as Continuation<Any?>?,
                    4
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            5 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as FaqViewModel,
                    completion as Continuation<Any?>?,
                    5
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            6 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as BenefitRulesComponentViewModel,
                    completion as Continuation<Any?>?,
                    6
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            7 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as BenefitNearExpirationViewModel,
                    completion as Continuation<Any?>?,
                    7
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            8 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as NotificationViewModel,
                    completion as Continuation<Any?>?,
                    8
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            9 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as PromotionCEPViewModel,
                    completion as Continuation<Any?>?,
                    9
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            10 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as CouponsListViewModel,
                    completion as Continuation<Any?>?,
                    10
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            11 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as PromotionFaqViewModel,
                    completion as Continuation<Any?>?,
                    11
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            12 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as OptInViewModel,
                    completion as Continuation<Any?>?,
                    12
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            13 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as DepartmentsViewModel,
                    completion as Continuation<Any?>?,
                    13
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            14 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as DalsaNexViewModel,
                    completion as Continuation<Any?>?,
                    14
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            15 -> {
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as HighlightProductsViewModel,
                    completion as Continuation<Any?>?,
                    15
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
            else -> {
                // Builds the instance with id 17 rather than the receiver's id, so that
                // invokeSuspend's else branch handles it.
                val blockCode = FlowKtZipKtCombineLambda(
                    transform as SolviLioViewModel,
                    completion as Continuation<Any?>?,
                    17
                )
                blockCode.first = p1
                blockCode.second = p2
                return blockCode.invokeSuspend(Unit)
            }
        }
    }
}
