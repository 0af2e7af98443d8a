/*
 * Holds ten named int constants, all sharing the upper half 0x7f06, with values rising as the
 * names go alphabetically. It has no methods, no state and no call order.
 */
package com.welsalia.tpsq;

public final class R$color {
  public static final int black = 0x7f060023;

  public static final int color_accent = 0x7f060047;

  public static final int color_primary = 0x7f060048;

  public static final int color_primary_dark = 0x7f060049;

  public static final int tab_color = 0x7f0602cb;

  public static final int tab_text_color = 0x7f0602cd;

  public static final int text_color_gray = 0x7f0602d5;

  public static final int transparent = 0x7f0602db;

  public static final int white = 0x7f060326;

  public static final int window_bg = 0x7f060327;
}
