/*
 * Shows a titled, horizontally scrolling list. Kotlin runs property initializers and init blocks
 * top to bottom, so every attribute is read from the typed array before the second init block
 * recycles it, inflates the layout and applies title and subtitle colors and text. setItems then
 * copies the title and subtitle from the item and builds an adapter from the current callback and
 * item layout. Call setOnItemClick and setAdapterLayout before setItems for them to take effect.
 */
package br.com.garrora.customer.customhorizontallist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R
import core.ui_components.customhorizontallist.R as ComponentR
import org.koin.android.error.MissingAndroidContextException

class HorizontalList(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Lazy lookup that must not be read before the layout is inflated in the second init block.
     */
    private val textTitle: TextView by lazy {
        findViewById(R.id.customHorizontalListTitle)
    }

    private val textSubTitle: TextView by lazy {
        findViewById(R.id.customHorizontalListSubTitle)
    }

    private val listItems: RecyclerView by lazy {
        findViewById(R.id.customHorizontalListList)
    }

    /**
     * Kept as a field so the property initializers below can read it; it is recycled in the second
     * init block.
     */
    private val typedArray = context.theme.obtainStyledAttributes(
        attrs,
        ComponentR.styleable.custom_horizontal_list,
        0, 0
    )

    /**
     * Falls back to an empty string when the attribute is absent.
     */
    val titleString: String =
        typedArray.getString(7) ?: ""

    val subTitleString: String =
        typedArray.getString(5) ?: ""

    var horizontalItem: HorizontalItem? = null

    var callback: ((Any?) -> Unit)? = null

    init {
        // attributes read but not used
        typedArray.getString(7)
        typedArray.getDrawable(10)
        typedArray.getDrawable(2)
        typedArray.getDrawable(9)
        typedArray.getDrawable(10)
    }

    /**
     * Falls back to the default item layout; setAdapterLayout can replace it before setItems.
     */
    var layoutViewHolder: Int? = typedArray.getResourceId(
        11,
        R.layout.item_horizontal_list
    )

    private val layout: Int? = typedArray.getResourceId(
        1,
        R.layout.layout_custom_horizontal_list
    )

    /**
     * Defaults to white when the attribute is unset, as does the subtitle color.
     */
    val titleColor = typedArray.getColor(
        8,
        ContextCompat.getColor(context, android.R.color.white)
    )

    val subTitleColor = typedArray.getColor(
        6,
        ContextCompat.getColor(context, android.R.color.white)
    )

    init {
        // Any property that reads typedArray must be declared above this block, or it would read a
        // recycled array.
        typedArray.recycle()
        LayoutInflater.from(context).inflate(layout ?: R.layout.layout_custom_horizontal_list, this)

        textTitle.apply {
            setTextColor(titleColor)
            text = titleString
        }

        textSubTitle.apply {
            text = subTitleString
            setTextColor(subTitleColor)

        }

    }

    fun setAdapterLayout(layoutRes: Int) {
        layoutViewHolder = layoutRes
    }

    fun setItems(horizontalItem: HorizontalItem) {
        setListTitle(horizontalItem.title ?: "")
        setListSubTitle(horizontalItem.subTitle ?: "")

        // Qualified so the field, not the parameter, is assigned.
        this@HorizontalList.horizontalItem = horizontalItem

        // Throws when horizontalItemList is null. The adapter keeps the callback and layout values
        // from this moment, so later changes to either do not reach it.
        listItems.let {
            it.adapter = HorizontalListAdapter(
                this@HorizontalList.horizontalItem?.horizontalItemList
                    ?: throw MissingAndroidContextException("horizontalItemList is null"),
                callback,
                layoutViewHolder ?: R.layout.item_horizontal_list
            )
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        }

    }

    fun setListTitle(title: String) {
        textTitle.text = title
    }

    fun setListSubTitle(subTitle: String) {
        // A null subtitle from setItems arrives as "", so it hides the view just as an empty one
        // does.
        if (subTitle.isEmpty()) {
            textSubTitle.setVisibility(GONE)
        } else {
            textSubTitle.setVisibility(VISIBLE)
            textSubTitle.text = subTitle
        }
    }

    /**
     * Only adapters built by later setItems calls receive this callback.
     */
    fun setOnItemClick(call: (Any?) -> Unit) {
        this.callback = call
    }
}
