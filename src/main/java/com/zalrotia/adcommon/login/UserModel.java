/*
 * Holds one user as the account server reports it: a phone number, a VIP level and an expiry text,
 * read from a response's data object and never changed after construction.
 */
package com.zalrotia.adcommon.login;

import org.json.JSONObject;

/**
 * The account server's user.
 */
public class UserModel {

    public static class DataBean {
        private final String mobile;
        private final int userLevel;
        private final String expireDate;

        public DataBean(String mobile, int userLevel, String expireDate) {
            this.mobile = mobile;
            this.userLevel = userLevel;
            this.expireDate = expireDate;
        }

        /**
         * A missing key gives empty text or level 0, because optString and optInt fall back to
         * those defaults instead of throwing.
         */
        static DataBean fromJson(JSONObject data) {
            return new DataBean(data.optString("mobile"), data.optInt("userLevel"), data.optString("expireDate"));
        }

        public String getMobile() {
            return mobile;
        }

        /** 0 without VIP; 1 gold, 2 platinum, 3 diamond. */
        public int getUserLevel() {
            return userLevel;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
