package com.taltevo.bridetia.rest.bridetia;

/** The user's IC card: its number (null: no card). */
public class GetUserCardResponse {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
