/*
 * Declares a single method that takes a ComponentActivity and is named for opening a promotion FAQ
 * screen.
 */
package br.com.garrora.promotions.shared.navigation;

import androidx.activity.ComponentActivity;

/**
 * @suppress
 */
public interface PromotionNavigation {
    void openPromotionFaqActivity(ComponentActivity activity);
}
