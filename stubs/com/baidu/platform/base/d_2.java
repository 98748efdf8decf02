/*
 * Stand-in: Baidu map SDK's search result parser (com.baidu.platform.base.d, not served): the SDK's parsers turn
 * the map server's reply into a result (a(String)) and hand it to the listener of their search (a(result,
 * listener)). a(reply, result, ..) is the check common to all replies of the map server's session (its key and
 * permissions); this server has no session, so there is nothing to report there.
 */
package com.baidu.platform.base;

import com.baidu.mapapi.search.core.SearchResult;

public abstract class d_2 {

    private SearchType type;

    public void a(SearchType type) {
        this.type = type;
    }

    public SearchType a() {
        return type;
    }

    public abstract SearchResult a(String reply);

    public abstract void a(SearchResult result, Object listener);

    public boolean a(String reply, SearchResult result, boolean route) {
        return false;
    }
}
