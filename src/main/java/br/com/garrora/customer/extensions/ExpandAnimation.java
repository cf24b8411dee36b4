package br.com.garrora.customer.extensions;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandAnimation extends Animation {
    // 0 expands the view to its target height; any other value collapses it.
    public final int mode;
    public final View expandView;
    public final int targetHeight;

    public ExpandAnimation(RecyclerView view, int targetHeight, int mode) {
        this.mode = mode;
        this.expandView = view;
        this.targetHeight = targetHeight;
    }

    /**
     * Each frame rewrites the layout height, so the animation reports that it changes bounds.
     */
    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode) {
            case 0:
                // At the end the height becomes WRAP_CONTENT, so the view can follow later
                // content changes instead of staying at targetHeight. Example: targetHeight 400 at
                // time 0.25 gives 100.
                if (interpolatedTime == 1.0f) {
                    this.expandView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    this.expandView.getLayoutParams().height = (int) (this.targetHeight * interpolatedTime);
                }
                this.expandView.requestLayout();
                return;
            default:
                // Collapsing ends with View.GONE and leaves the last height in place. Midway,
                // targetHeight 400 at time 0.25 gives 300.
                if (interpolatedTime == 1.0f) {
                    this.expandView.setVisibility(View.GONE);
                    return;
                }
                this.expandView.getLayoutParams().height = this.targetHeight - ((int) (this.targetHeight * interpolatedTime));
                this.expandView.requestLayout();
                return;
        }
    }
}
