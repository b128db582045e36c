package com.chinaums.mpos;

/**
 * Closes what the plugin has open when it hands back its result.
 */
public class PluginManager {
    private static final PluginManager instance = new PluginManager();

    public static PluginManager getInstance() {
        return instance;
    }

    public void closePlugin() {
        DialogHelper.dismissProgress();
    }
}
