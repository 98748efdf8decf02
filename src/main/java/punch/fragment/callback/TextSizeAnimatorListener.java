package punch.fragment.callback;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

import java.util.Objects;

public final class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PunchNormalFragment fragment;
    public final boolean expanded;
    public final TextView primaryView;
    public final TextView secondaryView;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PunchNormalFragment punchNormalFragment = this.fragment;
        boolean expand = this.expanded;
        TextView textView = this.primaryView;
        TextView textView2 = this.secondaryView;
        Objects.requireNonNull(punchNormalFragment);
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        float textSize;
        if (expand) {
            textSize = ((punchNormalFragment.maxTextSize - punchNormalFragment.minTextSize) * intValue / 100.0f) + punchNormalFragment.minTextSize;
        } else {
            textSize = punchNormalFragment.maxTextSize - ((punchNormalFragment.maxTextSize - punchNormalFragment.minTextSize) * intValue / 100.0f);
        }
        textView.setTextSize(0, textSize);
        textView2.setTextSize(0, textSize);
    }

    public TextSizeAnimatorListener(PunchNormalFragment punchNormalFragment, boolean expand, TextView textView, TextView textView2) {
        this.fragment = punchNormalFragment;
        this.expanded = expand;
        this.primaryView = textView;
        this.secondaryView = textView2;
    }
}
