package com.syrinia.mphys;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 *  A list that can hand out its contents as an array of its element type.
 */
public class DynArray<T> extends ArrayList<T> {

    private final Class<? super T> type;

    public DynArray( TypeToken<T> type ) {
        this.type = type.getRawType();
    }

    public T[] getArray() {
        return toArray((T[])Array.newInstance(type, size()));
    }
}
