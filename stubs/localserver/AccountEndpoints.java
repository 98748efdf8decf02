// Part of the local server stand-in (see LocalServer): the accounts, sessions and logon settings.
package localserver;

public final class AccountEndpoints {
    private final LocalServer server;

    AccountEndpoints(LocalServer server) {
        this.server = server;
    }
}
