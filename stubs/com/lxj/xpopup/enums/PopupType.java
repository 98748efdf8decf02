/*
 * Stand-in: XPopup's com.lxj.xpopup.enums.PopupType (XPopup is not served). The kind of popup.
 */
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
