package com.taltevo.rest.user;

/** The user's "treasure" (points, coupons and the like) shown on the personal centre's blocks. */
public class GetUserTreasureNewResponse {
}
