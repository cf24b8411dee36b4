/*
 * Tracks how often and when a user skipped a profile form, using per-form Hawk keys built from the
 * form name. Skip counts are read through ProfileRepository but written straight to Hawk, so
 * getSkipCount must read that same key for increments to be seen by checkMaxSkipCount.
 */
package br.com.garrora.customer.profile.implementation.domain

import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalSkipUseCase
import com.orhanobut.hawk.Hawk
import java.time.Instant
import java.util.concurrent.TimeUnit

class ProfileIncrementalSkipUseCaseImpl(
    private val profileRepository: ProfileRepository
) : ProfileIncrementalSkipUseCase {
    /**
     * Returns true once the count reaches the limit: with a count of 3 and a maxSkipCount of 3 it
     * returns true, and with a count of 2 it returns false.
     */
    override suspend fun checkMaxSkipCount(maxSkipCount: Int, formName: String): Boolean =
        if (profileRepository.getSkipCount(formName).toInt() >= maxSkipCount) true else false

    override suspend fun incrementSkipCount(formName: String) {
        with(profileRepository) {
            // The new value is the repository's current count plus one, stored as an Int.
            getSkipCount(formName).toInt().also { skipCount ->
                Hawk.put("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_$formName", skipCount + 1)
            }
        }
    }

    override suspend fun wasSkippedLastYear(formName: String): Boolean {
        val currentTime = Instant.now().toEpochMilli()
        // With no stored date the default of 0 makes the difference the whole epoch time, so a
        // form that was never skipped returns true.
        val lastSkippedDate: Long = Hawk.get("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_$formName", 0L)
        // Uses a fixed 365 days, which is 31,536,000,000 ms, measured from the stored skip time.
        return if (currentTime - lastSkippedDate >= TimeUnit.DAYS.toMillis(365L)) {
            true
        } else {
            false
        }
    }
}
