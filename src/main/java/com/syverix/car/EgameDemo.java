/*
 * Wraps the payment SDK for the game. The constructor initialises EgamePay, and setSms picks a
 * flow from Car.SIM_ID. Indices 0 to 11 go straight to payment, and 12 and above first show a
 * confirmation dialog. Pay sends the item alias and description from the parallel charges and
 * chargeDescs arrays, and on success it calls Car.giveBuy. Lifecycle calls are forwarded to
 * EgameAgent, and exit and more-games go through CheckTool on the UI thread.
 */
package com.syverix.car;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

public class EgameDemo {
	public Activity instance = null;
	public Context context = null;
	public EgameDemo(Context context, Activity activity) {
		instance = activity;
		this.context = context;
		EgamePay.init(context);
		
	}
	/**
	 * Parallel to chargeDescs: entry i of each describes the same item, and both hold 14 entries
	 * indexed by Car.SIM_ID.
	 */
	protected String[] charges = {"TOOL1","TOOL2","TOOL3", "TOOL4",
			"TOOL5", "TOOL6", "TOOL7","TOOL8",
			"TOOL9","TOOL10","TOOL11", "TOOL12","TOOL13","TOOL14" };
	protected String[] chargeDescs = {"是否购买Lancer Ex？仅需2元",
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
	
	public void setSms() {
		// Example: SIM_ID 5 sends message 0 and pays at once, while SIM_ID 13 sends message 1 and
		// asks first.
		if(Car.SIM_ID <= 11)
			mHandler.sendEmptyMessage(0);
		else 
			mHandler.sendEmptyMessage(1);
	}
	
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// 处理消息
			switch (msg.what) {
			case 0: {
				HashMap<String, String> payParams = new HashMap<String, String>();
				payParams.put("toolsAlias", charges[Car.SIM_ID]);
				payParams.put("toolsDesc", chargeDescs[Car.SIM_ID]);
				Pay(payParams);
			}
				break;
			// SIM_ID is read again when the button is clicked, so the item paid for is whatever
			// index is current at that moment.
			case 1: {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    		    builder.setMessage(chargeDescs[Car.SIM_ID])
	    		           .setPositiveButton("确定", new DialogInterface.OnClickListener() {
	    		               public void onClick(DialogInterface dialog, int id) {
	    		            	   	HashMap<String, String> payParams = new HashMap<String, String>();
									payParams.put("toolsAlias", charges[Car.SIM_ID]);
									payParams.put("toolsDesc", chargeDescs[Car.SIM_ID]);
									Pay(payParams);
	    		               }
	    		           })
	    		           .setNegativeButton("取消", null)
	    		           .show();
			}
				break;
			default:
				break;
			}
		}
	};
	
	protected void onPause() {  
		EgameAgent.onPause(context);  
	}

	protected void onResume() {
		EgameAgent.onResume(context);
	}
	public void exitGame() {
		// Runs the exit prompt on the UI thread, whichever thread calls exitGame.
		instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.exit(instance,
						new ExitCallBack() {
							@Override
							public void exit() {
								instance.finish();
								// Ends the process after finishing the activity.
								System.exit(0);
							}

							@Override
							public void cancel() {
							}
						});
			}
		});
	}
	
	public void moreGame() {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.more(context);
			}
		});

	}
	
	private void Pay(HashMap<String, String> payParams) {
		// Created before the pay call so that all three callbacks share one builder, each setting
		// its own message before showing it.
		final AlertDialog.Builder dialog = new AlertDialog.Builder(instance);
		EgamePay.pay(instance, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				dialog.setMessage(
						"道具" + params.get("toolsDesc") + "支付成功");
				dialog.show();
				// Only the success callback grants the item, using the SIM_ID that is current when
				// it fires.
				Car.giveBuy();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				dialog.setMessage("道具" + params.get("toolsDesc")
						+ "支付失败：错误代码：" + errorInt);
				 dialog.show();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				dialog.setMessage("道具" + params.get("toolsDesc")
						+ "支付已取消");
				dialog.show();
			}
		});
	}
}
