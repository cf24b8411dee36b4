package br.com.garrora.customer.features.marketplace.checkout.completeregistration

import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

import br.com.garrora.customer.extensions.getFirstName

class UpdateLocalUser(
    private val model: CompleteRegistrationViewModel,
    private val fullName: String,
    private val cellphone: String
) {
    operator fun invoke() {
        // Throws ClassCastException if the repository is any ProfileRepository other than
        // ProfileRepositoryImpl.
        val user = (model.repository as ProfileRepositoryImpl).getUser()
        val firstName = fullName.getFirstName()
        // Splits the trimmed name on single spaces only, so "Ana  Souza" gives ["Ana", "", "Souza"].
        val names = fullName.trim().split(' ')
        // Last word of the full name; reported to Crashlytics when there is only one word
        val lastName = if (names.isNotEmpty() && names.size > 1) {
            names.last()
        } else {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Erro ao recupera \u00faltimo nome: $fullName"))
            ""
        }
        // Throws NullPointerException when no user is stored locally.
        (model.repository as ProfileRepositoryImpl).saveUser(
            user?.copy(
                name = fullName.trim(),
                fullname = fullName.trim(),
                firstName = firstName,
                lastName = lastName,
                cellphone = cellphone
            )!!
        )
    }
}
