/*
 * Stand-in: XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup is not served): a popup attached to a view.
 * Its content is the layout of getImplLayoutId(); see BasePopupView.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
