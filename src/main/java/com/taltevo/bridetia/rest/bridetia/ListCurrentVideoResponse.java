/*
 * Holds the camera list the server returns; getVideos yields it as held, null if never filled.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** The cameras found. */
public class ListCurrentVideoResponse {
    private List<BridetiaCameraVideoDTO> videos;

    public List<BridetiaCameraVideoDTO> getVideos() {
        return videos;
    }
}
