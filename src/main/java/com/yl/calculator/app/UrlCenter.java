package com.yl.calculator.app;

public class UrlCenter {
    /**
     * Every endpoint below is fixed from this value when the class loads, so later changes to
     * BASE_URL do not reach them. The system property calculator.baseUrl points the app at another
     * server, e.g. the backend stand-in on this machine.
     */
    public static String BASE_URL = System.getProperty("calculator.baseUrl", "http://backend.example/");
    public static String advertising = BASE_URL + "api/adStatus/getAdStatus";
    public static String problem = BASE_URL + "api/feedback/problems";
    public static String adPlatform = BASE_URL + "api/adStatus/getAdPlatform";
}
