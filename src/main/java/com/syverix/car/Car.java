/*
 * Hosts the Cocos2d-x game as an Android activity and links it to the payment flow in EgameDemo.
 * Loading the native library, registering the handler with JniTestHelper and creating the static
 * egameDemo all happen at startup, and every later call depends on them. A purchase stores the
 * item index in the static SIM_ID, and EgameDemo then reads that same field. Once a purchase is
 * confirmed, giveBuy passes SIM_ID on to native code.
 */
package com.syverix.car;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Car extends Cocos2dxActivity{
	static{
		// Runs when the class loads, so the native methods in JniTestHelper are bound before any
		// of them is called.
		System.loadLibrary("cocos2dcpp");
	}
	public  Car()
	{
		// The static car is used as the dialog context by mHandler.
		car=this;
	}
	/**
	 * Index of the item being bought, shared with EgameDemo; it must stay within 0..13 to index
	 * SIM_TEXT and EgameDemo's arrays.
	 */
	public static int SIM_ID = 0;
	public static Car car;
	public static Activity actInstance;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JniTestHelper.init(mHandler);
        actInstance  = this;
        // onResume and onPause use this field, so they depend on onCreate having run first.
        egameDemo = new EgameDemo(this, this);
    }

	@Override
	protected void onResume() {
		super.onResume();
		egameDemo.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		egameDemo.onPause();
	}
    
    public static Object rtnActivity(){
    	return actInstance;
    }
    
    public static final int SHOW_DIALOG = 1;

	public static EgameDemo egameDemo;

    /**
     * Shows the SIM_TEXT prompt through mHandler; pressing its confirm button calls giveBuy
     * directly.
     */
    private void buy(){
		Message msg = Message.obtain();
	    msg.what = SHOW_DIALOG;
	    mHandler.sendMessage(msg);
    }
    
    
    public void buy(int simId) {
	    // Set before setSms, because setSms and its handler read SIM_ID rather than taking a
	    // parameter.
	    SIM_ID = simId;
		egameDemo.setSms();
	}
    
    final static String[] SIM_NUM =
    {   "001",	"002",	"003",	"004",	"005",	"006",	"007",	"008",	"009",	"010",	"011",	"012",	"013",
    	"014"
    };
	final static String[] SIM_TEXT = {
			"是否购买Lancer Ex？仅需2元",
			"是否购买奔驰E260敞篷？仅需6元",
			"是否购买帕加尼？仅需10元", 
			"是否购买布加迪威龙？仅需12元",
			"是否购买太空翼？仅需2元",
			"是否购买拓海？仅需4元",
			"是否购买苏马赫？仅需6元",
			"是否购买山姆？仅需8元",
			"是否购买天行者？仅需10元",
			"是否购买田恭子？仅需2元",
			"是否购买凌志玲？仅需4元",
			"是否购买米凯拉？仅需6元",
			"是否购买3次复活次数？仅需2元，首次购买赠送角色钱颂伊",
			"是否解锁关卡？仅需5元"
	};
	
	
	public static void giveBuy() {
		JniTestHelper.giveBuy(SIM_ID);
	}
	
	public void exitGamee() {
		egameDemo.exitGame();
	}
	
	public void moreGame() {
		egameDemo.moreGame();
	}
	
	public void about() {
		Message msg =Message.obtain();
	    msg.what=2;
	    mHandler.sendMessage(msg);
	}
	/**
	 * A what value of SHOW_DIALOG shows the purchase prompt for SIM_ID, and 2 shows the about
	 * dialog; any other value is ignored.
	 */
	private Handler mHandler = new Handler(){
	    @Override
	    public void handleMessage(Message msg){
	        switch(msg.what){
	            case SHOW_DIALOG:
	            	{
	            		    AlertDialog.Builder builder = new AlertDialog.Builder(car);
	            		    builder.setMessage(SIM_TEXT[SIM_ID])
	            		           .setPositiveButton("确定", new DialogInterface.OnClickListener() {
	            		               public void onClick(DialogInterface dialog, int id) {
	            		            	   giveBuy();
	            		               }
	            		           })
	            		           .setNegativeButton("取消", null)
	            		           .show();
	            	}
	                break;
	            case 2:
	            	{
	            		new AlertDialog.Builder(car)
	            		.setTitle("关于")
	            		.setMessage("游戏名称：超级越野车\n本游戏版权归示例工作室所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场，炫彩公司（中国电信）对此不承担任何法律责任。")
	            		.setPositiveButton("确定",  null).show();
	            	}
	        }
	    }
	};
	
	 @Override
	 public Cocos2dxGLSurfaceView onCreateView() {
	     Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	     // Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
	     // buffer.
	     glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	     return glSurfaceView;
	 }
}
