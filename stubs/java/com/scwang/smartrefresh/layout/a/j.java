// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api,
// short name com.scwang.smartrefresh.layout.a.j), under the short member names its callers use.
package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.d.b_2;
import com.scwang.smartrefresh.layout.d.d_2;

public interface j {
    /** setRefreshHeader */
    j b(RefreshHeader header);

    /** setRefreshFooter */
    j b(RefreshFooter footer);

    /** setOnRefreshListener */
    j b(d_2 listener);

    /** setOnLoadMoreListener */
    j b(b_2 listener);

    /** finishRefresh(success) */
    j k(boolean success);

    /** finishLoadMore(success) */
    j j(boolean success);

    /** setEnableLoadMore */
    j n(boolean enabled);

    /** setEnableRefresh */
    j o(boolean enabled);

    /** setPrimaryColorsId: background colour, then text colour */
    j c(int... colorIds);

    ViewGroup getLayout();
}
