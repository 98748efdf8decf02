/*
 * Stand-in: XPopup's com.lxj.xpopup.enums.PopupPosition (XPopup is not served). Where an attached popup opens
 * relative to the view it is attached to.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
