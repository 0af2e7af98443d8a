/*
 * Holds one int constant, font, equal to 0x7f090000.
 */
package com.welsalia.tpsq;

public final class R$font {
  public static final int font = 0x7f090000;
}
