/*
 * Turns a category name into title case, keeping "de", "da", "do", "e" and "/" lowercase, or
 * returns it unchanged when capitalizing is off.
 */
package br.com.garrora.store.implementation.domain.usecase

import java.util.Locale

internal class AllosStoreCategoryUseCaseImpl : AllosStoreCategoryUseCase {
    override fun invoke(name: String, shouldCapitalize: Boolean): String =
        if (shouldCapitalize) {
            name.toCapitalized().capitalizeLikeName()
        } else {
            name
        }

    private fun String.capitalizeLikeName(): String =
        if (this.isConnective()) {
            this.lowercase(Locale.ROOT)
        } else {
            // Padding "(" and "," splits them off the adjacent word so each token is judged alone,
            // and the padding is removed after the join: "moda (infantil)" becomes "Moda
            // (Infantil)". Empty tokens are dropped, so repeated spaces shrink to one.
            this.replace("(", "( ").replace(",", " ,").split(" ").filter { it.isNotEmpty() }
                .joinToString(" ") { if (it.isConnective()) it.lowercase(Locale.ROOT) else it.toCapitalized() }
                .replace("( ", "(").replace(" ,", ",")
        }

    private fun String.isConnective(): Boolean =
        this == "/" || this.lowercase(Locale.ROOT) in listOf("de", "da", "do", "e")

    private fun String.toCapitalized(): String =
        this.trim().lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
}
