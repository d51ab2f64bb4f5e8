package com.brivitix.ananda.ui.activities;

import j.z.d.i_2;

/**
 * Adapts a Kotlin function returning a boolean to the navigation callback interface
 */
public final class BooleanLambdaCondition implements androidx.navigation.y.d.c {
    private final j.z.c.a condition;

    public BooleanLambdaCondition(j.z.c.a condition) {
        this.condition = condition;
    }

    /**
     * Invokes the wrapped function
     * @return Result of the wrapped function
     */
    @Override
    public final boolean a() {
        Object result = condition.b();
        i_2.b(result, "invoke(...)");
        // The wrapped function must return a Boolean; any other type fails this cast, and a null
        // result fails the unboxing.
        return ((Boolean) result).booleanValue();
    }
}
