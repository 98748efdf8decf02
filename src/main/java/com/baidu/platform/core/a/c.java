package com.baidu.platform.core.a;

import com.taltevo.android.app.StringFog;

public class c extends com.baidu.platform.base.e_2 {

    public c(String name) {
        a(name);
    }

    private void a(String name) {
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), name);
    }

    @Override
    public String a(com.baidu.platform.domain.c domain) {
        return domain.o();
    }
}
