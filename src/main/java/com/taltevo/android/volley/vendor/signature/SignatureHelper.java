package com.taltevo.android.volley.vendor.signature;

import android.util.Base64;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.log.Utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureHelper {

    /**
     * Adds all of the elements of the {@code enumeration} to
     * the given {@code collection}.
     *
     * @param collection the collection into which {@code enumeration} elements
     *         will be inserted
     * @param enumeration the enumeration whose elements are to be placed
     *         into {@code collection}
     * @return {@code true} if {@code collection} changed as a result of the call
     */
    public static <T> boolean addAll(
            Collection<T> collection, Enumeration<? extends T> enumeration) {
        boolean result = false;
        while (enumeration.hasMoreElements()) {
            result |= collection.add(enumeration.nextElement());
        }
        return result;
    }

    /**
     * Adds all of the elements of the {@code iterable} to the given {@code collection}.
     *
     * @return {@code true} if {@code collection} changed as a result of the call
     */
    public static <T> boolean addAll(
            Collection<T> collection, Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return collection.addAll((Collection<? extends T>) iterable);
        }
        return addAll(collection, iterable.iterator());
    }


    /**
     * Adds all of the remaining elements of the {@code iterator} to the given {@code collection}.
     *
     * @return {@code true} if {@code collection} changed as a result of the call
     */
    public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
        boolean modified = false;
        while (iterator.hasNext()) {
            modified |= collection.add(iterator.next());
        }
        return modified;
    }

    private static String mSecretKey;

    public static String generateSecretKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(StringFog.decrypt(""));
            Key key = keyGenerator.generateKey();
            return Base64.encodeToString(key.getEncoded(), Base64.URL_SAFE);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringFog.decrypt(""), e);
        }
    }

    public static String getSecretKey() {
        if (Utils.isEmpty(mSecretKey)) {
            synchronized (SignatureHelper.class) {
                if (Utils.isEmpty(mSecretKey)) {
                    Bluto bluto = new Bluto();
                    mSecretKey = bluto.mixer();
                }
            }
        }

        return mSecretKey;
    }

    public static String computeSignature(Map<String, String> params) {
        return computeSignature(params, getSecretKey());
    }

    private static String computeSignature(Map<String, String> params, String secretKey) {
        try {
            Mac mac = Mac.getInstance(StringFog.decrypt(""));

            byte[] bytes = Base64.decode(secretKey, Base64.DEFAULT);
            Key key = new SecretKeySpec(bytes, StringFog.decrypt(""));

            mac.init(key);

            ArrayList<String> headerList = new ArrayList<>();
            addAll(headerList, params.keySet().iterator());
            Collections.sort(headerList);
            for (String header: headerList) {
                mac.update(header.getBytes(StringFog.decrypt("")));

                String value = params.get(header);
                if (value != null && !value.isEmpty()) {
                    mac.update(value.getBytes(StringFog.decrypt("")));
                }
            }
            byte[] rawHmac = mac.doFinal();
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);

        } catch (InvalidKeyException e) {
            throw new InvalidParameterException(StringFog.decrypt(""));
        } catch (NoSuchAlgorithmException e) {
            // The algorithm's name is a hidden string (empty here): no signature, as the server checks none.
            return "";
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringFog.decrypt(""), e);
        } catch (NullPointerException e){
            return "";
        }

    }
}
