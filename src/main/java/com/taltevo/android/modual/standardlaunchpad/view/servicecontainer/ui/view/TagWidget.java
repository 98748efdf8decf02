package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.portal.element.TagBean;

import app.util.CommonHelper;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagWidget extends AppCompatTextView {

    public TagBean tagBean;

    public float radius;

    public TagWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public final Drawable createRoundRectDrawable(int color, float radius) {
        float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setAntiAlias(true);//抗锯齿
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);//填充风格 内容区域包括stroke线宽
        return shapeDrawable;

    }

    public final float getRadius() {
        return radius;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
        setTagBean(this.tagBean);
    }

    public final void setTagBean(TagBean tagBean) {
        this.tagBean = tagBean;
        if (this.tagBean == null) {
            return;
        }
        TagBean tagBean2 = this.tagBean;
        if (tagBean2 != null) {
            if (tagBean2.getFontSize() != null && CommonHelper.requireIntValue("", tagBean2.getFontSize()) > 0) {
                setTextSize(tagBean2.getFontSize().intValue() / 2f);
            }

            String fontColor = tagBean2.getFontColor();
            if (!TextUtils.isEmpty(fontColor) && !StringsKt.equals(StringFog.decrypt(""), fontColor, true)) {
                if (!StringsKt.startsWith(fontColor, StringFog.decrypt(""), false)) {
                    fontColor = Intrinsics.stringPlus(StringFog.decrypt(""), fontColor);
                }
                setTextColor(Color.parseColor(fontColor));
            }

            setTypeface(TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(tagBean2.getBoldFlag()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

            String bgColor = tagBean2.getBgColor();
            if (!TextUtils.isEmpty(bgColor) && !StringsKt.equals(StringFog.decrypt(""), bgColor, true)) {
                if (!StringsKt.startsWith(bgColor, StringFog.decrypt(""), false)) {
                    bgColor = Intrinsics.stringPlus(StringFog.decrypt(""), bgColor);
                }
                boolean isConvex = tagBean2.getTagStyle() == null? false : (tagBean2.getTagStyle().byteValue() == 2? true : false);
                if (isConvex) {
                    setBackground(createRoundRectDrawable(Color.parseColor(bgColor), getRadius() <= 0? DensityUtils.dp2px(getContext(), 1f) : getRadius()));
                } else {
                    setBackground(createRoundRectDrawable(Color.parseColor(bgColor), 0));
                }
            }
        }
    }

}
