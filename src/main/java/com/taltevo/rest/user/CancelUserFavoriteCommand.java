/*
 * Mirrors AddUserFavoriteCommand field for field, so a target is named the same way when adding
 * and when cancelling. Its targetType is a free string, not an enum.
 */
package com.taltevo.rest.user;

/** Takes a target off the user's favourites. */
public class CancelUserFavoriteCommand {
    private Long targetId;
    private String targetType;

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
