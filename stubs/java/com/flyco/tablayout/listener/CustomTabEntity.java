// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener): one tab of a
// CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
