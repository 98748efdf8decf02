// Part of the local server stand-in (see LocalServer): the accounts, sessions and logon settings.
// Users are kept with the SHA-256 digest of their password (the app sends the digest); an SMS code is issued for a
// phone on request and only that code logs the phone on (tests read it with codeSentTo).
package localserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class AccountEndpoints {
    public static final int ERROR_WRONG_PASSWORD = 100001;
    public static final int ERROR_UNKNOWN_PHONE = 100002;
    public static final int ERROR_WRONG_CODE = 100003;
    /** An administrator's logon needs a second step: the code sent to the phone, then the logon again with it. */
    public static final int ERROR_ADMIN_VERIFICATION = 600013;

    private final LocalServer server;
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, String> codesByPhone = new HashMap<>();
    private final Map<String, Long> uidsByToken = new HashMap<>();
    private final Random random = new Random();
    private byte showLdapLogonFlag = 0;
    private String passwordRegex = "^.{6,20}$";
    private String passwordNoticeMsg = "6 to 20 characters";
    /** The signed-on user's profile as last saved with /user/setUserInfo (field name to value). */
    private final Map<String, String> userInfo = new HashMap<>();

    private static final class User {
        final long uid;
        String phone;
        String passwordDigest;
        boolean admin;
        boolean wechatBound;

        User(long uid, String phone, String passwordDigest) {
            this.uid = uid;
            this.phone = phone;
            this.passwordDigest = passwordDigest;
        }
    }

    AccountEndpoints(LocalServer server) {
        this.server = server;
        server.on("/user/getUserLogonSettings", call -> {
            Map<String, Object> settings = LocalServer.object();
            settings.put("showLdapLogonFlag", showLdapLogonFlag);
            return settings;
        });
        server.on("/user/logon", call -> {
            User user = usersByPhone.get(call.required("userIdentifier"));
            if (user == null || !user.passwordDigest.equals(call.param("password"))) {
                throw new LocalServer.ApiError(ERROR_WRONG_PASSWORD, "Wrong phone number or password");
            }
            if (user.admin) {
                String code = call.param("verificationCode");
                if (code == null || code.isEmpty()) {
                    codesByPhone.put(user.phone, String.format("%06d", random.nextInt(1000000)));
                    throw new LocalServer.ApiError(ERROR_ADMIN_VERIFICATION, "Administrator verification required");
                }
                if (!code.equals(codesByPhone.get(user.phone))) {
                    throw new LocalServer.ApiError(ERROR_WRONG_CODE, "Wrong verification code");
                }
                codesByPhone.remove(user.phone);
            }
            return logon(user);
        });
        server.on("/user/sendCodeForLogonNew", call -> {
            String phone = call.required("phone");
            if (!usersByPhone.containsKey(phone)) {
                throw new LocalServer.ApiError(ERROR_UNKNOWN_PHONE, "This phone number is not registered");
            }
            codesByPhone.put(phone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        server.on("/user/verificationCodeForAppLogon", call -> {
            String phone = call.required("phone");
            String code = codesByPhone.get(phone);
            if (code == null || !code.equals(call.param("verificationCode"))) {
                throw new LocalServer.ApiError(ERROR_WRONG_CODE, "Wrong verification code");
            }
            codesByPhone.remove(phone);
            return logon(usersByPhone.get(phone));
        });
        server.on("/user/getUserRegisterSetting", call -> {
            Map<String, Object> setting = LocalServer.object();
            setting.put("passwordRegex", passwordRegex);
            setting.put("passwordNoticeMsg", passwordNoticeMsg);
            return setting;
        });
        server.on("/aggregation/personGetUserRegisterSetting", call -> {
            Map<String, Object> setting = LocalServer.object();
            setting.put("passwordRegex", passwordRegex);
            setting.put("passwordNoticeMsg", passwordNoticeMsg);
            return setting;
        });
        server.on("/user/checkUserWechatBindingStatus", call -> {
            Map<String, Object> binding = LocalServer.object();
            binding.put("bindStatus", userById(call).wechatBound ? 1 : 0);
            return binding;
        });
        server.on("/user/appBindWechatAccount", call -> {
            call.required("code");
            userById(call).wechatBound = true;
            return null;
        });
        server.on("/user/appUnbindWechatAccount", call -> {
            userById(call).wechatBound = false;
            return null;
        });
        server.on("/user/modifyPassword", call -> {
            User user = userById(call);
            if (!user.passwordDigest.equals(call.param("oldPassword"))) {
                throw new LocalServer.ApiError(ERROR_WRONG_PASSWORD, "Wrong password");
            }
            user.passwordDigest = call.required("newPassword");
            return null;
        });
        server.on("/user/changePhone", call -> {
            User user = userById(call);
            String code = codesByPhone.get(user.phone);
            if (code == null || !code.equals(call.param("verificationCode"))) {
                throw new LocalServer.ApiError(ERROR_WRONG_CODE, "Wrong verification code");
            }
            codesByPhone.remove(user.phone);
            usersByPhone.remove(user.phone);
            user.phone = call.required("newPhone");
            usersByPhone.put(user.phone, user);
            return null;
        });
        server.on("/user/cancelAccount", call -> {
            User user = userById(call);
            usersByPhone.remove(user.phone);
            if (user.uid == server.userUid()) {
                server.setUserUid(0);
            }
            return null;
        });
        server.on("/user/setUserInfo", call -> {
            synchronized (this) {
                userInfo.putAll(call.params);
            }
            return null;
        });
        server.on("/serviceAgreement/getProtocolUrl", call -> {
            Map<String, Object> urls = LocalServer.object();
            urls.put("serviceAgreementUrl", server.getBase() + "agreement/service");
            urls.put("privacyStatementUrl", server.getBase() + "agreement/privacy");
            return urls;
        });
    }

    private Map<String, Object> logon(User user) {
        server.setUserUid(user.uid);
        String token = "token-" + user.uid + "-" + Long.toHexString(random.nextLong());
        uidsByToken.put(token, user.uid);
        Map<String, Object> logon = LocalServer.object();
        logon.put("uid", user.uid);
        logon.put("loginToken", token);
        logon.put("cookies", new ArrayList<>());
        return logon;
    }

    /** The user named by the call's userId. */
    private User userById(LocalServer.Call call) throws LocalServer.ApiError {
        long uid = call.longParam("userId", 0);
        for (User user : usersByPhone.values()) {
            if (user.uid == uid) {
                return user;
            }
        }
        throw new LocalServer.ApiError(ERROR_UNKNOWN_PHONE, "No such user");
    }

    /** Binds (or unbinds) a WeChat account to the user with the phone. */
    public synchronized void setWechatBound(String phone, boolean bound) {
        usersByPhone.get(phone).wechatBound = bound;
    }

    /** Whether the user with the phone has a WeChat account bound. */
    public synchronized boolean isWechatBound(String phone) {
        return usersByPhone.get(phone).wechatBound;
    }

    /** Registers a user with a phone and password; returns the user's id. */
    public synchronized long addUser(String phone, String password) {
        User user = new User(server.newId(), phone, sha256(password));
        usersByPhone.put(phone, user);
        return user.uid;
    }

    /** Makes a user an administrator, whose password logon needs the second verification step. */
    public synchronized void setAdmin(String phone) {
        usersByPhone.get(phone).admin = true;
    }

    /** A field of the profile last saved with /user/setUserInfo (e.g. "nickName"), or null. */
    public synchronized String userInfo(String field) {
        return userInfo.get(field);
    }

    /** The SMS code last issued for the phone and not used yet, or null. */
    public synchronized String codeSentTo(String phone) {
        return codesByPhone.get(phone);
    }

    /** The user a logon token belongs to, or null. */
    public synchronized Long uidOf(String token) {
        return uidsByToken.get(token);
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
