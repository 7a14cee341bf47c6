package com.syverix.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
	@Test
	public void startsCar() {
		ActivityController<Car> controller = Robolectric.buildActivity(Car.class).setup();
		Car car = controller.get();
		ViewGroup content = car.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(car, Car.rtnActivity());
		assertEquals(car.getString(R.string.app_name), car.getPackageManager().getApplicationLabel(car.getApplicationInfo()).toString());
	}
}
