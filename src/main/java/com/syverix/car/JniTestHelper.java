/*
 * Keeps the handler that Car registers and declares the entry points into the native game library,
 * such as giveBuy with the purchased item index.
 */
package com.syverix.car;

import android.os.Handler;

public class JniTestHelper {
    private static Handler mHandler;
    
    public static void init(Handler handler){
    	mHandler = handler;
    }
    
    private static void showTipDialog(String title, String text){
    }
    public static native void openSound();
    public static native void closeSound();
    public static native void setPackageName(String packageName);
    public static native void giveBuy(int i);
    public static native void exitApp();
}
