// Stand-in for Enhance's injection tool: where in a method an injected block stands.
package com.fgl.enhance.injection.tools;

public enum InsertionLocation {
    START_OF_METHOD,
    END_OF_METHOD,
    BEFORE_SUPER,
    AFTER_SUPER
}
