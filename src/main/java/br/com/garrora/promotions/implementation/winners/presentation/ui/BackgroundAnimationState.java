/*
 * Two-constant enum, START and END, with no fields or behavior of its own.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui;

/** @suppress */
public enum BackgroundAnimationState {
  START,
  END
}
