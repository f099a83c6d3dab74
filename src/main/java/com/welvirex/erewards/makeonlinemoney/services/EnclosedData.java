package com.welvirex.erewards.makeonlinemoney.services;

/**
 * Created by SplashScreen at start-up; it holds nothing and does nothing else.
 */
public class EnclosedData {
}
