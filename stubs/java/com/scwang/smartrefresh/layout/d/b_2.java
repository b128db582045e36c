// Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh.layout.listener,
// short name com.scwang.smartrefresh.layout.d.b_2).
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface b_2 {
    void onLoadMore(j refreshLayout);
}
