/*
 * Holds the composable body for three unrelated pieces of UI, chosen by classId in invoke: the
 * sign-up create-account destination, a restaurant tab header and a store header. The typed public
 * constructor always sets classId 0 and is the one SignUpNavHostLambda3 uses; the other
 * constructor takes classId as an argument. Fields are typed Any? and cast per branch, so one
 * field holds a view model in one branch and a list or UI state in another. No branch reads p1;
 * branch 0 also ignores p3 and never skips.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.work.`Worker$1$$ExternalSyntheticOutline0`
import br.com.garrora.events.implementation.ui.navhost.`EventNavHostKt$EventNavHost$1$3$1`
import br.com.garrora.remoteconfig.implementation.domain.IsLoginNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.signup.ui.allos.screens.AllosSignupScreen
import br.com.garrora.signup.implementation.signup.ui.screens.CreateAccountScreen
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState.NoResults
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState.NoResultsForFilters
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState.SearchResult
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState.Success
import com.google.accompanist.pager.PagerState
import io.grpc.Contexts
import unnamed.RestaurantCardKt

/**
 * Shared composable body; [classId] selects which content it renders:
 * 0 = sign-up create account destination, 1 = restaurant tab sticky header, other = store header.
 */
class SignUpNavHostLambda3_1 private constructor(
    private val classId: Int,
    private val viewModel: Any?,
    private val startFromStep: Int,
    private val user: Any?,
    private val finishActivity: Any?,
    private val `$dirty`: Int,
    private val startPinCodeActivity: Any?,
    private val navController: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes classId 0. The typed parameters are exactly the values that branch casts back from the
     * Any? fields.
     */
    constructor(
        viewModel: SignUpViewModel,
        startFromStep: Int,
        user: SignUpUser?,
        finishActivity: () -> Unit,
        `$dirty`: Int,
        startPinCodeActivity: () -> Unit,
        navController: NavHostController,
    ) : this(0, viewModel, startFromStep, user, finishActivity, `$dirty`, startPinCodeActivity, navController)

    /**
     * Takes classId explicitly. The parameter order differs from the field order, so startFromStep
     * and `$dirty` come after the object arguments.
     */
    constructor(
        viewModel: Any?,
        user: Any?,
        finishActivity: Any?,
        startPinCodeActivity: Any?,
        navController: Any?,
        startFromStep: Int,
        `$dirty`: Int,
        classId: Int,
    ) : this(classId, viewModel, startFromStep, user, finishActivity, `$dirty`, startPinCodeActivity, navController)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            0 -> {
                val composer = p2 as Composer
                val model = viewModel as SignUpViewModel
                // The new design system is on only when remote config reports the flag both
                // activated and enabled; false from either call picks CreateAccountScreen.
                // model.isNewDs must be an IsLoginNewDesignSystemEnabledUseCaseImpl whose
                // remoteConfig is a RemoteConfigUseCaseImpl, or the casts throw.
                val remoteConfig =
                    (model.isNewDs as IsLoginNewDesignSystemEnabledUseCaseImpl).remoteConfig as RemoteConfigUseCaseImpl
                val isNewDs = remoteConfig.isActivatedFeature("login_new_design_system_enable") &&
                    remoteConfig.isEnabled("login_new_design_system_enable")
                val empty = Composer.Empty
                if (isNewDs) {
                    val impl = composer as ComposerImpl
                    // Each path opens its own replaceable group key and closes it after its screen
                    // call, so the two screens keep separate remembered slots.
                    impl.startReplaceableGroup(1550172503)
                    val finish = finishActivity as Function0<*>?
                    impl.startReplaceableGroup(1157296644)
                    val finishChanged = impl.changed(finish)
                    val rememberedFinish = impl.rememberedValue()
                    // finishActivity is remembered with itself as the key. When it changed or the
                    // slot still holds Composer.Empty, the `Worker$1$$ExternalSyntheticOutline0`
                    // call supplies the value; otherwise the stored one is reused.
                    // startPinCodeActivity below follows the same pattern.
                    val onFinish = if (finishChanged || rememberedFinish === empty) {
                        `Worker$1$$ExternalSyntheticOutline0`.m(15, finish, impl)
                    } else {
                        rememberedFinish
                    }
                    impl.end(false)
                    val pinCode = startPinCodeActivity as Function0<*>?
                    impl.startReplaceableGroup(1157296644)
                    val pinCodeChanged = impl.changed(pinCode)
                    val rememberedPinCode = impl.rememberedValue()
                    val onPinCode = if (pinCodeChanged || rememberedPinCode === empty) {
                        `Worker$1$$ExternalSyntheticOutline0`.m(16, pinCode, impl)
                    } else {
                        rememberedPinCode
                    }
                    impl.end(false)
                    // The flags keep the 0x380 bits of `$dirty`, shift them left by three into
                    // 0x1c00, and add 0x8008. For example, `$dirty` 0x200 gives 0x1000, and 0x1000
                    // or 0x8008 = 0x9008.
                    AllosSignupScreen(
                        model,
                        null,
                        null,
                        startFromStep,
                        user as SignUpUser?,
                        onFinish as Function0<*>?,
                        onPinCode as Function0<*>?,
                        impl,
                        ((`$dirty` shl 3) and 0x1c00) or 0x8008,
                        6,
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1550172936)
                    val finish = finishActivity as Function0<*>?
                    impl.startReplaceableGroup(1157296644)
                    val finishChanged = impl.changed(finish)
                    val rememberedFinish = impl.rememberedValue()
                    val onFinish = if (finishChanged || rememberedFinish === empty) {
                        `Worker$1$$ExternalSyntheticOutline0`.m(17, finish, impl)
                    } else {
                        rememberedFinish
                    }
                    impl.end(false)
                    // This screen gets only the remembered finish callback and a lambda over
                    // navController. startFromStep, user and startPinCodeActivity are not passed
                    // on this path.
                    CreateAccountScreen(
                        model,
                        null,
                        onFinish as Function0<*>?,
                        `EventNavHostKt$EventNavHost$1$3$1`(navController as NavHostController?, 26),
                        impl,
                        8,
                        2,
                    )
                    impl.end(false)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when (changed and 0x51) equals 16 and the composer is skipping. For
                // example, changed 0x10 gives 16 and may skip, while 0x11 gives 0x11 and always
                // recomposes.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Here viewModel is the list, user the PagerState, finishActivity a two-argument
                // function, startPinCodeActivity the LazyListState and navController the Modifier.
                // The flags mix bits of startFromStep and `$dirty`: startFromStep 0 and `$dirty` 3
                // give 8 or 0x3000 = 0x3008.
                RestaurantCardKt.TabHeader(
                    viewModel as List<*>?,
                    user as PagerState?,
                    finishActivity as Function2<*, *, *>?,
                    startPinCodeActivity as LazyListState?,
                    navController as Modifier?,
                    composer,
                    ((startFromStep shr 3) and 0x70) or 8 or ((startFromStep shr 12) and 0x380) or
                        (0xe000 and (`$dirty` shl 12)),
                    0,
                )
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip test as the tab header branch.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // viewModel must be an AllosStoreUiState. The header is drawn only for Success,
                // SearchResult, NoResults and NoResultsForFilters; any other state composes
                // nothing here.
                val state = viewModel as AllosStoreUiState
                if (state is Success || state is SearchResult || state is NoResults || state is NoResultsForFilters) {
                    // For example, startFromStep 0x10 and `$dirty` 0 give (0x10 shl 3) and 0x380 =
                    // 0x80, plus the fixed 0x1000, so 0x1080. The `shr 12` term adds bits only
                    // when startFromStep has bits in 0xe000.
                    Contexts.AllosStoreHeaderContent(
                        user as Function1<*, *>?,
                        null,
                        finishActivity as String?,
                        startPinCodeActivity as AllosStoreCategoryUiState?,
                        navController as Function1<*, *>?,
                        composer,
                        ((startFromStep shr 12) and 0xe) or 0x1000 or ((startFromStep shl 3) and 0x380) or
                            (0xe000 and (`$dirty` shl 12)),
                        2,
                    )
                }
            }
        }
    }
}
