/*
 * Abstract subclass of BaseImageModule that adds no members of its own.
 */
package com.welsalia.common.util;

import imagemodule.BaseImageModule;

public abstract class AhzyGlideModule extends BaseImageModule {
}
