/*
 * Element type of the logon response's cookie list; it declares no fields.
 */
package com.taltevo.rest.user.user;

public class LogonCookie {

}
