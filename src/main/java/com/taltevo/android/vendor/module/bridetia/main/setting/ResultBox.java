package com.taltevo.android.vendor.module.bridetia.main.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import i.j_2;

/** Hands a Kotlin view model's LiveData of kotlin.Result to the record observers, which read it as i.j_2. */
public final class ResultBox {

    private ResultBox() {
    }

    public static LiveData<j_2> boxed(LiveData<?> results) {
        return Transformations.map(results, ResultBox::box);
    }

    private static j_2 box(Object result) {
        Object value;
        try {
            value = result.getClass().getMethod("unbox-impl").invoke(result);
        } catch (ReflectiveOperationException e) {
            value = result;
        }
        if (value instanceof kotlin.Result.Failure) {
            return new j_2(new j_2.a(((kotlin.Result.Failure) value).exception));
        }
        return new j_2(value);
    }
}
