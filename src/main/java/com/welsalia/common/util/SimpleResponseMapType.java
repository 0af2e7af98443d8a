/*
 * Subclasses TypeHolder with Map<String, ? extends Object>, so that type argument stays recorded
 * in the class's generic superclass.
 */
package com.welsalia.common.util;

import java.util.Map;

import reflect.TypeHolder;

public final class SimpleResponseMapType extends TypeHolder<Map<String, ? extends Object>> {
}
