/*
 * Runs the group member sync job against the local test server for a group of 25 members and
 * checks how it pages through the active-member list. The job makes two requests. The first asks
 * for the group's members with status 3, and the second continues from anchor 20.
 */
package com.taltevo.android.message.group;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberSyncServicesTest {

    @Test
    public void theSyncFetchesEveryPageOfTheGroupsActiveMembers() throws InterruptedException {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7301,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        List<Long> members = new ArrayList<>();
        // Uids 1 to 25 are five more than one page of 20, so a second request is needed.
        for (long uid = 1; uid <= 25; uid++) {
            members.add(uid);
        }
        long group = server.messages.addGroupChat(members.toArray(new Long[0]));
        GroupMemberSyncServices service = Robolectric.buildService(GroupMemberSyncServices.class).create().get();
        Intent work = new Intent().putExtra(GroupMemberSyncServices.groupIdExtra, group);

        // the job waits for each page, so it runs off the main thread that delivers the replies
        Thread job = new Thread(() -> service.onHandleWork(work));
        job.start();
        // Polls until the job thread has ended, after it has handled its page replies.
        TestServer.await(() -> !job.isAlive());

        List<LocalServer.Call> pages = server.callsOf("/group/listMembersInStatus");
        assertEquals(2, pages.size());
        assertEquals(String.valueOf(group), pages.get(0).param("groupId"));
        assertEquals("3", pages.get(0).param("status"));
        // The second request resumes at anchor 20, the twentieth of the uids 1 to 25.
        assertEquals("20", pages.get(1).param("pageAnchor"));
        server.stop();
    }
}
