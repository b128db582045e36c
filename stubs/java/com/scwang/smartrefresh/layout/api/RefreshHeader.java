// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout.api): a view
// shown above the content while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
    int PULL = 0, RELEASE = 1, REFRESHING = 2, FINISHED = 3, FAILED = 4;

    void onRefreshState(int state);
}
