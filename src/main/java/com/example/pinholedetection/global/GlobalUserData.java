/*
 * Holds user data in one static field shared across the process.
 */
package com.example.pinholedetection.global;

import com.zalrotia.adcommon.login.UserModel;

public class GlobalUserData {

    //userInfo param
    public static UserModel.DataBean userData;//用户信息(登录、退出使用)
}
