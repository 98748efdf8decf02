/*
 * Wraps one page of comments: the CommentVO list, the anchor to ask for the next page and a total,
 * held in the nested Page type.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListCommentsRestResponse extends RestResponseBase {
    private Page response;

    public Page getResponse() {
        return response;
    }

    /**
     * Static, so a Page can exist without an enclosing reply object.
     */
    public static class Page {
        private List<CommentVO> comments;
        private Long nextPageAnchor;
        private Integer total;

        public List<CommentVO> getComments() {
            return comments;
        }

        public Long getNextPageAnchor() {
            return nextPageAnchor;
        }

        public Integer getTotal() {
            return total;
        }
    }
}
