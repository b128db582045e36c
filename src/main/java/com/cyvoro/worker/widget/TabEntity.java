package com.cyvoro.worker.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main screen's bottom bar: its title and its selected and unselected icons;
 * or one tab of the depot's top bar: its title and the state type its page lists.
 */
public class TabEntity implements CustomTabEntity {

    public final String title;
    public final String type;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.type = null;
    }

    public TabEntity(String title, String type) {
        this.title = title;
        this.type = type;
        this.selectedIcon = 0;
        this.unSelectedIcon = 0;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
