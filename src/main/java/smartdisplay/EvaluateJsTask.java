/*
 * Runs a JavaScript snippet in a WebView and hands its result, read as seconds, to a waiting
 * TimeResultCallback as milliseconds.
 */
package smartdisplay;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.smartadserver.android.library.ui.AdWebViewController;

public final class EvaluateJsTask implements Runnable
{
	public final WebView webView;
	public final String script;
	public final JavascriptEvaluator.ResultCallback callback;

	public EvaluateJsTask(WebView webView, String script, AdWebViewController.TimeResultCallback callback)
	{
		this.webView = webView;
		this.script = script;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		this.webView.evaluateJavascript(this.script, new ValueCallback()
		{
			@Override
			public final void onReceiveValue(Object value)
			{
				String result = (String) value;
				JavascriptEvaluator.ResultCallback callback = EvaluateJsTask.this.callback;
				if(callback != null)
				{
					// The cast holds because the constructor only accepts a TimeResultCallback.
					AdWebViewController.TimeResultCallback timeCallback = (AdWebViewController.TimeResultCallback) callback;
					// Writing the value and calling notify under the callback's lock wakes a
					// thread waiting on it; for example "1.5" becomes 1500.
					synchronized(timeCallback)
					{
						// Seconds from the script converted to milliseconds, -1 if not a number
						try
						{
							timeCallback.val$a[0] = (long) (Double.parseDouble(result) * 1000.0d);
						}
						catch(NumberFormatException exception)
						{
							timeCallback.val$a[0] = -1L;
						}
						timeCallback.notify();
					}
				}
			}
		});
	}
}
