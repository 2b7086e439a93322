// Stand-in for Enhance's injection tool: how an injected block joins a method.
package com.fgl.enhance.injection.tools;

public enum InjectionMethod {
    INSERT_OR_APPEND
}
