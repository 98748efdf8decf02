package com.taltevo.android.comment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;

/** The comment requests shared by the modules that show comments (the owner token names what is commented). */
public class CommentRequestManager {

    public static class DeleteCommentCommand {
        private final Long id;
        private final String ownerToken;

        public DeleteCommentCommand(Long id, String ownerToken) {
            this.id = id;
            this.ownerToken = ownerToken;
        }
    }

    /** Deletes a comment; the callback (if any) hears of the reply. */
    public static void deleteCommentRequest(Context context, Long commentId, String ownerToken, RestCallback callback) {
        RestRequestBase request = new RestRequestBase(context, new DeleteCommentCommand(commentId, ownerToken));
        request.setApi("/comment/deleteComment");
        request.setResponseClazz(RestResponseBase.class);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), context);
    }
}
