/*
 * Wraps a list of TopicVO entries, each with its follow flag, as the body of a REST result.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListForumTopicsRestResponse extends RestResponseBase {
    private List<TopicVO> response;

    public List<TopicVO> getResponse() {
        return response;
    }
}
