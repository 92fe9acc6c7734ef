package com.yl.calculator.app;

public class UrlCenter {
    /**
     * Every endpoint below is fixed from this value when the class loads, so later changes to
     * BASE_URL do not reach them.
     */
    public static String BASE_URL = "http://backend.example/";
    public static String advertising = BASE_URL + "api/adStatus/getAdStatus";
    public static String problem = BASE_URL + "api/feedback/problems";
    public static String adPlatform = BASE_URL + "api/adStatus/getAdPlatform";
}
