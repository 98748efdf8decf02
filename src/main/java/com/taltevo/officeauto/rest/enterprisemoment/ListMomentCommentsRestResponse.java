/*
 * Reply holding one page of a moment's comments in the nested Page type. Page pairs the CommentDTO
 * list with nextPageAnchor, a boxed Long anchor for the following page. Both are read-only and may
 * be null.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;

import java.util.List;

public class ListMomentCommentsRestResponse extends RestResponseBase {
    private Page response;

    public Page getResponse() {
        return response;
    }

    public static class Page {
        private List<CommentDTO> comments;
        private Long nextPageAnchor;

        public List<CommentDTO> getComments() {
            return comments;
        }

        public Long getNextPageAnchor() {
            return nextPageAnchor;
        }
    }
}
