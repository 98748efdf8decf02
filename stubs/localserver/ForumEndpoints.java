// Part of the local server stand-in (see LocalServer): the forum, moments and notices area. It keeps the enterprise
// notices sent to the user (each with its read flag) and answers their list and detail; opening one marks it read.
// It also keeps the moment tags (one list for all organisations) that the tag filter lists and the tag manager edits,
// and the community forum: its posts (of a kind: article, dynamic, vote; mine: the signed-in user's) listed in pages
// by kind, order (newest, or hottest: most comments) and followed topics, and the topics the user follows. A post
// may embed content of an app (a link, a lost-and-found notice whose author marks it handled or open, a poll).
// Each post has its comments (newest first, in pages of 10); the user writes and deletes comments and deletes posts.
// Enterprise moments: the feed (all, or of a tag), likes, comments (replies name the comment they answer), deleting
// a moment or a comment (a comment is found by its moment's owner token), and the user's unread messages.
package localserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ForumEndpoints {

    private final LocalServer server;
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> momentTags = new ArrayList<>();
    private final List<Map<String, Object>> posts = new ArrayList<>();
    private final List<Map<String, Object>> topics = new ArrayList<>();
    private final Set<Long> followedTopics = new HashSet<>();
    private final Map<Long, List<Map<String, Object>>> comments = new HashMap<>();
    private final List<Map<String, Object>> moments = new ArrayList<>();
    private int unreadMessages;
    private final List<Map<String, Object>> momentMessages = new ArrayList<>();

    ForumEndpoints(LocalServer server) {
        this.server = server;
        server.on("/enterpriseNotice/listMyEnterpriseNotices", call -> {
            synchronized (notices) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> notice : notices) {
                    Map<String, Object> row = LocalServer.object();
                    for (String key : new String[] {"id", "title", "publisher", "secretFlag", "readFlag"}) {
                        row.put(key, notice.get(key));
                    }
                    list.add(row);
                }
                return list;
            }
        });
        server.on("/enterpriseNotice/getEnterpriseNotice", call -> {
            long id = call.longParam("id", 0);
            synchronized (notices) {
                for (Map<String, Object> notice : notices) {
                    if (((Long) notice.get("id")) == id) {
                        notice.put("readFlag", 1);
                        return notice;
                    }
                }
            }
            throw new LocalServer.ApiError(404, "no notice " + id);
        });
        server.on("/enterpriseMoment/listMomentTags", call -> {
            synchronized (momentTags) {
                return new ArrayList<>(momentTags);
            }
        });
        server.on("/enterpriseMoment/addMomentTag", call -> addMomentTag(call.required("name")));
        server.on("/enterpriseMoment/deleteMomentTag", call -> {
            long id = Long.parseLong(call.required("id"));
            synchronized (momentTags) {
                momentTags.removeIf(tag -> ((Long) tag.get("id")) == id);
            }
            return null;
        });
        server.on("/forum/listPosts", call -> listPosts(call));
        server.on("/forum/getTopic", call -> post(Long.parseLong(call.required("topicId"))));
        server.on("/forum/updateLostAndFound", call -> {
            Map<String, Object> post = post(Long.parseLong(call.required("id")));
            synchronized (this) {
                post.put("embeddedJson", "{\"status\":" + Byte.parseByte(call.required("status")) + "}");
            }
            return null;
        });
        server.on("/forum/getPosts", call -> post(Long.parseLong(call.required("postsId"))));
        server.on("/forum/deletePosts", call -> {
            Map<String, Object> post = post(Long.parseLong(call.required("postsId")));
            synchronized (this) {
                posts.remove(post);
            }
            return null;
        });
        server.on("/forum/updatePosts", call -> {
            Map<String, Object> post = post(Long.parseLong(call.required("postsId")));
            synchronized (this) {
                post.put("title", call.param("title"));
                post.put("content", call.required("content"));
            }
            return null;
        });
        server.on("/forum/listComments", call -> listComments(Long.parseLong(call.required("postsId")),
                (int) call.longParam("pageAnchor", 0)));
        server.on("/forum/addComment", call -> {
            long postId = Long.parseLong(call.required("postsId"));
            post(postId);
            return addComment(postId, call.required("content"), server.userUid());
        });
        server.on("/forum/deleteComment", call -> {
            long commentId = Long.parseLong(call.required("commentId"));
            synchronized (this) {
                comments(Long.parseLong(call.required("postsId"))).removeIf(c -> ((Long) c.get("id")) == commentId);
            }
            return null;
        });
        server.on("/enterpriseMoment/listMoments", call -> listMoments(call.param("tagId")));
        server.on("/enterpriseMoment/getMoment", call -> moment(Long.parseLong(call.required("momentId"))));
        server.on("/enterpriseMoment/listComments", call -> {
            Map<String, Object> moment = moment(Long.parseLong(call.required("momentId")));
            synchronized (this) {
                return commentPage(momentComments(moment), (int) call.longParam("pageAnchor", 0));
            }
        });
        server.on("/enterpriseMoment/listMessages", call -> listMessages(call.longParam("status", 0) == 1));
        server.on("/enterpriseMoment/postMoment", call -> {
            String uris = call.param("attachmentUris");
            String tagId = call.param("tagId");
            long id = addMoment(call.param("content"), server.userUid(), "Me", tagId == null ? null : Long.valueOf(tagId),
                    uris == null || uris.isEmpty() ? new String[0] : uris.split(","));
            synchronized (this) {
                Map<String, Object> moment = moment(id);
                moment.put("location", call.param("location"));
                return moment;
            }
        });
        server.on("/enterpriseMoment/listLikes", call -> {
            Map<String, Object> moment = moment(Long.parseLong(call.required("momentId")));
            synchronized (this) {
                return new ArrayList<>(momentLikers(moment));
            }
        });
        server.on("/enterpriseMoment/likeMoment", call -> like(Long.parseLong(call.required("momentId")), true));
        server.on("/enterpriseMoment/unlikeMoment", call -> like(Long.parseLong(call.required("momentId")), false));
        server.on("/enterpriseMoment/addComment", call -> addMomentComment(Long.parseLong(call.required("momentId")),
                call.required("content"), call.param("parentCommentId")));
        server.on("/enterpriseMoment/deleteMoment", call -> {
            long id = Long.parseLong(call.required("momentId"));
            synchronized (this) {
                moments.remove(moment(id));
            }
            return null;
        });
        server.on("/comment/deleteComment", call -> {
            long id = Long.parseLong(call.required("id"));
            String token = call.required("ownerToken");
            synchronized (this) {
                for (Map<String, Object> moment : moments) {
                    if (token.equals(moment.get("ownerToken"))) {
                        momentComments(moment).removeIf(c -> ((Long) c.get("id")) == id);
                        moment.put("commentCount", momentComments(moment).size());
                    }
                }
            }
            return null;
        });
        server.on("/forum/listForumTopics", call -> listTopics());
        server.on("/forum/followTopic", call -> follow(Long.parseLong(call.required("topicId")), true));
        server.on("/forum/unFollowTopic", call -> follow(Long.parseLong(call.required("topicId")), false));
    }

    private synchronized List<Map<String, Object>> listTopics() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> topic : topics) {
            Map<String, Object> row = LocalServer.object();
            row.putAll(topic);
            row.put("isFollow", followedTopics.contains(topic.get("id")) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** Follows a topic for the user, or stops following it. */
    public synchronized Object follow(long topicId, boolean follow) {
        if (follow) {
            followedTopics.add(topicId);
        } else {
            followedTopics.remove(topicId);
        }
        return null;
    }

    private synchronized Map<String, Object> listPosts(LocalServer.Call call) {
        long type = call.longParam("reviewType", 0);
        long orderBy = call.longParam("orderBy", 0);
        boolean followOnly = call.longParam("followOnly", 0) == 1;
        boolean mine = call.longParam("mine", 0) == 1;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : posts) {
            if ((type == 0 || ((Integer) post.get("type")) == type) && (!mine || author(post) == server.userUid())
                    && (!followOnly || followedTopics.contains(post.get("topicId")))) {
                found.add(post);
            }
        }
        if (orderBy == 1) {
            found.sort(Comparator.comparing((Map<String, Object> post) -> (Long) post.get("createTime")).reversed());
        } else if (orderBy == 2) {
            found.sort(Comparator.comparing((Map<String, Object> post) -> (Integer) post.get("commentCount")).reversed());
        }
        return LocalServer.page(found, call.longParam("pageAnchor", 0), ClubEndpoints.PAGE_SIZE, "posts");
    }

    /** The uid of a post's author. */
    private static long author(Map<String, Object> post) {
        return (Long) ((Map<?, ?>) post.get("createUserInfo")).get("uid");
    }

    /** Adds a forum post of a kind (PostsReviewTypeConfEnum type), in a topic (or none); returns its id. */
    public synchronized long addPost(int type, String title, String author, boolean mine, Long topicId) {
        Map<String, Object> post = LocalServer.object();
        long id = server.newId();
        post.put("id", id);
        post.put("type", type);
        post.put("title", title);
        post.put("content", title);
        post.put("status", 0);
        post.put("createTime", System.currentTimeMillis() + id);
        Map<String, Object> user = LocalServer.object();
        user.put("nickName", author);
        user.put("uid", mine ? server.userUid() : -1L);
        post.put("createUserInfo", user);
        post.put("topicId", topicId);
        post.put("commentCount", 0);
        posts.add(post);
        return id;
    }

    private List<Map<String, Object>> comments(long postId) {
        return comments.computeIfAbsent(postId, id -> new ArrayList<>());
    }

    private synchronized Map<String, Object> listComments(long postId, int from) {
        List<Map<String, Object>> all = comments(postId);
        Map<String, Object> page = commentPage(all, from);
        page.put("total", all.size());
        return page;
    }

    /** The page of 10 comments from an index, with the index of the next page (none after the last). */
    private static Map<String, Object> commentPage(List<Map<String, Object>> all, int from) {
        return LocalServer.page(all, from, 10, "comments");
    }

    /** Adds a comment by a user (uid) to a post, as the newest; returns it. */
    public synchronized Map<String, Object> addComment(long postId, String content, long creatorUid) {
        Map<String, Object> comment = LocalServer.object();
        comment.put("id", server.newId());
        comment.put("content", content);
        comment.put("creatorUid", creatorUid);
        comments(postId).add(0, comment);
        return comment;
    }

    /** The texts of a post's comments, newest first. */
    public synchronized List<String> commentTexts(long postId) {
        List<String> texts = new ArrayList<>();
        for (Map<String, Object> comment : comments(postId)) {
            texts.add((String) comment.get("content"));
        }
        return texts;
    }

    /** Removes a post (as its author or an admin does elsewhere). */
    public synchronized void removePost(long postId) {
        posts.removeIf(post -> ((Long) post.get("id")) == postId);
    }

    private synchronized Map<String, Object> listMoments(String tagId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> moment : moments) {
            if (tagId == null || tagId.isEmpty() || "0".equals(tagId) || tagId.equals(String.valueOf(moment.get("tagId")))) {
                found.add(moment);
            }
        }
        Map<String, Object> page = LocalServer.object();
        page.put("moments", found);
        page.put("unreadCount", unreadMessages);
        return page;
    }

    private synchronized Map<String, Object> moment(long id) throws LocalServer.ApiError {
        Map<String, Object> moment = byId(moments, id);
        if (moment == null) {
            throw new LocalServer.ApiError(404, "no moment " + id);
        }
        return moment;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> momentComments(Map<String, Object> moment) {
        return (List<Map<String, Object>>) moment.get("comments");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> momentLikers(Map<String, Object> moment) {
        return (List<Map<String, Object>>) moment.computeIfAbsent("favourites", key -> new ArrayList<Map<String, Object>>());
    }

    /** Another user (uid and name) likes a moment. */
    public synchronized void addMomentLike(long momentId, long uid, String name) {
        Map<String, Object> like = LocalServer.object();
        like.put("userId", uid);
        like.put("userName", name);
        Map<String, Object> moment = find(momentId);
        momentLikers(moment).add(like);
        moment.put("likeCount", (Integer) moment.get("likeCount") + 1);
    }

    private synchronized Object like(long id, boolean like) throws LocalServer.ApiError {
        Map<String, Object> moment = moment(id);
        boolean liked = Integer.valueOf(1).equals(moment.get("likeFlag"));
        if (like != liked) {
            if (like) {
                Map<String, Object> liker = LocalServer.object();
                liker.put("userId", server.userUid());
                liker.put("userName", "Me");
                momentLikers(moment).add(liker);
            } else {
                momentLikers(moment).removeIf(liker -> Long.valueOf(server.userUid()).equals(liker.get("userId")));
            }
            moment.put("likeFlag", like ? 1 : 0);
            moment.put("likeCount", (Integer) moment.get("likeCount") + (like ? 1 : -1));
        }
        return null;
    }

    private synchronized Map<String, Object> addMomentComment(long momentId, String content, String parentId)
            throws LocalServer.ApiError {
        Map<String, Object> moment = moment(momentId);
        Map<String, Object> comment = LocalServer.object();
        comment.put("id", server.newId());
        comment.put("creatorUid", server.userUid());
        comment.put("creatorNickName", "Me");
        comment.put("content", content);
        if (parentId != null && !parentId.isEmpty()) {
            for (Map<String, Object> parent : momentComments(moment)) {
                if (parent.get("id").toString().equals(parentId)) {
                    comment.put("parentCommentId", parent.get("id"));
                    comment.put("parentCommentName", parent.get("creatorNickName"));
                }
            }
        }
        momentComments(moment).add(comment);
        moment.put("commentCount", momentComments(moment).size());
        return comment;
    }

    /** Adds a moment by a user (uid and name), with a tag (or null) and pictures' urls; returns its id. */
    public synchronized long addMoment(String content, long creatorUid, String creatorName, Long tagId, String... pictures) {
        Map<String, Object> moment = LocalServer.object();
        long id = server.newId();
        moment.put("id", id);
        moment.put("content", content);
        moment.put("creatorUid", creatorUid);
        moment.put("creatorName", creatorName);
        moment.put("tagId", tagId);
        moment.put("likeCount", 0);
        moment.put("likeFlag", 0);
        moment.put("commentCount", 0);
        moment.put("comments", new ArrayList<Map<String, Object>>());
        moment.put("ownerToken", "moment:" + id);
        moment.put("createTime", System.currentTimeMillis());
        List<Map<String, Object>> attachments = new ArrayList<>();
        for (String url : pictures) {
            Map<String, Object> attachment = LocalServer.object();
            attachment.put("contentName", url.substring(url.lastIndexOf('/') + 1));
            attachment.put("contentUrl", url);
            attachments.add(attachment);
        }
        moment.put("attachments", attachments);
        moments.add(0, moment);
        return id;
    }

    /** Adds a comment by another user (uid and name) to a moment; returns its id. */
    public synchronized long addMomentComment(long momentId, long creatorUid, String name, String content) {
        Map<String, Object> comment;
        try {
            comment = addMomentComment(momentId, content, null);
        } catch (LocalServer.ApiError e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        comment.put("creatorUid", creatorUid);
        comment.put("creatorNickName", name);
        return (Long) comment.get("id");
    }

    /** The texts of a moment's comments, as "name: text" or "name > replied-to: text". */
    public synchronized List<String> momentCommentLines(long momentId) {
        List<String> lines = new ArrayList<>();
        for (Map<String, Object> comment : momentComments(find(momentId))) {
            Object parent = comment.get("parentCommentName");
            lines.add(comment.get("creatorNickName") + (parent == null ? "" : " > " + parent) + ": " + comment.get("content"));
        }
        return lines;
    }

    /** A moment's text, its place (or null) and its pictures' count, as "text|place|count". */
    public synchronized String momentSummary(long momentId) {
        Map<String, Object> moment = find(momentId);
        return moment.get("content") + "|" + moment.get("location") + "|" + ((List<?>) moment.get("attachments")).size();
    }

    /** The id of the newest moment. */
    public synchronized long newestMoment() {
        return (Long) moments.get(0).get("id");
    }

    /** The moment's like count and whether the user likes it, as "count/flag". */
    public synchronized String momentLikes(long momentId) {
        Map<String, Object> moment = find(momentId);
        return moment.get("likeCount") + "/" + moment.get("likeFlag");
    }

    private Map<String, Object> find(long momentId) {
        try {
            return moment(momentId);
        } catch (LocalServer.ApiError e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public synchronized boolean hasMoment(long momentId) {
        return byId(moments, momentId) != null;
    }

    private synchronized List<Map<String, Object>> listMessages(boolean unreadOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> message : momentMessages) {
            if (!unreadOnly || Boolean.FALSE.equals(message.get("read"))) {
                list.add(message);
            }
            message.put("read", true);
        }
        unreadMessages = 0;
        return list;
    }

    /** A message for the user (someone commented on or liked a moment), unread. */
    public synchronized void addMomentMessage(long momentId, String operatorName, String content, boolean read) {
        Map<String, Object> message = LocalServer.object();
        message.put("id", server.newId());
        message.put("enterpriseMomentId", momentId);
        message.put("operatorName", operatorName);
        message.put("content", content);
        message.put("read", read);
        momentMessages.add(0, message);
        if (!read) {
            unreadMessages++;
        }
    }

    /** Sets the number of the user's unread messages. */
    public synchronized void setUnreadMessages(int count) {
        unreadMessages = count;
    }

    /** Whether the post is still there. */
    public synchronized boolean hasPost(long postId) {
        return byId(posts, postId) != null;
    }

    /** A post's title and text, as "title|text". */
    public synchronized String postText(long postId) {
        Map<String, Object> post = byId(posts, postId);
        return post == null ? null : post.get("title") + "|" + post.get("content");
    }

    /** Sets a post's status (1: under review). */
    public synchronized void setStatus(long postId, int status) {
        Map<String, Object> post = byId(posts, postId);
        if (post != null) {
            post.put("status", status);
        }
    }

    /** The post or moment of the id in a list, or null. */
    private static Map<String, Object> byId(List<Map<String, Object>> list, long id) {
        for (Map<String, Object> entry : list) {
            if (((Long) entry.get("id")) == id) {
                return entry;
            }
        }
        return null;
    }

    synchronized Map<String, Object> post(long id) throws LocalServer.ApiError {
        Map<String, Object> post = byId(posts, id);
        if (post == null) {
            throw new LocalServer.ApiError(404, "no post " + id);
        }
        return post;
    }

    /** Adds a post by a user (uid) embedding an app's content (its id and JSON); returns its id. */
    @SuppressWarnings("unchecked")
    public synchronized long addEmbeddedPost(String subject, long embeddedAppId, String embeddedJson, long creatorUid) {
        long id = addPost(0, subject, "", false, null);
        Map<String, Object> post = posts.get(posts.size() - 1);
        post.put("subject", subject);
        post.put("embeddedAppId", embeddedAppId);
        post.put("embeddedJson", embeddedJson);
        post.put("creatorUid", creatorUid);
        ((Map<String, Object>) post.get("createUserInfo")).put("uid", creatorUid);
        return id;
    }

    /** The embedded JSON of a post. */
    public synchronized String embeddedJson(long postId) {
        Map<String, Object> post = byId(posts, postId);
        return post == null ? null : (String) post.get("embeddedJson");
    }

    /** Sets the number of comments of a post (what makes it hot). */
    public synchronized void setCommentCount(long postId, int count) {
        Map<String, Object> post = byId(posts, postId);
        if (post != null) {
            post.put("commentCount", count);
        }
    }

    /** Adds a forum topic; returns its id. */
    public synchronized long addTopic(String name) {
        Map<String, Object> topic = LocalServer.object();
        long id = server.newId();
        topic.put("id", id);
        topic.put("name", name);
        topics.add(topic);
        return id;
    }

    /** Whether the user follows the topic. */
    public synchronized boolean follows(long topicId) {
        return followedTopics.contains(topicId);
    }

    /** Sends the user an unread notice; returns its id. */
    public long addNotice(String title, String content, String publisher) {
        Map<String, Object> notice = LocalServer.object();
        long id = server.newId();
        notice.put("id", id);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("publisher", publisher);
        notice.put("secretFlag", 0);
        notice.put("readFlag", 0);
        notice.put("attachments", new ArrayList<>());
        synchronized (notices) {
            notices.add(notice);
        }
        return id;
    }

    /** Adds a moment tag; returns it. */
    public Map<String, Object> addMomentTag(String name) {
        Map<String, Object> tag = LocalServer.object();
        tag.put("id", server.newId());
        tag.put("name", name);
        synchronized (momentTags) {
            momentTags.add(tag);
        }
        return tag;
    }

    /** The names of the moment tags, in order. */
    public List<String> momentTagNames() {
        List<String> names = new ArrayList<>();
        synchronized (momentTags) {
            for (Map<String, Object> tag : momentTags) {
                names.add((String) tag.get("name"));
            }
        }
        return names;
    }
}
