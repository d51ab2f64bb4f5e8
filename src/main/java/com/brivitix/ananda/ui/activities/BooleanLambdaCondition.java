package com.brivitix.ananda.ui.activities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function returning a boolean to the navigation callback interface
 */
public final class BooleanLambdaCondition implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    private final kotlin.jvm.functions.Function0 condition;

    public BooleanLambdaCondition(kotlin.jvm.functions.Function0 condition) {
        this.condition = condition;
    }

    /**
     * Invokes the wrapped function
     * @return Result of the wrapped function
     */
    @Override
    public final boolean onNavigateUp() {
        Object result = condition.invoke();
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        // The wrapped function must return a Boolean; any other type fails this cast, and a null
        // result fails the unboxing.
        return ((Boolean) result).booleanValue();
    }
}
