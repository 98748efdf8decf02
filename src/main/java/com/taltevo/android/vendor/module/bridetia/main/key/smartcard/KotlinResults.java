package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.reflect.Method;

import i.Result;

/**
 * The key view models hand results out as Kotlin's boxed kotlin.Result, while the screens' observers read them under
 * the short name i.Result; this carries a LiveData of the one over to the other. (kotlin.Result's unbox and
 * exceptionOrNull are JVM methods whose names Java can't spell, so they are called by name.)
 */
public final class KotlinResults {

    private KotlinResults() {
    }

    public static LiveData<Result<Object>> of(LiveData<?> kotlinResults) {
        return Transformations.map(kotlinResults, KotlinResults::box);
    }

    static Result<Object> box(Object kotlinResult) {
        try {
            Method unbox = kotlin.Result.class.getMethod("unbox-impl");
            Object value = unbox.invoke(kotlinResult);
            Method exceptionOrNull = kotlin.Result.class.getMethod("exceptionOrNull-impl", Object.class);
            Throwable failure = (Throwable) exceptionOrNull.invoke(null, value);
            return new Result<>(failure != null ? new Result.a(failure) : value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
