package br.com.garrora.customer.features.marketplace.checkout.benefit.tracker

import androidx.recyclerview.selection.SelectionTracker

/**
 * Sets the tracker's selection predicate from plain checks; each check left out allows everything.
 */
@Suppress("UNCHECKED_CAST")
fun <K> SelectionTracker.Builder<K>.withSelectionPredicate(
    canSelectMultiple: () -> Boolean = AlwaysTrueSelectionCheck,
    canSetStateForKey: (Any?, Boolean) -> Boolean = AlwaysTrueSelectionPredicate.INSTANCE,
    canSetStateAtPosition: (Int, Boolean) -> Boolean = AlwaysTrueSelectionPredicate.INSTANCE
): SelectionTracker.Builder<K> = withSelectionPredicate(
    SelectionPredicateCallBack(canSelectMultiple, canSetStateForKey, canSetStateAtPosition) as SelectionTracker.SelectionPredicate<K>
)
