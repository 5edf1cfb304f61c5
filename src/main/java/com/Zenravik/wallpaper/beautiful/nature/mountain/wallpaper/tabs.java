/*
 * Shows a full-screen white message taken from the "amar" extra and, after "eligible"
 * milliseconds, returns RESULT_OK with an empty extra under the key stored as "akshay". On
 * creation it copies the "wrap" value into "soho", which fixtures.onResume treats as a return from
 * this screen. With no extras or a delay of 0 or less, no timer runs and the screen stays until
 * closed.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class tabs extends Activity {
    String resultKey;
    String message;
    Bundle extras;
    long delayMillis;
    SharedPreferences prefs;
    CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        if (extras == null) {
            delayMillis = 0;
            message = "";
        } else {
            // getLong gives 0 when the extra is missing, which means no timer.
            delayMillis = extras.getLong("eligible");
            message = extras.getString("amar");

        }
        prefs = getSharedPreferences("loose",MODE_PRIVATE);
        resultKey = prefs.getString("akshay", "");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("soho", prefs.getString("wrap", ""));
        editor.apply();
        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout rl = new RelativeLayout(this);
        TextView myMessage = new TextView(this);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        myMessage.setText(message);
        myMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        myMessage.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rl.addView(myMessage, viewParams);
        setContentView(rl);
        if (delayMillis > 0) {
            // The tick interval equals the whole delay, so onTick does no work and onFinish
            // carries the result.
            countDownTimer = new CountDownTimer(delayMillis,
                    delayMillis) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    Intent returnIntent = new Intent();
                    // The result key comes from preferences; an empty key still gives an extra
                    // whose name is "".
                    returnIntent.putExtra(resultKey, "");
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }

            };
            countDownTimer.start();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from calling setResult and finish after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

}
