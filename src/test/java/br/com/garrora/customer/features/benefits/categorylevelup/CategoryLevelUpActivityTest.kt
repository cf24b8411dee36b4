/*
 * Checks the level-up screen's title and close button, and how CategoryLevelUpTypeEnum.from maps
 * level ids, including its fallback.
 */
package br.com.garrora.customer.features.benefits.categorylevelup

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.data.categorylevelup.CategoryLevelUpTypeEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CategoryLevelUpActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `the level-up screen congratulates on the category it is opened with and closes on its button`() {
        // An extra of 3 produces the text categoria 2; the second test shows that from(3) has
        // levelName cat-2.
        val intent = Intent(app, CategoryLevelUpActivity::class.java).putExtra("CATEGORY_LEVEL_UP", 3)
        ActivityScenario.launch<CategoryLevelUpActivity>(intent).use { scenario ->
            scenario.onActivity {
                assertEquals(
                    "Parabéns! Você chegou à categoria 2",
                    it.findViewById<TextView>(R.id.textCongratulationsLevelUp).text.toString()
                )
                // The click runs inside onActivity, on the main thread, so isFinishing can be read
                // straight after it.
                it.findViewById<Button>(R.id.buttonEnjoyCategoryLevelUp).performClick()
                assertTrue(it.isFinishing)
            }
        }
    }

    @Test
    fun `a level id of no higher category falls back to the first category`() {
        // Level id 4 gives LEVEL_THREE and id 1 gives LEVEL_ONE. Id 99 matches no entry and falls
        // back to LEVEL_ONE.
        assertEquals(CategoryLevelUpTypeEnum.LEVEL_THREE, CategoryLevelUpTypeEnum.from(4))
        assertEquals(CategoryLevelUpTypeEnum.LEVEL_ONE, CategoryLevelUpTypeEnum.from(1))
        assertTrue(CategoryLevelUpTypeEnum.from(99) == CategoryLevelUpTypeEnum.LEVEL_ONE)
        assertEquals("cat-2", CategoryLevelUpTypeEnum.from(3).levelName)
    }
}
