package com.taltevo.android.browser;

import com.taltevo.android.app.StringFog;

import app.util.CommonHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Hashtable;

public class FeatureInfo {
    public String name;

    public Constructor<? extends Feature> constructor;
    public Class<? extends Feature> featureClass;

    // feature.method
    public Hashtable<String, Method> methods;

    // feature.method
    public Hashtable<String, Method> contextMethods;

    // js code
    public String jsCode;

    public void inject(String domain) {

        try {
            constructor = featureClass.getDeclaredConstructor(FeatureProxy.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        methods = new Hashtable<String, Method>();
        contextMethods = new Hashtable<String, Method>();

        StringBuffer buffer = new StringBuffer(CommonHelper.appendPlainDecrypted(new StringBuilder().append(StringFog.decrypt("")), name, ""));
        for (Method method : featureClass.getDeclaredMethods()) {

            JsInterface annotation = method.getAnnotation(JsInterface.class);
            if (annotation != null) {

                boolean runOnUI = annotation.value() == RunOnType.UI_THREAD;
                final String featureAction = method.getName();

                buffer.append(CommonHelper.newBuilderFrom(featureAction)
                        .append(StringFog.decrypt(""))
                        .append(domain).toString());
                Type[] paramTypes = method.getGenericParameterTypes();
                if (paramTypes.length == 1 && paramTypes[0] == JsContext.class) {
                    contextMethods.put(featureAction, method);

                    buffer.append(StringFog.decrypt("") + runOnUI + StringFog.decrypt("") + name
                            + StringFog.decrypt("") + featureAction
                            + StringFog.decrypt(""));
                } else {
                    methods.put(featureAction, method);

                    String param = "";

                    Class<?> retClass = method.getReturnType();
                    if (retClass == void.class) {
                        param = StringFog.decrypt("");
                    } else if (retClass == int.class || retClass == long.class) {
                        param = StringFog.decrypt("");
                    } else if (retClass == double.class || retClass == float.class) {
                        param = StringFog.decrypt("");
                    } else if (retClass == boolean.class) {
                        param = StringFog.decrypt("");
                    } else {
                        param = StringFog.decrypt("");
                    }
                    buffer.append(param);
                    buffer.append(runOnUI + StringFog.decrypt("") + name + StringFog.decrypt("")
                            + featureAction + StringFog.decrypt("") + paramTypes.length);
                    buffer.append(StringFog.decrypt(""));
                }
            }

        }

        if (buffer.lastIndexOf(StringFog.decrypt("")) == buffer.length() - 1) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        jsCode = CommonHelper.appendDecryptedToBuffer("", buffer);
    }
}
