/*
 * Base for signal collectors that supplies a runnable reporting a finished SignalsData to a
 * SignalsCallback.
 */
package ad.signals;

import org.json.JSONObject;

public abstract class SignalsCollectorBase implements SignalsCollector {

    public final class SignalsNotifier implements Runnable {
        public final SignalsCallback callback;
        public final SignalsData signals;

        public SignalsNotifier(SignalsCallback signalsCallback, SignalsData signalsData) {
            this.callback = signalsCallback;
            this.signals = signalsData;
        }

        @Override
        public final void run() {
            SignalsData signalsData = this.signals;
            // Any collected values win, even when error is also set; e.g. values {"a": "1"} reach
            // onSignalsCollected as the text {"a":"1"}.
            if (signalsData.values.size() > 0) {
                String json = new JSONObject(signalsData.values).toString();
                SignalsCallback signalsCallback = this.callback;
                signalsCallback.onSignalsCollected(json);
                return;
            }
            // With no values, a set error reports failure and a null error reports success with an
            // empty string.
            String error = signalsData.error;
            if (error != null) {
                this.callback.onSignalsCollectionFailed(error);
            } else {
                this.callback.onSignalsCollected("");
            }
        }
    }

}
