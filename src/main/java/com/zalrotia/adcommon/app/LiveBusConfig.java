/*
 * String keys naming the channels that components post to and observe on the live event bus. Each
 * constant's value is spelled exactly like its own name, so a poster and an observer match only
 * when they use the identical string. Keys must stay unique within this interface, or two
 * unrelated channels would share one stream.
 */
package com.zalrotia.adcommon.app;

/**
 * 描述     livebus管操作的key值
 */

public interface LiveBusConfig {

    String login = "login";
    String isHasPermission = "isHasPermission";
    String choseThem = "choseThem";
    String hasPermission = "hasPermission";
    String userData = "userData";
    String initSdk = "initSdk";
    String initSdkSuccess = "initSdkSuccess";
    String alipaySuccess = "alipaySuccess";


    String updateApp = "updateApp";
    String updateCommeorateModel = "updateCommeorateModel";
    String addMeunModel = "addMeunModel";

    String title = "title";
    String deleteFile = "deleteFile";
    String readData = "readData";
    String selectedFile = "selectedFile";
    String userNumber = "userNumber";
    String classMeunModel = "classMeunModel";
    String classMeunModelRename = "classMeunModelRename";

    /**
     * Holds the same string as AppConfig.bgName, but the two are separate constants, so changing
     * one does not change the other.
     */
    String bgName = "bgName";

    String time = "time";

    String number = "number";


}
