package com.taltevo.rest.group;

/** A page of a group's broadcasts: here only their count is read. */
public class ListBroadcastsResponse {

    private Long count;

    public Long getCount() {
        return count;
    }
}
