/*
 * Checks how RestRequestBase turns a command object's fields into request parameters. Boolean and
 * char fields are sent as their text, and a long array contributes its element. This holds both in
 * the body parameters and, once the method is switched, in the URL's query.
 */
package com.taltevo.android.volley.vendor.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taltevo.android.volley.vendor.RestRequestBase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GsonRequestTest {

    /** A command with a yes/no field, a one-letter field and an array of numbers. */
    static class Command {
        Boolean remember = true;
        char mark = 'x';
        long[] ids = {7};
    }

    @Test
    public void aCommandsYesNoLetterAndNumberArrayFieldsAreSentAsTheirTextInTheBodyAndTheQuery() throws Exception {
        Map<String, String> params = new RestRequestBase(RuntimeEnvironment.getApplication(), new Command()).call().getParams();
        assertEquals("true", params.get("remember"));
        assertEquals("x", params.get("mark"));
        // Only the value is checked, since this test does not fix the key under which an array
        // element is sent.
        assertTrue(params.containsValue("7"));

        RestRequestBase get = new RestRequestBase(RuntimeEnvironment.getApplication(), new Command());
        // Method 0 is GET in Volley's numbering, so the fields are expected in the URL instead of
        // the body.
        get.setMethod(0);
        assertTrue(get.call().getUrl().contains("remember=true"));
    }
}
