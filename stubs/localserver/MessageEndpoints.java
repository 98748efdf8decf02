// Part of the local server stand-in (see LocalServer): the users' messages, queued on the server until the receiving
// app fetches them (a fetch answers the signed-in user's own; a group chat's message waits for each other member),
// and the members of the group chats.
package localserver;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MessageEndpoints {
    private final LocalServer server;
    /** Messages waiting to be fetched, each with the uid of the user it waits for, in the order they were sent. */
    private final List<Map.Entry<Long, Map<String, Object>>> queue = new ArrayList<>();
    private long nextSequence = 1;
    /** The active members of each group chat, by group id. */
    private final Map<Long, List<Long>> groupMembers = new java.util.HashMap<>();
    private static final int MEMBER_PAGE_SIZE = 20;
    /** What the user snapshots tell of each user, by uid. */
    private final Map<Long, Map<String, Object>> users = new java.util.HashMap<>();

    MessageEndpoints(LocalServer server) {
        this.server = server;
        // The apis of the app's RestConfigs table are hidden (empty), so its commands all reach the root: told
        // apart by their fields.
        server.on("", call -> {
            if (call.param("removeOld") != null) {
                return fetch(call);
            }
            if (call.param("uid") != null) {
                return userSnapshot(Long.parseLong(call.required("uid")));
            }
            throw new LocalServer.ApiError(404, "no such command");
        });
        server.on("/group/listMembersInStatus", call -> {
            List<Long> members = groupMembers.get(call.longParam("groupId", 0));
            if (members == null) {
                throw new LocalServer.ApiError(10001, "no such group");
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (Long memberId : members) {
                Map<String, Object> member = LocalServer.object();
                member.put("groupId", call.longParam("groupId", 0));
                member.put("memberId", memberId);
                member.put("memberStatus", call.longParam("status", 3));
                all.add(member);
            }
            return LocalServer.page(all, call.longParam("pageAnchor", 0), MEMBER_PAGE_SIZE, "members");
        });
        server.on("/message/sendMessage", call -> {
            long sender = Long.parseLong(call.required("senderTag"));
            long token = Long.parseLong(call.required("channelToken"));
            if ("group".equals(call.param("channelType"))) {
                List<Long> others = new ArrayList<>(groupMembers.getOrDefault(token, Collections.emptyList()));
                if (!others.remove(Long.valueOf(sender))) {
                    throw new LocalServer.ApiError(403, "only the group's members send to it");
                }
                return queue(call.longParam("appId", 0), sender, "group", token, others, call.required("body"));
            }
            if (!"user".equals(call.param("channelType"))) {
                throw new LocalServer.ApiError(400, "only users and groups are served messages here");
            }
            return send(call.longParam("appId", 0), sender, token, call.required("body"));
        });
    }

    /** The messages sent to a user, still waiting on the server. */
    public synchronized List<String> waitingFor(long receiverUid) {
        List<String> texts = new ArrayList<>();
        for (Map.Entry<Long, Map<String, Object>> waiting : queue) {
            if (waiting.getKey() == receiverUid) {
                texts.add((String) waiting.getValue().get("body"));
            }
        }
        return texts;
    }

    private boolean toUser(Map.Entry<Long, Map<String, Object>> waiting, long appId) {
        return (Long) waiting.getValue().get("appId") == appId && waiting.getKey() == server.userUid();
    }

    /** A group chat of these users (all active members); returns its id. */
    public synchronized long addGroupChat(Long... memberUids) {
        long groupId = server.newId();
        groupMembers.put(groupId, new ArrayList<>(java.util.Arrays.asList(memberUids)));
        return groupId;
    }

    /** A user's app sends a text to another user: it waits on the server for the receiver's app; returns the message. */
    public synchronized Map<String, Object> send(long appId, long senderUid, long receiverUid, String text) {
        return queue(appId, senderUid, "user", receiverUid, Collections.singletonList(receiverUid), text);
    }

    /** A text sent on a channel (a user or a group) waits on the server for each receiver's app; returns it. */
    private synchronized Map<String, Object> queue(long appId, long senderUid, String channelType, long channelToken,
            List<Long> receivers, String text) {
        Map<String, Object> message = LocalServer.object();
        message.put("appId", appId);
        message.put("storeSequence", nextSequence++);
        message.put("senderTag", String.valueOf(senderUid));
        Map<String, Object> channel = LocalServer.object();
        channel.put("channelType", channelType);
        channel.put("channelToken", String.valueOf(channelToken));
        message.put("channels", Collections.singletonList(channel));
        message.put("bodyType", "TEXT");
        message.put("body", text);
        message.put("createTime", System.currentTimeMillis());
        for (Long receiver : receivers) {
            queue.add(new AbstractMap.SimpleEntry<>(receiver, message));
        }
        return message;
    }

    /** Names a user for the others: what a user snapshot tells of them. */
    public synchronized void setUser(long uid, String nickName, String statusLine) {
        Map<String, Object> user = LocalServer.object();
        user.put("id", uid);
        user.put("nickName", nickName);
        user.put("statusLine", statusLine);
        users.put(uid, user);
    }

    private Map<String, Object> userSnapshot(long uid) throws LocalServer.ApiError {
        Map<String, Object> user = users.get(uid);
        if (user == null) {
            throw new LocalServer.ApiError(404, "no such user");
        }
        return user;
    }

    /** A page of an app's messages to the user after the anchor; with removeOld, what the anchor says was fetched is
     *  dropped. */
    private synchronized Map<String, Object> fetch(LocalServer.Call call) {
        long appId = call.longParam("appId", 0);
        long anchor = call.longParam("anchor", 0);
        long count = call.longParam("count", 50);
        if ("1".equals(call.param("removeOld"))) {
            for (Iterator<Map.Entry<Long, Map<String, Object>>> it = queue.iterator(); it.hasNext(); ) {
                Map.Entry<Long, Map<String, Object>> waiting = it.next();
                if (toUser(waiting, appId) && (Long) waiting.getValue().get("storeSequence") <= anchor) {
                    it.remove();
                }
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map.Entry<Long, Map<String, Object>> waiting : queue) {
            if (page.size() < count && toUser(waiting, appId) && (Long) waiting.getValue().get("storeSequence") > anchor) {
                page.add(waiting.getValue());
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("messages", page);
        response.put("nextPageAnchor", page.isEmpty() ? null : page.get(page.size() - 1).get("storeSequence"));
        return response;
    }
}
