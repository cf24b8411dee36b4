/*
 * Shows a level-up screen whose icon, title and HTML description all come from the
 * CategoryLevelUpTypeEnum entry that CategoryLevelUpTypeEnum.from returns for levelId. That
 * entry's levelName is also what gets sent to tracking. Tracking goes through the view model
 * twice: once as onCreate finishes, and once more when the user taps the button, just before the
 * activity closes itself.
 */
package br.com.garrora.customer.features.benefits.categorylevelup

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.features.benefits.data.categorylevelup.CategoryLevelUpTypeEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryLevelUpActivity : BaseActivity() {

    private val viewModel: CategoryLevelUpViewModel by viewModel()
    /**
     * Lazy, so the intent is read on first use inside onCreate, not at construction when no intent
     * is attached yet; a missing extra yields 0, which is then handed to from as-is.
     */
    val levelId by lazy { intent.getIntExtra("CATEGORY_LEVEL_UP", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_level_up)

        with(findViewById<Toolbar>(R.id.toolbarCategoryLevelUp)) {
            setSupportActionBar(this)

            setNavigationOnClickListener { onBackPressed() }
        }

        with(findViewById<ImageView>(R.id.imageIconCategoryLevelUp)) {
            val icon = CategoryLevelUpTypeEnum.from(levelId).icon
            setImageDrawable(ContextCompat.getDrawable(this@CategoryLevelUpActivity, icon))
        }

        with(findViewById<TextView>(R.id.textCongratulationsLevelUp)) {
            val title = CategoryLevelUpTypeEnum.from(levelId).title
            text = this@CategoryLevelUpActivity.getString(title)
        }

        with(findViewById<TextView>(R.id.textDescriptionCategoryLevelUp)) {
            val description = this@CategoryLevelUpActivity
                .getString(CategoryLevelUpTypeEnum.from(levelId).description)
            // FROM_HTML_MODE_LEGACY turns markup inside the string resource into styled text
            // instead of showing the tags.
            text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Only LEVEL_TWO drops the description's top margin. The cast throws if the parent
            // does not supply margin layout params, and assigning layoutParams back makes the view
            // re-layout with the new margin.
            if (CategoryLevelUpTypeEnum.from(levelId) == CategoryLevelUpTypeEnum.LEVEL_TWO) {
                val layoutLevelUp = layoutParams as ViewGroup.MarginLayoutParams
                layoutLevelUp.topMargin = 0
                layoutParams = layoutLevelUp
            }
        }

        with(findViewById<Button>(R.id.buttonEnjoyCategoryLevelUp)) {
            setOnSingleClickListener {
                // The close event is sent before finish so it is recorded while the activity is
                // still alive.
                viewModel.closeCategoryLevelUpTracking(CategoryLevelUpTypeEnum.from(levelId).levelName)
                finish()
            }
        }

        // Runs on every onCreate, so a recreated activity, such as after rotation, reports the
        // screen again.
        viewModel.categoryLevelUpTracking(CategoryLevelUpTypeEnum.from(levelId).levelName)
    }
}
