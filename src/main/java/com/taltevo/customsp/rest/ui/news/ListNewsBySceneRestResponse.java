/*
 * Wraps a page of news in the shared REST envelope, and getResponse returns that page.
 */
package com.taltevo.customsp.rest.ui.news;

import com.taltevo.rest.RestResponseBase;

public class ListNewsBySceneRestResponse extends RestResponseBase {
    private ListNewsBySceneResponse response;

    public ListNewsBySceneResponse getResponse() {
        return response;
    }
}
