/*
 * Filled through setters only, with no checks: each value is stored as given and stays null until
 * set.
 */
package com.taltevo.rest.user;

/** The user's own profile as the editor saves it: name, portrait, sex, birthday, signature, profession, e-mail. */
public class SetUserInfoCommand {
    private String nickName;
    /**
     * The portrait is sent as a URI string, not as image data.
     */
    private String avatarUri;
    private Byte gender;
    /**
     * The birthday is kept as a free string; no date format is enforced here.
     */
    private String birthday;
    private String statusLine;
    private String occupation;
    private String email;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setStatusLine(String statusLine) {
        this.statusLine = statusLine;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
