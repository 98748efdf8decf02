package com.taltevo.customsp.rest.operational;

import java.util.List;

/** An operational announcement: its pictures. */
public class OperationalAnnouncementDTO {
    private List<String> imageUrls;

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
