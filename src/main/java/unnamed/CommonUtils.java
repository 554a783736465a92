/*
 * Static helpers that read the screen size from the window service and turn strings or objects
 * into ints with a fallback.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public class CommonUtils {

	/**
	 * 获取当前屏幕的大小
	 * 实例<br>
	 * int[] result = getScreenSize(context);
	 * result[0]为当前屏幕的宽度, result[1]为当前屏幕的高度 
	 * @param context
	 * @return int[2] 0为屏幕宽度  1为屏幕高度
	 */
	public static int[] getScreenSize(Context context){
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		return new int[]{windowManager.getDefaultDisplay().getWidth(), windowManager.getDefaultDisplay().getHeight()};
	}

	/**
	 * Any parse failure, including null or "12.5", returns defaultValue.
	 */
	public static int parseIntOrDefault(String str, int defaultValue) {
		try {
			return Integer.parseInt(str);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * null gives 0; otherwise toString() is parsed, so non-numeric text also gives 0.
	 */
	public static int toInt(Object obj) {
		if (obj == null) return 0;
		return parseIntOrDefault(obj.toString(), 0);
	}
}
