/*
 * Constant keys under which base configuration values are saved, plus fixed integer status codes
 * and a base address taken from another class.
 */
package com.zalrotia.adcommon.app;

/**
 * 描述	      基础配置表的配置文件保存数据的key值
 */

public interface AppConfig {

    String BASE_URL = Contants.BASE_URL;

    String cooike = "cooike";

    String canSeeAdUser = "canSeeAdUser";

    int success_code = 200;

    int login_fail = 10000;

    int user_not_regist = 10006;

    String ad_url = "http://rest.apizza.net";//广告接口


    String adSet = "PHONEadSet";//广告配置参数名
    String vip = "vip";

    String bgName = "bgName";

    String alipay = "alipay";

}
