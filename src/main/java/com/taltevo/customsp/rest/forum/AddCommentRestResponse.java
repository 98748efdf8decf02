/*
 * Wraps one CommentVO as this reply's payload, the same type ListCommentsRestResponse pages hold.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

public class AddCommentRestResponse extends RestResponseBase {
    private CommentVO response;

    public CommentVO getResponse() {
        return response;
    }
}
