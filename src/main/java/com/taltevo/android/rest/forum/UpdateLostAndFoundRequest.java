/*
 * Sends the status change and, once the server accepts it, copies the command's status into the
 * post the caller passed. The post's lost-and-found data lives in its embedded JSON, which is
 * parsed, changed and written back.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.LostAndFoundCommand;
import com.taltevo.customsp.rest.forum.LostAndFoundDTO;
import com.taltevo.rest.RestResponseBase;

/** Marks a lost-and-found post handled or open again; once done, the post held here carries the new status. */
public class UpdateLostAndFoundRequest extends RestRequestBase {

    private final Post post;

    public UpdateLostAndFoundRequest(Context context, LostAndFoundCommand command, Post post) {
        super(context, command);
        this.post = post;
        setApi("/forum/updateLostAndFound");
        setResponseClazz(RestResponseBase.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        // When parsing yields null, the post keeps its old embedded JSON and no status is written.
        LostAndFoundDTO dto = GsonHelper.fromJson(post.getPostDTO().getEmbeddedJson(), LostAndFoundDTO.class);
        if (dto != null) {
            dto.setStatus(((LostAndFoundCommand) getCommand()).getStatus());
            post.getPostDTO().setEmbeddedJson(GsonHelper.toJson(dto));
        }
    }
}
