// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the layout's side that a header or
// footer asks things of: here, to paint the space it uncovers in a colour.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);
}
