/*
 * Hosts a filter screen inside a Material bottom sheet dialog that has a fixed Apply/Clear layer.
 * onCreateView inflates the shell. When the dialog shows, a listener inflates the subclass layout
 * into filterContainer, adds the fixed layout to the dialog's CoordinatorLayout and sizes the
 * sheet, then calls onShowBottomSheet last, so subclasses see a complete view tree. Sheets that
 * are not full screen start at half the parent height, grow to fit their content after layout, and
 * switch to expanded when the content exceeds 90% of the parent. Hiding the sheet dismisses the
 * dialog, and every dismissal runs onDismissListener.
 */
package br.com.garrora.customer.features.marketplace.productsearch.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import br.com.garrora.customer.moocaplaza.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseFilterBottomSheet(
    val onDismissListener: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * This is an unattached instance until the show listener replaces it with the real sheet's
     * behavior. Calling setExpanded or hideBottomSheet before the dialog shows acts on this
     * detached object.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior()
    /**
     * Null until the dialog shows, so setOnClearCounter does nothing before then.
     */
    private var fixedLayout: View? = null
    /**
     * Read once in the show listener; it is also flipped to true when the laid-out content turns
     * out too tall.
     */
    var isFullScreen = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_base_filter_bottomsheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            // design_bottom_sheet is the Material dialog's sheet container; if it is missing, the
            // whole setup, including onShowBottomSheet, is skipped.
            val bottomSheet =
                (this@BaseFilterBottomSheet.dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener

            //Inflate subject screens
            layoutInflater.inflate(getFilterLayoutId(), null)?.let { filterView ->
                requireView().findViewById<FrameLayout>(R.id.filterContainer).let {
                    // The height wraps the content so the child's measured height can later drive
                    // the peek height.
                    it.addView(filterView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                }
            }

            /*
             * Inflate fixed layout
             */
            val rootLayout = bottomSheet.parent as CoordinatorLayout
            // The fixed layout is a sibling of the sheet in the CoordinatorLayout, not a child of
            // it, so it does not move with the sheet's offset; added later with the same
            // elevation, it draws above the sheet.
            val localFixedLayout =
                layoutInflater.inflate(R.layout.layout_base_filter_fixed_layout, null)
            localFixedLayout?.let { localFixed ->
                fixedLayout = localFixed
                localFixedLayout.elevation = bottomSheet.elevation
                rootLayout.addView(
                    localFixedLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                with(localFixed) {
                    // Each tap asks the subclass for a new lambda and runs it at once.
                    this.findViewById<Button>(R.id.applyButton).setOnClickListener {
                        setOnApplyClickListener().invoke()
                    }
                    this.findViewById<Button>(R.id.clearButton).setOnClickListener {
                        setOnClearClickListener().invoke()
                    }
                }

            }

            /*
             Set bottom sheet background
             */
            bottomSheet.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_bottom_sheet)
            // The sheet always fills the parent; how much is visible is governed by peekHeight and
            // state.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.isHideable = true
            val screenHeight = (bottomSheet.parent as CoordinatorLayout).height

            if (isFullScreen) {
                setExpanded(screenHeight)
            } else {
                // For example, a 2000 px parent gives a 1000 px peek.
                bottomSheetBehavior.peekHeight = screenHeight / 2
                //Update height according to content
                requireView().findViewById<FrameLayout>(R.id.filterContainer)?.let { container ->
                    container.getChildAt(0)?.let { childView ->
                        childView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            // The listener removes itself first, so the resize runs only once.
                            // Example with a 2000 px parent: container top 200, child 900 and
                            // fixed container 150 give 1250, which is below 1800 and above the
                            // 1000 peek, so the peek becomes 1250. A 1600 px child gives 1950,
                            // which exceeds 1800, so the sheet expands.
                            override fun onGlobalLayout() {
                                childView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                val containerTop = requireView().findViewById<FrameLayout>(R.id.filterContainer).top
                                val contentBottom = containerTop + childView.height
                                val fixedLayoutHeight =
                                    fixedLayout?.findViewById<View>(R.id.fixedLayoutContainer)?.let { fixedContainer ->
                                        fixedContainer.height
                                    } ?: 0
                                // The fixed container's height is counted as 0 when the fixed
                                // layout or its container is absent.
                                val contentHeight = contentBottom + fixedLayoutHeight

                                // Change bottomSheetBehavior state to expanded if necessary
                                if (contentHeight > (screenHeight * 0.9)) {
                                    isFullScreen = true
                                    setExpanded(screenHeight)
                                } else if (contentHeight > bottomSheetBehavior.peekHeight) {
                                    bottomSheetBehavior.peekHeight = contentHeight
                                }
                            }
                        })
                    }
                }
            }

            // Listen to state changes
            bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetView: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Reached by dragging the sheet away (isHideable) or by hideBottomSheet;
                        // dismiss then triggers onDismiss.
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheetView: View, slideOffset: Float) = Unit
            })

            onShowBottomSheet()
        }
        return dialog
    }

    fun setExpanded(screenHeight: Int) {
        // Peek is set to the full height so a collapse does not drop to a shorter position; the
        // toolbar becomes visible and the plain title is hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.peekHeight = screenHeight
        requireView().findViewById<Toolbar>(R.id.filterToolbar).alpha = 1f
        requireView().findViewById<AppCompatTextView>(R.id.filterTitle).alpha = 0f
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, before the fragment's own handling.
        onDismissListener.invoke()
        super.onDismiss(dialog)
    }

    fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun setOnClearCounter(selectedCount: Int) {
        fixedLayout?.let {
            // A count of 3 gives the clear string followed by " (3)"; zero shows the bare string.
            val buttonCount =
                if (selectedCount == 0) getString(R.string.clear)
                else getString(R.string.clear) + " ($selectedCount)"
            it.findViewById<Button>(R.id.clearButton).text = buttonCount
        }
    }

    abstract fun getFilterLayoutId(): Int
    abstract fun onShowBottomSheet()
    /**
     * Called on each Apply tap, and the returned lambda is invoked immediately.
     */
    abstract fun setOnApplyClickListener(): () -> Unit
    abstract fun setOnClearClickListener(): () -> Unit
    abstract fun setBottomSheetTag(): String
}
