// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener, short name
// com.flyco.tablayout.a.c_2).
package com.flyco.tablayout.a;

public interface c_2 {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
