/*
 * Wraps a PostDTO as this reply's payload, read through getResponse.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.rest.RestResponseBase;

public class GetTopicRestResponse extends RestResponseBase {
    private PostDTO response;

    public PostDTO getResponse() {
        return response;
    }
}
