package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

// Keeps only letters and whitespace of the typed name.
val NameFilter: (String) -> String = {
    buildString {
        // Unicode-aware, so accented letters stay; "José 3º!" becomes "José ".
        it.forEach { char -> if (char.isLetter() || char.isWhitespace()) append(char) }
    }
}
