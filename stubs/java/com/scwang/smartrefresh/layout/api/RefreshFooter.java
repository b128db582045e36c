// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh.layout.api): a view
// shown below the content while it is pulled up or loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
    int PULL = 0, RELEASE = 1, LOADING = 2, FINISHED = 3, FAILED = 4;

    void onLoadState(int state);
}
