/*
 * Reply whose payload is a single CommentDTO rather than a list of comments.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;

public class MomentCommentRestResponse extends RestResponseBase {
    private CommentDTO response;

    public CommentDTO getResponse() {
        return response;
    }
}
