/*
 * Lets a check box label carry links. The CustomLinkMovementMethod, set on the box by its user,
 * runs a tapped link's onClick and raises the box's linkTapped flag. The click that the same tap
 * then triggers reaches performClick, which swallows it and clears the flag instead of toggling
 * the box. Taps off a link fall through to the normal handling and toggle as usual.
 */
package com.taltevo.android.user.account.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A check box whose text holds links: a tap on a link opens it, a tap elsewhere toggles the box. */
public class LinkCheckBox extends AppCompatCheckBox {
    private boolean linkTapped;

    public LinkCheckBox(Context context) {
        super(context);
    }

    public LinkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // The flag is one-shot: it is cleared here so the next tap on plain text toggles the box
        // again. Returning true reports the click as handled.
        if (linkTapped) {
            linkTapped = false;
            return true;
        }
        return super.performClick();
    }

    /** Opens the link under the tap, and keeps that tap from toggling the box. */
    public static class CustomLinkMovementMethod extends LinkMovementMethod {
        private static CustomLinkMovementMethod instance;

        /**
         * Creates one instance lazily and shares it between all widgets. It holds no per-widget
         * state, because the flag lives on each box.
         */
        public static CustomLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new CustomLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Only the finger's lift is inspected, so the link is chosen by where the tap ends.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Turns the touch point into text-layout coordinates by removing padding and
                // adding scroll. For example, a tap at x=60 with 40 px of left padding and no
                // scroll becomes x=20.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                Layout layout = widget.getLayout();
                if (layout != null) {
                    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                    ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
                    if (links.length > 0) {
                        // Other TextViews may use this method too; they get the link behaviour
                        // without any flag.
                        if (widget instanceof LinkCheckBox) {
                            ((LinkCheckBox) widget).linkTapped = true;
                        }
                        links[0].onClick(widget);
                        return true;
                    }
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
