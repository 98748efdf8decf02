package com.igexin.push.f;

import com.taltevo.android.app.StringFog;

import java.lang.reflect.Method;

public final class m_2 {

  public static final int a = 5;

  private static Method a(Class<?> clazz, String name, Class<?>... argTypes) throws NoSuchMethodException {
    Method result = null;
    for (Class<?> current = clazz; result == null; current = current.getSuperclass()){
      Method[] methods = current.getDeclaredMethods();
      result = a(methods, name, argTypes);
      if (current.getSuperclass() == null) break;
    }
    if(result != null){
      result.setAccessible(true);
      return result;
    }else{
      throw new NoSuchMethodException();
    }
  }

  private static Method a(Method[] methods, String name, Class<?>[] argTypes) {
    if (name == null) {
      throw new NullPointerException(StringFog.decrypt(""));
    }
    for (Method method : methods) {
      if (method.getName().equals(name)
              && a(method.getParameterTypes(), argTypes)) {
        return method;
      }
    }
    return null;
  }

  private static boolean a(Class<?> subClass, Class<?> superClass, int maxSteps) {
    if (subClass == null || superClass == null || maxSteps <= 0) {
      return false;
    }
    Class<?> cursor = subClass;
    while (cursor != null && maxSteps > 0) {
      if (cursor == superClass) {
        return true;
      }
      Class<?> parent = cursor.getSuperclass();
      if (parent == null) {
        return false;
      }
      cursor = parent;
      maxSteps--;
    }
    return false;
  }

  private static boolean a(Class<?>[] declaredTypes, Class<?>[] actualTypes) {
    if (declaredTypes == null) {
      return actualTypes == null || actualTypes.length == 0;
    }
    if (actualTypes == null) {
      return declaredTypes.length == 0;
    }
    if (declaredTypes.length != actualTypes.length) {
      return false;
    }
    for (int i = 0; i < declaredTypes.length; i++) {
      if (actualTypes[i] == null) {
        continue;
      }
      if (!declaredTypes[i].isAssignableFrom(actualTypes[i])) {
        return false;
      }
    }
    return true;
  }
}
