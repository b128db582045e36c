// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener, short name
// com.flyco.tablayout.a.a_2): one tab of a CommonTabLayout.
package com.flyco.tablayout.a;

public interface a_2 {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
