// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the states of a refresh that the app's
// header and footer tell apart.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, RefreshReleased, Refreshing, RefreshFinish
}
