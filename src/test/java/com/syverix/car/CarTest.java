/*
 * Drives Car under Robolectric against the stub SDKs. Each test calls one of Car's entry points or
 * lifecycle steps, then checks the dialog, Toast or log that results. The helpers click and
 * latestMessage both work on ShadowAlertDialog's most recent dialog, so each check depends on
 * which dialog was shown last. Both helpers idle the main looper so that queued callbacks have run
 * before anything is read. Stub billing never succeeds, so these tests cover only the failure and
 * cancel paths.
 */
package com.syverix.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
	/**
	 * Returns the dialog it clicked, so a test can later check whether a newer dialog replaced it.
	 */
	static AlertDialog click(int which) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		// Runs work the click queued on the main thread, such as a pay callback that opens a
		// result dialog.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	static String latestMessage() {
		// Idling first makes sure a dialog posted from a callback is already the latest one before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startsCar() {
		ActivityController<Car> controller = Robolectric.buildActivity(Car.class).setup();
		Car car = controller.get();
		ViewGroup content = car.findViewById(android.R.id.content);
		// The stub Cocos2dxActivity sets its onCreateView result as the content view, so that view
		// is the first child here.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// rtnActivity must return the live instance once setup has run.
		assertSame(car, Car.rtnActivity());
		assertEquals(car.getString(R.string.app_name), car.getPackageManager().getApplicationLabel(car.getApplicationInfo()).toString());
	}

	@Test
	public void buyUpToElevenGoesStraightToBillingWhichFailsOrCancels() {
		Car car = Robolectric.setupActivity(Car.class);
		car.buy(3);
		assertEquals("是否购买布加迪威龙？仅需12元", latestMessage());
		click(AlertDialog.BUTTON_POSITIVE);
		// The stub's positive button calls payFailed with NO_BILLING_HERE, which is -1, and Car's
		// message ends with that code.
		assertEquals("道具是否购买布加迪威龙？仅需12元支付失败：错误代码：-1", latestMessage());
		car.buy(11);
		// Called only to idle the looper, so that the dialog for item 11 is the latest before the
		// click.
		latestMessage();
		click(AlertDialog.BUTTON_NEGATIVE);
		// The negative button reaches payCancel, and Car shows the cancel wording after the
		// description.
		assertEquals("道具是否购买米凯拉？仅需6元支付已取消", latestMessage());
	}

	@Test
	public void buyTwelveAndThirteenAskFirst() {
		Car car = Robolectric.setupActivity(Car.class);
		car.buy(12);
		// For item 12, the first dialog shows chargeDescs[12] unchanged and asks for confirmation
		// before billing.
		assertEquals(car.egameDemo.chargeDescs[12], latestMessage());
		AlertDialog asked = click(AlertDialog.BUTTON_NEGATIVE);
		// Declining opens no further dialog, so the latest dialog is still the question.
		assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
		car.buy(13);
		assertEquals("是否解锁关卡？仅需5元", latestMessage());
		asked = click(AlertDialog.BUTTON_POSITIVE);
		// Accepting item 13 opens a second dialog with the same text, and it is showing.
		assertNotSame(asked, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("是否解锁关卡？仅需5元", latestMessage());
	}

	@Test
	public void exitGameeAsksAndCancelKeepsRunning() {
		Car car = Robolectric.setupActivity(Car.class);
		car.exitGamee();
		assertEquals("确定要退出游戏吗？", latestMessage());
		click(AlertDialog.BUTTON_NEGATIVE);
		// Cancel goes to ExitCallBack.cancel, so the activity keeps running.
		assertFalse(car.isFinishing());
	}

	@Test
	public void moreGameShowsMoreGames() {
		Robolectric.setupActivity(Car.class).moreGame();
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsNameAndRights() {
		Robolectric.setupActivity(Car.class).about();
		String message = latestMessage();
		assertEquals("关于", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(message.startsWith("游戏名称：超级越野车\n本游戏版权归示例工作室所有"));
	}

	@Test
	public void pauseAndResumeReachEgameAgent() {
		// setup ends in resume, so the log reads onResume, then onPause and onResume from the
		// explicit calls.
		Robolectric.buildActivity(Car.class).setup().pause().resume();
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EgameAgent"))
			events.add(item.msg);
		assertEquals("[onResume com.syverix.car.Car, onPause com.syverix.car.Car, onResume com.syverix.car.Car]", events.toString());
	}
}
