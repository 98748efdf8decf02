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

    /** A command with a yes/no field and a one-letter field. */
    static class Command {
        Boolean remember = true;
        char mark = 'x';
    }

    @Test
    public void aCommandsYesNoAndLetterFieldsAreSentAsTheirTextInTheBodyAndTheQuery() throws Exception {
        Map<String, String> params = new RestRequestBase(RuntimeEnvironment.getApplication(), new Command()).call().getParams();
        assertEquals("true", params.get("remember"));
        assertEquals("x", params.get("mark"));

        RestRequestBase get = new RestRequestBase(RuntimeEnvironment.getApplication(), new Command());
        get.setMethod(0);
        assertTrue(get.call().getUrl().contains("remember=true"));
    }
}
