/*
 * Decides whether the profile-increment modal should appear and which form it should ask for,
 * keeping display, skip and completion state in Hawk under keys built from the form type name.
 * shouldDisplayProfileIncrementModal compares a stored last-display timestamp against a day
 * interval from remote config, then defers to areAllFormsProperlyHandled. That method, like
 * getCurrentForm, runs isFormProperlyHandled over the user's forms. The per-form check combines
 * the filled-in profile field, a repeat-frequency record and skip counters. markFormAsCompleted
 * and skipForm record timestamps that later calls read back.
 */
package br.com.garrora.customer.profile.implementation.manager

import br.com.garrora.customer.features.shared.domain.GetProfileIncrementModalIntervalUseCase
import br.com.garrora.customer.features.shared.domain.GetProfileIncrementModalLastShowUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementFormUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalFrequencyCompletedUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalRepeatFrequencyUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalSkipUseCase
import br.com.garrora.customer.features.shared.domain.UserInfoDomain
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.Form
import br.com.garrora.customer.features.shared.model.FormType
import br.com.garrora.customer.features.shared.model.FormTypeIncome
import br.com.garrora.customer.profile.implementation.domain.GetProfileIncrementModalIntervalUseCaseImpl

import com.orhanobut.hawk.Hawk

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class ProfileIncrementManagerImpl(
    private val getProfileIncrementModalLastShow: GetProfileIncrementModalLastShowUseCase,
    private val getProfileIncrementModalInterval: GetProfileIncrementModalIntervalUseCase,
    private val formUseCase: ProfileIncrementFormUseCase,
    private val repeatFrequencyUseCase: ProfileIncrementalRepeatFrequencyUseCase,
    private val skipUseCase: ProfileIncrementalSkipUseCase,
    private val checkFormCompletionUseCase: ProfileIncrementalFrequencyCompletedUseCase
) : ProfileIncrementManager {

    override suspend fun shouldDisplayProfileIncrementModal(): Boolean {
        // Interval from remote config; missing or invalid values count as 0
        val intervalInDays = try {
            // The cast, a null or non-numeric value all throw and are caught, so "7" gives 7 while
            // "abc" falls back to 0.
            Integer.parseInt(
                (getProfileIncrementModalInterval as GetProfileIncrementModalIntervalUseCaseImpl).remoteConfig
                    .findByKey("profile_increment_modal_interval_in_days")
            )
        } catch (e: Exception) {
            null
        } ?: 0

        // Hawk returns null for an absent key, which means no display has been recorded yet.
        val lastDisplayDate = Hawk.get<Long>("PROFILE_INCREMENT_MODAL_LAST_DISPLAY_DATE_KEY")?.let {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
        }
        val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(Instant.now().toEpochMilli()), ZoneId.systemDefault())

        if (lastDisplayDate == null) {
            // No display recorded yet: store the names of all form types
            Hawk.put("PROFILE_INCREMENT_FORM_TYPES_KEY", FormType.values().map { it.name })
        }

        // DAYS.between counts whole days, so with an interval of 3, a gap of 2 days 23 hours gives
        // 2 and returns false. With an interval of 0, any gap qualifies.
        if (lastDisplayDate == null || ChronoUnit.DAYS.between(lastDisplayDate, now) >= intervalInDays) {
            return areAllFormsProperlyHandled()
        }

        return false
    }

    private suspend fun areAllFormsProperlyHandled(): Boolean {
        val userInfo = formUseCase.getUserInfo()
        // This is true as soon as one form passes, and false for an empty forms list.
        return userInfo.forms.any { form ->
            isFormProperlyHandled(userInfo, form)
        }
    }

     suspend fun getCurrentForm(): Form? {
        val userInfo = formUseCase.getUserInfo()
        // This returns the first form in list order that passes the check, or null when none does.
        val lastForm = userInfo.forms.firstOrNull { form ->
            isFormProperlyHandled(userInfo, form)
        }
        return lastForm
    }

    override suspend fun isFormProperlyHandled(
        userInfo: UserInfoDomain,
        form: Form
    ): Boolean {
        // An empty string counts as not filled, the same as null.
        val isFormCompleted = when (form.type) {
            FormType.INCOME -> !userInfo.monthlyIncomeTier.isNullOrEmpty()
            FormType.BIRTHDAY -> !userInfo.birthday.isNullOrEmpty()
            FormType.ZIPCODE -> !userInfo.zipCode.isNullOrEmpty()
            FormType.MARITAL_STATUS -> !userInfo.maritalStatus.isNullOrEmpty()
            FormType.GENDER -> !userInfo.gender.isNullOrEmpty()
        }

        val frequency = repeatFrequencyUseCase.execute(form.type)
        if (frequency != null) {
            val lastCompletionDate = frequency.lastCompletionDate
            // A zero timestamp skips the age check entirely.
            if (lastCompletionDate != 0L) {
                val dateTime = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(lastCompletionDate),
                    ZoneId.systemDefault()
                )

                // With classId 1, the completion must be more than 1095 days old. Otherwise the
                // limit is 365, so 366 days passes and 365 does not.
                val repeatCount = if (frequency.classId == 1) 1095 else 365

                if (ChronoUnit.DAYS.between(dateTime, LocalDateTime.now()) > repeatCount) {
                    // A stale but filled form returns early. Other cases fall through to the skip
                    // logic.
                    if (isFormCompleted) return true
                }
            }
        }

        val isSkipped = skipUseCase.checkMaxSkipCount(form.maxSkips, form.type.name)

        // This returns true when the form is neither skipped nor completed. When either flag
        // holds, it returns true only if the form is unfilled and wasSkippedLastYear is true, and
        // in that case it also clears the skip state.
        return if (isSkipped || isFormCompleted) {

            if (skipUseCase.wasSkippedLastYear(form.type.name)) {
                if (!isFormCompleted) {
                    // Reset the skip count and the last skipped date
                    Hawk.put("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_${form.type.name}", 0)
                    Hawk.put("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_${form.type.name}", 0)
                    true
                } else false
            } else false
        } else {
            true
        }
    }

    override fun markFormAsCompleted(formType: String) {
        // The value is stored as epoch milliseconds, one key per form type.
        Hawk.put("PROFILE_INCREMENT_COMPLETED_DATE_KEY_$formType", Instant.now().toEpochMilli())
    }

    override suspend fun skipForm(formType: String) {
        // The count is raised before the last-skipped time is stamped.
        skipUseCase.incrementSkipCount(formType)
        Hawk.put("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_$formType", Instant.now().toEpochMilli())
    }

}
