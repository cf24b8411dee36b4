/*
 * Checks which profile form ProfileIncrementManagerImpl.getCurrentForm asks for, given a stored
 * user and the dates and counts kept in Hawk. Answered fields come due again only once their
 * completion date is older than their repeat time. A form skipped up to its limit stays hidden
 * until its last skip is a year old. The tests write those Hawk keys directly, with timestamps
 * moved back by daysAgo, and call the suspend methods through runBlocking.
 */
package br.com.garrora.customer.profile.implementation.manager

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.Address
import br.com.garrora.customer.features.shared.model.FormType
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.profile.implementation.ui.incremental.storeUser
import br.com.garrora.testing.AppRule
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import java.time.Instant
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class ProfileIncrementManagerImplTest {

    @get:Rule
    val appRule = AppRule()

    /**
     * Resolved from Koin on each access and cast to the implementation under test.
     */
    private val manager get() = get<ProfileIncrementManager>(ProfileIncrementManager::class.java) as ProfileIncrementManagerImpl

    /**
     * Epoch milliseconds `days` days back; for example, daysAgo(400) is now minus 34,560,000,000
     * ms.
     */
    private fun daysAgo(days: Long) = Instant.now().toEpochMilli() - TimeUnit.DAYS.toMillis(days)

    /**
     * Every field the forms ask about is filled, so no form is due until a completion date is
     * aged.
     */
    private val answeredUser = User(
        name = "Ana", birthday = "12/05/1990", gender = "F", address = Address("03166000"),
        civilStatus = "SINGLE", monthlyIncomeTier = "3",
    )

    @Test
    fun `answered forms come back after their repeat time - marital status yearly, income every three years`() {
        storeUser(answeredUser)
        // With all fields answered and no completion dates stored, no form is returned.
        assertNull(runBlocking { manager.getCurrentForm() })

        // 400 days is less than income's three-year repeat, so income is still not due.
        Hawk.put("PROFILE_INCREMENT_COMPLETED_DATE_KEY_INCOME", daysAgo(400))
        assertNull(runBlocking { manager.getCurrentForm() })

        Hawk.put("PROFILE_INCREMENT_COMPLETED_DATE_KEY_MARITAL_STATUS", daysAgo(400))
        // 400 days is past marital status's yearly repeat, so that form comes back.
        assertEquals(FormType.MARITAL_STATUS, runBlocking { manager.getCurrentForm() }?.type)

        Hawk.put("PROFILE_INCREMENT_COMPLETED_DATE_KEY_MARITAL_STATUS", daysAgo(10))
        // Marital status is reset to 10 days, and 1100 days is past 3 × 365 = 1095, so only income
        // is due.
        Hawk.put("PROFILE_INCREMENT_COMPLETED_DATE_KEY_INCOME", daysAgo(1100))
        assertEquals(FormType.INCOME, runBlocking { manager.getCurrentForm() }?.type)
    }

    @Test
    fun `a form skipped to its limit rests for a year, then is asked again with its skips reset`() {
        // With the birthday missing, the birthday form is the one asked.
        storeUser(answeredUser.copy(birthday = null))
        assertEquals(FormType.BIRTHDAY, runBlocking { manager.getCurrentForm() }?.type)

        runBlocking {
            // Two skips reach the limit, after which the form must stop being offered.
            manager.skipForm("BIRTHDAY")
            manager.skipForm("BIRTHDAY")
        }
        assertNull(runBlocking { manager.getCurrentForm() })

        // A last skip 366 days old is past the year of rest, so the form is due again.
        Hawk.put("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_BIRTHDAY", daysAgo(366))
        assertEquals(FormType.BIRTHDAY, runBlocking { manager.getCurrentForm() }?.type)
        // The default of -1 separates a missing key from a count that was really reset to 0.
        assertEquals(0, Hawk.get("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_BIRTHDAY", -1))
    }
}
