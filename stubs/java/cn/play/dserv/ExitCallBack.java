// Stand-in for the Egame exit service's ExitCallBack (a service that can't be had here).
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
