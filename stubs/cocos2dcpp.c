/* Stand-in for libcocos2dcpp, the C++ game (a host that can't be had here):
 * it implements the one native method that the Java side calls and reports the item the game is given. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_syverix_car_JniTestHelper_giveBuy(JNIEnv *env, jclass cls, jint i)
{
	fprintf(stderr, "giveBuy %d\n", (int) i);
	fflush(stderr);
}
