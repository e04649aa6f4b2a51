package com.rinzz.libfacebook;

/**
 * Plain stand-in for the Facebook sign-in service: the callbacks of a sign-in.
 */
public class FacebookLogin {

    public interface SdkLogin {
        void loginSuccess(User user);

        void loginFail();
    }
}
