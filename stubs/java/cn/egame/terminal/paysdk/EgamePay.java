// Stand-in for the Egame billing SDK's EgamePay (billing is a service that can't be had here).
// It answers unpaid: it shows the item and ends in payFailed or payCancel, never in paySuccess.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Map;

public class EgamePay {
	/** No payment can be made through this stand-in. */
	public static final int NO_BILLING_HERE = -1;

	public static void init(Context context) {
	}

	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		new AlertDialog.Builder(activity)
				.setMessage(params.get("toolsDesc"))
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						listener.payFailed(params, NO_BILLING_HERE);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						listener.payCancel(params);
					}
				})
				.show();
	}
}
