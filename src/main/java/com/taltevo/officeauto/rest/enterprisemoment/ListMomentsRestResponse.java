/*
 * Reply holding one page of moments in the nested Page type: the MomentDTO list, the next page's
 * anchor and an unread count. All three are boxed or object types, so any of them can be null.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMomentsRestResponse extends RestResponseBase {
    private Page response;

    public Page getResponse() {
        return response;
    }

    public static class Page {
        private List<MomentDTO> moments;
        private Long nextPageAnchor;
        private Integer unreadCount;

        public List<MomentDTO> getMoments() {
            return moments;
        }

        public Long getNextPageAnchor() {
            return nextPageAnchor;
        }

        public Integer getUnreadCount() {
            return unreadCount;
        }
    }
}
