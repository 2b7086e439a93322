// Stand-in for Enhance's injection marker: tells Enhance's injection tool where its code goes in a method.
package com.fgl.enhance.injection.tools;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Inject {
    InsertionLocation insertion();

    InjectionMethod method();
}
