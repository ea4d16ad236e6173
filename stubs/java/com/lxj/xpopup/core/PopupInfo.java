// Stand-in for XPopup's PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public int maxWidth;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
}
