/*
 * Describes a generic type such as List<User> from a raw class and its type arguments, so Gson can
 * be told at run time what to deserialize into.
 */
package com.velvevia.mall.android.utils.gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A generic type raw&lt;args&gt; built at run time, for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // null marks the type as top-level, not nested in an owner class.
        return null;
    }
}
