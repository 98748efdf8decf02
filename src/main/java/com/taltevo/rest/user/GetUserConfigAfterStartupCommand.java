/*
 * Carries no fields, so every instance is the same empty request body.
 */
package com.taltevo.rest.user;

public class GetUserConfigAfterStartupCommand {
}
