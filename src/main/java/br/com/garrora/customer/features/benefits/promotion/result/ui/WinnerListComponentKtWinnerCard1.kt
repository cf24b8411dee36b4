/*
 * Callable holder that draws a winner card in one of two ways, chosen by the constructor that
 * built it. The (winner, modifier, dirty) constructor sets variant 1, which delegates to
 * WinnerCard. The (modifier, winner, dirty) constructor sets variant 0, which lays out a
 * full-width ConstraintLayout holding one icon box placed by WinnerListComponentKtWinnerCard111.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.model.benefit.promotion.result.Winner

class WinnerListComponentKtWinnerCard1 {
    // 0 lays out the card content, 1 recomposes the whole card
    private val variant: Int
    private val winner: Winner
    private val modifier: Modifier
    private val dirty: Int

    /**
     * Only the argument order tells the two constructors apart; winner first selects variant 1.
     */
    constructor(winner: Winner, modifier: Modifier, dirty: Int) {
        this.variant = 1
        this.winner = winner
        this.modifier = modifier
        this.dirty = dirty
    }

    constructor(modifier: Modifier, winner: Winner, dirty: Int) {
        this.variant = 0
        this.modifier = modifier
        this.winner = winner
        this.dirty = dirty
    }

    @Composable
    operator fun invoke() {
        // Only the constructors set variant, so it is 0 or 1. Any non-zero value renders
        // WinnerCard.
        when (variant) {
            0 -> {
                // The icon's 8dp and 16dp margins add to this layout's own 8dp and 16dp padding.
                ConstraintLayout(
                    modifier = modifier
                        .fillMaxWidth(1.0f)
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                ) {
                    // The reference that the constraint object attaches to the Box.
                    val icon = createRef()
                    Box(modifier = Modifier.constrainAs(icon, WinnerListComponentKtWinnerCard111))
                }
            }
            else -> WinnerCard(winner, modifier)
        }
    }
}
