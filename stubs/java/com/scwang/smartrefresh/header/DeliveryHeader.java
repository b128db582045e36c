// Stand-in for SmartRefreshLayout's DeliveryHeader (com.scwang.smartrefresh.header), an animated
// parcel-delivery header: here the classic text header.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class DeliveryHeader extends ClassicsHeader {
    public DeliveryHeader(Context context) {
        super(context);
    }

    public DeliveryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
