/*
 * Checks a purchase when billing answers paid. The shadow below replaces EgamePay.pay so that it
 * calls paySuccess at once, with no dialog. The test then reads the message that Car shows for the
 * item.
 */
package com.syverix.car;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CarPaidTest.PaidEgamePay.class, instrumentedPackages = "cn.egame.terminal.paysdk")
public class CarPaidTest {
	/** Billing set to paid, for this test alone. */
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			// Hands back the same params map that Car passed in, so the callback sees the item it
			// asked for.
			listener.paySuccess(params);
		}
	}

	@Test
	public void paidPurchaseIsShownAndGivenToTheGame() {
		Robolectric.setupActivity(Car.class).buy(5);
		// The expected text is the description for item 5 with Car's success wording after it.
		assertEquals("道具是否购买拓海？仅需4元支付成功", CarTest.latestMessage());
	}
}
