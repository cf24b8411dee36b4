/*
 * Holds three composable wrappers. Two of them pass their parameters straight to
 * PromotionFloatButton and AllosInputCreatePasswordText. The layout wrapper notes the scope's
 * helpers hash and resets the scope. It then recreates two refs and places a caller-filled
 * LazyColumn, constrained by a block built from the offlineWallet ref, followed by a spacer. After
 * that it calls onHelpersChanged only if the hash differs.
 */
package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.Dimensions
import br.com.garrora.customer.designsystem.core.buttons.FABEnum

class PromotionFloatButtonVariants {

    /**
     * Arguments are passed by position, so this parameter order must stay aligned with
     * PromotionFloatButton's.
     */
    @Composable
    fun PromotionFloatButtonSection(
        modifier: Modifier,
        hasUserOptedIn: Boolean,
        hasTarget: Boolean,
        loadingStatus: ViewStates,
        fabExpand: FABEnum,
        onOptInClick: () -> Unit,
        onScanReceiptClick: () -> Unit,
    ) {
        PromotionFloatButton(
            modifier,
            hasUserOptedIn,
            hasTarget,
            loadingStatus,
            fabExpand,
            onOptInClick,
            onScanReceiptClick,
        )
    }

    @Composable
    fun PromotionFloatButtonLayout(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        offlineWalletContent: LazyListScope.() -> Unit,
        constrainBlock: (ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit),
    ) {
        // The hash is read before reset() so that the check at the end compares the previous
        // helpers with the ones this composition creates.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope lets createRefs hand out the same references on every recomposition
        // instead of adding new ones.
        scope.reset()
        scope.apply {
            val (offlineWallet, button) = createRefs()
            // Keyed only on the offlineWallet ref, constrainBlock runs again only when that
            // reference changes; passing a different lambda alone reuses the cached constraints.
            val buttonConstraints = remember(offlineWallet) { constrainBlock(offlineWallet) }
            // The list fills the width minus 16dp on each side and is bound to the button
            // reference, not the offlineWallet one.
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.dimen_16dp,
                    end = Dimensions
                        .dimen_16dp
                )
                .constrainAs(button, buttonConstraints),
                content = offlineWalletContent
            )
            Spacer(modifier = Modifier.height(60.dp))

        }
        // Avisa o layout quando os helpers criados mudaram
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

    @Composable
    fun AllosInputCreatePasswordTextSection(
        modifier: Modifier,
        state: TextFieldState,
        label: String,
        title: String,
        hasUserOptedIn: Boolean,
        hasTarget: Boolean,
        myCode: String
    ) {
        // Arguments are positional here too, so the order must match
        // AllosInputCreatePasswordText's parameters.
        AllosInputCreatePasswordText(
            modifier,
            state,
            label,
            title,
            hasUserOptedIn,
            hasTarget,
            myCode
        )
    }
}
