// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout.listener,
// short name com.scwang.smartrefresh.layout.d.d_2).
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {
    void onRefresh(j refreshLayout);
}
