/*
 * Assigns one fixed int identifier to a single raw resource name.
 */
package com.welsalia.tpsq;

public final class R$raw {
    public static final int android_junk_code_keep = 2131755009;
}
