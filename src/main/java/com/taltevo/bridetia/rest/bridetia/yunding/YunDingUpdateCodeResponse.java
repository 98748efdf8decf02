package com.taltevo.bridetia.rest.bridetia.yunding;

/** The answer to a door password update. */
public class YunDingUpdateCodeResponse {
}
