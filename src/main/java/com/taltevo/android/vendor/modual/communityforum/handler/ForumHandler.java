/*
 * Builds each forum request, tags it with a request id, points its callback at this handler and
 * passes it to the host's call method. Hosts subclass it anonymously, implement call,
 * requestForResult and the reply callbacks, and tell replies apart by comparing getId with the
 * REQUEST_ constants. Some methods share an id: both follow methods use one and differ by the
 * follow flag on the request, and both delete methods go through deletePost.
 */
package com.taltevo.android.vendor.modual.communityforum.handler;

import android.app.Activity;

import com.taltevo.android.rest.forum.FollowTopicRequest;
import com.taltevo.android.rest.forum.ForumPostsRequest;
import com.taltevo.android.rest.forum.ListForumTopicsRequest;
import com.taltevo.android.rest.forum.ListPostsRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.AddCommentRestResponse;
import com.taltevo.customsp.rest.forum.FollowTopicCommand;
import com.taltevo.customsp.rest.forum.GetPostsRestResponse;
import com.taltevo.customsp.rest.forum.ListCommentsRestResponse;
import com.taltevo.customsp.rest.forum.ListPostsCommand;
import com.taltevo.customsp.rest.forum.PostsIdCommand;
import com.taltevo.customsp.rest.forum.UpdatePostsCommand;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;
import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.RestResponseBase;

/**
 * The community forum's requests; the host screen sends them and hears the replies. The forum shows no progress, and
 * a request is cancelled by itself.
 */
public abstract class ForumHandler extends RequestHandler {

    /**
     * Request ids; each must stay distinct, because hosts route replies by id alone.
     */
    public static final int REQUEST_LIST_POSTS = 1;
    public static final int REQUEST_FOLLOW_TOPIC = 2;
    public static final int REQUEST_LIST_TOPICS = 3;
    public static final int REQUEST_GET_POST = 4;
    public static final int REQUEST_DELETE_POST = 5;
    public static final int REQUEST_LIST_COMMENTS = 6;
    public static final int REQUEST_ADD_COMMENT = 7;
    public static final int REQUEST_DELETE_COMMENT = 8;
    public static final int REQUEST_UPDATE_POST = 9;

    public ForumHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void cancel(Request<?> request) {
        request.cancel();
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void progressHide() {
    }

    public void listPosts(ListPostsCommand command) {
        send(new ListPostsRequest(activity, command), REQUEST_LIST_POSTS);
    }

    public void listForumTopics() {
        send(new ListForumTopicsRequest(activity), REQUEST_LIST_TOPICS);
    }

    public void followTopic(TopicVO topic) {
        // Follow and unfollow differ only in the boolean on FollowTopicRequest, which the host
        // reads back to set the topic's state.
        send(new FollowTopicRequest(activity, new FollowTopicCommand(topic.getId()), true), REQUEST_FOLLOW_TOPIC);
    }

    public void unFollowTopic(TopicVO topic) {
        send(new FollowTopicRequest(activity, new FollowTopicCommand(topic.getId()), false), REQUEST_FOLLOW_TOPIC);
    }

    public void getPost(Long postsId) {
        // Each post call names its server path and the response class that is passed to the
        // request.
        send(new ForumPostsRequest(activity, new PostsIdCommand(postsId), "/forum/getPosts", GetPostsRestResponse.class),
                REQUEST_GET_POST);
    }

    /** Saves the title and text of a dynamic or vote post. */
    public void updatePost(UpdatePostsCommand command) {
        send(new ForumPostsRequest(activity, command, "/forum/updatePosts", RestResponseBase.class), REQUEST_UPDATE_POST);
    }

    /** Deletes a dynamic (or an article) post. */
    public void dynamicDelete(Long postsId) {
        // Dynamic and vote deletes send the same request under REQUEST_DELETE_POST.
        deletePost(postsId);
    }

    public void voteDelete(Long postsId) {
        deletePost(postsId);
    }

    private void deletePost(Long postsId) {
        send(new ForumPostsRequest(activity, new PostsIdCommand(postsId), "/forum/deletePosts", RestResponseBase.class),
                REQUEST_DELETE_POST);
    }

    public void listComments(long postsId, Long pageAnchor) {
        PostsIdCommand command = new PostsIdCommand(postsId);
        // The anchor is passed through as given, null included.
        command.setPageAnchor(pageAnchor);
        send(new ForumPostsRequest(activity, command, "/forum/listComments", ListCommentsRestResponse.class),
                REQUEST_LIST_COMMENTS);
    }

    /** Sends a new comment; the reply carries the localId of the comment shown while it is sent. */
    public void addCommentRequest(AddCommentDTO dto, long localId) {
        ForumPostsRequest request = new ForumPostsRequest(activity, dto, "/forum/addComment", AddCommentRestResponse.class);
        // Stored on the request so the reply and failure callbacks can find the pending comment.
        request.localId = localId;
        send(request, REQUEST_ADD_COMMENT);
    }

    public void deleteCommentRequest(long postsId, Long commentId) {
        PostsIdCommand command = new PostsIdCommand(postsId);
        command.setCommentId(commentId);
        send(new ForumPostsRequest(activity, command, "/forum/deleteComment", RestResponseBase.class),
                REQUEST_DELETE_COMMENT);
    }

    /**
     * The id and the callback are set before request.call(), so the reply reaches this handler
     * carrying its id; the host's call then runs the result.
     */
    private void send(RestRequestBase request, int id) {
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
