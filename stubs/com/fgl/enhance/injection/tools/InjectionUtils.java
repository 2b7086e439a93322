// Stand-in for Enhance's injection tool: markers that bound an injected block; they do nothing at run time.
package com.fgl.enhance.injection.tools;

public final class InjectionUtils {
    private InjectionUtils() {
    }

    public static void START_INJECTION() {
    }

    public static void END_INJECTION() {
    }
}
