package com.taltevo.android.volley.vendor.tools;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionHelper {

    /**
     * The fields declared by the class and by each of its superclasses, the topmost superclass first.
     */
    public static List<Field> getFlattenFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        if (clazz == null || clazz == Object.class) {
            return fields;
        }
        fields.addAll(getFlattenFields(clazz.getSuperclass()));
        for (Field field : clazz.getDeclaredFields()) {
            if (!field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }
}
