package bridetia.weigen.observers;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigTestActivity;

import kotlin.jvm.internal.Intrinsics;

// Shifts each page towards the current one so that neighbouring pages stay partly visible
public final class PagePeekTransformer implements ViewPager2.PageTransformer {

    public final int offset;

    public final int margin;

    public PagePeekTransformer(int offset, int margin) {
        this.offset = offset;
        this.margin = margin;
    }

    @Override
    public final void transformPage(View view, float position) {
        int offset = this.offset;
        int margin = this.margin;
        Bridetia500ConfigTestActivity.Companion companion = Bridetia500ConfigTestActivity.Companion;
        Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
        ViewParent parent = view.getParent().getParent();
        if (parent != null) {
            ViewPager2 viewPager2 = (ViewPager2) parent;
            float translation = -((margin + (offset * 2)) * position);
            if (viewPager2.getOrientation() == 0) {
                if (ViewCompat.getLayoutDirection(viewPager2) == 1) {
                    view.setTranslationX(-translation);
                    return;
                } else {
                    view.setTranslationX(translation);
                    return;
                }
            }
            view.setTranslationY(translation);
            return;
        }
        throw new NullPointerException(StringFog.decrypt(""));
    }
}
