/*
 * Turns three plain functions into a SelectionTracker predicate, so rules such as the always-true
 * checks can be plugged in. Each override forwards to its matching function.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker

import androidx.recyclerview.selection.SelectionTracker

class SelectionPredicateCallBack(
    private val canSelectMultipleCheck: () -> Boolean,
    private val canSetStateForKeyCheck: (Any?, Boolean) -> Boolean,
    private val canSetStateAtPositionCheck: (Int, Boolean) -> Boolean
) : SelectionTracker.SelectionPredicate<Any?>() {

    override fun canSelectMultiple() = canSelectMultipleCheck()

    // The position check is always asked about selecting the position.
    override fun canSetStateAtPosition(position: Int): Boolean {
        // Because the second argument is fixed at true, this check cannot tell deselecting apart
        // from selecting.
        return canSetStateAtPositionCheck(position, true)
    }

    override fun canSetStateForKey(key: Any?, nextState: Boolean): Boolean {
        return canSetStateForKeyCheck(key, nextState)
    }
}
