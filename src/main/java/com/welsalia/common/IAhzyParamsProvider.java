package com.welsalia.common;

import app.shortcut.ShortcutUninstallConfig;

/**
 * What the app tells its plug-ins (login, pay, store advertising, feedback, the uninstall
 * shortcut) about itself.
 */
public interface IAhzyParamsProvider {
    int getVersionCode();

    /** SHA-1 of the app's signing certificate, hex. */
    String getPacketSha();

    /** Called before a plug-in reads the other values. */
    void prepare();

    ShortcutUninstallConfig getUninstallConfig();
}
