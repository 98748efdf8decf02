package com.taltevo.android.modual.activity.utils;

import com.taltevo.android.utils.EncryptUtils;

/** Names the local copy of a picture after its url: the url's MD5. */
public class Md5FileNameGenerator {

    public String generate(String url) {
        return EncryptUtils.digestMD5(url);
    }
}
