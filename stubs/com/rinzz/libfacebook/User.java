package com.rinzz.libfacebook;

/**
 * Plain stand-in for the Facebook sign-in service: the account that signed in.
 */
public class User {

    private final String userid;
    private final String nickname;
    private final String headimgurl;

    public User(String userid, String nickname, String headimgurl) {
        this.userid = userid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
