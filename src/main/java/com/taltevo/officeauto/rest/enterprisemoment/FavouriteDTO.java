/*
 * One entry in a moment's likes list: a user id and a display name, both read-only.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

public class FavouriteDTO {

    private Long userId;
    private String userName;

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
