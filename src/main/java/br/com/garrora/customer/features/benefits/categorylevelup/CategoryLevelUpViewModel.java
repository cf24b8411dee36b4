/*
 * An abstract ViewModel base with no members of its own.
 */
package br.com.garrora.customer.features.benefits.categorylevelup;

import androidx.lifecycle.ViewModel;

public abstract class CategoryLevelUpViewModel extends ViewModel {

}
